/*
 * Connects service_card_shifaa to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's field, and routes clicks on service_rel, call, mapView and
 * fav to onViewClicked; unbind reverses all of that. A lookup fails with an exception naming the
 * field when the view is missing or has the wrong type.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;
import com.google.android.gms.maps.MapView;
import com.smarteist.autoimageslider.SliderView;

public class service_card_shifaa_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private service_card_shifaa target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fragment's fields
   * are nulled.
   */
  private View serviceRelClickView;
  private View callClickView;
  private View mapClickView;
  private View favClickView;

  public service_card_shifaa_ViewBinding(final service_card_shifaa target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.addresss = Utils.findRequiredViewAsType(source, R.id.addresss, "field 'addresss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_rel, "field 'service_rel' and method 'onViewClicked'");
    target.service_rel = Utils.castView(view, R.id.service_rel, "field 'service_rel'", Button.class);
    serviceRelClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled this one.
    // It then forwards the clicked view to onViewClicked, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", Button.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderView.class);
    view = Utils.findRequiredView(source, R.id.mapView, "field 'mapView' and method 'onViewClicked'");
    target.mapView = Utils.castView(view, R.id.mapView, "field 'mapView'", MapView.class);
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fav, "field 'fav' and method 'onViewClicked'");
    target.fav = Utils.castView(view, R.id.fav, "field 'fav'", ImageView.class);
    favClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws IllegalStateException. It nulls
   * every bound field so the fragment holds no views, then detaches and drops the four click
   * listeners.
   */
  @Override
  public void unbind() {
    service_card_shifaa target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.name = null;
    target.addresss = null;
    target.service_rel = null;
    target.call = null;
    target.slider = null;
    target.mapView = null;
    target.fav = null;

    serviceRelClickView.setOnClickListener(null);
    serviceRelClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    favClickView.setOnClickListener(null);
    favClickView = null;
  }
}
