/*
 * Binds the gifts dialog layout, which declares no variables. Construction walks the view tree
 * once into a five-slot array, casts slots 1 to 4 into the parent's fields, tags the root with
 * this binding and marks it dirty; the later executeBindings only clears that mark.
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

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class DialogViewerGiftsBindingImpl extends DialogViewerGiftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids fill slots 1 to 4; slot 0 is reserved for the root.
        sViewsWithIds.put(com.evdania.ddshop.R.id.content, 1);
        sViewsWithIds.put(IdRes.iv_close_dialog, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_container, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view2, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogViewerGiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four ids above, so the highest index read below is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogViewerGiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to ViewGroup, so any container type in the layout is accepted for
        // content.
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (SuperRecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, but this call at the end of the
                // constructor replaces it with 1; either value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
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
