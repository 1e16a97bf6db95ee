/*
 * Connects the eight-view layout above to its inflated tree. Eight ids get slots 1 to 8, and
 * mapBindings fills a nine-slot array with the root in slot 0. The base class receives slots 1 to
 * 8, while this class keeps the root itself in a private field. One invalidate and execute pass
 * follows, and it only resets the dirty flag.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeCenterBindingImpl extends ActivityExchangeCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewPager takes slot 1 and tab_indicator slot 2; these are the indices the constructor
        // reads back.
        sViewsWithIds.put(app.resources.IdRes.viewPager, 1);
        sViewsWithIds.put(app.resources.IdRes.tab_indicator, 2);
        sViewsWithIds.put(app.resources.IdRes.ll_tab_1, 3);
        sViewsWithIds.put(app.resources.IdRes.iv_exchange_main_icon, 4);
        sViewsWithIds.put(app.resources.IdRes.tv_exchange_main_title, 5);
        sViewsWithIds.put(app.resources.IdRes.ll_tab_2, 6);
        sViewsWithIds.put(app.resources.IdRes.iv_exchange_record_icon, 7);
        sViewsWithIds.put(app.resources.IdRes.tv_exchange_record_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityExchangeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class has no field for the root, so slot 0 is not passed here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[1]
            );
        // Assigned after super returns, because Java allows no field writes before the super call.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after both the base fields and the root field exist, and moves the flags from all
        // ones to 1.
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
    public void executeBindings() {
        // Only resets the flags to 0, since there is nothing to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
