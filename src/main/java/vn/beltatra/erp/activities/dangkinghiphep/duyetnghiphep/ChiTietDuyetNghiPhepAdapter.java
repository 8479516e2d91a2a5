/*
 * Lists the detail lines of one leave request, one row per DataResultInsertCt. The host fills
 * ctList through setData and replaces the two lookup lists directly. Each bind resolves the line's
 * leave type and form ids to names by scanning those lists, so rows bound before a lookup arrives
 * show blank names until they are bound again.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.utils.searchdialog.StringsHelper;

public class ChiTietDuyetNghiPhepAdapter extends RecyclerView.Adapter<ChiTietDuyetNghiPhepAdapter.VH> {
    public List<DataResultInsertCt> ctList;
    /**
     * These start empty rather than null, so binding before the lookups arrive simply finds no
     * names.
     */
    public List<ListUserModel> danhSachLoaiNghiPhep = new ArrayList<>();
    public List<ListUserModel> danhSachHinhThucNghiPhep = new ArrayList<>();

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chi_tiet_nghi_phep, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The row's menu button is hidden but keeps its space in the layout.
        holder.view.setVisibility(View.INVISIBLE);
        // Linear scan: with duplicate ids the last match wins. With no match the text is left
        // empty.
        holder.tvLoaiNghiPhep.setText("");
        holder.tvHinhThucNghiPhep.setText("");
        for (ListUserModel loaiNghiPhepModel : danhSachLoaiNghiPhep){
            if (loaiNghiPhepModel.getId().equals(ctList.get(position).getIdloaicongCt())){
                holder.tvLoaiNghiPhep.setText(loaiNghiPhepModel.getTen());
            }
        }
        for (ListUserModel hinhThucNghiPhepModel : danhSachHinhThucNghiPhep){
            if (hinhThucNghiPhepModel.getId().equals(ctList.get(position).getIdhinhthucnghiphepCt())){
                holder.tvHinhThucNghiPhep.setText(hinhThucNghiPhepModel.getTen());
            }
        }
        // Shows the start and end dates joined by an arrow, each formatted by
        // StringsHelper.getDateString.
        holder.tvTuNgayDenNgay.setText(StringsHelper.getDateString(ctList.get(position).getTungayCt()) + " -> " + StringsHelper.getDateString(ctList.get(position).getDenngayCt()));
        holder.tvNoiDung.setText(ctList.get(position).getNoidungCt());
    }


    @Override
    public int getItemCount() {
        return ctList == null ? 0 : ctList.size();
    }

    /**
     * Unlike LichNghiPhepAdapter.setData, this ignores both null and an empty list, so the old
     * rows stay on screen when an empty list is passed.
     */
    public void setData(List<DataResultInsertCt> chiTiets) {
        if(ctList == null){
            ctList = new ArrayList<>();
        }
        if(chiTiets != null && chiTiets.isEmpty() == false){
            ctList.clear();
            ctList.addAll(chiTiets);
            notifyDataSetChanged();
        }
    }

    /**
     * The fields are assigned by the ChiTietDuyetNghiPhepAdapter$VH_ViewBinding constructor that
     * ButterKnife.bind runs. They are package-private so that class can set them.
     */
    public class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.btnMenuNghiPhep)
        View view;

        @BindView(R.id.tvLoaiNghiPhep)
        TextView tvLoaiNghiPhep;

        @BindView(R.id.tvHinhThucNghiPhep)
        TextView tvHinhThucNghiPhep;

        @BindView(R.id.tv_tungay_denngay)
        TextView tvTuNgayDenNgay;

        @BindView(R.id.tv_noidung)
        TextView tvNoiDung;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
