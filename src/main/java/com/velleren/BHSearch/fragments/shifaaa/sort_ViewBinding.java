/*
 * Fills the sort fragment's four RadioButton options and two Buttons from an inflated layout, and
 * sends a tap on any of the six to one target method. Each view is looked up by id, cast to its
 * field's type and stored in target. The same View is also kept in this binding so unbind can
 * remove its listener later. Nothing here checks or unchecks the options; what a tap does is left
 * to onViewClicked. unbind clears all the references and may be called once.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

/**
 * Binds the sort screen's four options and two buttons, and routes a click on any of them to
 * onViewClicked.
 */
public class sort_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind relies on this to refuse a second call.
   */
  private sort target;

  /**
   * The six fields below mirror the six tappable views and are read only by unbind.
   */
  private View ascView;

  private View descView;

  private View applayView;

  private View clearView;

  private View nearView;

  private View newwView;

  public sort_ViewBinding(final sort target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the layout has no view with this id; the cast below
    // throws likewise on a wrong type.
    view = Utils.findRequiredView(source, R.id.ASC, "field 'ASC' and method 'onViewClicked'");
    target.ASC = Utils.castView(view, R.id.ASC, "field 'ASC'", RadioButton.class);
    ascView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Options and buttons share this one handler; the tapped view is passed on as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.DESC, "field 'DESC' and method 'onViewClicked'");
    target.DESC = Utils.castView(view, R.id.DESC, "field 'DESC'", RadioButton.class);
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applay, "field 'applay' and method 'onViewClicked'");
    target.applay = Utils.castView(view, R.id.applay, "field 'applay'", Button.class);
    applayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", Button.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near, "field 'near' and method 'onViewClicked'");
    target.near = Utils.castView(view, R.id.near, "field 'near'", RadioButton.class);
    nearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.neww, "field 'neww' and method 'onViewClicked'");
    target.neww = Utils.castView(view, R.id.neww, "field 'neww'", RadioButton.class);
    newwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    sort target = this.target;
    // Fails before anything is cleared, so the fragment is never left half-unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the fragment whatever happens below.
    this.target = null;

    // The fragment's view fields read null from here until a new binding fills them.
    target.ASC = null;
    target.DESC = null;
    target.applay = null;
    target.clear = null;
    target.near = null;
    target.neww = null;

    // Each anonymous listener holds target, so removing it cuts the link from the old views back
    // to the fragment.
    ascView.setOnClickListener(null);
    ascView = null;
    descView.setOnClickListener(null);
    descView = null;
    applayView.setOnClickListener(null);
    applayView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    nearView.setOnClickListener(null);
    nearView = null;
    newwView.setOnClickListener(null);
    newwView = null;
  }
}
