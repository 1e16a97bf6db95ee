/*
 * Wires the list-style goods row using the same ids and slot layout as the other goods card. A
 * static table assigns the eight views with ids slots 1 to 8, and mapBindings fills nine slots
 * with the root at 0. The constructor casts each slot into a parent field. There are no variables,
 * so executeBindings only clears the dirty flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchOtherPlatfromListGoodsItemBindingImpl extends SearchOtherPlatfromListGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the slot for each id; for example, shop_layout is 7 and shop_name_tv is 8. Slot 0
        // stays free for the root.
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

    /**
     * The value -1 keeps the binding marked dirty from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public SearchOtherPlatfromListGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots are the eight ids plus the root. This count must stay one above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchOtherPlatfromListGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // shopLayout reads bindings[7] because shop_layout maps to 7, and shopNameTv reads
        // bindings[8] for the same reason.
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
        this.goodsParentLl.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so requestRebind runs only after every field is set.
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
