/*
 * Binds X5Activity's progress bar and X5 WebView from the pb_web_loading and x5_web ids. Each
 * lookup throws if the view is missing or of another type. unbind nulls both fields and the
 * target, so a second call throws IllegalStateException. The WebView is not destroyed here;
 * X5Activity.onDestroy does that.
 */
package com.telrarel.cash.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.telrarel.cash.R;

import butterknife.internal.Utils;

public class X5Activity_ViewBinding implements Unbinder {
  public X5Activity target;

  @UiThread
  public X5Activity_ViewBinding(X5Activity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_web_loading, "field 'mProgressBar'", ProgressBar.class);
    target.x5Web = Utils.findRequiredViewAsType(source, R.id.x5_web, "field 'x5Web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.x5Web = null;
  }
}
