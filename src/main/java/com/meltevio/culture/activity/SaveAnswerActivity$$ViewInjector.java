/*
 * Connects SaveAnswerActivity's view fields to its layout. inject looks up each id in source,
 * casts the view into the matching field and, for nine of the ten views, installs a listener that
 * forwards the click to target.onClick. reset nulls all ten fields again. inject needs the layout
 * already in place, which is why SaveAnswerActivity calls it right after setContentView; the
 * activity's onClick then decides by view id what a click does.
 */
package com.meltevio.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltevio.culture.R;

public class SaveAnswerActivity$$ViewInjector {
  /**
   * Each description string names the field and method being bound, and is passed along so that a
   * failed lookup can name the binding. A layout view of another type under an id fails at its
   * cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.meltevio.culture.activity.SaveAnswerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    target.btnReturn = (ImageView) view;
    // Each listener passes the clicked view through, so target.onClick can switch on its id; ids
    // that the activity's switch does not list do nothing.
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
    view = finder.findRequiredView(source, R.id.title_text_shiti, "field 'titleTextShiti' and method 'onClick'");
    target.titleTextShiti = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText' and method 'onClick'");
    target.contentText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_startrequest, "field 'btnStartrequest' and method 'onClick'");
    target.btnStartrequest = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_text_shiti_2, "field 'titleTextShiti2' and method 'onClick'");
    target.titleTextShiti2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.content_text_2, "field 'contentText2' and method 'onClick'");
    target.contentText2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_startrequest_2, "field 'btnStartrequest2' and method 'onClick'");
    target.btnStartrequest2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // text_questionsnair gets its field but no listener here; SaveAnswerActivity.getIDs attaches
    // one afterwards.
    target.text_questionsnair = (TextView) finder.findRequiredView(source, R.id.text_questionsnair, "field 'text_questionsnair'");
  }

  /**
   * Clears the same ten fields inject set, so the target holds no views afterwards; listeners
   * already set on the views stay attached.
   */
  public static void reset(com.meltevio.culture.activity.SaveAnswerActivity target) {
    target.btnReturn = null;
    target.titleText = null;
    target.btnRight = null;
    target.titleTextShiti = null;
    target.contentText = null;
    target.btnStartrequest = null;
    target.titleTextShiti2 = null;
    target.contentText2 = null;
    target.btnStartrequest2 = null;
    target.text_questionsnair = null;
  }
}
