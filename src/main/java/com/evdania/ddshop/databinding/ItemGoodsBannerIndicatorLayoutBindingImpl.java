/*
 * Builds the binding for a layout made of a root LinearLayout and one SeekBar. The short
 * constructor maps the view tree into a two-slot array. The long one passes slot 1 to the parent
 * as the SeekBar and keeps slot 0 as the private rootLayout. With no variables or observed fields,
 * binding is only a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGoodsBannerIndicatorLayoutBindingImpl extends ItemGoodsBannerIndicatorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The SeekBar goes to slot 1, which matches the bindings[1] cast below.
        sViewsWithIds.put(IdRes.seek_bar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemGoodsBannerIndicatorLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 2: the root in slot 0 plus one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGoodsBannerIndicatorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            );
        // The root is kept here because the parent class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because requestRebind may lead to executeBindings.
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
        // Returns true for any id without storing the value.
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
            // Nothing to evaluate, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
