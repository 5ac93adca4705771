/*
 * Inflates a subclass layout once and keeps it for the fragment's whole lifetime, binds views with
 * ButterKnife, optionally registers with the event bus, and applies an immersive status bar. The
 * lifecycle drives the subclass hooks: onAttach stores the context, onViewCreated sets up the
 * status bar and then calls initView, and onActivityCreated calls initData and then initListeners.
 * Binding and event bus registration are made for each view in onCreateView and undone in
 * onDestroyView, while the root view and the context are cleared only in onDestroy. The hidden
 * flag is saved and restored, so a recreated fragment comes back hidden or shown as before.
 */
package com.telrarel.cash.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.BindEventBus;
import org.greenrobot.eventbus.EventBus;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtil;

public abstract class BaseFragment extends Fragment {
    /**
     * It is set in onAttach and cleared in onDestroy, so showToast has a context only between
     * those two calls.
     */
    public Context context;
    public View rootView;

    public Unbinder unbinder;

    /**
     * It stays null when isImmersionEnabled returns false, and then onHiddenChanged and
     * onDestroyView skip the status bar work.
     */
    public ImmersionBar immersionManager;

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    //初始化正式的数据 在onActivityCreated中
    public abstract void initData();

    public abstract void initListeners();

    public void initImmersion() {
        immersionManager = ImmersionBar.with(this);
        immersionManager.statusBarDarkFont(true);
        immersionManager.fitsSystemWindows(true);
        immersionManager.keyboardEnable(false);
        immersionManager.init();

    }

    public void clearRootView() {
        rootView = null;
    }

    public void showToast(String msg) {
        ToastUtil.show(context, msg);
    }

    public void openActivity(Class<?> pClass) {
        openActivityWithBundle(pClass, null);
    }

    public void openActivityWithBundle(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, a fragment that was hidden when its state was saved has
        // STATE_SAVE_IS_HIDDEN set to true, so this transaction hides the restored instance again.
        // Otherwise the instance is shown.
        if (savedInstanceState != null) { //恢复时还原fragment的显示与隐藏状态
            boolean isSupportHidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView survives onDestroyView, so a later view creation for the same instance reuses
        // the earlier layout instead of inflating it again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);  //类上带有该注解时注册事件总线
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearRootView();
        context = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // destroy is called only when initImmersion has set up the bar.
        if (immersionManager != null) {
            ImmersionBar.destroy(this);
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) { //重新显示时再次应用沉浸式状态栏
            if (immersionManager != null) {
                immersionManager.init();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under the same key.
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionEnabled()) {
            initImmersion();
        }
        initView(view);
    }

    //是否在onViewCreated中初始化沉浸式状态栏
    public boolean isImmersionEnabled() {
        return true;
    }
}
