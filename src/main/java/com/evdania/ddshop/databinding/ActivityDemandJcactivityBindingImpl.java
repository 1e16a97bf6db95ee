/*
 * Attaches the thirteen-view binding to a layout whose root is a LinearLayout. mapBindings fills a
 * fourteen-slot array from the view tree using the id table. The array constructor casts slots 1
 * to 13 to the parent's parameter types and stores slot 0 as the root, then the root is tagged and
 * a rebind requested. No variables or observed fields exist, so the dirty flag alone tracks
 * pending work.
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

public class ActivityDemandJcactivityBindingImpl extends ActivityDemandJcactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent's parameter order: iv_back at 5 is the only slot cast to
        // ImageView and ll_time_of_delivery at 6 the only LinearLayout, so moving either to a
        // TextView slot breaks the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_contact, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_contact_phone, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_good_num, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_good_price, 4);
        sViewsWithIds.put(IdRes.iv_back, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_time_of_delivery, 6);
        sViewsWithIds.put(IdRes.tv_desc, 7);
        sViewsWithIds.put(IdRes.tv_goods_name, 8);
        sViewsWithIds.put(IdRes.tv_submit, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_time_of_delivery, 10);
        sViewsWithIds.put(IdRes.tv_title, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_total_price, 12);
        sViewsWithIds.put(IdRes.tv_unit, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDemandJcactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen ids at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityDemandJcactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the local field count; with nothing observed, onFieldChange has no
        // case.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the requested rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 0x1; either value stays non-zero
                // until executeBindings runs.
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
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
