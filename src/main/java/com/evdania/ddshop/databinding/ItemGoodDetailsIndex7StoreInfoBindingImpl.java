/*
 * Binds an item layout whose root is a LinearLayout: construction finds twelve child views by
 * resource id, passes them to the superclass as typed fields, and marks the binding dirty. Nothing
 * is bound from variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set and clear one dirty bit.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeTextView;

public class ItemGoodDetailsIndex7StoreInfoBindingImpl extends ItemGoodDetailsIndex7StoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each found view takes in the bindings array;
        // slots run 1 to 12, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_comment_shop_icon, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_shop_recommend_more, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_shop_recommend_parent, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_shop_type_and_star, 4);
        sViewsWithIds.put(IdRes.radio_group, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_store_category_and_place, 6);
        sViewsWithIds.put(IdRes.srb_star, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_shop_type, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_comment_shop_name, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_go_to_shop, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_open_time_and_followers, 11);
        sViewsWithIds.put(IdRes.viewPager, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGoodDetailsIndex7StoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 13 covers slot 0 for the root plus the twelve ids mapped in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex7StoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero since nothing is observed. Each cast reads the slot set in
        // the static block, so the view with id tv_go_to_shop comes from bindings[10] and becomes
        // the tenth view argument. A view of another type at that slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RadioGroup) bindings[5]
            , (RecyclerView) bindings[6]
            , (SimpleRatingBar) bindings[7]
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ViewPager) bindings[12]
            );
        // The root is kept privately and its tag is cleared before setRootTag attaches this
        // binding to root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Under the instance lock, overwrites the flags with bit 0 alone, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll's 0x1L, or from the all-ones starting value, until
     * executeBindings writes 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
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

    /**
     * With no expressions to evaluate, a rebind just resets the flags and leaves the views
     * untouched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
