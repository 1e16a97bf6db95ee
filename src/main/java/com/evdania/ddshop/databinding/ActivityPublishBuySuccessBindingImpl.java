/*
 * Binds seven id'd views plus the root LinearLayout of one layout to its base class. mapBindings
 * fills an 8-slot array by id, and the constructor casts slots 1 to 7 in order, tags the root and
 * marks itself dirty. executeBindings only clears that mark, since no data is bound.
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

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityPublishBuySuccessBindingImpl extends ActivityPublishBuySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide the position in the base constructor: cl_title_layout at 1 is the
        // first view argument and title_title at 7 is the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.cl_title_layout, 1);
        sViewsWithIds.put(IdRes.iv_back, 2);
        sViewsWithIds.put(IdRes.iv_title_right, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_details, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_publish, 5);
        // Slot 6 is cast to ImageView below, so the view with this id must be an ImageView or
        // construction fails.
        sViewsWithIds.put(IdRes.title_right, 6);
        sViewsWithIds.put(IdRes.title_title, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPublishBuySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPublishBuySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (ShapeTextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's inflation tag is cleared once it is kept in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first executeBindings.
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
        // No variables exist; every id is ignored and true is returned.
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
