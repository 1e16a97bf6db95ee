// Stand-in for the app's shapelibrary module ShapeRelativeLayout (com.example.shapelibrary, never published): a RelativeLayout that draws its solid/stroke with a GradientDrawable.
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

    private final ShapeBackground shape;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new ShapeBackground(this);
    }

    public void setSolid(int color) {
        shape.solid = color;
        shape.apply(this);
    }

    public void setStroke(int color) {
        shape.stroke = color;
        shape.apply(this);
    }
}
