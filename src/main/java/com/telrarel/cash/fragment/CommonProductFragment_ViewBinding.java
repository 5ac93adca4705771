/*
 * Binds and releases the two views of CommonProductFragment. The constructor finds the refresh
 * layout and the RecyclerView in source by id and writes them into the fragment's fields; unbind
 * sets those fields back to null.
 */
package com.telrarel.cash.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrarel.cash.R;

import butterknife.internal.Utils;

public class CommonProductFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * released.
   */
  public CommonProductFragment target;

  @UiThread
  public CommonProductFragment_ViewBinding(CommonProductFragment target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent instead of throwing.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.nRv = Utils.findOptionalViewAsType(source, R.id.rv_product, "field 'nRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProductFragment target = this.target;
    // Because target is cleared on the next line, a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.nRv = null;
  }
}
