/*
 * Binds the confirm-coupon dialog layout, which has no variables. The view tree is walked once
 * into a seven-slot array, slots 1 to 6 are cast into the parent's fields, and slot 0 is kept as
 * the root LinearLayout. The binding's only state is a dirty flag that invalidateAll raises and
 * executeBindings lowers.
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
import com.evdania.ddshop.widget.AddDeleteCount;

public class DialogViewerConfirmBuyCouponBindingImpl extends DialogViewerConfirmBuyCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the parent's constructor parameters, so reordering them
        // here without reordering the casts would put views in the wrong fields or fail a cast.
        sViewsWithIds.put(IdRes.iv_close_dialog, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_container, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_coupon_list, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_content_dialog, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_coupon_price, 5);
        sViewsWithIds.put(IdRes.adc_buy_count, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogViewerConfirmBuyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for the root and six for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogViewerConfirmBuyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 must be an AddDeleteCount in the layout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (AddDeleteCount) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Accepts any variable id and ignores the value; with no declared variables there is
        // nothing to store or rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch leaves every field id unhandled, so false is returned and no rebind is
        // requested.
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
