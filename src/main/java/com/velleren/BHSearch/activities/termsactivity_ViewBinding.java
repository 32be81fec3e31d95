/*
 * Wires termsactivity's content field to the R.id.content TextView, searching from the window's
 * decor view by default, and clears that field on unbind.
 */
package com.velleren.BHSearch.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class termsactivity_ViewBinding implements Unbinder {
  private termsactivity target;

  @UiThread
  public termsactivity_ViewBinding(termsactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public termsactivity_ViewBinding(termsactivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a TextView, naming the field in
    // the message.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    termsactivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
