/*
 * Builds the news screen binding from an inflated view tree. A static table maps each view id to a
 * slot in a seven-element array, mapBindings fills that array from the root, and the second
 * constructor casts slots 1 to 6 into the parent's fields. Slot 0 holds the root LinearLayout. The
 * layout binds no variables and observes no fields, so the dirty flag only marks whether a rebind
 * is pending, and executeBindings just clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentDNewsBindingImpl extends FragmentDNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the array constructor; swapping two entries
        // would cast a view to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.content_view, 1);
        sViewsWithIds.put(IdRes.empty_retry_view, 2);
        sViewsWithIds.put(IdRes.error_retry_view, 3);
        sViewsWithIds.put(IdRes.image_back_top, 4);
        sViewsWithIds.put(IdRes.recyclerView, 5);
        sViewsWithIds.put(IdRes.status_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (MultipleStatusView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root carry this binding
        // instead of the tag it had in the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
