/*
 * Implements the live square binding for a layout with no variables and no includes. mapBindings
 * collects the root plus fourteen id-mapped views into an array, and the constructor casts them
 * into the parent's fields. A single dirty-flag word, guarded by synchronizing on this binding,
 * records whether a rebind is pending. Executing bindings just clears that word, because no
 * expression depends on data.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveSquareBindingImpl extends ActivityLiveSquareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed array slot; for example title_layout goes to 1, and bindings[1]
        // becomes titleLayout.
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_layout, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_back, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_title, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_title_right, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_right, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_content_layout, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.home_appbarLayout, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_banner_container, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cardView, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.banner, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_tab, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tabLayout, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_search, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.viewPager, 14);
    }

    public ActivityLiveSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots hold the root at index 0 and the ids above at 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityLiveSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange returns false. The
        // casts follow the parent's parameter order; for example, banner takes bindings[10].
        super(bindingComponent, root, 0
            , (com.app.abby.xbanner.XBanner) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Clears the root's view tag, which mapBindings used to recognise it, before setRootTag
        // records this binding on the root.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so any invalidation marks the whole
                // layout.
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
        // There are no layout variables, so nothing is stored, yet true is returned for any id.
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
            // Resetting the flag is the only work needed; hasPendingBindings then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
