/*
 * Turns an inflated goods-row layout into the sixteen view references declared by
 * RvItemQuoteDetailsGoodsBinding. A static id-to-slot table drives mapBindings, and the
 * constructor casts each slot into the parent's fields. With no variables or observed fields,
 * binding work reduces to a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, all under the instance lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvItemQuoteDetailsGoodsBindingImpl extends RvItemQuoteDetailsGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the sixteen view ids gets a distinct slot from 1 to 16, and slot 0 is the root,
        // which is why mapBindings is asked for 17 slots. Adding a view needs a new entry here
        // with the next slot number, a larger count below and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.cl_view, 1);
        sViewsWithIds.put(IdRes.ll_first_msg, 2);
        sViewsWithIds.put(IdRes.ll_good_msg, 3);
        sViewsWithIds.put(IdRes.ll_sku, 4);
        sViewsWithIds.put(IdRes.tv_created_at, 5);
        sViewsWithIds.put(IdRes.tv_good_brand, 6);
        sViewsWithIds.put(IdRes.tv_good_naem, 7);
        sViewsWithIds.put(IdRes.tv_good_number, 8);
        sViewsWithIds.put(IdRes.tv_good_sku, 9);
        sViewsWithIds.put(IdRes.tv_good_sn, 10);
        sViewsWithIds.put(IdRes.tv_good_unit, 11);
        sViewsWithIds.put(IdRes.tv_quote_sn, 12);
        sViewsWithIds.put(IdRes.tv_sn, 13);
        sViewsWithIds.put(IdRes.tv_status, 14);
        sViewsWithIds.put(IdRes.v_divide_line_bottom, 15);
        sViewsWithIds.put(IdRes.view_top_line, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvItemQuoteDetailsGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 17, which is 16 mapped views plus the root. The returned array goes
        // straight to the constructor that casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RvItemQuoteDetailsGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout uses for that id, or construction throws
        // ClassCastException. Slots are passed in the parent constructor's parameter order, so
        // slot 1 becomes clView and slot 16 becomes viewTopLine.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts as all ones; invalidateAll replaces that with 1 and requests a
        // rebind, so hasPendingBindings returns true until executeBindings runs.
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
