/*
 * Builds the binding for a list item whose root is a LinearLayout by resolving eight views by id
 * in a single mapBindings pass and passing them to RvItemMyInquiryBuyEditBinding in slot order.
 * The root's tag is then cleared, this binding is set as the root's tag, and invalidateAll
 * schedules a first bind. mDirtyFlags, guarded by the instance lock, tracks whether a bind is
 * pending.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public class RvItemMyInquiryBuyEditBindingImpl extends RvItemMyInquiryBuyEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_view takes slot 1 and is cast to ConstraintLayout; the remaining ids follow in order
        // through slot 8 (tv_title).
        sViewsWithIds.put(IdRes.cl_view, 1);
        sViewsWithIds.put(IdRes.item_menu_layout, 2);
        sViewsWithIds.put(IdRes.ll_delete_item, 3);
        sViewsWithIds.put(IdRes.tv_desc, 4);
        sViewsWithIds.put(IdRes.tv_inquiry_sn, 5);
        sViewsWithIds.put(IdRes.tv_quote_info, 6);
        sViewsWithIds.put(IdRes.tv_status, 7);
        sViewsWithIds.put(IdRes.tv_title, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvItemMyInquiryBuyEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root, 1 to 8 for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RvItemMyInquiryBuyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ItemMenuLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag to 1 under the lock, then asks the superclass to schedule a rebind outside
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A non-zero flag means a bind is pending; after executeBindings runs, this returns false
     * until the next invalidateAll.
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

    /**
     * Consumes the pending state by zeroing the flag; no view is updated.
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
