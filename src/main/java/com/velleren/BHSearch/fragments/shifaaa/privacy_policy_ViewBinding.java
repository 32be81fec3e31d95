/*
 * Finds the content TextView for privacy_policy in the inflated layout, throwing if it is absent
 * or of another type, and clears it on unbind; a second unbind throws.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class privacy_policy_ViewBinding implements Unbinder {
  private privacy_policy target;

  public privacy_policy_ViewBinding(privacy_policy target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    privacy_policy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
