/*
 * Shows and edits the line items of one document inside a PhieuNhapMoiActivity host, keeping them
 * in listmathangItem and handing every change back to the host through getadapterlistitem. A
 * barcode scan returns a code in onActivityResult, the presenter looks it up, and
 * onGetListMatHangMoi builds a new line with quantity 1. It then sends one dimension lookup for
 * each nonzero id in the host's DataDNCT_Item. Each answer lands in on_getdmdtbyid_Success, which
 * fills a slot of the shared chiTietItem and leaves the dispatch group, and the notify callback
 * then merges the line into the list. The edit and delete menu actions act on the row last tapped,
 * and edited lines come back from MatHangChiTietActivity under request code 12.
 */
package vn.beltatra.erp.fragments.PhieuNhap;

import android.Manifest;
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
import vn.beltatra.erp.activities.PhieuNhap.MatHangChiTietActivity;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapMoiActivity;
import vn.beltatra.erp.activities.ScannerFragmentActivity;
import vn.beltatra.erp.adapter.ListMatHangAdapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.DispatchGroup;
import vn.beltatra.erp.mvp.presenter.MatHangPresenter;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.MatHangView;

/**
 * Implements both presenter views, so list results and dimension lookups all arrive at this one
 * instance. It casts getActivity() to PhieuNhapMoiActivity throughout, so it only works when
 * hosted by that activity.
 */
public class ChiTietPhieuNhapFragment extends Fragment implements MatHangView, CreateDataMatHangView {

    @BindView(R.id.btn_scan)
    FloatingActionButton btnScan;
    @BindView(R.id.recDSMatHang)
    RecyclerView recDSMatHang;
    ListMatHangAdapter listMatHangAdapter;
    private MatHangPresenter matHangPresenter;
    /**
     * The working list of lines. It is replaced whole when the presenter returns a full list, and
     * otherwise changed in place by scan, add, edit and delete.
     */
    private List<LkctCtctVt> listmathangItem;
    /**
     * The row chosen by the last tap in the list. The edit and delete menu actions use these two
     * fields, and delete removes by this index.
     */
    private LkctCtctVt ChiTietItem_edit;
    private int positon_edit;

    /**
     * Captured in onPrepareOptionsMenu and toggled by row taps, so they stay null until the menu
     * has been prepared.
     */
    private MenuItem item_edit;
    private MenuItem item_delete;

    /**
     * The line being built from the latest scan. It is shared by onGetListMatHangMoi, the lookup
     * callbacks and the merge callback, and each new scan replaces it.
     */
    LkctCtctVt chiTietItem;

    /**
     * Counts outstanding dimension lookups: one enter for each request sent and one leave for each
     * answer.
     */
    DispatchGroup dispatchGroup;
    public ChiTietPhieuNhapFragment() {
        // Required empty public constructor
    }
    /**
     * Request code matched in onRequestPermissionsResult for the camera prompt.
     */
    private static final int ZBAR_CAMERA_PERMISSION = 1;
    /**
     * The activity class to open once camera permission is granted, remembered across the
     * permission prompt.
     */
    private Class<?> mClss;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so this fragment's onPrepareOptionsMenu and onOptionsItemSelected are called.
        setHasOptionsMenu(true);

    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Edit and delete are hidden each time the menu is prepared and appear only after a row
        // tap; add stays visible.
        item_edit = menu.findItem(R.id.action_edit);
        item_edit.setVisible(false);

        MenuItem add =  menu.findItem(R.id.action_add);
        add.setVisible(true);

