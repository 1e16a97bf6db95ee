/*
 * Builds the concrete binding for the unusable-coupon layout. The static id table guides
 * mapBindings in filling a four-slot array, and the constructor casts each slot into the parent's
 * fields. The refresh layout is the root here, so no separate root field is kept. A dirty flag is
 * the only state, and executeBindings just clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCouponUnusableBindingImpl extends FragmentCouponUnusableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3. The refresh layout is the root and takes slot 0, so it has no
        // entry.
        sViewsWithIds.put(IdRes.rv_coupon, 1);
        sViewsWithIds.put(IdRes.tv_date1, 2);
        sViewsWithIds.put(IdRes.ll_nothing, 3);
    }

    /**
     * Starts with all bits set, so the binding is pending until it first executes. It is guarded
     * by the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentCouponUnusableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentCouponUnusableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout, the second argument, comes from slot 0, the root, while llNothing, the
        // first argument, comes from slot 3.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1],
                (TextView) bindings[2]);
        // The root is reached through refreshLayout, whose tag is cleared before setRootTag stores
        // this binding on it.
        refreshLayout.setTag(null);
        setRootTag(root);
        // Placed last so the requested rebind sees every field assigned.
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
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view is touched.
            this.mDirtyFlags = 0;
        }
    }
}
