/*
 * Looks up five views of the ad title and list layout and passes them to
 * PublicAdBrandImageLayoutBinding. The root LinearLayout is kept in mboundView0. sViewsWithIds
 * numbers the ids 1 to 5 in the order they are put, and mapBindings returns an array of 6 with the
 * root at slot 0. There are no variables or observable fields, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PublicAdBrandImageLayoutBindingImpl extends PublicAdBrandImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.view_margin_top, 1);
        sViewsWithIds.put(IdRes.ll_top_title_layout, 2);
        sViewsWithIds.put(IdRes.tv_subject_ad_title, 3);
        sViewsWithIds.put(IdRes.ll_show_more, 4);
        sViewsWithIds.put(IdRes.recyclerview_child_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PublicAdBrandImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers slot 0 for the root plus slots 1 to 5 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PublicAdBrandImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter order of the base constructor: llShowMore from slot 4 goes
        // first and viewMarginTop from slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The base class has no field for the root, so it is kept here. Its tag is cleared so
        // setRootTag can attach this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Returns true for any id without storing anything, because the class holds no variable
     * fields.
     */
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
        // Only resets the flags, since no expression writes to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
