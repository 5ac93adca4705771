/*
 * Connects MainActivity's annotated fields to views in its layout and routes clicks on the center
 * icon to onViewClicked. The constructor fills the three fields, and the ButterKnife helpers throw
 * if a required view is missing or has the wrong type. unbind reverses each of these steps and may
 * run only once.
 */
package com.telrarel.cash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;
    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    public View clickView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.flReplace = Utils.findRequiredViewAsType(view, R.id.fl_replace, "field 'flReplace'", FrameLayout.class);
        mainActivity.bnve = Utils.findRequiredViewAsType(view, R.id.bnve, "field 'bnve'", BottomNavigationViewEx.class);
        View iconView = Utils.findRequiredView(view, R.id.iv_center_icon, "field 'ivCenter' and method 'onViewClicked'");
        mainActivity.ivCenter = Utils.castView(iconView, R.id.iv_center_icon, "field 'ivCenter'", ImageView.class);
        clickView = iconView;
        // The debouncing listener filters repeated clicks that arrive in quick succession, so
        // rapid taps start fewer requests.
        iconView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                mainActivity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity mainActivity = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (mainActivity != null) {
            this.target = null;
            mainActivity.flReplace = null;
            mainActivity.bnve = null;
            mainActivity.ivCenter = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
