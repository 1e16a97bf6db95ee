/*
 * Binds a layout that includes the default header and has six id-bearing views, keeping the
 * header's binding state tied to its own. mapBindings fills a 10-slot array from the include and
 * id tables, and the constructor passes slots 2, 3 and 5 to 9 to the parent. mDirtyFlags holds
 * pending state: invalidateAll sets 0x2 and cascades to the header, a header change sets 0x1, and
 * executeBindings clears every bit before running the header.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityRedPackBindingImpl extends ActivityRedPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The include sits under the root at index 0, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {2},
            new int[] {LayoutRes.layout_default_header});
        // Slot numbers here must match the cast order in the constructor: 3 the ViewGroup, 5 the
        // LinearLayout, 6 the RecyclerView, 7 the refresh layout, 8 and 9 the TextViews.
        sViewsWithIds = new SparseIntArray();
        // This id comes from R.id and the rest from IdRes; only the slot number decides the
        // constructor argument.
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_bottom1, 3);
        sViewsWithIds.put(IdRes.ll_nothing, 5);
        sViewsWithIds.put(IdRes.rv_data, 6);
        sViewsWithIds.put(IdRes.smart_refresh_layout, 7);
        sViewsWithIds.put(IdRes.tv_not_use1, 8);
        sViewsWithIds.put(IdRes.tv_remark1, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRedPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 10-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field, the header, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutDefaultHeaderBinding) bindings[2]
            , (ViewGroup) bindings[3]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Marks the header as contained so its rebind requests go through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is only needed for mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the header-change bit 0x1; either one makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Cascades so one call refreshes both this binding and the header.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the header has its own work, even when this binding's flags are zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so any id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner so that its observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the header is watched; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. For example, a header change with field 0
        // moves the flags from 0 to 0x1, hasPendingBindings returns true, and the next pass resets
        // them to 0 and runs the header.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared before the header runs, so a change raised during the header's pass is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
