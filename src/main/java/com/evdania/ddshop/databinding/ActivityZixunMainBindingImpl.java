/*
 * Builds ActivityZixunMainBinding from a 3-slot array that mapBindings fills by walking the root
 * with the ID table below. The root LinearLayout sits in slot 0 and is kept privately, and the two
 * child views go to the public fields. invalidateAll sets a dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.pager.SuperViewPager;

public class ActivityZixunMainBindingImpl extends ActivityZixunMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Initialised to all bits set so a freshly built binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityZixunMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, viewpager_fragment at 1 and recyclerview_data at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityZixunMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView first, so slot 2 comes before slot 1 here;
        // swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SuperViewPager) bindings[1]
            );
        // The root has no public field in the base class, so it is held here and its layout tag is
        // cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit, then asks for a rebind to be scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the -1 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; no view values are set during binding.
            mDirtyFlags = 0;
        }
    }

    // Sparse Arrays
    static {
        sViewsWithIds.put(IdRes.viewpager_fragment, 1);
        sViewsWithIds.put(IdRes.recyclerview_data, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

}
