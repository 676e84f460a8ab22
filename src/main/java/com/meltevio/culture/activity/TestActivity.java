/*
 * Shows the activity_containssave layout and nothing else; it binds no views and reacts to no
 * input.
 */
package com.meltevio.culture.activity;

import android.os.Bundle;

import com.meltevio.culture.R;
import com.fenrilio.helper.activity.AppActivity;

public class TestActivity extends AppActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_containssave);


    }
}
