/*
 * Binds each applicant entry to a list row. The row shows the entry's name as tag text and loads
 * an icon whose image path is built from the entry's id.
 */
package com.telrarel.cash.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.ProductDetailEntity;

import unnamed.ImageLoader;

public class ApplyTagAdapter extends BaseQuickAdapter<ProductDetailEntity.ApplicantBean , BaseViewHolder> {

    public ApplyTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductDetailEntity.ApplicantBean item) {
        helper.setText(R.id.tv_tag,item.getC_name());
        // The id becomes the file name under the fixed image base, so an id of 7 loads
        // "applicant/7.png".
        String url = "http://images.example/image/images/applicant/" + item.getC_id() + ".png";
        ImageLoader.getInstance().loadImage(mContext,url,helper.getView(R.id.iv_tag));
    }
}
