/*
 * Shows CongViecDto items in a RecyclerView and passes the user's actions on each row to a
 * Listener supplied by the screen. A view holder is inflated per row, and its bind method fills
 * the texts, tints three status icons and sets up clicks. It also hides the menu button for items
 * whose type is read_dagopy. Icon clicks call the listener directly. The menu button opens a popup
 * whose entries are removed or kept by the item's permission and state flags, and the chosen entry
 * is sent on by the menu click listener. The list is stored by reference, not copied.
 */
package vn.beltatra.erp.adapter.vanban;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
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

public class VanbanduthaoAdapter extends RecyclerView.Adapter<VanbanduthaoAdapter.VanbanduthaoViewHolder> {

    /**
     * Implemented by the hosting screen. Each callback receives the item and the position it had
     * when its row was bound. The first three serve the row icons and the rest serve the popup
     * entries.
     */
    public interface Listener {
        void showDialogComment(CongViecDto item, int position);

        void showDialogTapTinDinhKem(CongViecDto item, int position);

        void showDialogQuytrinh(CongViecDto item, int position);
        //xuly

        void LayykienVanbanduthao(CongViecDto item, int position);

        void DuyetVanbanduthao(CongViecDto item, int position);

        void TuchoiVanbanduthao(CongViecDto item, int position);

        void TralaiVanbanduthao(CongViecDto item, int position);

        void BoDuyetVanbanduthao(CongViecDto item, int position);

        void BoTuchoiVanbanduthao(CongViecDto item, int position);

    }

    private static final String TAG = VanbanduthaoAdapter.class.getSimpleName();
    /**
     * Used both to build the popup menu and to resolve the tint colors, so it must be the activity
     * that shows the list.
     */
    private Activity context;
    private List<CongViecDto> items;
    private final Listener listener;


    public VanbanduthaoAdapter(Activity activity, List<CongViecDto> items, Listener listener) {
        this.context = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public VanbanduthaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_vanbanduthao, parent, false);

        return new VanbanduthaoViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(VanbanduthaoViewHolder holder, int position) {
        // The handlers set up in bind keep this position. If rows are inserted or removed without
        // a rebind, the callbacks receive the old index.
        holder.bind(items.get(position), position, this.listener);
    }

    /**
     * Starts from the full menu resource and removes each entry the item does not allow. Each
     * entry that stays gets its title from a label carried by the item.
     */
    private void showPopupMenu(View view, CongViecDto item, int position) {

        Preferences preferences = new Preferences(context);
        int idUser = preferences.getIntValue("ID_USER");

        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();


        inflater.inflate(R.menu.menu_vanbanduthao, popup.getMenu());

        Menu menu = popup.getMenu();
        if (item.isCheck_chopheptaothembuoccon() && item.isQuyenduyet())
            menu.findItem(R.id.actionVanbanduthao_layykien).setTitle(item.getButton_gopy().toString());
        else
            menu.removeItem(R.id.actionVanbanduthao_layykien);

        if (item.isCheck_chopheptralai() && item.isQuyenduyet())
            menu.findItem(R.id.actionVanbanduthao_tralai).setTitle(item.getButton_tra().toString());
        else
            menu.removeItem(R.id.actionVanbanduthao_tralai);

        //Thực hiện duyệt văn bản dự thảo
        if(item.isQuyenduyet())
            menu.findItem(R.id.actionVanbanduthao_duyet).setTitle(item.getButton_duyet().toString());
        else
            menu.removeItem(R.id.actionVanbanduthao_duyet);

        //Thực hiện từ chối văn bản dự thảo.
        if (item.isQuyenduyet() && item.isCheck_chopheptuchoi())
            menu.findItem(R.id.actionVanbanduthao_tuchoi).setTitle(item.getButton_reject().toString());
        else
            menu.removeItem(R.id.actionVanbanduthao_tuchoi);

        // Both undo entries need the undo-rights flag and are split by check_reject, so at most
        // one of them appears. With undo rights and check_reject true, only the undo-reject entry
        // stays. With check_reject false, only the undo-approval entry stays.
        if (item.isQuyenhuyduyet() && item.isCheck_reject())
            menu.findItem(R.id.actionVanbanduthao_botuchoi).setTitle(item.getButton_boreject().toString());
        else
            menu.removeItem(R.id.actionVanbanduthao_botuchoi);

        //Hủy duyệt cv
        if (item.isQuyenhuyduyet() && !item.isCheck_reject())
            menu.findItem(R.id.actionVanbanduthao_boduyet).setTitle(item.getButton_boduyet().toString());
        else
            menu.removeItem(R.id.actionVanbanduthao_boduyet);

        // A new click listener is made for each popup, so it carries this item and position.
        popup.setOnMenuItemClickListener(new VanbanduthaoMenuItemClickListener(item, position));
        popup.show();

    }

