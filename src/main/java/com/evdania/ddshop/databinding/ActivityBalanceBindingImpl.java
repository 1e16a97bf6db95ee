/*
 * Builds the binding for a layout that includes a header layout as a child binding. The static
 * tables tell mapBindings that slot 1 holds the included header binding and slots 2 to 4 hold the
 * views with ids, while the root LinearLayout takes slot 0. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to the header binding, and a header change
 * reported through onFieldChange sets flag 0x1.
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

import com.classic.common.MultipleStatusView;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table and the array size of 5 must both cover slots 0 to 4; setIncludes(0,
        // ...) places the included header directly under the view in slot 0, and gives it slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tv_balance, 2);
        sViewsWithIds.put(IdRes.status_view, 3);
        sViewsWithIds.put(IdRes.recyclerView, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot for the header, and
        // setContainedBinding makes the header route its rebind requests through this binding.
        super(bindingComponent, root, 1
            , (LayoutDefaultHeaderBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (MultipleStatusView) bindings[3]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.headerLayout);
        // The root from slot 0 is kept as mboundView0, and its tag is cleared once the lookup is
        // done.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets flag 0x2 and also invalidates the header, so the next
                // pass rebinds both.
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
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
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
        // Passing the same owner to the header keeps any LiveData it observes tied to the same
        // lifecycle as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks flag 0x1 and returns true, so the change counts as handled; any other id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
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
        // Once its own flags are cleared, this binding hands the header its own pass through
        // executeBindingsOn.
        executeBindingsOn(headerLayout);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
