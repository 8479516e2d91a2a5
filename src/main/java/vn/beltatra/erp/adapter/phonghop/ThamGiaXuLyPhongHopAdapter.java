/*
 * Lists users, each with a name and three role checkboxes, and keeps the choices in one shared
 * ThamGiaXuLyDto: a single main id (getIdXuLyChinh) and two id lists (getDongXyLys, getDeBiets).
 * Each bind reads the checkbox states from that object and each click edits it, so the adapter and
 * its caller see the same state. A cbXuLyChinh click is passed on by position to the owning dialog
 * fragment or activity, while the other two clicks rebind their own row.
 */
package vn.beltatra.erp.adapter.phonghop;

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
import vn.beltatra.erp.activities.phonghop.PhongHopDetailActivity;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.XuLyDtoPhongHop;

public class ThamGiaXuLyPhongHopAdapter
        extends RecyclerView.Adapter<ThamGiaXuLyPhongHopAdapter.ThamGiaXuLyPhongHopViewHolder> {

    private static final String TAG = "ThamGiaXuLyPhongHopAdapter";
    private Context context;

    private List<XuLyDtoPhongHop> items;
    private ThamGiaXuLyDto dataThamGiaXuLy;

    private DialogFragment fragment;

    /**
     * The fragment may be null, and then cbXuLyChinh clicks go to the activity instead, which is
     * why it is kept apart from context.
     */
    public ThamGiaXuLyPhongHopAdapter(Activity context, DialogFragment fragment, List<XuLyDtoPhongHop> items, ThamGiaXuLyDto dataThamGiaXuLy) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.dataThamGiaXuLy = dataThamGiaXuLy;
    }

    @Override
    public ThamGiaXuLyPhongHopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_thamgiaxuly, parent, false);
        return new ThamGiaXuLyPhongHopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThamGiaXuLyPhongHopViewHolder holder, final int position) {
        final XuLyDtoPhongHop item = items.get(position);

        holder.tvName.setText(item.getTen() == null ? "" : item.getTen());
        // Rows alternate colours: position 0 is white, position 1 gets table_row_even, position 2
        // is white again. Both branches set a colour, so a recycled row never keeps its old one.
        if (position % 2 == 1) holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.table_row_even));
        else holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.white));

        // States are recomputed from the shared object on every bind, so rebinding a row is enough
        // to make its boxes match the data.
        holder.cbChoBiet.setChecked(dataThamGiaXuLy.getDeBiets().contains(item.getId_user()));
        holder.cbDongXuLy.setChecked(dataThamGiaXuLy.getDongXyLys().contains(item.getId_user()));
        holder.cbXuLyChinh.setChecked(dataThamGiaXuLy.getIdXuLyChinh() == item.getId_user() ? true : false);

        holder.cbXuLyChinh.setOnClickListener(v -> {
            dataThamGiaXuLy.setIdXuLyChinh(item.getId_user());
            // Wrapping the id in Integer makes List.remove drop that value rather than the element
            // at that index. The new main user is taken out of both lists, so that user is in
            // neither list.
            dataThamGiaXuLy.getDongXyLys().remove(Integer.valueOf(item.getId_user()));
            dataThamGiaXuLy.getDeBiets().remove(Integer.valueOf(item.getId_user()));

            // A non-null fragment takes precedence: the activity is not told even when the
            // fragment is not a ChuyenXuLyDialogFragment.
            if (fragment != null) {
                if (fragment instanceof ChuyenXuLyDialogFragment) ((ChuyenXuLyDialogFragment) fragment).changeXuLyChinh(position);
            } else if (context instanceof PhongHopDetailActivity) {
                ((PhongHopDetailActivity) context).changeXuLyChinh(position);
            }

        });

        holder.cbDongXuLy.setOnClickListener(v -> {
            // The current main user cannot be added to either list. The click still rebinds the
            // row below, which unchecks the box the tap had just checked.
            if (item.getId_user() != dataThamGiaXuLy.getIdXuLyChinh()) {
                // The id is added only if it was not already present, so a second click
                // unchecks it.
                if (!dataThamGiaXuLy.getDongXyLys().remove(Integer.valueOf(item.getId_user())))
                    dataThamGiaXuLy.getDongXyLys().add(Integer.valueOf(item.getId_user()));
                // Keeps the two lists apart: a user added to DongXyLys is dropped from DeBiets,
                // and the cbChoBiet handler does the reverse.
                dataThamGiaXuLy.getDeBiets().remove(Integer.valueOf(item.getId_user()));
            }
            notifyItemChanged(position);
        });

        holder.cbChoBiet.setOnClickListener(v -> {
            if (item.getId_user() != dataThamGiaXuLy.getIdXuLyChinh()) {
                if (!dataThamGiaXuLy.getDeBiets().remove(Integer.valueOf(item.getId_user())))
                    dataThamGiaXuLy.getDeBiets().add(Integer.valueOf(item.getId_user()));
                dataThamGiaXuLy.getDongXyLys().remove(Integer.valueOf(item.getId_user()));
            }
            // Only this row is rebound, since the change touches only this user's id.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list the adapter reads from, not a copy.
     */
    public List<XuLyDtoPhongHop> getItems() {
        return items;
    }

    class ThamGiaXuLyPhongHopViewHolder extends RecyclerView.ViewHolder {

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

        ThamGiaXuLyPhongHopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
