/*
 * Holds the views of one leave-detail row and wires up its menu button. The constructor looks up
 * the four text views and the menu button once. bind only sets the button's click handler, which
 * shows the popup menu for the given item and position.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;

public class FragmentChiTietNghiPhepViewHolder extends RecyclerView.ViewHolder {
    public TextView loaiNghiPhep ;
    public TextView hinhThucNghiPhep ;
    public TextView nghiTuNgayDenNgay ;
    public TextView noiDung ;
    public View btnMenuNghiPhep ;
    public FragmentChiTietNghiPhepAdapter adapter ;

    public FragmentChiTietNghiPhepViewHolder (@NonNull View itemView) {
        super(itemView);

        this.loaiNghiPhep = itemView.findViewById(R.id.tvLoaiNghiPhep) ;
        this.hinhThucNghiPhep = itemView.findViewById(R.id.tvHinhThucNghiPhep) ;
        this.nghiTuNgayDenNgay = itemView.findViewById(R.id.tv_tungay_denngay) ;
        this.noiDung = itemView.findViewById(R.id.tv_noidung) ;
        this.btnMenuNghiPhep = itemView.findViewById(R.id.btnMenuNghiPhep);
    }

    public void bind(DataResultInsertCt item, FragmentChiTietNghiPhepAdapter.Listener listener, int pos) {
        this.btnMenuNghiPhep.setOnClickListener(view -> {
         // Each click builds a new adapter around the listener passed to bind, and uses it only to
         // show the popup for this row's item and index.
         new FragmentChiTietNghiPhepAdapter(listener).showPopupMenu(this.btnMenuNghiPhep,item,pos);
        });
    }
}
