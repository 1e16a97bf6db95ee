// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, JitPack only, not served): the side bar of index letters; touching a letter shows it in the hint view and scrolls the list to its group.
package com.mcxtzhang.indexlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

import java.util.ArrayList;
import java.util.List;

public class IndexBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private List<? extends ISuspensionInterface> sourceDatas = new ArrayList<>();
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;
    private boolean showSelectedColor;
    private int selected = -1;

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size and the letter colours are fixed here, whereas the library reads its text size
        // and press background from layout attributes, which this stub ignores.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBarView setShowSelectedColor(boolean showSelectedColor) {
        this.showSelectedColor = showSelectedColor;
        return this;
    }

    public IndexBarView setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    /** With true only the tags present in the data are listed; this stand-in always lists those. */
    public IndexBarView setNeedRealIndex(boolean needRealIndex) {
        return this;
    }

    public IndexBarView setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBarView setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /** The list's items, already in tag order; the bar lists their tags. */
    public IndexBarView setmSourceDatas(List<? extends ISuspensionInterface> datas) {
        sourceDatas = datas;
        indexes.clear();
        for (ISuspensionInterface item : datas) {
            String tag = item.getSuspensionTag();
            if (tag != null && !indexes.contains(tag)) {
                indexes.add(tag);
            }
        }
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            paint.setColor(showSelectedColor && i == selected ? Color.parseColor("#F71111") : Color.parseColor("#666666"));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = getPaddingTop() + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                if (index != selected) {
                    selected = index;
                    showIndex(indexes.get(index));
                    invalidate();
                }
                return true;
            default:
                selected = -1;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                invalidate();
                return true;
        }
    }

    private void showIndex(String tag) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(View.VISIBLE);
            pressedShowTextView.setText(tag);
        }
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (tag.equals(sourceDatas.get(i).getSuspensionTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
