/*
 * Binds a layout whose root is a SmartRefreshLayout. The static table tells the data-binding
 * library's mapBindings which view IDs go into which slots of a seven-element array. The array
 * constructor then casts those slots into the abstract parent's view fields. The layout declares
 * no variables or observable fields, so the only binding state is one dirty flag: construction
 * calls invalidateAll, which sets it and schedules a rebind, and executeBindings just clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchGoodsBindingImpl extends FragmentSearchGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 6 are listed because they are found by ID; slot 0 (the root) and slot 1
        // (an unnamed LinearLayout) are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.empty_view, 2);
        sViewsWithIds.put(IdRes.search_result_gv, 3);
        sViewsWithIds.put(IdRes.search_result_rl, 4);
        sViewsWithIds.put(IdRes.ll_other_platform_goods, 5);
        sViewsWithIds.put(IdRes.recycler_other_platform, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starting with every bit set makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6, one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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

    public FragmentSearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags that mapBindings used to find these two views leaves the tag slot of
        // each view free for other use.
        this.mboundView1.setTag(null);
        this.rlGridviewRefresh.setTag(null);
        // setRootTag records this binding on the root so the library can return it later for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

}
