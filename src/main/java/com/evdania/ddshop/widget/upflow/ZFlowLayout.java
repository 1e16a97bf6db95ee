package com.evdania.ddshop.widget.upflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdania.ddshop.widget.flowlayout.FlowLayout;

import java.util.List;

/** A flow layout that shows a given list of views (search history words) and reports their clicks. */
public class ZFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    private OnTagClickListener onTagClickListener;

    public ZFlowLayout(Context context) {
        this(context, null);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the children with these views; a view without its own click listener reports to the tag click listener. */
    public void setChildren(List<? extends View> children) {
        removeAllViews();
        if (children == null) {
            return;
        }
        for (int i = 0; i < children.size(); i++) {
            View child = children.get(i);
            final int position = i;
            if (!child.hasOnClickListeners()) {
                child.setOnClickListener(v -> {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position);
                    }
                });
            }
            addView(child);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }
}
