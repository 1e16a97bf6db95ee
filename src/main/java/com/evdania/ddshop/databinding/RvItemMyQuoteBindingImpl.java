/*
 * Finds the quote row's views in an inflated tree and keeps a dirty flag that drives the rebind
 * cycle. The short constructor walks the tree with mapBindings, using the static id-to-slot table,
 * and hands the resulting array to the long constructor. The long constructor casts each slot into
 * the parent's fields, tags the root and marks the binding dirty. invalidateAll sets the flag and
 * schedules a rebind, hasPendingBindings reports it and executeBindings clears it, each locking on
 * this while it touches the flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvItemMyQuoteBindingImpl extends RvItemMyQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ten children take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ll_deposit, 1);
        sViewsWithIds.put(IdRes.tv_created_at, 2);
        sViewsWithIds.put(IdRes.tv_deposit, 3);
        sViewsWithIds.put(IdRes.tv_has_yun_fee, 4);
        sViewsWithIds.put(IdRes.tv_inquiry_sn, 5);
        sViewsWithIds.put(IdRes.tv_inquiry_title, 6);
        sViewsWithIds.put(IdRes.tv_quote_sn, 7);
        sViewsWithIds.put(IdRes.tv_ship_type, 8);
        sViewsWithIds.put(IdRes.tv_status, 9);
        sViewsWithIds.put(IdRes.tv_total, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvItemMyQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RvItemMyQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
