/*
 * Splash screen that shows its layout, then after a fixed delay opens LoginActivity and finishes
 * itself.
 */
package vn.beltatra.erp.activities;

import android.content.Intent;
import android.os.Handler;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BaseActivity;

public class SplashScreenActivity extends BaseActivity {
    /**
     * Delay in milliseconds before leaving the splash, 3000 ms being three seconds.
     */
    private static final int SPLASHSCREEN = 3000;

    @Override
    public void initAction() {

    }

    @Override
    public void initValue() {
        // The Handler posts to the calling thread's looper; finish after startActivity removes the
        // splash so Back does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        }, SPLASHSCREEN);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getView() {
        return R.layout.activity_splash_screen;
    }
}
