// Stand-in for BGABanner (cn.bingoogolapple.bgabanner), written for this app, with only the
// members the app calls.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DesignSize;

public class BGABanner extends FrameLayout {
    public ViewPager pager;
    public List<ImageView> pages = new ArrayList<>();
    public Delegate delegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per drawable; a page's model is its resId. */
    public void setData(DesignSize size, ImageView.ScaleType scaleType, int... resIds) {
        pages = new ArrayList<>();
        for (int i = 0; i < resIds.length; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(scaleType);
            iv.setImageResource(resIds[i]);
            int position = i, model = resIds[i];
            iv.setOnClickListener(v -> {
                if (delegate != null) delegate.onBannerItemClick(this, v, model, position);
            });
            pages.add(iv);
        }
        List<ImageView> views = pages;
        // The pager shows each page once, in order, with no auto-play or endless loop. BGABanner,
        // by default, auto-plays and loops its pages.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        pager.setOnPageChangeListener(l);
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public interface Delegate {
        void onBannerItemClick(BGABanner banner, View itemView, Object model, int position);
    }
}
