/*
 * Asks the user to confirm their identity before a password reset. Tapping the next button calls
 * verfityUser, which sends a VerificationPwdData request for the stored user name. Once that
 * request succeeds, it compares the typed text with the same stored name. A match opens
 * RetrievePwdActivity, while a mismatch or a failed request shows the same failure toast.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.conn.VerificationPwdData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class GetBackPwdActivity extends AppActivity {
    @InjectView(R.id.edittext_email)
    EditText edittextEmail;
    @InjectView(R.id.next_btn)
    ImageView nextBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getbackpwd);
        // This must run after setContentView, because injection looks up the fields' views in the
        // content that was just set.
        ButterKnife.inject(this);
    }
    //验证输入的内容是否与当前保存的用户名一致
    public void verfityUser() {
        new VerificationPwdData(BaseApplication.basePreferences.readUserName(), new AsyCallBack<VerificationPwdData.Info>() {
            @Override
            public void onSuccess(String toast, int type, VerificationPwdData.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The field is read only when the response arrives, so any text edited while the
                // request runs is what gets compared. The check is an exact, case-sensitive string
                // match.
                if(edittextEmail.getText().toString().equals(BaseApplication.basePreferences.readUserName())){
                    startActivity(new Intent(GetBackPwdActivity.this, RetrievePwdActivity.class));
                }
               else {
                    UtilToast.show(GetBackPwdActivity.this,"安全验证失败！");
                }

            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                UtilToast.show(GetBackPwdActivity.this,"安全验证失败！");
            }
        }).execute(this);
    }

    @OnClick({R.id.edittext_email, R.id.next_btn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.edittext_email:

                break;
            case R.id.next_btn:
                verfityUser();
                break;
        }
    }
}
