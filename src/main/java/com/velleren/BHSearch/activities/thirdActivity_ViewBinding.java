/*
 * Wires thirdActivity's next and skip buttons to their fields and sends clicks on both to
 * onViewClicked, which tells them apart by view id. The views are also kept here, so unbind can
 * remove the listeners as well as clear the fields.
 */
package com.velleren.BHSearch.activities;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class thirdActivity_ViewBinding implements Unbinder {
  private thirdActivity target;

  private View nextView;

  private View skipView;

  @UiThread
  public thirdActivity_ViewBinding(thirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public thirdActivity_ViewBinding(final thirdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks R.id.next; the description string is used in that error.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    // The debouncing listener ignores further clicks until the main thread has run its queued
    // re-enable, so two taps in the same frame call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", Button.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    thirdActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.skip = null;

    // Removing the listeners stops clicks from reaching the activity after its fields are nulled.
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
