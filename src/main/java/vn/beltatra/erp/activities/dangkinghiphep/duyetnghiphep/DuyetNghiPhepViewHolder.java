/*
 * Looks up the row's views once in the constructor and exposes them to DuyetNghiPhepAdapter for
 * filling. The adapter calls bind and actionOnClickImg on every bind. Their click lambdas capture
 * the row's item, position and id, and pass them to the adapter's Listener.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;

public class DuyetNghiPhepViewHolder extends RecyclerView.ViewHolder {

    TextView tvNoiDung;
    TextView tvSoNgayNghi;
    TextView tvSoNgayConLai;
    TextView tvTenNguoiNghi;
    ImageView imgXuLy;
    View viewSuLy;
    ImageView imgComment;
    ImageView imgFile;
    ImageView imgQuyTrinh;
    TextView tvPhongban;

    public DuyetNghiPhepViewHolder(@NonNull View itemView) {
        super(itemView);
        tvNoiDung = itemView.findViewById(R.id.tvHinhThucNghiPhep);
        tvSoNgayNghi = itemView.findViewById(R.id.tv_songaynghi);
        tvSoNgayConLai = itemView.findViewById(R.id.tv_songayphepconlai);
        tvTenNguoiNghi = itemView.findViewById(R.id.tvLoaiNghiPhep);
        // Looked up here, but no handler is attached to it in this class. The menu opens from
        // viewSuLy.
        imgXuLy = itemView.findViewById(R.id.dropdown_menu_duyet);
        viewSuLy = itemView.findViewById(R.id.btnMenuDuyetNghiPhep);
        imgComment = itemView.findViewById(R.id.imgComment);
        imgFile = itemView.findViewById(R.id.imgDinhKem);
        imgQuyTrinh = itemView.findViewById(R.id.imgQuyTrinh);
        tvPhongban = itemView.findViewById(R.id.tvPhongBan);
    }


    public void actionOnClickImg(int position, int id, DuyetNghiPhepAdapter.Listener listener) {
        imgComment.setOnClickListener(view -> listener.showDialogComment(position, id));
        imgFile.setOnClickListener(view -> listener.showDialogTapTinDinhKem(position, id));
        imgQuyTrinh.setOnClickListener(view -> listener.showDialogQuyTrinh(position, id));

    }

    public void bind(DataReadDuyetNghiPhep item, DuyetNghiPhepAdapter.Listener listener) {
        viewSuLy.setOnClickListener(view -> {
            // A new adapter is made only to show the popup. It shares the same listener, so menu
            // choices still reach the activity.
            DuyetNghiPhepAdapter duyetNghiPhepAdapter = new DuyetNghiPhepAdapter(listener);
            duyetNghiPhepAdapter.showPopupMenu(viewSuLy, item);
        });
    }

}
