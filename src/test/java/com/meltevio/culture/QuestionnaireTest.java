/*
 * Drives both questionnaires through the whole interview: picker, code entry, household form,
 * interview data, every answer page and the result screen. It then checks what stays in the SQLite
 * store at MyQuestions/questions4.db under external storage. Before each test, storage permission
 * is granted, the splash screen runs and a new account name is signed in. Questionnaire one
 * uploads at once and leaves result10 empty. Questionnaire two is kept in result20 when its upload
 * is refused, then sent from the review screen, which empties the table. member, pickKish and rows
 * are package-visible so QuestionnaireRulesTest can reuse them.
 */
package com.meltevio.culture;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meltevio.culture.activity.FamilyDataFillActivity;
import com.meltevio.culture.activity.FillDataActivity;
import com.meltevio.culture.activity.QuestionCodeActivity;
import com.meltevio.culture.activity.SelectAnswerActivity;
import com.meltevio.culture.activity.SplashActivity;
import com.meltevio.culture.testsqlitedata.HealthLiteracyActivity;
import com.meltevio.culture.testsqlitedata.HealthLiteracyActivity2;
import com.meltevio.culture.testsqlitedata.LastActivity;
import com.meltevio.culture.testsqlitedata.LastChaKanActivity;
import com.meltevio.culture.testsqlitedata.NewLastActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuestionnaireTest extends AppTest {
    /**
     * Static so the count survives the new instance JUnit makes for each test. Each test then
     * signs in with a different name.
     */
    private static int users;

    /** Launching with the storage permission granted creates the results store. */
    @Before
    public void launchWithStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Pre-increment makes the first name interviewer1, then interviewer2, and so on.
        signIn("interviewer" + ++users);
    }

    @Test
    public void questionnaireOneIsAnsweredSavedAndUploaded() throws Exception {
        Activity answer = interview(R.id.btn_startrequest, HealthLiteracyActivity.class);
        assertEquals("一、判断题（下列题目中，您认为正确的请选①，认为错误的请选②，不知道的请选③）",
                ((TextView) view(answer, R.id.text_question_title)).getText().toString());
        Activity last = answerAll(answer, LastActivity.class);
        // The count matches the 66-entry answer arrays built in QuestionnaireRulesTest.
        assertEquals("(共66道题)", ((TextView) view(last, R.id.text_ticount)).getText().toString());
        // The two rows filled in interview show up here as two household members.
        assertEquals("G01.  15～69岁家庭成员数2人。", ((TextView) view(last, R.id.ques1)).getText().toString());
        click(last, R.id.submit_data);
        Activity code = next(last, QuestionCodeActivity.class);
        // Submitting returns to the code screen with selectti "1", the same number saved as tid
        // for questionnaire one.
        assertEquals("1", code.getIntent().getStringExtra("selectti"));
        assertTrue(answer.isFinishing());
        // The upload went through, so nothing is kept locally.
        assertEquals(0, rows("result10").size());
    }

    @Test
    public void questionnaireTwoIsSavedThenUploadedLater() throws Exception {
        Activity last = answerAll(interview(R.id.btn_startrequest_2, HealthLiteracyActivity2.class), NewLastActivity.class);
        // Questionnaire two's result screen needs this box ticked as well before it submits.
        click(last, R.id.ans11);
        // After the refused upload, the submit below still closes the screen, and the answers
        // remain only in result20.
        uploadRefused(last, 1);
        click(last, R.id.btn_submitquestionnire);
        assertTrue(last.isFinishing());
        List<String> saved = rows("result20");
        assertEquals(1, saved.size());
        JSONObject map = new JSONObject(saved.get(0));
        // Questionnaire two writes G01 with the unit 人, where questionnaire one writes a bare "2".
        assertEquals("2人", map.getString("G01"));
        assertEquals("姓名 : 李娜", map.getString("name_2"));
        // numid is the code typed on the code screen, and prov is the first province in the dialog
        // after the prefix 省份.
        assertEquals("Q-7", map.getString("numid"));
        assertEquals("省份山东省", map.getString("prov"));

        Activity select = Robolectric.buildActivity(SelectAnswerActivity.class).setup().get();
        click(select, R.id.btn_right);
        Activity later = next(select, LastChaKanActivity.class);
        // Sending from the review screen needs the dialog's confirm button. Success empties
        // result20.
        click(later, R.id.btn_startrequest_2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "提交试卷成功".equals(toast()));
        assertEquals(0, rows("result20").size());
        // A second send with nothing left ends in the "no local data" prompt instead of an upload.
        click(later, R.id.btn_startrequest_2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "本地没有数据保存".equals(toast()));
    }

    /** From the questionnaire picker through code, household and interview data to the first page. */
    private Activity interview(int startButton, Class<? extends Activity> answerType) throws Exception {
        Activity select = Robolectric.buildActivity(SelectAnswerActivity.class).setup().get();
        click(select, startButton);
        Activity code = next(select, QuestionCodeActivity.class);
        // An empty code is refused before any screen opens.
        click(code, R.id.btn_start);
        assertEquals("请输入问卷编码", toast());
        type(code, R.id.edit_code, "Q-7");
        click(code, R.id.btn_start);
        Activity family = next(code, FamilyDataFillActivity.class);
        // Two members are enough here: table 7 picks 李娜, whereas with four rows in
        // QuestionnaireRulesTest it picks the fourth member.
        member(family, 0, "王伟", "男", "1970");
        member(family, 1, "李娜", "女", "1980");
        pickKish(family, 7);
        assertEquals("李娜", ((TextView) view(family, R.id.text_name6)).getText().toString());
        click(family, R.id.btn_submit);

        Activity fill = next(family, FillDataActivity.class);
        type(fill, R.id.edit_dcyname, "张调查");
        type(fill, R.id.edit_zkyname, "刘质控");
        type(fill, R.id.edit_status, "入户");
        // Submit is refused until province, city and the three typed address levels are all
        // filled.
        click(fill, R.id.btn_submit);
        assertEquals("请填写完整", toast());
        // Province goes first. The city dialog that follows offers 济南市 as its first item.
        pickFromDialog(fill, R.id.text_prov);
        pickFromDialog(fill, R.id.text_city);
        assertEquals("济南市", ((TextView) view(fill, R.id.text_city)).getText().toString());
        type(fill, R.id.edit_county, "历下区");
        type(fill, R.id.edit_street, "泉城路");
        type(fill, R.id.edit_village, "青山");
        click(fill, R.id.btn_submit);
        return next(fill, answerType);
    }

    /** Ticks the first option on every page; the last row opens the result screen. */
    private static Activity answerAll(Activity answer, Class<? extends Activity> resultType) throws Exception {
        // Next with nothing ticked stays on the page and shows a prompt.
        click(answer, R.id.btn_next);
        assertEquals("你还有没有作答的题目哦~", toast());
        // Each pass ticks the first option and moves on. The loop ends on the first click that
        // starts an activity, which must be resultType.
        while (shadowOf(answer).peekNextStartedActivity() == null) {
            ((CheckBox) view(answer, R.id.ans10)).setChecked(true);
            click(answer, R.id.btn_next);
        }
        return next(answer, resultType);
    }

    /**
     * row is zero-based. The month is always 5, so an empty year is the only way this leaves a row
     * incomplete.
     */
    static void member(Activity family, int row, String name, String sex, String year) {
        View rowView = ((LinearLayout) view(family, R.id.ll_family_data_fill_item)).getChildAt(row);
        ((TextView) rowView.findViewById(R.id.et_family_data_fill_name)).setText(name);
        ((TextView) rowView.findViewById(R.id.et_family_data_fill_sex)).setText(sex);
        ((TextView) rowView.findViewById(R.id.et_family_data_fill_birth_year)).setText(year);
        ((TextView) rowView.findViewById(R.id.et_family_data_fill_birth_month)).setText("5");
    }

    /**
     * table is a zero-based position in the popup list that table_layout opens.
     */
    static void pickKish(Activity family, int table) {
        click(family, R.id.table_layout);
        ListView tables = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menulist);
        tables.performItemClick(null, table, table);
    }

    /**
     * The earlier dialog is remembered so the wait ends only once a different one is shown, and
     * item 0 of that new dialog is clicked.
     */
    private static void pickFromDialog(Activity activity, int id) throws Exception {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(activity, id);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    /**
     * Opens the store read-only and returns the json column of each row of table in cursor order.
     * The table name goes into the query as text.
     */
    static List<String> rows(String table) {
        File file = new File(Environment.getExternalStorageDirectory(), "MyQuestions/questions4.db");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        for (Cursor c = db.rawQuery("select json from " + table, null); c.moveToNext(); ) {
            rows.add(c.getString(0));
        }
        db.close();
        return rows;
    }
}
