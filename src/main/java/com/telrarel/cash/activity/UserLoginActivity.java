/*
 * Runs a two-step phone login: the user asks for a code, which the server sends to the number,
 * then submits the number and the code. Every action first checks that the number is exactly 11
 * digits, and login also needs a code and a ticked agreement. Failures appear in the tips line
 * rather than in a toast. Asking for a code disables its button for a 60 s countdown. A successful
 * login stores the member in preferences, opens MainActivity and finishes the other screens.
 */
package com.telrarel.cash.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telrarel.cash.MainActivity;
import com.telrarel.cash.R;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.BaseEntity;
import com.telrarel.cash.entity.SyLoginEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityStack;
import unnamed.ResourceUtils;
import unnamed.RetrofitManager;
import unnamed.SharedPrefsUtils;

/**
 * Login with a phone number and the code the server sends to it.
 */
public class UserLoginActivity extends BaseActivity {
    @BindView(R.id.rl_register)
    public RelativeLayout rlLogin;
    @BindView(R.id.tv_toast_text)
    public TextView tvTips;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.iv_agree)
    public ImageView ivAgree;
    @BindView(R.id.ll_protocol)
    public LinearLayout llProtocol;

    /**
     * Starts false, so login is refused until the protocol row has been tapped once; each tap
     * flips it.
     */
    public boolean agreed;
    /**
     * Held so that onDestroy can cancel it; it stays null until a code has been sent successfully.
     */
    public CountDownTimer countDown;

    @Override
    public boolean useDarkStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitleLayout();
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListeners() {
    }

    /**
     * Enables the login button when both fields hold at least one character; untrimmed length is
     * used, so a single space also counts.
     */
    public void onAfterTextChange(Editable editable) {
        tvLogin.setEnabled(etPhone.getText().length() > 0 && etCode.getText().length() > 0);
    }

    /**
     * Handles taps on the tips line, the code button, the protocol row, the agreement link and the
     * login button; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toast_text:
                tvTips.setVisibility(View.GONE);
                break;
            case R.id.tv_get_code:
                if (checkPhone()) {
                    sendCode(getPhone());
                }
                break;
            case R.id.ll_protocol:
                agreed = !agreed;
                ivAgree.setImageResource(agreed ? R.mipmap.icon_agree_select : R.mipmap.icon_agree_unselect);
                break;
            case R.id.tv_agreement:
                // Opens X5Activity with the agreement title under "name" and its address under
                // "url".
                Bundle bundle = new Bundle();
                bundle.putString("name", ResourceUtils.getString(R.string.text_agreement));
                bundle.putString("url", ResourceUtils.getString(R.string.agreement_url));
                openActivityWithBundle(X5Activity.class, bundle);
                break;
            case R.id.tv_login:
                // Checks run in order: phone format, then code, then agreement; only the first one
                // that fails is shown in the tips line.
                if (!checkPhone()) {
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showTips(ResourceUtils.getString(R.string.text_code_empty));
                } else if (!agreed) {
                    showTips(ResourceUtils.getString(R.string.text_agree_first));
                } else {
                    login(getPhone(), etCode.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Trimmed, so "13812345678 " with a trailing space still passes checkPhone.
     */
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    public boolean checkPhone() {
        // matches must cover the whole string, exactly 11 digits: "13812345678" passes, while 10
        // digits or "+8613812345678" fail.
        if (!getPhone().matches("\\d{11}")) {
            showTips(ResourceUtils.getString(R.string.text_phone_error));
            return false;
        }
        return true;
    }

    public void showTips(String tips) {
        tvTips.setText(tips);
        tvTips.setVisibility(View.VISIBLE);
    }

    public final void sendCode(String phone) {
        // Disabled before the request so that repeated taps can't send several codes. Both failure
        // paths enable it again, while success leaves it disabled until the countdown ends.
        tvGetCode.setEnabled(false);
        RetrofitManager.getInstance().getApiService().sendCode(phone).enqueue(new Callback<BaseEntity<String>>() {
            @Override
            public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                BaseEntity<String> body = response.body();
                if (body != null && body.getCode() == 1) {
                    startCountDown();
                } else {
                    tvGetCode.setEnabled(true);
                    showTips(body == null ? ResourceUtils.getString(R.string.text_network_error) : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                tvGetCode.setEnabled(true);
                showTips(ResourceUtils.getString(R.string.text_network_error));
            }
        });
    }

    public final void startCountDown() {
        // Counts 60 s down in 1 s steps while the button stays disabled.
        countDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 45900 ms left shows "45s".
                tvGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The button comes back with its original label only here, when the minute is
                // over.
                tvGetCode.setEnabled(true);
                tvGetCode.setText(ResourceUtils.getString(R.string.text_get_code));
            }
        }.start();
    }

    public final void login(String phone, String code) {
        // The dialog is dismissed at the start of both callbacks, on success and on failure alike.
        showLoadingDialog();
        RetrofitManager.getInstance().getApiService().login(phone, code).enqueue(new Callback<BaseEntity<SyLoginEntity>>() {
            @Override
            public void onResponse(Call<BaseEntity<SyLoginEntity>> call, Response<BaseEntity<SyLoginEntity>> response) {
                dismissLoading();
                BaseEntity<SyLoginEntity> body = response.body();
                // Needs data as well as code 1, because the member's id and phone are read from
                // it.
                if (body != null && body.getCode() == 1 && body.getData() != null) {
                    SharedPrefsUtils prefs = SharedPrefsUtils.getInstance(UserLoginActivity.this);
                    prefs.putString("memberId", body.getData().getId());
                    prefs.putString("cellPhone", body.getData().getCell_phone());
                    prefs.put("user_status", 10001);
                    // MainActivity is started before the others are finished. startActivity only
                    // queues the new screen, so it is not yet in ActivityStack and survives
                    // finishOthers, while this login screen is finished with the rest.
                    openActivity(MainActivity.class);
                    ActivityStack.getInstance().finishOthers();
                } else {
                    showTips(body == null ? ResourceUtils.getString(R.string.text_network_error) : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<SyLoginEntity>> call, Throwable t) {
                dismissLoading();
                showTips(ResourceUtils.getString(R.string.text_network_error));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            countDown.cancel();
        }
    }
}
