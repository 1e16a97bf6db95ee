// Stand-in for the app's shapelibrary module ShapeLinearLayout (com.example.shapelibrary, never published): a LinearLayout that draws its solid/stroke/gradient with a GradientDrawable.
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    private final ShapeBackground shape;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new ShapeBackground(this);
    }

    public void setSolid(int color) {
        shape.solid = color;
        shape.gradientStart = null;
        shape.gradientEnd = null;
        shape.apply(this);
    }

    public void setStroke(int color) {
        shape.stroke = color;
        shape.apply(this);
    }

    public void setMGradientStartColor(int color) {
        shape.gradientStart = color;
        shape.apply(this);
    }

    public void setMGradientEndColor(int color) {
        shape.gradientEnd = color;
        shape.apply(this);
    }
}
