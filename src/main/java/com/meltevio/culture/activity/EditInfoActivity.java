/*
 * Profile edit screen. It shows the name and avatar passed in by the caller and opens the name
 * editor or the system image picker. The picked image is uploaded as Base64, and the new avatar is
 * shown when the upload succeeds. It registers a RefreshInfo under its own class, so a screen
 * holding getAppCallBack(EditInfoActivity.class) can push a new name back while this screen is
 * alive.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.conn.ModifyHead;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.http.AsyCallBack;

import okio.BufferedSource;
import okio.Okio;

/**
 * 编辑资料：姓名一行进入修改姓名，头像一行选图上传
 */
public class EditInfoActivity extends AppActivity implements View.OnClickListener {
    @BoundView(isClick = true, value = R.id.btn_return)
    View btnReturn;
    @BoundView(R.id.title_text)
    TextView titleText;
    @BoundView(isClick = true, value = R.id.img_avatar)
    ImageView imgAvatar;
    @BoundView(isClick = true, value = R.id.text_name)
    TextView textName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the field uses below, because binding happens inside setContentView.
        setContentView(R.layout.activity_editinfo);
        titleText.setText("编辑资料");
        // The extras cnname and avatar are supplied by the screen that starts this one.
        textName.setText(getIntent().getStringExtra("cnname"));
        MyInfoActivity.showAvatar(imgAvatar, getIntent().getStringExtra("avatar"));
        // Registered only after the views are bound, because refresh writes to textName.
        setAppCallBack(new RefreshInfo());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.text_name:
                // The name currently shown is passed on under the "username" extra.
                startActivity(new Intent(this, EditNameActivity.class).putExtra("username", textName.getText().toString()));
                break;
            case R.id.img_avatar:
                // Request code 1; onActivityResult does not check the code, so any RESULT_OK
                // result with data is read as the picked image.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            byte[] image;
            // Reads the whole image into memory, and try-with-resources closes the stream before
            // the upload starts.
            try (BufferedSource in = Okio.buffer(Okio.source(getContentResolver().openInputStream(data.getData())))) {
                image = in.readByteArray();
            }
            // The account comes from the saved user name. NO_WRAP keeps the Base64 text on one
            // line, and on success the returned avatar replaces the displayed one.
            new ModifyHead(BaseApplication.basePreferences.readUserName(), Base64.encodeToString(image, Base64.NO_WRAP),
                    new AsyCallBack<ModifyHead.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, ModifyHead.Info info) throws Exception {
                            MyInfoActivity.showAvatar(imgAvatar, info.avatar);
                        }
                    }).execute(this);
        } catch (Exception e) {
            // A read or encoding failure is only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so it holds the activity and can update its bound name view.
     */
    public class RefreshInfo {
        public void refresh(String name) {
            textName.setText(name);
        }
    }
}
