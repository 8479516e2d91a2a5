/*
 * Adapter for the attached-file list, where each row shows a file name and draws a bottom border
 * only on the last row. The activity passed to the constructor reaches each view holder, which
 * uses it to handle row clicks. setData appends and then refreshes the list.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;

public class FragmentTapTinDinhKemNghiPhepAdapter extends RecyclerView.Adapter<FragmentTapTinDinhKemNghiPhepViewHolder> {
    public Activity activity;
    /**
     * Null until the first setData call, and getItemCount treats null as zero rows.
     */
    public List<DataReadFileNghiPhep> mData;

    public FragmentTapTinDinhKemNghiPhepAdapter(Activity act) {
        this.activity = act;
    }
    @NonNull
    @Override
    public FragmentTapTinDinhKemNghiPhepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dialog_taptindinhkem, parent, false);
        return new FragmentTapTinDinhKemNghiPhepViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull FragmentTapTinDinhKemNghiPhepViewHolder holder, int position) {
        holder.bind(mData.get(position), activity);
        // Only the last position shows the border. With three files, positions 0 and 1 are GONE
        // and position 2 is VISIBLE.
        holder.vBorderBottom.setVisibility(position == mData.size() - 1 ? View.VISIBLE : View.GONE);
    }
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
    /**
     * Appends to the current rows rather than replacing them, so repeated calls accumulate
     * entries.
     */
    public void setData(List<DataReadFileNghiPhep> filepheps) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // A null or empty argument returns before notifyDataSetChanged, so the list on screen is
        // left untouched.
        if (filepheps == null || filepheps.isEmpty())
            return;
        mData.addAll(filepheps);
        notifyDataSetChanged();
    }
}
