/*
 * Connects a filterbhh instance to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it to the fragment. It also routes clicks
 * on typeauto, regionauto and search to the fragment's single onViewClicked method. The three
 * clickable views are kept so unbind() can detach their listeners and clear every field. unbind()
 * may be called only once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class filterbhh_ViewBinding implements Unbinder {
  private filterbhh target;

  private View typeautoViewRef;
  private View regionautoViewRef;
  private View searchViewRef;

  public filterbhh_ViewBinding(final filterbhh target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type. A
    // layout mismatch therefore fails here, when the view is created, rather than later.
    target.region_recycler = Utils.findRequiredViewAsType(source, R.id.region_recycler, "field 'region_recycler'", RecyclerView.class);
    target.type_recycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'type_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.typeauto, "field 'typeauto' and method 'onViewClicked'");
    target.typeauto = Utils.castView(view, R.id.typeauto, "field 'typeauto'", TextView.class);
    typeautoViewRef = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a fast double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.regionauto, "field 'regionauto' and method 'onViewClicked'");
    target.regionauto = Utils.castView(view, R.id.regionauto, "field 'regionauto'", TextView.class);
    regionautoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", Button.class);
    searchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * target is nulled first, so a second call hits the IllegalStateException. Clearing the fields
   * and listeners stops the fragment and the views from holding on to each other after the view is
   * gone.
   */
  @Override
  public void unbind() {
    filterbhh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.region_recycler = null;
    target.type_recycler = null;
    target.typeauto = null;
    target.regionauto = null;
    target.search = null;

    typeautoViewRef.setOnClickListener(null);
    typeautoViewRef = null;
    regionautoViewRef.setOnClickListener(null);
    regionautoViewRef = null;
    searchViewRef.setOnClickListener(null);
    searchViewRef = null;
  }
}
