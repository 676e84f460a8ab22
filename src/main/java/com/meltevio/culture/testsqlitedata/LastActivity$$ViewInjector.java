/*
 * Binds the `et_exam_count` field of a `LastActivity` to its required view when `inject` runs, and
 * sets that field back to null when `reset` runs.
 */
package com.meltevio.culture.testsqlitedata;

import android.widget.EditText;

import butterknife.ButterKnife;

import com.meltevio.culture.R;

/**
 * View injector
 */
public class LastActivity$$ViewInjector {
	
	public static void inject(ButterKnife.Finder finder,	LastActivity activity, Object source) {
		activity.et_exam_count = (EditText) finder.findRequiredView(source, R.id.et_exam_count, "field 'et_exam_count'");
	}
	        

	public static void reset(LastActivity activity) {
		activity.et_exam_count = null;

	}
}
