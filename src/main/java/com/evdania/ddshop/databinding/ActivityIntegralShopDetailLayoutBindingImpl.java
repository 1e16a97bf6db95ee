/*
 * Finds the thirty-two views of the goods detail layout by id and hands them to
 * ActivityIntegralShopDetailLayoutBinding. mapBindings walks the inflated tree into a 33-slot
 * array. Slot 0 holds the root LinearLayout, and each id below takes the slot listed beside it.
 * The constructor then casts slots 1 to 32 in order. There are no includes, stored variables or
 * observed fields, so the dirty flag only records that a pass was requested, and executeBindings
 * clears it.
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

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class ActivityIntegralShopDetailLayoutBindingImpl extends ActivityIntegralShopDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings for this
        // layout.
        sIncludes = null;
        // Slots run from 1 to 32 in alphabetical order of id. For example, iv_white_share maps to
        // 7, and the constructor casts slot 7 to ImageView for ivWhiteShare. Adding an id means
        // renumbering the later slots, the array size of 33 and the constructor's casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_back, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_navigation, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_share, 4);
        sViewsWithIds.put(IdRes.iv_white_back, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_white_navigation, 6);
        sViewsWithIds.put(IdRes.iv_white_share, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bug, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_details_container, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_details_layout, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_specification, 11);
        sViewsWithIds.put(IdRes.ll_integral_num, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_share2, 13);
        sViewsWithIds.put(IdRes.ll_shop_price, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_to_more_specification, 15);
        sViewsWithIds.put(IdRes.refreshLayout, 16);
        sViewsWithIds.put(IdRes.scrollview, 17);
        sViewsWithIds.put(IdRes.status_view, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bug, 19);
        sViewsWithIds.put(IdRes.tv_goods_name, 20);
        sViewsWithIds.put(IdRes.tv_goods_number, 21);
        sViewsWithIds.put(IdRes.tv_integral_num, 22);
        sViewsWithIds.put(IdRes.tv_integral_num_unit, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_selected_specification, 24);
        sViewsWithIds.put(IdRes.tv_shop_price, 25);
        sViewsWithIds.put(IdRes.tv_shop_price_end, 26);
        sViewsWithIds.put(IdRes.tv_shop_price_plus, 27);
        sViewsWithIds.put(IdRes.tv_shop_price_unit, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_specification_title, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_title_layout_bg_color, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_title_text, 31);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_total_specification, 32);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntegralShopDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root at slot 0 plus the 32 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityIntegralShopDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing is watched, so onFieldChange handles no id.
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ViewGroup) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (SmartRefreshLayout) bindings[16]
            , (ObservableScrollView) bindings[17]
            , (MultipleStatusView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            );
        // Slot 0 is the root itself. If the layout's root element is not a LinearLayout, this cast
        // throws ClassCastException and construction fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to check, so pending means only that the flag word is
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are written in it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
