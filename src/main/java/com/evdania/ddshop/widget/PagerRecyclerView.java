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
        if (scrollDistance > 0 && getOnFlingListener() == null) {
            // Ends at the start of the next page in the fling's direction from the dragged offset,
            // or of the nearest page when the fling is too slow to turn one.
            int offset = computeHorizontalScrollOffset();
            int page = Math.abs(velocityX) < getMinFlingVelocity() ? Math.round((float) offset / scrollDistance)
                    : velocityX > 0 ? offset / scrollDistance + 1 : (offset - 1) / scrollDistance;
            smoothScrollBy(page * scrollDistance - offset, 0);
            return true;
        }
        return super.fling(velocityX, velocityY);
    }
}
