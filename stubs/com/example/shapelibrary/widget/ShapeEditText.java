// Stand-in for the app's shapelibrary module ShapeEditText (com.example.shapelibrary, never published): an EditText that draws its solid/stroke with a GradientDrawable.
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ShapeEditText extends AppCompatEditText {

    private final ShapeBackground shape;

    public ShapeEditText(Context context) {
        this(context, null);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new ShapeBackground(this);
    }

    public void setMSolid(int color) {
        shape.solid = color;
        shape.apply(this);
    }

    public void setMStroke(int color) {
        shape.stroke = color;
        shape.apply(this);
    }
}
