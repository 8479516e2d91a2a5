/*
 * Shows and edits the line items (LkctCtctVt) of a transfer document inside DieuChuyenMoiActivity,
 * and pushes the list back to that activity through setListChitiet after every change. Items come
 * from a barcode scan (ScannerFragmentActivity, request 1), which is looked up through
 * MatHangPresenter and merged into the list. Request 11 appends a returned item, the edit screen
 * MatHangDCActivity (request 12) replaces an entry, and a full load runs when the host is in
 * TYPE_EDIT_PHIEUNHAP mode. For a scanned item, one lookup is started for each nonzero Yt id of
 * the host's DataDNCT_Item; each is paired with dispatchGroup enter and leave, and the merge runs
 * in the notify callback. Tapping a row selects it for the Edit and Delete menu items.
 */
package vn.beltatra.erp.fragments.DieuChuyen;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataDNCT_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenMoiActivity;
import vn.beltatra.erp.activities.DieuChuyen.MatHangDCActivity;
import vn.beltatra.erp.activities.ScannerFragmentActivity;
import vn.beltatra.erp.adapter.ListMatHangAdapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.DispatchGroup;
import vn.beltatra.erp.mvp.presenter.MatHangPresenter;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.MatHangView;

public class ChiTietDieuChuyenFragment extends Fragment implements MatHangView, CreateDataMatHangView {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final static int ZBAR_CAMERA_PERMISSION = 1;

