/*
 * Shows CongViecDto items in a RecyclerView and passes row actions to a Listener supplied by the
 * hosting screen. Each holder's bind strikes through and recolors the texts of items with
 * check_huy set. It also builds a multi-line summary with department, room, time range, places and
 * seat count, and tints three status icons. Icon clicks call the listener directly. The menu
 * button opens a popup made from a shared menu resource plus one added cancel entry, and the menu
 * click listener maps the chosen id to a callback. The list is stored by reference.
 */
package vn.beltatra.erp.adapter.xe;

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

public class DangKyXeAdapter extends RecyclerView.Adapter<DangKyXeAdapter.DangKyXeViewHolder> {

    /**
     * Implemented by the hosting screen. Each callback gets the item and the position it had when
     * its row was bound.
     */
    public interface Listener {
        void rating(CongViecDto item, int position, float value);

        void showDialogComment(CongViecDto item, int position);

        void showDialogGiaHan(CongViecDto item, int position);

        void showDialogTinhTrang(CongViecDto item, int position);

        void showDialogChuyenViec(CongViecDto item, int position);

        void showdialogXoa(CongViecDto item, int position);

        void phanPhoiCongViec(CongViecDto item, int position);

        void showDialogGiaoViec(CongViecDto item, int position);

        void showDialogChuyenXuLy(CongViecDto item, int position);

        void showDialogTapTinDinhKemPhongHop(CongViecDto item, int position);

        void showDialogHoanThanh(CongViecDto item, int position);

        void showDialogThucHienGiaHan(CongViecDto item, int position);

        void showDialogHuy(CongViecDto item, int position);

        void onItemClick(CongViecDto item, int position);
    }

    private static final String TAG = DangKyXeAdapter.class.getSimpleName();
    private Activity context;
    private List<CongViecDto> items;
    private final Listener listener;


    public DangKyXeAdapter(Activity activity, List<CongViecDto> items, Listener listener) {
        this.context = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public DangKyXeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dangkyxe, parent, false);
        return new DangKyXeViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(DangKyXeViewHolder holder, int position) {
        // The row's handlers keep this position, so the value goes stale if the list shifts
        // without a rebind.
        holder.bind(items.get(position), position, this.listener);
    }

