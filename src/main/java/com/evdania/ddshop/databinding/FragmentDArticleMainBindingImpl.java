/*
 * Concrete binding for those fourteen views plus the root LinearLayout. A static table maps each
 * id to a slot from 1 to 14. The public constructor gives that table to mapBindings, which fills a
 * fifteen-slot array from root, and the array constructor casts each slot to the base class's
 * parameter type in order. There are no variables or observed fields, so a dirty-flag long under
 * the instance lock only tracks whether a rebind is pending.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.classic.common.MultipleStatusView;

public class FragmentDArticleMainBindingImpl extends FragmentDArticleMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids mix two holders, yet slot numbers must run 1 to 14 in the order the array
        // constructor reads them; for example, scroll_view is slot 12 and is cast to
        // NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner0, 1);
        sViewsWithIds.put(IdRes.cardview, 2);
        sViewsWithIds.put(IdRes.content_view, 3);
        sViewsWithIds.put(IdRes.empty_retry_view, 4);
        sViewsWithIds.put(IdRes.error_retry_view, 5);
        sViewsWithIds.put(IdRes.image_back_top, 6);
        sViewsWithIds.put(IdRes.iv_experts_more, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_experts_data, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_experts_data, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_res_meeting, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_show_data, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.scroll_view, 12);
        sViewsWithIds.put(IdRes.status_view, 13);
        sViewsWithIds.put(IdRes.tv_experts_more, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDArticleMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are slot 0 for the root plus the fourteen ids above; bindings[14], the
        // TextView, is the last index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentDArticleMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 5 are cast only to View, matching the plain View fields, so any kind of
        // view in those positions is accepted.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (NestedScrollView) bindings[12]
            , (MultipleStatusView) bindings[13]
            , (TextView) bindings[14]
            );
        // Slot 0 holds the root LinearLayout, and setRootTag records this binding on root so the
        // view can lead back to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value becomes 0x1 here, which keeps hasPendingBindings true
                // until executeBindings resets the flag to 0.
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
        // Any id yields true and the value is discarded, because no variable exists for this
        // binding to hold.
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
            // With nothing to bind, a pass only zeroes the flag, ending the pending state that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
