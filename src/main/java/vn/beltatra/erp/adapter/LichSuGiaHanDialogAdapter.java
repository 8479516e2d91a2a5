/*
 * Shows DanhMucDto entries, one row each, in rows inflated from list_item_dialog_giahan, the same
 * layout GiaHanDialogAdapter uses. ButterKnife binds each holder's two text views when it is
 * created. onBindViewHolder then passes the element at the position to bind, which writes getMa
 * and getTen into those views.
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

public class LichSuGiaHanDialogAdapter extends RecyclerView.Adapter<LichSuGiaHanDialogAdapter.CongViecViewHolder> {
    private static final String TAG = LichSuGiaHanDialogAdapter.class.getSimpleName();
    private Activity context;
    private List<DanhMucDto> items;

    public LichSuGiaHanDialogAdapter(Activity context, List<DanhMucDto> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CongViecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView rather than the inflater adds the row to
        // parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dialog_giahan, parent, false);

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
            // Unlike GiaoViecDialogAdapter, the code is shown without a trailing colon; a null
            // code becomes an empty string.
            tvName.setText(item.getMa() == null ? "" : item.getMa());
            // Showing a null name as empty also clears text left from a recycled row.
            tvMsg.setText(item.getTen() == null ? "" : item.getTen());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
