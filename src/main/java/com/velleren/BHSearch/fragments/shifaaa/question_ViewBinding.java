/*
 * Finds the recycler view for question in the inflated layout, throwing if the id is absent or the
 * view has another type, and nulls it on unbind, which may run only once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class question_ViewBinding implements Unbinder {
  private question target;

  public question_ViewBinding(question target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    question target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
