/*
 * Concrete grid-cell binding: it finds the layout's views once, hands them to the base class, and
 * runs the data-binding dirty-flag cycle with no expressions to apply. Construction calls
 * mapBindings with the id-to-slot table, casts each slot, tags the root and invalidates.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flags. mDirtyFlags is the only mutable state and is touched under the instance lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridviewGoodsGridItemBindingImpl extends GridviewGoodsGridItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.goods_icon_iv, 1);
        sViewsWithIds.put(IdRes.title_tv, 2);
        sViewsWithIds.put(IdRes.tv_subtitle, 3);
        sViewsWithIds.put(IdRes.unit_of_money_tv, 4);
        sViewsWithIds.put(IdRes.price_start_tv, 5);
        sViewsWithIds.put(IdRes.price_end_tv, 6);
        sViewsWithIds.put(IdRes.unit_tv, 7);
        sViewsWithIds.put(IdRes.tv_traders_price, 8);
        sViewsWithIds.put(IdRes.mFlowLayout_tag, 9);
        sViewsWithIds.put(IdRes.ll_tags, 10);
        sViewsWithIds.put(IdRes.act_type_tv_with_desc, 11);
        sViewsWithIds.put(IdRes.act_type_tv_short, 12);
        sViewsWithIds.put(IdRes.tv_is_group, 13);
        sViewsWithIds.put(IdRes.shop_coupon_layout, 14);
        sViewsWithIds.put(IdRes.tv_coupon_type, 15);
        sViewsWithIds.put(IdRes.stv_coupon_desc, 16);
        sViewsWithIds.put(IdRes.shop_hot_layout, 17);
        sViewsWithIds.put(IdRes.tv_hot_tag, 18);
        sViewsWithIds.put(IdRes.shop_hot_rank_name, 19);
        sViewsWithIds.put(IdRes.shop_hot_rank, 20);
        sViewsWithIds.put(IdRes.shop_layout, 21);
        sViewsWithIds.put(IdRes.shop_like_tv, 22);
        sViewsWithIds.put(IdRes.shop_name_tv, 23);
    }

    // all bits set: everything is dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GridviewGoodsGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 must be the highest slot plus one: 23 for shop_name_tv, plus one for slot 0. A
        // smaller count leaves no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public GridviewGoodsGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class no fields are observed. The casts follow the base
        // constructor's parameter order, so bindings[12] (act_type_tv_short) comes first and
        // bindings[0], the root, goes to goodsParentLl.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[9]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[14]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            , (com.view.text.view.TagTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
            , (com.view.text.view.TagTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            );
        // Clears the root's plain tag after mapBindings has used it; setRootTag then links this
        // binding to the root so it can be fetched from the view.
        this.goodsParentLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with bit 0, the only flag used here. Any
                // nonzero value makes hasPendingBindings return true.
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
        // Accepts any variable id, stores nothing, and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (the base was given a count of 0), so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind pass. No view is written, and hasPendingBindings
        // stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
