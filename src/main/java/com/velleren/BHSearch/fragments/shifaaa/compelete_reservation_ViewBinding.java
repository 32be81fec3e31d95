/*
 * Connects compelete_reservation to its inflated layout. The constructor looks up each bound id in
 * the source view, checks its type and stores it in the fragment's fields. The reserve, debit,
 * credit and cash views also get a listener that forwards clicks to onViewClicked, and those four
 * views are kept here so unbind can detach them. unbind clears every field and listener and may
 * run only once per binding.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class compelete_reservation_ViewBinding implements Unbinder {
  private compelete_reservation target;

  /**
   * The four clickable views are held so that unbind can remove exactly those listeners.
   */
  private View reservView;

  private View debitView;

  private View creditView;

  private View cashView;

  @UiThread
  public compelete_reservation_ViewBinding(final compelete_reservation target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the fields must match.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The description names both the field and the handler method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.reserv, "field 'reserv' and method 'onViewClicked'");
    target.reserv = Utils.castView(view, R.id.reserv, "field 'reserv'", Button.class);
    reservView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on reserve
    // reaches onViewClicked once. After that, the fragment's own disabling of the button blocks
    // further taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.namee = Utils.findRequiredViewAsType(source, R.id.namee, "field 'namee'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", RadioGroup.class);
    target.me = Utils.findRequiredViewAsType(source, R.id.me, "field 'me'", RadioButton.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", RadioButton.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.debit_txt = Utils.findRequiredViewAsType(source, R.id.debit_txt, "field 'debit_txt'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debit, "field 'debit' and method 'onViewClicked'");
    target.debit = Utils.castView(view, R.id.debit, "field 'debit'", RadioButton.class);
    debitView = view;
    // Debit, credit and cash share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.credit_txt = Utils.findRequiredViewAsType(source, R.id.credit_txt, "field 'credit_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.credit, "field 'credit' and method 'onViewClicked'");
    target.credit = Utils.castView(view, R.id.credit, "field 'credit'", RadioButton.class);
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.cash_txt = Utils.findRequiredViewAsType(source, R.id.cash_txt, "field 'cash_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash, "field 'cash' and method 'onViewClicked'");
    target.cash = Utils.castView(view, R.id.cash, "field 'cash'", RadioButton.class);
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    compelete_reservation target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so any fragment code that runs later must
    // not touch them.
    target.image = null;
    target.name = null;
    target.desc = null;
    target.reserv = null;
    target.namee = null;
    target.email = null;
    target.phone = null;
    target.note = null;
    target.time = null;
    target.type = null;
    target.me = null;
    target.other = null;
    target.icon1 = null;
    target.debit_txt = null;
    target.price = null;
    target.debit = null;
    target.icon2 = null;
    target.credit_txt = null;
    target.credit = null;
    target.icon3 = null;
    target.cash_txt = null;
    target.cash = null;

    // Listeners are removed from the saved views so that clicks no longer reach the fragment.
    reservView.setOnClickListener(null);
    reservView = null;
    debitView.setOnClickListener(null);
    debitView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    cashView.setOnClickListener(null);
    cashView = null;
  }
}
