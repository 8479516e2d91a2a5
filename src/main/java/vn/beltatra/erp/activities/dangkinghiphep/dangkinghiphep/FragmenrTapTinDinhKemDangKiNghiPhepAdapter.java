/*
 * Binds the attachment rows of a leave request, each showing a document name, its extension and a
 * delete button. Rows and the row count are read from MyApp.getInstance().dataFile. setData copies
 * the server list into mData and points dataFile at mData, so after the first setData both refer
 * to one list.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.MyApp;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.utils.Utils;

public class FragmenrTapTinDinhKemDangKiNghiPhepAdapter extends RecyclerView.Adapter<FragmenrTapTinDinhKemDangKiNghiPhepAdapter.VH> {

    Activity activity;
    List<DataReadFileNghiPhep> mData;

    public FragmenrTapTinDinhKemDangKiNghiPhepAdapter(Activity activity, List<DataReadFileNghiPhep> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    public FragmenrTapTinDinhKemDangKiNghiPhepAdapter() {
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_taptindinhkem, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Position indexes the shared dataFile list, not the mData field.
        DataReadFileNghiPhep model = MyApp.getInstance().dataFile.get(position);

        holder.tvFileName.setText(model.getDocName() == null ? "" : model.getDocName());
        // The type column is the extension of the displayed name, so a null document name passes
        // an empty string to getFileExtension.
        holder.tvFileType.setText(Utils.getFileExtension(holder.tvFileName.getText().toString()));
        // Only the last row shows the bottom border; with 3 rows, only position 2 does.
        holder.vBorderBottom.setVisibility(position == MyApp.getInstance().dataFile.size() - 1 ? View.VISIBLE : View.GONE);

        holder.btnDeleteFile.setOnClickListener(v -> {
            // Deleting goes through the activity, which holds the server call and the list reload.
            // With the no-argument constructor, activity is null and the click does nothing.
            if (activity instanceof DangKiNghiPhepActivity) {
                ((DangKiNghiPhepActivity) activity).deleteFiles(model.getDocName());
            }
        });
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tvFileName, tvFileType;
        View vBorderBottom;
        View btnDeleteFile;

        public VH(@NonNull View itemView) {
            super(itemView);
            vBorderBottom = itemView.findViewById(R.id.vBorderBottom);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvFileType = itemView.findViewById(R.id.tvFileType);
            btnDeleteFile = itemView.findViewById(R.id.btnDeleteFile);
        }
    }

    @Override
    public int getItemCount() {
        // A null dataFile counts as no rows.
        return MyApp.getInstance().dataFile == null ? 0 : MyApp.getInstance().dataFile.size();
    }

    public void setData(List<DataReadFileNghiPhep> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Null input keeps the current rows. Any other list replaces them (an empty one clears
        // them), and mData itself becomes the shared MyApp list.
        if (data != null) {
            mData.clear();
            mData.addAll(data);
            MyApp.getInstance().dataFile = mData;
            notifyDataSetChanged();
        }
    }

}
