/*
 * Binds companyazher in the ButterKnife style: it finds the required RecyclerView by id, stores it
 * in the fragment's field, and nulls it again on unbind, which throws if called twice.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class companyazher_ViewBinding implements Unbinder {
  private companyazher target;

  public companyazher_ViewBinding(companyazher target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    companyazher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
