/*
 * Assigns MainBorrowFragment's six @BindView fields from the inflated view by id and expected type
 * and attaches no click handlers. The constructor is marked @UiThread because it touches views.
 * unbind sets target and every field to null and is marked @CallSuper, so an override must call
 * it. Once target is cleared, a second unbind throws "Bindings already cleared." instead of acting
 * on a detached fragment.
 */
package com.telrarel.cash.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.telrarel.cash.R;

import butterknife.internal.Utils;

public class MainBorrowFragment_ViewBinding implements Unbinder {
  public MainBorrowFragment target;

  @UiThread
  public MainBorrowFragment_ViewBinding(MainBorrowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the error message
    // names the field.
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_borrow_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_borrow_name, "field 'name'", TextView.class);
    target.slogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'slogan'", TextView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.tv_borrow_apply, "field 'apply'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBorrowFragment t = this.target;
    if (t==null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so the null check above catches any repeated unbind.
    this.target = null;

    t.logo = null;
    t.name = null;
    t.slogan = null;
    t.apply = null;
    t.tabLayout = null;
    t.viewPager2 = null;
  }
}
