/*
 * Builds the search screen's binding in three steps. A static table maps each view id to a slot in
 * an array, the base class's mapBindings fills that array from the root view, and the second
 * constructor casts each slot into its matching field. Slot 0 holds the root LinearLayout and
 * slots 1 to 40 hold the mapped views, so the array has 41 entries. This class declares no
 * variables and no observed fields, so its binding methods only manage one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class ActivityAuctionSearchBindingImpl extends ActivityAuctionSearchBinding {

    /**
     * Set to null below because no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, and each slot number must match the index that the second
        // constructor casts. For example, the search_et id goes to slot 25, which the constructor
        // casts to EditText and passes on as searchEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.back_iv, 1);
        sViewsWithIds.put(IdRes.back_iv1, 2);
        sViewsWithIds.put(IdRes.delete_history, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_first_tab, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_keywords_clear, 5);
        sViewsWithIds.put(IdRes.iv_keywords_clear_edit, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_second_tab, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_selected_first_tab, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_selected_second_tab, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_selected_three_tab, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_three_tab, 11);
        sViewsWithIds.put(IdRes.ll_first_tab, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_hot_produce, 13);
        sViewsWithIds.put(IdRes.ll_second_tab, 14);
        sViewsWithIds.put(IdRes.ll_selected_first_tab, 15);
        sViewsWithIds.put(IdRes.ll_selected_second_tab, 16);
        sViewsWithIds.put(IdRes.ll_selected_three_tab, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_selected_type, 18);
        sViewsWithIds.put(IdRes.ll_three_tab, 19);
        sViewsWithIds.put(IdRes.mFlowLayout, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.m_flow_layout_produce, 21);
        sViewsWithIds.put(IdRes.multiple_status_view, 22);
        sViewsWithIds.put(IdRes.recyclerview, 23);
        sViewsWithIds.put(IdRes.refreshLayout, 24);
        sViewsWithIds.put(IdRes.search_et, 25);
        sViewsWithIds.put(IdRes.search_history_layout, 26);
        sViewsWithIds.put(IdRes.search_history_parent_ll, 27);
        sViewsWithIds.put(IdRes.search_ll, 28);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 29);
        sViewsWithIds.put(IdRes.search_tv, 30);
        sViewsWithIds.put(IdRes.search_tv_1, 31);
        sViewsWithIds.put(IdRes.text_keywords, 32);
        sViewsWithIds.put(IdRes.tip_tv, 33);
        sViewsWithIds.put(IdRes.tv_delete_history, 34);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_first_tab, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_second_tab, 36);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_selected_first_tab, 37);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_selected_second_tab, 38);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_selected_three_tab, 39);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_three_tab, 40);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuctionSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length, the highest slot number (40) plus one for the root; it must grow
        // whenever a mapped id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public ActivityAuctionSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed, which is why the switch in
        // onFieldChange has no cases. Each cast throws ClassCastException if the view found under
        // that id has a different type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (ZFlowLayout) bindings[20]
            , (TagFlowLayout) bindings[21]
            , (MultipleStatusView) bindings[22]
            , (RecyclerView) bindings[23]
            , (SmartRefreshLayout) bindings[24]
            , (EditText) bindings[25]
            , (ViewGroup) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[30]
            , (View) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flag from its all-ones start value to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written under this object's lock; requestRebind runs after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any invalidateAll until the next executeBindings,
            // because only that method sets the flag back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero local fields nothing is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated from data here, so a rebind has no effect
            // beyond this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
