/*
 * Connects displaycard's annotated fields to views in its inflated layout and routes taps on the
 * edit button to onViewClicked; unbind reverses all of this and may run only once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class displaycard_ViewBinding implements Unbinder {
    private displaycard target;

    /**
     * Keeps the edit button so unbind can remove its click listener after the target's field is
     * cleared.
     */
    private View view7f090188;

    public displaycard_ViewBinding(final displaycard target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks that id or the view has another type, so the
        // layout and the fields must stay in step.
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.cpr = Utils.findRequiredViewAsType(source, R.id.cpr, "field 'cpr'", TextView.class);
        target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
        view7f090188 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the previous click's
        // frame has passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        displaycard target = this.target;
        // A second unbind fails here instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.num = null;
        target.name = null;
        target.phone = null;
        target.date = null;
        target.cpr = null;
        target.cname = null;
        target.edit = null;

        view7f090188.setOnClickListener(null);
        view7f090188 = null;
    }
}
