/*
 * Shows one comment row: the author followed by a colon, and the text with its date in
 * parentheses.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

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


    public void bind(DataCommentNghiPhep item) {
        tvName.setText(item.getCreateby() == null ? "" : item.getCreateby() + ":");
        // Example: text "ok" gives "ok (date)". When the text is null, the line is empty and the
        // date is dropped too.
        tvMsg.setText(item.getNoidung() == null ? "" : item.getNoidung() + " (" + StringsHelper.getDateString(item.getNgay()) + ")");
    }
}
