/*
 * Builds AttentionStoreFooterviewBinding from a 2-slot array that mapBindings fills by walking the
 * root. The root LinearLayout at slot 0 becomes clContent, and tv_name reaches slot 1 through the
 * ID table. invalidateAll sets a dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it; no view values are written.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttentionStoreFooterviewBindingImpl extends AttentionStoreFooterviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set at first, so hasPendingBindings is true before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public AttentionStoreFooterviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and tv_name at 1; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AttentionStoreFooterviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root is clContent, so its layout tag is cleared through that field once mapping is
        // done.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit before scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads the flags under the binding's monitor; a nonzero value means a pass is
                // still due.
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
            // Clearing the flags ends the pass, as no views receive bound values.
            mDirtyFlags = 0;
        }
    }

    // Sparse Arrays
    static {
        sViewsWithIds.put(IdRes.tv_name, 1);
    }

}
