/*
 * Binds GetBackPwdActivity's email field and next button from a source and routes clicks on both
 * to the activity's single onClick handler. reset clears the two references so the views can be
 * released.
 */
package com.meltevio.culture.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.meltevio.culture.R;

public class GetBackPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GetBackPwdActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so both views must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.edittext_email, "field 'edittextEmail' and method 'onClick'");
    target.edittextEmail = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(GetBackPwdActivity target) {
    target.edittextEmail = null;
    target.nextBtn = null;
  }
}
