/*
 * Builds the seventeen-view binding from an inflated tree. The static table gives each id an index
 * from 1 to 17, and mapBindings fills an eighteen-slot array from the root. The array constructor
 * casts each slot to its parameter type and passes them up in index order, keeping slot 0 as the
 * root LinearLayout. No values are bound from data; the dirty flag only tracks whether a rebind is
 * pending, set by invalidateAll and cleared by executeBindings.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentIntegralShopDetailBottomsheetLayoutBindingImpl extends FragmentIntegralShopDetailBottomsheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids come from the app's R class and the rest from IdRes, and the lookup uses only
        // the numeric id. Each index must equal the position of its argument in the constructor
        // call below.
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_num, 1);
        sViewsWithIds.put(IdRes.iv_close, 2);
        sViewsWithIds.put(IdRes.iv_image, 3);
        sViewsWithIds.put(IdRes.ll_goods_number, 4);
        sViewsWithIds.put(IdRes.ll_integral_num, 5);
        sViewsWithIds.put(IdRes.ll_shop_price, 6);
        sViewsWithIds.put(IdRes.recyclerview_specs, 7);
        sViewsWithIds.put(IdRes.tv_integral_num, 8);
        sViewsWithIds.put(IdRes.tv_integral_num_unit, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_minus, 10);
        sViewsWithIds.put(IdRes.tv_number, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_plus, 12);
        sViewsWithIds.put(IdRes.tv_shop_price, 13);
        sViewsWithIds.put(IdRes.tv_shop_price_end, 14);
        sViewsWithIds.put(IdRes.tv_shop_price_plus, 15);
        sViewsWithIds.put(IdRes.tv_shop_price_unit, 16);
        sViewsWithIds.put(IdRes.tv_submit, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentIntegralShopDetailBottomsheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: one for the root at index 0 plus seventeen ids at 1 to 17. The count must
        // exceed the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentIntegralShopDetailBottomsheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the EditText, slots 2 and 3 ImageViews, 4 to 6 LinearLayouts, 7 the
        // RecyclerView and 8 to 17 TextViews. A view of a different type at any id throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Slot 0 is the root view and must be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until a later executeBindings call clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding because there are no variables; before
                // this call the field holds all ones, which also reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones value and 0x1 report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set; no variable exists to receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding step writes no view; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
