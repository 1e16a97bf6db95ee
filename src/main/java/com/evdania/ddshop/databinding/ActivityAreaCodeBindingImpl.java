/*
 * Builds the five-view binding from an inflated tree. Five ids map to slots 1 to 5, mapBindings
 * fills a six-slot array with the root in slot 0, and the second constructor casts the slots and
 * passes them to the base class in field order. With no variables or observed fields, binding work
 * is just setting and clearing one dirty bit.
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
import com.mcxtzhang.indexlib.IndexBarView;

public class ActivityAreaCodeBindingImpl extends ActivityAreaCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so index_bar_view takes 1 and tv_side_bar_hint takes 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.index_bar_view, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_area_code, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.tv_country, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_side_bar_hint, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAreaCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the five mapped slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAreaCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type under any mapped id makes its cast throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (IndexBarView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root must be a LinearLayout; its tag is cleared and the binding is recorded on it
        // with setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the flag from all ones to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, read under the writers' lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no case matches and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
