/*
 * Base activity that sets the layout from getView, keeps itself as context, creates Preferences
 * and then runs the init hooks. The hooks run in the order view, value, action. It also offers a
 * helper that sets up a RecyclerView and a flag that can block the back button. On every start it
 * reapplies the app language through LocaleHelper, using the device language when none is saved.
 */
package vn.beltatra.erp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import java.util.Locale;

import vn.beltatra.erp.helper.LocaleHelper;
import vn.beltatra.erp.prefs.Preferences;

/**
 * Hàm cơ sở
 * onCreate(): dùng để tạo activity
 * initView(): view
 * initValue(): giá trị khởi tạo
 * initAction(): hành động sự kiện
 * Hàm cơ sở
 */

public abstract class BaseActivity extends AppCompatActivity implements Init {

    protected Context context;
    protected boolean backPressEnable = true;
    protected Preferences preferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init runs so that initView can find its views.
        setContentView(getView());
        context = this;
        preferences = new Preferences(context);
        init();
    }

    /**
     * Subclasses may override this to add steps between the hooks, as BaseFragmentActivity does
     * for its navigator.
     */
    protected void init() {
        initView();
        initValue();
        initAction();
    }

    public void set(@IdRes int resId, RecyclerView.Adapter adapter){
        RecyclerView recyclerView=(RecyclerView) findViewById(resId);
        // Lists get a vertical linear layout; the fixed-size flag means item changes are not
        // expected to resize the RecyclerView itself.
        recyclerView.setLayoutManager( new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator( new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    public void setBackPressEnable(boolean enable) {
        this.backPressEnable = enable;
    }

    @Override
    public void onBackPressed() {
        if (backPressEnable) super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //khởi tạo ngôn ngữ mặc đinh của hệ thống
        // Lấy ngôn ngữ đã lưu trong shadready
        String language = LocaleHelper.getLanguage(this);
        // With nothing saved the device language is used; for example, a French device gives "fr",
        // which then falls through to English below.
        if (language.isEmpty()) {
            language = Locale.getDefault().getLanguage();
            language = language.toLowerCase();
        }
        Log.d("bett", "MyApplication onCreate: " + language);
        if ("vi".equals(language)) {
            LocaleHelper.onCreate(this, "vi");
        } else {
            LocaleHelper.onCreate(this, "en");
        }

    }

    protected void exitApp() {
        finish();
    }


}
