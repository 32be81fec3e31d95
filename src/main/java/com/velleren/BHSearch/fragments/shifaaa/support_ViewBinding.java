/*
 * Attaches the support fragment's two TextView fields to the views with ids txt1 and txt2 in the
 * inflated layout, and its unbind nulls them again. It throws if either id is missing or is not a
 * TextView.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class support_ViewBinding implements Unbinder {
  private support target;

  public support_ViewBinding(support target, View source) {
    this.target = target;

    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
  }

  @Override
  public void unbind() {
    support target = this.target;
    // Unbind works only once; the second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
  }
}
