/*
 * Fills FragmentBuyChildInquiryBinding from a layout whose root LinearLayout holds a
 * SmartRefreshLayout and a RecyclerView. The short constructor maps the root into a three-slot
 * array. The long one casts each slot and schedules a first bind. The remaining overrides only
 * keep a single dirty flag, because the layout declares no variables.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentBuyChildInquiryBindingImpl extends FragmentBuyChildInquiryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is dirty and hasPendingBindings is true before the first pass.
     * invalidateAll later sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot indexes matter here: refreshLayout is 1 and recyclerView is 2, read back below as
        // bindings[1] and bindings[2]. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.refreshLayout, 1);
        sViewsWithIds.put(IdRes.recyclerView, 2);
    }

    public FragmentBuyChildInquiryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // The local field count is 0, so no observed field exists and a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public FragmentBuyChildInquiryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        // Keeps the root LinearLayout from slot 0 privately and clears its tag before setRootTag
        // and invalidateAll.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
