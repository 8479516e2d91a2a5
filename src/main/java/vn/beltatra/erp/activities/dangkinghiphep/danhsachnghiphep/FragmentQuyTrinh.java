/*
 * A dialog that shows the ordered steps of a process, each step with its status, actor, date and
 * remark. The caller sets dataReadQuyTrinhList before the view is created. onViewCreated looks up
 * the views, attaches a FragmentQuyTrinhAdapter and passes it the list once. The close button
 * dismisses the dialog.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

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
    public ImageView btnClose;
    public TextView tvTitle;
    public RecyclerView recyclerView;

    /**
     * Must be assigned before onViewCreated, and a null or empty list leaves the dialog with no
     * rows.
     */
    public List<DataReadQuyTrinh> dataReadQuyTrinhList;

    public FragmentQuyTrinhAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_quytrinh, container, false);
        return view;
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

        // getData appends without notifying, but it runs before the first layout pass, so the
        // RecyclerView still reads the filled count.
        adapter.getData(dataReadQuyTrinhList);

        btnClose.setOnClickListener(view1 -> this.dismiss());
    }
}
