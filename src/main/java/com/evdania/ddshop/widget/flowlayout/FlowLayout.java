/*
 * Measures and places child views in rows. onMeasure walks the visible children in order and
 * starts a new row whenever the next child's width with margins would pass the inner width. It
 * stores the rows and each row's height, then drops the rows past maxLine. onLayout reuses those
 * stored rows, so it depends on onMeasure having run first, and children in dropped rows get a
 * zero-size frame. The layout-param overrides make sure every child carries MarginLayoutParams.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not
 * fit. With a line cap (setMaxLine) the rows after the cap are not shown.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Any negative value means no cap; 0 drops every row, which leaves only the padding as height.
     */
    private int maxLine = -1;
    /**
     * Row count before the cap is applied, set again on each measure pass.
     */
    private int totalLine;
    /**
     * Rows as built by the last onMeasure, after the cap; onLayout reads these and lineHeights by
     * the same index.
     */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Caps the rows shown; -1 shows them all. */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    /** The rows that all children need, whatever the cap. */
    public int getTotalLine() {
        return totalLine;
    }

    /** The rows shown. */
    public int getLineCount() {
        return lines.size();
    }

    /** How many children the first two rows show. */
    public int getTwoLineViewCount() {
        int count = 0;
        // Counts only the rows kept after the cap, so with maxLine 1 it gives just the first row's
        // children.
        for (int i = 0; i < Math.min(2, lines.size()); i++) {
            count += lines.get(i).size();
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED gives no width limit; otherwise the left and right padding is taken off the
        // spec size.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        // Row state is rebuilt from scratch on every measure pass, since the children or the width
        // may have changed.
        lines.clear();
        lineHeights.clear();
        totalLine = 0;
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and are left out of every row.
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Sizes include margins, which matches how onLayout advances by measured width plus
            // both margins.
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The non-empty check puts a child wider than the row on a row of its own instead of
            // opening an empty row. Example: with inner width 300 and children 100, 120 and 90
            // wide, the rows are [100, 120] and [90], since 220 + 90 = 310 exceeds 300.
            if (!line.isEmpty() && lineWidth + cw > maxWidth) {
                lines.add(line);
                lineHeights.add(lineHeight);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += cw;
            // A row is as tall as its tallest child including margins.
            lineHeight = Math.max(lineHeight, ch);
            // The widest row is taken before the cap, so rows dropped later still count toward the
            // measured width.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row is closed here, because the loop closes a row only when a child overflows
        // it.
        if (!line.isEmpty()) {
            lines.add(line);
            lineHeights.add(lineHeight);
        }
        // Taken before trimming, so getTotalLine can tell a caller that rows were hidden.
        totalLine = lines.size();
        // Trimming from the end keeps lines and lineHeights the same length.
        while (maxLine >= 0 && lines.size() > maxLine) {
            lines.remove(lines.size() - 1);
            lineHeights.remove(lineHeights.size() - 1);
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int h : lineHeights) {
            height += h;
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        // An EXACTLY width is kept as given; otherwise resolveSize uses the widest row plus
        // padding, capped by an AT_MOST size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child first gets a zero frame, so GONE children and those in trimmed rows show
        // nothing; the loop below then places the kept rows over this.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int left = getPaddingLeft();
            for (View child : lines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                // Advances by the same width with margins that onMeasure summed, so each row fits
                // as measured.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Rows stack by their stored heights; a child shorter than its row sits at the row's
            // top.
            top += lineHeights.get(i);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * Rejecting plain params makes addView convert them through generateLayoutParams, which keeps
     * margins when present; the casts in onMeasure and onLayout depend on this.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
