package vn.beltatra.erp.activities.vanban;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.TapTinDinhKemAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.utils.Utils;

/**
 * What the draft workflow screens started from VanbanduthaochoxulyListActivity share: the ids
 * from the intent, the two-page pager (general, attachments) with the draft's files, and the
 * answer of the workflow call (server message, then RESULT_OK so the list reloads).
 */
public abstract class VanbanduthaoBuocActivity extends BaseToolbarActivity {
    public static final int PERMISSIONS_REQUEST_CODE = 0;
    public static final int FILE_PICKER_REQUEST_CODE = 1;

    protected int idVanban = 0;
    protected int idquitrinhhientai = 0;
    protected int idquitrinhtieptheo = 0;

    private List<DanhMucDto> itemsTapTinDinhKem;
    private TapTinDinhKemAdapter adapterTapTinDinhKem;
    private boolean isLoadedFiles = false;

    protected void readExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idVanban = bundle.getInt("INTENT_KEY_OBJECT_ID", 0);
            idquitrinhhientai = bundle.getInt("INTENT_KEY_OBJECT_IDQUITIRNHHIENTAI", 0);
            idquitrinhtieptheo = bundle.getInt("INTENT_KEY_OBJECT_IDQUITRINHTIEPTHEO", 0);
        }
    }

    /** Page 0 is layoutThongTinChung, page 1 layoutTapTinDinhKem, whose files load on first view. */
    protected void initPagerAndFiles(ViewPager pager, TabLayout tabLayout, RecyclerView recyclerViewTapTinDinhKem) {
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.thong_tin_chung : R.string.tap_tin_dinh_kem);
            }

            @Override
            public Object instantiateItem(ViewGroup collection, int position) {
                return findViewById(position == 0 ? R.id.layoutThongTinChung : R.id.layoutTapTinDinhKem);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object view) {
            }
        });
        tabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1 && !isLoadedFiles) getListFiles();
            }
        });

        itemsTapTinDinhKem = new ArrayList<>();
        adapterTapTinDinhKem = new TapTinDinhKemAdapter(this, null, itemsTapTinDinhKem);
        recyclerViewTapTinDinhKem.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewTapTinDinhKem.setItemAnimator(new DefaultItemAnimator());
        recyclerViewTapTinDinhKem.setAdapter(adapterTapTinDinhKem);
    }

    protected void getListFiles() {
        showProgress();
        VanbanServiceManager.getListFiles_Vanbanduthao(this, idVanban, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                if (result == null || result.getData() == null) return;
                isLoadedFiles = true;
                itemsTapTinDinhKem.clear();
                itemsTapTinDinhKem.addAll(result.getData());
                adapterTapTinDinhKem.notifyDataSetChanged();
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        });
    }

    protected void showProgress() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
    }

    /** Shows the server's message; on success, closing it returns RESULT_OK to the list. */
    protected HTTPRequest.HTTPCallback<BaseResponseDto> resultCallback() {
        return new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                EAlertDialog.show(VanbanduthaoBuocActivity.this, getString(R.string.thong_bao), result.getMsg(),
                        getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                if (result.isSuccess()) {
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                }
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        });
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        };
    }

    //region taptin
    protected void checkPermissionsAndOpenFilePicker() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showError();
                ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSIONS_REQUEST_CODE);
            }
        } else {
            openFilePicker();
        }
    }

    private void showError() {
        Toast.makeText(this, "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError();
            }
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), FILE_PICKER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String filePath = Utils.getPathFromUri(this, data.getData());
            if (filePath == null) return;
            showProgress();
            VanbanServiceManager.uploadFile(this, "vanbanduthao", filePath, idVanban, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    getListFiles();
                }

                @Override
                public boolean onResponseError(int code, String msg) {
                    return false;
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }
            });
        }
    }
    //endregion
}
