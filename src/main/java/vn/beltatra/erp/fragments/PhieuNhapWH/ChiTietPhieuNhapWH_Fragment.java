/*
 * Shows and edits the line items of a warehouse receipt inside PhieuNhapMoiWH_Activity, which must
 * host it because the code casts getActivity() to that class throughout. Lines arrive from three
 * places: scanner activities through onActivityResult, MatHangPresenter callbacks, and the item
 * detail screen. Most single lines go through AddMhlist. It asks the presenter to look up each
 * nonzero yt id of the activity's DataDNCT_Item, then merges the line into listmathangItem. The
 * shared fields chiTietItem and dispatchGroup tie those lookups to the merge. Every change ends in
 * getadapterlistitem, which refreshes the RecyclerView and hands the list back to the activity.
 */
package vn.beltatra.erp.fragments.PhieuNhapWH;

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
import android.widget.EditText;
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
import vn.beltatra.erp.activities.PhieuNhapWarehouse.MatHangChiTietWH_Activity;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapMoiWH_Activity;
import vn.beltatra.erp.activities.ScanInfoActivity;
import vn.beltatra.erp.activities.ScannerFragmentActivity;
import vn.beltatra.erp.adapter.ListMatHangAdapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.DispatchGroup;
import vn.beltatra.erp.mvp.presenter.MatHangPresenter;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.MatHangView;
import vn.beltatra.erp.session.Session_DATA;

/**
 * Implements both presenter view interfaces, so MatHangPresenter, which is built with this
 * fragment as both views, can deliver scan, lookup and edit results back here.
 */
public class ChiTietPhieuNhapWH_Fragment extends Fragment implements MatHangView, CreateDataMatHangView {
    /**
     * Created on the first getadapterlistitem call; while null, the RecyclerView has no adapter
     * and no layout manager yet.
     */
    ListMatHangAdapter listMatHangAdapter;
    Session_DATA session_DATA;
    /**
     * Counts the yt lookups that AddMhlist has started; on_getdmdtbyid_Success leaves it once per
     * lookup.
     */
    DispatchGroup dispatchGroup;

    @BindView(R.id.btn_scan)
    FloatingActionButton btnScan;
    @BindView(R.id.recDSMatHang)
    RecyclerView recDSMatHang;
    @BindView(R.id.edtMavachPX)
    EditText edtMavachPX;

    /**
     * Hidden by onPrepareOptionsMenu and shown again by a row tap in onItemClick.
     */
    private MenuItem item_edit, item_delete;
    /**
     * The receipt's lines. The list is created in onCreateView and replaced in
     * onGetListMatHangEdit, and getadapterlistitem passes it to the activity.
     */
    private List<LkctCtctVt> listmathangItem;
    /**
     * Receives the yt lookup results. AddMhlist points it at the line being merged, and
     * on_getdmdtbyid_Success fills that line's yt fields.
     */
    LkctCtctVt chiTietItem;
    /**
     * Index of the last tapped row, used by the delete action and sent as EDIT_POSITION by the
     * edit action.
     */
    private int positon_edit;
    private LkctCtctVt ChiTietItem_edit;
    /**
     * Activity class and scan type remembered while the camera permission request is pending, so
     * the launch can be retried.
     */
    private Class<?> mClss;
    private int mScanType;
    private MatHangPresenter matHangPresenter;

    /**
     * Stays 0 until onGetListMaVachPX runs, then becomes 1. It is sent to the scan screen as
     * FLatPX and decides how request 3 results are added.
     */
    private int Flag_MaVachPX = 0;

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
        // Edit and delete start hidden because no row is selected yet, while add stays visible.
        item_edit = menu.findItem(R.id.action_edit);
        item_edit.setVisible(false);

