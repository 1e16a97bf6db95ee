/*
 * Binds a dialog layout with a LinearLayout root to seventeen child views of six types. The static
 * table maps each view id to a slot from 1 to 17. The one-argument constructor lets the library
 * fill an eighteen-slot array from the view tree, and the array constructor casts every slot into
 * the base class field of the same position. There are no variables or observable fields, so the
 * only state is a dirty flag that the constructor sets and executeBindings clears.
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
import androidx.recyclerview.widget.RecyclerView;

public class DialogShareLayoutBindingImpl extends DialogShareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come from two sources, the app's R.id and IdRes. Regardless of source, the slot
        // numbers 1 to 17 follow the base constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.fl_content, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_share_image_big_img1, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_share_image_big_img2, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_share_image_logo, 4);
        sViewsWithIds.put(IdRes.iv_share_image_xcode1, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_share_image_xcode2, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_save_bg, 7);
        sViewsWithIds.put(IdRes.recyclerView, 8);
        sViewsWithIds.put(IdRes.tv_goods_number, 9);
        sViewsWithIds.put(IdRes.tv_price, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_price_title, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_share_cancel, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_share_image_goods_money1, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_share_image_goods_money2, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_share_image_goods_money2_unit, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_share_image_goods_title1, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_share_image_goods_title2, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 17 mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ViewGroup) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // The root is held only here, as a private LinearLayout, because the base class has no
        // field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, since there are no variables that would need more.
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
        // No cases, because 0 local fields were registered in the constructor.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so resetting the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
