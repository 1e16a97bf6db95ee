/*
 * Builds the group list binding from an inflated view tree. The static id table gives each of nine
 * views a slot from 1 to 9, mapBindings fills a ten-entry array with the root in slot 0, and the
 * constructor casts the entries into the parent's fields. The remaining methods only manage a
 * single dirty bit, because the layout has no variables or expressions to evaluate.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupListLayoutBindingImpl extends ActivityGroupListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the indices read in the constructor: for example IdRes.banner
     * maps to 7, and bindings[7] is cast to XBanner.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(IdRes.title_share, 2);
        sViewsWithIds.put(IdRes.title_right, 3);
        sViewsWithIds.put(IdRes.refreshLayout, 4);
        sViewsWithIds.put(IdRes.ll_banner, 5);
        sViewsWithIds.put(IdRes.cardView2, 6);
        sViewsWithIds.put(IdRes.banner, 7);
        sViewsWithIds.put(IdRes.recyclerView, 8);
        sViewsWithIds.put(IdRes.empty_ll, 9);
    }

    public ActivityGroupListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent's parameters, so slot 0, the root LinearLayout,
     * becomes llRootView and is the sixth view passed. The 0 means no observable fields are
     * tracked.
     */
    public ActivityGroupListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.abby.xbanner.XBanner) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.llRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules one rebind, which only clears it again.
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
