/*
 * Binds product rows with logo, name, up to three tags, quota range, rate and upper term. The
 * apply button is hidden, and sold-out items are dimmed and badged.
 */
package com.telrarel.cash.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.SellEmptyEntity;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;

public class NewHomeListAdapter extends BaseQuickAdapter<SellEmptyEntity.ListBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, SellEmptyEntity.ListBean item) {
        String url = "http://images.example/image/images" + item.getLogo();
        ImageLoader.getInstance().loadImage(mContext,url,helper.getView(R.id.iv_logo));
        List<SellEmptyEntity.ListBean.TagsBean> tags = item.getTags();
        helper.setText(R.id.tv_name,item.getName());
        // A tag the item lacks leaves its view empty.
        helper.setText(R.id.tv_tag1,tags.size() > 0 ? tags.get(0).getTagName() : "");
        // Each index is checked on its own, so an item with one tag fills tv_tag1 and clears the
        // other two views. Clearing matters because recycled views keep their earlier text.
        helper.setText(R.id.tv_tag2,tags.size() > 1 ? tags.get(1).getTagName() : "");
        helper.setText(R.id.tv_tag3,tags.size() > 2 ? tags.get(2).getTagName() : "");
        // Amounts are joined as returned, without formatting, around a full-width tilde.
        helper.setText(R.id.tv_quota,item.getLower_limit_amount() + "～" + item.getUpper_limit_amount());
        helper.setText(R.id.tv_rate,item.getRate());
        helper.setText(R.id.tv_term,item.getUpper_limit_stage());
        helper.setText(R.id.tv_quota_text, ResourceUtils.getString(R.string.text_loan_quota));
        helper.setText(R.id.tv_rate_text, ResourceUtils.getString(R.string.text_loan_rate));
        helper.setText(R.id.tv_term_text, ResourceUtils.getString(R.string.text_loan_term));
        helper.setVisible(R.id.tv_apply_to_web, false);
        // Sold-out means the exact string "1": such rows show the badge at 30% opacity, while any
        // other value hides it and restores full opacity.
        helper.setVisible(R.id.iv_empty,"1".equals(item.getSoldOut()));
        helper.setAlpha(R.id.cl_list,"1".equals(item.getSoldOut())?0.3f:1f);
    }

    protected NewHomeListAdapter() {
        super(0);
    }
}
