/*
 * Builds the dialog binding from an inflated tree whose root is a LinearLayout. A static table
 * maps eleven view ids to slots 1 through 11, and mapBindings fills a twelve-slot array. The
 * second constructor then casts each slot to its field type and passes it up. No variables or
 * observed fields exist, so the only state is the dirty flag, which invalidateAll sets to 1 and
 * executeBindings clears.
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

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public class FragmentUsePlanDialogBindingImpl extends FragmentUsePlanDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Some ids come from the app's R.id class and others from IdRes. When mapBindings matches
        // views, only the number each id resolves to matters.
        sViewsWithIds.put(com.evdania.ddshop.R.id.flow_use_plan, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_add_use_plan_icon, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_dialog_close, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_plan, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_add_use_plan, 5);
        sViewsWithIds.put(IdRes.tv_plan_delete, 6);
        sViewsWithIds.put(IdRes.tv_submit, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_submit_add, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_use_plan_des, 9);
        sViewsWithIds.put(IdRes.view_divider_line, 10);
        sViewsWithIds.put(IdRes.nestedScrollView, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentUsePlanDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the eleven id slots, and it has to exceed the largest
        // index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentUsePlanDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument at position i comes from slot i. A view whose class differs from its cast
        // here throws ClassCastException, and an id absent from the tree leaves its slot null.
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ShapeLinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (NestedScrollView) bindings[11]
            );
        // Slot 0 holds the root LinearLayout; its plain tag is cleared, and setRootTag then
        // attaches this binding to the root view.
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
        // No variable ids are declared, so nothing is stored and every id is still answered with
        // true.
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
            // Resetting the flag is the entire binding pass, since no expression reads a variable;
            // afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