    /**
     * Returns the adapter's own list, so changes made through it change what getItemCount and
     * onBindViewHolder read.
     */
    public List<CongViecDto> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps the id of the chosen menu entry to the matching listener callback. Any id not listed in
     * the switch does nothing.
     */
    class VanbanduthaoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        private CongViecDto item;
        private int position;

        public VanbanduthaoMenuItemClickListener(CongViecDto item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {

                case R.id.actionVanbanduthao_layykien:
                    listener.LayykienVanbanduthao(item, position);
                    break;

                case R.id.actionVanbanduthao_tralai:
                    listener.TralaiVanbanduthao(item, position);
                    break;

                case R.id.actionVanbanduthao_duyet:
                    listener.DuyetVanbanduthao(item, position);
                    break;

                case R.id.actionVanbanduthao_tuchoi:
                    listener.TuchoiVanbanduthao(item, position);
                    break;

                case R.id.actionVanbanduthao_botuchoi:
                    listener.BoTuchoiVanbanduthao(item, position);
                    break;

                case R.id.actionVanbanduthao_boduyet:
                    listener.BoDuyetVanbanduthao(item, position);
                    break;
            }
            // Returns false for every entry, including those it handled.
            return false;
        }
    }

    class VanbanduthaoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnMenu)
        View btnMenu;

        @BindView(R.id.tvNgayvanban)
        TextView tvngayvanban;

        @BindView(R.id.tvTrichyeu)
        TextView tvTrichyeu;

        @BindView(R.id.tvNoidung)
        TextView tvNoidung;

        @BindView(R.id.imgComment)
        ImageView imgComment;

        @BindView(R.id.imgDinhKem)
        ImageView imgDinhKem;

        @BindView(R.id.imgQuytrinh)
        ImageView imgQuytrinh;


        VanbanduthaoViewHolder(View view) {
            super(view);
            // Fills the annotated fields through this holder's binding class. The fields stay null
            // until this call.
            ButterKnife.bind(this, view);
        }

        /**
         * Runs again each time a recycled holder gets a new item. That is why the menu button's
         * visibility is set in both branches: otherwise a row hidden for a read_dagopy item would
         * stay hidden for the next item.
         */
        public void bind(final CongViecDto item, final int position, final Listener listener) {

            //Ẩn button menu khi văn bản đã góp ý.
            if (item.getVanbanden_type().equals("read_dagopy")) btnMenu.setVisibility(View.GONE);
            else btnMenu.setVisibility(View.VISIBLE);

            tvTrichyeu.setText(item.getTrichyeu());
            tvNoidung.setText(item.getNoidung());

            // Formatting with %s turns a null date into the text "null" instead of throwing.
            tvngayvanban.setText(String.format("%s", item.getNgay()));

            // Comment state 1 tints the icon dark blue, 2 tints it red, and any other value tints
            // it light gray. The attachment icon below has only the blue and gray cases, and the
            // workflow icon uses the same three-way rule as this one.
            imgComment.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_comment() == 1 ? R.color.blue_dark : (item.getTrangthai_comment() == 2 ? R.color.red : R.color.gray_light)), android.graphics.PorterDuff.Mode.SRC_IN);
            imgDinhKem.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_attach() == 1 ? R.color.blue_dark : R.color.gray_light), android.graphics.PorterDuff.Mode.SRC_IN);
            imgQuytrinh.setColorFilter(ContextCompat.getColor(context, item.getTrangthai_quytrinh() == 1 ? R.color.blue_dark : item.getTrangthai_quytrinh() == 2 ? R.color.red : R.color.gray_light), android.graphics.PorterDuff.Mode.SRC_IN);
            // The handlers are replaced on every bind, so a recycled row never fires for the item
            // it showed before.
            btnMenu.setOnClickListener(v -> showPopupMenu(btnMenu, item, position));

            imgComment.setOnClickListener(view -> listener.showDialogComment(item, position));
            imgDinhKem.setOnClickListener(view -> listener.showDialogTapTinDinhKem(item, position));
            imgQuytrinh.setOnClickListener(view -> listener.showDialogQuytrinh(item, position));


        }

    }
}
