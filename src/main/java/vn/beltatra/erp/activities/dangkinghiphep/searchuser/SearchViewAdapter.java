/*
 * Adapts a list of ListUserModel to RecyclerView rows that show the bracketed code and the name.
 * The list is swapped wholesale by updateList, followed by a full refresh. Each bind hands the
 * row's position, model and this adapter to the view holder, which handles highlighting and
 * clicks.
 */
package vn.beltatra.erp.activities.dangkinghiphep.searchuser;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;

public class SearchViewAdapter extends RecyclerView.Adapter<SearchViewViewHolder> {

    private List<ListUserModel> userModelList;
    private SearchViewAdapter.onItemSearchClicked onItemSearchClicked;

    public interface onItemSearchClicked {
        void onItemSearchClick(int position, ListUserModel userModel);
    }

    /**
     * Keeps the passed list reference as is, without copying it.
     */
    public SearchViewAdapter(List<ListUserModel> myDataset, SearchViewAdapter.onItemSearchClicked onItemSearchClicked) {
        userModelList = myDataset;
        this.onItemSearchClicked = onItemSearchClicked;
    }

    @Override
    public SearchViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_user, parent, false);
        return new SearchViewViewHolder(v);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(SearchViewViewHolder holder, final int position) {
        final ListUserModel model = userModelList.get(position);
        String ma = model.getMa();
        String ten = model.getTen();

        // Example: a code of NV01 is shown as "[NV01]".
        holder.setMa("[" + ma + "]");
        holder.setTen(ten);

        View itemSearchUserColor = holder.itemSearchUser;
        int rowParity = position % 2;
        // Resetting the background on every bind stops a recycled row from keeping an earlier
        // highlight; actionClickItemSearch then reapplies the highlight only at the selected
        // position.
        itemSearchUserColor.setBackgroundResource(R.drawable.bottom_background);

        holder.actionClickItemSearch(onItemSearchClicked, position, this, model);

    }

    @Override
    public int getItemCount() {
        return userModelList.size();
    }

    /**
     * Positions after this refer to the new list, including the highlight position stored in
     * EventNghiPhep.
     */
    public void updateList(List<ListUserModel> modelList) {
        userModelList = modelList;
        notifyDataSetChanged();
    }
}
