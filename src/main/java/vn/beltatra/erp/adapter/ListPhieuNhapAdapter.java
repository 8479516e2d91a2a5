/*
 * Lists DataItemListAll records, showing each record's number, a dd-MM-yyyy date and unit name,
 * with alternating row colours and the last tapped row in red. A tap on a row calls
 * setLastSelectedPosition, which saves the position, reports it to OnItemClicked if one is set,
 * and refreshes the whole list so only the new row stays red. dayFormat turns the record's date
 * string into the displayed text.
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
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;

public class ListPhieuNhapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private int currentViewPosition;
    /**
     * A value of -1 means no row is selected; any real position is 0 or more, so no row starts
     * red.
     */
    private int lastItemSelectedPosition = -1;

    private List<DataItemListAll> listPhieuNhap;
    private OnItemClicked onItemClicked;

    public ListPhieuNhapAdapter(Context context, List<DataItemListAll> listPhieuNhap) {
        this.context = context;
        this.listPhieuNhap = listPhieuNhap;
    }

    /**
     * The field is updated first and notifyDataSetChanged is called last, so the rebind of every
     * visible row sees the new selection.
     */
    private void setLastSelectedPosition(int lastPosition)
    {
        this.lastItemSelectedPosition = lastPosition;
        if(onItemClicked != null)
        {
            onItemClicked.onItemClick(lastPosition);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    /**
     * Only the position is reported; a caller that needs the record can fetch it with getItem.
     */
    public interface OnItemClicked {
        void onItemClick(int position);

    }

    public DataItemListAll getItem(int position){
        return listPhieuNhap.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for even positions and 1 for odd ones. onBindViewHolder works the stripe out again from
        // its own position.
        currentViewPosition = position % 2;
        return currentViewPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(context);

        View v = li.inflate(R.layout.list_danhsachphieunhap, parent, false);
        return new DanhSachPhieuNhap(v);
    }

    public class DanhSachPhieuNhap extends RecyclerView.ViewHolder{

        private View view_danhsachphieunhap;
        private TextView txtSCT;
        private TextView txtNgay;
        private TextView txtDonVi;

        public DanhSachPhieuNhap(View v) {
            super(v);

            view_danhsachphieunhap = v.findViewById(R.id.viewDSPhieuNhap);
            txtDonVi = (TextView) v.findViewById(R.id.txtDonVi);
            txtNgay = (TextView)  v.findViewById(R.id.txtNgayNhap);
            txtSCT = (TextView) v.findViewById(R.id.txtSCT);
        }
    }

    // Skips the 6-character prefix and reads the milliseconds up to ')'
    private String dayFormat(String strngayct)
    {
        // If the string is shorter than six characters, substring throws. If the part before ')'
        // is not a whole number, parseLong throws. Either exception leaves onBindViewHolder.
        long millis=Long.parseLong(strngayct.substring(6).split("[)]")[0]);
        // A new formatter is built on each call, using the device's default locale and time zone,
        // so the calendar day shown for a given millisecond value can differ between zones.
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date=new Date(millis);
        return String.valueOf(formatter.format(date));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final DanhSachPhieuNhap items = (DanhSachPhieuNhap) holder;
        DataItemListAll list = getItem(position);
        final DataItemListAll item = list;
        // The stripe comes straight from the position: for example, position 4 gives 0 (dark) and
        // position 7 gives 1 (light).
        currentViewPosition = position % 2;

        if(currentViewPosition == 0)
        {
            items.view_danhsachphieunhap.setBackgroundColor(ContextCompat.getColor(context, R.color.colorListItemDark));
        }
        else
        {
            items.view_danhsachphieunhap.setBackgroundColor(ContextCompat.getColor(context, R.color.colorListItemLight));
        }

        items.txtSCT.setText(item.getSoct());
        items.txtNgay.setText(dayFormat(item.getNgayct()));
        items.txtDonVi.setText(String.valueOf(item.getTendonvi()));
        // The click handler captures the position from this bind and is replaced whenever the
        // holder is bound again.
        items.view_danhsachphieunhap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position != -1) {
                    setLastSelectedPosition(position);
                }
            }
        });

        // Red for the selected position, else the stripe colour again, since a reused holder may
        // still be red from an earlier row.
        if (lastItemSelectedPosition == position) {
            items.view_danhsachphieunhap.setBackgroundColor(Color.RED);
        } else {
            if (currentViewPosition == 0) {
                items.view_danhsachphieunhap.setBackgroundColor(ContextCompat.getColor(context, R.color.colorListItemDark));
            } else {
                items.view_danhsachphieunhap.setBackgroundColor(ContextCompat.getColor(context, R.color.colorListItemLight));
            }
        }

    }

    @Override
    public int getItemCount() {
        return listPhieuNhap.size();
    }
}
