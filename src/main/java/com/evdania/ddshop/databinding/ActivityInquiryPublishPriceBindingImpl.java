/*
 * Builds the concrete binding for the price-publishing layout. An id-to-slot map drives
 * mapBindings, which gathers the inflated views into an array of 30. The constructor then casts
 * each slot into the parent's fields, tags the root and requests a first rebind. With no variables
 * or observed fields, the dirty flag only tracks whether a rebind is pending, and executeBindings
 * resets it without touching any view.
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

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityInquiryPublishPriceBindingImpl extends ActivityInquiryPublishPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null since the layout has no include tags.
        sIncludes = null;
        // Each key is a view id and each value is its index in the bindings array; index 0 stays
        // free for the root. For example, IdRes.tv_price maps to 23, which the constructor casts
        // to TextView for tvPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.et_com_name, 1);
        sViewsWithIds.put(IdRes.et_link_name, 2);
        sViewsWithIds.put(IdRes.et_link_phone, 3);
        sViewsWithIds.put(IdRes.iv_back, 4);
        // Keys come from both IdRes and the app R class, and every key must be an id that exists
        // in the inflated layout.
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_config_content, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_config_layout, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_title, 7);
        sViewsWithIds.put(IdRes.ll_select_address, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_select_price, 9);
        sViewsWithIds.put(IdRes.recyclerview_goods, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sl_content, 11);
        sViewsWithIds.put(IdRes.stv_can_change_num, 12);
        sViewsWithIds.put(IdRes.stv_can_part_quote, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_details, 14);
        sViewsWithIds.put(IdRes.stv_store, 15);
        sViewsWithIds.put(IdRes.title_right, 16);
        sViewsWithIds.put(IdRes.tv_address, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bottom_total_price, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_delivery_time, 19);
        sViewsWithIds.put(IdRes.tv_deposit, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_enalbe_time, 21);
        sViewsWithIds.put(IdRes.tv_has_yun_fee, 22);
        sViewsWithIds.put(IdRes.tv_price, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_quit_end_time, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_rule_content, 25);
        sViewsWithIds.put(IdRes.tv_title, 26);
        sViewsWithIds.put(IdRes.tv_total, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_gray_view, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_gray_view1, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 30 slots are the root at 0 plus the 29 mapped indexes 1 to 29; the size must stay one more
     * than the highest index in sViewsWithIds.
     */
    public ActivityInquiryPublishPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array mapBindings produced; each cast below must agree with the type of the view
     * at that index, or construction throws ClassCastException.
     */
    public ActivityInquiryPublishPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no fields are observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (ViewGroup) bindings[11]
            , (ShapeTextView) bindings[12]
            , (ShapeTextView) bindings[13]
            , (ShapeTextView) bindings[14]
            , (ShapeTextView) bindings[15]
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
            , (View) bindings[28]
            , (View) bindings[29]
            );
        // The root LinearLayout comes from slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been matched.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Runs last, so the rebind is only scheduled after every field has been assigned.
        invalidateAll();
    }

    /**
     * Sets the single pending bit under the lock, then asks ViewDataBinding to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, for example 0x1 after invalidateAll, and false once
     * executeBindings has set the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports success for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is ever registered here, so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the pending flag under the lock; no view is updated because none are data-bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
