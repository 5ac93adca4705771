/*
 * Supplies ViewPager2 with one CommonProductFragment per page, each built from the product id at
 * that page's index.
 */
package com.telrarel.cash.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telrarel.cash.fragment.CommonProductFragment;

public class FragmentAdapter extends FragmentStateAdapter {

    /**
     * Must be set through setProductIds before the pager asks for fragments, and must hold at
     * least three ids, since getItemCount always reports 3 pages.
     */
    public int[] productIds;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setProductIds(int[] data) {
        productIds = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return CommonProductFragment.newInstance(productIds[position]);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
