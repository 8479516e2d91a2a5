/*
 * A RecyclerView adapter that shows a list of CongViecDto rows. onCreateViewHolder inflates
 * list_item_phonghop, and onBindViewHolder passes the item, its position and the shared Listener
 * to the holder's bind(). bind() sets strike-through, text colours, the multi-line title and the
 * icon tints, and it wires click handlers. The icons call the Listener directly. The menu button
 * opens a popup whose selections go through PhongHopMenuItemClickListener to the Listener. The
 * adapter keeps the caller's list by reference, and getItems() returns that same list.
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
public class PhongHopAdapter extends RecyclerView.Adapter<PhongHopAdapter.PhongHopViewHolder> {

    private static final String TAG = PhongHopAdapter.class.getSimpleName();

    /**
     * This is the caller's list itself. getItemCount and onBindViewHolder read it on every call,
     * so any outside change to it shows up here.
     */
    private List<CongViecDto> items;
    /**
     * The Activity is used both to anchor popup menus and to resolve colours and strings during
     * binding.
     */
    private Activity context;
    private final Listener listener;

    public PhongHopAdapter(Activity context, List<CongViecDto> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PhongHopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_phonghop, parent, false);
        PhongHopViewHolder holder = new PhongHopViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(PhongHopViewHolder holder, int position) {
        // position must lie in 0..items.size()-1; RecyclerView keeps it there as long as the list
        // and the adapter's notifications agree.
        CongViecDto item = items.get(position);
        // The position passed here is captured by the click lambdas. It reaches the Listener
        // unchanged until this row is bound again.
        holder.bind(item, position, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a fresh popup anchored at v on every click, so the item-dependent entry added below
     * always matches the item's current check_huy state.
     */
    private void showPopupMenu(View v, final CongViecDto item, int position) {
        //set the anchor view
        PopupMenu popupMenu = new PopupMenu(context, v);
        //inflate menu
        popupMenu.getMenuInflater().inflate(R.menu.menu_phonghop, popupMenu.getMenu());
        //dynamic menu item
        if (item.isCheck_huy()) {
            // The entry is added in group 1 with order 0 under the id actionHuy. When check_huy is
            // true its label is action_bo_huy, otherwise action_huy. Either label leads to the
            // same showDialogHuy callback.
            popupMenu.getMenu().add(1, R.id.actionHuy, 0, context.getString(R.string.action_bo_huy));
        } else {
            popupMenu.getMenu().add(1, R.id.actionHuy, 0, context.getString(R.string.action_huy));
        }
        // set click event
        popupMenu.setOnMenuItemClickListener(new PhongHopMenuItemClickListener(item, position));
        // show menu
        popupMenu.show();
    }

    /**
     * Returns the live backing list and not a copy. Changes made through it need a matching notify
     * call on the adapter.
     */
    public List<CongViecDto> getItems() {
        return items;
    }

    class PhongHopViewHolder extends RecyclerView.ViewHolder {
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

        PhongHopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final CongViecDto item, final int position, final Listener listener) {
            // Rows are recycled, so the flag must be cleared explicitly in the else branch.
            // Without that, a row reused from a cancelled item would keep its strike-through.
            if (item.isCheck_huy()) {
                tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvName.setPaintFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
            // The row counts as approved if either check_duyet or check_duyet2 is true; then both
            // texts use hoanTat. Otherwise the name is red and the title is gray_dark.
            tvName.setTextColor(context.getResources().getColor((item.isCheck_duyet() || item.isCheck_duyet2()) ? R.color.hoanTat : R.color.red));
            tvTitle.setTextColor(context.getResources().getColor((item.isCheck_duyet() || item.isCheck_duyet2()) ? R.color.hoanTat : R.color.gray_dark));
            tvName.setText(item.getXulychinh());
            // The title has four lines: the tenphongban value, the tendmphonghop value, the
            // tungay_denngay line and the so_nguoi_tham_du line. The third line is formatted from
            // two strings, "tungay tugio" and "denngay dengio". Only the last line has no trailing
            // newline.
            String title = item.getTenphongban() + "\n";
            title += item.getTendmphonghop() + "\n";
            title += String.format(context.getResources().getString(R.string.tungay_denngay),
                    item.getTungay() + " " + item.getTugio(), item.getDenngay() + " " + item.getDengio()) + "\n";
            title += String.format(context.getResources().getString(R.string.so_nguoi_tham_du), item.getSonguoi());
            tvTitle.setText(title);
            // Comment icon tint: a status of 1 gives blue_dark, 2 gives red, and any other value,
            // including 0, falls back to gray_light.
            int color = R.color.gray_light;
            if (item.getTrangthai_comment() == 1) {
                color = R.color.blue_dark;
            } else if (item.getTrangthai_comment() == 2) {
                color = R.color.red;
            }
            // SRC_IN replaces the colour of the icon's drawn pixels with the tint and keeps the
            // transparent areas transparent.
            imgComment.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
            imgDinhKemPhongHop.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_attach() == 1 ? R.color.blue_dark : R.color.gray_light), PorterDuff.Mode.SRC_IN);
            // imgGiaHan uses the same 1 to blue_dark, 2 to red, otherwise gray_light mapping,
            // applied to trangthai_quitrinh.
            int color2 = R.color.gray_light;
            if (item.getTrangthai_quitrinh() == 1) {
                color2 = R.color.blue_dark;
            } else if (item.getTrangthai_quitrinh() == 2) {
                color2 = R.color.red;
            }
            imgGiaHan.setColorFilter(ContextCompat.getColor(context, color2), PorterDuff.Mode.SRC_IN);
            // Handlers are set again on every bind, so a recycled row reports the item and
            // position it currently shows. The popup is anchored to btnMenu itself.
            btnMenu.setOnClickListener(v -> showPopupMenu(btnMenu, item, position));
            imgComment.setOnClickListener(view -> listener.showDialogComment(item, position));
            imgDinhKemPhongHop.setOnClickListener(view -> listener.showDialogTapTinDinhKemPhongHop(item, position));
            imgGiaHan.setOnClickListener(view -> listener.showDialogGiaHan(item, position));
        }
    }

    /**
     * Carries the item and position of the row whose menu was opened and turns the chosen menu id
     * into a Listener call.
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

            // Ids that are not listed match no case, so nothing is called. The method returns
            // false whichever id was chosen.
            switch (menuItem.getItemId()) {
                case R.id.actionEdit:
                    listener.onItemClick(item, position);
                    break;
                case R.id.actionXoa:
                    listener.showdialogXoa(item, position);
                    break;
                case R.id.actionGiaHan:
                    listener.showDialogThucHienGiaHan(item, position);
                    break;
                case R.id.actionPhanPhoiCongViec:
                    listener.phanPhoiCongViec(item, position);
                    break;
                case R.id.actionHoanThanh:
                    listener.showDialogHoanThanh(item, position);
                    break;
                case R.id.actionHuy:
                    listener.showDialogHuy(item, position);
                    break;
                case R.id.actionChuyenXuLy:
                    listener.showDialogChuyenXuLy(item, position);
                    break;
                case R.id.actionTinhTrang:
                    listener.showDialogTinhTrang(item, position);
                    break;
            }
            return false;
        }
    }

    /**
     * Implemented by the hosting screen. Every callback receives the bound CongViecDto and the
     * position it had at bind time.
     */
    public interface Listener {
        void onItemClick(CongViecDto item, int position);

        void showdialogXoa(CongViecDto item, int position);

        void showDialogHoanThanh(CongViecDto item, int position);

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

        void showDialogTinhTrang(CongViecDto item, int position);
    }
}
