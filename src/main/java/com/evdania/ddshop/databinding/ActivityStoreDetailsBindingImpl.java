/*
 * Builds the store-details binding from an already inflated root view. A static table maps each
 * view id to a slot, and mapBindings fills an array of 18 slots from the view tree. The
 * constructor hands slots 1 to 17 to the base class and keeps slot 0 as the root LinearLayout. The
 * layout declares no variables or observed fields, so the rebind cycle tracks a single dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and no view is changed
 * along the way.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreDetailsBindingImpl extends ActivityStoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot for that id, numbered 1 to 17 after slot 0, which is
        // reserved for the root. A slot must match the cast at the same index in the constructor
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.fl_layout_content, 1);
        sViewsWithIds.put(IdRes.iv_attention_icon, 2);
        sViewsWithIds.put(IdRes.iv_back, 3);
        sViewsWithIds.put(IdRes.iv_bg, 4);
        sViewsWithIds.put(IdRes.iv_store_icon, 5);
        sViewsWithIds.put(IdRes.layout_attention, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_desc, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_img, 8);
        sViewsWithIds.put(IdRes.layout_top, 9);
        sViewsWithIds.put(IdRes.title_right, 10);
        sViewsWithIds.put(IdRes.tv_address, 11);
        sViewsWithIds.put(IdRes.tv_attention, 12);
        sViewsWithIds.put(IdRes.tv_attention_count, 13);
        sViewsWithIds.put(IdRes.tv_city, 14);
        sViewsWithIds.put(IdRes.tv_service, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_service_phone, 16);
        sViewsWithIds.put(IdRes.tv_store_name, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStoreDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityStoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ViewGroup) bindings[6]
            , (ViewGroup) bindings[7]
            , (ImageView) bindings[8]
            , (ViewGroup) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // later be traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses; setting it marks executeBindings as
                // due.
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
        // Returns true for every variableId and keeps nothing.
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
            // The field starts with all bits set until the constructor's invalidateAll narrows it
            // to 0x1, so hasPendingBindings reports true from construction until this line clears
            // it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
