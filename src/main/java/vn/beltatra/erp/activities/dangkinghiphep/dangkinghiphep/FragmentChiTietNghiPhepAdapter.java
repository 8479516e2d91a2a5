/*
 * Binds the detail lines of a leave request: the date range, the content, and the leave type and
 * form names looked up in lists cached on MyApp. The list is filled by setData, addOnce and
 * updateData; the last two also bump EventNghiPhep.CHECK_ADD. The activity reads mData directly
 * when it saves. showPopupMenu turns the edit and delete menu items into calls on the Listener.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.MyApp;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;

public class FragmentChiTietNghiPhepAdapter extends RecyclerView.Adapter<FragmentChiTietNghiPhepViewHolder> {

    /**
     * Read directly by the activity's save path, which treats null or empty as having no detail
     * lines.
     */
    public List<DataResultInsertCt> mData;
    public List<ListUserModel> loaiNghiPhepModel = new ArrayList<>();
    public List<ListUserModel> hinhThucNghiPhepModel = new ArrayList<>();
    public static int NUMBER_CLICK;

    /**
     * Implemented by the host to react to the popup menu: onItemClick for edit, and showDialogXoa
     * with true for delete.
     */
    public interface Listener {
        void onItemClick(DataResultInsertCt ct, int position);

        void showDialogXoa(DataResultInsertCt ct, boolean isDelete);

    }

    public Listener listener;

    public FragmentChiTietNghiPhepAdapter() {
    }

    public FragmentChiTietNghiPhepAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setData(List<DataResultInsertCt> data) {
        // A non-null list is first swapped for a new empty one. A null or empty input then leaves
        // it that way without notifying, while a non-empty input is taken by reference, not
        // copied.
        if (mData != null) {
            mData = new ArrayList<>();
        }
        if (data != null && !data.isEmpty()) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    public void addOnce(DataResultInsertCt da) {
        // The counter rises on every call, even when da is null and nothing is added.
        EventNghiPhep.CHECK_ADD++;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (da != null) {
            mData.add(da);
            notifyDataSetChanged();
        }
    }

    public void updateData(DataResultInsertCt da, int position) {
        // Counted like addOnce. position must lie inside the list, since List.set rejects an index
        // outside 0..size-1; with 2 lines, only 0 and 1 are valid.
        EventNghiPhep.CHECK_ADD++;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (da != null) {
            mData.set(position, da);
            notifyDataSetChanged();
        }
    }

    @Override
    public FragmentChiTietNghiPhepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chi_tiet_nghi_phep, parent, false);

        return new FragmentChiTietNghiPhepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FragmentChiTietNghiPhepViewHolder holder, final int position) {

        final DataResultInsertCt model = mData.get(position);

        // The two dates are shown as stored, joined by an arrow.
        holder.nghiTuNgayDenNgay.setText(mData.get(position).getTungayCt() + " -> " + mData.get(position).getDenngayCt());
        holder.noiDung.setText(mData.get(position).getNoidungCt());
        // Names are resolved only when both ids are present. A null form id or a null type id
        // clears both the form text and the type text.
        if (mData.get(position).getIdhinhthucnghiphepCt() == null) {
            holder.hinhThucNghiPhep.setText("");
            holder.loaiNghiPhep.setText("");
        } else if (mData.get(position).getIdloaicongCt() == null) {
            holder.loaiNghiPhep.setText("");
            holder.hinhThucNghiPhep.setText("");
        } else {
            // The cached lists replace these fields on each bind, so the latest MyApp values are
            // used.
            loaiNghiPhepModel = MyApp.getInstance().loaiNghiPhepModelList;
            hinhThucNghiPhepModel = MyApp.getInstance().hinhThucNghiPhepModelList;

            // Linear scan where the last matching id wins. With no match the text is left
            // empty.
            holder.loaiNghiPhep.setText("");
            holder.hinhThucNghiPhep.setText("");
            for (ListUserModel loainghiphep : loaiNghiPhepModel) {
                // For example, with type ids 1 and 2 cached and a line whose type id is 2, the
                // text becomes the name of entry 2.
                if (loainghiphep.getId().equals(mData.get(position).getIdloaicongCt())) {
                    holder.loaiNghiPhep.setText(loainghiphep.getTen());
                }
            }
            for (ListUserModel hinhthucnghiphep : hinhThucNghiPhepModel) {
                if (hinhthucnghiphep.getId().equals(mData.get(position).getIdhinhthucnghiphepCt())) {
                    holder.hinhThucNghiPhep.setText(hinhthucnghiphep.getTen());
                }
            }
        }
        // bind gets listener as it was set here, which stays null if the no-argument constructor
        // was used.
        holder.bind(model, listener, position);

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Shows the edit and delete menu anchored on v. Edit passes the model and position to
     * onItemClick; delete passes the model to showDialogXoa only when it is non-null. Both are
     * skipped when no listener is set, and every click is reported as handled.
     */
    public void showPopupMenu(View v, DataResultInsertCt model, int potion) {

        PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_chitietnghiphep, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.actionSua:

                    if (FragmentChiTietNghiPhepAdapter.this.listener != null) {
                        listener.onItemClick(model, potion);
                    }

                    break;

                case R.id.actionXoa:

                    if (model != null && FragmentChiTietNghiPhepAdapter.this.listener != null) {
                        listener.showDialogXoa(model, true);
                    }

                    break;
            }

            return true;
        });
        popupMenu.show();
    }

}
