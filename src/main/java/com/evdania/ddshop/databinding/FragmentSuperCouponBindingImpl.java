/*
 * Builds FragmentSuperCouponBinding from a layout of five slots. Its root, a ConstraintLayout in
 * slot 0, is kept privately, while the four views mapped by id become the superclass fields.
 * Construction maps the view tree, casts each slot, clears the root's tag, records this binding on
 * root and schedules a rebind. Because the layout carries no variables, later rebinds only reset
 * mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSuperCouponBindingImpl extends FragmentSuperCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 come from ids, so status_view lands in bindings[1] and image_back_top in
        // bindings[4]; the array length 5 passed to mapBindings covers slot 0 plus these four.
        sViewsWithIds.put(IdRes.status_view, 1);
        sViewsWithIds.put(IdRes.content_view, 2);
        sViewsWithIds.put(IdRes.recyclerView, 3);
        sViewsWithIds.put(IdRes.image_back_top, 4);
    }

    /**
     * Holds the root view from slot 0; the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSuperCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSuperCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: contentView reads bindings[2], imageBackTop
        // reads bindings[4], recyclerView reads bindings[3] and statusView reads bindings[1].
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.classic.common.MultipleStatusView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
