/*
 * Renders a list of CongViecDto items as rows that show a main name, a five-line summary and three
 * tinted status icons, with struck-through, recoloured text for cancelled or completed items. The
 * holder's bind method does all per-row work, and every click it wires goes out through the
 * Listener handed to the constructor: icon taps go directly, and menu-button taps go through a
 * popup whose item listener chooses the call. The Activity supplies colours, strings and the
 * popup's context.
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

public class DangKyXeDuyetAdapter extends RecyclerView.Adapter<DangKyXeDuyetAdapter.DangKyXeDuyetViewHolder> {
    private static final String TAG = DangKyXeDuyetAdapter.class.getSimpleName();
    private Activity context;
    /**
     * The caller's list is kept without copying, so changes to it show only after the caller
     * notifies the adapter.
     */
    private List<CongViecDto> items;
    private final Listener listener;

    public DangKyXeDuyetAdapter(Activity context, List<CongViecDto> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public DangKyXeDuyetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the row layout's params apply, while attachToRoot false leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_phonghop, parent, false);
        return new DangKyXeDuyetAdapter.DangKyXeDuyetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DangKyXeDuyetAdapter.DangKyXeDuyetViewHolder holder, final int position) {
        // The position passed here is the one the row has at bind time; the click handlers created
        // in bind capture it.
        holder.bind(items.get(position), position, listener);
    }

    /**
     * Shows the action menu for an item when its menu button is clicked
     */
    private void showPopupMenu(View view, CongViecDto item, int position) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_phonghop_duyet, popup.getMenu());

        // The menu callback receives only the MenuItem, so a new listener per popup carries the
        // item and position the action applies to.
        popup.setOnMenuItemClickListener(new DangKyXeMenuItemClickListener(item, position));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class DangKyXeDuyetViewHolder extends RecyclerView.ViewHolder {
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

        DangKyXeDuyetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(CongViecDto congViecDto, int position, Listener listener) {
            // Strike-through is set or cleared on both branches because holders are reused: a row
            // that once showed a cancelled item would otherwise keep the line for the next item.
            if (congViecDto.isCheck_huy()) {
                tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvName.setPaintFlags(tvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Cancelled wins over completed, so an item with both flags gets daHuy; with neither
            // flag the name is red and the summary gray_dark.
            tvName.setTextColor(context.getResources().getColor((congViecDto.isCheck_huy()) ? R.color.daHuy : (congViecDto.isCheck_hoantat()) ? R.color.hoanTat : R.color.red));
            tvTitle.setTextColor(context.getResources().getColor((congViecDto.isCheck_huy()) ? R.color.daHuy : (congViecDto.isCheck_hoantat()) ? R.color.hoanTat : R.color.gray_dark));
            tvName.setText(congViecDto.getXulychinh());

            // The summary builds five lines from the item's getters and string templates; the last
            // line has no trailing newline, so no blank line ends the text.
            String tmp = "";
            tmp += congViecDto.getTenphongban() + "\n";

            tmp += congViecDto.getTendmphonghop() + "\n";

            // The tungay_denngay template gets two arguments, each a date and a time joined by a
            // space.
            tmp += String.format(context.getResources().getString(R.string.tungay_denngay), congViecDto.getTungay() + " " + congViecDto.getTugio(), congViecDto.getDenngay() + " " + congViecDto.getDengio()) + "\n";
            tmp += String.format(context.getResources().getString(R.string.tunoi_dennoi), congViecDto.getNoidi(), congViecDto.getNoiden()) + "\n";
            tmp += String.format(context.getResources().getString(R.string.so_ghe), congViecDto.getSonguoi());

            tvTitle.setText(tmp);

            // SRC_IN keeps the icon's shape and replaces its colour. Comment state 1 gives
            // blue_dark, 2 gives red and any other value, such as 0, gives gray_light; the
            // attachment icon has only state 1 for blue.
            imgComment.setColorFilter(ContextCompat.getColor(context, (congViecDto.getTrangthai_comment() == 1) ? R.color.blue_dark : (congViecDto.getTrangthai_comment() == 2) ? R.color.red : R.color.gray_light), android.graphics.PorterDuff.Mode.SRC_IN);
            imgDinhKemPhongHop.setColorFilter(ContextCompat.getColor(context, (congViecDto.getTrangthai_attach() == 1) ? R.color.blue_dark : R.color.gray_light), android.graphics.PorterDuff.Mode.SRC_IN);
            imgGiaHan.setColorFilter(ContextCompat.getColor(context, (congViecDto.getTrangthai_quitrinh() == 1) ? R.color.blue_dark : (congViecDto.getTrangthai_quitrinh() == 2) ? R.color.red : R.color.gray_light), android.graphics.PorterDuff.Mode.SRC_IN);

            // Listeners are reassigned on every bind, so a reused holder reports the item and
            // position it now shows, not those of an earlier item.
            btnMenu.setOnClickListener(v -> showPopupMenu(btnMenu, congViecDto, position));
            imgComment.setOnClickListener(v -> listener.showDialogComment(congViecDto, position));
            imgDinhKemPhongHop.setOnClickListener(v -> listener.showDialogTapTinDinhKemDangKyXe(congViecDto, position));
            imgGiaHan.setOnClickListener(v -> listener.showDialogGiaHan(congViecDto, position));
        }
    }

    /**
     * Receives the actions a row can trigger; each call gets the item and the position it had when
     * its row was bound.
     */
    public interface Listener {
        void onItemClick(CongViecDto item, int position);

        void showdialogXoa(CongViecDto item, int position);

        void showDialogTinhTrang(CongViecDto item, int position);

        void showDialogHuy(CongViecDto item, int position);

        void rating(CongViecDto item, int position, float rating);

        void showDialogGiaHan(CongViecDto item, int position);

        void showDialogThucHienGiaHan(CongViecDto item, int position);

        void showDialogHoanThanh(CongViecDto item, int position, boolean isHoanTat);

        void showDialogChuyenXuLy(CongViecDto item, int position);

        void showDialogComment(CongViecDto item, int position);

        void showDialogChuyenViec(CongViecDto congViecDto, int position);

        void phanPhoiCongViec(CongViecDto item, int position);

        void showDialogGiaoViec(CongViecDto item, int position);

        void showDialogTapTinDinhKemDangKyXe(CongViecDto item, int position);
    }

    /**
     * Click listener for popup menu items
     */
    class DangKyXeMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        private CongViecDto item;
        private int position;

        public DangKyXeMenuItemClickListener(CongViecDto item, int position) {
            this.item = item;
            this.position = position;
        }

        /**
         * Approve and reject both go to showDialogHoanThanh, differing only by the true or false
         * flag. Any other id does nothing, and returning false reports the click as not consumed.
         */
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.actionEdit:
                    listener.onItemClick(item, position);
                    break;
                case R.id.actionDuyet:
                    listener.showDialogHoanThanh(item, position, true);
                    break;
                case R.id.actionTuChoi:
                    listener.showDialogHoanThanh(item, position, false);
                    break;
            }
            return false;
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it reach the rows once the adapter
     * is notified.
     */
    public List<CongViecDto> getItems() {
        return items;
    }
}
