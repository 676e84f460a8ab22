/*
 * Lets the user change their real name. onCreate fills the edit box with the "username" extra from
 * the caller. The save button checks the text before sending ModifyNameJsonData with the stored
 * user name and the new text. On success it shows a toast and asks the app callbacks registered
 * for EditInfoActivity and MyInfoActivity to refresh with the new name, then closes. Views are
 * injected by ButterKnife in onCreate, so they can only be used after that call.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.conn.ModifyNameJsonData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 修改姓名界面
 */
public class EditNameActivity extends AppActivity {


    @InjectView(R.id.btn_return)
    ImageView btnReturn;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.btn_right)
    ImageView btnRight;
    @InjectView(R.id.text_editname)
    EditText textEditname;
    @InjectView(R.id.btn_editname)
    Button btnEditname;
    /**
     * Name received from the caller. It is used only to fill the edit box and show it in a toast.
     */
    String strname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_editname);
        ButterKnife.inject(this);
        //获取传递过来的已有数据
        Intent it = getIntent();
        strname = it.getStringExtra("username");
        Toast.makeText(this,strname,Toast.LENGTH_SHORT).show();
        textEditname.setText(strname);
    }


    //修改用户名
    public void obtainData() {
        String str = textEditname.getText().toString();
        // Text of 1 to 5 characters, spaces counted, is sent. For example, a 2-character name
        // passes, while a 6-character entry gets the rejection toast.
        if (str.length() < 6 && textEditname.toString().length() > 0) {
            ModifyNameJsonData request = new ModifyNameJsonData(BaseApplication.basePreferences.readUserName(), textEditname.getText().toString(), new AsyCallBack<String>() {
                @Override
                public void onSuccess(String result, int t, String str) throws Exception {
                    super.onSuccess(result, t, str);
                    Toast.makeText(EditNameActivity.this, "修改真实姓名成功", Toast.LENGTH_SHORT).show();
                    try {
                        // Any exception from looking up or calling either screen's callback is
                        // caught and printed. The toast has already shown and finish below still
                        // runs.
                        EditInfoActivity.RefreshInfo info = (EditInfoActivity.RefreshInfo) getAppCallBack(EditInfoActivity.class);
                        info.refresh(textEditname.getText().toString());

                        MyInfoActivity.MyInfoRefreshInfo refreshInfo = (MyInfoActivity.MyInfoRefreshInfo) getAppCallBack(MyInfoActivity.class);
                        refreshInfo.refreshName(textEditname.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }
            });
            // Nothing shown here closes the screen except onSuccess, so the screen stays open
            // unless the request succeeds.
            request.execute(this);
        } else {
            Toast.makeText(this, "姓名不符合规范", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All five views are wired to this method, but only the return and save buttons do anything.
     */
    @OnClick({R.id.btn_return, R.id.title_text, R.id.btn_right, R.id.text_editname, R.id.btn_editname})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.title_text:
                break;
            case R.id.btn_right:
                break;
            case R.id.text_editname:
                break;
            //点击保存后将数据返回到我的个人主页
            case R.id.btn_editname:
                // Blank or spaces-only input is stopped here with its own toast, before obtainData
                // applies its length rule.
                if (textEditname.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else {
                    obtainData();
                }
                break;
        }
    }


}
