/*
 * Attaches a subscreption_Card's view fields to the views in an inflated layout and routes clicks
 * from eight of those views to the card's single onViewClicked method. The constructor looks up
 * every id in source, stores the found views in the target's fields and, for clickable ones, also
 * keeps the view here so that unbind can later detach its listener. unbind is the reverse step: it
 * nulls every field it set, removes each listener and can run only once per binding.
 */
package com.velleren.BHSearch.fragments.shifaaa;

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

public class subscreption_Card_ViewBinding implements Unbinder {
  /**
   * Holds the bound card until unbind. Once it is null, the binding counts as cleared and a second
   * unbind throws.
   */
  private subscreption_Card target;

  /**
   * Keeps the same view object that gets a listener, so unbind can reach it after target.checkk
   * has already been set to null. The other *ViewRef fields do the same for their views.
   */
  private View checkkViewRef;

  private View termsViewRef;

  private View codebuttonViewRef;

  private View subssViewRef;

  private View debitViewRef;

  private View creditViewRef;

  private View cashViewRef;

  private View lin88ViewRef;

  /**
   * Runs the lookups in declaration order. The first required id that is absent or has the wrong
   * view class makes Utils throw, so a layout that lacks any of these ids fails here, before the
   * card uses it.
   */
  public subscreption_Card_ViewBinding(subscreption_Card target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, then cast into the field, stored as a ref and
    // given a listener.
    View view;
    // findRequiredViewAsType both finds the view and checks that it is an EditText, so a plain
    // lookup like this needs no separate cast.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    // The description string names both the field and the method. A missing view is therefore
    // reported as needed for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.checkk, "field 'checkk' and method 'onViewClicked'");
    target.checkk = Utils.castView(view, R.id.checkk, "field 'checkk'", CheckBox.class);
    checkkViewRef = view;
    // The anonymous listener captures target and forwards the clicked View itself. All eight
    // clickable views share one handler, and this argument tells it which control fired.
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap reaches doClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'onViewClicked'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", TextView.class);
    termsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views are only looked up and get no click listener; they are not in unbind's
    // listener cleanup.
    target.dicscount_code_val = Utils.findRequiredViewAsType(source, R.id.dicscount_code_val, "field 'dicscount_code_val'", EditText.class);
    target.subsucrebtion_fees = Utils.findRequiredViewAsType(source, R.id.subsucrebtion_fees, "field 'subsucrebtion_fees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.codebutton, "field 'codebutton' and method 'onViewClicked'");
    target.codebutton = Utils.castView(view, R.id.codebutton, "field 'codebutton'", Button.class);
    codebuttonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.subss, "field 'subss' and method 'onViewClicked'");
    target.subss = Utils.castView(view, R.id.subss, "field 'subss'", Button.class);
    subssViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each payment option is an icon, a label and a RadioButton. Only the RadioButton gets a click
    // listener; the icon and the label are bound for display only.
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.debit_txt = Utils.findRequiredViewAsType(source, R.id.debit_txt, "field 'debit_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debit, "field 'debit' and method 'onViewClicked'");
    target.debit = Utils.castView(view, R.id.debit, "field 'debit'", RadioButton.class);
    debitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.credit_txt = Utils.findRequiredViewAsType(source, R.id.credit_txt, "field 'credit_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.credit, "field 'credit' and method 'onViewClicked'");
    target.credit = Utils.castView(view, R.id.credit, "field 'credit'", RadioButton.class);
    creditViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.cash_txt = Utils.findRequiredViewAsType(source, R.id.cash_txt, "field 'cash_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash, "field 'cash' and method 'onViewClicked'");
    target.cash = Utils.castView(view, R.id.cash, "field 'cash'", RadioButton.class);
    cashViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A LinearLayout is also clickable here, so taps on that container reach onViewClicked as
    // well.
    view = Utils.findRequiredView(source, R.id.lin88, "field 'lin88' and method 'onViewClicked'");
    target.lin88 = Utils.castView(view, R.id.lin88, "field 'lin88'", LinearLayout.class);
    lin88ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dateofbirth = Utils.findRequiredViewAsType(source, R.id.dateofbirth, "field 'dateofbirth'", EditText.class);
    target.cpr = Utils.findRequiredViewAsType(source, R.id.cpr, "field 'cpr'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.cpassword = Utils.findRequiredViewAsType(source, R.id.cpassword, "field 'cpassword'", EditText.class);
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", EditText.class);
    // The field birthdayy is bound to the id R.id.birthday; the field name and the id differ, and
    // renaming either means editing this line.
    target.birthdayy = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthdayy'", EditText.class);
    target.compeleteinfo = Utils.findRequiredViewAsType(source, R.id.compeleteinfo, "field 'compeleteinfo'", LinearLayout.class);
  }

  /**
   * Must run after the constructor and only once. It first clears this.target and then releases
   * everything that was bound.
   */
  @Override
  public void unbind() {
    subscreption_Card target = this.target;
    // A second call finds target null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the card drop its references to the views, for example when its view
    // hierarchy is destroyed.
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

    // Removing each listener matters because every listener captured target. Without it, a view
    // that outlives the card would still hold the card and could call onViewClicked on it.
    checkkViewRef.setOnClickListener(null);
    checkkViewRef = null;
    termsViewRef.setOnClickListener(null);
    termsViewRef = null;
    codebuttonViewRef.setOnClickListener(null);
    codebuttonViewRef = null;
    subssViewRef.setOnClickListener(null);
    subssViewRef = null;
    debitViewRef.setOnClickListener(null);
    debitViewRef = null;
    creditViewRef.setOnClickListener(null);
    creditViewRef = null;
    cashViewRef.setOnClickListener(null);
    cashViewRef = null;
    lin88ViewRef.setOnClickListener(null);
    lin88ViewRef = null;
  }
}
