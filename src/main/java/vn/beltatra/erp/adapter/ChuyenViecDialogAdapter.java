/*
 * Shows a list of DanhMucDto items, one row per element, using list_item_dialog_chuyenviec.
 * onCreateViewHolder inflates a row, and the holder's constructor binds its two text views through
 * ButterKnife. onBindViewHolder then passes the item at that position to the holder's bind, which
 * writes the text. The adapter stores the caller's list reference, so edits to that list appear
 * once the caller notifies the adapter.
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

public class ChuyenViecDialogAdapter extends RecyclerView.Adapter<ChuyenViecDialogAdapter.CongViecViewHolder> {

    private static final String TAG = "ChuyenViecDialogAdapter";
    private Activity context;
    private List<DanhMucDto> items;

    public ChuyenViecDialogAdapter(Activity context, List<DanhMucDto> items) {
        this.context = context;
        this.items= items;
    }

    @Override
    public CongViecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dialog_chuyenviec, parent, false);
        return new CongViecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CongViecViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, which is the list's
        // own size.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // items must be non-null, or this throws NullPointerException the first time RecyclerView
        // asks for the count.
        return items.size();
    }

    class CongViecViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvMsg)
        TextView tvMsg;

        CongViecViewHolder(View view) {
            super(view);
            // Fills tvName and tvMsg through the generated
            // ChuyenViecDialogAdapter$CongViecViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

        public void bind(DanhMucDto data) {
            // Ma "A01" shows as "A01:". A null ma shows an empty string instead of "null:".
            tvName.setText((data.getMa() == null ? "" : (data.getMa() + ":")));
            // A null ten clears the view. Setting text on every bind also overwrites leftovers
            // from the row's previous item.
            tvMsg.setText(data.getTen() == null ? "" : data.getTen());

        }

    }
}
