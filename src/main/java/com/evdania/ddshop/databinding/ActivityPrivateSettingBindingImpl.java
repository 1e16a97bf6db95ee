/*
 * Connects 15 id'd views and the root of a layout to the typed fields of its abstract base. The
 * static table gives each id a slot from 1 to 15, and mapBindings fills a 16-slot array in one
 * pass over the view tree. The second constructor casts the slots, in order, into the base
 * constructor. After the root is tagged, invalidateAll marks the binding dirty; with no variables
 * or observed fields, executeBindings only clears that mark.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPrivateSettingBindingImpl extends ActivityPrivateSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order matches the base constructor's parameter order: ll_advertisement at 1 becomes
        // llAdvertisement, and tv_micphone_state at 15 becomes tvMicphoneState.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_advertisement, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_recommend, 2);
        // title_back is looked up through IdRes while the other ids use the app's R.id; both serve
        // only as map keys.
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_camera_description, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_camera_name, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_camera_state, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_gallery_description, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_gallery_name, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_gallery_state, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_location_description, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_location_name, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_location_state, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_micphone_description, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_micphone_name, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_micphone_state, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPrivateSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPrivateSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view is not the LinearLayout or TextView it is cast to throws
        // ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding marker tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Last step, so the first scheduled rebind finds every field assigned; mDirtyFlags becomes
        // 1.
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
            // Nonzero from construction until executeBindings runs.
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
            // No expressions are bound, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