    /**
     * Every entry in the menu resource is kept, and only the added entry depends on the item. It
     * always uses the id actionHuy, and its title depends on check_huy: the undo label when the
     * flag is set, the cancel label otherwise.
     */
    private void showPopupMenu(View view, CongViecDto item, int position) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_phonghop, popup.getMenu());

        //Hủy hoặc bỏ hủy.
        if (item.isCheck_huy())
            popup.getMenu().add(1, R.id.actionHuy, 0, context.getString(R.string.action_bo_huy));
        else
            popup.getMenu().add(1, R.id.actionHuy, 0, context.getString(R.string.action_huy));

        // Each popup gets its own listener holding this item and position.
        popup.setOnMenuItemClickListener(new DangKyXeMenuItemClickListener(item, position));
        popup.show();

    }

    /**
     * Returns the list the adapter reads, not a copy.
     */
    public List<CongViecDto> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps the chosen entry's id to a listener callback. Any id not listed in the switch is
     * ignored.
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
            switch (menuItem.getItemId()) {
                case R.id.actionEdit:
                    // The edit entry reuses the callback for an item click.
                    listener.onItemClick(item, position);
                    break;
                case R.id.actionChuyenXuLy:
                    listener.showDialogChuyenXuLy(item, position);
                    break;
                case R.id.actionTinhTrang:
                    listener.showDialogTinhTrang(item, position);
                    break;

                case R.id.actionXoa:
                    listener.showdialogXoa(item, position);
                    break;
                //Hoàn thành công việc.
                case R.id.actionHoanThanh:
                    listener.showDialogHoanThanh(item, position);
                    break;
                //Thực hiện gia hạn công việc.
                case R.id.actionGiaHan:
                    // The menu's extension entry calls showDialogThucHienGiaHan, while the
                    // extension icon on the row calls showDialogGiaHan.
                    listener.showDialogThucHienGiaHan(item, position);
                    break;

                //Phân phối công việc.
                case R.id.actionPhanPhoiCongViec:
                    listener.phanPhoiCongViec(item, position);
                    break;
                //hủy
                case R.id.actionHuy:
                    // Both the cancel and the undo titles use this id, so the callback must read
                    // check_huy to know which one was chosen.
                    listener.showDialogHuy(item, position);
                    break;
            }
            // Returns false for every entry, including those it handled.
            return false;
        }
    }

    class DangKyXeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnMenu)
        View btnMenu;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvTitle)
        TextView tvTitle;


        @BindView(R.id.imgComment)
        ImageView imgComment;

        @BindView(R.id.imgDinhKemPhongHop)
        ImageView imgDinhKemPhongHop;

        @BindView(R.id.imgGiaHan)
        ImageView imgGiaHan;


        DangKyXeViewHolder(View view) {
            super(view);
            // Fills the annotated fields through this holder's binding class. The fields stay null
            // until this call.
            ButterKnife.bind(this, view);
        }

        /**
         * Runs again each time a recycled holder gets a new item, so every view property is set
         * for both states.
         */
        public void bind(final CongViecDto item, final int position, final Listener listener) {

            // The strike flag is added with OR or removed with a mask, so other paint flags
            // survive. Both branches are needed because a recycled row may still carry the strike
            // from an earlier item with check_huy set.
            if (item.isCheck_huy()) {
                tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvName.setPaintFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            // check_huy takes priority over check_hoantat: an item with both flags set gets daHuy.
            // An item with neither flag gets red for the name and gray_dark for the summary.
            tvName.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : item.isCheck_hoantat() ? R.color.hoanTat : R.color.red));
            tvTitle.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : item.isCheck_hoantat() ? R.color.hoanTat : R.color.gray_dark));
            tvName.setText(item.getXulychinh());

            // The text is built as department, newline, room name, newline, then the from/to range.
            // Places and seat count follow on their own lines. Date and time
            // are joined by a space, and a null field appears as "null".
            String content = item.getTenphongban() + "\n";
            content += item.getTendmphonghop() + "\n";
            content += String.format(context.getResources().
                    getString(R.string.tungay_denngay), item.getTungay() + " " + item.getTugio(), item.getDenngay() + " " + item.getDengio()) + "\n";
            content += String.format(context.getResources().
                    getString(R.string.tunoi_dennoi), item.getNoidi(), item.getNoiden()) + "\n";
            // Only the seat line has no trailing newline, so the text does not end in a blank
            // line.
            content += String.format(context.getResources().
                    getString(R.string.so_ghe), item.getSonguoi());

            tvTitle.setText(content);

            // The comment and extension icons turn dark blue for state 1, red for state 2 and
            // light gray for any other value. The attachment icon has no red state.
            imgComment.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_comment() == 1 ? R.color.blue_dark : (item.getTrangthai_comment() == 2 ? R.color.red : R.color.gray_light)), android.graphics.PorterDuff.Mode.SRC_IN);
            imgDinhKemPhongHop.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_attach() == 1 ? R.color.blue_dark : R.color.gray_light), android.graphics.PorterDuff.Mode.SRC_IN);

            imgGiaHan.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_quitrinh() == 1 ? R.color.blue_dark : (item.getTrangthai_quitrinh() == 2 ? R.color.red : R.color.gray_light)), android.graphics.PorterDuff.Mode.SRC_IN);

            // The handlers are replaced on every bind, so they always refer to the item now shown.
            btnMenu.setOnClickListener(v -> showPopupMenu(btnMenu, item, position));
            imgComment.setOnClickListener(v -> listener.showDialogComment(item, position));
            imgDinhKemPhongHop.setOnClickListener(v -> listener.showDialogTapTinDinhKemPhongHop(item, position));
            imgGiaHan.setOnClickListener(v -> listener.showDialogGiaHan(item, position));
        }

    }
}
