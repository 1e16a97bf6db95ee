/*
 * Animates a view's layout height from its height at construction to a target. On each frame it
 * writes the layout params so the parent lays the view out again.
 */
package com.evdania.ddshop.util.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 把 View 的高度从当前值动画到目标高度
 */
public class ViewChangeHeightAnimation extends Animation {

    private final View view;
    private final int startHeight;
    private final int targetHeight;

    public ViewChangeHeightAnimation(View view, int targetHeight) {
        this.view = view;
        // The start is captured when the animation is built, so a view that has not been laid out
        // yet starts from 0.
        this.startHeight = view.getHeight();
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height moves linearly with interpolatedTime. For example, from 100 to 300, a time of
        // 0.25 gives 150.
        params.height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
