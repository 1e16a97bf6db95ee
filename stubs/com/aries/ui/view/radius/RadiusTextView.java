// Stand-in for UIWidget's RadiusTextView (com.aries.ui.view.radius, JitPack only, not served): a TextView with rounded corners drawn by a GradientDrawable.
package com.aries.ui.view.radius;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Ignores radius attributes, unlike the library: only a color background gets a fixed 4dp corner.
 */
public class RadiusTextView extends AppCompatTextView {

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            GradientDrawable rounded = new GradientDrawable();
            rounded.setColor(((ColorDrawable) background).getColor());
            rounded.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            setBackground(rounded);
        }
    }
}
