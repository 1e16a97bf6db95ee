/*
 * Creates the concrete binding by having mapBindings walk the inflated tree once and gather
 * id-bearing views into a 30-slot array, then passes those views to the abstract parent. A static
 * table gives each layout id its slot, and the root takes slot 0. No view values are set by this
 * class. Its only state is a dirty-flag word that is read and written under the binding's own
 * lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGoodsProbationLayoutBindingImpl extends ActivityGoodsProbationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Id-to-slot table. Slots run from 1 to 29 because mapBindings stores the root itself at
        // 0, and no two ids may share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_title, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.ll_distribution_mode, 6);
        sViewsWithIds.put(IdRes.tv_distribution_mode, 7);
        sViewsWithIds.put(IdRes.ll_address_container, 8);
        sViewsWithIds.put(IdRes.ll_no_address, 9);
        sViewsWithIds.put(IdRes.ll_have_address, 10);
        sViewsWithIds.put(IdRes.tv_used, 11);
        sViewsWithIds.put(IdRes.tv_address_type, 12);
        sViewsWithIds.put(IdRes.tv_address, 13);
        sViewsWithIds.put(IdRes.tv_detail_address, 14);
        sViewsWithIds.put(IdRes.tv_name_mobile, 15);
        sViewsWithIds.put(IdRes.tv_shop_name, 16);
        sViewsWithIds.put(IdRes.iv_goods_thumb, 17);
        sViewsWithIds.put(IdRes.tv_goods_name, 18);
        sViewsWithIds.put(IdRes.ll_integral_num1, 19);
        sViewsWithIds.put(IdRes.tv_shop_price, 20);
        sViewsWithIds.put(IdRes.tv_unit, 21);
        sViewsWithIds.put(IdRes.tv_number, 22);
        sViewsWithIds.put(IdRes.et_leave_message, 23);
        sViewsWithIds.put(IdRes.ll_goodsPrice, 24);
        sViewsWithIds.put(IdRes.tv_goodsPrice, 25);
        sViewsWithIds.put(IdRes.ll_free_sample_settle_desc, 26);
        sViewsWithIds.put(IdRes.tv_free_sample_settle_desc, 27);
        sViewsWithIds.put(IdRes.tv_total, 28);
        sViewsWithIds.put(IdRes.tv_submit, 29);
    }

    public ActivityGoodsProbationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root slot plus the 29 id entries. For example, IdRes.et_leave_message maps to
        // 23, and bindings[23] becomes the etLeaveMessage argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsProbationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout declaring that view class for the id mapped to the slot;
        // otherwise a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (EditText) bindings[23]
            , (ImageView) bindings[17]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[27]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            );
        // The root's layout tag has served mapBindings and is cleared before setRootTag links this
        // binding to the root view.
        this.llRootView.setTag(null);
        setRootTag(root);
        // The field initializer has already set the dirty flags to all ones; this call narrows
        // them to 1 and requests a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means a pass is pending, and 1 is the single bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until a scheduled or explicit executeBindings resets
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and discards the value, because no field stores it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flags under the lock; views keep whatever values callers set on
        // the fields directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
