/*
 * Fills ItemGoodDetailsIndex5CommentBinding from the inflated comment layout. A static table gives
 * each of eleven ids a slot from 1 to 11, mapBindings collects those views plus the root into a
 * 12-slot array, and the constructor casts every slot to the field type the superclass expects. A
 * dirty-flag word, read and written only under the object's lock, tracks pending work.
 * invalidateAll sets it and requests a rebind, executeBindings only clears it, and nothing in
 * between writes to the views.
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
import androidx.recyclerview.widget.RecyclerView;

public class ItemGoodDetailsIndex5CommentBindingImpl extends ItemGoodDetailsIndex5CommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // divide_view and ll_parent come from IdRes, the other ids from the app's R.id; slot
        // numbers follow alphabetical id order to match the superclass parameters, so divide_view
        // is slot 1 and becomes divideView.
        sViewsWithIds.put(IdRes.divide_view, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_other_goods_comment, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_other_goods_comment_total, 3);
        sViewsWithIds.put(IdRes.ll_parent, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_this_goods_comment, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_this_goods_comment_total, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_other_goods_tag, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_this_goods_comments, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_this_goods_tag, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_other_goods_title, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_this_goods_title, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGoodDetailsIndex5CommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex5CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View, so any view type may carry divide_view; slots 2 to 6 must
        // be LinearLayouts, 7 to 9 RecyclerViews and 10 to 11 TextViews.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the plain tag from the root once mapBindings has used it.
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // No observed fields exist, so nothing here can mark the binding dirty.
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
