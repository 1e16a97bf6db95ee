/*
 * Connects a LinearLayout-rooted layout to eight child views and fills the fields of
 * RvAccountBinding. The first constructor builds a nine-slot array with mapBindings, and the
 * second casts slots 1 to 8 in field order. It then tags the root and marks the binding dirty.
 * Variables are ignored and no field changes are observed, so a rebind only clears the dirty flag.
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
import android.widget.RelativeLayout;

import com.example.shapelibrary.widget.ShapeTextView;

public class RvAccountBindingImpl extends RvAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys here come from two ID sources, com.evdania.ddshop.R.id and IdRes. Each must resolve
        // to the ID actually used in the inflated layout, or mapBindings leaves that slot empty.
        sViewsWithIds.put(com.evdania.ddshop.R.id.cv_current_account, 1);
        sViewsWithIds.put(IdRes.iv_checked, 2);
        sViewsWithIds.put(IdRes.iv_user_head, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_content, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_current_account, 5);
        sViewsWithIds.put(IdRes.tv_nickname, 6);
        sViewsWithIds.put(IdRes.tv_username, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_shade, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RvAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ShapeTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        // Slot 0 is the root and must be a LinearLayout; any other root type fails this cast.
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
        // Ignores both arguments and returns true for every id. The class keeps no variable
        // fields, so nothing is stored and no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registers no observable fields. Every
        // call returns false, so no field change ever triggers a rebind.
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
