/*
 * Holds the views of a layout whose root SmartRefreshLayout wraps a ShapeTextView and a
 * RecyclerView, and keeps the data-binding bookkeeping for it without binding any variables. The
 * two-argument constructor scans the root into a three-slot array. The three-argument constructor
 * casts each slot into the parent's fields. After that, every rebind only clears the dirty flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentBiddingForTakenLayoutBindingImpl extends FragmentBiddingForTakenLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root itself, and these ids fill slots 1 and 2, which the second
        // constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.stv_tip_msg, 1);
        sViewsWithIds.put(IdRes.recyclerView, 2);
    }

    public FragmentBiddingForTakenLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables or expressions exist, so a rebind writes nothing to the views and only
            // clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and nothing here requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public FragmentBiddingForTakenLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[1]
        );
        // Clears the tag on the root once it is found. setRootTag then links the root to this
        // binding, and invalidateAll schedules the first pass.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
