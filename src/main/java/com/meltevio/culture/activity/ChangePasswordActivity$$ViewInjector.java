/*
 * Binds seven views of ChangePasswordActivity to its fields. These are the return button, title,
 * right button, three password EditTexts and the save button. Each view gets a click listener that
 * forwards to target.onClick, so the activity's switch decides what a click does. reset nulls
 * every bound field.
 */
package com.meltevio.culture.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltevio.culture.R;

public class ChangePasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangePasswordActivity target, Object source) {
    View view;
    // If any of the seven ids is missing from the layout, findRequiredView throws and injection
    // stops at that point.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    target.btnReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onClick'");
    target.titleText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.original_password, "field 'originalPassword' and method 'onClick'");
    // The EditTexts also send their clicks to onClick. The activity's default branch ignores them,
    // so they have no effect.
    target.originalPassword = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassword' and method 'onClick'");
    target.newPassword = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cast has to match the widget type in the layout. A mismatch throws a ClassCastException
    // while injecting.
    view = finder.findRequiredView(source, R.id.determine_password, "field 'determinePassword' and method 'onClick'");
    target.determinePassword = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    // Only this button and the return button produce an action in the activity's onClick.
    target.btnSave = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the same fields inject set, in the same order; call it after inject.
   */
  public static void reset(ChangePasswordActivity target) {
    target.btnReturn = null;
    target.titleText = null;
    target.btnRight = null;
    target.originalPassword = null;
    target.newPassword = null;
    target.determinePassword = null;
    target.btnSave = null;
  }
}
