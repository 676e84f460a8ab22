/*
 * Shows a screen whose clicks open question screens. onCreate sets the layout, runs the view
 * injection, keeps the "he" extra and then, in getIDs, makes this activity the listener of two
 * more text views. Every click, whether from an injected listener or from getIDs, reaches onClick,
 * which switches on the view id. Among the injected views only btn_return, title_text and
 * btn_startrequest_2 do anything, plus the two views wired in getIDs.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.meltevio.culture.R;
import com.fenrilio.helper.activity.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class SaveAnswerActivity extends AppActivity implements View.OnClickListener {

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
    ImageView btnStartrequest;

    @InjectView(R.id.title_text_shiti_2)
    TextView titleTextShiti2;
    @InjectView(R.id.content_text_2)
    TextView contentText2;
    @InjectView(R.id.btn_startrequest_2)
    ImageView btnStartrequest2;
    @InjectView(R.id.text_questionsnair)
    TextView text_questionsnair;
    /**
     * Not injected; it is found and wired in getIDs.
     */
    TextView text_twoanswer;
    /**
     * 传过来的 "he" 参数
     */
    String str_save;


    /**
     * text_questionsnair and text_twoanswer are absent from the annotation list but still reach
     * this method, because getIDs registers the activity itself as their listener.
     */
    @OnClick({R.id.btn_return, R.id.title_text, R.id.btn_right, R.id.title_text_shiti, R.id.content_text, R.id.btn_startrequest, R.id.title_text_shiti_2, R.id.content_text_2, R.id.btn_startrequest_2})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.title_text://标题问答
                titleText.setText("已保存试题");
                break;
            case R.id.btn_startrequest_2:
                startActivity(new Intent(SaveAnswerActivity.this, SecondLoadquestions.class));
                break;
            case R.id.text_questionsnair:
                startActivity(new Intent(SaveAnswerActivity.this, FirstupLoadquestions.class));
                break;
            case R.id.text_twoanswer:
                startActivity(new Intent(SaveAnswerActivity.this, SecondLoadquestions.class));
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saveanswer);
        // Injection must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // getStringExtra returns null when the launching intent carries no "he" extra, so str_save
        // may be null.
        str_save =  intent.getStringExtra("he");
        // Runs after injection and looks up text_questionsnair again, replacing the injected
        // listener on that view with this activity; both paths end in onClick.
        getIDs();
    }
    public void  getIDs(){

        text_questionsnair= (TextView) findViewById(R.id.text_questionsnair);
        text_questionsnair.setOnClickListener(this);
        text_twoanswer = (TextView) findViewById(R.id.text_twoanswer);
        text_twoanswer.setOnClickListener(this);
    }
    /**
     * Builds a new list of eight fixed statements on every call.
     */
    private List<String> getData() {
        List<String> data = new ArrayList<>();
        data.add(" A01. 预防流感最好的办法是服用抗生素（消炎药）。");
        data.add("A02. 保健食品不是药品，也不能代替药品治病。");
        data.add("A03.输液（打吊针）疗效好、作用快，所以有病后要首先选择输液。");
        data.add("A04. 水果和蔬菜的营养成份相近，可以用吃水果代替吃蔬菜。");
        data.add("A05. 正常人的体温在一天内可以上下波动，但是波动范围一般不会超过1℃。");
        data.add("A06. 儿童青少年也可能发生抑郁症。");
        data.add("A07. 长期睡眠不足不仅会加快衰老，还会诱发多种健康问题。");
        data.add("A08. 居民可以到社区卫生服务中心（站）和乡镇卫生院（村卫生室）免费获得健康知识。");
        return data;
    }
}
