/*
 * Binds DataReadDuyetNghiPhep rows to the item layout, tints three status icons, and passes row
 * clicks and popup-menu choices to a Listener. Rows come only from setData, which copies the given
 * list. Before the first call the adapter shows no rows. Each bind has the view holder attach
 * fresh click handlers for that row.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;

public class DuyetNghiPhepAdapter extends RecyclerView.Adapter<DuyetNghiPhepViewHolder>{
    /**
     * Null until the first setData. getItemCount counts null as zero rows.
     */
    private List<DataReadDuyetNghiPhep> mData;
    public Listener listener;

    public DuyetNghiPhepAdapter(Listener listener) {
        this.listener = listener;

    }

    @NonNull
    @Override
    public DuyetNghiPhepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_danhsachnghiphepchoduyet, parent, false);
        return new DuyetNghiPhepViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final DuyetNghiPhepViewHolder holder, int position) {
        final DataReadDuyetNghiPhep item = mData.get(position);
        if (item.getIddoituongDisplay() != null) {
            holder.tvTenNguoiNghi.setText(item.getIddoituongDisplay());
        }
        if (item.getNoidung() != null) {
            holder.tvNoiDung.setText(item.getNoidung());
        }

        if (item.getPhongban() != null) {
            holder.tvPhongban.setText(item.getPhongban().toString());
        }

        // This checks the view, not the value, so getSongay and getNgayphepconlai must be non-null
        // for toString.
        if (holder.tvSoNgayNghi != null) {
            holder.tvSoNgayNghi.setText(item.getSongay().toString());
        }
        if (holder.tvSoNgayConLai != null) {
            holder.tvSoNgayConLai.setText(item.getNgayphepconlai().toString());
        }

        // Each status maps to a tint: 0 gives gray, 1 gives blue, and any other value, such as 2
        // or -1, gives red.
        holder.imgComment.setColorFilter(item.getTrangthai_comment() == 0? Color.GRAY : item.getTrangthai_comment() == 1 ? Color.BLUE : Color.RED);
        holder.imgFile.setColorFilter(item.getTrangthai_attach() == 0? Color.GRAY : item.getTrangthai_attach() == 1 ? Color.BLUE : Color.RED);
        holder.imgQuyTrinh.setColorFilter(item.getTrangthai_quitrinh()== 0? Color.GRAY : item.getTrangthai_quitrinh() == 1 ? Color.BLUE : Color.RED);
        holder.bind(item, listener);
        // Handlers are set again on every bind, so a recycled holder reports the current row's
        // position and id rather than an earlier one.
        holder.actionOnClickImg(position, item.getId(), listener);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Inflates menu_duyetnghiphep over the given view. Each of the three menu ids calls one
     * Listener method with the item.
     */
    public void showPopupMenu(View view, DataReadDuyetNghiPhep item) {
        // inflate menu
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_duyetnghiphep, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.actionXemChiTiet:
                    if (item != null && this.listener != null) {
                        this.listener.showChiTietNghiPhep(item);
                    }
                    break;
                case R.id.actionTuChoi:
                    this.listener.showDialogTuChoi(item, true);
                    break;
                case R.id.actionDuyet:
                    if (item != null && this.listener != null) {
                        this.listener.showDialogDuyet(item, true);
                    }
            }

            // Returns true for every menu item, including ids the switch does not handle.
            return true;
        });

        popup.show();
    }


    /**
     * A null list leaves the current rows unchanged. Otherwise the items are copied into
     * the adapter's own list, so later changes to the caller's list are not shown until the next
     * setData.
     */
    public void setData(List<DataReadDuyetNghiPhep> data) {
        // The list is created on first use and then reused. Later calls clear it and refill it in
        // place.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data == null) {
        } else {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by DuyetNghiPhepActivity. The position and id arguments are the bound row's
     * adapter position and item id.
     */
    public interface Listener {
        void showDialogDuyet(DataReadDuyetNghiPhep dataReadDuyetNghiPhep,boolean checkDuyet);

        void showDialogTuChoi(DataReadDuyetNghiPhep dataReadDuyetNghiPhep,boolean checkTuChoi);

        void showDialogComment(int position, int id);

        void showDialogTapTinDinhKem(int position, int id);

        void showDialogQuyTrinh(int position, int id);

        void showChiTietNghiPhep(DataReadDuyetNghiPhep item);
    }


}
