/*
 * Shows a two-page intro banner, then sends the user to UserLoginActivity and marks the guide
 * finished. This happens when the second page is tapped, or when a leftward fling of at least a
 * fifth of the screen width is made while that page is showing. onPageSelected keeps currentPage
 * in step with the banner so the fling check knows which page is shown. Every touch goes through
 * the gesture detector in dispatchTouchEvent before it reaches the views, so initView must build
 * the detector before any touch arrives.
 */
package com.telrarel.cash.activity;

import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.telrarel.cash.R;
import com.telrarel.cash.base.BaseActivity;

import unnamed.DesignSize;
import unnamed.GuideHelper;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.banner_guide_foreground)
    public BGABanner bannerGuideForeground;
    @BindView(R.id.tv_guide_skip)
    public TextView tvGuideSkip;
    @BindView(R.id.btn_guide_enter)
    public Button btnGuideEnter;

    public GestureDetector gestureDetector;
    // minimum horizontal swipe distance on the last page to leave the guide
    public int swipeThreshold;
    /**
     * Set by onPageSelected; 1 is the second and last guide image.
     */
    public int currentPage = 0;


    @Override
    public boolean useDarkStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        final DesignSize designSize = new DesignSize(720, 1280, 1080 / 3, 1920 / 3);
        bannerGuideForeground.setData(designSize, ImageView.ScaleType.CENTER_CROP, R.mipmap.img_guide_1, R.mipmap.img_guide_2);
    }

    @Override
    public void setListeners() {
        bannerGuideForeground.setOnPageChangeListener(this);
        bannerGuideForeground.setDelegate((banner, itemView, model, position) -> {
            // A tap on the first page only moves to the second page; a tap on the second page
            // leaves the guide.
            if (position == 0) {
                banner.setCurrentItem(1);
            }
            if (position == 1) {
                openActivity(UserLoginActivity.class);

                GuideHelper.getInstance().finishGuide();
            }
        });
    }

    @Override
    public void initView() {
        hideTitleLayout();
        tvGuideSkip.setVisibility(View.GONE);

        initGestureDetector();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a screen 1080 pixels wide gives a threshold of 216 pixels.
        swipeThreshold = dm.widthPixels / 5;
    }


    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The difference is positive only when the finger moved left. With a 216-pixel
                // threshold, a fling from x=800 to x=560 (240) qualifies, while any rightward
                // fling gives a negative value and never does.
                if (currentPage == 1 && e1.getRawX() - e2.getRawX() >= swipeThreshold) {
                    openActivity(UserLoginActivity.class);

                    GuideHelper.getInstance().finishGuide();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the detector takes the event, it is turned into ACTION_CANCEL before normal
        // dispatch, so the banner drops its own gesture instead of also acting on the fling.
        if (gestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Only selection updates currentPage; the other page callbacks do nothing.
        currentPage = position;
    }


    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
