/*
 * Lists attached files, each with its name, an extension label from Utils.getFileExtension and a
 * bottom border on the last row only. The delete button sends the file name to the deleteFiles
 * method of whichever owner is known, chosen by runtime type. The fragment is tried first if one
 * was given; otherwise the hosting activity is tried. The adapter keeps a reference to the
 * caller's list, so size and border placement follow its current contents.
 */
package vn.beltatra.erp.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeDetailActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopDetailActivity;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;
import vn.beltatra.erp.fragments.hopdong.DuyetHopDongDialogFragment;
import vn.beltatra.erp.fragments.ticket.DuyetTicketDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.utils.Utils;

public class TapTinDinhKemAdapter extends RecyclerView.Adapter<TapTinDinhKemAdapter.TapTinDinhKemViewHolder> {
    private static final String TAG = "TapTinDinhKemAdapter";
    private Activity context;
    /**
     * The fragment may be null. When it is non-null it alone decides where a delete goes, and the
     * activity is not consulted.
     */
    private Fragment fragment;
    private List<DanhMucDto> items;

    public TapTinDinhKemAdapter(Activity context, Fragment fragment, List<DanhMucDto> items) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public TapTinDinhKemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_taptindinhkem, parent, false);
        return new TapTinDinhKemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TapTinDinhKemViewHolder holder, int position) {
        DanhMucDto item = items.get(position);

        // A null name is shown as empty text, so the extension lookup below never receives null
        // from this item.
        holder.tvFileName.setText(item.getDoc_name() == null ? "" : item.getDoc_name());
        // The extension is taken from the text just set on the view, so it uses the same null-safe
        // name.
        holder.tvFileType.setText(Utils.getFileExtension(holder.tvFileName.getText().toString()));
        // For example, with 3 items only position 2 shows the border. It is set on every bind
        // because a reused holder may have been the last row before.
        holder.vBorderBottom.setVisibility(position == items.size() - 1 ? View.VISIBLE : View.GONE);

        // Only the file name is passed, never the position. If the fragment is set but is none of
        // the four listed types, or the activity is none of the four listed ones, the tap does
        // nothing.
        holder.btnDeleteFile.setOnClickListener(view -> {
            if (fragment != null) {
                if (fragment instanceof HoanThanhDialogFragment)
                    ((HoanThanhDialogFragment) fragment).deleteFiles(item.getDoc_name());
                else if (fragment instanceof HuyDialogFragment)
                    ((HuyDialogFragment) fragment).deleteFiles(item.getDoc_name());
                else if (fragment instanceof DuyetTicketDialogFragment)
                    ((DuyetTicketDialogFragment) fragment).deleteFiles(item.getDoc_name());
                else if (fragment instanceof DuyetHopDongDialogFragment)
                    ((DuyetHopDongDialogFragment) fragment).deleteFiles(item.getDoc_name());
            } else if (context instanceof CongViecDetailActivity)
                ((CongViecDetailActivity) context).deleteFiles(item.getDoc_name());
            else if (context instanceof PhongHopDetailActivity)
                ((PhongHopDetailActivity) context).deleteFiles(item.getDoc_name());
            else if (context instanceof DangKyXeDetailActivity)
                ((DangKyXeDetailActivity) context).deleteFiles(item.getDoc_name());
            else if (context instanceof vn.beltatra.erp.activities.vanban.Vanbanduthao_DuyetActivity)
                ((vn.beltatra.erp.activities.vanban.Vanbanduthao_DuyetActivity) context).deleteFiles(item.getDoc_name());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's border, name, type label and delete button once per inflated view.
     */
    class TapTinDinhKemViewHolder extends RecyclerView.ViewHolder {

        View vBorderBottom;
        TextView tvFileName;
        TextView tvFileType;
        View btnDeleteFile;

        TapTinDinhKemViewHolder(View itemView) {
            super(itemView);
            vBorderBottom = itemView.findViewById(R.id.vBorderBottom);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvFileType = itemView.findViewById(R.id.tvFileType);
            btnDeleteFile = itemView.findViewById(R.id.btnDeleteFile);
        }
    }
}
