/*
 * Builds the result-layout binding from an inflated root view. The static id table tells
 * mapBindings which slot each view with an id goes into, and the second constructor casts the
 * slots into the base fields in that type's parameter order. No variables or observable fields are
 * bound, so the dirty flags only mark whether a pass is pending, and executeBindings just resets
 * them.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityAuthenticationPersonalResultBindingImpl extends ActivityAuthenticationPersonalResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the order of the put calls, and slot 0 is the root, so mapBindings
        // is given 12 slots; adding a view needs a new slot number and a larger count.
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(IdRes.tv_title, 2);
        sViewsWithIds.put(IdRes.iv_more, 3);
        sViewsWithIds.put(IdRes.iv_status, 4);
        sViewsWithIds.put(IdRes.tv_status, 5);
        sViewsWithIds.put(IdRes.tv_remark, 6);
        sViewsWithIds.put(IdRes.tv_to_authentication_of_company, 7);
        sViewsWithIds.put(IdRes.tv_to_homepage, 8);
        sViewsWithIds.put(IdRes.tv_edit, 9);
        sViewsWithIds.put(IdRes.ll_expire_tips, 10);
        sViewsWithIds.put(IdRes.tv_expire_tips, 11);
    }

    public ActivityAuthenticationPersonalResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationPersonalResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base constructor: llExpireTips comes from slot 10
        // and tvEdit from slot 9, for example. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ShapeLinearLayout) bindings[10]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ShapeTextView) bindings[8]
            );
        // The root's tag is cleared after lookup, setRootTag ties the root view to this binding,
        // and invalidateAll queues the first pass.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 0x1 is used by this layout; requestRebind then schedules executeBindings, and
        // hasPendingBindings reports true until that pass sets the flags back to zero.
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