        MenuItem item_add = menu.findItem(R.id.action_add);
        item_add.setVisible(true);
        item_delete = menu.findItem(R.id.action_delete);
        item_delete.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chitiet, container, false);
        ButterKnife.bind(this, view);

        // These objects must exist before any scan result or presenter callback arrives, because
        // every handler below uses them.
        listmathangItem = new ArrayList<>();
        dispatchGroup = new DispatchGroup();
        session_DATA = new Session_DATA(getActivity());
        matHangPresenter = new MatHangPresenter(this, this, getActivity());

        recDSMatHang.setItemAnimator(new DefaultItemAnimator());

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // phieunhaptp receipts use scan type 3, whose result is a list of lines. Other
                // receipt types use scan type 1, whose result is a single line.
                if (session_DATA.get_LoaiPhieu().equals("phieunhaptp")) {
                    launchActivity(ScanInfoActivity.class, 3);
                } else {
                    launchActivity(ScanInfoActivity.class, 1);
                }
            }
        });

        // In edit mode, the existing lines are requested by the activity's id_chitiet instead of
        // starting from an empty list.
        if (((PhieuNhapMoiWH_Activity) getActivity()).typeaction.equals("TYPE_EDIT_PHIEUNHAP")) {
            ((PhieuNhapMoiWH_Activity) getActivity()).check_type_action();
            matHangPresenter.getdataDetails(((PhieuNhapMoiWH_Activity) getActivity()).id_chitiet);
        }

        return view;
    }

    /**
     * Starts the given activity with a request code equal to scantype, but only once the camera
     * permission is held. Scan types other than 1, 2 and 3 start nothing.
     */
    public void launchActivity(Class<?> clss, int scantype) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // The class and scan type are kept so the permission callback can open it once the
            // camera permission is granted.
            mClss = clss;
            mScanType = scantype;
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            if (scantype == 1) {
                Intent intent = new Intent(getActivity(), clss);
                // Types 1 and 3 set the intent action to test; type 3 also carries the current
                // Flag_MaVachPX.
                intent.setAction("test");
                startActivityForResult(intent, 1);
            } else if (scantype == 2) {
                Intent intent = new Intent(getActivity(), clss);
                startActivityForResult(intent, 2);
            } else if (scantype == 3) {
                Intent intent = new Intent(getActivity(), clss);
                intent.setAction("test");
                intent.putExtra("FLatPX", Flag_MaVachPX);
                startActivityForResult(intent, 3);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns one scanned line, which is merged through AddMhlist in the same way as
        // a presenter result.
        if (requestCode == 1 && data != null && resultCode == Activity.RESULT_OK) {
            LkctCtctVt chitietitem;
            chitietitem = (LkctCtctVt) data.getSerializableExtra("MHScanList");
            AddMhlist(chitietitem);
        } else if (requestCode == 3 && data != null && resultCode == Activity.RESULT_OK) {
            // Before any onGetListMaVachPX result, the whole scanned list is appended as it is,
            // with no merging. Afterwards, only its first line is merged through AddMhlist.
            if (Flag_MaVachPX == 0) {
                List<LkctCtctVt> listChiTiet;
                listChiTiet = (List<LkctCtctVt>) data.getSerializableExtra("MHScanList");
                for (int i = 0; i < listChiTiet.size(); i++) {
                    LkctCtctVt item = listChiTiet.get(i);
                    listmathangItem.add(item);
                }
                getadapterlistitem();
                EProgressDialog.dismiss();
            } else {
                List<LkctCtctVt> listChiTiet;
                listChiTiet = (List<LkctCtctVt>) data.getSerializableExtra("MHScanList");
                LkctCtctVt chitiet = listChiTiet.get(0);
                AddMhlist(chitiet);
            }
        } else if (requestCode == 2 && data != null && resultCode == Activity.RESULT_OK) {
            // Request 2 comes from the barcode scanner. The code is shown in edtMavachPX and sent
            // to the presenter with the activity's mact. The progress dialog stays up until
            // dismissed, which both onGetListMaVachPX and onScanFailed do.
            String mavl = data.getStringExtra("result");
            edtMavachPX.setText(mavl);

            DataDNCT_Item dataDNCT_item = ((PhieuNhapMoiWH_Activity) getActivity()).getDataDNCT_item();
            EProgressDialog.show(getActivity(), getString(R.string.dang_xu_li));
            matHangPresenter.getListMatHangPX(dataDNCT_item.getMact(), mavl);
        } else if (requestCode == 11 && data != null && resultCode == Activity.RESULT_OK) {
            LkctCtctVt chitietObj;
            chitietObj = (LkctCtctVt) data.getSerializableExtra("ADD_CHITIET");
            listmathangItem.add(chitietObj);
            getadapterlistitem();
        } else if (requestCode == 12 && data != null && resultCode == Activity.RESULT_OK) {
            LkctCtctVt chitietObj;
            chitietObj = (LkctCtctVt) data.getSerializableExtra("EDIT_CHITIET");
            // Request 12 replaces the line at EDIT_POSITION; if that extra is missing, index 0 is
            // used.
            int position = data.getIntExtra("EDIT_POSITION", 0);
            listmathangItem.set(position, chitietObj);
            getadapterlistitem();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Code 1 matches the requestPermissions call in launchActivity. An empty grantResults
        // array, as after a cancelled request, takes the denied branch.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Retries the remembered launch now that the camera may be used.
                    if (mClss != null) {
                        launchActivity(mClss, mScanType);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please grant camera permission to use the QR Scanner", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onGetListMatHangMoi(List<DataSearch_Barcode_Item> listmathangItem) {
        // Builds a new line from the first barcode hit, with quantity 1.0 and price and amount
        // 0.0, then merges it. An empty list throws at get(0).
        DataSearch_Barcode_Item item = listmathangItem.get(0);
        chiTietItem = new LkctCtctVt();
        chiTietItem.setIdvtVtDisplay(item.getMa());
        chiTietItem.setDvtVt(item.getDvt());
        chiTietItem.setSoluongVt(1.0);
        chiTietItem.setDongiaVt(0.0);
        chiTietItem.setTienVt(0.0);
        chiTietItem.setTenvtVt(item.getTen());
        chiTietItem.setIdvtVt(item.getId());

        AddMhlist(chiTietItem);
    }

    /**
     * Sets the activity's default accounts on event and merges it into listmathangItem once the yt
     * lookups are done. Each nonzero yt id adds one enter and one presenter lookup, tagged n1 to
     * n5 or c1 to c5, and a zero id skips that slot. For example, yt1no 7 and yt2co 9, with all
     * the others 0, give two lookups tagged n1 and c2.
     */
    private void AddMhlist(final LkctCtctVt event) {
        chiTietItem = new LkctCtctVt();
        DataDNCT_Item dnctObj = ((PhieuNhapMoiWH_Activity) getActivity()).getDataDNCT_item();

        /*
        * set default TK
        * */
        event.setTknoVt(dnctObj.getTkno());
        event.setTkcoVt(dnctObj.getTkco());
        /*
        * check co khong de set ma yt
        *
        * */
        if (dnctObj.getYt1no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt1no(), "n1");
        }
        if (dnctObj.getYt2no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt2no(), "n2");
        }
        if (dnctObj.getYt3no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt3no(), "n3");
        }
        if (dnctObj.getYt4no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt4no(), "n4");
        }
        if (dnctObj.getYt5no() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt5no(), "n5");
        }
        if (dnctObj.getYt1co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt1co(), "c1");
        }
        if (dnctObj.getYt2co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt2co(), "c2");
        }
        if (dnctObj.getYt3co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt3co(), "c3");
        }
        if (dnctObj.getYt4co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt4co(), "c4");
        }
        if (dnctObj.getYt5co() != 0) {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dnctObj.getYt5co(), "c5");
        }
        // From here on, the lookup callbacks write into event itself through the shared
        // chiTietItem field.
        chiTietItem = event;

        // Runs once all pending lookups have finished; merges the quantity into a matching line
        dispatchGroup.notify(new Runnable() {
            @Override
            public void run() {
                // flat records whether the line was added or merged; if it stays false, the kkhop
                // toast is shown.
                Boolean flat = false;
                if (session_DATA.get_LoaiPhieu().equals("phieunhaptp")) {
                    // For phieunhaptp, an empty list takes the scanned line as its first entry.
                    if (listmathangItem.size() == 0) {
                        flat = true;
                        listmathangItem.add(event);
                        getadapterlistitem();
                        EProgressDialog.dismiss();
                    } else {
                        for (int i = 0; i < listmathangItem.size(); i++) {
                            // For "phieunhaptp", lines match on item id plus the n2 and n3 codes.
                            // The loop stops at the first match, so only that line gets the
                            // quantity.
                            if (listmathangItem.get(i).getIdvtVt().toString().equals(event.getIdvtVt().toString()) &&
                                    listmathangItem.get(i).getYt2noVt().toString().equals(event.getYt2noVt().toString()) && listmathangItem.get(i).getYt3noVt().toString().equals(event.getYt3noVt().toString())) {
                                flat = true;
                                // Example: an existing quantity of 2.0 plus a scanned 1.0 leaves
                                // 3.0 on the matched line, and event itself is not added to the
                                // list.
                                double s = listmathangItem.get(i).getSoluongVt();
                                double c = event.getSoluongVt();
                                listmathangItem.get(i).setSoluongVt(s + c);
                                getadapterlistitem();
                                EProgressDialog.dismiss();
                                break;
                            }
                        }
                    }
                } else {
                    // Other receipt types match on item id and the n2 code only. When no line
                    // matches, nothing is added, flat stays false and the toast is shown.
                    for (int i = 0; i < listmathangItem.size(); i++) {
                        if (listmathangItem.get(i).getIdvtVt().toString().equals(event.getIdvtVt().toString()) &&
                                listmathangItem.get(i).getYt2noVt().toString().equals(event.getYt2noVt().toString())) {
                            flat = true;
                            double s = listmathangItem.get(i).getSoluongVt();
                            double c = event.getSoluongVt();
                            listmathangItem.get(i).setSoluongVt(s + c);
                            getadapterlistitem();
                            EProgressDialog.dismiss();
                            break;
                        }
                    }
                }
                if (!flat) {
                    Toast.makeText(getActivity(), getText(R.string.kkhop), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onGetListMatHang(List<LkctCtctVt> listmathangItem) {
        // Only the first returned line is merged; any others are ignored.
        AddMhlist(listmathangItem.get(0));
    }

    @Override
    public void onGetListMatHangEdit(List<LkctCtctVt> listmathangItem) {
        // Swaps in the new list and drops the old adapter, so that getadapterlistitem builds a new
        // adapter around this list instead of notifying the old one.
        this.listmathangItem = listmathangItem;
        listMatHangAdapter = null;
        getadapterlistitem();
    }

    @Override
    public void onGetListMaVachPX(List<LkctCtctVt> list) {
        // The flag is set before appending, so later request 3 results are merged one line at a
        // time instead of appended in bulk. The lines here are appended with no merging.
        Flag_MaVachPX = 1;

        for (int i = 0; i < list.size(); i++) {
            LkctCtctVt item = list.get(i);
            listmathangItem.add(item);
        }
        getadapterlistitem();
        EProgressDialog.dismiss();
    }

    @Override
    public void onScanFailed() {
        EProgressDialog.dismiss();
        Toast.makeText(getActivity(), getString(R.string.mahangnotfound), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the adapter, layout manager and click handlers only once, and afterwards only
     * notifies the adapter. In both cases it hands the current list to the activity through
     * setListChitiet.
     */
    public void getadapterlistitem() {
        if (listMatHangAdapter == null) {
            listMatHangAdapter = new ListMatHangAdapter(getActivity(), listmathangItem);
            recDSMatHang.setLayoutManager(new LinearLayoutManager(getActivity()));
            recDSMatHang.setAdapter(listMatHangAdapter);

            listMatHangAdapter.setOnClick(new ListMatHangAdapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, LkctCtctVt chiTietItem) {
                    // A row tap selects that row for the edit and delete menu actions.
                    item_edit.setVisible(true);
                    item_delete.setVisible(true);
                    positon_edit = position;
                    ChiTietItem_edit = chiTietItem;
                }

                @Override
                public void onItemDetailClick(int position, LkctCtctVt chiTietItem) {
                    // Opens the detail screen with request 12, so the edited line returns to
                    // onActivityResult and replaces the line at position.
                    Intent intent = new Intent(getActivity(), MatHangChiTietWH_Activity.class);
                    intent.putExtra("MAT_HANG_MODEL", chiTietItem);
                    intent.putExtra("DNCT_MODEL", ((PhieuNhapMoiWH_Activity) getActivity())
                            .getDataDNCT_item());
                    intent.putExtra("EDIT_POSITION", position);
                    startActivityForResult(intent, 12);
                }
            });
        } else {
            listMatHangAdapter.notifyDataSetChanged();
        }

        ((PhieuNhapMoiWH_Activity) getActivity()).setListChitiet(listmathangItem);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete: {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        if (button == DialogInterface.BUTTON_POSITIVE) {
                            // This removes by the index stored at the last row tap. The menu items
                            // are hidden afterwards until another row is tapped.
                            listmathangItem.remove(positon_edit);
                            item_edit.setVisible(false);
                            item_delete.setVisible(false);
                            getadapterlistitem();
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Yes and No share one listener, and only the positive button changes the list.
                builder.setMessage(getString(R.string.co_muon_delete)).setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                return true;
            }
            case R.id.action_edit: {
                // Sends the same request as a detail click, using the row remembered by
                // onItemClick.
                Intent intent = new Intent(getActivity(), MatHangChiTietWH_Activity.class);
                intent.putExtra("MAT_HANG_MODEL", ChiTietItem_edit);
                intent.putExtra("EDIT_POSITION", positon_edit);
                intent.putExtra("DNCT_MODEL", ((PhieuNhapMoiWH_Activity) getActivity())
                        .getDataDNCT_item());
                startActivityForResult(intent, 12);
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt search_item_dmdt, String tag) {
        // Each call leaves the group once, matching one enter in AddMhlist. Tags n1 to n5 fill the
        // matching no id and display pair, and c1 to c5 fill the co pair. Any other tag changes no
        // field but still leaves the group.
        dispatchGroup.leave();
        if (tag.equals("n1")) {
            chiTietItem.setYt1noVt(search_item_dmdt.getId());
            chiTietItem.setYt1noVtDisplay(search_item_dmdt.getMa());
        } else if (tag.equals("n2")) {
            chiTietItem.setYt2noVt(search_item_dmdt.getId());
            chiTietItem.setYt2noVtDisplay(search_item_dmdt.getMa());
        } else if (tag.equals("n3")) {
            chiTietItem.setYt3noVt(search_item_dmdt.getId());
            chiTietItem.setYt3noVtDisplay(search_item_dmdt.getMa());
        } else if (tag.equals("n4")) {
            chiTietItem.setYt4noVt(search_item_dmdt.getId());
            chiTietItem.setYt4noVtDisplay(search_item_dmdt.getMa());
        } else if (tag.equals("n5")) {
            chiTietItem.setYt5noVt(search_item_dmdt.getId());
            chiTietItem.setYt5noVtDisplay(search_item_dmdt.getMa());
        }

        // The co tags are checked in a separate chain, but a tag can match only one branch across
        // both chains.
        if (tag.equals("c1")) {
            chiTietItem.setYt1coVt(search_item_dmdt.getId());
            chiTietItem.setYt1coVtDisplay(search_item_dmdt.getMa());
        } else if (tag.equals("c2")) {
            chiTietItem.setYt2coVt(search_item_dmdt.getId());
            chiTietItem.setYt2coVtDisplay(search_item_dmdt.getMa());
        } else if (tag.equals("c3")) {
            chiTietItem.setYt3coVt(search_item_dmdt.getId());
            chiTietItem.setYt3coVtDisplay(search_item_dmdt.getMa());
        } else if (tag.equals("c4")) {
            chiTietItem.setYt4coVt(search_item_dmdt.getId());
            chiTietItem.setYt4coVtDisplay(search_item_dmdt.getMa());
        } else if (tag.equals("c5")) {
            chiTietItem.setYt5coVt(search_item_dmdt.getId());
            chiTietItem.setYt5coVtDisplay(search_item_dmdt.getMa());
        }
    }

    @OnClick(R.id.edtMavachPX)
    public void onViewClicked() {
        // Tapping the barcode field opens the barcode scanner as scan type 2, whose result is
        // handled as request 2.
        launchActivity(ScannerFragmentActivity.class, 2);
    }
}
