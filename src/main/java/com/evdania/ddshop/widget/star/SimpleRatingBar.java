/*
 * Draws five vector stars and holds a float rating that setRating clamps between minRating and 5
 * before redrawing and calling the listener. onDraw paints each star grey, then paints its filled
 * share through a clip, so fractional ratings show partial stars. Touches map the x position to a
 * whole number of stars and report it with fromUser true. setRating and setMinRating report false.
 */
package com.evdania.ddshop.widget.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of five stars showing a rating; a touch sets the rating in whole stars. */
public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Kept between minRating and 5 by setRating; starts at 0.
     */
    private float rating;
    private float minRating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public void setMinRating(float minRating) {
        this.minRating = minRating;
        // Raising the minimum above the current rating moves the rating up and calls the listener.
        if (rating < minRating) {
            setRating(minRating, false);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float value, boolean fromUser) {
        // Clamped: with minRating 1, a value of 7 becomes 5 and -2 becomes 1; the listener is
        // called even when the value did not change.
        rating = Math.max(minRating, Math.min(NUMBER_OF_STARS, value));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star is 16dp square, for example 32 px at density 2, which gives a wanted width of
        // 160 px plus padding.
        int star = (int) (16 * getResources().getDisplayMetrics().density);
        int width = resolveSize(star * NUMBER_OF_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float starWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUMBER_OF_STARS;
            if (starWidth > 0) {
                // Example: star width 32 and x 70 past the left padding give 70 / 32 = 2.19,
                // rounded up to 3 stars. A touch at or left of the content edge gives 0 or less,
                // which setRating raises to minRating.
                float value = (float) Math.ceil((event.getX() - getPaddingLeft()) / starWidth);
                // Skips the listener while the finger moves within the same star.
                if (value != rating) {
                    setRating(value, true);
                }
            }
            // Consuming down, move and up keeps the rest of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float starWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUMBER_OF_STARS;
        // Stars are square, sized by the smaller of the slot width and the content height.
        float size = Math.min(starWidth, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            float cx = getPaddingLeft() + starWidth * i + starWidth / 2;
            float cy = getPaddingTop() + size / 2;
            star(cx, cy, size * 0.45f);
            canvas.drawPath(starPath, emptyPaint);
            // The filled share of star i: a rating of 3.5 gives 1 for stars 0 to 2, 0.5 for star 3
            // and 0 for star 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // The clip starts at the left edge of the star's box and spans the filled share,
                // so only that part of the fill shows.
                canvas.clipRect(cx - size / 2, 0, cx - size / 2 + size * fill, getHeight());
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void star(float cx, float cy, float radius) {
        starPath.reset();
        // Ten points step 36 degrees from straight up, alternating the outer radius at even k with
        // an inner radius 0.45 times as large at odd k, which gives a five-pointed star.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? radius : radius * 0.45f;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
