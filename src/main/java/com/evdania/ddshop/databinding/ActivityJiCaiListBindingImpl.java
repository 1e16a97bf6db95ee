/*
 * Finds the nine views of the list layout by id and hands them to ActivityJiCaiListBinding.
 * mapBindings fills a 10-slot array, with the root LinearLayout at slot 0 and each id at the slot
 * listed beside it. There are no includes, stored variables or observed fields, so the dirty flag
 * only records that a pass is due, and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ActivityJiCaiListBindingImpl extends ActivityJiCaiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Slots follow alphabetical id order. For example, banner_parent at slot 2 is cast to
        // Banner and smart_refresh_layout at slot 6 to SmartRefreshLayout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(IdRes.banner_parent, 2);
        sViewsWithIds.put(IdRes.cl_root_layout, 3);
        sViewsWithIds.put(IdRes.recyclerView, 4);
        sViewsWithIds.put(IdRes.refreshLayout, 5);
        sViewsWithIds.put(IdRes.smart_refresh_layout, 6);
        sViewsWithIds.put(IdRes.title_back, 7);
        sViewsWithIds.put(IdRes.title_right, 8);
        sViewsWithIds.put(IdRes.title_title, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityJiCaiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityJiCaiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields.
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (Banner) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root, and the cast requires the layout's root element to be a
        // LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first pass.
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
            // With no children, pending means only that the flag word is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
