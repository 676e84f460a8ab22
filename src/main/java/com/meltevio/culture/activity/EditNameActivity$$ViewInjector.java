/*
 * Binds the five views of the name-editing screen to the activity's fields and sends clicks on
 * each of them to its single onClick method. inject looks up each id through the ButterKnife
 * finder in the given source. It casts the view to the field's widget type and adds a listener
 * that passes the clicked view on to the activity. reset clears the same five fields.
 */
package com.meltevio.culture.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltevio.culture.R;

public class EditNameActivity$$ViewInjector {
  /**
   * Every lookup is required. A layout missing any of the five ids fails at that lookup, and the
   * fields after it are not set.
   */
  public static void inject(ButterKnife.Finder finder, final EditNameActivity target, Object source) {
    View view;
    // The third argument is only text. It names the field and method in the error raised when the
    // id is missing.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    // The cast must match the widget type in the layout, or a ClassCastException is thrown here.
    target.btnReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onClick'");
    target.titleText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_editname, "field 'textEditname' and method 'onClick'");
    target.textEditname = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_editname, "field 'btnEditname' and method 'onClick'");
    target.btnEditname = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are dropped. The click listeners that inject added stay on the
   * views.
   */
  public static void reset(EditNameActivity target) {
    target.btnReturn = null;
    target.titleText = null;
    target.btnRight = null;
    target.textEditname = null;
    target.btnEditname = null;
  }
}
