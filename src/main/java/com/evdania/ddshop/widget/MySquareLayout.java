/*
 * Makes a relative layout square by measuring its height with the same spec as its width.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A layout as tall as it is wide. */
public class MySquareLayout extends RelativeLayout {

    public MySquareLayout(Context context) {
        super(context);
    }

    public MySquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice gives the height the same mode and size, so a 300px-wide
        // slot also gets a 300px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
