/*
 * Binds the views of a LinearLayout-rooted layout and hands 18 of them to the parent class as
 * typed fields, using the id-to-slot table built in the static block. The (component, root)
 * constructor lets mapBindings walk the view tree into a 19-slot array, and the array constructor
 * then casts each slot and passes it up. No variables or observable fields exist, so the dirty
 * flag is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.classic.common.MultipleStatusView;

public class ActivityTryGoodsListLayoutBindingImpl extends ActivityTryGoodsListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids take slots 1 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.appbar_layout, 1);
        sViewsWithIds.put(IdRes.banner, 2);
        sViewsWithIds.put(IdRes.banner_parent, 3);
        sViewsWithIds.put(IdRes.cl_content_layout, 4);
        sViewsWithIds.put(IdRes.cl_root_layout, 5);
        sViewsWithIds.put(IdRes.iv_title_right, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_list_content, 7);
        sViewsWithIds.put(IdRes.status_view, 8);
        sViewsWithIds.put(IdRes.tab_indicator, 9);
        sViewsWithIds.put(IdRes.title_back, 10);
        sViewsWithIds.put(IdRes.title_layout, 11);
        sViewsWithIds.put(IdRes.title_right, 12);
        sViewsWithIds.put(IdRes.title_title, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_all, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_finished, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_have_not_start, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_underway, 17);
        sViewsWithIds.put(IdRes.viewpager, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTryGoodsListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the 18 mapped slots plus the root slot; a slot number of 19 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityTryGoodsListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast reads the
        // slot assigned to that id above, so a view whose type in the layout differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (XBanner) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (CoordinatorLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (MultipleStatusView) bindings[8]
            , (TabIndicatorLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (SuperViewPager) bindings[18]
            );
        // Slot 0 holds the root view. Its plain tag is cleared, and setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty makes the next frame run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is a single dirty bit; any non-zero value makes hasPendingBindings
                // return true until executeBindings resets it.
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
        // No variable fields exist, so nothing is stored and every variable id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields the switch has no cases, and false is returned for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
