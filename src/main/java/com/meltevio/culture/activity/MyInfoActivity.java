/*
 * Shows the signed-in user's display name, user name and avatar, fetched once in onCreate with the
 * user name read from basePreferences. The reply is cached in info, which gates the edit button
 * and supplies the name and Base64 avatar passed to EditInfoActivity. MyInfoRefreshInfo is
 * registered through setAppCallBack before the request starts, and it writes a new name into both
 * the label and the cached info.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.conn.MyInfoData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 我的信息：显示当前用户，进入编辑资料和修改密码
 */
public class MyInfoActivity extends AppActivity implements View.OnClickListener {
    @BoundView(isClick = true, value = R.id.btn_return)
    View btnReturn;
    @BoundView(R.id.title_text)
    TextView titleText;
    @BoundView(R.id.img_avatar)
    ImageView imgAvatar;
    @BoundView(R.id.text_name)
    TextView textName;
    @BoundView(R.id.text_username)
    TextView textUsername;
    @BoundView(isClick = true, value = R.id.btn_editinfo)
    View btnEditinfo;
    @BoundView(isClick = true, value = R.id.btn_changepwd)
    View btnChangepwd;
    /**
     * Null until the request in onCreate succeeds; onClick and refreshName both read it.
     */
    MyInfoData.Info info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfo);
        titleText.setText("我的信息");
        setAppCallBack(new MyInfoRefreshInfo());
        new MyInfoData(this, BaseApplication.basePreferences.readUserName(), new AsyCallBack<MyInfoData.Info>() {
            @Override
            public void onSuccess(String toast, int type, MyInfoData.Info info) throws Exception {
                MyInfoActivity.this.info = info;
                textName.setText(info.cnname);
                textUsername.setText(info.username);
                showAvatar(imgAvatar, info.avatar);
            }
        }).execute(this, false);
    }

    /**
     * 头像以 Base64 图片保存在服务器
     */
    static void showAvatar(ImageView imageView, String avatar) {
        // A null or empty avatar leaves whatever image the view already shows.
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and passing that
        // null clears the view.
        if (!TextUtils.isEmpty(avatar)) {
            byte[] bytes = Base64.decode(avatar, Base64.DEFAULT);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.btn_editinfo:
                // Pressing edit before the profile has loaded does nothing, because there is no
                // name or avatar to hand over yet.
                if (info != null) {
                    startActivity(new Intent(this, EditInfoActivity.class).putExtra("cnname", info.cnname).putExtra("avatar", info.avatar));
                }
                break;
            case R.id.btn_changepwd:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
        }
    }

    public class MyInfoRefreshInfo {
        public void refreshName(String name) {
            textName.setText(name);
            // Updating the cached copy as well means a later press of edit passes the new name,
            // not the one first loaded.
            info.cnname = name;
        }
    }
}
