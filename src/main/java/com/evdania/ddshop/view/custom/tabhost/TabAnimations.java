/*
 * Static helpers for tab selection effects, each running one 150 ms animation that writes straight
 * into the given view. They scale an icon, blend a text color, change text size in pixels and
 * shift top padding. setRevealBackground swaps in a CircleRevealDrawable, whose reveal plays once
 * the view gives it bounds, or clears the background.
 */
package com.evdania.ddshop.view.custom.tabhost;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TabAnimations {

	/**
	 * 缩放
	 *
	 * @param start
	 * @param end
	 */
	public static void scaleView(ImageView v, float start, float end) {
		// Both axes share one AnimatorSet and duration, so the icon keeps its aspect ratio while
		// it scales.
		ObjectAnimator anim = ObjectAnimator.ofFloat(v, "scaleX", start, end);
		ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "scaleY", start, end);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(150);
		animatorSet.playTogether(anim, anim2);
		animatorSet.start();
	}

	/**
	 * 动画 textview颜色
	 *
	 * @param startColor
	 * @param endColor
	 */
	public static void animateTextColor(TextView textView, int startColor,
										int endColor) {
		final TextView v = textView;
		// ArgbEvaluator blends each ARGB channel on its own, so the text passes through mixed
		// colors rather than the raw int values between the two.
		ValueAnimator valueAnimator = ValueAnimator.ofObject(
				new ArgbEvaluator(), startColor, endColor);
		valueAnimator.setDuration(150);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				v.setTextColor((Integer) animation.getAnimatedValue());
			}
		});
		valueAnimator.start();
	}

	/**
	 * 动画 文字大小
	 *
	 * @param startSize
	 * @param endSize
	 */
	public static void animateTextSize(TextView textView, float startSize, float endSize) {
		final TextView v = textView;
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(startSize, endSize);
		valueAnimator.setDuration(150);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Sizes are read as pixels, not sp, so callers must pass pixel values.
				v.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) animation.getAnimatedValue());
			}
		});
		valueAnimator.start();
	}

	/**
	 * 动画 paddingTop
	 *
	 * @param startPadding
	 * @param endPadding
	 */
	public static void animatePaddingTop(View target, int startPadding, int endPadding) {
		final View v = target;
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(startPadding, endPadding);
		valueAnimator.setDuration(150);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (Float) animation.getAnimatedValue();
				// Left, right and bottom are re-read each frame so only the top changes; the float
				// is cut to an int, so an animated 4.7 is applied as 4.
				v.setPadding(v.getPaddingLeft(), (int) value, v.getPaddingRight(), v.getPaddingBottom());
			}
		});
		valueAnimator.start();
	}

	public static void setDrawableBackground(View view, Drawable drawable, boolean animate) {

	}

	public static void setRevealBackground(View view, int inner, int outer, int shape, boolean animate) {
		if (animate) {
			view.setBackground(new CircleRevealDrawable(inner, outer, shape));
		} else {
			// Without animation the background is removed rather than set to a static color.
			view.setBackground(null);
		}
	}
}
