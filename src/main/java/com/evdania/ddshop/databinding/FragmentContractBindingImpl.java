/*
 * Builds the concrete binding for the contract layout. A static id table tells
 * ViewDataBinding.mapBindings which array slot each found view goes into, and the constructor
 * casts those slots into the parent's fields. A single dirty flag then tracks whether a rebind is
 * pending. No variables or observable fields are bound, so a rebind only clears that flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public class FragmentContractBindingImpl extends FragmentContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it is
        // the root view, which is the status view here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.smart_refresh_layout, 1);
        sViewsWithIds.put(IdRes.rv_data, 2);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     * Every method that touches it does so under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: bindings[2] is the list, bindings[1] the refresh
        // layout and bindings[0], the root, the status view.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (MultipleStatusView) bindings[0]);
        statusView.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll sets it
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
