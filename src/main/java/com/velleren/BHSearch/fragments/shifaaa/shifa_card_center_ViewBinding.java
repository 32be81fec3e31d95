/*
 * Connects a shifa_card_center to its inflated layout. Four views are looked up into fields, and
 * five more are both stored in fields and given click listeners that forward to onViewClicked. The
 * clickable views are also kept here so that unbind can detach their listeners after clearing the
 * fragment's fields. unbind may run only once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class shifa_card_center_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind throws.
   */
  private shifa_card_center target;

  /**
   * References to the five clickable views, held only so that unbind can remove their listeners.
   */
  private View searchIconClick;
  private View girdeiconClick;
  private View listiconClick;
  private View oranizeRelClick;
  private View map1Click;

  public shifa_card_center_ViewBinding(final shifa_card_center target, View source) {
    this.target = target;

    target.search_rel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'search_rel'", CardView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    View view;
    // Splitting the lookup from castView keeps the untyped view for setOnClickListener. The text
    // names both the field and the method in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'search_icon' and method 'onViewClicked'");
    target.search_icon = Utils.castView(view, R.id.search_icon, "field 'search_icon'", ImageView.class);
    searchIconClick = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been handled on the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field recycler is bound to the id recyclercard.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclercard, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.girdeicon, "field 'girdeicon' and method 'onViewClicked'");
    target.girdeicon = Utils.castView(view, R.id.girdeicon, "field 'girdeicon'", ImageView.class);
    girdeiconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listicon, "field 'listicon' and method 'onViewClicked'");
    target.listicon = Utils.castView(view, R.id.listicon, "field 'listicon'", ImageView.class);
    listiconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oranize_rel, "field 'oranize_rel' and method 'onViewClicked'");
    target.oranize_rel = Utils.castView(view, R.id.oranize_rel, "field 'oranize_rel'", CardView.class);
    oranizeRelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map1, "field 'map1' and method 'onViewClicked'");
    target.map1 = Utils.castView(view, R.id.map1, "field 'map1'", ImageView.class);
    map1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every id used above must exist in the layout; a missing one throws during binding, before
    // the fragment reads any of these fields.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    shifa_card_center target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_rel = null;
    target.search = null;
    target.search_icon = null;
    target.recycler = null;
    target.girdeicon = null;
    target.listicon = null;
    target.oranize_rel = null;
    target.map1 = null;
    target.progressBar = null;

    // Removing the listeners stops later clicks from reaching the fragment after unbind.
    searchIconClick.setOnClickListener(null);
    searchIconClick = null;
    girdeiconClick.setOnClickListener(null);
    girdeiconClick = null;
    listiconClick.setOnClickListener(null);
    listiconClick = null;
    oranizeRelClick.setOnClickListener(null);
    oranizeRelClick = null;
    map1Click.setOnClickListener(null);
    map1Click = null;
  }
}
