/*
 * Shows leave requests as rows in a RecyclerView and routes every row action to a
 * ShowDialogFragment callback owned by the host. setData copies a list into the adapter's own
 * mData. onBindViewHolder fills a LichNghiPhepViewHolder, styles it from the cancelled, rejected
 * and approved flags, tints three status icons, and wires the row's menu button to showPoppup and
 * its icons through actionClickImg. showPoppup hides the menu entries that do not fit the row's
 * state and forwards the chosen entry with the row's position, id or data. The showDialog field
 * must be set before any row is tapped, since no listener checks it for null.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;
import vn.beltatra.erp.utils.searchdialog.StringsHelper;

public class LichNghiPhepAdapter extends RecyclerView.Adapter<LichNghiPhepViewHolder>{
    /**
     * Filled only by setData and null until its first call; getItemCount reports that as zero
     * rows, so no bind runs before then.
     */
    private List<DataReadDuyetNghiPhep> mData;
    /**
     * Receiver of every menu and icon action; it is assigned from outside the adapter.
     */
    public ShowDialogFragment showDialog;

    @Override
    public LichNghiPhepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lich_nghi_phep, parent, false);
        return new LichNghiPhepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LichNghiPhepViewHolder holder, int position) {
        holder.nguoiNghiPhep.setText(mData.get(position).getIddoituongDisplay());
        holder.phongBan.setText(mData.get(position).getPhongban().toString());
        holder.ngayDangKi.setText(StringsHelper.getDateString(mData.get(position).getNgaytao()));
        // Each of the four branches sets both the colour and the strike-through flag on all three
        // texts, because a recycled holder keeps whatever style its previous row left. A cancelled
        // row takes precedence here: it is red and struck through even if it is also rejected or
        // approved.
        if(mData.get(position).getCheckHuy()){
            holder.phongBan.setTextColor(Color.RED);
            holder.phongBan.setPaintFlags(holder.phongBan.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.nguoiNghiPhep.setTextColor(Color.RED);
            holder.nguoiNghiPhep.setPaintFlags(holder.nguoiNghiPhep.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.ngayDangKi.setTextColor(Color.RED);
            holder.ngayDangKi.setPaintFlags(holder.ngayDangKi.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            // Rejected but not cancelled: struck through, in black.
            if(mData.get(position).getCheckReject()){
                holder.nguoiNghiPhep.setPaintFlags(holder.nguoiNghiPhep.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ngayDangKi.setPaintFlags(holder.ngayDangKi.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.phongBan.setPaintFlags(holder.phongBan.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.phongBan.setTextColor(Color.BLACK);
                holder.ngayDangKi.setTextColor(Color.BLACK);
                holder.nguoiNghiPhep.setTextColor(Color.BLACK);
            }else {
                // None of the three flags is set: plain red text with the strike removed.
                if (!mData.get(position).getCheckDuyet() && !mData.get(position).getCheckHuy() && !mData.get(position).getCheckReject()) {
                    holder.phongBan.setPaintFlags(holder.phongBan.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.ngayDangKi.setPaintFlags(holder.ngayDangKi.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.nguoiNghiPhep.setPaintFlags(holder.nguoiNghiPhep.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.phongBan.setTextColor(Color.RED);
                    holder.ngayDangKi.setTextColor(Color.RED);
                    holder.nguoiNghiPhep.setTextColor(Color.RED);
                } else {
                    // Approved and neither cancelled nor rejected: plain black text.
                    holder.phongBan.setPaintFlags(holder.phongBan.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.ngayDangKi.setPaintFlags(holder.ngayDangKi.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.nguoiNghiPhep.setPaintFlags(holder.nguoiNghiPhep.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.phongBan.setTextColor(Color.BLACK);
                    holder.ngayDangKi.setTextColor(Color.BLACK);
                    holder.nguoiNghiPhep.setTextColor(Color.BLACK);
                }
            }
        }
        // The comment and process icons use three tints: 0 gives dark grey, 1 blue and any other
        // value red, so a status of 2 shows red. The attachment icon has only two tints: 0 is dark
        // grey and anything else blue.
        holder.imgComment.setColorFilter(mData.get(position).getTrangthai_comment() == 0 ? Color.DKGRAY :
                (mData.get(position).getTrangthai_comment() == 1 ? Color.BLUE : Color.RED));
        holder.imgFileAttach.setColorFilter(mData.get(position).getTrangthai_attach() == 0 ? Color.DKGRAY : Color.BLUE);
        holder.imgQuytrinh.setColorFilter(mData.get(position).getTrangthai_quitrinh() == 0 ? Color.DKGRAY :
                (mData.get(position).getTrangthai_quitrinh() == 1 ? Color.BLUE : Color.RED));

        if((position % 2) == 0){
            holder.itemView.setBackgroundResource(R.drawable.bottom_background);
        }else {
            holder.itemView.setBackgroundResource(R.drawable.bottom_background);
        }
        // Listeners are replaced on each bind, so a recycled row reports the position and data of
        // its latest bind.
        holder.menuItem.setOnClickListener(view -> {
            showPoppup(holder.menuItem, position, mData.get(position).getId(), mData.get(position));
        });
        holder.actionClickImg(showDialog,position,mData.get(position).getId(), mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Inflates menu_boduyetnghiphep afresh each time the menu opens, then hides entries by state
     * with the precedence cancelled, approved, rejected. That order differs from the colour order
     * in onBindViewHolder. Of the Huy, BoHuy, BoDuyet and BoTuChoi entries exactly one stays
     * visible: BoHuy for a cancelled row, BoDuyet for an approved one, BoTuChoi for a rejected
     * one, and Huy otherwise.
     */
    public void showPoppup(View view, int position, int id,DataReadDuyetNghiPhep dataNghiPhep){
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = new MenuInflater(view.getContext());
        inflater.inflate(R.menu.menu_boduyetnghiphep, popupMenu.getMenu());

        if(mData.get(position).getCheckHuy()){
            popupMenu.getMenu().findItem(R.id.actionHuy).setVisible(false);
            popupMenu.getMenu().findItem(R.id.actionBoDuyet).setVisible(false);
            popupMenu.getMenu().findItem(R.id.actionBoTuChoi).setVisible(false);
        }else {
            if(mData.get(position).getCheckDuyet()){
                popupMenu.getMenu().findItem(R.id.actionHuy).setVisible(false);
                popupMenu.getMenu().findItem(R.id.actionBoHuy).setVisible(false);
                popupMenu.getMenu().findItem(R.id.actionBoTuChoi).setVisible(false);
            }else {
                if(mData.get(position).getCheckReject()){
                    popupMenu.getMenu().findItem(R.id.actionHuy).setVisible(false);
                    popupMenu.getMenu().findItem(R.id.actionBoDuyet).setVisible(false);
                    popupMenu.getMenu().findItem(R.id.actionBoHuy).setVisible(false);
                }else {
                    popupMenu.getMenu().findItem(R.id.actionBoTuChoi).setVisible(false);
                    popupMenu.getMenu().findItem(R.id.actionBoDuyet).setVisible(false);
                    popupMenu.getMenu().findItem(R.id.actionBoHuy).setVisible(false);
                }
            }
        }

        // Each entry hands off to the matching showDialog method, and ids not listed do nothing.
        // Returning false reports the click as not consumed.
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.actionXemChiTiet:
                    showDialog.showDialogXemChiTiet(id);
                    break;
                case R.id.actionSua:
                    showDialog.showDialogSua(position, dataNghiPhep);
                    break;
                case R.id.actionXoa:
                    showDialog.showDialogXoa(position, id);
                    break;
                case R.id.actionBoDuyet:
                    showDialog.showDialogBoDuyet(position);
                    break;
                case R.id.actionBoTuChoi:
                    showDialog.showDialogBoTuChoi(position);
                    break;
                case R.id.actionBoHuy:
                    showDialog.showDialogBoHuy(position);
                    break;
                case R.id.actionHuy:
                    showDialog.showDialogHuy(position);
                    break;
            }
            return false;
        });
        popupMenu.show();
    }

    /**
     * A null list leaves the current rows unchanged; an empty one clears them.
     */
    public void setData(List<DataReadDuyetNghiPhep> dataReadDuyetNghiPheps) {
        // Created lazily so the first setData call has a list to fill.
        if(mData == null){
            mData = new ArrayList<>();
        }
        if(dataReadDuyetNghiPheps != null){
            // Clearing and refilling keeps the adapter's own list rather than the caller's. Later
            // changes to the passed list reach the rows only through another setData call.
            mData.clear();
            mData.addAll(dataReadDuyetNghiPheps);
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks the host implements for row actions. The first seven are reached from the popup
     * menu and the last three from the row's icons.
     */
    interface ShowDialogFragment{
        void showDialogXemChiTiet(int id);

        void showDialogSua(int position, DataReadDuyetNghiPhep dataNghiPhep);

        void showDialogXoa(int position, int id);

        void showDialogBoDuyet(int position);

        void showDialogBoTuChoi(int position);

        void showDialogBoHuy(int position);

        void showDialogHuy(int position);

        void showDialogTapTinDinhKem(int position, DataReadDuyetNghiPhep dataNghiPhep);

        void showDialogQuyTrinh(int position);

        void showDialogComment(int position, int id);
    }
}
