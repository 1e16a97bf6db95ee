/*
 * Binds a second menu layout whose root is a LinearLayout. Its seven identified children match
 * those of the first menu binding, and it has no variables or observed fields. mapBindings places
 * each found view into the slot its id maps to. The long constructor casts slots 1 to 7 for the
 * base class, keeps slot 0 as the root and marks the binding dirty. executeBindings has nothing to
 * set, so it only resets the flag that hasPendingBindings reads.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class PublicMineMenuLayout2BindingImpl extends PublicMineMenuLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ll_menu_page, 1);
        sViewsWithIds.put(IdRes.main_line, 2);
        sViewsWithIds.put(IdRes.parent_layout, 3);
        sViewsWithIds.put(IdRes.radio_group, 4);
        sViewsWithIds.put(IdRes.topicRecyclerView, 5);
        sViewsWithIds.put(IdRes.tv_custom_data_title, 6);
        sViewsWithIds.put(IdRes.viewPager_menu, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PublicMineMenuLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 is the seven ids in the table plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PublicMineMenuLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RadioGroup) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind keeps hasPendingBindings true until
                // executeBindings runs.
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
