/*
 * Turns a recycler view into a simple pager. While scrolling is enabled, a fling moves exactly one
 * page of scrollDistance pixels in the fling's horizontal direction. disableScroll blocks touches
 * and flings until enableScroll is called.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list that pages by one item width and whose scrolling can be switched off. */
public class PagerRecyclerView extends RecyclerView {

    private int scrollDistance;
    private boolean scrollEnabled = true;

    public PagerRecyclerView(Context context) {
        super(context);
    }

    public PagerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The width of one page (one item). */
    public void setScrollDistance(int scrollDistance) {
        this.scrollDistance = scrollDistance;
    }

    public void enableScroll() {
        scrollEnabled = true;
    }

    public void disableScroll() {
        scrollEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When disabled, touches are neither intercepted nor handled here.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!scrollEnabled) {
            return false;
        }
        // Paging applies only once a page width is set and no OnFlingListener, such as a snap
        // helper, is attached. Otherwise the normal fling runs.
        if (scrollDistance > 0 && getOnFlingListener() == null) {
            // Only the sign of velocityX counts: 4000 and 200 both move one page forward. Vertical
            // velocity is ignored, and a zero velocityX scrolls by 0.
            int pages = velocityX > 0 ? 1 : velocityX < 0 ? -1 : 0;
            smoothScrollBy(pages * scrollDistance, 0);
            return true;
        }
        return super.fling(velocityX, velocityY);
    }
}
