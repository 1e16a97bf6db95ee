/*
 * Connects ActivitySignIntegralBinding to an inflated layout. mapBindings scans the tree once into
 * a 14-slot array guided by the id table. The second constructor casts slots 1 to 13 into the
 * parent's fields and keeps slot 0 as the LinearLayout root. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, because no
 * variables or observed fields exist.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivitySignIntegralBindingImpl extends ActivitySignIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the parent's parameter order. For example, fl_root_view goes to slot 1,
        // which is cast to FrameLayout, and tv_row_sign_numb goes to slot 13, the last TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.fl_root_view, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_bg_top1, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_bg_top2, 3);
        sViewsWithIds.put(IdRes.ll_content, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_store, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_store_shop, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_sign, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_task, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_sign_btn, 9);
        sViewsWithIds.put(IdRes.title_back, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_right_tv, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_my_store, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_row_sign_numb, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySignIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root at slot 0 plus the thirteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySignIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are registered for this binding.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Fails with ClassCastException unless the root is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with the single full-refresh
        // bit and schedules the first rebind.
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
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value discarded, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field ids exist.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
