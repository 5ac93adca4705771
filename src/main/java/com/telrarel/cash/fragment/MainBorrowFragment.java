/*
 * Shows a tabbed borrow page in which FragmentAdapter supplies a child page for each tab. initView
 * gives the adapter the tabTypes ids, and TabLayoutMediator labels tab n with tabTitles[n]. The
 * two arrays are therefore paired by position and must keep the same order. initData and
 * initListeners do nothing.
 */
package com.telrarel.cash.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telrarel.cash.R;
import com.telrarel.cash.adapter.FragmentAdapter;
import com.telrarel.cash.base.BaseFragment;

/**
 * <p>借款</p>
 */
public class MainBorrowFragment extends BaseFragment {

    @BindView(R.id.iv_borrow_logo)
    public ImageView logo;
    @BindView(R.id.tv_borrow_name)
    public TextView name;
    @BindView(R.id.tv_slogan)
    public TextView slogan;
    @BindView(R.id.tv_borrow_apply)
    public TextView apply;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager2;

    public String[] tabTitles = new String[]{"本周热门", "通过率高", "门槛低"};
    /**
     * There is one id per tab, in the same order as tabTitles; the second tab, "通过率高", pairs with
     * 284.
     */
    public int[] tabTypes = new int[]{283, 284, 286};

    @Override
    public int getLayoutId() {
        return R.layout.frg_n_borrow;
    }

    /**
     * No neighbouring pages are built ahead beyond RecyclerView's own caching.
     */
    @Override
    public void initView(View view) {
        //禁止预加载
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this.getChildFragmentManager(), this.getLifecycle());
        fragmentAdapter.setProductIds(tabTypes);
        viewPager2.setAdapter(fragmentAdapter);
        //绑定关联
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            // The position comes from the ViewPager2 page index, so a position beyond tabTitles
            // would throw.
            tab.setText(tabTitles[position]);
        }).attach();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {

    }
}
