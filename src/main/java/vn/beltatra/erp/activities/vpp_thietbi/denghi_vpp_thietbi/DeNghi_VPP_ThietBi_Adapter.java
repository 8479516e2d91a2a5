/*
 * RecyclerView adapter for proposal rows built from item_denghi_vpp_thietbi. Each holder looks up
 * three image views, four text views and one menu view once, when it is created, so rebinding a
 * recycled row needs no further lookups. onBindViewHolder fills nothing, and getItemCount returns
 * 0, so the list shows no rows.
 */
package vn.beltatra.erp.activities.vpp_thietbi.denghi_vpp_thietbi;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import vn.beltatra.erp.R;

public class DeNghi_VPP_ThietBi_Adapter extends RecyclerView.Adapter<DeNghi_VPP_ThietBi_Adapter.VH> {
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_denghi_vpp_thietbi,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
    public class VH extends RecyclerView.ViewHolder{
        ImageView imgComment;
        ImageView imgQuyTrinh;
        ImageView imgFile;
        TextView tvPhongBan;
        TextView tvNguoiDeNghi;
        TextView tvMa;
        TextView tvNgay;
        /**
         * Typed as plain View, so the menu id may be any view type in the row layout.
         */
        View btnMenu;

        public VH(View itemView)  {
            super(itemView);
            // Plain findViewById gives null for a missing id instead of throwing, unlike the
            // ButterKnife required lookups elsewhere.
            imgComment=itemView.findViewById(R.id.imgComment);
            imgQuyTrinh=itemView.findViewById(R.id.imgQuyTrinh);
            // The field name differs from its id: imgFile is read from imgDinhKem.
            imgFile=itemView.findViewById(R.id.imgDinhKem);
            tvPhongBan=itemView.findViewById(R.id.tvPhongBan);
            tvNguoiDeNghi=itemView.findViewById(R.id.tvNguoiDeNghi);
            tvMa=itemView.findViewById(R.id.tv_ma);
            tvNgay=itemView.findViewById(R.id.tvNgay);
            btnMenu=itemView.findViewById(R.id.btnMenuDeNghiVPP);


        }
    }
}
