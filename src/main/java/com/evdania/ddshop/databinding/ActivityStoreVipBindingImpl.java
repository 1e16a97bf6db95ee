/*
 * Concrete binding for the store VIP layout, with layout_default_header included as a nested
 * binding in slot 1. The root LinearLayout at slot 0 is kept privately, while clRootLayout is a
 * separate LinearLayout at slot 2. The header is observed as local field 0, and invalidation,
 * pending checks, lifecycle owner and execution are all passed on to it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreVipBindingImpl extends ActivityStoreVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The include sits under the root and takes slot 1, so the id table
        // below starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.cl_root_layout, 2);
        sViewsWithIds.put(IdRes.tv_apply, 3);
        sViewsWithIds.put(IdRes.rv_rule, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityStoreVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 covers the header only. Casts follow the parent's alphabetical parameter
        // order, reading slots 2, 1, 4 and 3.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
            );
        // Makes this binding the container of the header binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and stays apart from the 0x1 header bit.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated and rebound along with this binding.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the header has work outstanding.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included header changed
    private boolean onHeaderChanged(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding Header, int fieldId) {
        // Only field id 0 marks the header dirty, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Once the flags are cleared, this only triggers the header's pending bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
