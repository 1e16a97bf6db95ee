/*
 * Connects a LinearLayout-rooted layout to fifteen child views found by ID and fills the fields of
 * RvAddressBinding. The sixteen-slot array from mapBindings is cast slot by slot into the
 * superclass, and slot 0 becomes mboundView0. The constructor ends by invalidating, so one rebind
 * pass is pending after construction. That pass, executeBindings, clears the dirty bits and
 * changes nothing on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvAddressBindingImpl extends RvAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.cl_view, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_default, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_edit, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_item_delete_selected, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_item_selected, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_action_default, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_action_delete, 7);
        sViewsWithIds.put(IdRes.tv_address, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_is_mr, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_item_delete, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_item_edit, 11);
        sViewsWithIds.put(IdRes.tv_name, 12);
        sViewsWithIds.put(IdRes.tv_phone, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_tag_address, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_title_address, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are needed: one for the root plus fifteen IDs numbered 1 to 15 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public RvAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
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
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Trace of mDirtyFlags during construction. The field initializer sets all 64 bits once
        // the superclass constructor returns and before this body runs. invalidateAll then
        // replaces that with 0x1, and the first executeBindings turns it into 0.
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
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so a concurrent reader sees either the old flags or 0 and never a partial write. Nothing
        // else runs, because no view is bound to an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
