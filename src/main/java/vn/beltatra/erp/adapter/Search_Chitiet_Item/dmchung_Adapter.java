/*
 * Lists DataDMC_Item entries as search_item rows that show getTen, and passes a tap on a row's
 * text, with its position and item, to the callback set through setOnClick.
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
import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.DataDMC_Item;

public class dmchung_Adapter extends ArrayAdapter<DataDMC_Item> {
    private OnItemClicked onClick;
    private Context mContext;
    private List<DataDMC_Item> dmdtList = new ArrayList<>();


    /**
     * The layout id given to the superclass is 0 because getView inflates search_item itself. The
     * list passed in is the one getView indexes by position.
     */
    public dmchung_Adapter(Context context, ArrayList<DataDMC_Item> list) {
        super(context, 0, list);
        this.mContext = context;
        this.dmdtList = list;


    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }


    public interface OnItemClicked {
        void onItemClick(int position, DataDMC_Item event);
    }

    /**
     * Reuses convertView when one is given, then rebinds its text and click listener. The new
     * listener replaces the one left from the view's previous position, so a tap reports the
     * current row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.search_item, parent, false);

        final DataDMC_Item event = dmdtList.get(position);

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
