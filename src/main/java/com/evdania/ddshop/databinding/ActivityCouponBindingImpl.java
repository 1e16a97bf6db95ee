/*
 * Binds the coupon screen's views and keeps its included header binding in step. The 12-slot array
 * from mapBindings is cast into the base fields: the include resolves to slot 4, and the other
 * views with ids go to slots 1 to 3 and 5 to 11. In mDirtyFlags, bit 0x1 marks a header change and
 * 0x2 marks a full invalidation. executeBindings clears both bits and forwards to the header.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCouponBindingImpl extends ActivityCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count given to mapBindings. The root (slot 0) holds the single
        // include, which takes slot 4, between et_no and layout_bottom1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {4},
            new int[] {LayoutRes.layout_default_header});
        // Slot 4 is skipped here because the include already takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.btn_exchange, 1);
        sViewsWithIds.put(IdRes.btn_use, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_no, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_bottom1, 5);
        sViewsWithIds.put(IdRes.layout_limit, 6);
        sViewsWithIds.put(IdRes.ll_nothing, 7);
        sViewsWithIds.put(IdRes.rv_data, 8);
        sViewsWithIds.put(IdRes.smart_refresh_layout, 9);
        sViewsWithIds.put(IdRes.tv_coupon_not_use1, 10);
        sViewsWithIds.put(IdRes.tv_coupon_remark1, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the header, observed as field 0; bindings[4] is that nested
        // binding.
        super(bindingComponent, root, 1
            , (ShapeTextView) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (LayoutDefaultHeaderBinding) bindings[4]
            , (ViewGroup) bindings[5]
            , (ViewGroup) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // This must follow super so that headerLayout is already assigned.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces a pending 0x1 and the all-ones starting value. The header
                // is invalidated too, so a rebind refreshes both.
                mDirtyFlags = 0x2L;
        }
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
        // A header with pending work keeps this binding pending, since executeBindings forwards to
        // it.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its lifecycle-aware bindings follow this screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the header, is observed; other ids return false and cause no
                // rebind.
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the header as a whole; other field ids are ignored.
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
        synchronized(this) {
            // The flags are cleared before forwarding, so a change raised during the header's bind
            // sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
