// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, JitPack only, not served): the view a layout names; its chart API is not written here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
