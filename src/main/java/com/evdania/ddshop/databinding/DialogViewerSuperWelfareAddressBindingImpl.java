/*
 * Binds the super-welfare address dialog, a layout with no variables. Its public constructor
 * collects the root and seven id-tagged views into an eight-slot array, and the second constructor
 * casts slots 1 to 7 into the parent's fields. invalidateAll, requestRebind and executeBindings
 * only set and clear a synchronized dirty flag.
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

import com.example.shapelibrary.widget.ShapeTextView;

public class DialogViewerSuperWelfareAddressBindingImpl extends DialogViewerSuperWelfareAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 7 in the order the parent constructor takes its views; slot 0 is
        // the root.
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_details_address, 1);
        sViewsWithIds.put(IdRes.et_phone, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_user, 3);
        sViewsWithIds.put(IdRes.iv_close_dialog, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_choose_address, 5);
        sViewsWithIds.put(IdRes.tv_address, 6);
        sViewsWithIds.put(IdRes.tv_submit, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogViewerSuperWelfareAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven ids, so indexes 0 to 7 are valid below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogViewerSuperWelfareAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count leaves nothing observable to track; slot 7 must be a
        // ShapeTextView and slot 5 a LinearLayout for the casts to pass.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (ShapeTextView) bindings[7]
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
                // Any non-zero flag counts as pending, so both the initial all-bits value and the
                // 1 set by invalidateAll report true.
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
        // No observable fields are tracked, so every notification returns false.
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
