/*
 * Turns an inflated layout into a FragmentTryGoodsDetailsBinding. mapBindings walks the view tree
 * and fills an array of 45 slots, with slot 0 holding the NestedScrollView and slots 1 to 44
 * filled from the id table. The array constructor casts each slot to its view type and passes it
 * to the superclass in field order. It then clears the root's tag, stores this binding on root and
 * schedules the first rebind. The layout declares no variables and no observed fields, so each
 * rebind only resets mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTryGoodsDetailsBindingImpl extends FragmentTryGoodsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is static and shared by every instance, and the static block below builds it once,
     * so each inflation uses the same id-to-slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to one slot from 1 to 44 in the order listed, for example tv_goods_name to
        // slot 1 and tv_price_description to slot 44; an id not found in the inflated tree leaves
        // its slot null.
        sViewsWithIds.put(IdRes.tv_goods_name, 1);
        sViewsWithIds.put(IdRes.tv_goods_subtitle, 2);
        sViewsWithIds.put(IdRes.tv_market_price, 3);
        sViewsWithIds.put(IdRes.tv_market_price_unit, 4);
        sViewsWithIds.put(IdRes.tv_try_goods_title, 5);
        sViewsWithIds.put(IdRes.tv_try_goods_des, 6);
        sViewsWithIds.put(IdRes.ll_try_people_desc, 7);
        sViewsWithIds.put(IdRes.tv_apply_number, 8);
        sViewsWithIds.put(IdRes.tv_try_people_number, 9);
        sViewsWithIds.put(IdRes.tv_try_number, 10);
        sViewsWithIds.put(IdRes.ll_try_goods_details_wuliu, 11);
        sViewsWithIds.put(IdRes.tv_status_des_wuliu, 12);
        sViewsWithIds.put(IdRes.ll_need_login_show, 13);
        sViewsWithIds.put(IdRes.ll_try_goods_details_time, 14);
        sViewsWithIds.put(IdRes.tv_status_des, 15);
        sViewsWithIds.put(IdRes.ll_time_layout, 16);
        sViewsWithIds.put(IdRes.ll_day_layout, 17);
        sViewsWithIds.put(IdRes.tv_day_decade, 18);
        sViewsWithIds.put(IdRes.tv_day_tip_msg, 19);
        sViewsWithIds.put(IdRes.tv_hour_decade, 20);
        sViewsWithIds.put(IdRes.tv_minute_decade, 21);
        sViewsWithIds.put(IdRes.tv_second_decade, 22);
        sViewsWithIds.put(IdRes.ll_try_l_progress, 23);
        sViewsWithIds.put(IdRes.iv_try_l_progress0, 24);
        sViewsWithIds.put(IdRes.slv_try_l_progress_line_0, 25);
        sViewsWithIds.put(IdRes.iv_try_l_progress1, 26);
        sViewsWithIds.put(IdRes.slv_try_l_progress_line_1, 27);
        sViewsWithIds.put(IdRes.iv_try_l_progress2, 28);
        sViewsWithIds.put(IdRes.rl_try_goods_get_numbers, 29);
        sViewsWithIds.put(IdRes.tv_try_goods_number_title, 30);
        sViewsWithIds.put(IdRes.tv_try_goods_get_number_des, 31);
        sViewsWithIds.put(IdRes.tv_try_goods_open_prize_des, 32);
        sViewsWithIds.put(IdRes.iv_try_goods_if_get_prize, 33);
        sViewsWithIds.put(IdRes.rl_try_goods_wait_numbers, 34);
        sViewsWithIds.put(IdRes.tv_wait_prize_number, 35);
        sViewsWithIds.put(IdRes.ll_try_goods_open_prize_number, 36);
        sViewsWithIds.put(IdRes.tv_t_1, 37);
        sViewsWithIds.put(IdRes.recyclerview_prize_number_list, 38);
        sViewsWithIds.put(IdRes.ll_try_goods_open_prize_person, 39);
        sViewsWithIds.put(IdRes.recyclerview_prize_peoplelist, 40);
        sViewsWithIds.put(IdRes.ll_try_goods_details, 41);
        sViewsWithIds.put(IdRes.web_content, 42);
        sViewsWithIds.put(IdRes.ll_price_description, 43);
        sViewsWithIds.put(IdRes.tv_price_description, 44);
    }

    public FragmentTryGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 45 is slot 0 plus the 44 slots mapped by id; adding an id at slot 45
        // would need this raised to 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public FragmentTryGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. The first argument,
        // ivTryGoodsIfGetPrize, reads bindings[33] because iv_try_goods_if_get_prize maps to 33,
        // and nestedScrollView reads bindings[0]. When a view is added, its slot and its argument
        // position must be matched by hand: a mismatch between views of the same type compiles and
        // binds the wrong view, and a mismatch of types throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[25]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.webkit.WebView) bindings[42]
            );
        // Once the slot array exists the root's tag has served mapBindings, so it is set to null
        // before setRootTag stores this binding on root.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the field starts as all ones, and
                // hasPendingBindings treats that as pending as well.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, yet every variableId is accepted and reported as set, and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing flows from variables to views, so executing bindings only resets the flags,
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
