/*
 * Runs a paged questionnaire: onCreate loads the question list from the database through DBService
 * and draws the first question. The next, previous and numbered jump-list controls each save the
 * ticked boxes of the current page into that question's selectedAns, then move the shared index
 * current and call startPage to redraw. Ten reused checkboxes show up to ten options per question,
 * and onCheckedChanged keeps single-choice questions to one tick and keeps 不知道 exclusive on
 * multiple-choice ones. When navigation reaches the final list entry, the stored answers are
 * gathered and handed to the result activity. questionnaire(), resultActivity() and showTitle()
 * are protected, so the table, target and headings can be overridden.
 */
package com.meltevio.culture.testsqlitedata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.meltevio.culture.R;
import com.meltevio.culture.conn.SubmitJsonData;
import com.meltevio.culture.sqlite.DBManager;
import com.meltevio.culture.util.MyToast;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class HealthLiteracyActivity2 extends AppActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    String id;//问卷号

    /**
     * Index into list of the question on screen; with two or more questions it lies between 0 and
     * count - 2 after each startPage, because reaching the final entry resets it.
     */
    private int current;
    /**
     * Number of loaded questions; sizes result, questions and the jump list.
     */
    private int count;
    private List<Question> list;
    /**
     * Fixed pool reused for every question: option i always goes to box i, and saved answers store
     * these box indexes.
     */
    private CheckBox checkBoxes[] = new CheckBox[10];
    private TextView textViews[] = new TextView[1];
    private String[] result;
    private String[] resultx;
    private String[] edits;
    private String[] questions;

    TextView textTicount, text_question_title, text_xitonglayout, qingjinglayout;

    Button btnNext, btnPrevious, btnSubmitDatijilu;
    Button btn_next, btn_previous, btn_submit_datijilu;

    String str, question_code_request;
    DBManager dbHelper;
    /**
     * Re-entrancy guard: while false, onCheckedChanged ignores events, so setChecked calls made
     * while enforcing rules or restoring answers don't trigger the rules again.
     */
    boolean checkBoxes_enable = true;
    String familyStr;
    /**
     * Initialized while count is still 0, so this starts as an empty array; startPage replaces it
     * with one sized to count before sending it.
     */
    String[] selected = new String[count];
    View line1;
    private String string_familycountall;
    private View layoutLeft;
    private ListView menulistLeft;
    private PopupWindow popLeft;
    List<String> data;
    TextView tvLeft;
    LinearLayout xialaLayout;
    ImageView btn_return;
    /**
     * Set to the most recently created instance in onCreate.
     */
    public static Activity intance;
    View lines2, lines3, lines4, lines5, lines6, lines7, lines8, lines9, lines10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_two);
        intance = this;
        bindIds();
        //创建数据库对象
        dbHelper = new DBManager(this);
        // Opened here and closed in onDestroy, so it stays open for the activity's whole lifetime.
        dbHelper.openDatabase();
        // questionnaire() picks which question table DBService reads; here it yields 1.
        DBService dbService = new DBService(questionnaire());
        Intent intent = getIntent();
        str = intent.getStringExtra("time");
        id = intent.getStringExtra("id");
        text_question_title = (TextView) findViewById(R.id.text_question_title);
        string_familycountall = intent.getStringExtra("str_countall");
        familyStr = intent.getStringExtra("familyStr");
        question_code_request = intent.getStringExtra("question_code_request");
        text_xitonglayout = (TextView) findViewById(R.id.text_xitonglayout);
        qingjinglayout = (TextView) findViewById(R.id.qingjinglayout);

        xialaLayout = (LinearLayout) findViewById(R.id.xiala_layout);
        xialaLayout.setOnClickListener(this);
        //获取题目list
        list = dbService.getQuestions();
        current = 0;
        // An empty list makes the later list.get(0) throw IndexOutOfBoundsException, so at least
        // one question is required.
        count = list.size();
        result = new String[count];
        questions = new String[count];
        //设置界面 title信息
        ((TextView) findViewById(R.id.text_ticount)).setText("共" + count + "道题");

        //注册控件
        checkBoxes[0] = (CheckBox) findViewById(R.id.ans10);
        checkBoxes[1] = (CheckBox) findViewById(R.id.ans11);
        checkBoxes[2] = (CheckBox) findViewById(R.id.ans12);
        checkBoxes[3] = (CheckBox) findViewById(R.id.ans13);
        checkBoxes[4] = (CheckBox) findViewById(R.id.ans14);
        checkBoxes[5] = (CheckBox) findViewById(R.id.ans15);
        checkBoxes[6] = (CheckBox) findViewById(R.id.ans16);
        checkBoxes[7] = (CheckBox) findViewById(R.id.ans17);
        checkBoxes[8] = (CheckBox) findViewById(R.id.ans18);
        checkBoxes[9] = (CheckBox) findViewById(R.id.ans19);


        // Registering on all ten boxes lets onCheckedChanged enforce the per-question selection
        // rules.
        for (int i = 0; i < 10; i++) {
            checkBoxes[i].setOnCheckedChangeListener(this);
        }

        textViews[0] = (TextView) findViewById(R.id.ques1);


        btn_next = (Button) findViewById(R.id.btn_next);
        btn_previous = (Button) findViewById(R.id.btn_previous);
        //显示第一页

        Question question = list.get(0);
        if (question.ID <= 1) {
            btn_previous.setVisibility(View.GONE);
        } else {
            btn_previous.setVisibility(View.VISIBLE);
        }
        // The first page is drawn directly rather than through startPage: only the first two
        // options and a fixed 不知道 third box are shown, without the numbered prefixes startPage
        // adds.
        text_question_title.setVisibility(View.VISIBLE);

        showTitle(question);
        textViews[0].setText(question.question);
        checkBoxes[0].setVisibility(View.VISIBLE);
        checkBoxes[0].setText(question.ans0);
        checkBoxes[1].setVisibility(View.VISIBLE);
        checkBoxes[1].setText(question.ans1);
        checkBoxes[2].setVisibility(View.VISIBLE);
        checkBoxes[2].setText("不知道");
        lines3.setVisibility(View.VISIBLE);

        //下一题
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving forward needs at least one ticked box; IsSelected shows a toast and
                // blocks navigation otherwise.
                if (!IsSelected())
                    return;
                if (current < list.size()) {
                    //保存选择的答案值
                    saveCurrentAnswers();
                    //现题目+1
                    current++;
                    // If current now equals the final entry's index, startPage opens the result
                    // page instead of drawing a question.
                    startPage();
                }
            }
        });

        //上一题
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (current > 0) {
                    // Going back needs no ticked box; the selection is still saved, an empty one
                    // as "", so it reappears on return.
                    saveCurrentAnswers();
                    current--;
                    startPage();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        dbHelper.closeDatabase();
        super.onDestroy();
    }

    /**
     * Caches the divider views and routes the page-number label and back icon to onClick; it must
     * run before onCreate touches lines3.
     */
    public void bindIds() {
        line1 = findViewById(R.id.line1);
        lines2 = findViewById(R.id.lines2);
        lines3 = findViewById(R.id.lines3);
        lines4 = findViewById(R.id.lines4);
        lines5 = findViewById(R.id.lines5);
        lines6 = findViewById(R.id.lines6);
        lines7 = findViewById(R.id.lines7);
        lines8 = findViewById(R.id.lines8);
        lines9 = findViewById(R.id.lines9);
        lines10 = findViewById(R.id.lines10);

        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(this);

        btn_return = (ImageView) findViewById(R.id.btn_return);
        btn_return.setOnClickListener(this);
    }

    /**
     * Encodes the ticked boxes as ascending zero-based indexes joined by commas, the format
     * initBoxs decodes; nothing ticked gives an empty string.
     */
    private void saveCurrentAnswers() {
        //保存当前checkbox内容
        StringBuffer answer = new StringBuffer();
        Question question = list.get(current);

        for (int i = 0; i < 10; i++) {
            if (checkBoxes[i].isChecked()) {
                answer.append(i + ",");
            }
        }
        String str = answer.toString();
        //去除末尾多余的逗号
        if (str.length() > 1) {
            // Drops the trailing comma, e.g. boxes 0 and 2 ticked build "0,2," and store "0,2"; a
            // single "3," becomes "3".
            str = str.substring(0, str.length() - 1);
        }

        list.get(current).selectedAns = str;
        // The JSON form is cleared on every save, so only selectedAns carries the selection
        // afterwards.
        list.get(current).selectedAnsJson = "";
    }

    //填充下一页,做当前页的显示
    private void startPage() {

        // The final entry of list is never shown as a page. Reaching its index through next or the
        // jump list collects every answer and opens the result page (resultActivity) instead.
        if (current < list.size() - 1) {
            Question question = list.get(current);

            // The label is 1-based: index 4 shows "5".
            tvLeft.setText(current + 1 + "");
            // showTitle below sets the previous-button visibility again for IDs up to 4.
            if (question.ID == 1) {
                btn_previous.setVisibility(View.GONE);
            } else {
                btn_previous.setVisibility(View.VISIBLE);
            }

            showTitle(question);

            textViews[0].setText(question.question);

            //显示本题答案
            initBoxs(question);

            // Option texts are listed in box order so temp[i] feeds checkBoxes[i]; initBoxs ran
            // with the guard off, so the labels not yet replaced don't affect its restore.
            String temp[] = {question.ans0, question.ans1, question.ans2, question.ans3,
                    question.ans4, question.ans5, question.ans6, question.ans7, question.ans8, question.ans9};

            for (int i = 0; i < temp.length; i++) {
                String answer = temp[i];
                checkBoxes[i].setText("(" + (i + 1) + ")" + answer);
                // Options stored as null or the literal text NULL are hidden, so a four-option
                // question shows boxes 0–3 labelled (1) to (4) and hides the other six.
                if (answer == null || answer.equals("NULL")) {
                    checkBoxes[i].setVisibility(View.GONE);
                } else {
                    checkBoxes[i].setVisibility(View.VISIBLE);
                }
            }
        }

        //最后一页，收集答案并跳转结果页
        else {
            // Points current back at the last displayable question: with 40 entries, next on index
            // 38 makes it 39, this branch runs, and it returns to 38 so later next or previous
            // presses work from there.
            current = count - 2;
            selected = new String[count];
            // Every entry's selectedAns, the final never-shown one included, is copied in list
            // order.
            for (int i = 0; i < count; i++) {
                //单选题
                if (list.get(i).duoxuan == 0)
                    selected[i] = list.get(i).selectedAns;
                else
                    selected[i] = list.get(i).selectedAns;
            }
            //跳转答案页
            Intent intent = new Intent(this, resultActivity());
            intent.putExtra("result", selected);
            intent.putExtra("time", str);
            intent.putExtra("count", count);
            // kishs is forwarded straight from the incoming intent without being stored.
            intent.putExtra("kishs", getIntent().getStringExtra("kishs"));
            intent.putExtra("id", id);
            intent.putExtra("first", "1");
            intent.putExtra("string_familycountall", string_familycountall);
            intent.putExtra("familyStr", familyStr);
            intent.putExtra("question_code_request", question_code_request);

            // This activity is not finished, so returning from the result page lands back here.
            startActivity(intent);
        }
    }

    /**
     * 题号对应的题段标题，第一份问卷改写为自己的题段
     */
    protected void showTitle(Question question) {
        // Both auxiliary views are hidden first, so text_xitonglayout shows only for ID 24 and
        // qingjinglayout only for ID 82.
        qingjinglayout.setVisibility(View.GONE);
        text_xitonglayout.setVisibility(View.GONE);
        //根据ID设置问题标题
        if (question.ID <= 1) {
            btn_previous.setVisibility(View.GONE);
            text_question_title.setText("A01. 在您所在的街道/社区（乡镇/村），是否通过下列形式进行过中医药健康文化知识宣传？");
        }
        else if (question.ID > 1 && question.ID < 5) {
            btn_previous.setVisibility(View.VISIBLE);
            text_question_title.setText("A01. 在您所在的街道/社区（乡镇/村），是否通过下列形式进行过中医药健康文化知识宣传？");
        } else if (question.ID == 5) {
            // IDs matching no branch leave the title unchanged, so a heading set at a section's
            // first ID stays for the following IDs reached in order, e.g. IDs 6 to 10 keep A02
            // from ID 5.
            text_question_title.setText("A02. 在您常去的医疗服务机构，是否通过下列形式进行过中医药健康文化知识宣传？");
        }else if (question.ID == 11) {
            text_question_title.setText("A03. 在您生活的城市（县城），是否通过下列形式进行过中医药健康文化知识宣传？");
        }
        else if (question.ID == 16) {
            text_question_title.setText("A04. 在您的工作单位，是否通过下列形式进行过中医药健康文化知识宣传？（只有在职人员需要回答这个问题）");
        }else if (question.ID == 20) {
            text_question_title.setText("A05. 在您就读的学校，是否通过下列形式进行过中医药健康文化知识宣传？（只有在读学生需要回答这个问题）");
        } else if (question.ID == 24) {
            // ID 24 changes only the separate text_xitonglayout view and leaves the main title as
            // it was.
            text_xitonglayout.setVisibility(View.VISIBLE);
            text_xitonglayout.setText("您是否曾经通过一些大众媒体获取过中医药健康文化知识？");
        } else if (question.ID == 28) {
            text_question_title.setText("A09. 您是否曾经通过一些大众媒体获取过中医药健康文化知识？");
        }
        else if (question.ID == 44) {
            text_question_title.setText("一、判断题（下列题目中，您认为正确的请选①，认为错误的请选②，不知道的请选③）");
        }
        else if (question.ID ==   56){
            text_question_title.setText("\n二、单选题（每题后面给出的4个选项中，只有1个正确答案，请在您认为正确的选项序号上打“√”。如果不知道，请选择④）\n");
        }
        else if (question.ID >= 69 && question.ID < 82) {
            // IDs 69 through 81 all set the multiple-choice heading, so it is reapplied on each of
            // those pages.
            text_question_title.setText("三、多选题 （每题有2个或2个以上正确选项，请在相应选项序号上打“√”。如果不知道，请选择⑤）");
        } else if (question.ID == 82) {
            qingjinglayout.setVisibility(View.VISIBLE);
            text_question_title.setText("四、材料分析题（请您先阅读材料，然后回答相关问题。单选题只有1个正确答案，多选题有2个或2个以上正确答案。请在相应选项序号上打“√”。如果不知道，单选题请选择④，多选题请选择⑤）");
        } else if (question.ID == 86) {
            text_question_title.setText("五、基本情况");
        }
    }

    /**
     * 题目所在的表：0 第一份问卷，1 第二份问卷
     */
    protected int questionnaire() {
        // Overriding this changes which set DBService loads in onCreate.
        return 1;
    }

    /**
     * Target of the intent built when the final entry is reached.
     */
    protected Class<?> resultActivity() {
        return NewLastActivity.class;
    }

    //判断当前题目是否有选项被选中
    private boolean IsSelected() {
        boolean selected = false;

        // Returns true as soon as any box is ticked; only when all ten are clear does it toast and
        // return false.
        for (int i = 0; i < 10; i++) {
            if (checkBoxes[i].isChecked()) {
                selected = true;
                break;
            }
        }

        if (!selected) {
            MyToast.showToast("你还有没有作答的题目哦~",HealthLiteracyActivity2.this);
            return false;
        } else
            return true;
    }

    //初始化复选框
    private void initBoxs(Question question) {
        //重置所有复选框为未选状态
        for (int i = 0; i < checkBoxes.length; i++) {
            // Each clear reaches onCheckedChanged with isChecked false, which returns at once, so
            // no rule runs.
            checkBoxes[i].setChecked(false);
        }
        String answer = list.get(current).selectedAns;

        //若当前题目已有答案
        if (answer.length() >= 1) {
            String[] selects = answer.split(",");
            //逐个将选中的选项置为选中状态
            for (int i = 0; i < selects.length; i++) {
                // Each stored index maps straight to a box, e.g. "1,3" ticks boxes 1 and 3; the
                // guard is dropped around setChecked so a saved multi-select answer isn't
                // collapsed by the single-choice or 不知道 rules.
                int index = Integer.parseInt(selects[i]);
                checkBoxes_enable = false;
                checkBoxes[index].setChecked(true);
                checkBoxes_enable = true;

            }
        }
    }

    //单选题只允许一个选项被选中，多选题中“不知道”与其他选项互斥
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (!checkBoxes_enable)
            return;
        // Unchecking never triggers a rule, so a box can be cleared freely.
        if (!isChecked)
            return;
        // Held false until the end so the setChecked calls below don't re-enter this method.
        checkBoxes_enable = false;
        //单选题
        if (list.get(current).duoxuan == 0) {
            // Single choice: clear all and re-tick the clicked box, e.g. ticking box 2 while box 0
            // is ticked leaves only box 2.
            for (int i = 0; i < checkBoxes.length; i++) {
                checkBoxes[i].setChecked(false);
            }
            buttonView.setChecked(true);
        }
        //多选题
        else {
            //选中了不知道，则排斥其他选择
            if (buttonView.getText().toString().indexOf("不知道") != -1) {
                if (buttonView.isChecked()) {
                    for (int i = 0; i < checkBoxes.length; i++) {
                        checkBoxes[i].setChecked(false);
                    }
                    buttonView.setChecked(true);
                }
            }
            //未选中不知道，则取消不知道选项
            else {
                //第4个选项为不知道选项
                if (checkBoxes[3].getText().toString().indexOf("不知道") != -1)
                    checkBoxes[3].setChecked(false);
                //第5个选项为不知道选项
                if (checkBoxes[4].getText().toString().indexOf("不知道") != -1)
                    checkBoxes[4].setChecked(false);
            }
        }
        checkBoxes_enable = true;
    }

    @Override
    public void onClick(View v) {
        // tv_left and xiala_layout both toggle the jump list.
        switch (v.getId()) {
            //返回上一页
            case R.id.btn_return:
                finish();
                break;
//            提交问卷
            case R.id.btn_submit_datijilu:
                submitQuestionnair();
                break;
            case R.id.tv_left:
                getpulljumpData();
                break;
            case R.id.xiala_layout:
                getpulljumpData();
                break;
        }
    }

    public void submitQuestionnair() {
        // result is serialized whole by fastjson as a JSON array with one element per question and
        // sent with the questionnaire id.
        String jsonString = JSON.toJSONString(result);
        //提交数据
        new SubmitJsonData(id, jsonString, new AsyCallBack<String>() {

            @Override
            public void onSuccess(String t, int errno, String strMsg) throws Exception {
                super.onSuccess(t, errno, strMsg);
                // On success only a debug log is written, tagged with the JSON text.
                Log.d(jsonString, "12354");

            }

        }).execute(this);

    }

    //  快速弹下拉跳转框
    public void getpulljumpData() {
        // Toggle: a tap while the list is open closes it instead of building another.
        if (popLeft != null && popLeft.isShowing()) {
            popLeft.dismiss();
        } else {
            layoutLeft = getLayoutInflater().inflate(R.layout.pop_menulist, null);
            menulistLeft = (ListView) layoutLeft.findViewById(R.id.menulist);
            // Entries are the numbers 1 to count from getData.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adapter_list, getData());
            menulistLeft.setAdapter(adapter);
            menulistLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
//                  保存当前页面所做选择
                    saveCurrentAnswers();
                    // Unlike next, a jump saves without requiring a ticked box; position is
                    // 0-based, so tapping "5" sets current to 4, and tapping the last number
                    // reaches the final entry and opens the result page.
                    current = position;
                    startPage();
                    popLeft.dismiss();

                }
            });
            // The list is as wide as xialaLayout and as tall as its content, anchored below
            // tvLeft.
            popLeft = new PopupWindow(layoutLeft, xialaLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background together with outside-touchable and focusable lets taps outside the
            // popup dismiss it.
            ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.white));
            popLeft.setBackgroundDrawable(drawable);
            popLeft.setAnimationStyle(R.style.PopupAnimation);
            popLeft.update();
            popLeft.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popLeft.setTouchable(true);
            popLeft.setOutsideTouchable(true);
            popLeft.setFocusable(true);
            popLeft.showAsDropDown(tvLeft, 0, 0);
            popLeft.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // An outside touch dismisses the popup and is consumed.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popLeft.dismiss();
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * Rebuilds the labels on each call, e.g. count 3 gives "1", "2", "3", the final entry's number
     * included.
     */
    private List<String> getData() {
        data = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            data.add((i + 1) + "");
        }
        return data;
    }
}
