/*
 * Binds the recycler field of a medical_facility to its RecyclerView and sets it back to null on
 * unbind, which may run only once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class medical_facility_ViewBinding implements Unbinder {
  private medical_facility target;

  public medical_facility_ViewBinding(medical_facility target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    medical_facility target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
