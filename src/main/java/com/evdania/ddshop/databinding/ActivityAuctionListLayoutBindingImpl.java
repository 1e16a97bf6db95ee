/*
 * Concrete binding for the list layout above. Its static table maps 21 view ids to slots 1 to 21,
 * taking some ids from com.evdania.ddshop.R.id and others from app.resources.IdRes. mapBindings
 * fills a 22-slot array with the root in slot 0, and the three-argument constructor casts each
 * slot to the type declared in the base class. No variables or observable fields are bound, so the
 * dirty flag only records that a rebind was asked for, and executeBindings clears it.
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

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;
import com.classic.common.MultipleStatusView;

public class ActivityAuctionListLayoutBindingImpl extends ActivityAuctionListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the base constructor's parameter order. For example, tab_indicator
        // maps to 14, which reaches the TabIndicatorLayout cast at bindings[14] and ends up in
        // tabIndicator. Each entry must use the id class that defines the id the layout actually
        // uses; otherwise mapBindings does not match that view and its slot stays empty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.appbar_layout, 1);
        sViewsWithIds.put(IdRes.banner, 2);
        sViewsWithIds.put(IdRes.banner_parent, 3);
        sViewsWithIds.put(IdRes.image_back_top, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_list_content, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_auction, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_desposite, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_help, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_vip, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_scroll_gone_view, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_search_layout, 12);
        sViewsWithIds.put(IdRes.status_view, 13);
        sViewsWithIds.put(IdRes.tab_indicator, 14);
        sViewsWithIds.put(IdRes.title_back, 15);
        sViewsWithIds.put(IdRes.title_right, 16);
        sViewsWithIds.put(IdRes.title_title, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_all, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_have_not_start, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_underway, 20);
        sViewsWithIds.put(IdRes.viewpager, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuctionListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityAuctionListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each cast throws ClassCastException if the view at that slot has
        // another class, for example if the view mapped to banner_parent were not a Banner.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (XBanner) bindings[2]
            , (Banner) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ShapeLinearLayout) bindings[12]
            , (MultipleStatusView) bindings[13]
            , (TabIndicatorLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (ViewPager) bindings[21]
            );
        // The root is slot 0, taken from the root argument rather than from the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag read during mapping; setRootTag next attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, the single bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; no child bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to dispatch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update, so it only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
