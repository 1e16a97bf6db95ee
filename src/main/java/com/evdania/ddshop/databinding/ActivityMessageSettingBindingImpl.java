/*
 * Builds a binding for a message settings layout by resolving nine id-mapped views plus the root.
 * The first constructor has mapBindings fill a 10-slot array from sViewsWithIds. The second casts
 * slots 1 to 9 into the parent's fields and keeps slot 0 as the root. No expressions or fields are
 * bound, so rebinding only clears the dirty flag.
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

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which constructor argument each view becomes; slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_title_right, 1);
        sViewsWithIds.put(IdRes.ll_message_setting, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_message_setting, 3);
        sViewsWithIds.put(IdRes.title_back, 4);
        sViewsWithIds.put(IdRes.title_layout, 5);
        sViewsWithIds.put(IdRes.title_right, 6);
        sViewsWithIds.put(IdRes.title_title, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_message_setting, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_message_type, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout: slot 2 is a ShapeLinearLayout and slot 4
        // an ImageView, so changing a view's type in the layout needs the matching cast changed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShapeLinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first frame runs executeBindings once.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 tracked fields, so nothing is reported as changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no values go into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
