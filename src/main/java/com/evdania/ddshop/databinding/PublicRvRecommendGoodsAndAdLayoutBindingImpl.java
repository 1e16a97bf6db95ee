/*
 * Builds the binding for the recommended goods-and-ad row, the largest table here with eighteen
 * mapped ids. mapBindings walks the inflated tree and fills a nineteen-slot array: slot 0 with the
 * root and slots 1 to 18 with the views whose ids the table lists. The array constructor casts
 * each slot in order and passes them to the parent. After attaching to the root it calls
 * invalidateAll, so a rebind is pending until executeBindings clears the flags; no view values are
 * ever set.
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
import com.youth.banner.Banner;

public class PublicRvRecommendGoodsAndAdLayoutBindingImpl extends PublicRvRecommendGoodsAndAdLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 18 in the same order as the constructor parameters. A new id needs
        // the next free slot, a matching cast below and a larger array size.
        sViewsWithIds.put(IdRes.banner0, 1);
        sViewsWithIds.put(IdRes.cardview, 2);
        sViewsWithIds.put(IdRes.goods_icon_iv, 3);
        sViewsWithIds.put(IdRes.goods_parent_ll, 4);
        sViewsWithIds.put(IdRes.is_dd_xh_tv, 5);
        sViewsWithIds.put(IdRes.ll_go_store, 6);
        sViewsWithIds.put(IdRes.ll_goods_act, 7);
        sViewsWithIds.put(IdRes.ll_goods_youhui, 8);
        sViewsWithIds.put(IdRes.ll_hot_list, 9);
        sViewsWithIds.put(IdRes.stv_type_group_sign, 10);
        sViewsWithIds.put(IdRes.stv_type_sign, 11);
        sViewsWithIds.put(IdRes.title_tv, 12);
        sViewsWithIds.put(IdRes.tv_coupon, 13);
        sViewsWithIds.put(IdRes.tv_goods_desc, 14);
        sViewsWithIds.put(IdRes.tv_goods_price, 15);
        sViewsWithIds.put(IdRes.tv_hot_name, 16);
        sViewsWithIds.put(IdRes.tv_type_desc, 17);
        sViewsWithIds.put(IdRes.tv_usual_store, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PublicRvRecommendGoodsAndAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus eighteen id slots; it must stay one above the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PublicRvRecommendGoodsAndAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: tv_usual_store was put at slot 18, so bindings[18] is cast to TextView and
        // becomes the last argument, tvUsualStore. A view of another type at that id would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ShapeTextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, and true is returned regardless of the id.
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
