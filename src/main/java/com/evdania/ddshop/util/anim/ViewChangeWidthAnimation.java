/*
 * Animates a view's layout width from its width at construction to a target. On each frame it
 * writes the layout params so the parent lays the view out again.
 */
package com.evdania.ddshop.util.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 把 View 的宽度从当前值动画到目标宽度
 */
public class ViewChangeWidthAnimation extends Animation {

    private final View view;
    private final int startWidth;
    private final int targetWidth;

    public ViewChangeWidthAnimation(View view, int targetWidth) {
        this.view = view;
        // The start is captured when the animation is built, so a view that has not been laid out
        // yet starts from 0.
        this.startWidth = view.getWidth();
        this.targetWidth = targetWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For example, going from 400 to 200, a time of 0.5 gives 300.
        params.width = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
