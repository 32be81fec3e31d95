/*
 * Finds the list, search box and search icon that searchazher uses in the inflated layout and
 * stores them in its fields; each lookup throws if the id is absent or the view has another type.
 * unbind nulls all three and throws if called a second time, because the first call clears target.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class searchazher_ViewBinding implements Unbinder {
  private searchazher target;

  public searchazher_ViewBinding(searchazher target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    searchazher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.search = null;
    target.search_icon = null;
  }
}
