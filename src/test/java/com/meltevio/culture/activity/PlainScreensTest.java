/*
 * Opens three screens that take no intent extras. TestActivity and SaveQuestionActivity must each
 * put exactly one child under android.R.id.content, while AnswerQuestionActivity need only set up
 * without throwing.
 */
package com.meltevio.culture.activity;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {
    /**
     * Counts the direct children of the content root after create, start and resume.
     */
    private static int children(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void plainScreensOpen() {
        assertEquals(1, children(TestActivity.class));
        assertEquals(1, children(SaveQuestionActivity.class));
        children(AnswerQuestionActivity.class);
    }
}
