/*
 * Connects the six-view layout above to its inflated tree. Six ids take slots 1 to 6, and
 * mapBindings fills a seven-slot array. The base class gets slots 1 to 6, and the FrameLayout root
 * from slot 0 is kept in a private field. A single invalidate and execute round then only clears
 * the dirty flag.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeGoodsBindingImpl extends ActivityExchangeGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these same numbers; for example, refreshLayout from slot 5 is its
        // first argument.
        sViewsWithIds.put(app.resources.IdRes.title_layout, 1);
        sViewsWithIds.put(app.resources.IdRes.title_back, 2);
        sViewsWithIds.put(app.resources.IdRes.title_title, 3);
        sViewsWithIds.put(app.resources.IdRes.title_right, 4);
        sViewsWithIds.put(app.resources.IdRes.refreshLayout, 5);
        sViewsWithIds.put(app.resources.IdRes.rv_data, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityExchangeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on it for later
        // lookups from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set; it replaces the all-ones flags with 1 and schedules
        // a rebind.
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
    public void executeBindings() {
        // Sets the flags to 0 with nothing to bind, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
