/*
 * Finds the five views of the category popup layout and passes them to PopCategoryTopFlowBinding.
 * sViewsWithIds gives four ids the slots 1 to 4. mapBindings fills an array of 5, with the root
 * RelativeLayout in slot 0, and the second constructor casts each slot into its field. There are
 * no variables or observable fields, so the dirty flag only tracks whether a rebind was requested.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopCategoryTopFlowBindingImpl extends PopCategoryTopFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.ll_content_dialog, 1);
        sViewsWithIds.put(IdRes.tv_name_title, 2);
        sViewsWithIds.put(IdRes.iv_top_category_more, 3);
        sViewsWithIds.put(IdRes.tag_flow_top_category, 4);
    }

    public PopCategoryTopFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is one more than the largest slot in sViewsWithIds, because slot 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopCategoryTopFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is rlMContentDialog itself, so its tag is cleared before setRootTag links this
        // binding to root.
        this.rlMContentDialog.setTag(null);
        setRootTag(root);
        // Leaves the binding with pending bindings until the first executeBindings call.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so a rebind only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
