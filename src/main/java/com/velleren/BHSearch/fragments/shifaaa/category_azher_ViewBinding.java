/*
 * Binds category_azher's recycler field from the source view and sets it to null on unbind.
 * Unbinding twice throws IllegalStateException.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class category_azher_ViewBinding implements Unbinder {
  private category_azher target;

  public category_azher_ViewBinding(category_azher target, View source) {
    this.target = target;

    // Throws when the layout has no R.id.recycler or that view is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    category_azher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
