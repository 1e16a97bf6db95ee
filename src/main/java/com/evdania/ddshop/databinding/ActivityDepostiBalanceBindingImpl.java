/*
 * Maps the balance layout's views into a 16-slot array and exposes them through the base class
 * fields. With no include and no observed fields, the binding cycle is minimal. invalidateAll sets
 * one bit and requests a rebind, hasPendingBindings reports whether that bit is still set, and
 * executeBindings only clears it. No view values are written during a pass, so each view keeps
 * whatever the caller sets on it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;

public class ActivityDepostiBalanceBindingImpl extends ActivityDepostiBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is given, so mapBindings fills the slots only from the id table and the
        // root.
        sIncludes = null;
        // Slots 1 to 15 follow the base field order; slot 0 is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_item_bill_more, 1);
        sViewsWithIds.put(IdRes.iv_switch, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_to_bill, 3);
        sViewsWithIds.put(IdRes.recyclerView, 4);
        sViewsWithIds.put(IdRes.rl_content, 5);
        sViewsWithIds.put(IdRes.status_view, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_deposit_invest, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_deposit_withdraw, 8);
        sViewsWithIds.put(IdRes.title_back, 9);
        sViewsWithIds.put(IdRes.title_right, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_deposit_money, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_frozen_money, 12);
        sViewsWithIds.put(IdRes.tv_item_bill_more, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_money_f, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_to_bill, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDepostiBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at slot 0 plus the 15 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityDepostiBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange below has no
        // cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (MultipleStatusView) bindings[6]
            , (ShapeTextView) bindings[7]
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no header, bit 0x1 is the full-invalidate bit, and assigning it replaces
                // the initial all-ones value.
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
        // The switch has no cases, so every change report returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
