/*
 * Lists each XuLyDto as a striped row with one checkbox, cbDachon, that adds or removes the row's
 * id in the getDachons list of a shared ThamGiaXuLyDto. Binding reads the tick from that list, and
 * each click writes the new state back and rebinds the row. Rows are keyed by getId, not by
 * getId_xuly as in the other adapters here.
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

public class ThamGiaXuLy_VanbanduthaoAdapter extends RecyclerView.Adapter<ThamGiaXuLy_VanbanduthaoAdapter.ThamGiaXuLyViewHolder> {
    private static final String TAG = ThamGiaXuLy_VanbanduthaoAdapter.class.getSimpleName();

    /**
     * Used only to look up row colours.
     */
    private Context context;
    private DialogFragment fragment;

    private List<XuLyDto> items;

    private ThamGiaXuLyDto dataThamGiaXuLy;
    private boolean isXuLyChinh = true;


    public ThamGiaXuLy_VanbanduthaoAdapter(Activity context, DialogFragment fragment, List<XuLyDto> items, ThamGiaXuLyDto dataThamGiaXuLy, boolean isXuLyChinh) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.dataThamGiaXuLy = dataThamGiaXuLy;
        this.isXuLyChinh = isXuLyChinh;
    }


    @Override
    public ThamGiaXuLyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_thamgiaxuly_vanbanduthao, parent, false);
        return new ThamGiaXuLyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ThamGiaXuLyViewHolder holder, final int position) {
        final XuLyDto dto = items.get(position);

        holder.tvName.setText(dto.getTen() == null ? "" : dto.getTen());

        // Odd positions take table_row_even and even ones white, so rows alternate starting with
        // white at position 0.
        if (position % 2 == 1) {
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.table_row_even));
        } else {
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Ticked exactly when getDachons contains this row's getId; set on each bind so recycled
        // holders show the right state.
        holder.cbDachon.setChecked(dataThamGiaXuLy.getDachons().contains(dto.getId()));

        holder.cbDachon.setOnClickListener(view -> {
            // The click has already toggled the box, so isChecked gives the wanted state: ticked
            // adds the id, unticked removes one occurrence of it.
            if (holder.cbDachon.isChecked()) {
                dataThamGiaXuLy.getDachons().add(dto.getId());
            }
            else {
                // The cast selects remove(Object), so the id is matched by value and not used as
                // an index.
                dataThamGiaXuLy.getDachons().remove((Integer)dto.getId());
            }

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

        @BindView(R.id.cbDachon)
        CheckBox cbDachon;

        ThamGiaXuLyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
