/*
 * Draws a rounded bar under a row of tab views that tracks a ViewPager2. bindViewPager stores the
 * tab row, makes each tab select its own page, and listens to page scrolling. onDraw then places
 * the bar between the current tab and the next one by the scroll fraction. Nothing is drawn until
 * bindViewPager has been called.
 */
package com.evdania.ddshop.widget.address;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A line under the tab row of the address picker that follows the page of its ViewPager2: it
 * sits under the tab child of the same index and slides between tabs while paging.
 */
public class TabIndicatorLayout2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewGroup tabs;
    private int position;
    private float offset;

    public TabIndicatorLayout2(Context context) {
        this(context, null);
    }

    public TabIndicatorLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#F71111"));
    }

    public void bindViewPager(ViewGroup tabs, ViewPager2 viewPager) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int index = i;
            View tab = tabs.getChildAt(i);
            // A tab that already has a click listener keeps it, so that tab will not switch pages
            // on its own.
            if (!tab.hasOnClickListeners()) {
                tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            }
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                position = pos;
                offset = positionOffset;
                invalidate();
            }
        });
        // Places the bar under the current page before any scroll callback arrives.
        position = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pages beyond the number of tab children leave the bar undrawn.
        if (tabs == null || position >= tabs.getChildCount()) {
            return;
        }
        View tab = tabs.getChildAt(position);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (offset > 0 && position + 1 < tabs.getChildCount()) {
            View next = tabs.getChildAt(position + 1);
            // Linear interpolation: if the current tab spans 0–100 and the next spans 100–220,
            // offset 0.5 gives left 50 and right 160.
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        // The bar covers the middle half of the span, so 50–160 gives an inset of 27.5 and a bar
        // from 77.5 to 132.5. The corner radius is half the height, which makes the ends round.
        float inset = (right - left) / 4;
        canvas.drawRoundRect(left + inset, 0, right - inset, getHeight(), getHeight() / 2f, getHeight() / 2f, paint);
    }
}
