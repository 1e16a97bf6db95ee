// Stand-in for XBanner (com.app.abby.xbanner, a source-copied module, not served): an auto-playing, looping image carousel with dot indicators.
package com.app.abby.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Shows one page per URL in a ViewPager, with a row of dots over its bottom edge. start reads the
 * settings set before it, builds the pages and dots, and posts a Runnable on a main-thread
 * Handler. That Runnable advances one page every delay milliseconds and posts itself again, until
 * releaseBanner or detaching from the window removes it.
 */
public class XBanner extends FrameLayout {

    public interface BannerPageListener {
        void onBannerClick(int position);

        void onBannerDragging(int position);

        void onBannerIdle(int position);

        void onPageChanged(int position);
    }

    private final ViewPager pager;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private ImageLoader imageLoader;
    private BannerPageListener bannerPageListener;
    private int delay = 3000;
    private boolean autoPlay;
    private int selectedIndicator;
    private int unselectedIndicator;
    private int indicatorWidth;
    private int indicatorHeight;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size(), true);
            }
            handler.postDelayed(this, delay);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicators, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                if (bannerPageListener != null) {
                    bannerPageListener.onPageChanged(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (bannerPageListener == null) {
                    return;
                }
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    bannerPageListener.onBannerDragging(pager.getCurrentItem());
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    bannerPageListener.onBannerIdle(pager.getCurrentItem());
                }
            }
        });
    }

    public XBanner setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public XBanner setImageUrls(List<String> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    public XBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** The page transition; this stand-in always slides. */
    public XBanner setBannerTypes(int bannerType) {
        return this;
    }

    /** 0 left, 1 centre, 2 right. */
    public XBanner setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) indicators.getLayoutParams();
        int horizontal = gravity == 0 ? Gravity.START : gravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        indicators.setLayoutParams(lp);
        return this;
    }

    public XBanner setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public XBanner setBannerPageListener(BannerPageListener bannerPageListener) {
        this.bannerPageListener = bannerPageListener;
        return this;
    }

    public XBanner setUpIndicators(int selectedRes, int unselectedRes) {
        selectedIndicator = selectedRes;
        unselectedIndicator = unselectedRes;
        return this;
    }

    public XBanner setUpIndicatorSize(int width, int height) {
        indicatorWidth = width;
        indicatorHeight = height;
        return this;
    }

    public XBanner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Builds the pages and indicators and starts playing when auto play is on. */
    public void start() {
        pager.setAdapter(new BannerAdapter());
        indicators.removeAllViews();
        if (urls.size() > 1) {
            int w = indicatorWidth > 0 ? indicatorWidth : (int) (6 * getResources().getDisplayMetrics().density);
            int h = indicatorHeight > 0 ? indicatorHeight : w;
            for (int i = 0; i < urls.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                lp.leftMargin = lp.rightMargin = w / 2;
                indicators.addView(dot, lp);
            }
        }
        showIndicator(0);
        handler.removeCallbacks(next);
        if (autoPlay && urls.size() > 1) {
            handler.postDelayed(next, delay);
        }
    }

    /** Stops playing. */
    public void releaseBanner() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ImageView dot = (ImageView) indicators.getChildAt(i);
            int res = i == position ? selectedIndicator : unselectedIndicator;
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                GradientDrawable plain = new GradientDrawable();
                plain.setShape(GradientDrawable.OVAL);
                plain.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
                dot.setImageDrawable(plain);
            }
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            String url = urls.get(position);
            ImageView imageView;
            if (url != null && url.toLowerCase().endsWith(".gif")) {
                GifImageView gif = new GifImageView(getContext());
                gif.setScaleType(scaleType);
                if (imageLoader != null) {
                    imageLoader.loadGifs(url, gif, scaleType);
                }
                imageView = gif;
            } else {
                imageView = new ImageView(getContext());
                imageView.setScaleType(scaleType);
                if (imageLoader != null) {
                    imageLoader.loadImages(getContext(), url, imageView);
                }
            }
            imageView.setOnClickListener(v -> {
                if (bannerPageListener != null) {
                    bannerPageListener.onBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
