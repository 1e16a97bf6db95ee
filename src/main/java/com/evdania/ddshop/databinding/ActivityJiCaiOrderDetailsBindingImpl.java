/*
 * Builds the order details binding from an inflated root view and keeps its dirty-flag
 * bookkeeping. The one-argument constructor asks mapBindings to walk the hierarchy and fill a
 * 17-slot array, using sViewsWithIds to decide which slot each id lands in. The array constructor
 * then casts the slots into the parent's fields. Because the layout binds no expressions, a rebind
 * only clears the flag.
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
import androidx.recyclerview.widget.RecyclerView;

public class ActivityJiCaiOrderDetailsBindingImpl extends ActivityJiCaiOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0 is kept for the root, so ids start at 1 and run to
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ll_address_layout, 1);
        sViewsWithIds.put(IdRes.ll_content, 2);
        sViewsWithIds.put(IdRes.recyclerView, 3);
        sViewsWithIds.put(IdRes.title_back, 4);
        sViewsWithIds.put(IdRes.tv_address, 5);
        sViewsWithIds.put(IdRes.tv_consignee, 6);
        sViewsWithIds.put(IdRes.tv_mobile, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_order_create_time, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_order_delivery_type, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_order_pay_type, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_order_postscript, 11);
        sViewsWithIds.put(IdRes.tv_order_sn, 12);
        sViewsWithIds.put(IdRes.tv_order_status, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_order_total_fee, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_order_total_price, 15);
        sViewsWithIds.put(IdRes.tv_shopName, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityJiCaiOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityJiCaiOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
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
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared, and setRootTag records this
        // binding on the root so the library can find the binding from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but a full invalidation sets a flag here;
                // requestRebind then schedules a pass that calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidation until executeBindings resets the flag to 0.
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
        // No local fields are observed (count 0 in the constructor), so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no values to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
