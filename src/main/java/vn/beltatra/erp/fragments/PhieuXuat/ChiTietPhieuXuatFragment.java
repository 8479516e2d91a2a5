/*
 * Holds the editable line items of an outgoing voucher hosted by PhieuXuatMoiActivity, which every
 * method casts getActivity() to and which receives the list again after each change through
 * setListChitiet. Items arrive from scanner screens and the item editor via onActivityResult, and
 * from presenter callbacks for barcode lookups and loaded voucher details. Before a new item is
 * merged into the list, each non-zero analytic code configured on the voucher definition is
 * resolved by a search_dmdtById call that enters the shared DispatchGroup. on_getdmdtbyid_Success
 * leaves the group and writes into whatever chiTietItem points to, and the notify runnable merges
 * the item once the group is released. Every list change ends in getadapterlistitem, which builds
 * the RecyclerView adapter once and afterwards only notifies it.
 */
package vn.beltatra.erp.fragments.PhieuXuat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataDNCT_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.activities.PhieuXuat.MatHangPXActivity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatMoiActivity;
import vn.beltatra.erp.activities.PhieuXuat.ScanXKInfoActivity;
import vn.beltatra.erp.activities.ScanInfoActivity;
import vn.beltatra.erp.adapter.ListMatHangAdapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.DispatchGroup;
import vn.beltatra.erp.mvp.presenter.MatHangPresenter;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.MatHangView;
import vn.beltatra.erp.session.Session_DATA;

public class ChiTietPhieuXuatFragment extends Fragment implements MatHangView, CreateDataMatHangView {

    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult only acts on this
     * value.
     */
    private static final int ZBAR_CAMERA_PERMISSION = 1;
    @BindView(R.id.edtMavachPX)
    EditText edtMavachPX;
    @BindView(R.id.btn_scan)
    FloatingActionButton btnScan;
    /**
     * Backing list for the adapter and the host activity; onGetListMatHang and onGetListMaVachPX
     * replace it with a new list object instead of filling it.
     */
    private List<LkctCtctVt> listmathangItem;
    @BindView(R.id.recDSMatHang)
    RecyclerView recDSMatHang;
    /**
     * Target of the analytic-code callbacks: on_getdmdtbyid_Success writes into the object this
     * field points to when the callback arrives, so it must be set before the lookups are started.
     */
    LkctCtctVt chiTietItem;
    ListMatHangAdapter listMatHangAdapter;
    private MatHangPresenter matHangPresenter;
    /**
     * Counts outstanding search_dmdtById calls: enter() before each call, leave() in
     * on_getdmdtbyid_Success, notify() runs the merge step.
     */
    DispatchGroup dispatchGroup;
    /**
     * Captured in onPrepareOptionsMenu and made visible when a row is tapped.
     */
    private MenuItem item_edit, item_delete;
    /**
     * Index of the last tapped row, used by the edit and delete menu actions together with
     * ChiTietItem_edit.
     */
    private int positon_edit;
    private LkctCtctVt ChiTietItem_edit;
    /**
     * Scanner activity remembered while the camera permission prompt is open, launched from
     * onRequestPermissionsResult on grant.
     */
    private Class<?> mClss;
    /**
     * Becomes 1 after the first successful FIFO scan (request code 2) and is never reset here;
     * from then on single scans with request code 1 are merged through AddMhlist instead of
     * appended.
     */
    private int Flag_MaVachFIFO = 0;
    @BindView(R.id.mavach_px)
    TextView mavachPx;

