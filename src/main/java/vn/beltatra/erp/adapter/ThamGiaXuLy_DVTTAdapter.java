/*
 * Shows one row per XuLyDto with a name and three checkboxes, editing the host's ThamGiaXuLyDto in
 * place. Each bind derives the boxes from that DTO's main id and its two lists. A cbXuLyChinh
 * click sets the main id, clears it from both lists and reports the position to the host; a
 * Vanbanden_phanphoixulyActivity host receives changeXuLyChinh_dvtt. cbDongXuLy and cbChoBiet
 * toggle membership based on the list's own contents, not on the box's checked state.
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

public class ThamGiaXuLy_DVTTAdapter extends RecyclerView.Adapter<ThamGiaXuLy_DVTTAdapter.ThamGiaXuLyViewHolder> {
    private static final String TAG = ThamGiaXuLy_DVTTAdapter.class.getSimpleName();

    private List<XuLyDto> items;
    /**
     * Shared with the host and changed in place by the click listeners below.
     */
    private ThamGiaXuLyDto dataThamGiaXuLy;
    private Context context;
    private DialogFragment fragment;
    /**
     * When false, all three checkboxes in every row are disabled, so the list is read-only.
     */
    private boolean isXuLyChinh = true;

    public ThamGiaXuLy_DVTTAdapter(Activity context, DialogFragment fragment, List<XuLyDto> items,
                                   ThamGiaXuLyDto dataThamGiaXuLy, boolean isXuLyChinh) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.dataThamGiaXuLy = dataThamGiaXuLy;
        this.isXuLyChinh = isXuLyChinh;
    }

    @Override
    public ThamGiaXuLy_DVTTAdapter.ThamGiaXuLyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_thamgiaxuly, parent, false);
        return new ThamGiaXuLy_DVTTAdapter.ThamGiaXuLyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThamGiaXuLy_DVTTAdapter.ThamGiaXuLyViewHolder holder, int position) {
        final XuLyDto item = items.get(position);

        holder.tvName.setText(item.getTen() == null ? "" : item.getTen());

        // Positions 1, 3, 5 (the second, fourth and sixth rows) get table_row_even; the rest get
        // white.
        if (position % 2 == 1)  //even
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.table_row_even));
        else holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.white));

        // Boxes are set from the DTO on every bind, so a recycled holder never keeps the ticks of
        // its previous row.
        holder.cbChoBiet.setChecked(dataThamGiaXuLy.getDeBiets().contains(item.getId_xuly()));
        holder.cbDongXuLy.setChecked(dataThamGiaXuLy.getDongXyLys().contains(item.getId_xuly()));
        holder.cbXuLyChinh.setChecked(dataThamGiaXuLy.getIdXuLyChinh() == item.getId_xuly());

        holder.cbXuLyChinh.setEnabled(isXuLyChinh);
        holder.cbDongXuLy.setEnabled(isXuLyChinh);
        holder.cbChoBiet.setEnabled(isXuLyChinh);

        // The listener captures this bind's position and item. The adapter does not refresh rows
        // here; the host is given the position instead.
        holder.cbXuLyChinh.setOnClickListener(v -> {
            dataThamGiaXuLy.setIdXuLyChinh(item.getId_xuly());
            // Integer.valueOf makes this a remove by value; on a List, an int argument would
            // remove by index instead.
            dataThamGiaXuLy.getDongXyLys().remove(Integer.valueOf(item.getId_xuly()));
            dataThamGiaXuLy.getDeBiets().remove(Integer.valueOf(item.getId_xuly()));
            // A non-null fragment takes priority: only a ChuyenXuLyDialogFragment is called, and
            // the activity checks are skipped.
            if (fragment != null) {
                if (fragment instanceof ChuyenXuLyDialogFragment)
                    ((ChuyenXuLyDialogFragment) fragment).changeXuLyChinh(position);
            } else if (context instanceof CongViecDetailActivity) {
                ((CongViecDetailActivity) context).changeXuLyChinh(position);
            } else if (context instanceof Vanbanden_phanphoixulyActivity) {
                ((Vanbanden_phanphoixulyActivity) context).changeXuLyChinh_dvtt(position);
            }
        });

        holder.cbDongXuLy.setOnClickListener(v -> {
            if (item.getId_xuly() != dataThamGiaXuLy.getIdXuLyChinh()) {
                // remove returns true only when the id was present, so a present id is dropped and
                // an absent one is added. For example, if id 7 is absent, the first click adds 7
                // and the second click removes it.
                if (!dataThamGiaXuLy.getDongXyLys().remove(Integer.valueOf(item.getId_xuly())))
                    dataThamGiaXuLy.getDongXyLys().add(item.getId_xuly());
                // Membership in DongXyLys and DeBiets is exclusive, so any change here clears the
                // id from the other list.
                dataThamGiaXuLy.getDeBiets().remove(Integer.valueOf(item.getId_xuly()));
            }
            // Rebinding redraws the boxes from the DTO, which also resets a click on the main
            // handler's row that left the lists untouched.
            notifyItemChanged(position);
        });
        // Same toggle as cbDongXuLy, with the two lists swapped.
        holder.cbChoBiet.setOnClickListener(v -> {
            if (item.getId_xuly() != dataThamGiaXuLy.getIdXuLyChinh()) {
                if (!dataThamGiaXuLy.getDeBiets().remove(Integer.valueOf(item.getId_xuly())))
                    dataThamGiaXuLy.getDeBiets().add(item.getId_xuly());
                dataThamGiaXuLy.getDongXyLys().remove(Integer.valueOf(item.getId_xuly()));
            }
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<XuLyDto> getItems() {
        return this.items;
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
