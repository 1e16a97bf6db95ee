/*
 * Binds the image feedback layout by id: twelve views get slots 1 to 12, mapBindings fills a
 * 13-entry array whose slot 0 is the root, and the constructor casts each slot into the parent's
 * fields. The root is kept in a private field, since the parent declares no field for it. Only a
 * dirty bit is tracked, set by invalidateAll and cleared by executeBindings, because the layout
 * has no variables.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageFeedBackBindingImpl extends ActivityImageFeedBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_title, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.tv1, 6);
        sViewsWithIds.put(IdRes.laytout1, 7);
        sViewsWithIds.put(IdRes.et_content, 8);
        sViewsWithIds.put(IdRes.tv_count, 9);
        sViewsWithIds.put(IdRes.gridview, 10);
        sViewsWithIds.put(IdRes.et_phone, 11);
        sViewsWithIds.put(IdRes.btn_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImageFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is read on its own after the super call, because only the twelve id views belong to
     * the parent's parameter list; for example bindings[12], from btn_submit, becomes btnSubmit.
     */
    public ActivityImageFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (com.evdania.ddshop.widget.MyGridView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from the inflated layout before setRootTag attaches this binding
        // to the root view.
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

    /**
     * Stays true until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id is accepted and ignored with true, as none are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
