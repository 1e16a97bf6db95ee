/*
 * Binds a dialog layout with a LinearLayout root to fifteen child views found by resource id: one
 * ImageView, six LinearLayouts and eight TextViews, passed in that order to the superclass. No
 * variables or observable fields are bound, so the only state is a dirty flag. invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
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

public class DialogSignIntegralGameBindingImpl extends DialogSignIntegralGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids fill slots 1 to 15 in the order the superclass constructor expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_close_dialog, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bg1, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bg2, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bg3, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bg4, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bg5, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bg6, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_dialog_integral, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sign_date1, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sign_date2, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sign_date3, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sign_date4, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sign_date5, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sign_date6, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sign_game_desc, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSignIntegralGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of size 16, which is the root
        // plus the 15 mapped ids, so the size is the highest slot plus one. An id not found under
        // root leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogSignIntegralGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast reads the
        // slot the static map assigned, so bindings[8] is tv_dialog_integral.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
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
        // Removes the tag mapBindings used to recognise the root, then setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, and narrows it to 0x1
        // before the first rebind is scheduled.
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
        // Keeps nothing and returns true for any variable id.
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
