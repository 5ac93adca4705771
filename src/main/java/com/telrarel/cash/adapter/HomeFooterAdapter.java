/*
 * Renders sold-out products as footer rows with no per-item check: each is dimmed to 30%, shows
 * the empty badge and hides the apply button. It fills name, three tags, quota range, rate and
 * upper term, plus fixed label strings, and loads no logo.
 */
package com.telrarel.cash.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.SoldOutEntity;

import java.util.List;

import unnamed.ResourceUtils;

public class HomeFooterAdapter extends BaseQuickAdapter<SoldOutEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, SoldOutEntity item) {
        List<SoldOutEntity.TagsBean> tags = item.getTags();
        helper.setAlpha(R.id.cl_list, 0.3f);
        helper.setText(R.id.tv_name, item.getName());
        // The three fixed-index tag lookups need at least three tags on every item.
        helper.setText(R.id.tv_tag1, tags.get(0).getCName());
        helper.setText(R.id.tv_tag2, tags.get(1).getCName());
        helper.setText(R.id.tv_tag3, tags.get(2).getCName());
        helper.setText(R.id.tv_quota, item.getLowerLimitAmount() + "～" + item.getUpperLimitAmount());
        helper.setText(R.id.tv_rate, item.getRate());
        // Only the upper stage limit is shown as the term.
        helper.setText(R.id.tv_term, item.getUpperLimitStage());
        helper.setText(R.id.tv_quota_text, ResourceUtils.getString(R.string.text_loan_quota));
        helper.setText(R.id.tv_rate_text, ResourceUtils.getString(R.string.text_loan_rate));
        helper.setText(R.id.tv_term_text, ResourceUtils.getString(R.string.text_loan_term));
        helper.setVisible(R.id.tv_apply_to_web, false);
        helper.setVisible(R.id.iv_empty, true);
    }

    protected HomeFooterAdapter() {
        super(0);
    }
}
