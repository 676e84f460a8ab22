/*
 * Shows the guide screen. Pressing enter records in shared preferences that the guide has been
 * seen, then opens LoginActivity and closes the guide.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.meltevio.culture.R;
import com.meltevio.culture.shareprefenence.SharedPreferencesUtil;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;

/**
 * 首次打开的引导页，离开后不再显示
 */
public class WelcomeGuideActivity extends AppActivity implements View.OnClickListener {
    @BoundView(isClick = true, value = R.id.btn_enter)
    Button btnEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcomeguide);
    }

    @Override
    public void onClick(View v) {
        // Cleared before leaving so that the next launch skips the guide, which LaunchTest checks.
        SharedPreferencesUtil.putBoolean(this, SharedPreferencesUtil.FIRST_OPEN, false);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
