/*
 * Binds the inquiry status layout. The static table gives nineteen view ids slots 1 to 19, the
 * library's walk over the root fills a twenty-slot array, and the constructor casts each slot into
 * the matching parent field. After that the binding holds only a dirty flag, set by invalidateAll
 * and cleared by executeBindings, since nothing in the layout is bound to data.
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

import com.example.shapelibrary.widget.ShapeTextView;

public class LayoutInquiryCheckStatusBindingImpl extends LayoutInquiryCheckStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are drawn from both IdRes and the app's R.id class, and only the slot number on the
        // right matters to the constructor's casts.
        sViewsWithIds.put(IdRes.iv_close_dialog, 1);
        sViewsWithIds.put(IdRes.iv_item_1, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_item2, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_item3, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_item4, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_item5, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_reject_reason, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_tip_msg, 8);
        sViewsWithIds.put(IdRes.stv_btn_1, 9);
        sViewsWithIds.put(IdRes.stv_btn_2, 10);
        sViewsWithIds.put(IdRes.tv_item_1, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_item_2, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_item_3, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_item4, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_item5, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sell_com, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_tite, 17);
        sViewsWithIds.put(IdRes.tv_total, 18);
        // Slot 19 is the highest, so the array passed below needs 20 entries.
        sViewsWithIds.put(IdRes.view_line, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutInquiryCheckStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 and slots 1 to 19 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutInquiryCheckStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 must hold a ShapeTextView while slot 10 accepts any TextView; a view of the wrong
        // type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[19]
            );
        // Slot 0 is the root LinearLayout, and its tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the queued rebind sees a complete binding.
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

    /**
     * There are no observed fields, so no change reported here ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag to zero, after which hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
