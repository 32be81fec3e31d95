/*
 * Binds choose_time_reservation in the ButterKnife style. The constructor finds each view in
 * source by id, checks its type and stores it in the fragment's fields. It also gives reserv,
 * timerel and timerel2 debouncing click listeners that forward to onViewClicked. unbind undoes
 * this: it nulls the fields, detaches the listeners and refuses a second call. The class must sit
 * in the fragment's package to write those package-private fields.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;
import com.harrywhewell.scrolldatepicker.DayScrollDatePicker;

public class choose_time_reservation_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-unbound guard.
   */
  private choose_time_reservation target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after it has
   * nulled the target's fields.
   */
  private View reservView;

  private View timerelView;

  private View timerel2View;

  public choose_time_reservation_ViewBinding(choose_time_reservation target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // A layout change therefore fails at bind time, not at first use.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ar1 = Utils.findRequiredViewAsType(source, R.id.ar1, "field 'ar1'", ImageView.class);
    target.ar2 = Utils.findRequiredViewAsType(source, R.id.ar2, "field 'ar2'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.recyclertime = Utils.findRequiredViewAsType(source, R.id.recyclertime, "field 'recyclertime'", RecyclerView.class);
    target.recyclertime2 = Utils.findRequiredViewAsType(source, R.id.recyclertime2, "field 'recyclertime2'", RecyclerView.class);
    // The lookup and the cast are separate steps so the same view can be both stored in reserv and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.reserv, "field 'reserv' and method 'onViewClicked'");
    target.reserv = Utils.castView(view, R.id.reserv, "field 'reserv'", Button.class);
    reservView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on reserv reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timerel, "field 'timerel' and method 'onViewClicked'");
    target.timerel = Utils.castView(view, R.id.timerel, "field 'timerel'", RelativeLayout.class);
    timerelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timerel2, "field 'timerel2' and method 'onViewClicked'");
    target.timerel2 = Utils.castView(view, R.id.timerel2, "field 'timerel2'", RelativeLayout.class);
    timerel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dayDatePicker = Utils.findRequiredViewAsType(source, R.id.day_date_picker, "field 'dayDatePicker'", DayScrollDatePicker.class);
  }

  @Override
  public void unbind() {
    choose_time_reservation target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ar1 = null;
    target.ar2 = null;
    target.name = null;
    target.desc = null;
    target.recyclertime = null;
    target.recyclertime2 = null;
    target.reserv = null;
    target.timerel = null;
    target.timerel2 = null;
    target.dayDatePicker = null;

    // Clearing the listeners stops these views from keeping a reference to the fragment through
    // the anonymous listener classes.
    reservView.setOnClickListener(null);
    reservView = null;
    timerelView.setOnClickListener(null);
    timerelView = null;
    timerel2View.setOnClickListener(null);
    timerel2View = null;
  }
}
