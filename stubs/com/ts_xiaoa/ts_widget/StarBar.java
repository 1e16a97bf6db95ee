// Stand-in for the ts_widget library (com.ts_xiaoa.ts_widget, a private module, not served): shows a rating as a row of five stars, the first ones filled.
package com.ts_xiaoa.ts_widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StarBar extends AppCompatTextView {

    private static final int STARS = 5;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStarCount(0);
    }

    /** Fills this many of the five stars (rounded to whole stars). */
    public void setStarCount(float count) {
        int filled = Math.max(0, Math.min(STARS, Math.round(count)));
        SpannableString stars = new SpannableString("★★★★★");
        stars.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB400")), 0, filled, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stars.setSpan(new ForegroundColorSpan(Color.parseColor("#DDDDDD")), filled, STARS, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(stars);
    }
}
