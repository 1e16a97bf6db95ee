/*
 * Concrete list-cell binding. It resolves the layout's views once through mapBindings, casts them
 * into the base constructor's order, and runs a dirty-flag cycle that has no expressions to apply.
 * Construction tags the root and calls invalidateAll, which sets a flag and requests a rebind.
 * executeBindings then just clears the flag. mDirtyFlags is the only mutable state and is read and
 * written under the instance lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridviewGoodsListItemBindingImpl extends GridviewGoodsListItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a bindings slot. Slot 0 is left for the root, so ids take slots 1
        // to 24, one more than the grid layout because of is_dd_xh_tv and act_type_vip.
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
        sViewsWithIds.put(IdRes.is_dd_xh_tv, 11);
        sViewsWithIds.put(IdRes.act_type_tv, 12);
        sViewsWithIds.put(IdRes.act_type_vip, 13);
        sViewsWithIds.put(IdRes.tv_is_group, 14);
        sViewsWithIds.put(IdRes.shop_coupon_layout, 15);
        sViewsWithIds.put(IdRes.tv_coupon_type, 16);
        sViewsWithIds.put(IdRes.stv_coupon_desc, 17);
        sViewsWithIds.put(IdRes.shop_hot_layout, 18);
        sViewsWithIds.put(IdRes.tv_hot_tag, 19);
        sViewsWithIds.put(IdRes.shop_hot_rank_name, 20);
        sViewsWithIds.put(IdRes.shop_hot_rank, 21);
        sViewsWithIds.put(IdRes.shop_layout, 22);
        sViewsWithIds.put(IdRes.shop_like_tv, 23);
        sViewsWithIds.put(IdRes.shop_name_tv, 24);
    }

    // all bits set: everything is dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GridviewGoodsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot plus one: 24 for shop_name_tv, plus one for slot 0. A lower count
        // drops the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public GridviewGoodsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed fields. The order of the casts must match the base constructor:
        // for example, bindings[12] (act_type_tv) comes first, bindings[13] (act_type_vip) second,
        // and bindings[0], the root, fourth as goodsParentLl.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[9]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[15]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (com.view.text.view.TagTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
            , (com.view.text.view.TagTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            );
        // Clears the root's plain tag after mapping. setRootTag then links this binding to the
        // root view.
        this.goodsParentLl.setTag(null);
        setRootTag(root);
        // The binding leaves its constructor dirty, so a pass through executeBindings is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with bit 0, the only flag used. Any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while this instance's
        // monitor is held.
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
        // Nothing is registered for observation (the count given to the base is 0), so this never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. No view is written, and later checks report no
        // pending work until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
