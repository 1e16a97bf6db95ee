package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.evdania.ddshop.util.CommonUtils;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * A shape text view that follows the app's text size mode ("text_size_mode": "BigSizeMode" or
 * "NormalSizeMode"): in big mode it shows its big text size, otherwise its normal one.
 */
public class ChangeTextSizeView extends ShapeTextView {

    private boolean ctsv_openTextSizeMode = true;
    private float ctsv_bigModeTextSize;
    private float ctsv_NormalModeTextSize;

    public ChangeTextSizeView(Context context) {
        this(context, null);
    }

    public ChangeTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctsv_NormalModeTextSize = getTextSize();
        ctsv_bigModeTextSize = bigSizeOf(ctsv_NormalModeTextSize);
        refreshTextSize();
    }

    static boolean isBigSizeMode(Context context) {
        return CommonUtils.isBigSizeMode();
    }

    static float bigSizeOf(float normalSize) {
        return normalSize * 1.2f;
    }

    public void setCtsv_openTextSizeMode(boolean open) {
        ctsv_openTextSizeMode = open;
    }

    public void setCtsv_bigModeTextSize(float size) {
        ctsv_bigModeTextSize = size;
    }

    public void setCtsv_NormalModeTextSize(float size) {
        ctsv_NormalModeTextSize = size;
    }

    /** Applies the size of the current text size mode. */
    public void refreshTextSize() {
        if (!ctsv_openTextSizeMode) {
            return;
        }
        float size = isBigSizeMode(getContext()) ? ctsv_bigModeTextSize : ctsv_NormalModeTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshTextSize();
    }
}
