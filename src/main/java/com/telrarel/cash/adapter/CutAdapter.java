/*
 * Binds products to compact rows with logo, name and a raw quota range, and dims and badges rows
 * whose item is sold out.
 */
package com.telrarel.cash.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.SellEmptyEntity;

import unnamed.ImageLoader;

public class CutAdapter extends BaseQuickAdapter<SellEmptyEntity.ListBean, BaseViewHolder> {

    public CutAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, SellEmptyEntity.ListBean item) {
        String url = "http://images.example/image/images" + item.getLogo();
        ImageLoader.getInstance().loadImage(mContext, url, helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getName());
        // Amounts are joined as returned, without formatting, around a hyphen.
        helper.setText(R.id.tv_quota, item.getLower_limit_amount() + "-" + item.getUpper_limit_amount());

        helper.setVisible(R.id.iv_empty, "1".equals(item.getSoldOut()));
        // Only ll_xkz is dimmed, to 30% opacity when the sold-out flag is "1".
        helper.setAlpha(R.id.ll_xkz, "1".equals(item.getSoldOut()) ? 0.3f : 1f);
    }
}
