/*
 * Shows a RecyclerView list of CongViecDto items, each row inflated from list_item_congviec.
 * onBindViewHolder hands the item, its position and the shared Listener to the holder's bind. bind
 * styles the row by the check_huy and check_hoantat flags, writes the tungay, denngay and
 * lydogiahan values on three labelled lines, tints five icons by their status codes and wires the
 * clicks. Icon taps and the popup menu's actionDuyet and actionTuChoi entries all report back
 * through the Listener with the item and the position it had when bound.
 */
package vn.beltatra.erp.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import vn.beltatra.erp.R;
import vn.beltatra.erp.model.congviec.CongViecDto;

public class CongViecGiaHanAdapter extends RecyclerView.Adapter<CongViecGiaHanAdapter.CongViecViewHolder> {
    private static final String TAG = CongViecGiaHanAdapter.class.getSimpleName();
    /**
     * Used for resources and colours and as the PopupMenu's context, so it must be an Activity
     * that is still alive while rows are on screen.
     */
    private Activity context;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it live, so callers
     * who change it must notify the adapter themselves.
     */
    private List<CongViecDto> items;
    /**
     * Receives every row action and is never checked for null, so it must be non-null before any
     * row is tapped.
     */
    private final Listener listener;

    public CongViecGiaHanAdapter(Activity context, List<CongViecDto> items, Listener list) {
        this.context = context;
        this.items = items;
        this.listener = list;
    }

