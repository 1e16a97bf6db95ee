/*
 * Concrete binding for the store street layout, which includes layout_default_header as a nested
 * binding. mapBindings fills five slots: the root LinearLayout at 0, the header binding at 1 and
 * three views at 2 to 4. The header is observed as local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so both bindings
 * stay in step.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreStreetBindingImpl extends ActivityStoreStreetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 5 matches the bindings array length. setIncludes places the include under
        // slot 0 with its binding in slot 1, which is why no id entry below uses slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.refreshLayout, 2);
        sViewsWithIds.put(IdRes.rv_store_street, 3);
        sViewsWithIds.put(IdRes.image_back_top, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreStreetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityStoreStreetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header, the id that onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes this binding the container of the header binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1 is left for header changes set in
                // onHeaderChanged.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too means a full rebind here also rebinds the included part.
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
        // Pending header work counts as pending here, even when this binding's own flags are zero.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included header changed
    private boolean onHeaderChanged(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding Header, int fieldId) {
        // Other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header runs its own pending bindings. This binding has
        // no view work of its own.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
