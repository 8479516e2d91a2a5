/*
 * Adapter for the process-step list, where each row shows five text fields of one
 * DataReadQuyTrinh. Data enters only through getData, which appends to the existing list. The
 * adapter keeps no other state.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadQuyTrinh;

public class FragmentQuyTrinhAdapter extends RecyclerView.Adapter<FragmentQuyTrinhAdapter.VH> {
    /**
     * Stays null until the first getData call, and getItemCount reports 0 in that case.
     */
    List<DataReadQuyTrinh> mData;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemquytrinhnghiphep, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Each field is copied as returned by the model, so a null value leaves that TextView
        // empty.
        holder.tvTen.setText(mData.get(position).getTen());
        holder.tvTrangThai.setText(mData.get(position).getTrangthai());
        holder.tvNguoiThucHien.setText(mData.get(position).getNguoithuchien());
        holder.tvNgay.setText(mData.get(position).getNgaythuchien());
        holder.tvYKien.setText(mData.get(position).getYkien());
    }

    /**
     * Creates the list on first use and then appends, so calling it twice with the same list shows
     * every step twice. It does not call notifyDataSetChanged, so rows added after the list is on
     * screen appear only on the next refresh.
     */
    public void getData(List<DataReadQuyTrinh> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // A null or empty argument still leaves mData non-null, which keeps getItemCount and
        // binding working.
        if (list == null || list.isEmpty())
            return;
        mData.addAll(list);
    }

    /**
     * Caches the five row TextViews, looked up once per inflated row.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView tvTen, tvTrangThai, tvNguoiThucHien, tvNgay, tvYKien;
        public VH(@NonNull View itemView) {
            super(itemView);

            tvTen = itemView.findViewById(R.id.tvTen);
            tvTrangThai = itemView.findViewById(R.id.tvTrangThai);
            tvNguoiThucHien = itemView.findViewById(R.id.tvNguoiThucHien);
            tvNgay = itemView.findViewById(R.id.tvNgay);
            tvYKien = itemView.findViewById(R.id.tvYKien);
        }
    }

}
