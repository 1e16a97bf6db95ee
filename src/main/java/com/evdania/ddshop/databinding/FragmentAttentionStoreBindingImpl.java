/*
 * Concrete binding for those eight views plus the root LinearLayout. The static id table assigns
 * slots 1 to 8, mapBindings fills an array from the view tree under root, and the array
 * constructor casts each slot and forwards it to the base class in order. A single dirty-flag long
 * under the instance lock is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings. Nothing else is bound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAttentionStoreBindingImpl extends FragmentAttentionStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here must line up with the bindings[] reads below; tv_nothing, for instance, is
        // slot 8 and becomes the final TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_action, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_select_all, 2);
        sViewsWithIds.put(IdRes.ll_nothing, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_select_all, 4);
        sViewsWithIds.put(IdRes.rv_data, 5);
        sViewsWithIds.put(IdRes.smart_refresh_layout, 6);
        sViewsWithIds.put(IdRes.tv_cancel_attention, 7);
        sViewsWithIds.put(IdRes.tv_nothing, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAttentionStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals slot 0 for the root plus the eight ids in the table, so index 8 is the last
        // slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAttentionStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root sits in slot 0 and is kept privately; setRootTag attaches this binding to root
        // for later lookup.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x1 keeps the flag non-zero, so a
                // pending rebind is reported until executeBindings runs.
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
        // With no observed fields, any localFieldId falls through and returns false.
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
