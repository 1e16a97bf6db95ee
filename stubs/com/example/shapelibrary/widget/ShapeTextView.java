// Stand-in for the app's shapelibrary module ShapeTextView (com.example.shapelibrary, never published): a TextView that draws its solid/stroke/gradient with a GradientDrawable.
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    private final ShapeBackground shape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new ShapeBackground(this);
    }

    public void setMSolid(int color) {
        shape.solid = color;
        shape.gradientStart = null;
        shape.gradientEnd = null;
        shape.apply(this);
    }

    public void setMStroke(int color) {
        shape.stroke = color;
        shape.apply(this);
    }

    public void setMStrokeWidth(int width) {
        shape.strokeWidth = width;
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
