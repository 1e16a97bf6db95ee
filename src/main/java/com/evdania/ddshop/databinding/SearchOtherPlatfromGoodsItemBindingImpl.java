/*
 * Connects a goods-card layout to its parent's handles. The static table gives the eight views
 * that have ids slots 1 to 8. mapBindings fills a nine-slot array with the root LinearLayout in
 * slot 0, and the constructor casts each slot into the matching field. No variables exist, so
 * rebinding only resets the dirty flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchOtherPlatfromGoodsItemBindingImpl extends SearchOtherPlatfromGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order follows the layout's ids, not the field order. For example, price_start_tv is
        // slot 4 and price_end_tv is slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.goods_icon_iv, 1);
        sViewsWithIds.put(IdRes.title_tv, 2);
        sViewsWithIds.put(IdRes.unit_of_money_tv, 3);
        sViewsWithIds.put(IdRes.price_start_tv, 4);
        sViewsWithIds.put(IdRes.price_end_tv, 5);
        sViewsWithIds.put(IdRes.unit_tv, 6);
        sViewsWithIds.put(IdRes.shop_layout, 7);
        sViewsWithIds.put(IdRes.shop_name_tv, 8);
    }

    private long mDirtyFlags = -1L;

    public SearchOtherPlatfromGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight table entries plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchOtherPlatfromGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts map table slots onto the parent's alphabetical parameters. For example,
        // priceEndTv reads bindings[5], and goodsParentLl, the root, reads bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[4]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.view.text.view.TagTextView) bindings[2]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            );
        // goodsParentLl is the root, so its tag is cleared before setRootTag ties the root to this
        // binding.
        this.goodsParentLl.setTag(null);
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
