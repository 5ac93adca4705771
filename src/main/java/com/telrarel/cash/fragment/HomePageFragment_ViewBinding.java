/*
 * Connects HomePageFragment's @BindView fields and its @OnClick handler to the inflated view tree.
 * The constructor looks up each id in source and casts the view to the declared type.
 * ButterKnife's Utils throws with the quoted description when a required view is missing or of the
 * wrong type. The three clickable views are kept so that unbind can detach their listeners. unbind
 * may run only once: it clears target, sets each bound field to null and removes the listeners,
 * and a second call throws.
 */
package com.telrarel.cash.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrarel.cash.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected and rejected.
   */
  public HomePageFragment target;

  /**
   * These three references exist only so that unbind can remove their click listeners.
   */
  public View tvMoreView;

  public View tvRecApplyView;

  public View ivHomeCustomerView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.ll1st = Utils.findRequiredViewAsType(source, R.id.ll_1st, "field 'll1st'", LinearLayout.class);
    target.tvNoProduct = Utils.findRequiredViewAsType(source, R.id.tv_no_product, "field 'tvNoProduct'", TextView.class);
    // tv_more is both a field and a click target, so it is found as a plain View, kept for its
    // listener, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // All three clickable views route through DebouncingOnClickListener.doClick to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecText = Utils.findRequiredViewAsType(source, R.id.tv_rec_text, "field 'tvRecText'", TextView.class);
    target.nRv = Utils.findRequiredViewAsType(source, R.id.n_rv, "field 'nRv'", RecyclerView.class);
    target.tvRecQuota = Utils.findRequiredViewAsType(source, R.id.tv_rec_quota, "field 'tvRecQuota'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rec_apply, "field 'tvRecApply' and method 'onViewClicked'");
    target.tvRecApply = Utils.castView(view, R.id.tv_rec_apply, "field 'tvRecApply'", TextView.class);
    tvRecApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRecLogo = Utils.findRequiredViewAsType(source, R.id.iv_rec_logo, "field 'ivRecLogo'", ImageView.class);
    target.tvRecRate = Utils.findRequiredViewAsType(source, R.id.tv_rec_rate, "field 'tvRecRate'", TextView.class);
    target.tvRecTerm = Utils.findRequiredViewAsType(source, R.id.tv_rec_term, "field 'tvRecTerm'", TextView.class);
    target.rvKz = Utils.findRequiredViewAsType(source, R.id.rv_kz, "field 'rvKz'", RecyclerView.class);
    // iv_home_customer has no field, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_home_customer, "method 'onViewClicked'");
    ivHomeCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment t = this.target;
    if (t==null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    t.ll1st = null;
    t.tvNoProduct = null;
    t.tvMore = null;
    t.tvRecText = null;
    t.nRv = null;
    t.tvRecQuota = null;
    t.tvRecApply = null;
    t.ivRecLogo = null;
    t.tvRecRate = null;
    t.tvRecTerm = null;
    t.rvKz = null;

    // Removing the listeners releases the anonymous listeners that capture target, so the views no
    // longer reach the fragment.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvRecApplyView.setOnClickListener(null);
    tvRecApplyView = null;
    ivHomeCustomerView.setOnClickListener(null);
    ivHomeCustomerView = null;
  }
}
