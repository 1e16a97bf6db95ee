/*
 * Builds the binding for a recommended-goods layout. The short constructor maps a root
 * LinearLayout and five id'd views into six slots. The long constructor casts slots 1 to 5 into
 * the parent's fields in its parameter order and keeps slot 0 as rootLayout. No variables or
 * observed fields are bound, so the only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendGoodsIndustryChainLayoutBindingImpl extends ItemRecommendGoodsIndustryChainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed, from view_margin_top at 1 to recyclerview_child_data at
        // 5, and must match the constructor's casts.
        sViewsWithIds.put(IdRes.view_margin_top, 1);
        sViewsWithIds.put(IdRes.ll_recommend_title, 2);
        sViewsWithIds.put(IdRes.tv_recommend_title, 3);
        sViewsWithIds.put(IdRes.recyclerview_child_category_data, 4);
        sViewsWithIds.put(IdRes.recyclerview_child_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemRecommendGoodsIndustryChainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRecommendGoodsIndustryChainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters come alphabetically by field name. So slot 2 (ll_recommend_title) goes first
        // and slot 1 (view_margin_top) goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once all fields are assigned.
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no bindings to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
