/*
 * Connects shifaa_sections to its layout. The constructor finds each annotated view in source by
 * id, casts it and stores it in the fragment, and routes clicks on medical_Rel and search_icon to
 * onViewClicked. unbind reverses this once, nulling the fields and removing both listeners.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.BHSearch.R;

public class shifaa_sections_ViewBinding implements Unbinder {
  private shifaa_sections target;

  /**
   * Kept here so unbind can still remove the click listener after the fragment's field is cleared.
   */
  private View medicalRelView;

  private View searchIconView;

  public shifaa_sections_ViewBinding(final shifaa_sections target, View source) {
    this.target = target;

    // A required view that is missing from source, or is of the wrong type, makes the lookup throw
    // with the field named in the message.
    target.aarw = Utils.findRequiredViewAsType(source, R.id.aarw, "field 'aarw'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.medical_Rel, "field 'medical_Rel' and method 'onViewClicked'");
    target.medical_Rel = Utils.castView(view, R.id.medical_Rel, "field 'medical_Rel'", RelativeLayout.class);
    medicalRelView = view;
    // The debouncing listener drops further clicks until its reset, posted to the main thread, has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.search_rel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'search_rel'", CardView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'search_icon' and method 'onViewClicked'");
    target.search_icon = Utils.castView(view, R.id.search_icon, "field 'search_icon'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c = Utils.findRequiredViewAsType(source, R.id.c, "field 'c'", RelativeLayout.class);
    target.pp = Utils.findRequiredViewAsType(source, R.id.pp, "field 'pp'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    shifaa_sections target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aarw = null;
    target.medical_Rel = null;
    target.recycler = null;
    target.search_rel = null;
    target.search = null;
    target.search_icon = null;
    target.c = null;
    target.pp = null;

    // Removing the listeners stops later clicks from reaching onViewClicked after the fragment's
    // views have been released.
    medicalRelView.setOnClickListener(null);
    medicalRelView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
