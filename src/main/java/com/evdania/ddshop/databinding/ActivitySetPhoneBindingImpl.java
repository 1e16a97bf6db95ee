/*
 * Concrete binding that fills a ten-slot array from the inflated tree, casts the entries and
 * passes them to the abstract constructor in slot order. The root LinearLayout goes to 0, the
 * header include to 4, and eight id-mapped views to the other slots. One dirty-flag word tracks
 * two bits: 0x2 for a full invalidation and 0x1 for a change reported by the header, which is
 * watched as local field 0. Invalidation, pending checks, the lifecycle owner and rebinding all
 * reach the header too. executeBindings clears the flags and runs the header's bindings without
 * setting any values.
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

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivitySetPhoneBindingImpl extends ActivitySetPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Include of layout_default_header under the root, stored at slot 4; no id entry uses 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {4},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.btn_comfirm, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_code, 2);
        sViewsWithIds.put(IdRes.et_mobile, 3);
        sViewsWithIds.put(IdRes.layout_area_code, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_tip_msg, 6);
        sViewsWithIds.put(IdRes.tv_area_code, 7);
        sViewsWithIds.put(IdRes.tv_get_code, 8);
        sViewsWithIds.put(IdRes.tv_tip_msg, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root, header and eight ids, the same count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySetPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ShapeTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LayoutDefaultHeaderBinding) bindings[4]
            , (ViewGroup) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Needs headerLayout already set by super. Afterwards the header's rebind requests go
        // through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is reset too, so its next pass redoes all of its bindings.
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
        // Own flags are checked first, under the lock; the header is asked only when they are
        // zero.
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
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id falls through to false.
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR, not assignment, keeps a pending 0x2 bit.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
