/*
 * Shows a list of tasks (CongViecDto) in a RecyclerView, one inflated row per item, and sends each
 * user action on a row to a single Listener. In bind, each row's holder fills its texts, colours,
 * strike-through, rating and five status icons from the item. It also wires click handlers that
 * capture that item and its position. The menu button opens a popup whose entries depend on the
 * signed-in user's id from Preferences and on the item's cancelled and completed flags.
 * CongViecMenuItemClickListener then dispatches the chosen entry to the Listener.
 */
package vn.beltatra.erp.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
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
import vn.beltatra.erp.prefs.Preferences;

public class CongViecAdapter extends
        RecyclerView.Adapter<CongViecAdapter.CongViecViewHolder> {
    private static final String TAG = "CongViecAdapter";
    /**
     * The caller's list is stored as given and getItems hands back this same list, so changes to
     * it appear only after the adapter is notified.
     */
    private List<CongViecDto> items;
    private final Listener listener;
    /**
     * Used for resources, Preferences and the popup menu; CongViecViewHolder reads it too, being
     * an inner class.
     */
    private Activity context;

    public CongViecAdapter(Activity context, List<CongViecDto> items,
                           Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CongViecViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                 int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.list_item_congviec, viewGroup, false);

        return new CongViecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CongViecViewHolder viewHolder, final int position) {
        final CongViecDto item = items.get(position);
        // The position handed to bind is the one at bind time, and every handler set up there
        // reports that value.
        viewHolder.bind(item, position, listener);
    }

    private void showPopupMenu(View view, final CongViecDto item,
                               final int position) {
        Preferences pre = new Preferences(context);
        // Read again each time the menu opens, so it reflects the user stored at that moment.
        int iduser = pre.getIntValue("ID_USER");
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_congviec,
                popupMenu.getMenu());
        Menu menu = popupMenu.getMenu();
        // An extra entry reusing the cancel or complete id is added with the undo label. The
        // cancelled flag wins, so an item both cancelled and completed gets only the undo-cancel
        // entry. Both entries still route to showDialogHuy or showDialogHoanThanh.
        if (item.isCheck_huy()) {
            popupMenu.getMenu().add(1, R.id.actionHuy, 1, context.getString(R.string.action_bo_huy));
        } else if (item.isCheck_hoantat()) {
            popupMenu.getMenu().add(1, R.id.actionHoanThanh, 1, context.getString(R.string.action_bo_hoanthanh));
        }

        // Distribution stays only for the creator or the main handler. Example: user 5 on an item
        // with creator 5 and handler 7 keeps it, while user 9 loses it.
        if (iduser != item.getIduser_tao()
                && iduser != item.getIduser_xulychinh()) {
            menu.removeItem(R.id.actionPhanPhoiCongViec);
        }

        // Extension stays only when the user is the main handler and not the creator. User 7 with
        // creator 5 and handler 7 keeps it, user 5 on that item loses it, and anyone loses it when
        // creator and handler are the same id.
        if (!(iduser != item.getIduser_tao() && iduser == item
                .getIduser_xulychinh())) {
            menu.removeItem(R.id.actionGiaHan);
        }

        // Same test as for distribution, so the status and distribution entries appear or vanish
        // together.
        if (iduser != item.getIduser_tao()
                && iduser != item.getIduser_xulychinh()) {
            menu.removeItem(R.id.actionTinhTrang);
        }

        popupMenu.setOnMenuItemClickListener(new CongViecMenuItemClickListener(
                item, position));
        popupMenu.show();
    }

    /**
     * Carries the row's item and position into the menu callback, and reaches the adapter's
     * listener as an inner class.
     */
    class CongViecMenuItemClickListener implements
            PopupMenu.OnMenuItemClickListener {
        private CongViecDto item;
        private int position;

        public CongViecMenuItemClickListener(CongViecDto item, int position) {
            super();
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The MenuItem parameter hides the item field, so this.item is the task and item is
            // the menu entry. Ids not listed do nothing.
            switch (item.getItemId()) {
                case R.id.actionEdit:
                    listener.onItemClick(this.item, position);
                    break;
                case R.id.actionGiaHan:
                    listener.showDialogThucHienGiaHan(this.item, position);
                    break;
                case R.id.actionPhanPhoiCongViec:
                    listener.phanPhoiCongViec(this.item, position);
                    break;
                case R.id.actionXoa:
                    listener.showdialogXoa(this.item, position);
                    break;
                case R.id.actionTinhTrang:
                    listener.showDialogTinhTrang(this.item, position);
                    break;
                case R.id.actionChuyenXuLy:
                    listener.showDialogChuyenXuLy(this.item, position);
                    break;
                case R.id.actionHuy:
                    listener.showDialogHuy(this.item, position);
                    break;
                case R.id.actionHoanThanh:
                    listener.showDialogHoanThanh(this.item, position);
                    break;
            }

            return false;
        }

    }

    /**
     * Inner rather than static, so bind can use the adapter's context and showPopupMenu.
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

        CongViecViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final CongViecDto dto, final int pos, final Listener listener) {
            // Strike-through is both set and cleared, because a recycled row may still carry the
            // flag from an earlier cancelled item.
            if (dto.isCheck_huy()) {
                tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvName.setPaintFlags(tvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Cancelled overrides completed, so an item with both flags gets the cancelled colour.
            tvTitle.setTextColor(context.getResources().getColor(dto.isCheck_huy() ? R.color.daHuy : (dto.isCheck_hoantat() ? R.color.hoanTat : R.color.blue_dark)));
            tvTitle.setText(dto.getTieude());
            tvName.setTextColor(context.getResources().getColor(dto.isCheck_huy() ? R.color.daHuy : (dto.isCheck_hoantat() ? R.color.hoanTat : R.color.gray_dark)));
            tvName.setText(dto.getXulychinh());
            // The format string takes the start date and then the end date.
            tvDate.setText(String.format(context.getResources().getString(R.string.tungay_denngay), dto.getTungay(), dto.getDenngay()));
            // getRating is unboxed here, so it must not be null. The bar accepts input only on
            // completed items. The previous row's listener goes first: the bar reports a change
            // made from code too, which would rate that row's task.
            ratingOverall.setOnRatingChangeListener(null);
            ratingOverall.setProgress(dto.getRating().intValue());
            ratingOverall.setEnabled(dto.isCheck_hoantat());
            // SRC_IN paints the icon's shape in one colour. Comment status 1 is blue, 2 is red,
            // and any other value is light gray.
            imgComment.setColorFilter(ContextCompat.getColor(context, (dto.getTrangthai_comment() == 1 ? R.color.blue_dark : (dto.getTrangthai_comment() == 2 ? R.color.red : R.color.gray_light))), android.graphics.PorterDuff.Mode.SRC_IN);
            // The remaining icons have two states: 1 is blue, anything else is light gray.
            imgDinhKem.setColorFilter(ContextCompat.getColor(context, (dto.getTrangthai_attach() == 1 ? R.color.blue_dark : R.color.gray_light)), android.graphics.PorterDuff.Mode.SRC_IN);
            imgChuyenViec.setColorFilter(ContextCompat.getColor(context, (dto.getTrangthai_chuyenxuly() == 1 ? R.color.blue_dark : R.color.gray_light)), android.graphics.PorterDuff.Mode.SRC_IN);
            imgGiaoViec.setColorFilter(ContextCompat.getColor(context, (dto.getTrangthai_phanphoi() == 1 ? R.color.blue_dark : R.color.gray_light)), android.graphics.PorterDuff.Mode.SRC_IN);
            imgGiaHan.setColorFilter(ContextCompat.getColor(context, (dto.getTrangthai_giahan() == 1 ? R.color.blue_dark : R.color.gray_light)), android.graphics.PorterDuff.Mode.SRC_IN);

            // Handlers are replaced on every bind, so a recycled row never reports an earlier
            // item.
            btnMenu.setOnClickListener(v -> showPopupMenu(btnMenu, dto, pos));
            imgComment.setOnClickListener(v -> listener.showDialogComment(dto, pos));
            imgDinhKem.setOnClickListener(v -> listener.showDialogTapTinDinhKem(dto, pos));
            // These three icons stay clickable in every state but call the listener only when
            // their status is 1, matching the blue tint.
            imgChuyenViec.setOnClickListener(v -> {
                if (dto.getTrangthai_chuyenxuly() == 1) {
                    listener.showDialogChuyenViec(dto, pos);
                }
            });
            imgGiaoViec.setOnClickListener(v -> {
                if (dto.getTrangthai_phanphoi() == 1) {
                    listener.showDialogGiaoViec(dto, pos);
                }
            });
            imgGiaHan.setOnClickListener(v -> {
                if (dto.getTrangthai_giahan() == 1) {
                    listener.showDialogGiaHan(dto, pos);
                }
            });
            // Reports the bar's progress rather than the rating argument, on the same scale that
            // setProgress used above.
            ratingOverall.setOnRatingChangeListener((ratingBar, rating) -> listener.rating(dto, pos, ratingBar.getProgress()));
        }
    }

    public List<CongViecDto> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives every row action; each call gets the task and the position captured when that row
     * was last bound.
     */
    public interface Listener {
        void onItemClick(CongViecDto item, int position);

        void phanPhoiCongViec(CongViecDto item, int position);

        void showDialogThucHienGiaHan(CongViecDto item, int position);

        void showdialogXoa(CongViecDto item, int position);

        void showDialogTinhTrang(CongViecDto item, int position);

        void showDialogChuyenXuLy(CongViecDto item, int position);

        void showDialogTapTinDinhKem(CongViecDto item, int position);

        void showDialogComment(CongViecDto item, int position);

        void showDialogChuyenViec(CongViecDto item, int position);

        void showDialogGiaoViec(CongViecDto item, int position);

        void showDialogGiaHan(CongViecDto item, int position);

        void rating(CongViecDto item, int position, float rating);

        void showDialogHuy(CongViecDto item, int position);

        void showDialogHoanThanh(CongViecDto item, int position);
    }

}
