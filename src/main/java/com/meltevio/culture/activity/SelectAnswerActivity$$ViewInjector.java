/*
 * Connects SelectAnswerActivity's nine view fields to its layout. inject finds each id in source,
 * casts it into the field and gives eight of the views a listener that hands the click to
 * target.onClick; title_text_shiti_2 is only stored, and reset nulls the same nine fields. Unlike
 * the injector for SaveAnswerActivity, this one casts both start-request views to TextView,
 * matching the field types in SelectAnswerActivity, so the layout must hold text views under those
 * ids.
 */
package com.meltevio.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltevio.culture.R;

public class SelectAnswerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.meltevio.culture.activity.SelectAnswerActivity target, Object source) {
    View view;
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
    // btn_startrequest is cast to TextView, so a layout view of another type under this id would
    // throw ClassCastException here.
    view = finder.findRequiredView(source, R.id.btn_startrequest, "field 'btnStartrequest' and method 'onClick'");
    target.btnStartrequest = (TextView) view;
    // The listener forwards the view itself, and onClick tells the two start-request views apart
    // by id to pick selectti "1" or "2".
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
    target.btnStartrequest2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound last and with no listener, so clicks on this view are not delivered to onClick.
    target.titleTextShiti2 = (TextView) finder.findRequiredView(source, R.id.title_text_shiti_2, "field 'titleTextShiti2'");
  }

  /**
   * Nulls each of the nine fields that inject assigned; the listeners remain on the views.
   */
  public static void reset(com.meltevio.culture.activity.SelectAnswerActivity target) {
    target.btnReturn = null;
    target.titleText = null;
    target.btnRight = null;
    target.titleTextShiti = null;
    target.contentText = null;
    target.btnStartrequest = null;
    target.contentText2 = null;
    target.btnStartrequest2 = null;
    target.titleTextShiti2 = null;
  }
}
