// Stand-in for UIWidget's RadiusEditText (com.aries.ui.view.radius, JitPack only, not served): a EditText with rounded corners drawn by a GradientDrawable.
package com.aries.ui.view.radius;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Rounds only a plain colour background, by a fixed 4dp; no layout attribute sets the radius here.
 */
public class RadiusEditText extends AppCompatEditText {

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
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
