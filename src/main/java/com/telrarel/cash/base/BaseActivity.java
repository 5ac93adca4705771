/*
 * Wraps each subclass layout in a shared frame that holds a title bar and a body container, locks
 * the screen to portrait, and records the screen in a shared activity stack. onCreate fixes the
 * setup order: base frame, status bar style, subclass content, view binding, optional event bus
 * registration, title views and their tap handling, then the subclass hooks. onDestroy undoes the
 * stack entry, the binding, the event bus registration and the loading dialog. The helpers cover
 * the title bar, the soft keyboard, the loading dialog, toasts and starting other screens.
 */
package com.telrarel.cash.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telrarel.cash.R;
import com.telrarel.cash.activity.UserLoginActivity;

import unnamed.ActivityStack;
import unnamed.BindEventBus;
import org.greenrobot.eventbus.EventBus;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingDialogUtil;
import unnamed.AppUtils;
import unnamed.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Dialog loadingDialog;

    public ImageView leftImage;
    public ImageView rightImage;
    public TextView titleText;
    public RelativeLayout titleLayout;

    /**
     * onClick calls these listeners without a null check, so each one must be set before its title
     * view can be tapped.
     */
    public RightTwoClickListener rightTwoListener;
    public RightTextClickListener rightTextListener;

    public Activity activity;

    public Unbinder unbinder;

    public abstract void initData(); //初始化数据的方法

    public abstract void setListeners(); //设置监听

    public abstract int getLayoutId(); //获取布局文件

    public abstract void initView(); //初始化控件

    public abstract boolean useDarkStatusBar();  //子类是否使用黑色状态栏

    public interface RightTwoClickListener {
        void onRightTwoClick();
    }

    public interface RightTextClickListener {
        void onRightTextClick();
    }

    public void setLeftImageResource(int res) {
        leftImage.setImageResource(res);
    }

    public void hideRightImage() {
        rightImage.setVisibility(View.GONE);
    }

    public void hideSoftInput() {
        // peekDecorView returns null while the window has no decor view yet. In that case there is
        // no window token and nothing is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Every call replaces the current configuration with a fresh default one, so values such
        // as font scale become 1 whatever the system settings are.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    public void dismissLoading() {
        LoadingDialogUtil.dismiss(loadingDialog);
    }

    public void hideTitleLayout() {

        titleLayout.setVisibility(View.GONE);
    }

    /**
     * initTitleViews must run first so that leftImage and rightImage are set. All four title views
     * send their taps to onClick.
     */
    public final void setTitleClickListeners() {
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        findViewById(R.id.iv_title_rightTwo).setOnClickListener(this);
        findViewById(R.id.tv_titleText_right).setOnClickListener(this);
    }

    public final void initTitleViews() {
        leftImage = findViewById(R.id.iv_title_leftOne);
        rightImage = findViewById(R.id.iv_title_rightOne);
        titleText = findViewById(R.id.tv_titleText_center);
        titleLayout = findViewById(R.id.lay_title_base);
    }

    public void addToActivityStack() {
        ActivityStack.getInstance().add(this);
    }

    /**
     * The base frame must already be set, because base_body is looked up in it. Inflating with a
     * null parent drops the layout parameters of the content root, so the parameters given to
     * addView decide its size.
     */
    public void setContentLayout(int layoutID) {
        FrameLayout container = findViewById(R.id.base_body);
        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(layoutID, null);
        hideSoftInput();
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        // The content fills the body container in both directions.
        container.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The right text is checked before the switch. The switch handles the image ids, and any
        // other id does nothing.
        if (id == R.id.tv_titleText_right) {
            rightTextListener.onRightTextClick();
        } else {
            switch (id) {
                case R.id.iv_title_leftOne:
                    finish();
                    hideSoftInput();
                    break;
                case R.id.iv_title_rightOne:
                    // The right image action is handled by AppUtils.contactCustomerService, not by
                    // a listener set on this class.
                    AppUtils.contactCustomerService(this);
                    break;
                case R.id.iv_title_rightTwo:
                    rightTwoListener.onRightTwoClick();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        addToActivityStack();
        setContentView(R.layout.activity_base);
        activity = this;   //持有当前Activity的引用

        if (useDarkStatusBar()) {
            ImmersionBar.with(activity).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init(); //设置状态栏颜色
        } else {
            ImmersionBar.with(activity).init();
        }

        // This runs after the general status bar setup, so the login screen ends with a
        // transparent status bar on top of whichever style useDarkStatusBar chose.
        if (this instanceof UserLoginActivity) {
            ImmersionBar.with(this).transparentStatusBar().init();
        }


        setContentLayout(getLayoutId());
        // Binding runs after the subclass layout is added, so ButterKnife can find the subclass
        // views inside the body container.
        unbinder = ButterKnife.bind(this);

        // onDestroy checks the same annotation, which keeps registration and unregistration
        // paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);  //类上带有该注解时注册事件总线
        }
        initTitleViews();
        setTitleClickListeners();
        // The hooks run last, after the title views exist, so subclasses may call setTitle or
        // hideRightImage from them. initView runs first, then initData, then setListeners.
        initView();
        initData();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
        unbinder.unbind();

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }


        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setTitle(String titleStr) {
        titleText.setText(titleStr);
    }

    public void setTitleBackgroundColor(final int color) {
        // color is a color resource id, not a color value. It is resolved through the overridden
        // getResources.
        titleLayout.setBackgroundColor(getResources().getColor(color));
    }

    @Override
    public void setTitleColor(final int color) {
        titleText.setTextColor(getResources().getColor(color));
    }

    public void showLeftImage() {
        leftImage.setVisibility(View.VISIBLE);
    }

    public void showRightImage() {
        rightImage.setVisibility(View.VISIBLE);
    }

    public void showLoadingDialog() {
        // Each call overwrites the field, so only the most recent dialog is held for
        // dismissLoading and onDestroy.
        loadingDialog = LoadingDialogUtil.show(this, "加载中...");
    }


    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    public void openActivity(Class<?> pClass) {
        openActivityWithBundle(pClass, null);
    }

    public void openActivityWithBundle(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        // A null bundle starts the screen with no extras, which is what openActivity relies on.
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }
}
