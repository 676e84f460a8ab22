/*
 * Takes a new password and sends it to the server hashed. On success it closes this screen and
 * GetBackPwdActivity together.
 */
package com.meltevio.culture.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.conn.RetrievePasswordJson;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilMD5;
import com.fenrilio.helper.util.UtilToast;

/**
 * 重置密码，成功后回到登录页
 */
public class RetrievePwdActivity extends AppActivity implements View.OnClickListener {
    @BoundView(R.id.new_password)
    EditText newPassword;
    @BoundView(isClick = true, value = R.id.btn_save)
    View btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrievepwd);
    }

    /**
     * Only btn_save is bound as clickable, so any click submits. The text is not trimmed: spaces
     * are sent as typed, and only a completely empty field is refused.
     */
    @Override
    public void onClick(View v) {
        String password = newPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            UtilToast.show(this, "请输入新密码");
            return;
        }
        // The text is MD5-hashed with UTF-8, and that digest string is hashed again, so the server
        // receives a double hash.
        new RetrievePasswordJson(UtilMD5.MD5Encode(UtilMD5.MD5Encode(password, "UTF-8"), "UTF-8"), new AsyCallBack<RetrievePasswordJson.Info>() {
            @Override
            public void onSuccess(String toast, int type, RetrievePasswordJson.Info info) throws Exception {
                // Both screens of the reset flow close at once; AccountTest waits for both to be
                // finishing.
                BaseApplication.INSTANCE.finishActivity(GetBackPwdActivity.class, RetrievePwdActivity.class);
            }
        }).execute(this);
    }
}
