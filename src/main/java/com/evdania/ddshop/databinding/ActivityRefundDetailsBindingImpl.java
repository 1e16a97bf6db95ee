/*
 * Builds the concrete binding for this layout. A static table maps 31 view ids to slots 1–31, and
 * the two-argument constructor has ViewDataBinding.mapBindings walk the inflated tree into a
 * 32-slot array. The three-argument constructor then casts each slot into a superclass field, tags
 * the root with this binding and schedules one rebind. The layout has no variables or expressions,
 * so the invalidateAll, hasPendingBindings and executeBindings cycle only sets and clears one flag
 * and never touches a view.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityRefundDetailsBindingImpl extends ActivityRefundDetailsBinding {

    /**
     * Null tells mapBindings that no included sub-layout needs a child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so numbering starts at 1. Each slot must match the cast at the same position in
        // the three-argument constructor, and a view whose id is not listed here gets no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(IdRes.iv_goods_thumb, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_message_history, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_item_goods, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_refund_address, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_refund_result, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.nsv_container, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_refund_flow, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_wuliu_number, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_address_person, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bottom_des, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_details_address, 12);
        sViewsWithIds.put(IdRes.tv_goods_attrs, 13);
        sViewsWithIds.put(IdRes.tv_goods_name, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_message_history, 15);
        sViewsWithIds.put(IdRes.tv_number, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_count, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_money, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_number, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_reason, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_result_desc, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_result_money, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_result_remain_time, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_result_time, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_result_title, 25);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_time, 26);
        sViewsWithIds.put(IdRes.tv_shop_price, 27);
        sViewsWithIds.put(IdRes.tv_shop_price_unit, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_submit_refund_cancel, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_submit_refund_edit, 30);
        sViewsWithIds.put(IdRes.view_line, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Entry point after inflation. The 32 is the array size: the root plus 31 id-mapped views.
     * mapBindings fills the array by matching each view's id against sViewsWithIds.
     */
    public ActivityRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 0 passed to super means this binding watches no observable
     * objects.
     */
    public ActivityRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[8]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (View) bindings[31]
            );
        // Slot 0 is the root; the cast throws if the layout's top element is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the root carried from inflation, which mapBindings has already
        // read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched later from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses. It is set under the lock because
        // requestRebind's pass can run on another call path.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the 0x1 set by invalidateAll has not yet been cleared by
            // executeBindings; there is no child binding to check.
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
        // The local field count is 0, so nothing is registered to report a change; false means
        // nothing gets invalidated.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock; with no binding expressions, no view property is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
