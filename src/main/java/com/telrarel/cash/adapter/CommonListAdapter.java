/*
 * Binds product rows for a list shared by several hosts and restyles them by where the list is
 * shown. When fragmentName equals "NHomeFragment", adapter positions 0 and 1 get the highlighted
 * background, colours and recommend badge; other rows get the plain style. Row margins are
 * rewritten on every bind, and sold-out items are dimmed and badged in any host. The host must
 * call setFragmentName before items bind, or every row takes the plain style.
 */
package com.telrarel.cash.adapter;


import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrarel.cash.R;
import com.telrarel.cash.entity.SellEmptyEntity;

import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.NumberUtils;

public class CommonListAdapter extends BaseQuickAdapter<SellEmptyEntity.ListBean, BaseViewHolder> {
    /**
     * Compared against "NHomeFragment" on every bind; null or any other value selects the plain
     * style.
     */
    public String fragmentName;

    public CommonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, SellEmptyEntity.ListBean item) {
        // On the home fragment the first two items are highlighted
        if ("NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() == 1) {
            // Reached only for position 1 on the home fragment, which gets a 12dp top margin. The
            // cast holds only while rl_list is the item's root view, whose params RecyclerView
            // supplies.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.rl_list).getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 12.0F), 0, 0);
            // Setting the params back makes the view lay out again with the new margins.
            helper.getView(R.id.rl_list).setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.rl_list).getLayoutParams();
            // Margins are rewritten on each bind, so a recycled view that last showed position 1
            // loses its top margin and gets a 1dp bottom margin.
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(mContext, 1.0F));
            helper.getView(R.id.rl_list).setLayoutParams(layoutParams);
        }
        String url = "http://images.example/image/images" + item.getLogo();
        ImageLoader.getInstance().loadImage(mContext, url, helper.getView(R.id.iv_logo));
        // Each styling line repeats one test: home fragment and adapter position below 2.
        // Positions 0 and 1 take the first resource, all others the second. Both branches are set
        // every time, so recycled views are reset.
        helper.setVisible(R.id.iv_rec, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2);
        helper.setBackgroundRes(R.id.rl_list, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2 ? R.mipmap.icon_item_bg : R.color.colorWhite);
        helper.setBackgroundRes(R.id.tv_slogan, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2 ? R.drawable.shape_8_red : R.drawable.shape_8);
        helper.setBackgroundRes(R.id.tv_apply_to_web, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2 ? R.drawable.shape_15_yellow : R.drawable.shape_15);
        helper.setTextColor(R.id.tv_quota, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2 ? mContext.getResources().getColor(R.color.color6E) : mContext.getResources().getColor(R.color.color4D));
        helper.setTextColor(R.id.tv_slogan, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2 ? mContext.getResources().getColor(R.color.colorWhite) : mContext.getResources().getColor(R.color.colorFF));

        helper.setTextColor(R.id.tv_rate, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2 ? mContext.getResources().getColor(R.color.colorD2) : mContext.getResources().getColor(R.color.color99));

        helper.setBackgroundColor(R.id.view_line, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2 ? mContext.getResources().getColor(R.color.colorD2) : mContext.getResources().getColor(R.color.color99));
        helper.setTextColor(R.id.tv_term, "NHomeFragment".equals(fragmentName) && helper.getAdapterPosition() < 2 ? mContext.getResources().getColor(R.color.colorD2) : mContext.getResources().getColor(R.color.color99));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_quota, NumberUtils.formatAmount(item.getLower_limit_amount()) + "-" + NumberUtils.formatAmount(item.getUpper_limit_amount()));
        helper.setText(R.id.tv_slogan, item.getSlogan());
        // Rate and term get fixed label prefixes, and the term joins lower and upper stage with a
        // hyphen.
        helper.setText(R.id.tv_rate, "月利率" + item.getRate());
        helper.setText(R.id.tv_term, "期限" + item.getLower_limit_stage() + "-" + item.getUpper_limit_stage());

        // Sold-out means the exact string "1"; any other value, null included, keeps full opacity
        // and hides the badge.
        helper.setVisible(R.id.iv_empty, "1".equals(item.getSoldOut()));
        helper.setAlpha(R.id.rl_list, "1".equals(item.getSoldOut()) ? 0.3f : 1f);
    }

    /**
     * Rows already bound keep their style until they are bound again.
     */
    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }
}
