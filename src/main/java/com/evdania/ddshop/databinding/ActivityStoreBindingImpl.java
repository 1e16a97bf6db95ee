/*
 * Fills ActivityStoreBinding from an inflated layout. mapBindings scans the tree once into a
 * 17-slot array using the id table below. The second constructor casts slots 1 to 16 into the
 * parent's fields and keeps slot 0 as the LinearLayout root. No variables or observed fields
 * exist, so the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityStoreBindingImpl extends ActivityStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, iv_back maps to slot 2 (an ImageView) and tv_back_home to slot 14 (a
        // ShapeTextView); each cast below must match the view's real class. Ids from IdRes and
        // R.id share one table, so two equal ids would collapse into a single slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.frameLayout, 1);
        sViewsWithIds.put(IdRes.iv_back, 2);
        sViewsWithIds.put(IdRes.iv_tab1, 3);
        sViewsWithIds.put(IdRes.iv_tab2, 4);
        sViewsWithIds.put(IdRes.layout_tab1, 5);
        sViewsWithIds.put(IdRes.layout_tab2, 6);
        sViewsWithIds.put(IdRes.layout_tab3, 7);
        sViewsWithIds.put(IdRes.layout_tab4, 8);
        sViewsWithIds.put(IdRes.ll_bottom_btn, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_content_area, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_shop_error, 11);
        sViewsWithIds.put(IdRes.rl_rootview, 12);
        sViewsWithIds.put(IdRes.title_right, 13);
        sViewsWithIds.put(IdRes.tv_back_home, 14);
        sViewsWithIds.put(IdRes.tv_tab1, 15);
        sViewsWithIds.put(IdRes.tv_tab2, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root slot 0 plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, and the casts follow the parameter order of
        // ActivityStoreBinding.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ViewGroup) bindings[5]
            , (ViewGroup) bindings[6]
            , (ViewGroup) bindings[7]
            , (ViewGroup) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (ShapeTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Throws ClassCastException unless the root is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-refresh bit and schedules the first rebind.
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
            // The flag is nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is accepted and its value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so nothing matches.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind evaluates nothing and only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
