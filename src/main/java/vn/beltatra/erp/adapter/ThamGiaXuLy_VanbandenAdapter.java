/*
 * Lists each XuLyDto as a striped row with one checkbox tied to a list in a shared ThamGiaXuLyDto.
 * Binding sets the tick from that list, and a click writes the box's new state back and rebinds
 * the row. Unlike the three-box adapter, there is no main id and no second list to keep apart.
 */
package vn.beltatra.erp.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.XuLyDto;

/**
 * A single-checkbox variant. Ticks add or remove getId_xuly in getDeBiets, the id the host screen
 * uses for its initial flags and its check-all box.
 */
public class ThamGiaXuLy_VanbandenAdapter extends RecyclerView.Adapter<ThamGiaXuLy_VanbandenAdapter.ThamGiaXuLyViewHolder> {
    private static final String TAG = ThamGiaXuLy_VanbandenAdapter.class.getSimpleName();

    /**
     * Used only to look up row colours.
     */
    private Context context;
    private DialogFragment fragment;

    private List<XuLyDto> items;

    private ThamGiaXuLyDto dataThamGiaXuLy;

    private boolean isXuLyChinh = true;


    public ThamGiaXuLy_VanbandenAdapter(Activity context, DialogFragment fragment, List<XuLyDto> items, ThamGiaXuLyDto dataThamGiaXuLy, boolean isXuLyChinh) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.dataThamGiaXuLy = dataThamGiaXuLy;
        this.isXuLyChinh = isXuLyChinh;
    }


    @Override
    public ThamGiaXuLyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_phanphoi_vanbanden, parent, false);
        return new ThamGiaXuLyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ThamGiaXuLyViewHolder holder, final int position) {
        final XuLyDto dto = items.get(position);

        holder.tvName.setText(dto.getTen() == null ? "" : dto.getTen());

        // Odd positions use table_row_even and even ones white, so rows alternate starting with
        // white at position 0.
        if (position % 2 == 1) {
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.table_row_even));
        } else {
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Set on every bind so a recycled holder shows this row's tick, not the last row's.
        holder.cbChoBiet.setChecked(dataThamGiaXuLy.getDeBiets().contains(dto.getId_xuly()));

        holder.cbChoBiet.setOnClickListener(view -> {
            // isChecked already holds the state after the click's toggle, so checked means add and
            // unchecked means remove.
            if (holder.cbChoBiet.isChecked()) {
                dataThamGiaXuLy.getDeBiets().add(dto.getId_xuly());
            }
            else {
                // The (Integer) cast removes the id by value, not as an index; an id that is not
                // listed leaves the list unchanged.
                dataThamGiaXuLy.getDeBiets().remove((Integer)dto.getId_xuly());
            }

            // Rebinding keeps the box in step with the list.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<XuLyDto> getItems() {
        return items;
    }

    class ThamGiaXuLyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.layoutRow)
        View layoutRow;

        @BindView(R.id.cbChoBiet)
        CheckBox cbChoBiet;

        ThamGiaXuLyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
