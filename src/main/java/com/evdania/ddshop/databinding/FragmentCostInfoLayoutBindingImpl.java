/*
 * Builds the concrete binding for the layout declared by FragmentCostInfoLayoutBinding.
 * mapBindings walks the root view and fills an array using the static id table. The constructor
 * casts each slot into the parent's positional arguments and keeps the root LinearLayout
 * privately. A dirty flag, set by invalidateAll and cleared by executeBindings, is the only state.
 * No variables or observable fields are bound, so a rebind changes no view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class FragmentCostInfoLayoutBindingImpl extends FragmentCostInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 17. Slot 0 holds the root LinearLayout, which has no entry here.
        sViewsWithIds.put(IdRes.ll_top, 1);
        sViewsWithIds.put(IdRes.tv_shop_price, 2);
        sViewsWithIds.put(IdRes.iv_close, 3);
        sViewsWithIds.put(IdRes.tv_number_count_title, 4);
        sViewsWithIds.put(IdRes.tv_goods_count, 5);
        sViewsWithIds.put(IdRes.tv_goods_subtitle, 6);
        sViewsWithIds.put(IdRes.ll_flow_transport, 7);
        sViewsWithIds.put(IdRes.flow_transport, 8);
        sViewsWithIds.put(IdRes.ll_flow_delivery_warehouse, 9);
        sViewsWithIds.put(IdRes.flow_delivery_warehouse, 10);
        sViewsWithIds.put(IdRes.ll_flow_pay, 11);
        sViewsWithIds.put(IdRes.flow_pay, 12);
        sViewsWithIds.put(IdRes.ll_flow_period, 13);
        sViewsWithIds.put(IdRes.flow_period, 14);
        sViewsWithIds.put(IdRes.recyclerview_specs, 15);
        sViewsWithIds.put(IdRes.iv_image, 16);
        sViewsWithIds.put(IdRes.tv_submit, 17);
    }

    /**
     * The root is kept here because the parent declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so a binding is pending until the first executeBindings. It is
     * read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentCostInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root plus the seventeen ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentCostInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, so the slot indices jump around. For
        // example, flowDeliveryWarehouse, the first argument, comes from slot 10, while llTop
        // comes from slot 1. Adding a view means changing the table, the array size and this list
        // together.
        super(bindingComponent, root, 0, (TagFlowLayout) bindings[10], (TagFlowLayout) bindings[12], (TagFlowLayout) bindings[14], (TagFlowLayout) bindings[8], (ImageView) bindings[3], (RoundImageView) bindings[16], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (RecyclerView) bindings[15],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[17]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the requested rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated here.
            this.mDirtyFlags = 0;
        }
    }
}
