package com.evdania.ddshop.widget.star;

import android.content.Context;
import android.util.AttributeSet;

/** The rating bar of the order list's star row. */
public class SimpleRatingBarCustomImage extends SimpleRatingBar {

    public SimpleRatingBarCustomImage(Context context) {
        super(context);
    }

    public SimpleRatingBarCustomImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
