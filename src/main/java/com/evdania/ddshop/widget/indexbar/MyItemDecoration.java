/*
 * Reserves a 0.5dp gap after each row except the last in getItemOffsets and paints it in onDraw,
 * below the row in a vertical list and to its right otherwise. Both methods use the same position
 * test, so the paint lands in the reserved space.
 */
package com.evdania.ddshop.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin light-grey line between the rows of a list (orientation as DividerItemDecoration:
 * 1 vertical list, 0 horizontal list), none after the last row.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int lineSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // 0.5dp truncated to whole pixels, with a floor of 1: density 3 gives 1.5, so 1 px, and
        // density 1 gives 0, which is raised to 1.
        this.lineSize = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the count is 0, so no row gets a gap.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // NO_POSITION (-1), as for a view not bound to an adapter position, and the last position
        // get no gap; for example, with 5 rows, positions 0 to 3 get one.
        if (position < 0 || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, lineSize);
        } else {
            outRect.set(0, 0, lineSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same test as getItemOffsets, so only rows with a reserved gap get a line.
            if (position < 0 || position >= count - 1) continue;
            if (orientation == DividerItemDecoration.VERTICAL) {
                // The line spans the child's width, starting at its bottom edge and filling the
                // gap.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + lineSize, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineSize, child.getBottom(), paint);
            }
        }
    }
}
