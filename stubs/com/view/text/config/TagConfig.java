// Stand-in for TagTextView's tag settings (com.view.text.config, ChinaLike's library, JitPack only, not served).
package com.view.text.config;

/**
 * Look of one text tag set before a TextView's text. Sizes are in pixels; a color of 0 is unset.
 */
public class TagConfig {

    public final Type type;
    public String text = "";
    public int textColor;
    public float textSize;
    public float radius;
    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    public int marginLeft;
    public int marginRight;
    public int backgroundColor;
    public int startGradientBackgroundColor;
    public int endGradientBackgroundColor;
    public int strokeColor;
    public int strokeWidth;
    public int strokeSpacing;
    /** Index in the text where the tag goes. */
    public int position;

    public TagConfig(Type type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setLeftPadding(int padding) {
        this.leftPadding = padding;
    }

    public void setRightPadding(int padding) {
        this.rightPadding = padding;
    }

    public void setTopPadding(int padding) {
        this.topPadding = padding;
    }

    public void setBottomPadding(int padding) {
        this.bottomPadding = padding;
    }

    public void setPaddingHorizontal(int padding) {
        setLeftPadding(padding);
        setRightPadding(padding);
    }

    public void setPaddingVertical(int padding) {
        setTopPadding(padding);
        setBottomPadding(padding);
    }

    public void setMarginLeft(int margin) {
        this.marginLeft = margin;
    }

    /** Space between the tag and the text after it. */
    public void setMarginRight(int margin) {
        this.marginRight = margin;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setStartGradientBackgroundColor(int color) {
        this.startGradientBackgroundColor = color;
    }

    public void setEndGradientBackgroundColor(int color) {
        this.endGradientBackgroundColor = color;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
    }

    /** Gap between the stroke and the filled background inside it. */
    public void setStrokeSpacing(int spacing) {
        this.strokeSpacing = spacing;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
