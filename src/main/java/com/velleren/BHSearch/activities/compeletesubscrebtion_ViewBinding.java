/*
 * Binds the views of a compeletesubscrebtion screen to its fields and forwards taps on eight of
 * them to its onViewClicked handler. The constructor looks each id up under one root view, casts
 * it to the field's widget type, assigns it to the target and, for clickable views, attaches a
 * debouncing listener. It keeps its own reference to every view that got a listener. unbind later
 * detaches those listeners and nulls every field. The constructor runs once, and unbind may run
 * only once after it.
 */
package com.velleren.BHSearch.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

/**
 * Holds the bound screen plus the eight clickable views. That is the state unbind needs to undo
 * everything the constructor set up.
 */
public class compeletesubscrebtion_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it and uses it as the marker that
   * bindings are already gone.
   */
  private compeletesubscrebtion target;

  /**
   * Each of these ClickView fields keeps the exact View that received a listener, so unbind can
   * remove it without searching the hierarchy again.
   */
  private View checkkClickView;

  private View termsClickView;

  private View codebuttonClickView;

  private View subssClickView;

  private View debitClickView;

  private View creditClickView;

  private View cashClickView;

  private View lin88ClickView;

  /**
   * Uses the activity window's decor view as the search root, so the whole window content is
   * searched. It only works once the layout has been set on the activity, or the required lookups
   * fail.
   */
  public compeletesubscrebtion_ViewBinding(compeletesubscrebtion target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings happen in layout-id order, one per field. Any id missing under source, or a view of
   * the wrong type, makes ButterKnife's required lookup throw, and construction stops there.
   */
  public compeletesubscrebtion_ViewBinding(final compeletesubscrebtion target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class)
        ;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class)
        ;
    // One local variable is reused for each clickable view. The same View object is cast into the
    // field, saved for unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.checkk, "field 'checkk' and method 'onViewClicked'");
    target.checkk = Utils.castView(view, R.id.checkk, "field 'checkk'", CheckBox.class);
    checkkClickView = view;
    // Every listener calls the same target.onViewClicked with the tapped view, so the screen tells
    // buttons apart by the view it receives. Debouncing drops repeat taps that arrive before the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'onViewClicked'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", TextView.class);
    termsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dicscount_code_val = Utils.findRequiredViewAsType(source, R.id.dicscount_code_val, "field 'dicscount_code_val'", EditText.class)
        ;
    target.subsucrebtion_fees = Utils.findRequiredViewAsType(source, R.id.subsucrebtion_fees, "field 'subsucrebtion_fees'", TextView.class)
        ;
    view = Utils.findRequiredView(source, R.id.codebutton, "field 'codebutton' and method 'onViewClicked'");
    target.codebutton = Utils.castView(view, R.id.codebutton, "field 'codebutton'", Button.class);
    codebuttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.subss, "field 'subss' and method 'onViewClicked'");
    target.subss = Utils.castView(view, R.id.subss, "field 'subss'", Button.class);
    subssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three ImageView/TextView/RadioButton groups (debit, credit, cash) each bind an icon and
    // a label as plain fields. Only the radio button itself gets a click listener.
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class)
        ;
    target.debit_txt = Utils.findRequiredViewAsType(source, R.id.debit_txt, "field 'debit_txt'", TextView.class)
        ;
    view = Utils.findRequiredView(source, R.id.debit, "field 'debit' and method 'onViewClicked'");
    target.debit = Utils.castView(view, R.id.debit, "field 'debit'", RadioButton.class);
    debitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class)
        ;
    target.credit_txt = Utils.findRequiredViewAsType(source, R.id.credit_txt, "field 'credit_txt'", TextView.class)
        ;
    view = Utils.findRequiredView(source, R.id.credit, "field 'credit' and method 'onViewClicked'");
    target.credit = Utils.castView(view, R.id.credit, "field 'credit'", RadioButton.class);
    creditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class)
        ;
    target.cash_txt = Utils.findRequiredViewAsType(source, R.id.cash_txt, "field 'cash_txt'", TextView.class)
        ;
    view = Utils.findRequiredView(source, R.id.cash, "field 'cash' and method 'onViewClicked'");
    target.cash = Utils.castView(view, R.id.cash, "field 'cash'", RadioButton.class);
    cashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin88, "field 'lin88' and method 'onViewClicked'");
    target.lin88 = Utils.castView(view, R.id.lin88, "field 'lin88'", LinearLayout.class);
    lin88ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dateofbirth = Utils.findRequiredViewAsType(source, R.id.dateofbirth, "field 'dateofbirth'", EditText.class)
        ;
    target.cpr = Utils.findRequiredViewAsType(source, R.id.cpr, "field 'cpr'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class)
        ;
    target.cpassword = Utils.findRequiredViewAsType(source, R.id.cpassword, "field 'cpassword'", EditText.class)
        ;
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", EditText.class);
    // The field birthdayy is bound from the layout id birthday. The field name and the id differ,
    // so renaming either one must keep this mapping.
    target.birthdayy = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthdayy'", EditText.class)
        ;
    target.compeleteinfo = Utils.findRequiredViewAsType(source, R.id.compeleteinfo, "field 'compeleteinfo'", LinearLayout.class)
        ;
  }

  /**
   * Undoes the constructor: it clears the target reference, nulls all 26 bound fields, then
   * detaches and forgets the 8 click listeners. That way the views no longer keep the listeners,
   * and through them the target, alive.
   */
  @Override
  public void unbind() {
    compeletesubscrebtion target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the teardown, so the binding is marked as released
    // even if a later step throws.
    this.target = null;

    target.name = null;
    target.phone = null;
    target.email = null;
    target.checkk = null;
    target.terms = null;
    target.dicscount_code_val = null;
    target.subsucrebtion_fees = null;
    target.codebutton = null;
    target.subss = null;
    target.icon1 = null;
    target.debit_txt = null;
    target.debit = null;
    target.icon2 = null;
    target.credit_txt = null;
    target.credit = null;
    target.icon3 = null;
    target.cash_txt = null;
    target.cash = null;
    target.lin88 = null;
    target.dateofbirth = null;
    target.cpr = null;
    target.password = null;
    target.cpassword = null;
    target.cname = null;
    target.birthdayy = null;
    target.compeleteinfo = null;

    // The listeners are cleared one by one, in the same order they were attached. Each one is an
    // anonymous class holding target, so leaving it on a view would keep the screen reachable.
    checkkClickView.setOnClickListener(null);
    checkkClickView = null;
    termsClickView.setOnClickListener(null);
    termsClickView = null;
    codebuttonClickView.setOnClickListener(null);
    codebuttonClickView = null;
    subssClickView.setOnClickListener(null);
    subssClickView = null;
    debitClickView.setOnClickListener(null);
    debitClickView = null;
    creditClickView.setOnClickListener(null);
    creditClickView = null;
    cashClickView.setOnClickListener(null);
    cashClickView = null;
    lin88ClickView.setOnClickListener(null);
    lin88ClickView = null;
  }
}
