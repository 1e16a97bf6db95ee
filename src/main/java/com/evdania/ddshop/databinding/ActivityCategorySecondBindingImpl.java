/*
 * Locates the seven views with ids on the second category screen and exposes them through the base
 * fields. mapBindings fills an 8-slot array using sViewsWithIds, and the array constructor casts
 * slots 1 to 7 in argument order. With no includes, variables or expressions, binding only clears
 * a single dirty bit.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public class ActivityCategorySecondBindingImpl extends ActivityCategorySecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts to resolve.
        sIncludes = null;
        // Slots 1 to 7 must match the casts below; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.back_iv1, 1);
        sViewsWithIds.put(IdRes.fragment_container, 2);
        sViewsWithIds.put(IdRes.iv_magnifying_glass, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_second_search, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_second_top_search, 5);
        sViewsWithIds.put(IdRes.tv_search, 6);
        sViewsWithIds.put(IdRes.viewfilpper, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCategorySecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCategorySecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ViewGroup) bindings[2]
            , (ImageView) bindings[3]
            , (ShapeLinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (ViewFlipper) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit: when it is set, one bind pass is due. It also replaces
                // the all-ones starting value.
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
        // No variables exist, so every id is accepted and nothing is stored.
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
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
