/*
 * Wires sixteen views of a dialog to the superclass by looking up their resource ids under a
 * LinearLayout root; they include two RecyclerViews, a MultipleStatusView and several
 * shape-library layouts. The ids come from both IdRes and the app's R class. No variables or
 * observable fields are bound, so the only state is the dirty flag. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without changing
 * any view.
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

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;

public class DialogTransportinfoHistoryLayoutBindingImpl extends DialogTransportinfoHistoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 16 in the superclass parameter order; slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_keywords, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_close_logs, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_delete_input_keyword, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_selected_all, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_content, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_title, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_search, 7);
        sViewsWithIds.put(IdRes.srl_selected_item, 8);
        sViewsWithIds.put(IdRes.srl_un_selected_item, 9);
        sViewsWithIds.put(IdRes.status_view, 10);
        sViewsWithIds.put(IdRes.stv_submit, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bottom_selected_count, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_keywords, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_total_number, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_fl_empty, 15);
        sViewsWithIds.put(IdRes.view_from_list, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogTransportinfoHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is the 16 mapped ids plus the root. An id not found under root leaves a null
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DialogTransportinfoHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or it throws ClassCastException. For
        // example, bindings[10] must be a MultipleStatusView, while bindings[15] is only cast to
        // View.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ShapeLinearLayout) bindings[7]
            , (ShapeRelativeLayout) bindings[8]
            , (ShapeRelativeLayout) bindings[9]
            , (MultipleStatusView) bindings[10]
            , (ShapeTextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to spot the root; setRootTag then attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and leaves just 0x1 pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so the 64-bit store is atomic and visible to other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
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
            // There are no expressions, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
