/*
 * RecyclerView adapter that inflates item_dangki_chitiet_vpp rows into a holder that looks up no
 * views. getItemCount returns 0, so RecyclerView creates and binds no rows, and onBindViewHolder
 * writes nothing.
 */
package vn.beltatra.erp.activities.vpp_thietbi.dangki_denghi_vpp_thietbi;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.beltatra.erp.R;

public class FragmentChiTietAdapter extends RecyclerView.Adapter<FragmentChiTietAdapter.VH> {
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params only, because RecyclerView adds
        // the row to itself.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dangki_chitiet_vpp,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    protected class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView)  {
            super(itemView);
        }
    }
}