    @Override
    public CongViecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_congviec, parent, false);

        return new CongViecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CongViecViewHolder holder, int position) {
        // The position is captured into the row's click handlers, so each callback reports the
        // index from this bind, not from the moment of the tap.
        holder.bind(items.get(position), position, listener);
    }

    /**
     * Not static, so bind can reach the adapter's context and showPopupMenu.
     */
    class CongViecViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.btnMenu)
        View btnMenu;

        @BindView(R.id.ratingOverall)
        MaterialRatingBar ratingOverall;

        @BindView(R.id.imgComment)
        ImageView imgComment;

        @BindView(R.id.imgDinhKem)
        ImageView imgDinhKem;

        @BindView(R.id.imgChuyenViec)
        ImageView imgChuyenViec;

        @BindView(R.id.imgGiaoViec)
        ImageView imgGiaoViec;

        @BindView(R.id.imgGiaHan)
        ImageView imgGiaHan;

        CongViecViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(CongViecDto item, int position, Listener listener) {
            // Strike-through is both set and cleared because holders are recycled. Without the
            // else branch, a row reused from a cancelled item would keep the line through its
            // text.
            if (item.isCheck_huy()) {
                tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvName.setPaintFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            // Colour priority: the cancel flag wins over completion, and only an item with neither
            // flag is red. For example, check_huy false and check_hoantat true gives hoanTat.
            tvName.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : item.isCheck_hoantat() ? R.color.hoanTat : R.color.red));
            tvTitle.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : item.isCheck_hoantat() ? R.color.hoanTat : R.color.red));

            tvName.setText(item.getXulychinh());
            tvTitle.setText(item.getTieude());


            tvDate.setText(String.format(context.getResources().getString(R.string.tungay_denngay), item.getTungay(), item.getDenngay()));

            String hanXuLyHienTai = context.getString(R.string.han_xu_ly_hien_tai);
            String giaHanToiNgay = context.getString(R.string.gia_han_toi_ngay);

            // This text replaces the range set just above, leaving three lines: the current-limit
            // label with tungay, the extend-to label with denngay, and the reason label with
            // lydogiahan.
            tvDate.setText(hanXuLyHienTai + ": " + item.getTungay() + "\n"
                    + giaHanToiNgay + ": " + item.getDenngay() + "\n"
                    + context.getString(R.string.ly_do_gia_han) + ": " + item.getLydogiahan());

            // an rating
            ratingOverall.setVisibility(View.INVISIBLE);


            // comment
            imgComment.setColorFilter(
                    ContextCompat.getColor(context, item.getTrangthai_comment() == 1 ? R.color.blue_dark : item.getTrangthai_comment() == 2 ? R.color.red : R.color.gray_light),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            // dinh kem
            imgDinhKem.setColorFilter(
                    ContextCompat.getColor(context, item.getTrangthai_attach() == 1 ? R.color.blue_dark : R.color.gray_light),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            // chuyen viec
            imgChuyenViec.setColorFilter(
                    ContextCompat.getColor(context, item.getTrangthai_chuyenxuly() == 1 ? R.color.blue_dark : R.color.gray_light),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            // giao viec
            imgGiaoViec.setColorFilter(
                    ContextCompat.getColor(context, item.getTrangthai_phanphoi() == 1 ? R.color.blue_dark : R.color.gray_light),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            // gia han viec
            imgGiaHan.setColorFilter(
                    ContextCompat.getColor(context, item.getTrangthai_giahan() == 1 ? R.color.blue_dark : R.color.gray_light),
                    PorterDuff.Mode.SRC_IN);

            // xử lý nút menu
            btnMenu.setOnClickListener(view -> {
                // The lambda captures this bind's item and position, so the menu acts on the row's
                // data as of its last binding.
                showPopupMenu(btnMenu, item, position);
            });

            // comment
            imgComment.setOnClickListener(view -> {
                // Comment and attachment taps always reach the listener, whatever the status code
                // used for their tint.
                listener.showDialogComment(item, position);
            });

            // dinh kem
            imgDinhKem.setOnClickListener(view -> {
                listener.showDialogTapTinDinhKem(item, position);
            });

            // chuyen viec
            imgChuyenViec.setOnClickListener(view -> {
                // This icon acts only when its status is 1, the same value that tints it
                // blue_dark, so a gray icon ignores taps.
                if (item.getTrangthai_chuyenxuly() == 1) {
                    listener.showDialogChuyenViec(item, position);
                }
            });

            // giao viec
            imgGiaoViec.setOnClickListener(view -> {
                // Same rule as above: only phanphoi status 1 forwards the tap.
                if (item.getTrangthai_phanphoi() == 1) {
                    listener.showDialogGiaoViec(item, position);
                }
            });

            // gia han viec
            imgGiaHan.setOnClickListener(view -> {
                // Same rule again: only giahan status 1 forwards the tap.
                if (item.getTrangthai_giahan() == 1) {
                    listener.showDialogGiaHan(item, position);
                }
            });
        }
    }

    /**
     * Builds a new PopupMenu anchored to the row's menu button on each tap. It inflates
     * menu_congviec_giahan and attaches a click listener that carries this item and position.
     */
    private void showPopupMenu(View view, CongViecDto item, int position) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.getMenuInflater()
                .inflate(R.menu.menu_congviec_giahan, popup.getMenu());
        popup.setOnMenuItemClickListener(new CongViecMenuItemClickListener(item, position));
        popup.show();
    }

    /**
     * Inner class so it can reach the adapter's listener. Each instance carries one row's item and
     * position, fixed when the popup was built.
     */
    class CongViecMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        private CongViecDto item;
        private int position;

        public CongViecMenuItemClickListener(CongViecDto item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Only the two ids below are forwarded; any other entry in the menu does nothing.
            switch (menuItem.getItemId()) {
                case R.id.actionDuyet:
                    listener.showDialogDuyet(item, position);
                    break;

                case R.id.actionTuChoi:
                    listener.showDialogTuChoi(item, position);
                    break;

                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Returns the same list object the constructor received, so changes made through it show up at
     * the next bind.
     */
    public List<CongViecDto> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Callbacks the host implements for row actions. Each one receives the item and the adapter
     * position captured at bind time.
     */
    public interface Listener {
        void onItemClick(CongViecDto item, int position);

        void showDialogComment(CongViecDto item, int position);

        void showDialogDuyet(CongViecDto item, int position);

        void showDialogTuChoi(CongViecDto item, int position);

        void showDialogTapTinDinhKem(CongViecDto item, int position);

        void showDialogChuyenViec(CongViecDto item, int position);

        void showDialogGiaoViec(CongViecDto item, int position);

        void showDialogGiaHan(CongViecDto item, int position);
    }
}
