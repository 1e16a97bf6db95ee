/*
 * A FrameLayout holding a single tag view; it adds the platform's checked state to its drawable
 * state and marks the child selected while checked.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/** The checkable frame that holds one tag's view, so the view can show a checked state. */
class TagView extends FrameLayout implements Checkable {

    /**
     * Merged into the drawable state while checked, so backgrounds with a checked selector react.
     */
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    TagView(Context context) {
        super(context);
    }

    View getTagView() {
        return getChildAt(0);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room for the checked state.
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(states, CHECKED_STATE);
        }
        return states;
    }

    @Override
    public void setChecked(boolean checked) {
        // Acts only on a real change; refreshDrawableState makes onCreateDrawableState run again
        // with the new flag.
        if (this.checked != checked) {
            this.checked = checked;
            getTagView().setSelected(checked);
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
