/*
 * Binds four views of SecondLoadquestions from a source to the target's fields and gives each one
 * a click listener that forwards to target.onClick, so a single switch on the view id handles
 * every click. inject finds the views in a fixed order and casts each to its field's type, and
 * reset clears the same four fields.
 */
package com.meltevio.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltevio.culture.R;

public class SecondLoadquestions$$ViewInjector {
  /**
   * Each lookup is required: ButterKnife's Finder fails when an id is absent from source and
   * quotes the description string, so a layout lacking one of these ids stops injection at that
   * view.
   */
  public static void inject(ButterKnife.Finder finder, final com.meltevio.culture.activity.SecondLoadquestions target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    target.btnReturn = (ImageView) view;
    // The anonymous listener holds the final target, so the target's switch on the view id decides
    // the action.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onClick'");
    target.titleText = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.list_savequestioon, "field 'listSavequestioon' and method 'onClick'");
    target.listSavequestioon = (ListView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the fields are nulled, and the listeners attached in inject stay on the views.
   */
  public static void reset(com.meltevio.culture.activity.SecondLoadquestions target) {
    target.btnReturn = null;
    target.titleText = null;
    target.btnRight = null;
    target.listSavequestioon = null;
  }
}
