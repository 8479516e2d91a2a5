/*
 * Shows DanhMucDto comments, one list_item_comment row per element of the list the caller passes
 * in and keeps. RecyclerView creates a holder that ButterKnife binds, then onBindViewHolder hands
 * the item at that position to the holder. The holder shows the author in one view, and the
 * content with its date in the other. A null list makes getItemCount throw NullPointerException.
 */
package vn.beltatra.erp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.model.DanhMucDto;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CongViecViewHolder> {

    private static final String TAG = "CommentAdapter";
    private Activity context;
    private List<DanhMucDto> items;

    public CommentAdapter(Activity context, List<DanhMucDto> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CongViecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_comment, parent, false);
        return new CongViecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CongViecViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CongViecViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvMsg)
        TextView tvMsg;

        CongViecViewHolder(View view) {
            super(view);
            // Uses the generated CommentAdapter$CongViecViewHolder_ViewBinding to fill both text
            // views.
            ButterKnife.bind(this, view);
        }

        public void bind(DanhMucDto data) {
            // A null createby shows an empty name rather than "null".
            tvName.setText((data.getCreateby() == null ? "" : (data.getCreateby())));
            // When noidung is null, nothing is shown, not even the date. Otherwise the date
            // follows in parentheses: noidung "Hi" with a null ngay becomes "Hi (null)", because
            // string concatenation renders null as "null".
            tvMsg.setText(data.getNoidung() == null ? "" : (data.getNoidung() + " (" + data.getNgay() + ")"));

        }

    }
}
