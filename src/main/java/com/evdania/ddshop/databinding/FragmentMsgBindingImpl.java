/*
 * Builds the concrete binding by finding each view in an inflated layout tree and handing it to
 * the parent constructor. A static table maps view ids to slot numbers. mapBindings walks the tree
 * from the root and fills a 17-slot array: slot 0 holds the root LinearLayout and slots 1 to 16
 * hold the id-tagged views. With no variables or observed fields, rebinding only moves the dirty
 * flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the object's lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are array slots, and each slot must match a cast in the array
     * constructor. For example, recycler_view_message goes to slot 8, which is cast to
     * RecyclerView and becomes recyclerViewMessage.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so the included empty view is found only through its
        // id in the table and bound by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.empty_view, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_msg_setting_close, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_message_type, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_msg_clear_unread_msg, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_settings, 5);
        sViewsWithIds.put(IdRes.no_network_retry_view, 6);
        sViewsWithIds.put(IdRes.recyclerView, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_message, 8);
        sViewsWithIds.put(IdRes.refreshLayout, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_msg_content, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_msg_notice_setting, 11);
        sViewsWithIds.put(IdRes.status_view, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_msg_setting_open, 13);
        sViewsWithIds.put(IdRes.title_back, 14);
        sViewsWithIds.put(IdRes.title_layout, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_top_view, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one root slot plus the sixteen table entries, so it must stay
        // one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view at that id has a different type. A slot
        // stays null when no view carries its id, and only slot 1 is checked for null before it is
        // used.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? EmptyViewBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (ShapeLinearLayout) bindings[11]
            , (MultipleStatusView) bindings[12]
            , (ShapeTextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            );
        // The root is cast to LinearLayout, so the layout's top element must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any non-zero value makes hasPendingBindings return true,
                // including the all-ones starting value.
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
        // The layout declares no variables, so nothing is stored and every variableId is reported
        // as accepted.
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
            // Clearing the flag is the whole pass, since there are no expressions to evaluate and
            // no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
