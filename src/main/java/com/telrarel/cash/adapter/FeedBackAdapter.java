/*
 * Shows each feedback entry with phone, content, time and a fixed avatar, plus the staff reply
 * when one exists, rendered from HTML.
 */
package com.telrarel.cash.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.FeedbackInfoEntity;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackInfoEntity, BaseViewHolder> {

    public FeedBackAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public void convert(BaseViewHolder helper, FeedbackInfoEntity item) {
        helper.setText(R.id.tv_phone,item.getCell_phone());
        helper.setText(R.id.tv_feed,item.getContent());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setImageResource(R.id.iv_head,R.mipmap.icon_head_img);

        // The prefix is an HTML font tag that colours the label red; Html.fromHtml turns it into
        // styled text.
        String replyPrefix = "<font color='#ff0000'>官方客服: </font>";
        String reply = item.getReply_content();
        String replyHtml = replyPrefix + item.getReply_content();
        // Only a null reply hides the view; an empty string still shows it, holding just the red
        // prefix.
        if (reply == null) {
            helper.setVisible(R.id.tv_reply, false);
        } else {
            helper.setVisible(R.id.tv_reply, true);
            helper.setText(R.id.tv_reply, Html.fromHtml(replyHtml));
        }
    }
}
