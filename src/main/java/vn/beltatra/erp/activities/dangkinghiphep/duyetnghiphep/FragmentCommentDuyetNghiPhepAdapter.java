package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;

/**
 * Comment rows of a pending leave request, one FragmentCommentViewHolder each.
 */
public class FragmentCommentDuyetNghiPhepAdapter extends RecyclerView.Adapter<FragmentCommentViewHolder> {
    private List<DataCommentNghiPhep> mData = new ArrayList<>();

    @NonNull
    @Override
    public FragmentCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_comment, parent, false);
        return new FragmentCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentCommentViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<DataCommentNghiPhep> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }
}
