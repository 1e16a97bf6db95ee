/*
 * Connects a layout whose root LinearLayout holds one RecyclerView to the parent binding class.
 * The short constructor maps the view tree into a two-slot array, and the long one casts both
 * slots into the parent's constructor. No variables or observable fields exist, so binding only
 * sets and clears a one-bit dirty flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGoodDetailsIndex9ShopCouponBindingImpl extends ItemGoodDetailsIndex9ShopCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the RecyclerView; slot 0 is the root, as the cast of bindings[0] to
        // LinearLayout below shows.
        sViewsWithIds.put(IdRes.rv_coupon, 1);
    }

    public ItemGoodDetailsIndex9ShopCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array. An index of 2 or more in sViewsWithIds needs this count
        // raised, or it falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex9ShopCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llParent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a first rebind, so hasPendingBindings reports true
        // until it runs.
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
        // Stores nothing and reports every variable id as accepted.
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
            // Clears the flag and binds nothing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
