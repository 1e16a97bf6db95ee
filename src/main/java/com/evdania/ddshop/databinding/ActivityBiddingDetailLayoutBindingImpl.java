/*
 * Builds the detail screen's binding from 82 array slots. A static table sends each of 81 view ids
 * to a slot. The base class's mapBindings fills the array from the root view, and the second
 * constructor casts slots 1 to 81 into the parent's fields and keeps slot 0 as the root
 * LinearLayout. This class declares no variables and no observed fields, so rebinding only manages
 * one dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without updating any view. The flag is guarded by this object's lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityBiddingDetailLayoutBindingImpl extends ActivityBiddingDetailLayoutBinding {

    /**
     * Set to null below because no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot whose number must match the index that the second
        // constructor casts. For example, scroll_view goes to slot 42, and the constructor casts
        // that slot to ObservableScrollView for the scrollView field. Ids come from IdRes or from
        // R.id; either way only the int value and its slot matter here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_right_kefu_layout, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_num_count_diesel, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_num_count_part, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_num_price, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_bidding_icon, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_back, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_navigation, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_share, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_comment_shop_icon, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_go_to_shop, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_minus, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_minus_count_diesel, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_minus_count_part, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_plus, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_plus_count_diesel, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_plus_count_part, 17);
        sViewsWithIds.put(IdRes.iv_white_back, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_white_navigation, 19);
        sViewsWithIds.put(IdRes.iv_white_share, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_auction_end_bottom, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bidding_ing_bid_price, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bidding_ing_count_diesel, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bidding_ing_count_part, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bidding_ing_plus_minus_part, 25);
        sViewsWithIds.put(IdRes.ll_count_down, 26);
        sViewsWithIds.put(IdRes.ll_day_layout, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_deposit_notice, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_details, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_logs, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_logs_title_all, 31);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_logs_title_part, 32);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_order, 33);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_other_helps, 34);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_seller_promise, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_specification, 36);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_logs, 37);
        // Slot 38 is cast to SmartRefreshLayout, so the view under this id must be of that type or
        // construction throws ClassCastException.
        sViewsWithIds.put(IdRes.refreshLayout, 38);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_auction_ing, 39);
        sViewsWithIds.put(IdRes.rl_root_view, 40);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_rules, 41);
        sViewsWithIds.put(com.evdania.ddshop.R.id.scroll_view, 42);
        sViewsWithIds.put(IdRes.srb_star, 43);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_shop_go, 44);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_shop_kefu, 45);
        sViewsWithIds.put(IdRes.top_frameview, 46);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_add_auction, 47);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_add_auction_diesel, 48);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_amout, 49);
        sViewsWithIds.put(IdRes.tv_apply_number, 50);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_apply_success, 51);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_auction_end_bottom_award_count, 52);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_auction_end_bottom_desc, 53);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bidding_ing_bid, 54);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bidding_ing_count_current_price, 55);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bidding_ing_count_increment, 56);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bidding_number, 57);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_comment_shop_name, 58);
        sViewsWithIds.put(IdRes.tv_count, 59);
        sViewsWithIds.put(IdRes.tv_day_decade, 60);
        sViewsWithIds.put(IdRes.tv_day_tip_msg, 61);
        sViewsWithIds.put(IdRes.tv_goods_name, 62);
        sViewsWithIds.put(IdRes.tv_hour_decade, 63);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_logs_detail, 64);
        sViewsWithIds.put(IdRes.tv_minute_decade, 65);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_onlookers, 66);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_order, 67);
        sViewsWithIds.put(IdRes.tv_price, 68);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_right_kefu_name, 69);
        sViewsWithIds.put(IdRes.tv_second_decade, 70);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_set_notice, 71);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_attention_count, 72);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_goods_count, 73);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_sign, 74);
        sViewsWithIds.put(IdRes.tv_time, 75);
        sViewsWithIds.put(IdRes.tv_time_title, 76);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_title, 77);
        sViewsWithIds.put(com.evdania.ddshop.R.id.wv_deposit_notice, 78);
        sViewsWithIds.put(com.evdania.ddshop.R.id.wv_details, 79);
        sViewsWithIds.put(com.evdania.ddshop.R.id.wv_other_helps, 80);
        // Slot 81 is the highest slot, which is why mapBindings is given a length of 82.
        sViewsWithIds.put(com.evdania.ddshop.R.id.wv_seller_promise, 81);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBiddingDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 82 is the array length: the root in slot 0 plus 81 mapped ids. Adding an id means
        // raising this number and adding a matching cast and parent parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    public ActivityBiddingDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed, which is why onFieldChange
        // has no cases. The casts run in slot order and must line up with the parent constructor's
        // parameters one for one; any mismatch in view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (RecyclerView) bindings[37]
            , (SmartRefreshLayout) bindings[38]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[40]
            , (RecyclerView) bindings[41]
            , (ObservableScrollView) bindings[42]
            , (SimpleRatingBar) bindings[43]
            , (ShapeTextView) bindings[44]
            , (ShapeTextView) bindings[45]
            , (View) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (View) bindings[77]
            , (WebView) bindings[78]
            , (WebView) bindings[79]
            , (WebView) bindings[80]
            , (WebView) bindings[81]
            );
        // Slot 0 is always the root, as with the other bindings in this package.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag above, then stores this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under this object's lock; requestRebind is called after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero local fields nothing is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated from data, so a rebind changes nothing on
            // screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
