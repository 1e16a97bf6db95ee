/*
 * Builds the concrete binding for the form layout above. Static tables place the root at slot 0,
 * the included header at slot 1 and ten id'd views at slots 2 to 11 of the array that mapBindings
 * fills. The second constructor casts these entries into the parent's fields. With no variables,
 * the only state is mDirtyFlags under synchronized(this). invalidateAll sets it and requests a
 * rebind, onHeaderLayoutChanged adds a header bit, and executeBindings clears it and runs the
 * header's pending bindings. This binding sets none of the form fields' contents.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityConfidentialityBindingImpl extends ActivityConfidentialityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The header include sits inside the root at slot 0 and is stored at slot 1,
        // inflated from layout_default_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // Each id maps to the slot the second constructor reads; for example btn_register goes to
        // slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ll_user_name_layout, 2);
        sViewsWithIds.put(IdRes.tv_user_name, 3);
        sViewsWithIds.put(IdRes.view_top_empty, 4);
        sViewsWithIds.put(IdRes.ll_question_one, 5);
        sViewsWithIds.put(IdRes.tv_question_one, 6);
        sViewsWithIds.put(IdRes.et_question_one, 7);
        sViewsWithIds.put(IdRes.ll_question_two, 8);
        sViewsWithIds.put(IdRes.tv_question_two, 9);
        sViewsWithIds.put(IdRes.et_question_two, 10);
        sViewsWithIds.put(IdRes.btn_register, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfidentialityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must match the size of the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityConfidentialityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the header. Arguments follow the parent's parameter order:
        // btnRegister from slot 11 comes first, and viewTopEmpty from slot 4 comes last.
        super(bindingComponent, root, 1
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Links the header binding to this one as its containing binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be retrieved from that view.
        setRootTag(root);
        // Last step, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1, 0x2, marks a full refresh and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so it refreshes on the same pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChanged(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                    // The OR keeps other pending bits; after invalidateAll this gives 0x2 | 0x1 =
                    // 0x3.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the caller that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so changes during the pass mark the flags dirty
            // again.
            mDirtyFlags = 0;
        }
        // Only the header's bindings execute, because this layout has no expressions of its own.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
