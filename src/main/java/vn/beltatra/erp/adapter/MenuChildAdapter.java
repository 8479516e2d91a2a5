/*
 * Shows each getMenu_ItemList as a card labelled with its getTen text. A tap on the card passes
 * the clicked view, the position and the item to the RecyclerViewClickListener given to the
 * constructor. The adapter keeps no selection state and reads the caller's list by reference.
 */
package vn.beltatra.erp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.get_menu.getMenu_ItemList;

public class MenuChildAdapter extends RecyclerView.Adapter<MenuChildAdapter.MyViewHolder>  {

    List<getMenu_ItemList> list_icon;
    public Context context;
    /**
     * The listener is called with no null check, so the constructor must receive a non-null one
     * before any card is tapped.
     */
    private RecyclerViewClickListener mListener;

    public interface RecyclerViewClickListener {
        void onItemClick(View view, int position, getMenu_ItemList icon_menu);
    }

    /**
     * Looks up the label and the card from child_menu_item once per inflated view; the card is the
     * click target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView icon;
        private CardView mItemview;
        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_menuItem);
            mItemview = (CardView) view.findViewById(R.id.cv_menuItem);
        }
    }


    public MenuChildAdapter(List<getMenu_ItemList> dt, Context context, RecyclerViewClickListener listener) {
        this.list_icon = dt;
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_menu_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The item and position are final so the click handler can capture this bind's values; the
        // handler is replaced on each rebind of a reused holder.
        final getMenu_ItemList event = list_icon.get(position);
        holder.name.setText(event.getTen());
        holder.mItemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_icon.size();
    }
}
