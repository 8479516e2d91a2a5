/*
 * Holds the file-name text and bottom-border views of one attachment row. bind attaches a click
 * that starts a download through the hosting activity.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;

public class FragmentTapTinDinhKemNghiPhepViewHolder extends RecyclerView.ViewHolder {
    TextView tvFileName;
    View vBorderBottom;
    public FragmentTapTinDinhKemNghiPhepViewHolder(@NonNull View itemView) {
        super(itemView);
        tvFileName = itemView.findViewById(R.id.tvFileName);
        vBorderBottom = itemView.findViewById(R.id.vBorderBottom);
    }
    public void bind(DataReadFileNghiPhep model, Activity activity) {
        tvFileName.setText(model.getDocName());
        // The listener is replaced on every bind, so a recycled row always downloads the model it
        // currently shows.
        itemView.setOnClickListener(v -> {
            // Clicks only do something when the host is a LichNghiPhepActivity. With any other
            // activity, tapping the row has no effect.
            if (activity instanceof LichNghiPhepActivity) {
                LichNghiPhepActivity lichNghiPhepActivity = (LichNghiPhepActivity) activity;
                lichNghiPhepActivity.downloadFile(model);
            }
        });
    }
}
