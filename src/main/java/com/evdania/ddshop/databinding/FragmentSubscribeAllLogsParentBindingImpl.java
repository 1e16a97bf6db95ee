/*
 * Binds a layout whose root is a NestedScrollCoordinatorLayout. mapBindings finds the root by its
 * binding tag and places it in slot 0, and places the title RecyclerView and the pager by ID in
 * slots 1 and 2. Here slot order matches the parent's parameter order. With no variables bound,
 * the only state is a dirty flag that invalidateAll sets before scheduling a rebind and
 * executeBindings clears.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSubscribeAllLogsParentBindingImpl extends FragmentSubscribeAllLogsParentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.recyclerview_title, 1);
        sViewsWithIds.put(IdRes.viewPager, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentSubscribeAllLogsParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 holds slots 0 to 2; it must grow with any new slot added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it inline, so the flag stays
        // set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentSubscribeAllLogsParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.NestedScrollCoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[2]
            );
        // Only the root is tag-located, so only its tag is cleared; setRootTag then links the root
        // view back to this binding.
        this.clContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
