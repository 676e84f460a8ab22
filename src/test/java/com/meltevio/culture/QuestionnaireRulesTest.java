/*
 * Checks three rule sets of the survey app under Robolectric: the household form's table pick, the
 * answer screens' checkbox rules, and how LastActivity turns an array of answers into the JSON row
 * it keeps in table result10 when upload is refused. Each test builds its activity directly from
 * an intent or with no extras, rather than walking the whole interview. It borrows member,
 * pickKish and rows from QuestionnaireTest, so every filled row gets birth month 5 and saved rows
 * are read back straight from the SQLite store.
 */
package com.meltevio.culture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meltevio.culture.activity.FamilyDataFillActivity;
import com.meltevio.culture.activity.SplashActivity;
import com.meltevio.culture.testsqlitedata.HealthLiteracyActivity;
import com.meltevio.culture.testsqlitedata.LastActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.meltevio.culture.QuestionnaireTest.member;
import static com.meltevio.culture.QuestionnaireTest.pickKish;
import static com.meltevio.culture.QuestionnaireTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuestionnaireRulesTest extends AppTest {

    /**
     * Reads the text_name6 label, which shows the member that the last accepted table pick
     * selected.
     */
    private static String name6(Activity family) {
        return ((TextView) view(family, R.id.text_name6)).getText().toString();
    }

    @Test
    public void kishPicksBySortedHouseholdAndChecksTheRows() {
        Activity family = Robolectric.buildActivity(FamilyDataFillActivity.class).setup().get();
        // On an empty form any pick is refused, and the prompt names row 1 as the first incomplete
        // row.
        pickKish(family, 6);
        assertEquals("请补全第1行信息", toast());
        // Submitting with no table chosen is refused with its own prompt, apart from the row
        // check.
        click(family, R.id.btn_submit);
        assertEquals("请选择KISH表", toast());
        // A row with name and sex but no birth year still counts as incomplete.
        member(family, 0, "甲", "男", "");
        pickKish(family, 0);
        assertEquals("请补全第1行信息", toast());

        member(family, 0, "甲", "男", "1960");
        member(family, 1, "乙", "女", "1970");
        member(family, 2, "丙", "男", "1990");
        member(family, 3, "丁", "女", "1985");
        // With four complete rows, table 4 selects 乙. Afterwards the second row, typed as 乙, shows
        // 丙, so the pick indexes a reordered list, not the typed order.
        pickKish(family, 4);
        assertEquals("乙", name6(family));
        LinearLayout rows = (LinearLayout) view(family, R.id.ll_family_data_fill_item);
        assertEquals("丙", ((TextView) rows.getChildAt(1).findViewById(R.id.et_family_data_fill_name)).getText().toString());
        // A new pick replaces the old one: table 7 gives 丁.
        pickKish(family, 7);
        assertEquals("丁", name6(family));
        // Clearing this row's birth year after the pick does not block submit. The next screen's
        // kishs extra carries 丁 with an empty year and age, plus the month 5 that member always
        // writes.
        member(family, 3, "丁", "女", "");
        click(family, R.id.btn_submit);
        assertEquals("姓名 : 丁,性别 : 女,出生年 : ,出生月 : 5,年龄 : ",
                shadowOf(family).getNextStartedActivity().getStringExtra("kishs"));

        // A fifth member born 1940 is outside 1949 to 2003. The next pick is refused, and the
        // earlier choice 丁 stays shown.
        member(family, 4, "戊", "女", "1940");
        pickKish(family, 0);
        assertEquals("出生年输入范围1949至2003", toast());
        assertEquals("丁", name6(family));
    }

    @Test
    public void singleChoiceKeepsOneAndDontKnowExcludesTheRest() {
        Activity answer = Robolectric.buildActivity(HealthLiteracyActivity.class).setup().get();
        // ans10 to ans14 are the five options of the current question, positions 0 to 4.
        CheckBox[] boxes = new CheckBox[]{(CheckBox) view(answer, R.id.ans10), (CheckBox) view(answer, R.id.ans11),
                (CheckBox) view(answer, R.id.ans12), (CheckBox) view(answer, R.id.ans13), (CheckBox) view(answer, R.id.ans14)};
        // The first page takes one option: checking a second one unchecks the first.
        boxes[0].setChecked(true);
        boxes[1].setChecked(true);
        assertFalse(boxes[0].isChecked());

        // tv_left opens a jump list. Position 36 lands on the first multiple-choice question, the
        // same index the third test answers with "0,2" and reads back as C01.
        click(answer, R.id.tv_left);
        ListView jump = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menulist);
        jump.performItemClick(null, 36, 36);
        assertEquals("三、多选题 （每题有2个或2个以上正确选项，请在相应选项序号上打“√”。如果不知道，请选择⑤）",
                ((TextView) view(answer, R.id.text_question_title)).getText().toString());
        // On this page several options stay checked together.
        boxes[0].setChecked(true);
        boxes[2].setChecked(true);
        assertTrue(boxes[0].isChecked());
        // The fifth option is the ⑤ "don't know" named in the title. Checking it clears every
        // other option, and checking another option afterwards clears it.
        boxes[4].setChecked(true);
        assertFalse(boxes[0].isChecked() || boxes[2].isChecked());
        boxes[1].setChecked(true);
        assertFalse(boxes[4].isChecked());
    }

    @Test
    public void answersBecomeTheSavedMapAndARefusedUploadKeepsThem() throws Exception {
        // Granting storage and running the splash screen lets the results store exist before
        // LastActivity writes to it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // There is one entry per question, 66 as on the result screen. Each entry is the
        // zero-based index of the chosen option, comma-separated when there are several.
        String[] result = new String[66];
        Arrays.fill(result, "0");
        result[0] = "1";
        result[36] = "0,2";
        // familyStr holds five fields per member (name, sex, birth year, birth month, age), with
        // empty fields for unused rows and kish_D last. string_familycountall starts with the
        // chosen member, then a time and the interview data screen's values.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LastActivity.class)
                .putExtra("result", result).putExtra("kishs", "姓名 : 乙").putExtra("question_code_request", "Q-9")
                .putExtra("familyStr", "甲,男,1960,5,66,乙,女,1970,5,56,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,kish_D")
                .putExtra("string_familycountall", "乙,2026-01-01 10:00:00,张,刘,入户,山东省,济南市,历下区,泉城路,青山");
        Activity last = Robolectric.buildActivity(LastActivity.class, intent).setup().get();
        // With the upload refused, exactly one row must remain in result10.
        uploadRefused(last, 2);
        assertEquals(1, rows("result10").size());
        JSONObject map = new JSONObject(rows("result10").get(0));
        // Indexes come back one-based: index 1 gives option (2) and suffix _2 under the key "
        // A01", leading space included. "0,2" gives (1), (3) and _1,3 under C01.
        assertEquals(" A01\n(2)错误\n_2", map.getString(" A01"));
        assertEquals("C01\n(1)生活态度要乐观\n(3)建立良好的人际关系，积极参加社会活动\n\n_1,3", map.getString("C01"));
        // G01 is "2" although every remaining entry of result is "0", matching the two members
        // filled in familyStr.
        assertEquals("2", map.getString("G01"));
        // name_2 copies the kishs extra unchanged, kish takes the last field of familyStr, and
        // cnname takes the first field of string_familycountall after a fixed prefix.
        assertEquals("姓名 : 乙", map.getString("name_2"));
        assertEquals("kish_D", map.getString("kish"));
        assertEquals("用户名乙", map.getString("cnname"));
        // tid 1 marks questionnaire one, the same value its result screen hands on as selectti.
        assertEquals("1", map.getString("tid"));
    }
}
