/*
 * Resolves a layout's root LinearLayout and seven id'd views in one mapBindings pass and passes
 * them, cast to their declared classes, to the abstract parent. The dirty flag is its only mutable
 * state: invalidateAll sets it and calls requestRebind, executeBindings clears it, and no view
 * content is written because nothing is bound to data.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMEquipmentBindingImpl extends FragmentMEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 7 in the order the parent's constructor expects them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.btn_delete, 1);
        sViewsWithIds.put(IdRes.btn_edit, 2);
        sViewsWithIds.put(IdRes.content_view, 3);
        sViewsWithIds.put(IdRes.image_back_top, 4);
        sViewsWithIds.put(IdRes.no_network_retry_view, 5);
        sViewsWithIds.put(IdRes.recyclerView, 6);
        sViewsWithIds.put(IdRes.status_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMEquipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 for the root, 1 to 7 for the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMEquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast only to View, so any class works there; the other casts throw
        // ClassCastException on a mismatched view.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (MultipleStatusView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so hasPendingBindings is true and a rebind is queued once the object is fully
        // built.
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
        // Accepts any variable id without storing it.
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
