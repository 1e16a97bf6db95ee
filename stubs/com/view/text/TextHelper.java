// Stand-in for TagTextView's tag helper (ChinaLike's library, JitPack only, not served): draws a tag into a TextView's text.
package com.view.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import com.view.text.config.TagConfig;

public final class TextHelper {

    private TextHelper() {
    }

    /** Puts the tag at the config's position in the view's current text. */
    public static void addTag(TextView view, TagConfig config) {
        CharSequence text = view.getText() == null ? "" : view.getText();
        int position = Math.max(0, Math.min(config.position, text.length()));
        String tagText = config.text.isEmpty() ? " " : config.text;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.insert(position, tagText);
        builder.setSpan(new TagSpan(config), position, position + tagText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    private static final class TagSpan extends ReplacementSpan {

        private final TagConfig config;

        TagSpan(TagConfig config) {
            this.config = config;
        }

        private Paint tagPaint(Paint paint) {
            Paint tag = new Paint(paint);
            if (config.textSize > 0) {
                tag.setTextSize(config.textSize);
            }
            return tag;
        }

        private float tagWidth(Paint tag) {
            return config.leftPadding + tag.measureText(config.text) + config.rightPadding + 2 * config.strokeWidth;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
                fm.ascent = metrics.ascent;
                fm.descent = metrics.descent;
                fm.top = metrics.top;
                fm.bottom = metrics.bottom;
            }
            return Math.round(config.marginLeft + tagWidth(tagPaint(paint)) + config.marginRight);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint tag = tagPaint(paint);
            Paint.FontMetrics metrics = tag.getFontMetrics();
            float height = metrics.descent - metrics.ascent + config.topPadding + config.bottomPadding + 2 * config.strokeWidth;
            float centerY = y + (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2f;
            RectF rect = new RectF(x + config.marginLeft, centerY - height / 2f,
                    x + config.marginLeft + tagWidth(tag), centerY + height / 2f);

            boolean hasBackground = config.startGradientBackgroundColor != 0 || config.endGradientBackgroundColor != 0 || config.backgroundColor != 0;
            if (hasBackground) {
                Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
                fill.setStyle(Paint.Style.FILL);
                if (config.startGradientBackgroundColor != 0 || config.endGradientBackgroundColor != 0) {
                    int startColor = config.startGradientBackgroundColor != 0 ? config.startGradientBackgroundColor : config.endGradientBackgroundColor;
                    int endColor = config.endGradientBackgroundColor != 0 ? config.endGradientBackgroundColor : config.startGradientBackgroundColor;
                    fill.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
                } else {
                    fill.setColor(config.backgroundColor);
                }
                float inset = config.strokeWidth > 0 ? config.strokeWidth + config.strokeSpacing : 0;
                RectF inner = new RectF(rect);
                inner.inset(inset, inset);
                canvas.drawRoundRect(inner, config.radius, config.radius, fill);
            }
            if (config.strokeWidth > 0) {
                Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setStrokeWidth(config.strokeWidth);
                stroke.setColor(config.strokeColor);
                RectF edge = new RectF(rect);
                edge.inset(config.strokeWidth / 2f, config.strokeWidth / 2f);
                canvas.drawRoundRect(edge, config.radius, config.radius, stroke);
            }

            tag.setShader(null);
            tag.setColor(config.textColor != 0 ? config.textColor : (hasBackground ? Color.WHITE : paint.getColor()));
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(config.text, rect.left + config.strokeWidth + config.leftPadding, baseline, tag);
        }
    }
}
