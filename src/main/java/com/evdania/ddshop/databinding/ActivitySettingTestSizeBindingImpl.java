/*
 * Wires a fifteen-view layout to its binding. A static id table assigns the views to slots 1 to
 * 15, mapBindings fills a 16-slot array from the inflated tree, and the array constructor casts
 * each slot into a base-class field and keeps slot 0 as the root LinearLayout. No variables or
 * observed fields exist, so the dirty flag only tracks whether a requested rebind is still
 * pending.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingTestSizeBindingImpl extends ActivitySettingTestSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null means the layout includes no other binding layouts.
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; the 16 passed to mapBindings is the highest slot
        // plus one and must grow with this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_title, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.iv_goods_thumb, 6);
        sViewsWithIds.put(IdRes.tv_goods_name, 7);
        sViewsWithIds.put(IdRes.tv_price_1, 8);
        sViewsWithIds.put(IdRes.tv_price_2, 9);
        sViewsWithIds.put(IdRes.tv_price_3, 10);
        sViewsWithIds.put(IdRes.tv_price_4, 11);
        sViewsWithIds.put(IdRes.tv_big_tips, 12);
        sViewsWithIds.put(IdRes.tv_small_tips, 13);
        sViewsWithIds.put(IdRes.tv_normal_size, 14);
        sViewsWithIds.put(IdRes.tv_big_size, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingTestSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the tree under root, using the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySettingTestSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, not slot order. For example,
        // tvBigSize is the seventh view argument but comes from slot 15, where the table puts
        // tv_big_size. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[9]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[11]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The mapping tag on the root is not needed once the root is in slot 0.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, overwriting the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written before scheduling, so the pending state is visible at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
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
        // No field is observed, so change callbacks never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
