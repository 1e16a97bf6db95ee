/*
 * Wires the store home layout to FragmentHomeStoreBinding. Twenty-five view ids get slots 1 to 25,
 * mapBindings walks the inflated root to fill a 26-entry array, and the three-argument constructor
 * casts each entry into the superclass fields, with slot 0 being the root FrameLayout. With no
 * variables and no observed fields, binding is only a dirty flag: invalidateAll raises it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeStoreBindingImpl extends FragmentHomeStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.iv_bg, 1);
        sViewsWithIds.put(IdRes.ll_content_layout, 2);
        sViewsWithIds.put(IdRes.cool_layout, 3);
        sViewsWithIds.put(IdRes.home_appbarLayout, 4);
        sViewsWithIds.put(IdRes.scrolling_header, 5);
        sViewsWithIds.put(IdRes.clv_header_search, 6);
        sViewsWithIds.put(IdRes.iv_back, 7);
        sViewsWithIds.put(IdRes.sll_header_search, 8);
        sViewsWithIds.put(IdRes.iv_share, 9);
        sViewsWithIds.put(IdRes.iv_store_icon, 10);
        sViewsWithIds.put(IdRes.ll_store_name, 11);
        sViewsWithIds.put(IdRes.tv_store_name, 12);
        sViewsWithIds.put(IdRes.tv_type1, 13);
        sViewsWithIds.put(IdRes.tv_type2, 14);
        sViewsWithIds.put(IdRes.srb_star, 15);
        sViewsWithIds.put(IdRes.tv_attention_count, 16);
        sViewsWithIds.put(IdRes.layout_attention, 17);
        sViewsWithIds.put(IdRes.iv_attention_icon, 18);
        sViewsWithIds.put(IdRes.tv_attention, 19);
        sViewsWithIds.put(IdRes.layout_tab, 20);
        sViewsWithIds.put(IdRes.tabLayout, 21);
        sViewsWithIds.put(IdRes.viewPager, 22);
        sViewsWithIds.put(IdRes.image_back_top, 23);
        sViewsWithIds.put(IdRes.hot_list_rl, 24);
        sViewsWithIds.put(IdRes.hot_list_tv, 25);
    }

    public FragmentHomeStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root at 0 plus the 25 ids above. Adding a slot means raising
        // this number, or the highest index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentHomeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, the first argument is slot 6
        // because clv_header_search was put at 6. A view whose class does not match its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[10]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[13]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // flLayoutContent is slot 0, the root. Its tag is cleared, then setRootTag stores this
        // binding on root.
        this.flLayoutContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings, which here only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag consistent between a thread calling invalidateAll and the
        // one running executeBindings, since Java does not promise atomic writes of a plain long.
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