        item_delete = menu.findItem(R.id.action_delete);
        item_delete.setVisible(false);

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chitiet, container, false);
        ButterKnife.bind(this,view);

        listmathangItem = new ArrayList<>();
        dispatchGroup = new DispatchGroup();
        matHangPresenter = new MatHangPresenter(this,this, getActivity());

        recDSMatHang.setItemAnimator(new DefaultItemAnimator());

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(ScannerFragmentActivity.class);
            }
        });
        // In edit mode the existing lines are fetched using the host's id_chitiet. The type string
        // must match exactly, since equals is case-sensitive.
        if(((PhieuNhapMoiActivity)getActivity()).typeaction.equals("TYPE_EDIT_PHIEUNHAP"))
        {
            ((PhieuNhapMoiActivity)getActivity()).check_type_action();
            matHangPresenter.getdataDetails(((PhieuNhapMoiActivity)getActivity()).id_chitiet);
        }


        return view;
    }
    public void launchActivity(Class<?> clss) {
        // Without camera permission the target class is remembered and a prompt is shown, and
        // onRequestPermissionsResult starts it later. With permission the class starts at once
        // under request code 1.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            mClss = clss;
            ActivityCompat.requestPermissions(getActivity(), new
                    String[]{Manifest.permission.CAMERA}, ZBAR_CAMERA_PERMISSION);
        } else {
            Intent intent = new Intent(getActivity(), clss);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scanner: its "result" extra is the scanned code, which is passed
        // to the presenter for lookup.
        if (requestCode == 1 && data != null && resultCode == Activity.RESULT_OK) {
            String resultSearch = data.getStringExtra("result");
            Toast.makeText(getActivity(), "Contents = " + resultSearch, Toast.LENGTH_SHORT).show();
            matHangPresenter.getListMatHangMoi(resultSearch);
        }
        else if(requestCode == 11 && data != null && resultCode == Activity.RESULT_OK)
        {
            // A line returned under ADD_CHITIET is appended as is, with no merge by item id,
            // unlike scanned lines.
            LkctCtctVt itemadd = (LkctCtctVt) data.getSerializableExtra("ADD_CHITIET");
            listmathangItem.add(itemadd);
            getadapterlistitem();
        }
        else if(requestCode == 12 && data != null && resultCode == Activity.RESULT_OK)
        {
            LkctCtctVt itemedit = (LkctCtctVt) data.getSerializableExtra("EDIT_CHITIET");
            // The position defaults to 0 if the extra is absent. It is the index sent out with the
            // edit request, and the returned line replaces the row at that index.
            int position = data.getIntExtra("EDIT_POSITION",0);
            listmathangItem.set(position,itemedit);
            getadapterlistitem();
        }


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ZBAR_CAMERA_PERMISSION:
                // An empty grantResults array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mClss != null) {
                        Intent intent = new Intent(getActivity(), mClss);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please grant camera permission to use the QR Scanner", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onGetListMatHangMoi(List<DataSearch_Barcode_Item> listmathang) {
        // The progress dialog stays up until the merge callback dismisses it.
        EProgressDialog.show(getActivity(),getString(R.string.dang_xu_li));
        // Only the first match is used; for example, two hits for one code still add a single
        // line.
        DataSearch_Barcode_Item dataItem = listmathang.get(0);
        chiTietItem = new LkctCtctVt();
        chiTietItem.setIdvtVtDisplay(dataItem.getMa());
        chiTietItem.setDvtVt(dataItem.getDvt());
        // New lines start at quantity 1, with zero unit price and zero amount.
        chiTietItem.setSoluongVt(1.0);
        chiTietItem.setDongiaVt((double)0);
        chiTietItem.setTienVt((double)0);
        chiTietItem.setTenvtVt(dataItem.getTen());
        chiTietItem.setIdvtVt(dataItem.getId());

        // The debit and credit accounts come from the host's DataDNCT_Item. Each of its ten
        // dimension ids that is nonzero triggers one lookup, tagged n1 to n5 for the debit side
        // and c1 to c5 for the credit side, so the callback knows which slot to fill.
        DataDNCT_Item dataDNCT_item = ((PhieuNhapMoiActivity)getActivity()).getDataDNCT_item();
        chiTietItem.setTknoVt(dataDNCT_item.getTkno());
        chiTietItem.setTkcoVt(dataDNCT_item.getTkco());

        // Zero means no lookup and no enter. For example, if only getYt1no and getYt2co are
        // nonzero, two lookups are sent and two leaves are expected.
        if(dataDNCT_item.getYt1no().intValue()!=0)
        {
          dispatchGroup.enter();
          matHangPresenter.search_dmdtById(dataDNCT_item.getYt1no(),"n1");
        }
        if(dataDNCT_item.getYt2no().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt2no(),"n2");
        }
        if(dataDNCT_item.getYt3no().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt3no(),"n3");
        }
        if(dataDNCT_item.getYt4no().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt4no(),"n4");
        }
        if(dataDNCT_item.getYt5no().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt5no(),"n5");
        }

        if(dataDNCT_item.getYt1co().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt1co(),"c1");
        }
        if(dataDNCT_item.getYt2co().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt2co(),"c2");
        }
        if(dataDNCT_item.getYt3co().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt3co(),"c3");
        }
        if(dataDNCT_item.getYt4co().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt4co(),"c4");
        }
        if(dataDNCT_item.getYt5co().intValue()!=0)
        {
            dispatchGroup.enter();
            matHangPresenter.search_dmdtById(dataDNCT_item.getYt5co(),"c5");
        }
        // Runs once every pending dimension lookup has returned
        dispatchGroup.notify(new Runnable() {
            @Override
            public void run() {
                Boolean check_add = false;
                // Lines match by item id compared as strings. A match adds 1 to that line's
                // quantity (2.0 becomes 3.0), and the new line is dropped along with its looked-up
                // dimensions. With no match, the new line is appended.
                for(int i = 0;i < listmathangItem.size();i++)
                {
                    if(listmathangItem.get(i).getIdvtVt().toString().equals(chiTietItem.getIdvtVt().toString()))
                    {
                        check_add = true;

                        listmathangItem.get(i).setSoluongVt(listmathangItem.get(i).getSoluongVt() + 1.0);
                        getadapterlistitem();
                        EProgressDialog.dismiss();
                    }
                }
                if(check_add == false)
                {
                    listmathangItem.add(chiTietItem);
                    getadapterlistitem();
                    EProgressDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onGetListMatHang(List<LkctCtctVt> listmathang) {
            // The list is replaced by the presenter's list and the adapter is discarded, so
            // getadapterlistitem builds a new adapter and new listeners around the new list.
            this.listmathangItem = listmathang;
            listMatHangAdapter = null;
            getadapterlistitem();

    }

    @Override
    public void onGetListMatHangEdit(List<LkctCtctVt> listmathang) {
        // An edit load is handled the same way as a full load.
        onGetListMatHang(listmathang);
    }

    @Override
    public void onGetListMaVachPX(List<LkctCtctVt> listmavachpx) {

    }

    @Override
    public void onScanFailed() {
        Toast.makeText(getActivity(),getString(R.string.mahangnotfound),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionFailed() {

    }
    private void getadapterlistitem()
    {
        // The adapter and its click listeners are set up once, and later calls only refresh it.
        // Every call ends by handing the current list to the host, which is how the host sees each
        // change.
        if(listMatHangAdapter == null)
        {
            listMatHangAdapter = new ListMatHangAdapter(getActivity(),listmathangItem);
            recDSMatHang.setLayoutManager(new LinearLayoutManager(getActivity()));
            recDSMatHang.setAdapter(listMatHangAdapter);
            listMatHangAdapter.setOnClick(new ListMatHangAdapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, LkctCtctVt itemClick) {
                    // A tap selects a row: it shows edit and delete and records which row they act
                    // on.
                    item_edit.setVisible(true);
                    item_delete.setVisible(true);

                    positon_edit = position;
                    ChiTietItem_edit = itemClick;

                }

                @Override
                public void onItemDetailClick(int position, LkctCtctVt itemDetailClick) {
                    // Sends the line, the host's DataDNCT_Item and the position, using request
                    // code 12 so that the result replaces this same row.
                    Intent intent = new Intent(getActivity(), MatHangChiTietActivity.class);
                    intent.putExtra("MAT_HANG_MODEL",itemDetailClick);
                    intent.putExtra("DNCT_MODEL", ((PhieuNhapMoiActivity)getActivity()).getDataDNCT_item());
                    intent.putExtra("EDIT_POSITION", position);
                    startActivityForResult(intent, 12);
                }
            });
        }
        else
        {
            listMatHangAdapter.notifyDataSetChanged();
        }
        ((PhieuNhapMoiActivity)getActivity()).setListChitiet(listmathangItem);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                // Makes the same request as a detail tap, using the row saved by the last tap.
                Intent intent = new Intent(getActivity(), MatHangChiTietActivity.class);
                intent.putExtra("MAT_HANG_MODEL",ChiTietItem_edit);
                intent.putExtra("EDIT_POSITION", positon_edit);
                intent.putExtra("DNCT_MODEL", ((PhieuNhapMoiActivity)getActivity()).getDataDNCT_item());
                startActivityForResult(intent, 12);

                return true;

            case R.id.action_delete:
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both buttons share this listener. Only the positive button removes the
                        // row, so the negative button just closes the dialog.
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                // Calls remove(int), so the row is removed by index, not by
                                // object.
                                listmathangItem.remove(positon_edit);
                                // The selection is gone, so edit/delete no longer apply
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
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt dataItem, String column) {
        // Each answer balances one enter made in onGetListMatHangMoi.
        dispatchGroup.leave();
        // The tag sent with the request picks the slot, and each slot gets the entry's id and its
        // code for display. The n tags and c tags sit in separate chains, so a tag matches at most
        // one branch, and an unknown tag changes nothing.
        if(column.equals("n1"))
        {
            chiTietItem.setYt1noVt(dataItem.getId());
            chiTietItem.setYt1noVtDisplay(dataItem.getMa());
        }
        else if(column.equals("n2"))
        {
            chiTietItem.setYt2noVt(dataItem.getId());
            chiTietItem.setYt2noVtDisplay(dataItem.getMa());
        }
        else if(column.equals("n3"))
        {
            chiTietItem.setYt3noVt(dataItem.getId());
            chiTietItem.setYt3noVtDisplay(dataItem.getMa());
        }
        else if(column.equals("n4"))
        {
            chiTietItem.setYt4noVt(dataItem.getId());
            chiTietItem.setYt4noVtDisplay(dataItem.getMa());
        }
        else if(column.equals("n5"))
        {
            chiTietItem.setYt5noVt(dataItem.getId());
            chiTietItem.setYt5noVtDisplay(dataItem.getMa());
        }

        if(column.equals("c1"))
        {
            chiTietItem.setYt1coVt(dataItem.getId());
            chiTietItem.setYt1coVtDisplay(dataItem.getMa());
        }
        else if(column.equals("c2"))
        {
            chiTietItem.setYt2coVt(dataItem.getId());
            chiTietItem.setYt2coVtDisplay(dataItem.getMa());
        }
        else if(column.equals("c3"))
        {
            chiTietItem.setYt3coVt(dataItem.getId());
            chiTietItem.setYt3coVtDisplay(dataItem.getMa());
        }
        else if(column.equals("c4"))
        {
            chiTietItem.setYt4coVt(dataItem.getId());
            chiTietItem.setYt4coVtDisplay(dataItem.getMa());
        }
        else if(column.equals("c5"))
        {
            chiTietItem.setYt5coVt(dataItem.getId());
            chiTietItem.setYt5coVtDisplay(dataItem.getMa());
        }
    }
}
