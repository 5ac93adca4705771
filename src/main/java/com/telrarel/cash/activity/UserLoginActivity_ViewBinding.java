/*
 * Binds the login screen's views to fields of UserLoginActivity and routes their events back to
 * it. The constructor finds each required view in the source hierarchy and stores it on the
 * target. Clickable views get a debounced listener that calls onViewClicked. The phone and code
 * fields get watchers that call onAfterTextChange. Views that get listeners are also kept in this
 * object, along with the two watchers, so unbind can detach exactly those listeners. unbind clears
 * the target first, so it works once and a second call throws.
 */
package com.telrarel.cash.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.telrarel.cash.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind checks and clears it to reject a second
   * call.
   */
  public UserLoginActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  public View viewTips;

  public View viewPhone;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes the
   * identical object that was added.
   */
  public TextWatcher phoneWatcher;

  public View viewCode;

  public TextWatcher codeWatcher;

  public View viewGetCode;

  public View viewLogin;

  public View viewAgreement;

  public View viewProtocol;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target, View source) {
    this.target = target;

    View view;
    // The rlLogin field is filled from the rl_register id; findRequiredViewAsType throws if the
    // view is absent or not a RelativeLayout, and the quoted description goes into that error
    // message.
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'rlLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toast_text, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips  = Utils.castView(view, R.id.tv_toast_text, "field 'tvTips'", TextView.class);
    viewTips = view;
    // The debounced listener filters a rapid second tap, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onAfterTextChange'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    viewPhone = view;
    phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards the text; the other two callbacks are left empty, so the
        // activity sees each edit once it is complete.
        target.onAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onAfterTextChange'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    viewCode = view;
    codeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Shares onAfterTextChange with the phone field; the handler receives only the Editable,
        // not which field changed.
        target.onAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAgree gets no listener, so no view reference is kept for it.
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    viewProtocol = view;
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
    UserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so a repeated unbind fails at the null check instead of
    // touching released views.
    this.target = null;

    target.rlLogin = null;
    target.tvTips = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvLogin = null;
    target.tvAgreement = null;
    target.ivAgree = null;
    target.llProtocol = null;

    // Each listener is removed before its view reference is dropped, because afterwards there
    // would be nothing left to detach it from.
    viewTips.setOnClickListener(null);
    viewTips = null;
    ((TextView) viewPhone).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    viewPhone = null;
    ((TextView) viewCode).removeTextChangedListener(codeWatcher);
    codeWatcher = null;
    viewCode = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
  }
}
