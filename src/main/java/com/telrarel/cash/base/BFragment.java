/*
 * Inflates a subclass layout, binds its views with ButterKnife, and gives the fragment light
 * status bar text with content fitted to the system windows. The lifecycle calls the subclass
 * hooks in a fixed order: initView right after binding in onViewCreated, then initData and
 * initListeners once the activity is created. The view binding and the root view are released in
 * onDestroy, not in onDestroyView.
 */
package com.telrarel.cash.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.components.SimpleImmersionFragment;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BFragment extends SimpleImmersionFragment {
    public View rootView;
    public Unbinder unbinder;

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
    }

    public abstract void initView(View view);

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initListeners();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated again each time a view is created. Passing false leaves attaching
        // the view to the container to the fragment manager.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
    }
}
