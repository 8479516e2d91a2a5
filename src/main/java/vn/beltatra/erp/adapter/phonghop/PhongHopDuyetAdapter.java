/*
 * A RecyclerView adapter for the same CongViecDto rows, inflated from list_item_phonghop like the
 * other list, but with its own colour rules and menu. onBindViewHolder passes each item, its
 * position and the Listener to bind(), which draws the row and wires the icons straight to the
 * Listener. The menu button opens a popup built from menu_phonghop_duyet. Its edit, approve and
 * reject entries go through PhongHopMenuItemClickListener; approve and reject share one callback,
 * told apart by a boolean. The list is kept by reference and exposed unchanged by getItems().
 */
package vn.beltatra.erp.adapter.phonghop;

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

import vn.beltatra.erp.R;
import vn.beltatra.erp.model.congviec.CongViecDto;

/**
 * Adapter for list Phong Hop
 */
public class PhongHopDuyetAdapter extends RecyclerView.Adapter<PhongHopDuyetAdapter.PhongHopDuyetViewHolder> {

    private static final String TAG = PhongHopDuyetAdapter.class.getSimpleName();

    /**
     * Shared with the caller. Item count and binding read it directly, so it must not change
     * without a matching adapter notification.
     */
    private List<CongViecDto> items;
    private Activity context;
    private final Listener listener;

    public PhongHopDuyetAdapter(Activity context, List<CongViecDto> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PhongHopDuyetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_phonghop, parent, false);
        PhongHopDuyetViewHolder holder = new PhongHopDuyetViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(PhongHopDuyetViewHolder holder, int position) {
        // position must be a valid index into items, which RecyclerView ensures while the list and
        // the notifications stay in step.
        CongViecDto item = items.get(position);
        holder.bind(item, position, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike the other adapter, this popup has no entries that depend on the item; the whole menu
     * comes from menu_phonghop_duyet.
     */
    private void showPopupMenu(View v, final CongViecDto item, int position) {
        //set the anchor view
        PopupMenu popupMenu = new PopupMenu(context, v);
        //inflate menu
        popupMenu.getMenuInflater().inflate(R.menu.menu_phonghop_duyet, popupMenu.getMenu());
        // set click event
        popupMenu.setOnMenuItemClickListener(new PhongHopMenuItemClickListener(item, position));
        // show menu
        popupMenu.show();
    }

    /**
     * Hands out the live backing list rather than a copy.
     */
    public List<CongViecDto> getItems() {
        return items;
    }

    /**
     * Row holder whose fields ButterKnife fills. As an inner class it reaches the adapter's
     * context, Listener and popup method.
     */
    class PhongHopDuyetViewHolder extends RecyclerView.ViewHolder {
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

        PhongHopDuyetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final CongViecDto item, final int position, final Listener listener) {
            // Both branches are needed because holders are reused: without the else branch, the
            // flag set for a cancelled item would remain on the next item shown in the recycled
            // row.
            if (item.isCheck_huy()) {
                tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvName.setPaintFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
            // The name colour is chosen in order: cancelled gives daHuy, else completed
            // (check_hoantat) gives hoanTat, else red. For example, an item that is both cancelled
            // and completed shows daHuy.
            tvName.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : (item.isCheck_hoantat() ? R.color.hoanTat : R.color.red)));
            // For the title, both inner branches give hoanTat, so the title is daHuy when
            // check_huy is true and hoanTat in every other case.
            tvTitle.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : (item.isCheck_hoantat() ? R.color.hoanTat : R.color.hoanTat)));
            tvName.setText(item.getXulychinh());
            // Builds the same four-line title as the other list. The date line is filled with
            // "tungay tugio" and "denngay dengio", and the attendee count comes last, without a
            // trailing newline.
            String title = item.getTenphongban() + "\n";
            title += item.getTendmphonghop() + "\n";
            title += String.format(context.getResources().getString(R.string.tungay_denngay),
                    item.getTungay() + " " + item.getTugio(), item.getDenngay() + " " + item.getDengio()) + "\n";
            title += String.format(context.getResources().getString(R.string.so_nguoi_tham_du), item.getSonguoi());
            tvTitle.setText(title);
            // trangthai_comment of 1 tints the comment icon blue_dark and 2 tints it red; any
            // other value leaves it gray_light.
            int color = R.color.gray_light;
            if (item.getTrangthai_comment() == 1) {
                color = R.color.blue_dark;
            } else if (item.getTrangthai_comment() == 2) {
                color = R.color.red;
            }
            imgComment.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
            // Only an attach status of exactly 1 gives blue_dark; every other value gives
            // gray_light.
            imgDinhKemPhongHop.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_attach() == 1 ? R.color.blue_dark : R.color.gray_light), PorterDuff.Mode.SRC_IN);
            // trangthai_quitrinh uses the same three-way colour mapping for imgGiaHan.
            int color2 = R.color.gray_light;
            if (item.getTrangthai_quitrinh() == 1) {
                color2 = R.color.blue_dark;
            } else if (item.getTrangthai_quitrinh() == 2) {
                color2 = R.color.red;
            }
            imgGiaHan.setColorFilter(ContextCompat.getColor(context, color2), PorterDuff.Mode.SRC_IN);
            // Click handlers are replaced on each bind, so a recycled row never reports the item
            // it showed earlier.
            btnMenu.setOnClickListener(v -> showPopupMenu(btnMenu, item, position));
            imgComment.setOnClickListener(view -> listener.showDialogComment(item, position));
            imgDinhKemPhongHop.setOnClickListener(view -> listener.showDialogTapTinDinhKemPhongHop(item, position));
            imgGiaHan.setOnClickListener(view -> listener.showDialogGiaHan(item, position));
        }
    }

    /**
     * Remembers the item and position of the row that opened the menu and routes the chosen entry
     * to the Listener.
     */
    class PhongHopMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        private CongViecDto item;
        private int position;

        public PhongHopMenuItemClickListener(CongViecDto item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            switch (menuItem.getItemId()) {
                case R.id.actionEdit:
                    listener.onItemClick(item, position);
                    break;
                // Approve and reject both open showDialogHoanThanh; the third argument is true for
                // actionDuyet and false for actionTuChoi.
                case R.id.actionDuyet:
                    listener.showDialogHoanThanh(item, position, true);
                    break;
                case R.id.actionTuChoi:
                    listener.showDialogHoanThanh(item, position, false);
                    break;
            }
            // Any other id leaves the switch without a call, and false is returned in every case.
            return false;
        }
    }

    /**
     * Implemented by the hosting screen. Its showDialogHoanThanh takes an extra isDuyet flag, so
     * an implementation cannot be shared directly with PhongHopAdapter.Listener.
     */
    public interface Listener {
        void onItemClick(CongViecDto item, int position);

        void showDialogHoanThanh(CongViecDto item, int position, boolean isDuyet);

        void showDialogGiaHan(CongViecDto item, int position);

        void showDialogChuyenViec(CongViecDto item, int position);

        void showDialogHuy(CongViecDto item, int position);

        void rating(CongViecDto item, int position, float v);

        void showDialogComment(CongViecDto item, int position);

        void showDialogTapTinDinhKemPhongHop(CongViecDto item, int position);

        void showDialogGiaoViec(CongViecDto item, int position);

        void showDialogThucHienGiaHan(CongViecDto item, int position);

        void phanPhoiCongViec(CongViecDto item, int position);

        void showDialogChuyenXuLy(CongViecDto item, int position);

        void showdialogXoa(CongViecDto item, int position);

        void showDialogTinhTrang(CongViecDto item, int position);
    }
}
