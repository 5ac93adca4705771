/*
 * Profile page that shows the stored phone number in masked form and offers four actions. initView
 * reads cellPhone through SharedPrefsUtils and masks it with AppUtils.maskPhone using 3 and 7.
 * onViewClicked dispatches on the view id to customer service, feedback, settings or logout.
 * Logout writes user_status, clears the "config" preferences, finishes the other activities
 * through ActivityStack and opens the login screen.
 */
package com.telrarel.cash.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrarel.cash.R;
import com.telrarel.cash.activity.FeedActivity;
import com.telrarel.cash.activity.SetActivity;
import com.telrarel.cash.activity.UserLoginActivity;
import com.telrarel.cash.base.BaseFragment;

import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.SharedPrefsUtils;

/**
 * <p>个人</p>
 */
public class PersonalFragment extends BaseFragment {

    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_customer)
    public TextView tvCustomer;
    @BindView(R.id.tv_feed)
    public TextView tvFeedback;
    @BindView(R.id.tv_out)
    public TextView tvOut;
    @BindView(R.id.tv_set)
    public TextView tvSetting;

    @Override
    public int getLayoutId() {
        return R.layout.frg_n_me;
    }

    @Override
    public void initView(View view) {
        String phone = SharedPrefsUtils.getInstance(this.context).getString("cellPhone");
        tvPhone.setText(AppUtils.maskPhone(phone, 3, 7));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    /**
     * These four ids are bound to this one method, which tells them apart by view id.
     */
    @OnClick({R.id.tv_customer, R.id.tv_out, R.id.tv_set, R.id.tv_feed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer:
                AppUtils.contactCustomerService(this.context);
                break;
            case R.id.tv_feed:
                openActivity(FeedActivity.class);
                break;
            case R.id.tv_out:
                // user_status is written through SharedPrefsUtils before the "config" file is
                // cleared. apply() updates the in-memory preferences at once and writes to disk in
                // the background, so the login screen already sees the cleared values.
                SharedPrefsUtils.getInstance(this.context).put("user_status", 10002);
                this.context.getSharedPreferences("config", Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .apply();
                ActivityStack.getInstance().finishOthers();
                openActivity(UserLoginActivity.class);
                break;
            case R.id.tv_set:
                openActivity(SetActivity.class);
                break;
        }
    }
}
