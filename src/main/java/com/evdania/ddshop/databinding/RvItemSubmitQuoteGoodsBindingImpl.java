/*
 * Turns an inflated quote-goods row into the fifteen view references declared by
 * RvItemSubmitQuoteGoodsBinding. A static table gives each view id an array slot, mapBindings
 * fills the slots, and the constructor casts them into the parent's fields. With no variables or
 * observed fields, the rest of the class only manages a dirty flag, which invalidateAll sets and
 * executeBindings clears under the instance lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public class RvItemSubmitQuoteGoodsBindingImpl extends RvItemSubmitQuoteGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fifteen ids take slots 1 to 15 and slot 0 is the root, hence the count of 16 passed
        // to mapBindings. Slot numbers must stay unique and must line up with the casts in the
        // constructor; a duplicate slot would leave another slot unfilled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.cl_view, 1);
        sViewsWithIds.put(IdRes.et_quotation_numbers, 2);
        sViewsWithIds.put(IdRes.item_menu_layout, 3);
        sViewsWithIds.put(IdRes.tv_able_quotation_numbers, 4);
        sViewsWithIds.put(IdRes.tv_brand_name, 5);
        sViewsWithIds.put(IdRes.tv_desc, 6);
        sViewsWithIds.put(IdRes.tv_goods_name, 7);
        sViewsWithIds.put(IdRes.tv_goods_price, 8);
        sViewsWithIds.put(IdRes.tv_goods_sn, 9);
        sViewsWithIds.put(IdRes.tv_number, 10);
        sViewsWithIds.put(IdRes.tv_number_unit, 11);
        sViewsWithIds.put(IdRes.tv_number_unit_2, 12);
        sViewsWithIds.put(IdRes.tv_number_unit_3, 13);
        sViewsWithIds.put(IdRes.tv_packet_specifications, 14);
        sViewsWithIds.put(IdRes.tv_unit, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvItemSubmitQuoteGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 16, which is 15 mapped views plus the root LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public RvItemSubmitQuoteGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order. Slot 3 must be an ItemMenuLayout,
        // and slots 2, 4 to 7, 9, 10, 14 and 15 must be EditTexts, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[2]
            , (ItemMenuLayout) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a rebind, so the binding reports
        // pending work until executeBindings clears the flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
