/*
 * Shows LkctCtctVt rows in a RecyclerView, each with its name, unit and quantity text, in
 * alternating stripe colours, and paints the last tapped row red. A tap on the row body goes
 * through setLastSelectedPosition, which stores the position, tells the registered OnItemClicked
 * and redraws every row. That redraw lets the previously red row return to its stripe colour. A
 * tap on the details icon goes straight to onItemDetailClick. The adapter keeps a reference to the
 * caller's list, so getItem and getItemCount read it as it is at call time.
 */
package vn.beltatra.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;

public class ListMatHangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Holds the list passed to the constructor; getItem and onBindViewHolder index it directly, so
     * positions must lie in 0 to size minus 1.
     */
    private List<LkctCtctVt> listMatHang;
    private int currentViewPosition;
    /**
     * A value of -1 means nothing is selected; since positions start at 0, no row compares equal
     * to it before the first tap.
     */
    private int lastItemSelectedPosition = -1;
    private OnItemClicked onClick;

    /**
     * The position is stored before the listener is called and before notifyDataSetChanged, so the
     * full rebind colours the new row red and the old one in its stripe colour.
     */
    private void setLastSelectedPosition(int lastSelectedPosition, LkctCtctVt item) {
        this.lastItemSelectedPosition = lastSelectedPosition;
        if (onClick != null) {
            onClick.onItemClick(lastSelectedPosition, item);

        }
        notifyDataSetChanged();
    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    /**
     * Both callbacks get the position and item captured at bind time: onItemClick for the row
     * body, onItemDetailClick for the details icon.
     */
    public interface OnItemClicked {
        void onItemClick(int position, LkctCtctVt item);
        void onItemDetailClick(int position, LkctCtctVt item);
    }

    public ListMatHangAdapter(Context context, List<LkctCtctVt> s) {

        this.context = context;
        listMatHang = s;
    }

    public LkctCtctVt getItem(int position){
        return listMatHang.get(position);
    }
    @Override
    public int getItemViewType(int position) {
        // Types alternate 0, 1, 0, ...; for example, position 5 gives 1. The value is also stored;
        // onBindViewHolder resets it from the holder's type before picking the stripe colour.
        currentViewPosition = position % 2;
        return currentViewPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, so the type only decides the stripe colour in
        // onBindViewHolder.
        LayoutInflater li = LayoutInflater.from(context);

        View v = li.inflate(R.layout.list_danhsachmathang, parent, false);
        return new DanhSachMatHang(v);
    }

    /**
     * Caches the row's container and its child views once per inflated layout, so each rebind only
     * sets text, colours and listeners.
     */
    public class DanhSachMatHang extends RecyclerView.ViewHolder {
        View view_danhsachmathang;
        private TextView txtTenHang;
        private TextView txtDVT;
        private TextView txtSoLuong;
        private ImageView btn_viewdetails;

        public DanhSachMatHang(View itemView) {
            super(itemView);

            view_danhsachmathang = itemView.findViewById(R.id.viewDSMatHang);
            txtTenHang = (TextView) itemView.findViewById(R.id.txtTenHang);
            txtDVT = (TextView) itemView.findViewById(R.id.txtDVT);
            txtSoLuong = (TextView) itemView.findViewById(R.id.txtSoLuong);
            txtSoLuong = (TextView) itemView.findViewById(R.id.txtSoLuong);
            btn_viewdetails = (ImageView) itemView.findViewById(R.id.view_details_item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DanhSachMatHang items = (DanhSachMatHang) holder;
        // The parity is taken from the holder's own type, which RecyclerView got from
        // getItemViewType for this position, because later calls for other positions may have
        // overwritten the shared field.
        currentViewPosition = holder.getItemViewType();
        LkctCtctVt list = getItem(position);
        final LkctCtctVt item = list;

        if(currentViewPosition == 0)
        {
            items.view_danhsachmathang.setBackgroundColor(ContextCompat.getColor(context, R.color.colorListItemDark));
        }
        else
        {
            items.view_danhsachmathang.setBackgroundColor(ContextCompat.getColor(context, R.color.colorListItemLight));
        }

        items.txtTenHang.setText(item.getTenvtVt());
        items.txtDVT.setText(String.valueOf(item.getDvtVt()));
        items.txtSoLuong.setText(String.valueOf(item.getSoluongVt()));

        // The listeners are set again on every bind, so a reused holder reports the item it now
        // shows and not the one it showed before.
        items.btn_viewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position != -1)
                {
                    onClick.onItemDetailClick(position, item);

                }
            }
        });

        // This handler tells the listener through setLastSelectedPosition, which checks for one.
        items.view_danhsachmathang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position != -1) {
                    setLastSelectedPosition(position, item);
                }
            }
        });

        // The selected row overrides the stripe. For example, after tapping position 3, row 3 is
        // red, rows 2 and 4 (type 0) are dark and row 5 is light.
        if (lastItemSelectedPosition == position) {
            items.view_danhsachmathang.setBackgroundColor(Color.RED);
        } else {
            if (currentViewPosition == 0) {
                items.view_danhsachmathang.setBackgroundColor(ContextCompat.getColor(context, R.color.colorListItemDark));
            } else {
                items.view_danhsachmathang.setBackgroundColor(ContextCompat.getColor(context, R.color.colorListItemLight));
            }
        }
    }

    @Override
    public int getItemCount() {
        return listMatHang.size();
    }

}
