/*
 * Binds the terms fragment's content field to the TextView with id content and clears it again in
 * unbind. It throws if that id is missing or is not a TextView.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class termsandcondition_ViewBinding implements Unbinder {
  private termsandcondition target;

  public termsandcondition_ViewBinding(termsandcondition target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    termsandcondition target = this.target;
    // Only one unbind is allowed; the target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
