/*
 * Binds the order-logistics layout, whose root includes the default header layout, to
 * ActivityOrderLogisticsLayoutBinding. The static block tells mapBindings to put the header's own
 * binding in slot 1 and four id-matched views in slots 2 to 5. The constructor wires these into
 * the base fields and attaches the header as a contained binding. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to the header after this binding's own
 * mDirtyFlags are handled, so one pass covers both bindings.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityOrderLogisticsLayoutBindingImpl extends ActivityOrderLogisticsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 for the root LinearLayout, 1 for the header's binding, and 2 to 5 for the
        // ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1},
                new int[]{LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.rootview, 2);
        sViewsWithIds.put(IdRes.tv_total, 3);
        sViewsWithIds.put(IdRes.refreshLayout, 4);
        sViewsWithIds.put(IdRes.recyclerView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the header reported a change and bit 0x2 means a full invalidation; the field
     * starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderLogisticsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityOrderLogisticsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LayoutDefaultHeaderBinding) bindings[1]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        // Makes this binding the header's container, so the header's rebinds are driven through
        // this binding's pass.
        setContainedBinding(headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x2, dropping any pending header bit, because a full pass already
            // covers the header.
            mDirtyFlags = 2;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header makes this binding count as pending even when its own flags are 0.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header follows the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderLayoutChange((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderLayoutChange(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id of data binding
            case 0: {
                synchronized (this) {
                    // Records the header change in bit 0x1. Returning true tells the library that
                    // a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header's bindings run inside this pass; this binding
        // has no expressions of its own.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
}
