/*
 * Draws a filled rounded rectangle inside its bounds and, when the border width is positive, a
 * stroked outline on the same rectangle. Colours and width live in two Paint objects and the
 * radius in a field. updateStyle sets them all and is also called by the constructor, and every
 * setter invalidates so that the next draw uses the new values.
 */
package text;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A box background: a rounded rectangle filled with one colour and outlined with another. */
public class RoundedBorderDrawable extends Drawable {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;

    public RoundedBorderDrawable(int borderColor, float borderWidth, float cornerRadius, int backgroundColor) {
        fill.setStyle(Paint.Style.FILL);
        border.setStyle(Paint.Style.STROKE);
        updateStyle(borderColor, borderWidth, cornerRadius, backgroundColor);
    }

    /** Changes the colours, border width and corner radius, and redraws. */
    public void updateStyle(int borderColor, float borderWidth, float cornerRadius, int backgroundColor) {
        border.setColor(borderColor);
        border.setStrokeWidth(borderWidth);
        fill.setColor(backgroundColor);
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // A stroke is centred on its path, so an inset of half the width keeps the whole border
        // inside the bounds: width 4 on bounds of 100 by 40 gives a rect from 2 to 98 by 2 to 38.
        float half = border.getStrokeWidth() / 2;
        rect.set(getBounds());
        rect.inset(half, half);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fill);
        if (border.getStrokeWidth() > 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, border);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        border.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
        border.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
