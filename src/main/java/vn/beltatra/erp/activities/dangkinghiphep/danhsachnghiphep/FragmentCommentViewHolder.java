/*
 * Binds one comment row, showing the author followed by a colon and then the text with its
 * formatted date.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;
import vn.beltatra.erp.utils.searchdialog.StringsHelper;

public class FragmentCommentViewHolder extends RecyclerView.ViewHolder {
    TextView tvName;
    TextView tvMsg;
    public FragmentCommentViewHolder(@NonNull View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tvName);
        tvMsg = itemView.findViewById(R.id.tvMsg);
    }
    public void bind(DataCommentNghiPhep model) {
        // A null author shows an empty name, and any other value gets a trailing colon, so "An"
        // becomes "An:".
        tvName.setText(model.getCreateby() == null ? "" : model.getCreateby() + ":");
        // If the text is null, the whole line is empty and the date is skipped as well. Otherwise
        // it reads as the text followed by the date from StringsHelper.getDateString in
        // parentheses.
        tvMsg.setText(model.getNoidung() == null ? "" : model.getNoidung() + " (" + StringsHelper.getDateString(model.getNgay()) + ")");
    }
}
