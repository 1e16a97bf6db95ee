/*
 * Turns a TagAdapter's items into clickable, checkable frames and keeps the set of selected
 * positions. setAdapter registers this layout as the adapter's change listener, so each
 * notifyDataChanged rebuilds every frame through changeAdapter, which also takes any selection the
 * adapter queued. A click goes to doSelect, which honours the read-only flag and invalidPositions,
 * then updates the selection through setChildChecked. Child index i holds the frame for position
 * i, which doSelect relies on to find the previously selected frame.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A flow layout of tags from a {@link TagAdapter}, of which one can be selected by a click.
 * Positions in invalidPositions (also named disabledPositions) are shown but cannot be selected.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** Positions that are drawn as not available and cannot be selected. */
    public final Set<Integer> invalidPositions = new HashSet<>();
    /** The same set as invalidPositions. */
    public final Set<Integer> disabledPositions = invalidPositions;

    private TagAdapter adapter;
    private final Set<Integer> selectedPositions = new HashSet<>();
    /**
     * With 1, a click on another tag moves the selection; above 1, clicks past this count are
     * ignored; 0 or less sets no limit.
     */
    private int maxSelectCount = 1;
    /**
     * False makes doSelect ignore clicks, while the tag click listener still fires.
     */
    private boolean tabViewSelected = true;
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * The old selection is cleared before the rebuild, so only a selection queued on the new
     * adapter carries over; one queued before setAdapter is applied here, since no listener
     * existed earlier to apply it.
     */
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        selectedPositions.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /** Whether a click changes the selection; with false the tags are read-only. */
    public void setTabViewSelected(boolean selectable) {
        tabViewSelected = selectable;
    }

    public Set<Integer> getSelectedList() {
        // A copy, so callers can't change the layout's own set.
        return new HashSet<>(selectedPositions);
    }

    /** Takes position out of the positions that cannot be selected. */
    public void removeInvalidPosition(int position) {
        invalidPositions.remove(position);
    }

    /** Takes position out of the positions that cannot be selected. */
    public void enablePosition(int position) {
        invalidPositions.remove(position);
    }

    /** Takes position out of the positions that cannot be selected. */
    public void deselect(int position) {
        invalidPositions.remove(position);
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        // A queued selection replaces the current one; with none queued, the current selection is
        // kept across the rebuild.
        Set<Integer> preChecked = adapter.takePreCheckedList();
        if (preChecked != null) {
            selectedPositions.clear();
            selectedPositions.addAll(preChecked);
        }
        int count = adapter.getCount();
        // Positions outside the new item count are dropped: with 3 items, a kept position 5 is
        // removed, so doSelect's getChildAt never looks past the last frame.
        for (Iterator<Integer> it = selectedPositions.iterator(); it.hasNext(); ) {
            int p = it.next();
            if (p < 0 || p >= count) {
                it.remove();
            }
        }
        for (int i = 0; i < count; i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            // The tag view copies the frame's drawable state, so the frame's checked state can
            // drive the tag's look.
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            // The tag's margins move to the frame: they are copied first and only then zeroed on
            // the tag, so they count once, between frames, not twice.
            MarginLayoutParams frameLp = lp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (lp instanceof MarginLayoutParams) {
                ((MarginLayoutParams) lp).setMargins(0, 0, 0, 0);
            }
            frame.addView(tagView, lp != null ? lp : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(frame, frameLp);
            // Preselected frames are checked and the adapter's onSelected is called without
            // notifying onSelectListener.
            if (selectedPositions.contains(i)) {
                frame.setChecked(true);
                adapter.onSelected(i, tagView);
            }
            final int position = i;
            // The selection changes before the tag click listener runs, so that listener sees the
            // new state; it receives the inner tag view, not the frame.
            frame.setOnClickListener(v -> {
                doSelect(frame, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(frame.getTagView(), position, this);
                }
            });
        }
    }

    private void doSelect(TagView frame, int position) {
        // Read-only mode and invalid positions end here without calling onSelectListener.
        if (!tabViewSelected || invalidPositions.contains(position)) {
            return;
        }
        if (frame.isChecked()) {
            setChildChecked(position, frame, false);
        } else {
            // Single choice: with 2 selected, a click on 4 unchecks 2 and checks 4, and the
            // listener gets {4}; a click on the checked tag instead unchecks it and the listener
            // gets an empty set.
            if (maxSelectCount == 1 && selectedPositions.size() == 1) {
                int previous = selectedPositions.iterator().next();
                setChildChecked(previous, (TagView) getChildAt(previous), false);
            } else if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
                return;
            }
            setChildChecked(position, frame, true);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
    }

    private void setChildChecked(int position, TagView frame, boolean checked) {
        // Frame state, the selected set and the adapter callback change together in one place, so
        // they stay in agreement.
        frame.setChecked(checked);
        if (checked) {
            selectedPositions.add(position);
            adapter.onSelected(position, frame.getTagView());
        } else {
            selectedPositions.remove(position);
            adapter.unSelected(position, frame.getTagView());
        }
    }
}
