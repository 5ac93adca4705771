/*
 * Fills AboutActivity's three view fields from the given root view and clears them again on
 * unbind; a required view that is missing from the layout or has another type makes the
 * constructor throw.
 */
package com.telrarel.cash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.telrarel.cash.R;

import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
        this.target = aboutActivity;
        aboutActivity.ivLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        aboutActivity.tvVersionCode = Utils.findRequiredViewAsType(view, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
        aboutActivity.tvAboutUs = Utils.findRequiredViewAsType(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity aboutActivity = this.target;
        // Clearing target first means a repeated unbind finds null and throws, so each binding is
        // released once.
        if (aboutActivity != null) {
            this.target = null;
            aboutActivity.ivLogo = null;
            aboutActivity.tvVersionCode = null;
            aboutActivity.tvAboutUs = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
