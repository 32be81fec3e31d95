/*
 * Connects a mangment_user's view fields to the views of its layout and sends clicks on its three
 * card views to its onViewClicked method. unbind undoes both steps. The constructor looks up each
 * id in the source view and writes the result straight into the target's fields, so the layout
 * must contain every id with a view of the matching type. The three clickable views are also kept
 * in private fields, so unbind can detach their listeners after it has nulled the target's fields.
 * unbind may run only once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class mangment_user_ViewBinding implements Unbinder {
  private mangment_user target;

  /**
   * Holds the card1 view so unbind can remove its click listener. The next two fields do the same
   * for card4 and card3.
   */
  private View view7f0900e3;

  private View view7f0900e5;

  private View view7f0900e4;

  public mangment_user_ViewBinding(final mangment_user target, View source) {
    this.target = target;

    View view;
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    target.back4 = Utils.findRequiredViewAsType(source, R.id.back4, "field 'back4'", ImageView.class);
    target.back3 = Utils.findRequiredViewAsType(source, R.id.back3, "field 'back3'", ImageView.class);
    // Uses findRequiredView and then castView rather than one typed lookup, because the untyped
    // view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.card1, "field 'card1' and method 'onViewClicked'");
    target.card1 = Utils.castView(view, R.id.card1, "field 'card1'", RelativeLayout.class);
    view7f0900e3 = view;
    // Each card's listener passes the tapped view on, so the single onViewClicked handler receives
    // which of card1, card4 or card3 was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4, "field 'card4' and method 'onViewClicked'");
    target.card4 = Utils.castView(view, R.id.card4, "field 'card4'", RelativeLayout.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3, "field 'card3' and method 'onViewClicked'");
    target.card3 = Utils.castView(view, R.id.card3, "field 'card3'", RelativeLayout.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    mangment_user target = this.target;
    // this.target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt3 = null;
    target.back1 = null;
    target.back4 = null;
    target.back3 = null;
    target.card1 = null;
    target.card4 = null;
    target.card3 = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // target reachable.
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
  }
}
