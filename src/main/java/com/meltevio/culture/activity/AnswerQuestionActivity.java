/*
 * Declares an activity that is a click listener, but its onClick does nothing.
 */
package com.meltevio.culture.activity;

import android.view.View;

import com.fenrilio.helper.activity.AppActivity;

public class AnswerQuestionActivity extends AppActivity implements View.OnClickListener {

    @Override
    public void onClick(View view) {

    }
}
