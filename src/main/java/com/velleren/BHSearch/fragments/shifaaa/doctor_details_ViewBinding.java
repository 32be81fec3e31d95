/*
 * Wires doctor_details' annotated fields to the views of its inflated layout and sends taps on the
 * map view and the reserve button to the one onViewClicked method, which tells them apart by id.
 * unbind clears every field and both listeners, and can be called only once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;
import com.google.android.gms.maps.MapView;

public class doctor_details_ViewBinding implements Unbinder {
    private doctor_details target;

    /**
     * These two hold the map view and the reserve button so unbind can still reach them after the
     * target's fields are nulled.
     */
    private View view7f090237;
    private View view7f09031e;

    public doctor_details_ViewBinding(final doctor_details target, View source) {
        this.target = target;

        View view;
        // Every lookup throws if the id is missing from the layout or the view is of another type,
        // so the layout must contain all thirteen bound views.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.ratetext = Utils.findRequiredViewAsType(source, R.id.ratetext, "field 'ratetext'", TextView.class);
        target.ratenum = Utils.findRequiredViewAsType(source, R.id.ratenum, "field 'ratenum'", RatingBar.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.wait = Utils.findRequiredViewAsType(source, R.id.wait, "field 'wait'", TextView.class);
        target.recyclertime = Utils.findRequiredViewAsType(source, R.id.recyclertime, "field 'recyclertime'", RecyclerView.class);
        target.recyclerservice = Utils.findRequiredViewAsType(source, R.id.recyclerservice, "field 'recyclerservice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mapView, "field 'mapView' and method 'onViewClicked'");
        target.mapView = Utils.castView(view, R.id.mapView, "field 'mapView'", MapView.class);
        view7f090237 = view;
        // Debouncing drops a repeat click that arrives before the previous click's frame has
        // passed; the reserve button below gets the same kind of listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserv, "field 'reserv' and method 'onViewClicked'");
        target.reserv = Utils.castView(view, R.id.reserv, "field 'reserv'", Button.class);
        view7f09031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ar2 = Utils.findRequiredViewAsType(source, R.id.ar2, "field 'ar2'", ImageView.class);
        target.ar1 = Utils.findRequiredViewAsType(source, R.id.ar1, "field 'ar1'", ImageView.class);
    }

    @Override
    public void unbind() {
        doctor_details target = this.target;
        // A second call fails here rather than running on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.desc = null;
        target.ratetext = null;
        target.ratenum = null;
        target.price = null;
        target.wait = null;
        target.recyclertime = null;
        target.recyclerservice = null;
        target.mapView = null;
        target.reserv = null;
        target.ar2 = null;
        target.ar1 = null;

        // The listeners are removed as well, so these views no longer call back into the fragment.
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f09031e.setOnClickListener(null);
        view7f09031e = null;
    }
}
