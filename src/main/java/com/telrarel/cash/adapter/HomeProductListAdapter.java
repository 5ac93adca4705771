/*
 * Binds product rows with logo, name, three tags, quota range, rate and upper term, and sets row
 * opacity from the item's browse flag. A browse value of "0" leaves the row fully opaque; any
 * other value, null included, dims it to 30%. Both branches fill the same fields and hide the
 * apply button and empty badge, so opacity is the only visible difference.
 */
package com.telrarel.cash.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.HomeListEntity;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;

public class HomeProductListAdapter extends BaseQuickAdapter<HomeListEntity.ListBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, HomeListEntity.ListBean item) {
        String url = "http://images.example/image/images" + item.getLogo();
        ImageLoader.getInstance().loadImage(mContext, url, helper.getView(R.id.iv_logo));
        List<HomeListEntity.ListBean.TagsBean> tags = item.getTags();
        if ("0".equals(item.getBrowse())) {
            helper.setAlpha(R.id.cl_list, 1.0f);
            helper.setText(R.id.tv_name, item.getName());
            // Tags are read at fixed indexes in both branches, so every item needs at least three
            // tags.
            helper.setText(R.id.tv_tag1, tags.get(0).getCName());
            helper.setText(R.id.tv_tag2, tags.get(1).getCName());
            helper.setText(R.id.tv_tag3, tags.get(2).getCName());
            helper.setText(R.id.tv_quota, item.getLowerLimitAmount() + "～" + item.getUpperLimitAmount());
            helper.setText(R.id.tv_rate, item.getRate());
            // Only the upper stage limit is shown as the term value, next to the fixed label
            // strings.
            helper.setText(R.id.tv_term, item.getUpperLimitStage());
            helper.setText(R.id.tv_quota_text, ResourceUtils.getString(R.string.text_loan_quota));
            helper.setText(R.id.tv_rate_text, ResourceUtils.getString(R.string.text_loan_rate));
            helper.setText(R.id.tv_term_text, ResourceUtils.getString(R.string.text_loan_term));
            helper.setVisible(R.id.tv_apply_to_web, false);
            helper.setVisible(R.id.iv_empty, false);
        } else {
            // Alpha is set in both branches on every bind, so a recycled view that showed a
            // browsed item returns to full opacity for an unbrowsed one.
            helper.setAlpha(R.id.cl_list, 0.3f);
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_tag1, tags.get(0).getCName());
            helper.setText(R.id.tv_tag2, tags.get(1).getCName());
            helper.setText(R.id.tv_tag3, tags.get(2).getCName());
            helper.setText(R.id.tv_quota, item.getLowerLimitAmount() + "～" + item.getUpperLimitAmount());
            helper.setText(R.id.tv_rate, item.getRate());
            helper.setText(R.id.tv_term, item.getUpperLimitStage());
            helper.setText(R.id.tv_quota_text, ResourceUtils.getString(R.string.text_loan_quota));
            helper.setText(R.id.tv_rate_text, ResourceUtils.getString(R.string.text_loan_rate));
            helper.setText(R.id.tv_term_text, ResourceUtils.getString(R.string.text_loan_term));
            helper.setVisible(R.id.tv_apply_to_web, false);
            // The empty badge stays hidden here too; this adapter never shows it.
            helper.setVisible(R.id.iv_empty,false);
        }
    }

    protected HomeProductListAdapter() {
        super(0);
    }
}
