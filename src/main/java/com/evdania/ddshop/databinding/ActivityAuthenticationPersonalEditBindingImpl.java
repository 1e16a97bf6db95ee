/*
 * Builds the binding for the edit layout from an inflated root view. A static table gives each
 * view id a slot, mapBindings fills an Object array from the view tree, and the second constructor
 * casts each slot into the matching base-class field. The layout binds no variables or
 * observables, so the dirty-flag cycle only records that a pass is pending, and executeBindings
 * just clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityAuthenticationPersonalEditBindingImpl extends ActivityAuthenticationPersonalEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, which mapBindings places there itself, and slots 1 to 8
        // hold the views with ids, so the count of 9 passed to mapBindings must stay one more than
        // the largest slot.
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(IdRes.tv_title, 2);
        sViewsWithIds.put(IdRes.iv_more, 3);
        sViewsWithIds.put(IdRes.ll_content, 4);
        sViewsWithIds.put(IdRes.et_name, 5);
        sViewsWithIds.put(IdRes.et_idcard_number, 6);
        sViewsWithIds.put(IdRes.tv_confirm_unclickable, 7);
        sViewsWithIds.put(IdRes.tv_confirm_clickable, 8);
    }

    public ActivityAuthenticationPersonalEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationPersonalEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false; every cast must match the view's real type in the layout, or building
        // the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (ShapeTextView) bindings[8]
            , (ShapeTextView) bindings[7]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared once its slot has been read, setRootTag links the root view
        // back to this binding, and invalidateAll then schedules the first pass.
        this.layoutRoot.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
