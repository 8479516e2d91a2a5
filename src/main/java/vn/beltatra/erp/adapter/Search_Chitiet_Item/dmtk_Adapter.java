/*
 * Lists Search_Item_tkNhap entries as search_item rows and sends a tap on a row's text, with its
 * position and item, to the callback set through setOnClick. Unlike the sibling adapters, each row
 * shows the item's getMa value and not getTen.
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
import vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap.Search_Item_tkNhap;

public class dmtk_Adapter extends ArrayAdapter<Search_Item_tkNhap> {
    private OnItemClicked onClick;
    private Context mContext;
    private List<Search_Item_tkNhap> dmtkList = new ArrayList<>();


    /**
     * The superclass gets layout id 0 because getView inflates search_item itself. The caller's
     * list becomes dmtkList, which getView reads.
     */
    public dmtk_Adapter(Context context, ArrayList<Search_Item_tkNhap> list) {
        super(context, 0, list);
        this.mContext = context;
        this.dmtkList = list;


    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }


    public interface OnItemClicked {
        void onItemClick(int position, Search_Item_tkNhap event);
    }

    /**
     * Each call sets a fresh listener that holds this position and item. onClick is not
     * null-checked, so setOnClick must come first.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.search_item, parent, false);

        final Search_Item_tkNhap event = dmtkList.get(position);

        TextView tv_Search = listItem.findViewById(R.id.text_search);

        tv_Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onItemClick(position, event);
            }
        });
        // The row shows the item's getMa value, not getTen as in the other search adapters.
        tv_Search.setText(event.getMa());

        return listItem;
    }
}