    private MatHangPresenter matHangPresenter;
    /**
     * Activity class kept while the camera permission request is pending, so it can be launched
     * once the permission is granted.
     */
    private Class<?> mClss;
    private MenuItem item_edit, item_delete;
    /**
     * Working list behind the adapter; the host activity receives this same reference through
     * setListChitiet.
     */
    private List<LkctCtctVt> listmathangItem;
    /**
     * Row picked by the last tap, used by the Edit and Delete menu actions.
     */
    private LkctCtctVt ChiTietItem_edit;
    private int positon_edit;
    @BindView(R.id.recDSMatHang)
    RecyclerView recDSMatHang;
    ListMatHangAdapter listMatHangAdapter;
    /**
     * Item being built from the current scan; the on_getdmdtbyid_Success callbacks fill in its Yt
     * fields.
     */
    LkctCtctVt chiTietItem;
    DispatchGroup dispatchGroup;
    @BindView(R.id.btn_scan)
    FloatingActionButton btnScan;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        item_edit = menu.findItem(R.id.action_edit);
        item_edit.setVisible(false);
        menu.findItem(R.id.action_add).setVisible(true);
        item_delete = menu.findItem(R.id.action_delete);
        item_delete.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chitiet, container, false);
        ButterKnife.bind(this, view);
        // The list and group are created per view, so a recreated view starts with an empty list.
        listmathangItem = new ArrayList<>();
        dispatchGroup = new DispatchGroup();
        // The presenter receives this fragment as both MatHangView and CreateDataMatHangView.
        matHangPresenter = new MatHangPresenter(this, this, getActivity());
        recDSMatHang.setItemAnimator(new DefaultItemAnimator());
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(ScannerFragmentActivity.class);
            }
        });

        // The cast requires the host to be DieuChuyenMoiActivity; in edit mode the existing
        // details are loaded by id_chitiet.
        if (((DieuChuyenMoiActivity) getActivity()).typeaction.equals("TYPE_EDIT_PHIEUNHAP")) {
            ((DieuChuyenMoiActivity) getActivity()).check_type_action();
            matHangPresenter.getdataDetailsDC(((DieuChuyenMoiActivity) getActivity()).id_chitiet);
        }
        return view;
    }

    public void launchActivity(Class<?> clss) {
        // PERMISSION_GRANTED : Constant Value: 0 (0x00000000)
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Remember the target so onRequestPermissionsResult can start it; request code 1
            // routes its result to the scan branch below.
            mClss = clss;
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, ZBAR_CAMERA_PERMISSION);
        } else {
            startActivityForResult(new Intent(getActivity(), clss), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code: 1 is a scan, 11 appends an item, and 12 replaces the
        // item at EDIT_POSITION.
        if (requestCode == 1 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result");
                Toast.makeText(getActivity(), "Contents = " + result,
                        Toast.LENGTH_SHORT).show();
                // The scanned text is handed to the presenter for lookup.
                matHangPresenter.getListMatHangMoi(result);
            }
        } else if (requestCode == 11 && data != null && resultCode == Activity.RESULT_OK) {
            LkctCtctVt chitietitem_add = (LkctCtctVt) data.getSerializableExtra("ADD_CHITIET");
            listmathangItem.add(chitietitem_add);
            getadapterlistitem();
        } else if (requestCode == 12 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                LkctCtctVt chitietitem_edit = (LkctCtctVt) data.getSerializableExtra("EDIT_CHITIET");
                // If the extra is missing, the position defaults to 0, so the first row is
                // replaced.
                int positon = data.getIntExtra("EDIT_POSITION", 0);
                listmathangItem.set(positon, chitietitem_edit);
                getadapterlistitem();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case ZBAR_CAMERA_PERMISSION:
                // An empty grantResults array, as for a cancelled request, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mClss != null) {
                        startActivityForResult(new Intent(getActivity(), mClss), 1);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please grant camera permission to use the QR Scanner", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onGetListMatHangMoi(final List<DataSearch_Barcode_Item> listgetmabarcode) {
        EProgressDialog.show(getActivity(), getString(R.string.dang_xu_li));
        DataSearch_Barcode_Item dataitem = listgetmabarcode.get(0);
        chiTietItem = new LkctCtctVt();
        chiTietItem.setIdvtVtDisplay(dataitem.getMa());
        chiTietItem.setDvtVt(dataitem.getDvt());
        // A fresh scan starts with a quantity of 1.0 and a price and amount of 0.0.
        chiTietItem.setSoluongVt(1.0);
        chiTietItem.setDongiaVt(0.0);
        chiTietItem.setTienVt(0.0);
        chiTietItem.setTenvtVt(dataitem.getTen());
        chiTietItem.setIdvtVt(dataitem.getId());
        DataDNCT_Item dataDNCT_item = ((DieuChuyenMoiActivity) getActivity()).getDataDNCT_item();
        chiTietItem.setTknoVt(dataDNCT_item.getTkno());
        chiTietItem.setTkcoVt(dataDNCT_item.getTkco());
        // Each nonzero id adds exactly one enter and one tagged lookup. For example, with Yt1no=7,
        // Yt2co=3 and the others 0, there are two enters, with tags "n1" and "c2".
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
        // The merge compares ids as strings. A match adds 1.0 to that row's quantity, for example
        // 2.0 becomes 3.0, instead of adding a second row; otherwise the new item is appended.
        dispatchGroup.notify(new Runnable() {
            @Override
            public void run() {
                Boolean check_exits_id = false;
                for (int i = 0; i < listmathangItem.size(); i++) {
                    if (listmathangItem.get(i).getIdvtVt().toString().equals(chiTietItem.getIdvtVt().toString())) {
                        check_exits_id = true;
                        listmathangItem.get(i).setSoluongVt(listmathangItem.get(i).getSoluongVt() + 1.0);
                        getadapterlistitem();
                        EProgressDialog.dismiss();
                    }
                }
                if (!check_exits_id) {
                    listmathangItem.add(chiTietItem);
                    getadapterlistitem();
                    EProgressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onGetListMaVachPX(List<LkctCtctVt> listgetmabarcode) {

    }

    @Override
    public void onGetListMatHang(List<LkctCtctVt> listId) {
        // The list reference is replaced, and clearing the adapter makes getadapterlistitem build
        // a new adapter around it instead of only notifying the old one.
        listmathangItem = listId;
        listMatHangAdapter = null;
        getadapterlistitem();
    }

    @Override
    public void onScanFailed() {
        Toast.makeText(getActivity(), getString(R.string.mahangnotfound), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onGetListMatHangEdit(List<LkctCtctVt> listId) {

    }

    /**
     * The first call, or the first after the adapter is cleared, creates the adapter, layout
     * manager and click handlers; later calls only notify. Every call then hands listmathangItem
     * to the host activity.
     */
    private void getadapterlistitem() {
        if (listMatHangAdapter == null) {
            listMatHangAdapter = new ListMatHangAdapter(getActivity(), listmathangItem);
            recDSMatHang.setLayoutManager(new LinearLayoutManager(getActivity()));
            recDSMatHang.setAdapter(listMatHangAdapter);
            // A tap only records the selection and reveals Edit and Delete; the detail click opens
            // the edit screen directly.
            listMatHangAdapter.setOnClick(new ListMatHangAdapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, LkctCtctVt Items) {
                    item_edit.setVisible(true);
                    item_delete.setVisible(true);
                    positon_edit = position;
                    ChiTietItem_edit = Items;
                }

                @Override
                public void onItemDetailClick(int position, LkctCtctVt Items) {
                    Intent intent = new Intent(getActivity(), MatHangDCActivity.class);
                    intent.putExtra("MAT_HANG_MODEL", Items);
                    intent.putExtra("DNCT_MODEL", ((DieuChuyenMoiActivity) getActivity()).getDataDNCT_item());
                    intent.putExtra("EDIT_POSITION", position);
                    // Request 12 returns to the replace branch of onActivityResult with the same
                    // EDIT_POSITION.
                    startActivityForResult(intent, 12);
                }
            });
        } else {
            listMatHangAdapter.notifyDataSetChanged();
        }
        ((DieuChuyenMoiActivity) getActivity()).setListChitiet(listmathangItem);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Edits the row selected by the last tap.
            case R.id.action_edit:
                Intent intent_edit = new Intent(getActivity(), MatHangDCActivity.class);
                intent_edit.putExtra("MAT_HANG_MODEL", ChiTietItem_edit);
                intent_edit.putExtra("EDIT_POSITION", positon_edit);
                intent_edit.putExtra("DNCT_MODEL", ((DieuChuyenMoiActivity) getActivity()).getDataDNCT_item());
                startActivityForResult(intent_edit, 12);
                return true;
            case R.id.action_delete:
                // Only the positive button changes anything; the negative button just closes the
                // dialog.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // Afterwards the selection is hidden, because positon_edit no
                                // longer refers to the chosen row.
                                listmathangItem.remove(positon_edit);
                                item_edit.setVisible(false);
                                item_delete.setVisible(false);
                                getadapterlistitem();
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.co_muon_delete)).setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt items, String tag) {
        dispatchGroup.leave();
        if (tag.equals("n1")) {
            chiTietItem.setYt1noVt(items.getId());
            chiTietItem.setYt1noVtDisplay(items.getMa());
        } else if (tag.equals("n2")) {
            chiTietItem.setYt2noVt(items.getId());
            chiTietItem.setYt2noVtDisplay(items.getMa());
        } else if (tag.equals("n3")) {
            chiTietItem.setYt3noVt(items.getId());
            chiTietItem.setYt3noVtDisplay(items.getMa());
        } else if (tag.equals("n4")) {
            chiTietItem.setYt4noVt(items.getId());
            chiTietItem.setYt4noVtDisplay(items.getMa());
        } else if (tag.equals("n5")) {
            chiTietItem.setYt5noVt(items.getId());
            chiTietItem.setYt5noVtDisplay(items.getMa());
        }
        // The "c" tags form a separate chain, but any tag matches at most one branch across both
        // chains.
        if (tag.equals("c1")) {
            chiTietItem.setYt1coVt(items.getId());
            chiTietItem.setYt1coVtDisplay(items.getMa());
        } else if (tag.equals("c2")) {
            chiTietItem.setYt2coVt(items.getId());
            chiTietItem.setYt2coVtDisplay(items.getMa());
        } else if (tag.equals("c3")) {
            chiTietItem.setYt3coVt(items.getId());
            chiTietItem.setYt3coVtDisplay(items.getMa());
        } else if (tag.equals("c4")) {
            chiTietItem.setYt4coVt(items.getId());
            chiTietItem.setYt4coVtDisplay(items.getMa());
        } else if (tag.equals("c5")) {
            chiTietItem.setYt5coVt(items.getId());
            chiTietItem.setYt5coVtDisplay(items.getMa());
        }
    }
}
