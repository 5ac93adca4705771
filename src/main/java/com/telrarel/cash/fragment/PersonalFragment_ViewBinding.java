/*
 * Binds the views of PersonalFragment into its fields and forwards clicks to its onViewClicked.
 * unbind clears every field and listener, so the fragment no longer holds the views. A binding can
 * be cleared only once: a second unbind throws.
 */
package com.telrarel.cash.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrarel.cash.R;

import butterknife.internal.Utils;

/**
 * Binds PersonalFragment's five rows; each click goes to onViewClicked.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  public PersonalFragment target;

  public View[] clickViews;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view is of another type, so each
    // row must exist in the layout as a TextView.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feed, "field 'tvFeedback'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSetting'", TextView.class);
    // tvPhone is bound but left out here, so only four rows react to taps.
    clickViews = new View[]{target.tvCustomer, target.tvFeedback, target.tvOut, target.tvSetting};
    for (View view : clickViews) {
      // The debouncing listener drops a tap that follows another too closely, so a quick double
      // tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvCustomer = null;
    target.tvFeedback = null;
    target.tvOut = null;
    target.tvSetting = null;

    // Detaching the listeners removes their references to the fragment from views that may outlive
    // it.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
