/*
 * Binds the industry-of-interest layout, whose root contains an included default header with its
 * own binding. mapBindings creates that nested binding in slot 1 and places the two id views in
 * slots 2 and 3. The constructor registers the header as a contained binding, so changes in it
 * mark this binding dirty. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to the header, so the two rebind together.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIndustryOfInterestBindingImpl extends ActivityIndustryOfInterestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. setIncludes records that the view in slot 0 holds one
        // include tagged layout_default_header, whose binding goes to slot 1 and is inflated from
        // that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.rv_data, 2);
        sViewsWithIds.put(IdRes.tv_confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIndustryOfInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityIndustryOfInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable local field, the header binding, which is watched as field 0.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag, kept apart from bit 0x1, which
                // onChangeHeaderLayout sets.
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
                return onChangeHeaderLayout((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header sets bit 0x1 and reports a change; any other id is ignored
     * and returns false.
     */
    private boolean onChangeHeaderLayout(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings after this binding has cleared its flags.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
