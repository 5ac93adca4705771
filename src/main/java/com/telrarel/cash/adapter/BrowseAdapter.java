/*
 * Binds each browsing-history entry to a row showing its logo, name and creation time, and
 * registers the apply button for child clicks.
 */
package com.telrarel.cash.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.BrowseListEntity;

import unnamed.ImageLoader;

public class BrowseAdapter extends BaseQuickAdapter<BrowseListEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, BrowseListEntity item) {
        String url = "http://images.example/image/images" + item.getLogo();
        ImageLoader.getInstance().loadImage(mContext,url,helper.getView(R.id.iv_browse_logo));
        helper.setText(R.id.tv_browse_name,item.getName());
        helper.setText(R.id.tv_browse_date,item.getCreate_time());
        // This only registers the id; the action comes from whatever child-click listener the
        // owner sets on this adapter.
        helper.addOnClickListener(R.id.tv_browse_apply);
    }

    protected BrowseAdapter() {
        super(0);
    }
}
