/*
 * Builds the buy detail binding from an inflated tree and keeps a one-bit rebind flag. mapBindings
 * walks the tree once, using the id table below to place eleven views into slots 1 to 11 and the
 * root into slot 0. The second constructor then casts those slots into the parent's fields.
 * Nothing is bound from data, so executeBindings only clears the flag that invalidateAll set.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityBuyDetailBindingImpl extends ActivityBuyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The count given to mapBindings, 12, is one more than the largest slot here, 11, because
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.content, 1);
        sViewsWithIds.put(IdRes.et_com_name, 2);
        sViewsWithIds.put(IdRes.et_link_name, 3);
        sViewsWithIds.put(IdRes.et_link_phone, 4);
        sViewsWithIds.put(IdRes.iv_back, 5);
        sViewsWithIds.put(IdRes.iv_title_right, 6);
        sViewsWithIds.put(IdRes.recyclerview_goods, 7);
        sViewsWithIds.put(IdRes.stv_store, 8);
        sViewsWithIds.put(IdRes.title_right, 9);
        sViewsWithIds.put(IdRes.tv_create_time, 10);
        sViewsWithIds.put(IdRes.tv_title, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBuyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityBuyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, so onFieldChange below never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that marked it as slot 0; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Read under the same lock that invalidateAll and executeBindings use, so a check never
        // sees a half-written long flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
