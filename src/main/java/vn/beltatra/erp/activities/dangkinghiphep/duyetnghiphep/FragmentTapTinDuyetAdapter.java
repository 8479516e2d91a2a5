/*
 * Holds the attached-file rows, each showing a file's name. A tap on a row asks the host activity
 * to download that file if the host is a DuyetNghiPhepActivity; in any other activity the tap does
 * nothing. A bottom border is drawn under the last row only.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;

public class FragmentTapTinDuyetAdapter extends RecyclerView.Adapter<FragmentTapTinDuyetAdapter.FragmentTapTinDuyetViewHolder> {

    public List<DataReadFileNghiPhep> mData;
    public Activity activity;

    public FragmentTapTinDuyetAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public FragmentTapTinDuyetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dialog_taptindinhkem, parent, false);
        return new FragmentTapTinDuyetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentTapTinDuyetViewHolder holder, int position) {
        holder.bind(mData.get(position), activity);
        // Example: with 3 files, position 2 shows the border and positions 0 and 1 hide it. The
        // explicit GONE matters because a recycled holder may still carry the last row's VISIBLE
        // state.
        holder.vBorderBottom.setVisibility(position == mData.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Replaces the rows with a copy of datas and redraws the list. Null or empty input returns
     * early and keeps whatever rows were shown before, so this method cannot empty the list.
     */
    public void setData(List<DataReadFileNghiPhep> datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (datas == null || datas.isEmpty()) return;
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class FragmentTapTinDuyetViewHolder extends RecyclerView.ViewHolder {
        TextView tvFileName;
        View vBorderBottom;

        public FragmentTapTinDuyetViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            vBorderBottom = itemView.findViewById(R.id.vBorderBottom);
        }

        public void bind(DataReadFileNghiPhep dataReadFileNghiPhep, Activity activity) {
            tvFileName.setText(dataReadFileNghiPhep.getDocName());
            // The listener is replaced on every bind, so a recycled row downloads the file it now
            // shows.
            itemView.setOnClickListener(view -> {
                if (activity instanceof DuyetNghiPhepActivity) {
                    ((DuyetNghiPhepActivity) activity).downloadFile(dataReadFileNghiPhep);
                }
            });
        }
    }
}
