/*
 * Shows DanhMucDto entries in rows inflated from list_item_dialog_giaoviec, one row for each list
 * element. ButterKnife fills each holder's two text views at construction. onBindViewHolder then
 * passes the element at the position to bind, which writes getMa and getTen into those views.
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

public class GiaoViecDialogAdapter extends RecyclerView.Adapter<GiaoViecDialogAdapter.CongViecViewHolder> {
    private static final String TAG = GiaoViecDialogAdapter.class.getSimpleName();
    private Activity context;
    /**
     * Read live by getItemCount and onBindViewHolder; changes need a notify call from the caller.
     */
    private List<DanhMucDto> items;

    public GiaoViecDialogAdapter(Activity context, List<DanhMucDto> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CongViecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dialog_giaoviec, parent, false);

        return new CongViecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CongViecViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    class CongViecViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvMsg)
        TextView tvMsg;

        CongViecViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(DanhMucDto item) {
            // A null code gives an empty label, not the text "null:". Otherwise a colon is
            // appended, so code "A1" shows as "A1:".
            tvName.setText(item.getMa() == null ? "" : item.getMa() + ":");
            // A null name is shown as empty, which also clears text left over from a recycled row.
            tvMsg.setText(item.getTen() == null ? "" : item.getTen());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
