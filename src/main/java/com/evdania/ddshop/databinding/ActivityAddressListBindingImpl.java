/*
 * Builds the binding for the eleven-view layout from an already inflated tree. A static table maps
 * each view id to an array slot, mapBindings collects the matching views into a twelve-slot array
 * with the root at slot 0, and the second constructor hands slots 1 to 11 to the base class in
 * order. The layout binds no variables or observable fields, so the dirty-flag cycle is just
 * invalidateAll, then executeBindings clearing the flag, with nothing ever written to a view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are built once per class load and shared by every instance; sIncludes stays null
     * because the layout includes no other bound layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids taken from two resource classes and values are array slots; slot 0 is
        // kept for the root, so the slots run from 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.btn_new_address, 1);
        sViewsWithIds.put(IdRes.btn_new_address_empty, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.btn_new_address_manager, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_address_search_delete, 4);
        sViewsWithIds.put(IdRes.ll_bottom_btn, 5);
        sViewsWithIds.put(IdRes.ll_nothing, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_search_nothing, 7);
        sViewsWithIds.put(IdRes.refreshLayout, 8);
        sViewsWithIds.put(IdRes.rv_data, 9);
        sViewsWithIds.put(IdRes.text_keywords, 10);
        sViewsWithIds.put(IdRes.title_back, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the highest slot, 11, plus one; a smaller size would leave no room for
        // the last mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException at construction if the view found under that id has
        // another type; the 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // The root itself must be a LinearLayout; clearing its tag removes the marker mapBindings
        // used to find it, and setRootTag ties this binding to the root view so it can later be
        // fetched from that view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty-flag field starts with all 64 bits set; this call narrows it to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the only bit used because no
                // variable has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers in invalidateAll and executeBindings, so the
            // check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every variableId passed in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered no id matches a case, so every change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, making hasPendingBindings false until the next invalidateAll;
            // no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
