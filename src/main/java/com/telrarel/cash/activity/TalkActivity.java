/*
 * Collects one feedback text and posts it with the logged-in member's id. The screen closes only
 * when the server answers with code 1; otherwise it stays open with the text kept, so the user can
 * retry. Answers arrive on the main thread, so the callbacks can touch views and call finish
 * directly.
 */
package com.telrarel.cash.activity;

import android.widget.EditText;

import com.telrarel.cash.R;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ResourceUtils;
import unnamed.RetrofitManager;

/**
 * Writes one feedback message for the member; FeedActivity lists it on return.
 */
public class TalkActivity extends BaseActivity {

    public EditText etContent;

    @Override
    public boolean useDarkStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_talk;
    }

    @Override
    public void initView() {
        showLeftImage();
        setTitle(ResourceUtils.getString(R.string.text_talk));
        etContent = findViewById(R.id.et_content);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    public final void submit() {
        // Trimming first means input of only spaces counts as empty and sends no request.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            showToast(ResourceUtils.getString(R.string.text_talk_empty));
            return;
        }
        // The member id comes from preferences and is "" when nobody is logged in; it is sent as
        // it is.
        RetrofitManager.getInstance().getApiService().addFeedback(ResourceUtils.getMemberId(this), content)
                .enqueue(new Callback<BaseEntity<Object>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
                        BaseEntity<Object> body = response.body();
                        if (body != null && body.getCode() == 1) {
                            finish();
                        } else {
                            // A null body, which Retrofit gives for a non-2xx response, shows the
                            // generic network error; otherwise the server's own message is shown.
                            showToast(body == null ? ResourceUtils.getString(R.string.text_network_error) : body.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<Object>> call, Throwable t) {
                        showToast(ResourceUtils.getString(R.string.text_network_error));
                    }
                });
    }
}
