/*
 * Binds product rows in which only adapter position 0 gets the highlighted style: recommend badge,
 * item background, red slogan and yellow button shapes, and other text colours. All other rows
 * take the plain resources. A sold-out item is dimmed and badged on top of either style.
 */
package com.telrarel.cash.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.SellEmptyEntity;

import unnamed.ImageLoader;
import unnamed.NumberUtils;

public class HomeMoreAdapter extends BaseQuickAdapter<SellEmptyEntity.ListBean, BaseViewHolder> {

    public HomeMoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, SellEmptyEntity.ListBean item) {
        String url = "http://images.example/image/images" + item.getLogo();
        ImageLoader.getInstance().loadImage(mContext,url,helper.getView(R.id.iv_logo));
        // The first item is highlighted
        helper.setVisible(R.id.iv_rec, helper.getAdapterPosition() < 1);
        // Each styling line repeats the test position < 1, so only position 0 takes the first
        // resource; position 3, for example, gets colorWhite and shape_8.
        helper.setBackgroundRes(R.id.rl_list,helper.getAdapterPosition()<1?R.mipmap.icon_item_bg:R.color.colorWhite);
        helper.setBackgroundRes(R.id.tv_slogan,helper.getAdapterPosition()<1?R.drawable.shape_8_red:R.drawable.shape_8);
        helper.setBackgroundRes(R.id.tv_apply_to_web,helper.getAdapterPosition()<1?R.drawable.shape_15_yellow:R.drawable.shape_15);
        helper.setTextColor(R.id.tv_quota, helper.getAdapterPosition()<1?mContext.getResources().getColor(R.color.color6E):mContext.getResources().getColor(R.color.color4D));
        // Both branches are applied on every bind because views are recycled: a view that showed
        // position 0 must be reset to the plain resources.
        helper.setTextColor(R.id.tv_slogan,helper.getAdapterPosition()<1?mContext.getResources().getColor(R.color.colorWhite):mContext.getResources().getColor(R.color.colorFF));

        helper.setTextColor(R.id.tv_rate,helper.getAdapterPosition()<1?mContext.getResources().getColor(R.color.colorD2):mContext.getResources().getColor(R.color.color99));

        helper.setBackgroundColor(R.id.view_line,helper.getAdapterPosition()<1?mContext.getResources().getColor(R.color.colorD2):mContext.getResources().getColor(R.color.color99));
        helper.setTextColor(R.id.tv_term,helper.getAdapterPosition()<1?mContext.getResources().getColor(R.color.colorD2):mContext.getResources().getColor(R.color.color99));
        helper.setText(R.id.tv_name,item.getName());
        // Each bound passes through NumberUtils.formatAmount, and the two results are joined with
        // a hyphen.
        helper.setText(R.id.tv_quota,NumberUtils.formatAmount(item.getLower_limit_amount())+"-"+ NumberUtils.formatAmount(item.getUpper_limit_amount()));
        helper.setText(R.id.tv_slogan,item.getSlogan());
        // Rate and term get fixed label prefixes; the term joins lower and upper stage with a
        // hyphen.
        helper.setText(R.id.tv_rate,"月利率"+item.getRate());
        helper.setText(R.id.tv_term,"期限"+item.getLower_limit_stage()+"-"+item.getUpper_limit_stage());

        // Sold-out means the exact string "1", which dims the row to 30% and shows the empty
        // badge; other values keep full opacity.
        helper.setVisible(R.id.iv_empty,"1".equals(item.getSoldOut()));
        helper.setAlpha(R.id.rl_list,"1".equals(item.getSoldOut())?0.3f:1f);
    }
}
