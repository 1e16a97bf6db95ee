/*
 * Builds the concrete binding for the coupon layout. mapBindings fills a five-slot array guided by
 * the static id table. The constructor casts slots 1 to 4 into the parent's fields and keeps slot
 * 0, the root LinearLayout, privately. A dirty flag marks a pending rebind. With no variables or
 * observable fields, executeBindings only clears that flag.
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

import com.classic.common.MultipleStatusView;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4. The root LinearLayout takes slot 0 and is not listed.
        sViewsWithIds.put(IdRes.tv_selected_coupon, 1);
        sViewsWithIds.put(IdRes.status_view, 2);
        sViewsWithIds.put(IdRes.content_view, 3);
        sViewsWithIds.put(IdRes.recyclerView, 4);
    }

    /**
     * The root is stored here because the parent has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding is pending until it first executes. It is accessed
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map back through the table: contentView is slot 3, recyclerView slot 4, statusView
        // slot 2 and tvSelectedCoupon slot 1.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4], (MultipleStatusView) bindings[2], (TextView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind sees complete state.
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
        // Accepts any id by returning true, but keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
