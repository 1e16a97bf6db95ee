/*
 * Connects the contract screen layout to its typed fields: a back icon, a skeleton placeholder, a
 * MultipleStatusView, a TabIndicatorLayout with two tab labels, and a ViewPager. With no includes,
 * variables or expressions, the binding cycle is only a one-bit dirty flag. invalidateAll sets
 * that flag and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.classic.common.MultipleStatusView;

public class ActivityContractBindingImpl extends ActivityContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 in this table line up with the casts in the array constructor, so changing
        // one requires changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.skeleton_view, 2);
        sViewsWithIds.put(IdRes.status_view, 3);
        sViewsWithIds.put(IdRes.tab_indicator, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_tab_buy, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_tab_sale, 6);
        sViewsWithIds.put(IdRes.viewpager, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast only to View, so any view type may back the skeleton id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (MultipleStatusView) bindings[3]
            , (TabIndicatorLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value becomes the single bit 0x1, which means one bind
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while that single bit is set.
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
        // The switch is empty because, with a local field count of 0, no observed field can report
        // a change.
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
