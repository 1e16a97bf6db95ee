/*
 * Builds ItemGoodDetailsIndex4GroupBuyingBinding from an inflated view. A static id table assigns
 * slots 1 to 7, mapBindings gathers the root and those views into an 8-slot array, and the
 * constructor casts each slot onto the matching superclass field. The only state is a dirty-flag
 * word under the object's lock. Construction ends with invalidateAll, which sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0 without touching any view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemGoodDetailsIndex4GroupBuyingBindingImpl extends ItemGoodDetailsIndex4GroupBuyingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_group_rule_big, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_group_rule_normal, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_group_buying, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_is_group, 4);
        // ll_parent is taken from IdRes rather than the app's R.id, but it must still be the id on
        // the LinearLayout that becomes llParent at slot 5.
        sViewsWithIds.put(IdRes.ll_parent, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_group_history1, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_group_history2, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGoodDetailsIndex4GroupBuyingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex4GroupBuyingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: slots 1 and 2 become ImageViews, 3 to 5 LinearLayouts, 6 and 7
        // RecyclerViews; a view of another type under one of these ids fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings; the flag stays set until that runs.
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
        // Returns true for any id without storing anything.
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
            // Leaves hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
