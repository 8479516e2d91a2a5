/*
 * Shows a list of CongViecDto records in a RecyclerView, one list_item_ticket row each, with
 * getSoct, getNgayct and getIdnvbh1_display text, status colours and three tinted icons.
 * onCreateViewHolder inflates a row and binds its views through ButterKnife. onBindViewHolder
 * passes the item, its position and the shared Listener to HopDongViewHolder.bind. Icon taps go
 * straight to the Listener. The menu button opens a popup whose actionDuyet or actionTuChoi choice
 * reaches showDialogHoanThanhHopDong with true or false.
 */
package vn.beltatra.erp.adapter.hopdong;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.model.congviec.CongViecDto;

public class HopDongAdapter extends RecyclerView.Adapter<HopDongAdapter.HopDongViewHolder> {
    private final static String TAG = HopDongAdapter.class.getSimpleName();

    class HopDongViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnMenu)
        View btnMenu;
        @BindView(R.id.imgComment)
        ImageView imgComment;
        @BindView(R.id.imgDinhKemPhongHop)
        ImageView imgDinhKemPhongHop;
        @BindView(R.id.imgGiaHan)
        ImageView imgGiaHan;

        HopDongViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each branch sets the strike-through one way or the other and sets every colour, because
         * a recycled holder still carries the look of its previous item.
         */
        public void bind(CongViecDto item, final int position, final Listener listener) {
            if (item.isCheck_huy()) {
                tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvName.setPaintFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            // The colour is chosen in this order: check_huy, then check_hoantat, then the default.
            // For example, check_huy false with check_hoantat true gives hoanTat, and both true
            // gives daHuy.
            tvName.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : item.isCheck_hoantat() ? R.color.hoanTat : R.color.red));

            tvTitle.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : item.isCheck_hoantat() ? R.color.hoanTat : R.color.gray_dark));

            tvName.setText(item.getSoct());
            // A null getIdnvbh1_display becomes an empty string, so the second line never shows
            // the text null.
            tvTitle.setText(item.getNgayct() + "\n" + (item.getIdnvbh1_display() != null ? item.getIdnvbh1_display() : ""));



            // A status of 1 tints the icon blue_dark, 2 tints it red and any other value gives
            // gray_light. SRC_IN keeps the icon's shape and replaces only its colour.
            imgComment.setColorFilter(ContextCompat
                            .getColor(context, item.getTrangthai_comment() == 1 ? R.color.blue_dark : item.getTrangthai_comment() == 2 ? R.color.red : R.color.gray_light),
                    PorterDuff.Mode.SRC_IN);

            // The attachment icon has only two looks: 1 gives blue_dark and any other value gives
            // gray_light.
            imgDinhKemPhongHop.setColorFilter(ContextCompat
                            .getColor(context, item.getTrangthai_attach() == 1 ? R.color.blue_dark : R.color.gray_light),
                    PorterDuff.Mode.SRC_IN);

            imgGiaHan.setColorFilter(ContextCompat
                            .getColor(context, item.getTrangthai_quitrinh() == 1 ? R.color.blue_dark : item.getTrangthai_quitrinh() == 2 ? R.color.red : R.color.gray_light),
                    PorterDuff.Mode.SRC_IN);

            // The listeners are set again on each bind, so they carry this row's item and position
            // and not those of the item the holder showed before.
            btnMenu.setOnClickListener(v -> showPopupMenu(btnMenu, item, position));

            imgComment.setOnClickListener(v -> listener.showDialogCommentTicket(item, position));

            imgDinhKemPhongHop.setOnClickListener(v -> listener.showDialogTapTinDinhKemTicket(item, position));

            imgGiaHan.setOnClickListener(v -> listener.showDialogQuiTrinhHopDong(item, position));
        }
    }

    /**
     * An Activity is kept because the popup menu and the colour lookups in bind use it.
     */
    private Activity context;
    private List<CongViecDto> items;
    private final Listener listener;

    public HopDongAdapter(Activity context, List<CongViecDto> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public HopDongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ticket, parent, false);
        return new HopDongViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HopDongViewHolder holder, int position) {
        holder.bind(items.get(position), position, listener);
    }

    private void showPopupMenu(View v, CongViecDto item, int position) {
        PopupMenu popup = new PopupMenu(context, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_ticket, popup.getMenu());
        popup.setOnMenuItemClickListener(new DangKyXeMenuItemClickListener(item, position));
        popup.show();
    }


    /**
     * Returns the adapter's own list, not a copy. Changes made through it show on screen only
     * after the caller notifies the adapter.
     */
    public List<CongViecDto> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the item and position of the row whose menu was opened, because the menu callback
     * receives only the chosen MenuItem.
     */
    class DangKyXeMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        private CongViecDto item;
        private int position;

        public DangKyXeMenuItemClickListener(CongViecDto item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Any menu entry other than these two ids is ignored.
            switch (menuItem.getItemId()) {
                case R.id.actionDuyet:
                    listener.showDialogHoanThanhHopDong(item, position, true);
                    break;
                case R.id.actionTuChoi:
                    listener.showDialogHoanThanhHopDong(item, position, false);
                    break;
            }
            return false;
        }
    }


    /**
     * Implemented by the code that owns the list. Each method receives the tapped item and the
     * position it had when its row was last bound.
     */
    public interface Listener {
        void showDialogTapTinDinhKemTicket(CongViecDto item, int position);

        void showDialogHoanThanhHopDong(CongViecDto item, int position, boolean approved);

        void showDialogCommentTicket(CongViecDto item, int position);

        void showDialogQuiTrinhHopDong(CongViecDto item, int position);
    }

}
