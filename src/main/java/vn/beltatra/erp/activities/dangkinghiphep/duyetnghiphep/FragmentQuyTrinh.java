/*
 * Shows the steps of a leave-approval process in a dialog, one row per step. The caller must
 * assign dataReadQuyTrinhList before the view is created, because onViewCreated hands it to a new
 * FragmentQuyTrinhAdapter only once. The adapter copies the entries into its own list, so
 * reassigning the field later does not reach the rows. The close icon dismisses the dialog.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadQuyTrinh;
import vn.beltatra.erp.base.BaseDialogFragment;

public class FragmentQuyTrinh extends BaseDialogFragment {
    public TextView tvTitle;
    public ImageView btnClose;
    public RecyclerView recyclerView;
    FragmentQuyTrinhAdapter adapter;

    public List<DataReadQuyTrinh> dataReadQuyTrinhList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_quytrinh, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tvDialogTitle);
        btnClose = view.findViewById(R.id.btnClose);
        recyclerView = view.findViewById(R.id.recyclerView);

        tvTitle.setText(R.string.quy_trinh_nghi_phep);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new FragmentQuyTrinhAdapter();
        recyclerView.setAdapter(adapter);
        // The list is filled during view creation, before it is first laid out, so no notify call
        // is needed. A null or empty list leaves the dialog with no rows.
        adapter.getData(dataReadQuyTrinhList);
        btnClose.setOnClickListener(view1 -> dismiss());
    }
}
