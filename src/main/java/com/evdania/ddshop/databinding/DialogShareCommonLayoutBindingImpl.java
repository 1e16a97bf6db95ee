/*
 * Binds a dialog layout with a LinearLayout root to eight child views: a FrameLayout, an
 * ImageFilterView and six TextViews. The static table gives each view id a slot. The one-argument
 * constructor has the library collect a nine-slot array, and the array constructor casts slots 1
 * to 8 into the base class fields. No variables or observable fields exist, so a single dirty bit
 * only tracks whether a rebind is pending.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogShareCommonLayoutBindingImpl extends DialogShareCommonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_content comes from the app's own R.id and the rest from IdRes. Each id must be unique
        // in this table, because a second put with the same key overwrites the earlier slot and
        // leaves a slot unfilled.
        sViewsWithIds.put(com.evdania.ddshop.R.id.fl_content, 1);
        sViewsWithIds.put(IdRes.iv_share_image_xcode1, 2);
        sViewsWithIds.put(IdRes.text_cancel, 3);
        sViewsWithIds.put(IdRes.text_copy, 4);
        sViewsWithIds.put(IdRes.text_more, 5);
        sViewsWithIds.put(IdRes.text_pyq, 6);
        sViewsWithIds.put(IdRes.text_qq, 7);
        sViewsWithIds.put(IdRes.text_wx, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogShareCommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids above at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogShareCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageFilterView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
