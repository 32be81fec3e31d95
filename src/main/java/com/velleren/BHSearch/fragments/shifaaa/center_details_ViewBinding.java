/*
 * Connects center_details to its inflated layout: it finds each bound view by id, stores it in the
 * matching field and sends clicks on share, service_rel and fav to onViewClicked.
 * ButterKnife.bind(this, view) in center_details locates this class by the target's class name
 * followed by _ViewBinding. unbind clears every field and the three click listeners. The clickable
 * views are also kept in their own fields because unbind has to reach them after it has set the
 * target's fields to null.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class center_details_ViewBinding implements Unbinder {
  private center_details target;

  private View viewShare;

  private View viewServiceRel;

  private View viewFav;

  /**
   * findRequiredView and castView throw if an id is missing from the layout or the view has a
   * different type, so a layout mismatch fails at bind time rather than on first use.
   */
  public center_details_ViewBinding(center_details target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    viewShare = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no saved reference.
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.loc = Utils.findRequiredViewAsType(source, R.id.loc, "field 'loc'", TextView.class);
    target.dis = Utils.findRequiredViewAsType(source, R.id.dis, "field 'dis'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_rel, "field 'service_rel' and method 'onViewClicked'");
    target.service_rel = Utils.castView(view, R.id.service_rel, "field 'service_rel'", Button.class);
    viewServiceRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fav, "field 'fav' and method 'onViewClicked'");
    target.fav = Utils.castView(view, R.id.fav, "field 'fav'", ImageView.class);
    viewFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vvv = Utils.findRequiredViewAsType(source, R.id.vvv, "field 'vvv'", RelativeLayout.class);
    target.namecom = Utils.findRequiredViewAsType(source, R.id.namecom, "field 'namecom'", TextView.class);
    target.nameeof = Utils.findRequiredViewAsType(source, R.id.nameeof, "field 'nameeof'", TextView.class);
    target.dic = Utils.findRequiredViewAsType(source, R.id.dic, "field 'dic'", TextView.class);
    target.ee = Utils.findRequiredViewAsType(source, R.id.ee, "field 'ee'", TextView.class);
    target.dics = Utils.findRequiredViewAsType(source, R.id.dics, "field 'dics'", TextView.class);
  }

  /**
   * A second call throws because the first one set target to null. Copying target to a local first
   * lets the fields still be cleared after that.
   */
  @Override
  public void unbind() {
    center_details target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
    target.discount = null;
    target.loc = null;
    target.dis = null;
    target.recycler = null;
    target.name = null;
    target.service_rel = null;
    target.slider = null;
    target.fav = null;
    target.vvv = null;
    target.namecom = null;
    target.nameeof = null;
    target.dic = null;
    target.ee = null;
    target.dics = null;

    // Listeners are removed through the saved views because the target's fields were already set
    // to null above.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewServiceRel.setOnClickListener(null);
    viewServiceRel = null;
    viewFav.setOnClickListener(null);
    viewFav = null;
  }
}
