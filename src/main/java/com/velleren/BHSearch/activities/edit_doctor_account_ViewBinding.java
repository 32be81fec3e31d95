/*
 * Connects an edit_doctor_account instance to the views of its layout. The one-argument
 * constructor searches the activity's whole window, and the two-argument one stores the target and
 * fills each view field from the given root. unbind nulls those same fields and drops the target,
 * and it may run only once per binding.
 */
package com.velleren.BHSearch.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;
import com.harrywhewell.scrolldatepicker.DayScrollDatePicker;

/**
 * Binds the profile fields, buttons, slot list and day picker of edit_doctor_account and clears
 * them again on unbind. The activity sets its own click listeners, so nothing is wired here.
 */
public class edit_doctor_account_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private edit_doctor_account target;

  @UiThread
  public edit_doctor_account_ViewBinding(edit_doctor_account target) {
    // Searching from the decor view means the activity must already have set its content view, or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public edit_doctor_account_ViewBinding(edit_doctor_account target, View source) {
    this.target = target;

    // Each call throws if the layout lacks the id or the view has another type.
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    // The field is called name while the layout id is nameET; the quoted text only labels the
    // field in the error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'name'", EditText.class);
    target.exprinceET = Utils.findRequiredViewAsType(source, R.id.exprinceET, "field 'exprinceET'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.SpecializationET = Utils.findRequiredViewAsType(source, R.id.SpecializationET, "field 'SpecializationET'", EditText.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.recyclertime = Utils.findRequiredViewAsType(source, R.id.recyclertime, "field 'recyclertime'", RecyclerView.class);
    target.dayDatePicker = Utils.findRequiredViewAsType(source, R.id.day_date_picker, "field 'dayDatePicker'", DayScrollDatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    edit_doctor_account target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A local copy is kept, so the stored reference can be dropped first and the fields can still
    // be cleared through that copy.
    this.target = null;

    // These are the same nine fields the constructor set, so the activity must not use them after
    // unbind.
    target.user_image = null;
    target.name = null;
    target.exprinceET = null;
    target.price = null;
    target.SpecializationET = null;
    target.logout = null;
    target.add = null;
    target.recyclertime = null;
    target.dayDatePicker = null;
  }
}
