/*
 * Binds the mapView field of a doctor_map to the R.id.mapView view in the inflated layout, and
 * clears that field again on unbind.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;
import com.google.android.gms.maps.MapView;

public class doctor_map_ViewBinding implements Unbinder {
  private doctor_map target;

  public doctor_map_ViewBinding(doctor_map target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    doctor_map target = this.target;
    // A second unbind throws, since the target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
