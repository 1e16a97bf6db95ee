/*
 * Builds the attribute-row binding from an inflated view. The two views with ids get slots 1 and
 * 2, and the root ShapeLinearLayout takes slot 0. mapBindings fills a three-slot array, and the
 * constructor casts each slot into the parent's field. With no variables, rebinding only clears a
 * flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchOtherAttrItemBindingImpl extends SearchOtherAttrItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The casts below read these indexes: attr_tv is slot 1 and iv_attr_icon is slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.attr_tv, 1);
        sViewsWithIds.put(IdRes.iv_attr_icon, 2);
    }

    private long mDirtyFlags = -1L;

    public SearchOtherAttrItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the two table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchOtherAttrItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[0]
            );
        // sllAttrLayout is the root (slot 0), so its tag is cleared before setRootTag ties the
        // root to this binding.
        this.sllAttrLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
