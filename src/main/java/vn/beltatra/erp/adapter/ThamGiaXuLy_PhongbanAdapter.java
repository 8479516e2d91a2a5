/*
 * Shows each XuLyDto as a striped row with three checkboxes, cbXuLyChinh, cbDongXuLy and
 * cbChoBiet, whose ticks come from one shared ThamGiaXuLyDto: its getIdXuLyChinh id and its
 * getDongXyLys and getDeBiets id lists. Each bind reads that object, and each click edits it in
 * place, so the caller that passed it in sees the change. Giving an id one role removes it from
 * the other two lists.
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
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.activities.vanban.Vanbanden_phanphoixulyActivity;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.XuLyDto;

public class ThamGiaXuLy_PhongbanAdapter extends RecyclerView.Adapter<ThamGiaXuLy_PhongbanAdapter.ThamGiaXuLyViewHolder> {
    private static final String TAG = ThamGiaXuLy_PhongbanAdapter.class.getSimpleName();

    private Context context;
    /**
     * Host told when the main id changes; when non-null it takes precedence over context, even if
     * it is not a ChuyenXuLyDialogFragment.
     */
    private DialogFragment fragment;

    private List<XuLyDto> items;

    private ThamGiaXuLyDto dataThamGiaXuLy;
    /**
     * When false, all three checkboxes are disabled on bind, so the rows are read-only.
     */
    private boolean isXuLyChinh = true;


    public ThamGiaXuLy_PhongbanAdapter(Activity context, DialogFragment fragment, List<XuLyDto> items, ThamGiaXuLyDto dataThamGiaXuLy, boolean isXuLyChinh) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.dataThamGiaXuLy = dataThamGiaXuLy;
        this.isXuLyChinh = isXuLyChinh;
    }


    @Override
    public ThamGiaXuLyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_thamgiaxuly, parent, false);
        return new ThamGiaXuLyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ThamGiaXuLyViewHolder holder, final int position) {
        final XuLyDto dto = items.get(position);

        holder.tvName.setText(dto.getTen() == null ? "" : dto.getTen());

        // Odd positions get table_row_even and even ones white: position 0 is white, 1 is striped,
        // 2 is white again.
        if (position % 2 == 1) {
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.table_row_even));
        } else {
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.cbChoBiet.setChecked(dataThamGiaXuLy.getDeBiets().contains(dto.getId_xuly()));
        holder.cbDongXuLy.setChecked(dataThamGiaXuLy.getDongXyLys().contains(dto.getId_xuly()));
        // Ticked only on rows whose id equals getIdXuLyChinh; all states are set on every bind, so
        // a recycled holder never keeps another row's ticks.
        holder.cbXuLyChinh.setChecked(dataThamGiaXuLy.getIdXuLyChinh() == dto.getId_xuly());
        holder.cbXuLyChinh.setEnabled(isXuLyChinh);
        holder.cbDongXuLy.setEnabled(isXuLyChinh);
        holder.cbChoBiet.setEnabled(isXuLyChinh);

        // Makes this row's id the main one and drops it from both lists, so it holds one role;
        // this listener calls no notify method itself and only passes the position to the host.
        holder.cbXuLyChinh.setOnClickListener(view -> {
            dataThamGiaXuLy.setIdXuLyChinh(dto.getId_xuly());
            // The (Integer) cast picks List.remove(Object), so the id is removed by value; with a
            // plain int it would be taken as an index.
            dataThamGiaXuLy.getDongXyLys().remove((Integer) dto.getId_xuly());
            dataThamGiaXuLy.getDeBiets().remove((Integer) dto.getId_xuly());

            // A non-null fragment of any other type means no host is told at all.
            if (fragment != null) {
                if (fragment instanceof ChuyenXuLyDialogFragment) {
                    ((ChuyenXuLyDialogFragment) fragment).changeXuLyChinh(position);
                }
            } else {
                if (context instanceof CongViecDetailActivity) {
                    ((CongViecDetailActivity) context).changeXuLyChinh(position);
                } else if (context instanceof Vanbanden_phanphoixulyActivity) {
                    ((Vanbanden_phanphoixulyActivity) context).changeXuLyChinh_phongban(position);
                }
            }
        });

        holder.cbDongXuLy.setOnClickListener(view -> {
            // For the main id nothing changes, and notifyItemChanged then rebinds the row so the
            // box the click toggled goes back to its data state.
            if (dto.getId_xuly() != dataThamGiaXuLy.getIdXuLyChinh()) {
                // A listed id is removed, which unticks it; otherwise it is added once.
                if (!dataThamGiaXuLy.getDongXyLys().remove((Integer) dto.getId_xuly())) {
                    dataThamGiaXuLy.getDongXyLys().add(dto.getId_xuly());
                    // Adding an id here takes it out of getDeBiets, so it is never in both: id 7
                    // listed in getDeBiets moves across on the first click and is in neither list
                    // after the second.
                    dataThamGiaXuLy.getDeBiets().remove((Integer) dto.getId_xuly());
                }
            }

            notifyItemChanged(position);
        });

        holder.cbChoBiet.setOnClickListener(view -> {
            // Mirrors cbDongXuLy with the lists swapped: a click on the main id only rebinds,
            // otherwise the id toggles in getDeBiets, and adding it removes it from getDongXyLys.
            if (dto.getId_xuly() != dataThamGiaXuLy.getIdXuLyChinh()) {
                if (!dataThamGiaXuLy.getDeBiets().remove((Integer) dto.getId_xuly())) {
                    dataThamGiaXuLy.getDeBiets().add(dto.getId_xuly());
                    dataThamGiaXuLy.getDongXyLys().remove((Integer) dto.getId_xuly());
                }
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

        @BindView(R.id.cbXuLyChinh)
        CheckBox cbXuLyChinh;

        @BindView(R.id.cbDongXuLy)
        CheckBox cbDongXuLy;

        @BindView(R.id.cbChoBiet)
        CheckBox cbChoBiet;

        ThamGiaXuLyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
