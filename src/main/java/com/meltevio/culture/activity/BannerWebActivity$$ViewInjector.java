/*
 * Binds the return button, title and right button of BannerWebActivity to its fields. A click on
 * any of them is sent to target.onClick. reset nulls the same three fields so the views can be
 * released.
 */
package com.meltevio.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltevio.culture.R;

public class BannerWebActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BannerWebActivity target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source. The text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    // The cast has to match the widget type the layout declares for this id, or it throws a
    // ClassCastException.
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
  }

  /**
   * Call this only after inject; it clears each field that inject set.
   */
  public static void reset(BannerWebActivity target) {
    target.btnReturn = null;
    target.titleText = null;
    target.btnRight = null;
  }
}
