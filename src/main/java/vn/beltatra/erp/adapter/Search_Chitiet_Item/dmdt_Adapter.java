/*
 * Lists Search_Item_dmdt entries as search_item rows that show getTen. A tap on a row's text
 * passes its position and item to the callback set through setOnClick, which must be registered
 * before any row is tapped.
 */
package vn.beltatra.erp.adapter.Search_Chitiet_Item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;

public class dmdt_Adapter extends ArrayAdapter<Search_Item_dmdt> {
    private OnItemClicked onClick;
    private Context mContext;
    private List<Search_Item_dmdt> dmdtList = new ArrayList<>();


    /**
     * The layout id is 0 because getView inflates the row itself. dmdtList ends up holding the
     * caller's list, and getView indexes it by position.
     */
    public dmdt_Adapter(Context context, ArrayList<Search_Item_dmdt> list) {
        super(context, 0, list);
        this.mContext = context;
        this.dmdtList = list;


    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }


    public interface OnItemClicked {
        void onItemClick(int position, Search_Item_dmdt event);
    }

    /**
     * When a recycled view is reused, its click listener is replaced, so the callback gets this
     * call's position and item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.search_item, parent, false);

        final Search_Item_dmdt event = dmdtList.get(position);

        TextView tv_Search = listItem.findViewById(R.id.text_search);

        tv_Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onItemClick(position, event);
            }
        });
        tv_Search.setText(event.getTen());

        return listItem;
    }
}
