/*
 * Maps a group-buying layout's views into the parent binding. The short constructor walks the tree
 * into nine slots, using the id-to-slot table below. The long constructor casts each slot to its
 * view type and passes them up in the parent's parameter order, which is alphabetical by field
 * name rather than by slot. The root LinearLayout stays private. Binding is just a one-bit dirty
 * flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGoodsGroupBuyingLayoutBindingImpl extends ItemGoodsGroupBuyingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the bindings[n] casts in the constructor. Changing one
        // side alone hands a field the wrong view or fails the cast.
        sViewsWithIds.put(IdRes.ll_group, 1);
        sViewsWithIds.put(IdRes.iv_group, 2);
        sViewsWithIds.put(IdRes.tv_ellipsis, 3);
        sViewsWithIds.put(IdRes.iv_group_default, 4);
        sViewsWithIds.put(IdRes.tv_surplus_number, 5);
        sViewsWithIds.put(IdRes.tv_time, 6);
        sViewsWithIds.put(IdRes.tv_click_btn, 7);
        sViewsWithIds.put(IdRes.tv_area_limit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemGoodsGroupBuyingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 covers the root in slot 0 plus slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemGoodsGroupBuyingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by parameter, not slot. For example, bindings[2] (iv_group) comes first as
        // ivGroup, and bindings[1] (ll_group) comes third as llGroup.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            );
        // Slot 0 has no id entry and is the root, kept only here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags a first pass that, with no expressions, changes no view.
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
        // Accepts any variable without keeping it.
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
            // Only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
