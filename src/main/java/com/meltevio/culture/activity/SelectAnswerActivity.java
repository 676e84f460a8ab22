/*
 * Lets the user pick one of two questionnaires. onCreate binds the views, titles the screen and
 * stamps the current time into str. onClick then starts QuestionCodeActivity with that time and a
 * selectti of "1" or "2", depending on which start button was pressed. btn_right opens
 * LastChaKanActivity and btn_return closes the screen.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.meltevio.culture.R;
import com.meltevio.culture.testsqlitedata.LastChaKanActivity;
import com.fenrilio.helper.activity.AppActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SelectAnswerActivity extends AppActivity {

    @InjectView(R.id.btn_return)
    ImageView btnReturn;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.btn_right)
    ImageView btnRight;
    @InjectView(R.id.title_text_shiti)
    TextView titleTextShiti;
    @InjectView(R.id.content_text)
    TextView contentText;
    @InjectView(R.id.btn_startrequest)
    TextView btnStartrequest;
    /**
     * Set once in onCreate and read in onClick, so every questionnaire started from this instance
     * carries the same time string.
     */
    String str;
    @InjectView(R.id.content_text_2)
    TextView contentText2;
    @InjectView(R.id.btn_startrequest_2)
    TextView btnStartrequest2;
    @InjectView(R.id.title_text_shiti_2)
    TextView titleTextShiti2;

    String str_username;

    /**
     * Only btn_startrequest, btn_startrequest_2, btn_right and btn_return act. title_text_shiti_2 is not in this list, so it gets
     * no click binding at all.
     */
    @OnClick({R.id.btn_return, R.id.title_text, R.id.btn_right, R.id.title_text_shiti, R.id.content_text, R.id.btn_startrequest,  R.id.content_text_2, R.id.btn_startrequest_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_startrequest:
                Intent intent1 =  new Intent();
                intent1.putExtra("time", str);//当前时间传参
                Log.d(str, "strasdfklaffj");

                // selectti is passed as a string, not an int: "1" here and "2" for
                // btn_startrequest_2.
                intent1.putExtra("selectti", "1");
                intent1.setClass(SelectAnswerActivity.this, QuestionCodeActivity.class);
                startActivity(intent1);
                break;
            case R.id.btn_startrequest_2:
                // Carries the same extras as the case above, chained on one builder, with selectti
                // "2".
                startActivity(new Intent(this, QuestionCodeActivity.class).putExtra("time", str).putExtra("selectti", "2"));
                break;

            case R.id.btn_right:
                startActivity(new Intent(this, LastChaKanActivity.class));
                break;
            case R.id.btn_return:
                finish();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectanswer);
        ButterKnife.inject(this);
        titleText.setText("选择问卷");
        // The pattern yields 19 characters, from the four-digit year through the two-digit
        // seconds, in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        str = formatter.format(curDate);//系统当前时间

    }

}
