/*
 * Scales every fling's velocity on both axes by the factor set through setFlingScale before
 * RecyclerView handles it, so the list coasts farther or shorter than normal.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A recycler view whose fling speed is scaled by a factor (1 = normal). */
public class CustomFlingSpeedRecyclerView extends RecyclerView {

    private double flingScale = 1;

    public CustomFlingSpeedRecyclerView(Context context) {
        super(context);
    }

    public CustomFlingSpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingScale(double flingScale) {
        this.flingScale = flingScale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Casting truncates toward zero, so with flingScale 0.5 a velocityX of 3001 becomes 1500.
        return super.fling((int) (velocityX * flingScale), (int) (velocityY * flingScale));
    }
}
