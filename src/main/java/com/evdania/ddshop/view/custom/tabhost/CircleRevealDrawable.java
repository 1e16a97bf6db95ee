/*
 * Draws a circle that spreads from the middle of its bounds over 200 ms and starts again from zero
 * on every bounds change. onBoundsChange derives the center, the inner cap maxRadius and the end
 * radius, builds a new animator and starts it. Each frame, updateRadius stores the value in radius
 * and invalidates. draw then paints from radius: first an inner-color disc, then an outer-color
 * ring around a fixed inner disc. Shapes 1 and 3 also add a left or right half-disc.
 */
package com.evdania.ddshop.view.custom.tabhost;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * 圆形扩散背景，尺寸变化时自动播放扩散动画
 */
public class CircleRevealDrawable extends Drawable implements Animatable {
	public int shape = 2;//0中间1左边2整个3右边
	public int radius;
	public int diagonalRadius;
	public int maxRadius;
	public int centerX;
	public int centerY;
	public Paint innerPaint;
	public Paint outerPaint;
	public ValueAnimator animator;
	public RectF arcRect;

	public CircleRevealDrawable(int inner, int outer, int shape) {
		innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		innerPaint.setColor(inner);
		outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		outerPaint.setColor(outer);
		arcRect = new RectF();
		this.shape = shape;
	}

	@Override
	public boolean isRunning() {
		// animator is null until the first bounds change, so this returns false then, while start
		// and stop would throw.
		return animator != null && animator.isRunning();
	}

	public final void updateRadius(ValueAnimator animation) {
		// The cast holds because the animator is built with ofInt.
		radius = (Integer) animation.getAnimatedValue();
		invalidateSelf();
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		centerY = (bounds.bottom - bounds.top) / 2;
		centerX = (bounds.right - bounds.left) / 2;
		// For 200×100 bounds: centerX 100, centerY 50, maxRadius 100*3/4 = 75, and diagonalRadius
		// (int) sqrt(12500) = 111, the value the animation ends at.
		maxRadius = Math.max(centerY, centerX) * 3 / 4;
		diagonalRadius = (int) Math.sqrt(centerX * centerX + centerY * centerY);
		animator = ValueAnimator.ofInt(0, diagonalRadius);
		animator.addUpdateListener(this::updateRadius);
		animator.setDuration(200);
		start();
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {

	}

	@Override
	public int getOpacity() {
		return 1;
	}

	@Override
	public void draw(Canvas canvas) {
		// With 200×100 bounds, radius 0–75 paints only the inner disc, 76–100 paints an outer disc
		// of that radius under the 75 inner disc, and above 100 the outer disc stays at centerX.
		if (radius > centerX) {
			int count = canvas.save();
			canvas.drawCircle(centerX, centerY, centerX, outerPaint);
			canvas.restoreToCount(count);
			count = canvas.save();
			canvas.drawCircle(centerX, centerY, maxRadius, innerPaint);
			canvas.restoreToCount(count);
		} else if (radius > maxRadius) {
			int count = canvas.save();
			canvas.drawCircle(centerX, centerY, radius, outerPaint);
			canvas.restoreToCount(count);
			count = canvas.save();
			canvas.drawCircle(centerX, centerY, maxRadius, innerPaint);
			canvas.restoreToCount(count);
		} else {
			canvas.drawCircle(centerX, centerY, radius, innerPaint);
		}
		if (shape != 2) {
			arcRect.left = centerX - radius;
			arcRect.right = centerX + radius;
			arcRect.top = centerY - radius;
			arcRect.bottom = centerY + radius;
		}
		// Start angle 90 with a 180° sweep covers the left half, and -90 covers the right half,
		// both filled to the center.
		if (shape == 1) {
			canvas.drawArc(arcRect, 90, 180, true, innerPaint);
		} else if (shape == 3) {
			canvas.drawArc(arcRect, -90, 180, true, innerPaint);
		}
	}

	@Override
	public void start() {
		animator.start();
	}

	@Override
	public void stop() {
		animator.end();
	}
}
