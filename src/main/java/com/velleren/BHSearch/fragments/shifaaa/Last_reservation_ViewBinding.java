/*
 * Points Last_reservation's recycler and ww fields at their views inside a given source view, and
 * sets both fields back to null on unbind.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class Last_reservation_ViewBinding implements Unbinder {
  private Last_reservation target;

  public Last_reservation_ViewBinding(Last_reservation target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // without recycler or ww therefore fails here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ww = Utils.findRequiredViewAsType(source, R.id.ww, "field 'ww'", TextView.class);
  }

  @Override
  public void unbind() {
    Last_reservation target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ww = null;
  }
}
