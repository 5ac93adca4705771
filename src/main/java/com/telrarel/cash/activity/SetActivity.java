/*
 * Builds a settings screen whose header shows the base class's left image and the text_set title;
 * it loads no data, and tapping the about row opens AboutActivity with no extras.
 */
package com.telrarel.cash.activity;

import com.telrarel.cash.R;
import com.telrarel.cash.base.BaseActivity;

import unnamed.ResourceUtils;

/**
 * Settings: one row, which opens AboutActivity.
 */
public class SetActivity extends BaseActivity {

    @Override
    public boolean useDarkStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        showLeftImage();
        setTitle(ResourceUtils.getString(R.string.text_set));
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListeners() {
        findViewById(R.id.tv_about).setOnClickListener(v -> openActivity(AboutActivity.class));
    }
}
