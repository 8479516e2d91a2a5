/*
 * Shows each DataSearch_Barcode_Item of a list as one search_item row with its getTen text, and
 * reports a tap on that text through the OnItemClicked callback. The caller builds the adapter
 * with the list and registers a callback with setOnClick; the list widget then calls getView once
 * for each visible position.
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
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;

public class MaHang_Adapter extends ArrayAdapter<DataSearch_Barcode_Item> {
    private OnItemClicked onClick;
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, and getView reads its rows
     * from that list.
     */
    private List<DataSearch_Barcode_Item> dmtkList = new ArrayList<>();


    public MaHang_Adapter(Context context, ArrayList<DataSearch_Barcode_Item> list) {
        super(context, 0, list);
        this.mContext = context;
        this.dmtkList = list;


    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }


    public interface OnItemClicked {
        void onItemClick(int position, DataSearch_Barcode_Item event);
    }

    /**
     * The click listener is set again on every call, so a recycled row always reports the position
     * and item it was last bound to. onClick is called without a null check, so setOnClick must be
     * called before the first tap.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.search_item, parent, false);

        final DataSearch_Barcode_Item event = dmtkList.get(position);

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
