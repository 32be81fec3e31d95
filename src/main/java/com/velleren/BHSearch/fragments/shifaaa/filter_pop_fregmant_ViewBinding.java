/*
 * Binds filter_pop_fregmant's views through ButterKnife: the constructor finds each annotated view
 * in source, stores it in the fragment's field, and routes clicks on clear, applay, male and
 * female to onViewClicked. unbind reverses this by nulling the fields and removing the listeners,
 * and may run only once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

/**
 * Holds the target and the four clickable views so unbind can later detach their listeners.
 */
public class filter_pop_fregmant_ViewBinding implements Unbinder {
  private filter_pop_fregmant target;

  /**
   * Each of these four fields keeps a clickable view only so its listener can be removed in
   * unbind.
   */
  private View view7f090109;

  private View view7f0900a8;

  private View view7f090235;

  private View view7f0901a5;

  public filter_pop_fregmant_ViewBinding(final filter_pop_fregmant target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the text names the field in that error.
    target.ee = Utils.findRequiredViewAsType(source, R.id.ee, "field 'ee'", ScrollView.class);
    target.inusrance_recycler = Utils.findRequiredViewAsType(source, R.id.inusrance_recycler, "field 'inusrance_recycler'", RecyclerView.class);
    target.pConsultation_recycler = Utils.findRequiredViewAsType(source, R.id.pConsultation_recycler, "field 'pConsultation_recycler'", RecyclerView.class);
    target.Sortby_recycler = Utils.findRequiredViewAsType(source, R.id.Sortby_recycler, "field 'Sortby_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", Button.class);
    view7f090109 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applay, "field 'applay' and method 'onViewClicked'");
    target.applay = Utils.castView(view, R.id.applay, "field 'applay'", Button.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.male, "field 'male' and method 'onViewClicked'");
    target.male = Utils.castView(view, R.id.male, "field 'male'", RadioButton.class);
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.female, "field 'female' and method 'onViewClicked'");
    target.female = Utils.castView(view, R.id.female, "field 'female'", RadioButton.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    filter_pop_fregmant target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ee = null;
    target.inusrance_recycler = null;
    target.pConsultation_recycler = null;
    target.Sortby_recycler = null;
    target.clear = null;
    target.applay = null;
    target.male = null;
    target.female = null;

    // Removing the listeners stops the views from holding a path back to the fragment once it is
    // unbound.
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
  }
}
