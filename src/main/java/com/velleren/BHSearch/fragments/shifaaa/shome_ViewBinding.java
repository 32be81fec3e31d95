/*
 * Wires shome's annotated fields to views in its inflated layout and routes clicks on eight of
 * them to shome.onViewClicked. ButterKnife.bind in shome.onCreateView finds this class by its name
 * and runs the constructor. unbind reverses both steps: it nulls the fields and detaches the
 * listeners.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Unbinder lets the owner release the fragment's view references. A second unbind call throws.
 */
public class shome_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private shome target;

  /**
   * view through view8 keep the eight clickable views, in the order cat_rel, loc_rel, time_rel,
   * the three checkboxes, next and search_icon, so unbind can detach their listeners.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is missing
   * from the layout, and the quoted text names the field in that error. A wrong view type fails in
   * the cast helpers the same way.
   */
  public shome_ViewBinding(shome target, View source) {
    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderView.class);
    target.search_rel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'search_rel'", CardView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // Clickable views are looked up as plain View, then cast, because the same reference is kept
    // for setting and later clearing the listener.
    view = Utils.findRequiredView(source, R.id.cat_rel, "field 'cat_rel' and method 'onViewClicked'");
    target.cat_rel = Utils.castView(view, R.id.cat_rel, "field 'cat_rel'", CardView.class);
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // handles its next queued message, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.loc_rel, "field 'loc_rel' and method 'onViewClicked'");
    target.loc_rel = Utils.castView(view2, R.id.loc_rel, "field 'loc_rel'", CardView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view3 = Utils.findRequiredView(source, R.id.time_rel, "field 'time_rel' and method 'onViewClicked'");
    target.time_rel = Utils.castView(view3, R.id.time_rel, "field 'time_rel'", CardView.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view4 = Utils.findRequiredView(source, R.id.isselct_cat_icon, "field 'isselct_cat_icon' and method 'onViewClicked'");
    target.isselct_cat_icon = Utils.castView(view4, R.id.isselct_cat_icon, "field 'isselct_cat_icon'", CheckBox.class);
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text labels and the slider only need the field assignment; they get no listener.
    target.cat_text = Utils.findRequiredViewAsType(source, R.id.cat_text, "field 'cat_text'", TextView.class);
    view5 = Utils.findRequiredView(source, R.id.isselct_loc_icon, "field 'isselct_loc_icon' and method 'onViewClicked'");
    target.isselct_loc_icon = Utils.castView(view5, R.id.isselct_loc_icon, "field 'isselct_loc_icon'", CheckBox.class);
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loc_text = Utils.findRequiredViewAsType(source, R.id.loc_text, "field 'loc_text'", TextView.class);
    view6 = Utils.findRequiredView(source, R.id.isselct_time_icon, "field 'isselct_time_icon' and method 'onViewClicked'");
    target.isselct_time_icon = Utils.castView(view6, R.id.isselct_time_icon, "field 'isselct_time_icon'", CheckBox.class);
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    view7 = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view7, R.id.next, "field 'next'", Button.class);
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view8 = Utils.findRequiredView(source, R.id.search_icon, "field 'search_icon' and method 'onViewClicked'");
    target.search_icon = Utils.castView(view8, R.id.search_icon, "field 'search_icon'", ImageView.class);
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shome target = this.target;
    // This is the guard against a second unbind, since target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.search_rel = null;
    target.search = null;
    target.cat_rel = null;
    target.loc_rel = null;
    target.time_rel = null;
    target.isselct_cat_icon = null;
    target.cat_text = null;
    target.isselct_loc_icon = null;
    target.loc_text = null;
    target.isselct_time_icon = null;
    target.time_text = null;
    target.next = null;
    target.search_icon = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // to the fragment through the click callbacks.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
