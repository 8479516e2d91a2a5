/*
 * Lists CongViecDto items in rows inflated from list_item_dialog_giahan, one row for each element
 * of the caller's list. Each holder runs ButterKnife.bind on its row view when created, and
 * onBindViewHolder passes the item at the bound position to that holder.
 */
package vn.beltatra.erp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.model.congviec.CongViecDto;

public class GiaHanDialogAdapter extends RecyclerView.Adapter<GiaHanDialogAdapter.CongViecViewHolder> {
    private static final String TAG = GiaHanDialogAdapter.class.getSimpleName();
    private Activity context;
    /**
     * Kept by reference. getItemCount reads its size on every call, so a null list throws there.
     */
    private List<CongViecDto> items;

    public GiaHanDialogAdapter(Activity context, List<CongViecDto> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CongViecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row to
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
        CongViecViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(CongViecDto item) {
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
