/*
 * Feeds a RecyclerView with one row per DanhMucDto, showing its document name and opening the
 * entry's link in another app when the row is tapped. onCreateViewHolder inflates the row layout
 * and the holder binds its views. onBindViewHolder then passes the entry to bind and shows the
 * bottom border only under the last row.
 */
package vn.beltatra.erp.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.model.DanhMucDto;

public class TapTinDinhKemDialogAdapter extends RecyclerView.Adapter<TapTinDinhKemDialogAdapter.CongViecViewHolder> {
    private static final String TAG = TapTinDinhKemDialogAdapter.class.getSimpleName();

    /**
     * Kept by reference as passed in, so getItemCount and binding read the caller's list as it is
     * at that moment.
     */
    private List<DanhMucDto> items;
    private Activity context;

    public TapTinDinhKemDialogAdapter(Activity context, List<DanhMucDto> items) {
        this.context = context;
        this.items = items;
    }

    public TapTinDinhKemDialogAdapter.CongViecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dialog_taptindinhkem, parent, false);
        return new TapTinDinhKemDialogAdapter.CongViecViewHolder(view);
    }

    public void onBindViewHolder(TapTinDinhKemDialogAdapter.CongViecViewHolder holder, int position) {
        holder.bind(items.get(position));
        // With 3 entries, only position 2 gets a visible border. Recycled holders are reset to
        // GONE everywhere else.
        holder.vBorderBottom.setVisibility(position == items.size()-1 ? View.VISIBLE : View.GONE);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static, so the click listener can reach the adapter's context to start activities and
     * show toasts.
     */
    class CongViecViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFileName)
        TextView tvFileName;
        @BindView(R.id.vBorderBottom)
        View vBorderBottom;

        CongViecViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final DanhMucDto item) {

            tvFileName.setText(item.getDoc_name());

            itemView.setOnClickListener(v -> {
                try {
                    Uri uri = Uri.parse(item.getLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // ACTION_VIEW lets the system choose an app for the link. If none can handle
                    // it, startActivity throws ActivityNotFoundException and a short toast is
                    // shown instead.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.docs_khong_mo_duoc_tap_tin, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
