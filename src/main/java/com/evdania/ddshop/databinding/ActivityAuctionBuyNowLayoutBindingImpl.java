/*
 * Concrete binding for the 32-view layout above. A static table maps each view id to a slot from 1
 * to 32. The two-argument constructor has mapBindings walk the inflated tree and fill a 33-slot
 * array, with the root LinearLayout in slot 0. The three-argument constructor then casts each slot
 * into the base class fields. No variables or expressions are bound, so after construction only a
 * dirty flag remains: invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it without touching any view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityAuctionBuyNowLayoutBindingImpl extends ActivityAuctionBuyNowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its array slot, and the numbers must match the casts in
        // the three-argument constructor. For example, tv_submit maps to 26, which feeds the
        // TextView cast at bindings[26], and the base constructor stores that view in tvSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_choose, 1);
        sViewsWithIds.put(IdRes.iv_goods_thumb, 2);
        sViewsWithIds.put(IdRes.layout_use_plan, 3);
        sViewsWithIds.put(IdRes.ll_address_container, 4);
        sViewsWithIds.put(IdRes.ll_delivery_mode, 5);
        sViewsWithIds.put(IdRes.ll_distribution_mode, 6);
        sViewsWithIds.put(IdRes.ll_have_address, 7);
        sViewsWithIds.put(IdRes.ll_no_address, 8);
        sViewsWithIds.put(IdRes.ll_paymentMethod, 9);
        sViewsWithIds.put(IdRes.ll_root_view, 10);
        sViewsWithIds.put(IdRes.recyclerView_use_plan, 11);
        sViewsWithIds.put(IdRes.title_back, 12);
        sViewsWithIds.put(IdRes.title_title, 13);
        sViewsWithIds.put(IdRes.tv_address, 14);
        sViewsWithIds.put(IdRes.tv_address_type, 15);
        sViewsWithIds.put(IdRes.tv_agreement, 16);
        sViewsWithIds.put(IdRes.tv_delivery_mode, 17);
        sViewsWithIds.put(IdRes.tv_detail_address, 18);
        sViewsWithIds.put(IdRes.tv_distribution_mode, 19);
        sViewsWithIds.put(IdRes.tv_goods_name, 20);
        sViewsWithIds.put(IdRes.tv_mobile, 21);
        sViewsWithIds.put(IdRes.tv_name, 22);
        sViewsWithIds.put(IdRes.tv_paymentMethod, 23);
        sViewsWithIds.put(IdRes.tv_shopName, 24);
        sViewsWithIds.put(IdRes.tv_shop_price, 25);
        sViewsWithIds.put(IdRes.tv_submit, 26);
        sViewsWithIds.put(IdRes.tv_tips_of_delivery_mode, 27);
        sViewsWithIds.put(IdRes.tv_total, 28);
        sViewsWithIds.put(IdRes.tv_use_play_use_type, 29);
        sViewsWithIds.put(IdRes.tv_used, 30);
        sViewsWithIds.put(IdRes.view_distribution_mode_and_delivery_bottom_line, 31);
        sViewsWithIds.put(IdRes.view_distribution_mode_and_delivery_divide, 32);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuctionBuyNowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: slot 0 for the root plus the slots 1 to 32 listed in
        // sViewsWithIds, so it must stay one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityAuctionBuyNowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Each cast throws ClassCastException if the
        // view mapped to that slot has an incompatible class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ViewGroup) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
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
            , (View) bindings[32]
            );
        // Slot 0 is filled by mapBindings from the root itself, not from the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag read during mapping; setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs even though no variable was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: the arguments are ignored and true is returned on every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed object, so there is no case to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
