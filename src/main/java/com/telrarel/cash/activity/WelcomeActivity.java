/*
 * Splash screen that gates entry on a privacy agreement, then routes to another screen after a
 * delay. initView starts a fetch of a system message that is cached under "web_control" and reads
 * the stored "is_agree" flag. After 500 ms it either shows PrivacyDialog or goes straight to
 * checkFirstLaunch. The dialog calls back onAgreeClick or onDisagreeClick, which store the choice
 * and upload it. Agreeing continues to checkFirstLaunch, which posts a delayed code to
 * messageHandler; disagreeing closes the screen after one second. messageHandler's switch then
 * opens the guide, main or login screen.
 */
package com.telrarel.cash.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import com.telrarel.cash.MainActivity;
import com.telrarel.cash.R;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.BaseEntity;
import com.telrarel.cash.entity.BaseSuccessEntity;
import com.telrarel.cash.entity.SystemMsgEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityStack;
import unnamed.PrivacyDialog;
import unnamed.RetrofitManager;
import unnamed.SharedPrefsUtils;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity implements PrivacyDialog.OnDisagreeListener, PrivacyDialog.OnAgreeListener {

    @BindView(R.id.iv_splash)
    public ImageView iv_splash;

    public PrivacyDialog privacyDialog;

    /**
     * Maps the codes posted by checkFirstLaunch: 1001 opens the main screen, 1002 the guide and
     * 1003 login. Returning false passes the message on to the Handler's own handleMessage, which
     * is not overridden here.
     */
    public Handler messageHandler = new Handler(msg-> {
        switch (msg.what) {
            case 1001:
                // 跳转到首页
                navigateToMain();
                break;
            case 1002:
                // 跳转到引导页
                navigateToGuide();
                break;
            case 1003:
                // 跳转到登录页
                navigateToLogin();
                break;
        }
        return false;
    });

    public final void navigateToGuide() {
        // The next screen is started before finishOthers runs.
        openActivity(GuideActivity.class);
        ActivityStack.getInstance().finishOthers();
    }

    public final void navigateToLogin() {
        openActivity(UserLoginActivity.class);
        ActivityStack.getInstance().finishOthers();
    }

    public final void navigateToMain() {
        openActivity(MainActivity.class);
        ActivityStack.getInstance().finishOthers();
    }

    @Override
    public boolean useDarkStatusBar() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setListeners() {

    }

    /**
     * 上传用户是否同意隐私协议
     */
    public final void uploadAgreeStatus(int status) {
        // The result is not used: both callbacks are empty, so a failed upload leaves only the
        // local "is_agree" value.
        RetrofitManager.getInstance().getApiService().updateAgreeStatus(267, status)
                .enqueue(new Callback<BaseEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<String>> call,
                                           Response<BaseEntity<String>> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                    }
                });
    }

    public final void checkFirstLaunch() {
        SharedPreferences sp = getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // 取得相应的值
        boolean isFirstIn = sp.getBoolean("isFirstIn", true);
        if (isFirstIn) {
            // Only staged here; it is written by the apply call at the end, so later launches skip
            // the guide.
            editor.putBoolean("isFirstIn", false);
            messageHandler.sendEmptyMessageDelayed(1002, 2000);
        } else {
            // A stored user_status of 10001 routes to the main screen after 2 s; any other value
            // routes to login.
            Integer userStatus = SharedPrefsUtils.getInstance(WelcomeActivity.this).getValue("user_status");
            if (userStatus == 10001) {
                // 跳转到首页
                messageHandler.sendEmptyMessageDelayed(1001, 2000);
            } else {
                // 跳转到登录页
                messageHandler.sendEmptyMessageDelayed(1003, 2000);
            }
        }
        // Runs on both branches, but only the first-launch branch has a staged change.
        editor.apply();
    }

    public final void fetchSystemMessage() {
        RetrofitManager.getInstance().getApiService()
                .getSystemMsg("94", "42", "1")
                .enqueue(new Callback<BaseSuccessEntity<SystemMsgEntity>>() {
                    @Override
                    public void onResponse(Call<BaseSuccessEntity<SystemMsgEntity>> call,
                                           Response<BaseSuccessEntity<SystemMsgEntity>> response) {
                        BaseSuccessEntity<SystemMsgEntity> entity = response.body();
                        // Only a non-null body with code 1 overwrites "web_control"; any other
                        // code or a network failure keeps the previously cached value.
                        if (entity != null && entity.getCode() == 1) {
                            SystemMsgEntity data = entity.getData();
                            SharedPrefsUtils.getInstance(WelcomeActivity.this)
                                    .putString("web_control", data.getSystem_content());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseSuccessEntity<SystemMsgEntity>> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onDisagreeClick() {
        // 不同意
        SharedPrefsUtils.getInstance(WelcomeActivity.this)
                .putString("is_agree", "false");
        // 向服务器发送数据（0: 不同意；1：同意）
        uploadAgreeStatus(0);
        // The dialog is dismissed and the reference dropped before the delayed finish.
        if (privacyDialog.isShowing() || privacyDialog != null) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
        // The screen is closed one second after the choice, without routing anywhere.
        new Handler().postDelayed(() -> finish(), 1000);
    }

    @Override
    public void onAgreeClick() {
        // 同意
        SharedPrefsUtils.getInstance(WelcomeActivity.this)
                .putString("is_agree", "true");
        // 向服务器发送数据（0: 不同意；1：同意）
        uploadAgreeStatus(1);
        if (privacyDialog.isShowing() || privacyDialog != null) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
        // After agreeing, routing follows the same path as a returning user who had already
        // agreed.
        checkFirstLaunch();
    }

    @Override
    public void initView() {
        hideTitleLayout();
        fetchSystemMessage();
        // Read once here, so the delayed block uses the value as it was when initView ran.
        String isAgree = SharedPrefsUtils.getInstance(WelcomeActivity.this)
                .getString("is_agree");
        privacyDialog = new PrivacyDialog(this);
        new Handler().postDelayed(() -> {
            // For example, "" (never answered) or "false" shows the dialog again, while "true"
            // routes directly.
            if ("".equals(isAgree)) {
                // 显示提示框
                privacyDialog.show();
            } else if ("false".equals(isAgree)) {
                // 显示提示框
                privacyDialog.show();
            } else {
                checkFirstLaunch();
            }
        }, 500);

        // The listeners are set right after the post but before the 500 ms delay runs, so they are
        // in place before the dialog can be shown.
        privacyDialog.setDisagreeClickListener(this);
        privacyDialog.setAgreeClickListener(this);
    }
}
