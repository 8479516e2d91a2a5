/*
 * Shows the list of leave detail rows and lets the user add, edit or delete them. The adapter
 * shows MyApp's shared list in edit mode, or this fragment's own list otherwise. New rows come
 * back from ThemChiTietNghiPhepActivity through the static saveCtNghiPhep slot, and saveData
 * either appends them or replaces the row last clicked. A row click also starts that activity for
 * result with code 3. On RESULT_OK, the row is rebuilt from the "clickBtnSaveCt" shared
 * preferences and written at the remembered position.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.MyApp;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;
import vn.beltatra.erp.dialog.EAlertDialog;

public class Fragment_ChiTietNghiPhep extends Fragment implements FragmentChiTietNghiPhepAdapter.Listener, ThemChiTietNghiPhepActivity.saveCtNghiPhep  {

    public FragmentChiTietNghiPhepAdapter mAdapter = new FragmentChiTietNghiPhepAdapter();
    public RecyclerView mRecyclerView;
    public FloatingActionButton btnAdd;
    public List<DataResultInsertCt>  dataResultInsertCtList = new ArrayList<>();
    public DataResultInsertCt dataResultInsertCt = new DataResultInsertCt();
    public SharedPreferences sharedPreferences ;
    public List<DataResultInsertCt> bind = new ArrayList<>();
    /**
     * Set by onItemClick. Decides whether saveData replaces the row at position or appends a new
     * one. Cleared once an edit is applied or a code-3 result arrives.
     */
    protected boolean ckeckEditCt = false ;
    /**
     * Index of the row last clicked, read by both saveData and onActivityResult.
     */
    public int position = 0 ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context, so container must be non-null here.
        return LayoutInflater.from(container.getContext())
                .inflate(R.layout.fragment__chi_tiet_nghi_phep, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view , @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Static slot: saves from the detail screen go to the most recently created fragment.
        ThemChiTietNghiPhepActivity.saveCtNghiPhep = this;
        this.mRecyclerView = view.findViewById(R.id.recyclerview_chitietnghiphep);
        this.btnAdd = view.findViewById(R.id.fabAdd);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.listener = this ;

        if (EventNghiPhep.EDIT_CLICKABLE) {
            mAdapter.setData(MyApp.getInstance().dataResultInsertCtList);
        } else {
            mAdapter.setData(this.dataResultInsertCtList);
        }

        btnAdd.setOnClickListener(view1 -> {
            // Started without a request code, so a new row arrives only through saveData. It is
            // appended only while ckeckEditCt is false.
            startActivity(new Intent(getContext(), ThemChiTietNghiPhepActivity.class));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3) {
            // Cleared on any code-3 result, including a cancel, so a later saveData appends
            // instead of replacing.
            ckeckEditCt = false;
            if (resultCode == Activity.RESULT_OK) {
                // Keys missing from the preferences give empty strings and 0 for the two type ids.
                sharedPreferences = getContext().getSharedPreferences("clickBtnSaveCt", Context.MODE_PRIVATE);
                dataResultInsertCt = new DataResultInsertCt();
                dataResultInsertCt.setTungayCt(sharedPreferences.getString("tungay",""));
                dataResultInsertCt.setDenngayCt( sharedPreferences.getString("denngay",""));
                dataResultInsertCt.setNoidungCt(sharedPreferences.getString("noidung", ""));
                dataResultInsertCt.setIdloaicongCt(sharedPreferences.getInt("loainghiphep",0));
                dataResultInsertCt.setIdhinhthucnghiphepCt(sharedPreferences.getInt("hinhthucnghiphep", 0));

                // bind is the list the adapter was given, so set replaces the entry in place in that list.
                // position must be a valid index into it.
                bind = EventNghiPhep.EDIT_CLICKABLE ? MyApp.getInstance().dataResultInsertCtList : this.dataResultInsertCtList;
                bind.set(position, dataResultInsertCt);

                mAdapter.setData(bind);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showDialogXoa(DataResultInsertCt item, boolean isRemove) {
        EAlertDialog.show(getContext(), getContext().getString(R.string.title_warning),
                getContext().getString(R.string.msg_confirm_delete),
                getContext().getString(R.string.up_ok),
                getContext().getString(R.string.cancel), new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        // Removes the first entry equal to item from the adapter's own list, then
                        // redraws. If no entry matches, nothing is removed.
                        mAdapter.mData.remove(item);
                        mAdapter.notifyDataSetChanged();
                        EAlertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
    }

    @Override
    public void onItemClick(DataResultInsertCt pos, int position) {

        Intent intent = new Intent(getActivity().getBaseContext(), ThemChiTietNghiPhepActivity.class);

        // The row's values go in as extras so the editor opens prefilled.
        intent.putExtra("idLoaiNghiPhep", pos.getIdloaicongCt());
        intent.putExtra("idHinhThucNghiPhep", pos.getIdhinhthucnghiphepCt());
        intent.putExtra("noiDung", pos.getNoidungCt());
        intent.putExtra("tuNgay", pos.getTungayCt());
        intent.putExtra("denNgay", pos.getDenngayCt());
        startActivityForResult(intent, 3);

        // Remembered for when the result comes back, which happens after this method returns.
        this.position = position;
        ckeckEditCt = true ;
    }

    @Override
    public void saveData(DataResultInsertCt dataInsertCt) {
        // Example: after clicking row 2, a save calls updateData at index 2 and clears the flag,
        // so the next save appends.
        if (!ckeckEditCt) {
            mAdapter.addOnce(dataInsertCt);
        } else {
            mAdapter.updateData(dataInsertCt, position);
            ckeckEditCt = false;
        }
    }
}
