/*
 * Shows a list of CongViecDto records in a RecyclerView, one list_item_vanbanden row per item, and
 * passes row actions to a Listener supplied by the caller. onBindViewHolder hands each item and
 * its position to the holder's bind, which fills the texts, tints the comment and attachment icons
 * by status, and sets click handlers. The menu button opens a popup whose two entries each call
 * one Listener method, and each icon tap calls another; all of them pass the bound item and
 * position. The adapter keeps the caller's list itself, not a copy.
 */
package vn.beltatra.erp.adapter.vanban;

import android.app.Activity;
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
import vn.beltatra.erp.prefs.Preferences;

public class VanbandenAdapter extends RecyclerView.Adapter<VanbandenAdapter.VanbandenViewHolder> {

    private static final String TAG = VanbandenAdapter.class.getSimpleName();
    /**
     * Used for the popup menu, the Preferences object and the color lookups in bind.
     */
    private Activity context;
    //contain data
    private List<CongViecDto> items;
    //contain listener
    private final Listener listener;
    /**
     * Callbacks the hosting screen implements. Each one receives the item and the adapter position
     * captured when the row was last bound.
     */
    public interface Listener {

        void PhanphoiXuLyVanbanden( CongViecDto item, int position);
        void PhanPhoiVanbanden( CongViecDto item, int position);
        void showDialogComment( CongViecDto item, int position);
        void showDialogTapTinDinhKem( CongViecDto item, int position);

    }



    /**
     * items must not be null, because getItemCount calls size on it.
     */
    public VanbandenAdapter(Activity context, List<CongViecDto> items, Listener listener){
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public VanbandenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_vanbanden, parent, false);
        return new VanbandenViewHolder(view);
    }
    @Override
    public void onBindViewHolder(VanbandenViewHolder holder, int position) {
        // position comes from RecyclerView and lies in 0..getItemCount()-1.
        CongViecDto m= items.get(position);
        holder.bind(m,position,listener);
    }

    /**
     * Builds a new popup on each call, anchored to the tapped view. Its menu_vanbanden entries go
     * to a click listener that holds this item and position.
     */
    private void showPopupMenu(View view, CongViecDto item, int position) {
        // inflate menu
        Preferences preferences = new Preferences(context);
        preferences.getIntValue("ID_USER");
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
         inflater.inflate(R.menu.menu_vanbanden, popup.getMenu());
        popup.setOnMenuItemClickListener(new VanbandenMenuItemClickListener(item, position));
        popup.show();
    }

    /**
     * Click listener for popup menu items
     */
    class VanbandenMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        private CongViecDto item;
        private int position;
        /**
         * Captures the item and position when the menu is opened, so a later click reports those
         * values even if the list has changed since.
         */
        public VanbandenMenuItemClickListener(CongViecDto item, int position) {
            this.item = item;
            this.position= position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Only the two known ids reach the Listener; any other menu id does nothing. The
            // method returns false in every case.
            switch (menuItem.getItemId()) {
                case R.id.actionChuyenXulyVanbanden:
                    listener.PhanphoiXuLyVanbanden(item, position);
                    break;
                case R.id.actionPhanPhoiVanbanden:
                    listener.PhanPhoiVanbanden(item, position);
                    break;
            }
            return false;
        }

    }

    /**
     * Returns the list the adapter reads from, so edits made through it change what the adapter
     * shows after the usual notify calls.
     */
    public List<CongViecDto> getItems() { return items; }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class VanbandenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNgayvanban) TextView tvngayvanban;
        @BindView(R.id.tvTrichyeu) TextView tvTrichyeu;
        @BindView(R.id.tvCoquangui) TextView tvCoquangui;
        @BindView(R.id.btnMenu) View btnMenu;
        @BindView(R.id.imgComment) ImageView imgComment;
        @BindView(R.id.imgDinhKem) ImageView imgDinhKem;
        VanbandenViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bind(CongViecDto m, int position, Listener listener) {
            // Hides the menu for completed items ("read_dahoantat") and shows it for all others.
            // The type must not be null, because equals is called on it.
            if(m.getVanbanden_type().equals("read_dahoantat")){
                btnMenu.setVisibility(View.GONE);
            } else {
                btnMenu.setVisibility(View.VISIBLE);
            }

            tvTrichyeu.setText(m.getTrichyeu());
            tvCoquangui.setText(m.getCoquangui());
            // Formatting with %s turns a null date into the text "null" instead of throwing.
            tvngayvanban.setText(String.format("%s",m.getNgayky()));

            // Comment icon tint: status 1 gives blue_dark, 2 gives red, and any other value gives
            // gray_light; for example, status 0 shows gray.
            imgComment.setColorFilter(ContextCompat.getColor(context, m.getTrangthai_comment()==1? R.color.blue_dark : (m.getTrangthai_comment()==2? R.color.red:R.color.gray_light)), android.graphics.PorterDuff.Mode.SRC_IN);
            // The attachment icon is blue_dark only when its status is 1, and gray_light
            // otherwise.
            imgDinhKem.setColorFilter(ContextCompat.getColor(context, m.getTrangthai_attach()==1? R.color.blue_dark : R.color.gray_light), android.graphics.PorterDuff.Mode.SRC_IN);

            // Handlers are set again on every bind, so a recycled holder reports its current item
            // and position, not the ones it showed before.
            btnMenu.setOnClickListener(v -> {
                showPopupMenu(btnMenu,m,position);
            });
            imgComment.setOnClickListener(v -> {
                listener.showDialogComment(m,position);
            });
            imgDinhKem.setOnClickListener(v -> {
                listener.showDialogTapTinDinhKem(m,position);
            });
        }




    }

}
