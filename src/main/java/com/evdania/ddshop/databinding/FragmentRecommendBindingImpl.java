/*
 * Builds the recommendation screen binding. mapBindings walks the inflated root and fills a
 * six-slot array using the static id table, and the second constructor casts the slots into the
 * superclass. The root is then tagged with this binding. With no variables or observed fields, the
 * rebind cycle only sets and clears a dirty flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.content_view, 1);
        sViewsWithIds.put(IdRes.nestedScrollView, 2);
        sViewsWithIds.put(IdRes.recyclerview, 3);
        sViewsWithIds.put(IdRes.status_view, 4);
        // This id comes from the app's own R class, while the other four come from IdRes. Both
        // sources only supply integer keys for the table.
        sViewsWithIds.put(com.evdania.ddshop.R.id.tag_flowlayotu, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-argument constructor receives this array. A length of 6 covers the root at
        // slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[3]
            , (MultipleStatusView) bindings[4]
            , (TagFlowLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mboundView0 is the root layout held at slot 0. Its tag is cleared once mapping is done,
        // and setRootTag then links the root to this binding.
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
        // Every id is accepted and the value is ignored. No state changes, so this never marks the
        // binding dirty or requests a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
