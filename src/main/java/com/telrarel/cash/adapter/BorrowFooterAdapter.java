/*
 * Renders each sold-out product as a dimmed list row with its logo, name, three tags, quota range
 * and rate. Every row gets the empty-state badge, with no check of the item's own fields.
 */
package com.telrarel.cash.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.SoldOutEntity;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;

public class BorrowFooterAdapter extends BaseQuickAdapter<SoldOutEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, SoldOutEntity item) {
        // The logo value is appended to the base with no separator, so it has to carry its own
        // leading slash.
        String url = "http://images.example/image/images" + item.getLogo();
        ImageLoader.getInstance().loadImage(mContext,url,helper.getView(R.id.iv_logo));
        List<SoldOutEntity.TagsBean> tags = item.getTags();
        helper.setText(R.id.tv_name,item.getName());
        // Tags are read by fixed index, so an item with fewer than three tags throws
        // IndexOutOfBoundsException here.
        helper.setText(R.id.tv_tag1,tags.get(0).getCName());
        helper.setText(R.id.tv_tag2,tags.get(1).getCName());
        helper.setText(R.id.tv_tag3,tags.get(2).getCName());
        helper.setText(R.id.tv_quota,item.getLowerLimitAmount() + "～" + item.getUpperLimitAmount());
        helper.setText(R.id.tv_rate,item.getRate());
        helper.setText(R.id.tv_rate_text, ResourceUtils.getString(R.string.text_loan_rate));
        helper.setAlpha(R.id.cl_list,0.3f);
        helper.setVisible(R.id.iv_empty,true);
    }

    protected BorrowFooterAdapter() {
        super(0);
    }
}
