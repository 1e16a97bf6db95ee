// Stand-in helper of the app's shapelibrary module (com.example.shapelibrary, never published): the solid/stroke/gradient background that its Shape* views draw.
package com.example.shapelibrary.widget;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Holds one view's shape settings and paints them as a GradientDrawable background. */
final class ShapeBackground {
    int solid;
    int stroke;
    int strokeWidth = 1;
    float radius;
    Integer gradientStart;
    Integer gradientEnd;

    ShapeBackground(View view) {
        radius = 4 * view.getResources().getDisplayMetrics().density;
    }

    void apply(View view) {
        GradientDrawable d = new GradientDrawable();
        if (gradientStart != null || gradientEnd != null) {
            int start = gradientStart != null ? gradientStart : solid;
            int end = gradientEnd != null ? gradientEnd : start;
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(new int[]{start, end});
        } else {
            d.setColor(solid);
        }
        if (stroke != 0) {
            d.setStroke(Math.max(1, (int) (strokeWidth * view.getResources().getDisplayMetrics().density)), stroke);
        }
        d.setCornerRadius(radius);
        view.setBackground(d);
    }
}
