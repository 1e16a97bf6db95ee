/*
 * Resolves a nineteen-view layout with a LinearLayout root. The static table gives each view id a
 * slot from 1 to 19, using the same ids and numbers as the fill-order coupon binding. mapBindings
 * walks the root into a twenty-slot array, and the constructor casts each slot into the inherited
 * field. The binding has no variables or observed fields, so its only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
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

public class FragmentGoodsRedPacketLayoutBindingImpl extends FragmentGoodsRedPacketLayoutBinding {

    /**
     * Null because no include layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the index read in the constructor; for example, slot 8 becomes
        // llLimitInfo and slot 19 tvSubmit. Renumbering one entry on its own shifts a view into
        // the wrong field or cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_can_use, 1);
        sViewsWithIds.put(IdRes.iv_close, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_not_use, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_can, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_can_not, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_current_discount_layout, 6);
        sViewsWithIds.put(IdRes.ll_discount, 7);
        sViewsWithIds.put(IdRes.ll_limitInfo, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_no_discount_layout, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_submit_layout, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_can, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_can_not, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_can, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_can_not, 14);
        sViewsWithIds.put(IdRes.tv_can_use_goods, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_click_explains, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_current_selected_discount, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_selected_discount, 18);
        sViewsWithIds.put(IdRes.tv_submit, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGoodsRedPacketLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 counts the root in slot 0 plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentGoodsRedPacketLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed and onFieldChange never needs a case.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's inflation tag before setRootTag lets the root hold this binding,
        // which is where DataBindingUtil.getBinding looks.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; requestRebind then schedules executeBindings rather
                // than running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The locked read pairs with the locked writes in invalidateAll and executeBindings,
            // so another thread sees a settled value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value discarded; true is returned in each case.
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
