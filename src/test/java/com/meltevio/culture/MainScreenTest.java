/*
 * Checks the main screen and the saved-question lists. Banners loaded from the server open a web
 * page with their address, grid cells and the title bar open their screens, and both questionnaire
 * lists show their questions.
 */
package com.meltevio.culture;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meltevio.culture.activity.BannerWebActivity;
import com.meltevio.culture.activity.FirstupLoadquestions;
import com.meltevio.culture.activity.MainActivity;
import com.meltevio.culture.activity.MyInfoActivity;
import com.meltevio.culture.activity.SaveAnswerActivity;
import com.meltevio.culture.activity.SecondLoadquestions;
import com.meltevio.culture.activity.SelectAnswerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MainScreenTest extends AppTest {

    @Test
    public void bannersComeFromTheServerAndOpenTheirPage() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout banners = (LinearLayout) view(main, R.id.banner_layout);
        // Banners arrive from the server after start-up, so the test waits for all three views.
        await(() -> banners.getChildCount() == 3);
        banners.getChildAt(0).performClick();
        // The first banner passes its address to BannerWebActivity in the banneraddress extra.
        assertEquals("banner1.jpg", next(main, BannerWebActivity.class).getIntent().getStringExtra("banneraddress"));
    }

    @Test
    public void gridAndTitleBarOpenTheirScreens() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) view(main, R.id.grid_main);
        assertEquals(9, grid.getAdapter().getCount());
        // Clicks by position: the last of the nine cells, position 8, opens SelectAnswerActivity,
        // and the first, position 0, opens SaveAnswerActivity.
        grid.performItemClick(null, 8, 8);
        next(main, SelectAnswerActivity.class);
        grid.performItemClick(null, 0, 0);
        next(main, SaveAnswerActivity.class);
        // The title bar's right button opens MyInfoActivity.
        click(main, R.id.btn_right);
        next(main, MyInfoActivity.class);
    }

    @Test
    public void questionListsShowBothQuestionnaires() throws Exception {
        Activity save = Robolectric.buildActivity(SaveAnswerActivity.class).setup().get();
        click(save, R.id.text_questionsnair);
        ListView first = (ListView) view(next(save, FirstupLoadquestions.class), R.id.list_savequestioon);
        // Item 1 is the second question of the first questionnaire.
        assertEquals("A02. 保健食品不是药品，也不能代替药品治病。", first.getAdapter().getItem(1));
        click(save, R.id.text_twoanswer);
        Activity second = next(save, SecondLoadquestions.class);
        assertEquals("A011 有中医药健康文化知识的宣传栏（宣传墙）", ((ListView) view(second, R.id.list_savequestioon)).getAdapter().getItem(1));
        // Clicking the title leaves its text unchanged.
        click(second, R.id.title_text);
        assertEquals("已保存试题", ((TextView) view(second, R.id.title_text)).getText().toString());
        click(second, R.id.btn_right);
        // The right button hides itself when clicked.
        assertEquals(View.GONE, view(second, R.id.btn_right).getVisibility());
    }
}
