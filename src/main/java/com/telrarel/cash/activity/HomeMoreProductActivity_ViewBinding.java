/*
 * Assigns HomeMoreProductActivity's refresh layout, recommendation text and product list from the
 * source view by id. Each lookup fails with an exception naming the field if the view is missing
 * or has the wrong type. unbind clears the three fields and throws IllegalStateException when the
 * bindings were already cleared.
 */
package com.telrarel.cash.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrarel.cash.R;

import butterknife.internal.Utils;

public class HomeMoreProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks a repeated call.
   */
  public HomeMoreProductActivity target;

  @UiThread
  public HomeMoreProductActivity_ViewBinding(HomeMoreProductActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.more_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvRecText = Utils.findRequiredViewAsType(source, R.id.tv_rec_text, "field 'tvRecText'", TextView.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMoreProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvRecText = null;
    target.rvMore = null;
  }
}
