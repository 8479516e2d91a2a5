/*
 * Lists users as rows with three role check boxes (main handler, co-handler and informed) whose
 * checked states are read from, and written back to, the shared ThamGiaXuLyDto. Each click edits
 * that object so that the clicked user holds at most one role. It then either rebinds the row or,
 * for the main-handler box, hands the position to the hosting dialog fragment or activity. The
 * caller's list and role object are kept without copying, so the caller sees every change.
 */
package vn.beltatra.erp.adapter.xe;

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
import vn.beltatra.erp.activities.dangkyxe.DangKyXeDetailActivity;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.XuLyDtoXe;

public class ThamGiaXuLyXeAdapter extends RecyclerView.Adapter<ThamGiaXuLyXeAdapter.ThamGiaXuLyXeViewHolder> {
    private static final String TAG = ThamGiaXuLyXeAdapter.class.getSimpleName();
    private Context context;
    private List<XuLyDtoXe> items;
    private ThamGiaXuLyDto dataThamGiaXuLy;
    private DialogFragment fragment;

    public ThamGiaXuLyXeAdapter(Activity context, DialogFragment fragment, List<XuLyDtoXe> items, ThamGiaXuLyDto dataThamGiaXuLy) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.dataThamGiaXuLy = dataThamGiaXuLy;
    }

    @Override
    public ThamGiaXuLyXeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_thamgiaxuly, parent, false);
        return new ThamGiaXuLyXeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThamGiaXuLyXeViewHolder holder, final int position) {
        final XuLyDtoXe item = items.get(position);

        // A null name is shown as empty text.
        holder.tvName.setText((item.getTen() == null) ? "" : item.getTen());

        // Rows are striped by zero-based position: positions 0 and 2 are white, and 1 and 3 get
        // table_row_even.
        if (position % 2 == 1) {
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.table_row_even));
        } else {
            holder.layoutRow.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Ticks are derived from dataThamGiaXuLy on every bind, so a recycled box never keeps a
        // tick from an earlier user.
        holder.cbChoBiet.setChecked(dataThamGiaXuLy.getDeBiets().contains(item.getId_user()));
        holder.cbDongXuLy.setChecked(dataThamGiaXuLy.getDongXyLys().contains(item.getId_user()));
        holder.cbXuLyChinh.setChecked(dataThamGiaXuLy.getIdXuLyChinh() == item.getId_user());

        holder.cbXuLyChinh.setOnClickListener(view -> {
            dataThamGiaXuLy.setIdXuLyChinh(item.getId_user());
            // The Integer cast selects List.remove(Object), so the id value itself is removed; an
            // int argument would call remove(int) and drop by index, so id 7 would remove the
            // eighth entry or throw.
            dataThamGiaXuLy.getDongXyLys().remove((Integer) item.getId_user());
            dataThamGiaXuLy.getDeBiets().remove((Integer) item.getId_user());

            // A given fragment takes precedence and the activity is tried only when fragment is
            // null; if the host is not of the expected type, nothing is told, and this handler
            // itself does not rebind the row.
            if (fragment != null) {
                if (fragment instanceof ChuyenXuLyDialogFragment) {
                    ((ChuyenXuLyDialogFragment) fragment).changeXuLyChinh(position);
                }
            } else {
                if (context instanceof DangKyXeDetailActivity) {
                    ((DangKyXeDetailActivity) context).changeXuLyChinh(position);
                }
            }
        });

        holder.cbDongXuLy.setOnClickListener(view -> {
            // The main handler cannot be moved by this box. A listed id is removed, otherwise it is
            // added, so each id is listed once.
            if (item.getId_user() != dataThamGiaXuLy.getIdXuLyChinh()) {
                if (!dataThamGiaXuLy.getDongXyLys().remove((Integer) item.getId_user())) {
                    dataThamGiaXuLy.getDongXyLys().add(item.getId_user());
                }
                // Dropping the user from the informed list keeps the two roles exclusive.
                dataThamGiaXuLy.getDeBiets().remove((Integer) item.getId_user());
            }
            // The notify also runs when a main-handler row ignored the click: rebinding resets the
            // box the tap just toggled so it matches the unchanged model.
            notifyItemChanged(position);
        });

        holder.cbChoBiet.setOnClickListener(view -> {
            if (item.getId_user() != dataThamGiaXuLy.getIdXuLyChinh()) {
                if (!dataThamGiaXuLy.getDeBiets().remove((Integer) item.getId_user())) {
                    dataThamGiaXuLy.getDeBiets().add(item.getId_user());
                }
                // Mirrors the co-handler box: becoming informed removes the co-handler role, and
                // the main handler is left untouched.
                dataThamGiaXuLy.getDongXyLys().remove((Integer) item.getId_user());
            }
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ThamGiaXuLyXeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbChoBiet)
        CheckBox cbChoBiet;
        @BindView(R.id.cbDongXuLy)
        CheckBox cbDongXuLy;
        @BindView(R.id.cbXuLyChinh)
        CheckBox cbXuLyChinh;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.layoutRow)
        View layoutRow;

        ThamGiaXuLyXeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<XuLyDtoXe> getItems() {
        return items;
    }
}
