/*
 * Shows each DanhMucDto as a radio button checked from its isSelected flag, and passes each tap to
 * a Listener with the item and its position. The adapter keeps no selection of its own, so other
 * rows' buttons change only when those rows are bound again.
 */
package vn.beltatra.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.model.DanhMucDto;

public class TinhTrangAdapter extends RecyclerView.Adapter<TinhTrangAdapter.TinhTrangViewHolder> {
    private static final String TAG = TinhTrangAdapter.class.getSimpleName();

    private Context context;

    private List<DanhMucDto> items;

    /**
     * Must be non-null; each tap calls it directly.
     */
    private final Listener listener;

    public TinhTrangAdapter(Context context, List<DanhMucDto> items, final Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    public interface Listener {
        void onItemClick(DanhMucDto item, int position);
    }


    @Override
    public TinhTrangViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dialog_tinhtrang, parent, false);
        return new TinhTrangViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TinhTrangViewHolder holder, final int position) {
        final DanhMucDto dto = items.get(position);

        // setChecked below does not fire this click listener, so binding a row never reports a
        // tap.
        holder.tvName.setOnClickListener(view -> listener.onItemClick(dto, position));
        holder.tvName.setChecked(dto.isSelected());
        holder.tvName.setText(dto.getTen() == null ? "" : dto.getTen());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<DanhMucDto> getItems() {
        return items;
    }

    class TinhTrangViewHolder extends RecyclerView.ViewHolder {
        RadioButton tvName;

        TinhTrangViewHolder(View itemView) {
            super(itemView);
            // Looked up by id without ButterKnife and cast to RadioButton, so the layout's tvName
            // view must be one.
            tvName = (RadioButton) itemView.findViewById(R.id.tvName);
        }
    }
}
