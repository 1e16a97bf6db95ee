/*
 * Builds the type-selection binding from an inflated root view. The static table maps each view id
 * to a slot, mapBindings walks the tree and fills the array, and the second constructor casts each
 * slot into the base field with the same name. With no bound variables or observables, the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityAuthenticationSelectTypeBindingImpl extends ActivityAuthenticationSelectTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the order of these put calls, with slot 0 taken by the root, so 14
        // slots are requested from mapBindings; a new view needs the next free slot and a larger
        // count.
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(IdRes.tv_title, 2);
        sViewsWithIds.put(IdRes.iv_more, 3);
        sViewsWithIds.put(IdRes.ll_type, 4);
        sViewsWithIds.put(IdRes.rl_personal, 5);
        sViewsWithIds.put(IdRes.iv_personal, 6);
        sViewsWithIds.put(IdRes.iv_personal_shadow, 7);
        sViewsWithIds.put(IdRes.rl_company, 8);
        sViewsWithIds.put(IdRes.iv_company, 9);
        sViewsWithIds.put(IdRes.iv_company_shadow, 10);
        sViewsWithIds.put(IdRes.iv_enterprise, 11);
        sViewsWithIds.put(IdRes.tv_next_unclickable, 12);
        sViewsWithIds.put(IdRes.tv_next_clickable, 13);
    }

    public ActivityAuthenticationSelectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationSelectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are remapped to the base parameter order: ivCompany is read from slot 9 and
        // rlPersonal from slot 5, while layoutRoot is slot 0. A cast that disagrees with the
        // layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (ShapeTextView) bindings[13]
            , (ShapeTextView) bindings[12]
            , (TextView) bindings[2]
            );
        // After the lookup the root's tag is cleared, setRootTag links the root to this binding,
        // and invalidateAll schedules the first pass.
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
        // No expressions are bound, so a pass only resets the flags to zero, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
