// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served): base of the chart parts that can be hidden and carry text style.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    /** The text size, given in dp, in pixels. */
    public float getTextSizePx(android.content.res.Resources resources) {
        return textSize * resources.getDisplayMetrics().density;
    }
}
