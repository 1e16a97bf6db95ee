/*
 * Builds the binding for the repost-adding screen by mapping six id'd views into slots 1 to 6 of a
 * seven-slot array. It casts them into the superclass fields and keeps slot 0 as the root
 * LinearLayout. No variables are bound, so the dirty-bit cycle of invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether a rebind is still pending.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityTryGoodsAddRepostBindingImpl extends ActivityTryGoodsAddRepostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes used in the constructor's casts. For example,
        // IdRes.recyclerView at slot 6 becomes (RecyclerView) bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_back, 2);
        sViewsWithIds.put(IdRes.title_title, 3);
        sViewsWithIds.put(IdRes.iv_title_right, 4);
        sViewsWithIds.put(IdRes.title_right, 5);
        sViewsWithIds.put(IdRes.recyclerView, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityTryGoodsAddRepostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root at 0 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityTryGoodsAddRepostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RecyclerView) bindings[6], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag below then marks the root
        // with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and stands for a full rebind request.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so resetting the flags finishes the pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
