/*
 * Binds aboutapp's content TextView from the source view and releases it on unbind. A second
 * unbind throws IllegalStateException.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class aboutapp_ViewBinding implements Unbinder {
  private aboutapp target;

  public aboutapp_ViewBinding(aboutapp target, View source) {
    this.target = target;

    // Throws if R.id.content is absent or is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    aboutapp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
