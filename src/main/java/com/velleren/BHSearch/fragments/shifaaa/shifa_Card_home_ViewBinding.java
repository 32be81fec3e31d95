/*
 * Looks up fifteen views by id in a given root view, stores each in the matching field of a
 * shifa_Card_home, and clears them all on unbind. The constructor must run once with the inflated
 * layout before those fields are read. unbind may run at most once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;
import com.smarteist.autoimageslider.SliderView;

public class shifa_Card_home_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; null means the bindings were already cleared.
   */
  private shifa_Card_home target;

  public shifa_Card_home_ViewBinding(shifa_Card_home target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class, and
    // the quoted text names the field in the error. So the layout must contain all fifteen ids.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", TextView.class);
    target.offf = Utils.findRequiredViewAsType(source, R.id.offf, "field 'offf'", TextView.class);
    target.caaa = Utils.findRequiredViewAsType(source, R.id.caaa, "field 'caaa'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recycleroffer = Utils.findRequiredViewAsType(source, R.id.recycleroffer, "field 'recycleroffer'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.vv = Utils.findRequiredViewAsType(source, R.id.vv, "field 'vv'", RelativeLayout.class);
    target.vvv = Utils.findRequiredViewAsType(source, R.id.vvv, "field 'vvv'", RelativeLayout.class);
    target.eee = Utils.findRequiredViewAsType(source, R.id.eee, "field 'eee'", TextView.class);
    target.aarw = Utils.findRequiredViewAsType(source, R.id.aarw, "field 'aarw'", ImageView.class);
    target.medical_Rel = Utils.findRequiredViewAsType(source, R.id.medical_Rel, "field 'medical_Rel'", RelativeLayout.class);
    target.search_rel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'search_rel'", RelativeLayout.class);
    target.searchh = Utils.findRequiredViewAsType(source, R.id.searchh, "field 'searchh'", EditText.class);
    target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // clearing the fields twice.
    shifa_Card_home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the shifa_Card_home object
    // itself lives on.
    target.slider = null;
    target.view2 = null;
    target.offf = null;
    target.caaa = null;
    target.recycler = null;
    target.recycleroffer = null;
    target.progressBar = null;
    target.vv = null;
    target.vvv = null;
    target.eee = null;
    target.aarw = null;
    target.medical_Rel = null;
    target.search_rel = null;
    target.searchh = null;
    target.search_icon = null;
  }
}
