/*
 * Shows a list of CongViecDto tickets, each row with a title, content, a menu button and three
 * status icons. Binding is handed to the holder, which styles the row from the item's flags and
 * status codes. It wires every tap to the caller's shared Listener, passing the item and its
 * adapter position. The menu button opens a popup whose two actions both end in
 * showDialogHoanThanhTicket, differing only in the boolean flag.
 */
package vn.beltatra.erp.adapter.ticket;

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

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

    private static final String TAG = "TicketAdapter";
    private Activity context;

    private List<CongViecDto> items;
    private final Listener listener;

    public TicketAdapter(Activity context, List<CongViecDto> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ticket, parent, false);
        return new TicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, final int position) {
        final CongViecDto item = items.get(position);
        // The holder is an inner class, so besides the listener passed here it also reaches the
        // adapter's context directly.
        holder.bind(item, position, listener);
    }

    class TicketViewHolder extends RecyclerView.ViewHolder {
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

        TicketViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final CongViecDto item, int position, final Listener listener) {
            // Both branches are needed because holders are recycled. Without clearing the flag, a
            // row reused for a normal ticket would keep the strike-through from a cancelled one.
            if (item.isCheck_huy()) {
                tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvName.setPaintFlags(tvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Cancelled wins over completed: an item with both check_huy and check_hoantat set
            // gets daHuy. Otherwise completed items get hoanTat, and the rest get red for the name
            // and gray_dark for the content.
            tvName.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : item.isCheck_hoantat() ? R.color.hoanTat : R.color.red));
            tvTitle.setTextColor(context.getResources().getColor(item.isCheck_huy() ? R.color.daHuy : item.isCheck_hoantat() ? R.color.hoanTat : R.color.gray_dark));

            tvName.setText(item.getTieude());
            tvTitle.setText(item.getNoidung());

            // Each icon is tinted by its status code. For comments and process, 1 gives blue_dark,
            // 2 gives red and any other value gray_light; attachments only tell 1 (blue_dark) from
            // anything else (gray_light). SRC_IN keeps the icon shape and replaces its colour.
            imgComment.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_comment() == 1 ? R.color.blue_dark : item.getTrangthai_comment() == 2 ? R.color.red : R.color.gray_light), PorterDuff.Mode.SRC_IN);
            imgDinhKemPhongHop.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_attach() == 1 ? R.color.blue_dark : R.color.gray_light), PorterDuff.Mode.SRC_IN);
            imgGiaHan.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_quitrinh() == 1 ? R.color.blue_dark : item.getTrangthai_quitrinh() == 2 ? R.color.red : R.color.gray_light), PorterDuff.Mode.SRC_IN);

            // Listeners are replaced on each bind, so they capture this row's current item and
            // position, not those from an earlier use of the holder.
            btnMenu.setOnClickListener(v -> showPopupMenu(btnMenu, item, position));
            imgComment.setOnClickListener(v -> listener.showDialogCommentTicket(item, position));
            imgDinhKemPhongHop.setOnClickListener(v -> listener.showDialogTapTinDinhKemTicket(item, position));
            imgGiaHan.setOnClickListener(v -> listener.showDialogQuiTrinhTicket(item, position));
        }
    }

    /**
     * Holds the ticket and position the popup was opened for, because onMenuItemClick only
     * receives the chosen MenuItem. Inside that method the parameter shadows the item field, hence
     * this.item.
     */
    class DangKyXeMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        private CongViecDto item;
        private int position;

        public DangKyXeMenuItemClickListener(CongViecDto item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.actionDuyet:
                    // actionDuyet passes true and actionTuChoi passes false to the same listener
                    // method; any other menu id does nothing.
                    listener.showDialogHoanThanhTicket(this.item, this.position, true);
                    break;

                case R.id.actionTuChoi:
                    listener.showDialogHoanThanhTicket(this.item, this.position, false);
                    break;
            }
            // Returns false in every case, so even the two handled clicks are reported as not
            // consumed.
            return false;
        }
    }

    private void showPopupMenu(View view, CongViecDto item, int position) {
        // Builds a new popup on each tap, anchored to the pressed button and filled from
        // menu_ticket.
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_ticket, popup.getMenu());
        popup.setOnMenuItemClickListener(new DangKyXeMenuItemClickListener(item, position));
        popup.show();
    }

    /**
     * Returns the live list. Changes made to it show on screen only after the caller notifies the
     * adapter.
     */
    public List<CongViecDto> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implemented by the caller that hosts the list. Every method receives the tapped item and its
     * adapter position.
     */
    public interface Listener {
        void showDialogHoanThanhTicket(CongViecDto item, int position, boolean trangthai);
        void showDialogCommentTicket(CongViecDto item, int position);
        void showDialogTapTinDinhKemTicket(CongViecDto item, int position);
        void showDialogQuiTrinhTicket(CongViecDto item, int position);
    }
}
