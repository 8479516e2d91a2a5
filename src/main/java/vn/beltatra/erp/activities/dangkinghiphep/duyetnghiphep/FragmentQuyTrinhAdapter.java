/*
 * Renders process steps, one row per DataReadQuyTrinh, each showing the step's name, status,
 * actor, date and opinion. Rows come from mData, and only getData fills it.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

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
    List<DataReadQuyTrinh> mData;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemquytrinhnghiphep, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemCount() {
        // mData stays null until getData is first called, so the list counts as empty before then.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.tvTen.setText(mData.get(position).getTen());
        holder.tvTrangThai.setText(mData.get(position).getTrangthai());
        holder.tvNguoiThucHien.setText(mData.get(position).getNguoithuchien());
        holder.tvNgay.setText(mData.get(position).getNgaythuchien());
        holder.tvYKien.setText(mData.get(position).getYkien());
    }


    /**
     * Appends to the rows already held rather than replacing them, and never calls a notify
     * method, so a caller that adds data after the list is shown must notify the adapter itself.
     * Example: calls with 3 and then 2 steps give 5 rows. Null or empty input only makes sure that
     * mData exists.
     */
    public void getData(List<DataReadQuyTrinh> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data == null || data.isEmpty()) return;
        mData.addAll(data);
    }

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
