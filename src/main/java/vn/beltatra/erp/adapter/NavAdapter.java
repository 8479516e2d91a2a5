/*
 * Builds a navigation list of getMenu_ItemList rows and highlights the last tapped row. The
 * highlighted row uses the primary background with background-coloured text; the others use the
 * background colour with header-coloured text. A row tap records the position in rowindex,
 * forwards the view, position and item to the constructor's listener, then redraws all rows so the
 * highlight moves.
 */
package vn.beltatra.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.get_menu.getMenu_ItemList;

public class NavAdapter extends RecyclerView.Adapter<NavAdapter.MyViewHolder>  {


    List<getMenu_ItemList> list_icon;
    public Context context;
    /**
     * Index of the highlighted row; -1 means none, so every row starts unhighlighted.
     */
    private int rowindex = -1;
    private RecyclerViewClickListener mListener;

    public interface RecyclerViewClickListener {
        void onItemClick(View view, int position, getMenu_ItemList icon_menu);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView icon;
        private LinearLayout mItemview;
        public MyViewHolder(View view) {

            super(view);
            name = view.findViewById(R.id.menu_item_name);

            mItemview = view.findViewById(R.id.lnl_item_view);
        }
    }


    public NavAdapter(List<getMenu_ItemList> dt, Context context, RecyclerViewClickListener listener) {
        this.list_icon = dt;
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nav_item_main, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final getMenu_ItemList event = list_icon.get(position);
        holder.name.setText(event.getTen());
        holder.mItemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rowindex is set before notifyDataSetChanged so the rebind sees the new row. The
                // listener runs in between and is called without a null check, so it must be
                // non-null.
                rowindex = position;
                mListener.onItemClick(v, position, event);
                notifyDataSetChanged();
            }
        });

        // Both colours are set in both branches because holders are reused: a holder that last
        // showed the highlighted row would otherwise keep its primary background and light text.
        if (rowindex == position) {
            holder.mItemview.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.name.setTextColor(context.getResources().getColor(R.color.colorBackground));
        } else {
            holder.mItemview.setBackgroundColor(context.getResources().getColor(R.color.colorBackground));
            holder.name.setTextColor(context.getResources().getColor(R.color.colorHeader));
        }

    }

    @Override
    public int getItemCount() {
        return list_icon.size();
    }
}
