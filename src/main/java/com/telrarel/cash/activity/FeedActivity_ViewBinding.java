/*
 * Wires FeedActivity's tvSpeak and rvFeed from the source view, and sends taps on tv_speak to
 * onViewClicked through a debouncing listener. unbind nulls both fields and removes the listener.
 * It throws if called a second time.
 */
package com.telrarel.cash.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrarel.cash.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedActivity_ViewBinding implements Unbinder {
  public FeedActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  public View tvSpeakView;

  @UiThread
  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_speak, "field 'tvSpeak' and method 'onViewClicked'");
    target.tvSpeak = Utils.castView(view, R.id.tv_speak, "field 'tvSpeak'", TextView.class);
    tvSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'rvFeed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpeak = null;
    target.rvFeed = null;

    tvSpeakView.setOnClickListener(null);
    tvSpeakView = null;
  }
}
