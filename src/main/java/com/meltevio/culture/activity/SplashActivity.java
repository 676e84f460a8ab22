/*
 * Shows the splash layout while asking for storage read and write permission under request code
 * 100. The system's answer is passed to PermissionGen, which calls doSomething on a grant or
 * doFailSomething on a refusal. A grant prepares the result store and, 3000 ms later, opens either
 * the guide or the main screen and closes the splash.
 */
package com.meltevio.culture.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.shareprefenence.SharedPreferencesUtil;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class SplashActivity extends Activity {
    /**
     * Shared by doSomething and onDestroy so that the delayed navigation can be cancelled.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        PermissionGen.with(this).addRequestCode(100)
                .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, neither annotated method for code 100 would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void doSomething() {
        BaseApplication.INSTANCE.createResultStore();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The default of true makes a device with no stored flag count as a first open;
                // this class only reads the flag.
                if (SharedPreferencesUtil.getBoolean(SplashActivity.this, SharedPreferencesUtil.FIRST_OPEN, true)) {//首次打开显示引导页
                    Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, 3000L);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the 3000 ms are up opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        BaseApplication.INSTANCE.appExit();
    }
}
