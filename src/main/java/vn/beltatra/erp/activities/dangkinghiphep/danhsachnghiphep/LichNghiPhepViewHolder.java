/*
 * Holds the text and icon views of one leave-request row and wires its three icons to the
 * adapter's dialog callbacks; the adapter sets the texts itself and then calls actionClickImg on
 * every bind.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;

public class LichNghiPhepViewHolder extends RecyclerView.ViewHolder {
    public TextView ngayDangKi;
    public TextView nguoiNghiPhep;
    public TextView phongBan;
    public View menuItem;
    public ImageView imgComment;
    public ImageView imgFileAttach;
    public ImageView imgQuytrinh;

    public LichNghiPhepViewHolder(View view) {
        super(view);
        ngayDangKi = (TextView) view.findViewById(R.id.tvLoaiNghiPhep);
        nguoiNghiPhep = (TextView) view.findViewById(R.id.tvHinhThucNghiPhep);
        phongBan = (TextView) view.findViewById(R.id.tv_tungay_denngay);
        menuItem = view.findViewById(R.id.btnMenuNghiPhep);
        imgComment = (ImageView) view.findViewById(R.id.imgComment);
        imgFileAttach = (ImageView) view.findViewById(R.id.imgDinhKem);
        imgQuytrinh = (ImageView) view.findViewById(R.id.imgQuyTrinh);
    }

    /**
     * Reads ngaytao in the form /Date(millis)/ by stripping the wrapper, and the remainder must be
     * a plain integer or parseLong throws. The instant is formatted as MM/dd/yyyy in the device's
     * default time zone, so /Date(0)/ reads 01/01/1970 in UTC and in zones east of it.
     */
    public void bind(DataReadDuyetNghiPhep item) {
        String dateInMillis = item.getNgaytao().replace("/Date(", "").replace(")/", "");
        Date date = new Date(Long.parseLong(dateInMillis));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String dateTime = simpleDateFormat.format(date);
        ngayDangKi.setText(dateTime);
        nguoiNghiPhep.setText(item.getIddoituongDisplay());
        phongBan.setText(String.valueOf(item.getIddonvitructhuoc()));
    }

    /**
     * Replaces all three click listeners on each call, so the row forwards the values from its
     * latest bind.
     */
    public void actionClickImg(LichNghiPhepAdapter.ShowDialogFragment showDialog, int position, int id, DataReadDuyetNghiPhep dataNghiPhep) {
        imgComment.setOnClickListener(view -> {
            showDialog.showDialogComment(position, id);
        });
        imgQuytrinh.setOnClickListener(view -> {
            showDialog.showDialogQuyTrinh(id);
        });
        imgFileAttach.setOnClickListener(view -> {
            showDialog.showDialogTapTinDinhKem(position, dataNghiPhep);
        });
    }
}
