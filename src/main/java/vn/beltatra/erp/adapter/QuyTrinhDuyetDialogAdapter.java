/*
 * Shows DanhMucDto entries in list_item_dialog_giahan_phonghop rows. Each row has five lines:
 * name, status, performer, date and opinion. Every line is a localised label from the Activity's
 * string resources, then a space, then the item's value. The holder's views are filled by
 * ButterKnife.bind in its constructor, and onBindViewHolder just hands the item at the position to
 * the holder's bind.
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

public class QuyTrinhDuyetDialogAdapter extends RecyclerView.Adapter<QuyTrinhDuyetDialogAdapter.PhongHopViewHolder> {
    private static final String TAG = "QuyTrinhDuyetDialogAdapter";
    /**
     * An Activity is kept so the holder can read the label strings with getString.
     */
    private Activity context;
    private List<DanhMucDto> items;

    public QuyTrinhDuyetDialogAdapter(Activity context, List<DanhMucDto> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PhongHopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dialog_giahan_phonghop, parent, false);
        return new PhongHopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhongHopViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class so bind can reach the adapter's context field.
     */
    class PhongHopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTrangThai)
        TextView tvTrangThai;
        @BindView(R.id.tvNguoiThucHien)
        TextView tvNguoiThucHien;
        @BindView(R.id.tvNgay)
        TextView tvNgay;
        @BindView(R.id.tvYKien)
        TextView tvYKien;

        PhongHopViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields; it runs in the constructor, so they are set before bind
            // is ever called.
            ButterKnife.bind(this, itemView);
        }

        public void bind(DanhMucDto item) {
            // A null value becomes an empty string, so the line still shows its label and one
            // space, not the word "null".
            tvName.setText(new StringBuilder().append(context.getString(R.string.ten_)).append(" ")
                    .append(item.getTen() == null ? "" : item.getTen())
                    .toString());

            tvTrangThai.setText(new StringBuilder().append(context.getString(R.string.trang_thai_)).append(" ")
                    .append(item.getTrangthai() == null ? "" : item.getTrangthai())
                    .toString());

            tvNguoiThucHien.setText(new StringBuilder().append(context.getString(R.string.nguoi_thuc_hien_)).append(" ")
                    .append(item.getNguoithuchien() == null ? "" : item.getNguoithuchien())
                    .toString());


            tvNgay.setText(new StringBuilder().append(context.getString(R.string.ngay_)).append(" ")
                    .append(item.getNgaythuchien() == null ? "" : item.getNgaythuchien())
                    .toString());


            // Same pattern for the opinion line: label, space, then the value or empty text.
            tvYKien.setText((new StringBuilder().append(context.getString(R.string.y_kien_)).append(" ")
                    .append(item.getYkien() == null ? "" : item.getYkien())
                    .toString()));
        }
    }
}
