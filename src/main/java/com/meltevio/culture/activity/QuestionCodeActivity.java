/*
 * Takes a questionnaire code typed by the user and registers a survey on the server in two chained
 * requests before moving on to family member entry. The time and selectti extras read at creation
 * go into the first request and are then forwarded to FamilyDataFillActivity. The first request
 * returns an id that the second sends along with the code. The id the second returns is stored
 * with saveNumId and passed forward as the id extra.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.conn.QuestionfirstJsonData;
import com.meltevio.culture.conn.QuestiontwoJsonData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 输入问卷编码，向服务器登记问卷后进入家庭成员登记
 */
public class QuestionCodeActivity extends AppActivity implements View.OnClickListener {
    @BoundView(isClick = true, value = R.id.btn_return)
    View btnReturn;
    @BoundView(R.id.title_text)
    TextView titleText;
    @BoundView(R.id.edit_code)
    EditText editCode;
    @BoundView(isClick = true, value = R.id.btn_start)
    View btnStart;
    String time, selectti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questioncode);
        titleText.setText("问卷编码");
        time = getIntent().getStringExtra("time");
        selectti = getIntent().getStringExtra("selectti");
    }

    @Override
    public void onClick(View v) {
        // Of the bound views only btn_return and btn_start are clickable, so every other click is
        // handled as start.
        if (v.getId() == R.id.btn_return) {
            finish();
            return;
        }
        // Trimmed, so a code made only of spaces counts as empty and is refused before any request
        // is sent.
        final String code = editCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            UtilToast.show(this, "请输入问卷编码");
            return;
        }
        new QuestionfirstJsonData(BaseApplication.basePreferences.readUserName(), selectti, time, new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String id) throws Exception {
                // Nested inside the first callback because it needs the id that the first request
                // returns; the inner callback's id parameter shadows that one.
                new QuestiontwoJsonData(id, code, new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String id) throws Exception {
                        BaseApplication.basePreferences.saveNumId(id);
                        startActivity(new Intent(QuestionCodeActivity.this, FamilyDataFillActivity.class).putExtra("time", time)
                                .putExtra("id", id).putExtra("selectti", selectti).putExtra("question_code_request", code));
                    }
                }).execute(QuestionCodeActivity.this);
            }
        }).execute(this);
    }
}
