/*
 * Collects text in one SpannableStringBuilder. Every append variant funnels into add(), which
 * appends the piece and spans only that piece's range with colour, size and bold as requested.
 * setLabelColor goes back over the text already built. build() and create() return the same live
 * builder rather than a copy, so appends made after either call still change the returned text.
 */
package text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds a styled text piece by piece: each append adds its text with an optional colour, size (sp)
 * and bold style. build() and create() give the result.
 */
public class SpanTextBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Another name for append; it does not clear text added earlier.
     */
    public SpanTextBuilder begin(CharSequence text) {
        return append(text);
    }

    public SpanTextBuilder append(CharSequence text) {
        return add(text, null, 0, false);
    }

    public SpanTextBuilder append(CharSequence text, boolean bold) {
        return add(text, null, 0, bold);
    }

    /**
     * The int is a text size (sp) when it is a small positive number, as in append("数量：", 12),
     * and a colour otherwise, as in append("¥", Color.parseColor("#f71111")).
     */
    public SpanTextBuilder append(CharSequence text, int colorOrSize) {
        // 1 to 255 counts as a size and any other value, 0 and negatives included, as a colour.
        // Opaque ARGB colours such as 0xFF333333 are negative ints and never fall in the size
        // range. A zero-alpha value such as 0x00000080 would be read as size 128, and 0 gives a
        // transparent colour span.
        if (colorOrSize > 0 && colorOrSize < 256) {
            return add(text, null, colorOrSize, false);
        }
        return add(text, colorOrSize, 0, false);
    }

    public SpanTextBuilder append(CharSequence text, int color, int sizeSp) {
        return add(text, color, sizeSp, false);
    }

    public SpanTextBuilder append(CharSequence text, int color, int sizeSp, boolean bold) {
        return add(text, color, sizeSp, bold);
    }

    public SpanTextBuilder appendColorSize(CharSequence text, int color, int sizeSp) {
        return add(text, color, sizeSp, false);
    }

    public SpanTextBuilder appendColored(CharSequence text, int color) {
        return add(text, color, 0, false);
    }

    public SpanTextBuilder appendColored(CharSequence text, int color, int sizeSp) {
        return add(text, color, sizeSp, false);
    }

    public SpanTextBuilder addColored(CharSequence text, int color) {
        return add(text, color, 0, false);
    }

    public SpanTextBuilder appendColor(CharSequence text, int color) {
        return add(text, color, 0, false);
    }

    public SpanTextBuilder appendWithColor(CharSequence text, int color) {
        return add(text, color, 0, false);
    }

    public SpanTextBuilder appendHighlighted(CharSequence text, int color) {
        return add(text, color, 0, false);
    }

    /** Highlights in red; bold when asked. */
    public SpanTextBuilder appendHighlighted(CharSequence text, boolean bold) {
        // The red is parsed on every call; it is the same red as in the example for append(text,
        // int).
        return add(text, Color.parseColor("#f71111"), 0, bold);
    }

    public SpanTextBuilder appendWithSize(CharSequence text, int sizeSp) {
        return add(text, null, sizeSp, false);
    }

    public SpanTextBuilder appendSized(CharSequence text, int sizeSp) {
        return add(text, null, sizeSp, false);
    }

    public SpanTextBuilder addText(CharSequence text, int sizeSp) {
        return add(text, null, sizeSp, false);
    }

    public SpanTextBuilder appendColoredSized(CharSequence text, int color, int sizeSp) {
        return add(text, color, sizeSp, false);
    }

    public SpanTextBuilder addSized(CharSequence text, int color, int sizeSp) {
        return add(text, color, sizeSp, false);
    }

    public SpanTextBuilder appendStyled(CharSequence text, int color, int sizeSp) {
        return add(text, color, sizeSp, false);
    }

    public SpanTextBuilder appendStyled(CharSequence text, int color, int sizeSp, boolean bold) {
        return add(text, color, sizeSp, bold);
    }

    public SpanTextBuilder addStyled(CharSequence text, int color, int sizeSp, boolean bold) {
        return add(text, color, sizeSp, bold);
    }

    public SpanTextBuilder appendLabel(CharSequence text) {
        return add(text, null, 0, false);
    }

    public SpanTextBuilder appendLabel(CharSequence text, boolean bold) {
        return add(text, null, 0, bold);
    }

    /** Colours every occurrence of label already appended. */
    public SpanTextBuilder setLabelColor(String label, int color) {
        // An empty label would match at the same index forever, so null or empty labels return at
        // once.
        if (label == null || label.isEmpty()) return this;
        // The search runs on a snapshot string; spans do not change the characters, so its indices
        // match the builder's.
        String all = builder.toString();
        int from = all.indexOf(label);
        while (from >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), from, from + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so overlaps are skipped: label "aa" in "aaa" is
            // coloured only at 0 to 2.
            from = all.indexOf(label, from + label.length());
        }
        return this;
    }

    public SpanTextBuilder appendText(CharSequence text) {
        return append(text);
    }

    public SpanTextBuilder appendHighlight(CharSequence text, boolean bold) {
        return appendHighlighted(text, bold);
    }

    /** The text in the highlight colour, as appendHighlighted(text, bold). */
    public SpanTextBuilder appendColored(CharSequence text, boolean bold) {
        // This overload is chosen only for a boolean argument and colours in the fixed red; an int
        // argument goes to appendColored(text, int color) instead.
        return appendHighlighted(text, bold);
    }

    public SpannableStringBuilder build() {
        return builder;
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    private SpanTextBuilder add(CharSequence text, Integer color, int sizeSp, boolean bold) {
        // A null piece leaves the builder unchanged and still returns it, so a chain of calls goes
        // on.
        if (text == null) return this;
        // start and end bracket only the new text, so its spans never reach earlier pieces.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (color != null) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span, so a later
            // plain append does not take on the colour.
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (sizeSp > 0) {
            // true makes the size device-independent pixels, scaled by screen density.
            builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** A required-field mark such as "*" in the given colour. */
    public SpanTextBuilder appendMark(CharSequence mark, int color) {
        return add(mark, color, 0, false);
    }

    public SpanTextBuilder appendColored(CharSequence text, int color, int sizeSp, boolean bold) {
        return add(text, color, sizeSp, bold);
    }

    /** Plain text with no span. */
    public SpanTextBuilder appendNormal(CharSequence text) {
        return append(text);
    }
}
