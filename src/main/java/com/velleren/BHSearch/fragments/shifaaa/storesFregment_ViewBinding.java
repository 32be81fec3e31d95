/*
 * Connects the four @BindView fields of storesFregment to views found by id in the inflated
 * layout, and clears them again later. ButterKnife.bind creates it, and each lookup throws if the
 * id is missing or the view has another type, naming the field in the message. unbind may run only
 * once: it nulls the target and the fields, and a second call throws IllegalStateException.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class storesFregment_ViewBinding implements Unbinder {
  private storesFregment target;

  public storesFregment_ViewBinding(storesFregment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.search_rel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'search_rel'", RelativeLayout.class);
    target.searchh = Utils.findRequiredViewAsType(source, R.id.searchh, "field 'searchh'", EditText.class);
    target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    storesFregment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.search_rel = null;
    target.searchh = null;
    target.search_icon = null;
  }
}
