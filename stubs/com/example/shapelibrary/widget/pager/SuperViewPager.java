// Stand-in for the app's shapelibrary module SuperViewPager (com.example.shapelibrary, never published): a ViewPager whose page changes can be made to jump without the scroll animation.
package com.example.shapelibrary.widget.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SuperViewPager extends ViewPager {

    private boolean hasScrollAnim = true;

    public SuperViewPager(Context context) {
        super(context);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasScrollAnim(boolean hasScrollAnim) {
        this.hasScrollAnim = hasScrollAnim;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, hasScrollAnim);
    }
}
