/*
 * Builds this dialog binding from an inflated root. mapBindings walks the tree into an eight-slot
 * array, placing the root at 0 and each child whose id is in sViewsWithIds at that id's slot. The
 * constructor casts slots 1 to 7 into the base class fields and keeps slot 0 as the root
 * LinearLayout. The layout has no expressions, so executeBindings only clears the lock-guarded
 * dirty flag that invalidateAll sets.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogSearchCommonLayoutBindingImpl extends DialogSearchCommonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because index 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        // For example draw_btn_ok lands in slot 1, which the constructor casts to View and passes
        // as drawBtnOk.
        sViewsWithIds.put(com.evdania.ddshop.R.id.draw_btn_ok, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.draw_btn_reset, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.draw_max_price, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.draw_min_price, 4);
        sViewsWithIds.put(IdRes.iv_close_dialog, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_publish_time, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_time, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSearchCommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus seven mapped children; a smaller count would leave no room for
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogSearchCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters, since each view is matched
        // by position alone.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
