/*
 * A form for changing the user's password. Pressing save runs checks in order, and the first check
 * that fails shows a toast and stops. When all checks pass, both the old password and the
 * confirmed password are hashed with MD5 twice. They are sent with the stored username through
 * ChangePwdData. On success the user is sent to LoginActivity and this screen closes.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.conn.ChangePwdData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilMD5;
import com.fenrilio.helper.util.UtilToast;

public class ChangePasswordActivity extends AppActivity {
    @InjectView(R.id.btn_return)
    ImageView btnReturn;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.btn_right)
    ImageView btnRight;
    @InjectView(R.id.original_password)
    EditText originalPassword;
    @InjectView(R.id.new_password)
    EditText newPassword;
    @InjectView(R.id.determine_password)
    EditText determinePassword;
    @InjectView(R.id.btn_save)
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.inject(this);
    }

    //数据请求(修改密码的请求）
    public void changepasswordData(){
        // The hash is applied twice: the hex result of the first MD5 is hashed again.
        String old_str = UtilMD5.MD5Encode(UtilMD5.MD5Encode(originalPassword.getText().toString(),"UTF-8"),"UTF-8");
        // This hashes the confirmation field. It equals the new password only because onEditPW has
        // already checked that.
        String new_str = UtilMD5.MD5Encode(UtilMD5.MD5Encode(determinePassword.getText().toString(),"UTF-8"),"UTF-8");
        // The username comes from stored preferences, not from the form.
        new ChangePwdData(BaseApplication.basePreferences.readUserName(),old_str,new_str,new AsyCallBack<ChangePwdData.Info>() {
            /**
             * 成功返回数据回调
             */
            @Override
            public void onSuccess(String toast, int errno, ChangePwdData.Info info) throws Exception {
                super.onSuccess(toast, errno, info);
                // Only success is handled here; on failure the screen stays open.
                startActivity(new Intent(ChangePasswordActivity.this,LoginActivity.class));
                finish();
            }
        }).execute(ChangePasswordActivity.this);
    }
    @OnClick({R.id.btn_return, R.id.title_text, R.id.btn_right,R.id.original_password, R.id.new_password, R.id.determine_password, R.id.btn_save})
    public void onClick(View view) {
        //根据view的类型，添加点击的事件
        switch (view.getId()) {
            case R.id.btn_return://针对的返回键的 点击事件
                finish();
                break;
            case R.id.btn_save://保存数据操作
                onEditPW();
                break;
            default:
                break;
        }
    }
    //实现保存判断操作
    private void onEditPW() {
        //原始密码为空的时候，提醒
        if(TextUtils.isEmpty(originalPassword.getText().toString())){
            UtilToast.show(ChangePasswordActivity.this, "请输入原密码");
        }else if(TextUtils.isEmpty(newPassword.getText().toString())){//判断新密码为空的情况
            UtilToast.show(ChangePasswordActivity.this, "请输入新密码");
        }else if(newPassword.getText().toString().length()<6||newPassword.getText().toString().length()>15){//判断新密码是否超出范围
            UtilToast.show(ChangePasswordActivity.this, "请输入6~15位新密码");
        }else if(determinePassword.getText().toString().equals("")){//判断确认密码为空的情况
            UtilToast.show(ChangePasswordActivity.this, "请确认新密码");
        }else if(!determinePassword.getText().toString().equals(newPassword.getText().toString())){//判断两次密码是否一致
            UtilToast.show(ChangePasswordActivity.this, "两次密码输入不一致");
        }else{//当没有问题之后进行密码的修改的请求
            // This runs only after every check above has passed.
            changepasswordData();
        }
    }
}
