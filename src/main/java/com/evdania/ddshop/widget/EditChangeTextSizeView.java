/*
 * Gives an edit text the same big or normal text size switch as ChangeTextSizeView, reusing its
 * mode check and its 1.2 factor. The size is picked again each time the view is attached to a
 * window.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text that follows the app's text size mode like {@link ChangeTextSizeView}. */
public class EditChangeTextSizeView extends AppCompatEditText {

    /**
     * Read once from the layout, so repeated attaches never compound the scale: an 18px field
     * always shows 21.6px in big mode.
     */
    private final float normalTextSize;

    public EditChangeTextSizeView(Context context) {
        this(context, null);
    }

    public EditChangeTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        normalTextSize = getTextSize();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        float size = ChangeTextSizeView.isBigSizeMode(getContext())
                ? ChangeTextSizeView.bigSizeOf(normalTextSize) : normalTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
