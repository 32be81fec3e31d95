/*
 * Looks up the four views offerszher uses (the grid, the search row, the search box and the search
 * icon) in the inflated layout and stores them in the fragment's fields; unbind clears them again.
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

public class offerszher_ViewBinding implements Unbinder {
  private offerszher target;

  public offerszher_ViewBinding(offerszher target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.search_rel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'search_rel'", RelativeLayout.class);
    target.searchh = Utils.findRequiredViewAsType(source, R.id.searchh, "field 'searchh'", EditText.class);
    target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    offerszher target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.search_rel = null;
    target.searchh = null;
    target.search_icon = null;
  }
}
