/*
 * Fills the doctors fragment's view fields from an inflated layout and wires its four tappable
 * views to one click handler. The constructor looks up each view by id in source, casts it to the
 * type the field declares and stores it in target. For the tappable views it also keeps the View
 * in this binding, so unbind can take the listener off again. unbind hands back every reference:
 * to the views, to the listeners and to the fragment. It can run only once per binding.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

/**
 * Binds the doctors list's views and routes clicks on filter_rel, map_rel, oranize_rel and
 * search_icon to onViewClicked.
 */
public class doctors_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private doctors target;

  /**
   * This and the three fields below exist only so unbind can reach the views whose listeners it
   * must remove.
   */
  private View searchIconView;

  private View oranizeRelView;

  private View mapRelView;

  private View filterRelView;

  public doctors_ViewBinding(final doctors target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step; a missing id or a wrong type
    // throws, naming the quoted field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.search_rel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'search_rel'", CardView.class);
    // Tappable views are found first and cast separately, so the same View both fills the
    // fragment's field and is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'search_icon' and method 'onViewClicked'");
    target.search_icon = Utils.castView(view, R.id.search_icon, "field 'search_icon'", ImageView.class);
    searchIconView = view;
    // A debouncing listener drops a rapid repeated tap, so a screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is handed on unchanged, so one target method serves all four views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oranize_rel, "field 'oranize_rel' and method 'onViewClicked'");
    target.oranize_rel = Utils.castView(view, R.id.oranize_rel, "field 'oranize_rel'", CardView.class);
    oranizeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_rel, "field 'map_rel' and method 'onViewClicked'");
    target.map_rel = Utils.castView(view, R.id.map_rel, "field 'map_rel'", CardView.class);
    mapRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rel, "field 'filter_rel' and method 'onViewClicked'");
    target.filter_rel = Utils.castView(view, R.id.filter_rel, "field 'filter_rel'", CardView.class);
    filterRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  public void unbind() {
    doctors target = this.target;
    // Fails before touching any field, so a double unbind cannot half-clear the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read null until a new binding fills them again.
    target.recycler = null;
    target.search_rel = null;
    target.search_icon = null;
    target.oranize_rel = null;
    target.map_rel = null;
    target.filter_rel = null;
    target.search = null;

    // Each listener holds target, so detaching it cuts the last path from the old views back to
    // the fragment.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    oranizeRelView.setOnClickListener(null);
    oranizeRelView = null;
    mapRelView.setOnClickListener(null);
    mapRelView = null;
    filterRelView.setOnClickListener(null);
    filterRelView = null;
  }
}
