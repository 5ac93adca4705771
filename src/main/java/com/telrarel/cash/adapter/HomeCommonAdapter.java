/*
 * Binds product rows with logo, name, three tags, quota range and rate. Only the first row gets
 * the recommend badge, and sold-out items are dimmed.
 */
package com.telrarel.cash.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.SellEmptyEntity;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;

public class HomeCommonAdapter extends BaseQuickAdapter<SellEmptyEntity.ListBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, SellEmptyEntity.ListBean item) {
        String url = "http://images.example/image/images" + item.getLogo();
        ImageLoader.getInstance().loadImage(mContext, url, helper.getView(R.id.iv_logo));
        List<SellEmptyEntity.ListBean.TagsBean> tags = item.getTags();
        helper.setText(R.id.tv_name, item.getName());
        // Tags are read at fixed indexes 0 to 2, so each item needs at least three tags or binding
        // throws IndexOutOfBoundsException.
        helper.setText(R.id.tv_tag1, tags.get(0).getTagName());
        helper.setText(R.id.tv_tag2, tags.get(1).getTagName());
        helper.setText(R.id.tv_tag3, tags.get(2).getTagName());
        helper.setText(R.id.tv_quota, item.getLower_limit_amount() + "～" + item.getUpper_limit_amount());
        helper.setText(R.id.tv_rate, item.getRate());
        helper.setText(R.id.tv_rate_text, ResourceUtils.getString(R.string.text_loan_rate));
        // Layout position 0 is the first row as of the latest layout pass; every other row hides
        // the badge.
        helper.setVisible(R.id.iv_recommend, helper.getLayoutPosition() == 0);

        // A sold-out flag of "1" shows the empty badge at 30% opacity; any other value is fully
        // opaque.
        helper.setVisible(R.id.iv_empty, "1".equals(item.getSoldOut()));
        helper.setAlpha(R.id.cl_list, "1".equals(item.getSoldOut()) ? 0.3f : 1f);
    }

    protected HomeCommonAdapter() {
        super(0);
    }
}
