/*
 * Creates the concrete binding by mapping eleven ids to array slots, casting each slot to its
 * declared widget type for the base constructor, and tagging the root so the binding can be found
 * from it. Its only mutable state is a dirty flag guarded by the instance lock: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.PasteAwareEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;

public class ActivityEditNewTransportInfoBindingImpl extends ActivityEditNewTransportInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow the constructor's parameter order, and slot 0 is left for the root.
        // Ids come from two id classes, so a view's id must exist in the class used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_recognize_msg, 1);
        sViewsWithIds.put(IdRes.iv_back, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_delete_msg, 3);
        sViewsWithIds.put(IdRes.nest_scroll_view, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_content, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_recognize_layout, 6);
        sViewsWithIds.put(IdRes.status_view, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_add, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_recognize, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_selected_history, 10);
        sViewsWithIds.put(IdRes.stv_submit, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditNewTransportInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityEditNewTransportInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 9, mapped from stv_recognize, is cast to TextView because that
        // parameter is a TextView; a different class in the layout throws at creation.
        super(bindingComponent, root, 0
            , (PasteAwareEditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ShapeLinearLayout) bindings[6]
            , (MultipleStatusView) bindings[7]
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[9]
            , (ShapeTextView) bindings[10]
            , (ShapeTextView) bindings[11]
            );
        // The tag is cleared after mapping, so the root no longer carries the marker used to place
        // it in slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after all fields are assigned.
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
            // Synchronized so it sees writes made under the same lock on other threads.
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
