/*
 * Fills each @BindView field of a medical_details from its inflated layout and sets the fields
 * back to null on unbind. Every lookup is a required one. A missing id, or a view of another type,
 * makes that lookup throw, and the fields after it are left unset.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;
import com.google.android.gms.maps.MapView;
import com.smarteist.autoimageslider.SliderView;

public class medical_details_ViewBinding implements Unbinder {
  private medical_details target;

  /**
   * ButterKnife.bind in medical_details builds this object with the fragment and its inflated
   * view, before any of those fields is read.
   */
  public medical_details_ViewBinding(medical_details target, View source) {
    this.target = target;

    // Each id must exist in fragment_medical_details, the layout that medical_details inflates
    // before binding.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.recyclerservice = Utils.findRequiredViewAsType(source, R.id.recyclerservice, "field 'recyclerservice'", RecyclerView.class);
    target.recyclercat = Utils.findRequiredViewAsType(source, R.id.recyclercat, "field 'recyclercat'", RecyclerView.class);
    target.recyclerdoctor = Utils.findRequiredViewAsType(source, R.id.recyclerdoctor, "field 'recyclerdoctor'", RecyclerView.class);
    target.recyclerPossibilities = Utils.findRequiredViewAsType(source, R.id.recyclerPossibilities, "field 'recyclerPossibilities'", RecyclerView.class);
    target.recyclercer = Utils.findRequiredViewAsType(source, R.id.recyclercer, "field 'recyclercer'", RecyclerView.class);
    target.aboutcentertext = Utils.findRequiredViewAsType(source, R.id.aboutcentertext, "field 'aboutcentertext'", TextView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.ar2 = Utils.findRequiredViewAsType(source, R.id.ar2, "field 'ar2'", ImageView.class);
    target.ar1 = Utils.findRequiredViewAsType(source, R.id.ar1, "field 'ar1'", ImageView.class);
    target.ar22 = Utils.findRequiredViewAsType(source, R.id.ar22, "field 'ar22'", ImageView.class);
    target.ar11 = Utils.findRequiredViewAsType(source, R.id.ar11, "field 'ar11'", ImageView.class);
    target.ar2222 = Utils.findRequiredViewAsType(source, R.id.ar2222, "field 'ar2222'", ImageView.class);
    target.ar1111 = Utils.findRequiredViewAsType(source, R.id.ar1111, "field 'ar1111'", ImageView.class);
  }

  /**
   * Only clears fields. No listeners are attached in this binding, so there is nothing else to
   * detach.
   */
  @Override
  public void unbind() {
    medical_details target = this.target;
    // target is nulled before the fields, so a second unbind throws IllegalStateException instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The bound views are released here, but the fragment still holds the inflated root in its own
    // view field.
    target.mapView = null;
    target.recyclerservice = null;
    target.recyclercat = null;
    target.recyclerdoctor = null;
    target.recyclerPossibilities = null;
    target.recyclercer = null;
    target.aboutcentertext = null;
    target.slider = null;
    target.address = null;
    target.ar2 = null;
    target.ar1 = null;
    target.ar22 = null;
    target.ar11 = null;
    target.ar2222 = null;
    target.ar1111 = null;
  }
}