    @BindView(R.id.lay_mavach)
    LinearLayout layMavach;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onPrepareOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chitiet, container, false);
        ButterKnife.bind(this, view);
        mavachPx.setText(R.string.Xk_FIFO);
        // The adapter stays null until the first list change calls getadapterlistitem.
        listmathangItem = new ArrayList<>();
        dispatchGroup = new DispatchGroup();
        // The fragment is passed as both view interfaces, so lookup results, list loads and
        // analytic-code results all come back into the callbacks of this class.
        matHangPresenter = new MatHangPresenter(this, this, getActivity());
        recDSMatHang.setItemAnimator(new DefaultItemAnimator());

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-item scan; its result returns with request code 1 and the extra
                // MHScanList.
                Intent intent = new Intent(getActivity(), ScanInfoActivity.class);
                intent.setAction("SEARCH_MH");
                startActivityForResult(intent, 1);
            }
        });

        // In edit mode the existing voucher's lines are requested by the host's id_chitiet and
        // delivered asynchronously through the presenter.
        if (((PhieuXuatMoiActivity) getActivity()).typeaction.equals("TYPE_EDIT_PHIEUNHAP")) {
            ((PhieuXuatMoiActivity) getActivity()).check_type_action();
            matHangPresenter.getdataDetailsPX(((PhieuXuatMoiActivity) getActivity()).id_chitiet);
        }
        return view;
    }

    /**
     * Opens the given scanner with request code 2 when camera permission is held; otherwise stores
     * the class and asks for permission, and the launch happens later in
     * onRequestPermissionsResult if granted.
     */
    public void launchActivity(Class<?> clss) {
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            mClss = clss;
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA},
                    ZBAR_CAMERA_PERMISSION);
        } else {
            Intent intent = new Intent(getActivity(), clss);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Merges a scanned item into the list: stamps the debit and credit accounts from the voucher
     * definition, resolves its analytic codes, and once all lookups return adds its quantity to
     * matching rows. Apart from the empty-list case of phieuxuattp, it never appends a new row.
     */
    private void AddMhlist(LkctCtctVt event) {

        DataDNCT_Item dataDNCT_item = ((PhieuXuatMoiActivity) getActivity()).getDataDNCT_item();
        // Point the callbacks at this item so the resolved codes are written into it before the
        // merge compares Yt2coVt and Yt3coVt.
        chiTietItem = event;

        event.setTknoVt(dataDNCT_item.getTkno());
        event.setTkcoVt(dataDNCT_item.getTkco());

        // Look up each configured analytic code; the group fires once all lookups have returned
        if (dataDNCT_item.getYt1no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt1no(), "n1");
        }
        if (dataDNCT_item.getYt2no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt2no(), "n2");
        }
        if (dataDNCT_item.getYt3no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt3no(), "n3");
        }
        if (dataDNCT_item.getYt4no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt4no(), "n4");
        }
        if (dataDNCT_item.getYt5no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt5no(), "n5");
        }
        if (dataDNCT_item.getYt1co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt1co(), "c1");
        }
        if (dataDNCT_item.getYt2co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt2co(), "c2");
        }
        if (dataDNCT_item.getYt3co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt3co(), "c3");
        }
        if (dataDNCT_item.getYt4co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt4co(), "c4");
        }
        if (dataDNCT_item.getYt5co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt5co(), "c5");
        }
        dispatchGroup.notify(new Runnable() {
            @Override
            public void run() {
                boolean flag = false;

                // For loai phieu phieuxuattp an empty list takes the item as the first row, and a
                // match needs IdvtVt, Yt2coVt and Yt3coVt equal by string form. Any other type
                // matches on IdvtVt and Yt2coVt only, so with an empty list nothing is added.
                if (new Session_DATA(getActivity()).get_LoaiPhieu().equals("phieuxuattp"))
                    if (listmathangItem.size() == 0) {
                        flag = true;
                        listmathangItem.add(event);
                        getadapterlistitem();
                        EProgressDialog.dismiss();
                    } else {
                        for (int i = 0; i < listmathangItem.size(); i++) {
                            // The loop does not stop at the first hit: every matching row gets the
                            // scanned quantity added. Example: a row with quantity 3 and a scan of
                            // quantity 2 for the same item and codes gives 5.
                            if (listmathangItem.get(i).getIdvtVt().toString().equals(event.getIdvtVt().toString()) && listmathangItem.get(i).getYt2coVt().toString().equals(event.getYt2coVt().toString()) && listmathangItem.get(i).getYt3coVt().toString().equals(event.getYt3coVt().toString())) {
                                flag = true;
                                listmathangItem.get(i).setSoluongVt(listmathangItem.get(i).getSoluongVt() + event.getSoluongVt());
                                getadapterlistitem();
                                EProgressDialog.dismiss();
                            }
                        }
                    }
                else {
                    for (int i = 0; i < listmathangItem.size(); i++) {
                        if (listmathangItem.get(i).getIdvtVt().toString().equals(event.getIdvtVt().toString()) && listmathangItem.get(i).getYt2coVt().toString().equals(event.getYt2coVt().toString())) {
                            flag = true;
                            listmathangItem.get(i).setSoluongVt(listmathangItem.get(i).getSoluongVt() + event.getSoluongVt());
                            getadapterlistitem();
                            EProgressDialog.dismiss();
                        }
                    }
                }

                // No row matched, so the scanned item is dropped and only a message is shown.
                if (!flag)
                    Toast.makeText(getActivity(), getText(R.string.kkhop), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Dispatches on request code: 2 is a FIFO scan list, 11 a new item, 12 an edited item, 1 a
     * single scan from the FAB. A result with null data is ignored for every code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && null != data) {
            if (Activity.RESULT_OK == resultCode) {
                // Switches later single scans (code 1) to merge mode.
                Flag_MaVachFIFO = 1;
                List<LkctCtctVt> newDmvt = (List<LkctCtctVt>) data.getSerializableExtra("MHScanList");
                // Every scanned item is appended as its own row, with no merging against existing
                // rows, and the adapter is refreshed after each one.
                for (int i = 0; i < newDmvt.size(); i++) {
                    LkctCtctVt dmvt = newDmvt.get(i);
                    listmathangItem.add(dmvt);
                    getadapterlistitem();
                }
            }
            getActivity();
        } else if (requestCode == 11 && null != data) {
            if (Activity.RESULT_OK == resultCode) {
                LkctCtctVt newDmvt = (LkctCtctVt) data.getSerializableExtra("ADD_CHITIET");
                listmathangItem.add(newDmvt);
                getadapterlistitem();
            }
        } else if (requestCode == 12 && null != data) {
            if (Activity.RESULT_OK == resultCode) {
                LkctCtctVt newDmvt = (LkctCtctVt) data.getSerializableExtra("EDIT_CHITIET");
                // A missing EDIT_POSITION defaults to 0, so the first row would be replaced.
                int index = data.getIntExtra("EDIT_POSITION", 0);
                listmathangItem.set(index, newDmvt);
                getadapterlistitem();
            }
        } else if (requestCode == 1 && null != data) {
            if (Activity.RESULT_OK == resultCode) {
                // After a FIFO scan the single item must match an existing row to be counted;
                // before it the item is appended as a new row.
                if (Flag_MaVachFIFO == 1) {
                    AddMhlist((LkctCtctVt) data.getSerializableExtra("MHScanList"));
                } else {
                    LkctCtctVt result = (LkctCtctVt) data.getSerializableExtra("MHScanList");
                    listmathangItem.add(result);
                    getadapterlistitem();
                }
            }
            getActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the camera request is handled; on grant the scanner stored by launchActivity is
        // started with the same request code 2 as a direct launch.
        switch (requestCode) {
            case ZBAR_CAMERA_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mClss != null) {
                        Intent intent = new Intent(getActivity(), mClss);
                        startActivityForResult(intent, 2);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please grant camera permission to use the QR Scanner",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Tapping the barcode field or its row both go through the permission check before opening the
     * FIFO scanner.
     */
    @OnClick({R.id.edtMavachPX, R.id.lay_mavach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edtMavachPX:
            case R.id.lay_mavach:
                launchActivity(ScanXKInfoActivity.class);
                break;
        }
    }

    @Override
    public void onGetListMatHangMoi(List<DataSearch_Barcode_Item> modelList) {

        // The progress dialog opened here is closed in the notify runnable below.
        EProgressDialog.show(getActivity(), getString(R.string.dang_xu_li));

        DataSearch_Barcode_Item mh = modelList.get(0);
        // A fresh object is assigned to chiTietItem before the lookups start, so the callbacks
        // fill this new item.
        chiTietItem = new LkctCtctVt();
        chiTietItem.setIdvtVtDisplay(mh.getMa());
        chiTietItem.setDvtVt(mh.getDvt());
        chiTietItem.setSoluongVt(1.0);
        chiTietItem.setDongiaVt(0.0);
        chiTietItem.setTienVt(0.0);

        chiTietItem.setTenvtVt(mh.getTen());
        chiTietItem.setIdvtVt(mh.getId());
        DataDNCT_Item dataDNCT_item = ((PhieuXuatMoiActivity) getActivity()).getDataDNCT_item();
        chiTietItem.setTknoVt(dataDNCT_item.getTkno());
        chiTietItem.setTkcoVt(dataDNCT_item.getTkco());

        if (dataDNCT_item.getYt1no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt1no(), "n1");

        }
        if (dataDNCT_item.getYt2no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt2no(), "n2");
        }
        if (dataDNCT_item.getYt3no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt3no(), "n3");
        }
        if (dataDNCT_item.getYt4no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt4no(), "n4");
        }
        if (dataDNCT_item.getYt5no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt5no(), "n5");
        }
        if (dataDNCT_item.getYt1co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt1co(), "c1");
        }
        if (dataDNCT_item.getYt2co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt2co(), "c2");
        }
        if (dataDNCT_item.getYt3co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt3co(), "c3");
        }
        if (dataDNCT_item.getYt4co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt4co(), "c4");
        }
        if (dataDNCT_item.getYt5co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt5co(), "c5");
        }

        dispatchGroup.notify(new Runnable() {
            @Override
            public void run() {
                boolean flag = false;
                // Only IdvtVt is compared here, unlike AddMhlist; each matching row gains exactly
                // 1, whatever the new item's quantity.
                for (int i = 0; i < listmathangItem.size(); i++) {
                    if (listmathangItem.get(i).getIdvtVt().toString().equals(chiTietItem.getIdvtVt().toString())) {
                        flag = true;
                        listmathangItem.get(i).setSoluongVt(listmathangItem.get(i).getSoluongVt() + 1);
                        getadapterlistitem();
                        EProgressDialog.dismiss();
                    }
                }
                // No existing row for this item, so the new item with its resolved codes becomes a
                // row.
                if (!flag) {
                    listmathangItem.add(chiTietItem);
                    getadapterlistitem();
                    EProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Replaces the whole list and drops the adapter so getadapterlistitem builds a fresh adapter
     * bound to this list instead of notifying the previous one.
     */
    @Override
    public void onGetListMatHang(List<LkctCtctVt> items) {
        EProgressDialog.dismiss();
        listmathangItem = items;
        listMatHangAdapter = null;
        getadapterlistitem();
    }

    @Override
    public void onGetListMatHangEdit(List<LkctCtctVt> items) {

    }

    /**
     * Unlike onGetListMatHang the adapter is not reset, so when one already exists
     * getadapterlistitem only notifies it.
     */
    @Override
    public void onGetListMaVachPX(List<LkctCtctVt> items) {
        EProgressDialog.dismiss();
        listmathangItem = items;
        getadapterlistitem();
    }

    @Override
    public void onConnectionFailed() {
        EProgressDialog.dismiss();
    }

    @Override
    public void onScanFailed() {
        EProgressDialog.dismiss();
        // The progress dialog is closed before the not-found message is shown.
        Toast.makeText(getActivity(), getString(R.string.mahangnotfound), Toast.LENGTH_SHORT).show();
    }

    /**
     * The first call creates the adapter, layout manager and row click handlers; later calls only
     * notify the adapter. Every call then hands the current list reference to the host activity.
     */
    private void getadapterlistitem() {
        if (listMatHangAdapter == null) {
            listMatHangAdapter = new ListMatHangAdapter(getActivity(), listmathangItem);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recDSMatHang.setLayoutManager(layoutManager);
            recDSMatHang.setAdapter(listMatHangAdapter);
            listMatHangAdapter.setOnClick(new ListMatHangAdapter.OnItemClicked() {
                @Override
                public void onItemClick(int pos, LkctCtctVt value) {
                    // Relies on onPrepareOptionsMenu having run, since these menu items are only
                    // assigned there.
                    item_edit.setVisible(true);
                    item_delete.setVisible(true);
                    positon_edit = pos;
                    ChiTietItem_edit = value;
                }

                @Override
                public void onItemDetailClick(int pos, LkctCtctVt value) {
                    // A detail tap opens the editor directly with request code 12; the result
                    // replaces the row at EDIT_POSITION in onActivityResult.
                    Intent intent = new Intent(getActivity(), MatHangPXActivity.class);
                    intent.putExtra("MAT_HANG_MODEL", value);
                    intent.putExtra("DNCT_MODEL", ((PhieuXuatMoiActivity) getActivity()).getDataDNCT_item());
                    intent.putExtra("EDIT_POSITION", pos);
                    startActivityForResult(intent, 12);
                }
            });
        } else {
            listMatHangAdapter.notifyDataSetChanged();
        }
        ((PhieuXuatMoiActivity) getActivity()).setListChitiet(listmathangItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Each time the menu is prepared, edit and delete are hidden again and add is shown; the
        // references are kept so a row tap can reveal them.
        item_edit = menu.findItem(R.id.action_edit);
        item_edit.setVisible(false);
        menu.findItem(R.id.action_add).setVisible(true);
        item_delete = menu.findItem(R.id.action_delete);
        item_delete.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Edits the last tapped row, stored by onItemClick, with the same request code 12 as a
        // detail tap.
        if (id == R.id.action_edit) {
            Intent intent = new Intent(getActivity(), MatHangPXActivity.class);
            intent.putExtra("MAT_HANG_MODEL", ChiTietItem_edit);
            intent.putExtra("EDIT_POSITION", positon_edit);

            intent.putExtra("DNCT_MODEL", ((PhieuXuatMoiActivity) getActivity()).getDataDNCT_item());
            startActivityForResult(intent, 12);

            return true;
        } else if (id == R.id.action_delete) {
            // One listener serves both buttons; only the positive one removes the row at
            // positon_edit and hides the edit and delete actions again.
            DialogInterface.OnClickListener dcl = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        listmathangItem.remove(positon_edit);
                        item_edit.setVisible(false);
                        item_delete.setVisible(false);
                        getadapterlistitem();
                    }
                }
            };
            new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.co_muon_delete))
                    .setPositiveButton(getString(R.string.yes), dcl)
                    .setNegativeButton(getString(R.string.no), dcl)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt dataItem, String type) {
        dispatchGroup.leave();
        if (type.equals("n1")) {
            chiTietItem.setYt1noVt(dataItem.getId());
            chiTietItem.setYt1noVtDisplay(dataItem.getMa());
        } else if (type.equals("n2")) {
            chiTietItem.setYt2noVt(dataItem.getId());
            chiTietItem.setYt2noVtDisplay(dataItem.getMa());
        } else if (type.equals("n3")) {
            chiTietItem.setYt3noVt(dataItem.getId());
            chiTietItem.setYt3noVtDisplay(dataItem.getMa());
        } else if (type.equals("n4")) {
            chiTietItem.setYt4noVt(dataItem.getId());
            chiTietItem.setYt4noVtDisplay(dataItem.getMa());
        } else if (type.equals("n5")) {
            chiTietItem.setYt5noVt(dataItem.getId());
            chiTietItem.setYt5noVtDisplay(dataItem.getMa());
        }
        if (type.equals("c1")) {
            chiTietItem.setYt1coVt(dataItem.getId());
            chiTietItem.setYt1coVtDisplay(dataItem.getMa());
        } else if (type.equals("c2")) {
            chiTietItem.setYt2coVt(dataItem.getId());
            chiTietItem.setYt2coVtDisplay(dataItem.getMa());
        } else if (type.equals("c3")) {
            chiTietItem.setYt3coVt(dataItem.getId());
            chiTietItem.setYt3coVtDisplay(dataItem.getMa());
        } else if (type.equals("c4")) {
            chiTietItem.setYt4coVt(dataItem.getId());
            chiTietItem.setYt4coVtDisplay(dataItem.getMa());
        } else if (type.equals("c5")) {
            chiTietItem.setYt5coVt(dataItem.getId());
            chiTietItem.setYt5coVtDisplay(dataItem.getMa());
        }
    }
}
