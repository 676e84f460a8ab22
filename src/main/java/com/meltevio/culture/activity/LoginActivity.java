/*
 * Login screen with three actions. Login hands the trimmed account to LoginAction; on success it
 * stores the account as the user name and replaces this screen with the home screen. Register
 * sends the account, a hashed password and the email. Forget opens password recovery.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.action.LoginAction;
import com.meltevio.culture.conn.RegisterJsonData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilMD5;
import com.fenrilio.helper.util.UtilToast;

/**
 * 登录：按账号取用户信息；也可在此注册、找回密码
 */
public class LoginActivity extends AppActivity implements View.OnClickListener {
    @BoundView(R.id.edit_account)
    EditText editAccount;
    @BoundView(R.id.edit_password)
    EditText editPassword;
    @BoundView(R.id.edit_email)
    EditText editEmail;
    @BoundView(isClick = true, value = R.id.btn_login)
    View btnLogin;
    @BoundView(isClick = true, value = R.id.btn_register)
    View btnRegister;
    @BoundView(isClick = true, value = R.id.btn_forget)
    View btnForget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @Override
    public void onClick(View v) {
        // Read once and trimmed before the switch, since both login and register use it.
        final String account = editAccount.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_login:
                if (TextUtils.isEmpty(account)) {
                    UtilToast.show(this, "请输入账号");
                    return;
                }
                // Only the account is passed; the password field is not read for login.
                new LoginAction().login(this, account, new LoginAction.OnLoginListener() {
                    @Override
                    public void onSuccess(String uid) {
                        // Saved only after success, so readUserName elsewhere holds the last
                        // account that logged in.
                        BaseApplication.basePreferences.saveUserName(account);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing removes the login screen from the back stack.
                        finish();
                    }
                });
                break;
            case R.id.btn_register:
                // The password is not trimmed, unlike the account.
                String password = editPassword.getText().toString();
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                    UtilToast.show(this, "请输入账号和密码");
                    return;
                }
                // The password is hashed twice: the MD5 hex of the MD5 hex of its UTF-8 text. The
                // email is sent as typed and not checked.
                new RegisterJsonData(account, UtilMD5.MD5Encode(UtilMD5.MD5Encode(password, "UTF-8"), "UTF-8"),
                        editEmail.getText().toString(), new AsyCallBack<String>() {
                }).execute(this);
                break;
            case R.id.btn_forget:
                startActivity(new Intent(this, GetBackPwdActivity.class));
                break;
        }
    }
}
