/*
 * Holds one row's views and handles selection for the search list. The selected row is tracked by
 * position in the static EventNghiPhep.ITEM_SEARCH_SELECT_POSITION and is highlighted when bound.
 * A click records the position, notifies the callback and refreshes the whole adapter, so the
 * highlight moves to the tapped row.
 */
package vn.beltatra.erp.activities.dangkinghiphep.searchuser;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;

public class SearchViewViewHolder extends RecyclerView.ViewHolder {

    TextView ma;
    TextView ten;
    TextView phongBan;
    TextView chucVu;
    View itemSearchUser;

    public SearchViewViewHolder(View itemView) {
        super(itemView);

        this.ma = itemView.findViewById(R.id.tv_ma_search_user);
        this.ten = itemView.findViewById(R.id.tv_nguoi_search_user);
        this.phongBan = itemView.findViewById(R.id.tv_phong_ban_search_user);
        this.chucVu = itemView.findViewById(R.id.tv_chuc_vu_search_user);
        this.itemSearchUser = itemView.findViewById(R.id.item_info_user);
    }

    public TextView getMa() {
        return ma;
    }

    public void setMa(String ma) {
        this.ma.setText(ma);
    }

    public TextView getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten.setText(ten);
    }

    @SuppressLint("ResourceAsColor")
    public void actionClickItemSearch(final SearchViewAdapter.onItemSearchClicked onItemSearchClicked, final int position, final SearchViewAdapter adapter, final ListUserModel model) {

        // The comparison uses the row's position in the currently shown list, not the user's
        // identity.
        int selectedPosition = EventNghiPhep.ITEM_SEARCH_SELECT_POSITION;
        if (selectedPosition == position) {
            itemSearchUser.setBackgroundColor(itemSearchUser.getResources().getColor(R.color.colorListItemDark));
        }

        // Set again on each bind, replacing the earlier listener, so the captured position and
        // model always match the row's current data.
        itemSearchUser.setOnClickListener(view -> {
            if (onItemSearchClicked != null) {
                // Stored before the callback and the refresh, so the rebind triggered by
                // notifyDataSetChanged highlights this row.
                EventNghiPhep.ITEM_SEARCH_SELECT_POSITION = position;

                onItemSearchClicked.onItemSearchClick(position, model);
                adapter.notifyDataSetChanged();

                // The same position is also recorded in a second EventNghiPhep field after the
                // refresh.
                EventNghiPhep.ITEM_SELECT_LICH_NGHI_PHEP_POSITION = position;
            }
        });
    }

}
