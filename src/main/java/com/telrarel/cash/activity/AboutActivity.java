/*
 * Shows an about screen. initView sets the back button and the title, and initData requests a
 * system message whose content fills the about text and writes a version label. Network failures
 * and non-success responses leave both texts as the layout defines them.
 */
package com.telrarel.cash.activity;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrarel.cash.R;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.BaseSuccessEntity;
import com.telrarel.cash.entity.SystemMsgEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.RetrofitManager;
import unnamed.ResourceUtils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_about_us)
    public TextView tvAboutUs;
    @BindView(R.id.tv_version_code)
    public TextView tvVersionCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        configureStatusBar(false, true, "", false);
        // The request is asynchronous, so the screen shows the layout's own texts until the
        // response arrives.
        RetrofitManager.getInstance().getApiService().getSystemMsg("1", "42", "1").enqueue(new Callback<BaseSuccessEntity<SystemMsgEntity>>() {

            @Override
            @SuppressLint({"SetTextI18n"})
            public void onResponse(Call<BaseSuccessEntity<SystemMsgEntity>> call, Response<BaseSuccessEntity<SystemMsgEntity>> response) {
                BaseSuccessEntity<SystemMsgEntity> body = response.body();
                // Both texts change only for code 1 with non-null data; the version label is the
                // localized prefix followed by two spaces and a fixed number.
                if (body != null && body.getCode() == 1) {
                    SystemMsgEntity data = body.getData();
                    if (data != null) {
                        AboutActivity.this.tvAboutUs.setText(data.getSystem_content());
                        AboutActivity.this.tvVersionCode.setText(ResourceUtils.getString(R.string.text_version) + "  1.0.7");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessEntity<SystemMsgEntity>> call, Throwable throwable) {
            }
        });
    }

    @Override
    public void initView() {
        showLeftImage();
        setTitle(ResourceUtils.getString(R.string.text_about_us));
    }

    @Override
    public void setListeners() {
    }

    @Override
    public boolean useDarkStatusBar() {
        return true;
    }

    public boolean configureStatusBar(boolean enabled, boolean visible, String text, boolean fitWindow) {
        return enabled;
    }
}
