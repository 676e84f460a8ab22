/*
 * Shows the activity_savequestion layout and does nothing else; it binds no views and handles no
 * input.
 */
package com.meltevio.culture.activity;

import android.os.Bundle;

import com.meltevio.culture.R;
import com.fenrilio.helper.activity.AppActivity;

public class SaveQuestionActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savequestion);
    }
}
