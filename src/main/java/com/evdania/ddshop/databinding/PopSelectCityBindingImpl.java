/*
 * Finds the views of the city selection layout and passes them to PopSelectCityBinding.
 * sViewsWithIds gives fourteen ids the slots 1 to 14. mapBindings fills an array of 15 with the
 * root LinearLayout in slot 0. This class keeps the root in its own field mboundView0, because the
 * base class has no field for it. There are no variables or observable fields, so the dirty flag
 * only marks that a rebind was requested.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopSelectCityBindingImpl extends PopSelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.ll_pop_title, 1);
        sViewsWithIds.put(IdRes.iv_close_dialog, 2);
        sViewsWithIds.put(IdRes.ll_parent_city, 3);
        sViewsWithIds.put(IdRes.iv_line_country, 4);
        sViewsWithIds.put(IdRes.ll_tab, 5);
        sViewsWithIds.put(IdRes.tv_province, 6);
        sViewsWithIds.put(IdRes.tv_city, 7);
        sViewsWithIds.put(IdRes.tv_area, 8);
        sViewsWithIds.put(IdRes.view, 9);
        sViewsWithIds.put(IdRes.tab_indicator, 10);
        sViewsWithIds.put(IdRes.nest_scroll_view, 11);
        sViewsWithIds.put(IdRes.tv_title_hot, 12);
        sViewsWithIds.put(IdRes.rv_data_hot, 13);
        sViewsWithIds.put(IdRes.viewpager2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 15 covers slots 0 to 14. Any slot added past 14 needs this count
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PopSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not slot order. For example,
        // tvArea, tvCity and tvProvince take slots 8, 7 and 6 in that order, matching tv_area,
        // tv_city and tv_province in the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.evdania.ddshop.widget.address.TabIndicatorLayout2) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // The root LinearLayout from slot 0 is kept privately. Its tag is cleared next so
        // setRootTag can store this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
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
        // Nothing is stored and every id reports success, because the class holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
