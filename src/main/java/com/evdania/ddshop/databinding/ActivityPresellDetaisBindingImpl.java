/*
 * Binds 87 id'd views plus the root LinearLayout of one layout to typed references. The static
 * table gives each view id a slot from 1 to 87, mapBindings fills an 88-entry array in one walk of
 * the view tree, and the second constructor casts each slot and passes the views, in slot order,
 * to the superclass. The constructor then tags the root with this binding and marks it dirty.
 * mDirtyFlags, guarded by the instance lock, is the only state the methods share; with no
 * variables and no observed fields, a rebind only clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.classic.common.MultipleStatusView;

public class ActivityPresellDetaisBindingImpl extends ActivityPresellDetaisBinding {

    /**
     * Null because the layout declares no included sub-layouts to bind; mapBindings accepts null
     * for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the array slot mapBindings stores that view in; the slot numbers must
     * match the cast positions in the second constructor, or a view lands in the wrong argument or
     * fails its cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys come from both IdRes and the app's R.id and are used alike; slot 0 is never
        // assigned here because the root takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(IdRes.banner_parent, 2);
        // For example, the view with id cl_recommended is stored at bindings[3] and reaches the
        // superclass as the third view argument, cast to ConstraintLayout.
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_recommended, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_right_kefu_layout, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_right_share_layout, 5);
        sViewsWithIds.put(IdRes.content_view, 6);
        sViewsWithIds.put(IdRes.image_advertising5, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_back, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_navigation, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_share, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_comment_shop_icon, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_go_to_shop, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_recommended_portrait, 13);
        sViewsWithIds.put(IdRes.iv_white_back, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_white_navigation, 15);
        sViewsWithIds.put(IdRes.iv_white_share, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_address_to_area, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_attrs_title, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bottom, 19);
        sViewsWithIds.put(IdRes.ll_bottom_address_layout, 20);
        sViewsWithIds.put(IdRes.ll_day_layout, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_details_container, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_details_title, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_freight, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_group_general, 25);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_is_promote, 26);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_not_promote, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_presell_layout, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_presell_time_layout, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_recommended_name_and_id, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_vip, 31);
        sViewsWithIds.put(IdRes.no_network_retry_view, 32);
        sViewsWithIds.put(com.evdania.ddshop.R.id.pb_presell_progress, 33);
        sViewsWithIds.put(IdRes.recyclerView, 34);
        sViewsWithIds.put(IdRes.refreshLayout, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_bottom_car, 36);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rtv_bottom_car, 37);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rtv_bottom_im, 38);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rtv_bottom_shop, 39);
        sViewsWithIds.put(com.evdania.ddshop.R.id.scroll_view, 40);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_details_play, 41);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_details_vr, 42);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_only_dj, 43);
        sViewsWithIds.put(IdRes.srb_star, 44);
        sViewsWithIds.put(IdRes.status_view, 45);
        sViewsWithIds.put(IdRes.stv_change_address, 46);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_goods_unable_text, 47);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_pre_sell_bottom_button, 48);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_shop_go, 49);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_shop_kefu, 50);
        sViewsWithIds.put(IdRes.title_bar, 51);
        sViewsWithIds.put(IdRes.tv_bottom_address_msg, 52);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_comment_shop_name, 53);
        sViewsWithIds.put(IdRes.tv_day_decade, 54);
        sViewsWithIds.put(IdRes.tv_day_tip_msg, 55);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_desc_bottom, 56);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_freight_desc, 57);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_freight_number, 58);
        sViewsWithIds.put(IdRes.tv_goods_name, 59);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_goods_price_presell, 60);
        sViewsWithIds.put(IdRes.tv_goods_subtitle, 61);
        sViewsWithIds.put(IdRes.tv_hour_decade, 62);
        sViewsWithIds.put(IdRes.tv_minute_decade, 63);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_no_price, 64);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_play_duration, 65);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_presell_base_full_payment, 66);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_presell_base_full_payment_des, 67);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_presell_des_time, 68);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_presell_join_num, 69);
        sViewsWithIds.put(IdRes.tv_presell_logistics_desc, 70);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_presell_pb_progress, 71);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_presell_start_time, 72);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_presell_time, 73);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_promote_alias, 74);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_promote_info_alias, 75);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_promote_info_price, 76);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_promote_info_price_st, 77);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_recommended_id, 78);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_recommended_name, 79);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_right_kefu_name, 80);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_right_share_name, 81);
        sViewsWithIds.put(IdRes.tv_second_decade, 82);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_attention_count, 83);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_goods_count, 84);
        sViewsWithIds.put(IdRes.tv_title, 85);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_to_address, 86);
        // Slot 87 is the highest, so the array passed to mapBindings needs 88 entries: the 87 ids
        // plus the root at 0.
        sViewsWithIds.put(IdRes.view_bottom_line, 87);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Used with an already inflated root: mapBindings scans it once and returns the 88-slot array
     * that the other constructor unpacks, so 88 must stay one above the highest slot in
     * sViewsWithIds.
     */
    public ActivityPresellDetaisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Casting happens here, so a view whose class differs from its
     * cast throws ClassCastException during construction. The 0 passed first is the observed-field
     * count, which matches the empty onFieldChange.
     */
    public ActivityPresellDetaisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments after the 0 follow slot order 1 to 87; adding a view means giving it a slot in
        // sViewsWithIds, a cast here and a matching superclass parameter, all at the same
        // position.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (Banner) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ViewGroup) bindings[6]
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
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (ViewGroup) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (View) bindings[32]
            , (ProgressBar) bindings[33]
            , (RecyclerView) bindings[34]
            , (SmartRefreshLayout) bindings[35]
            , (RelativeLayout) bindings[36]
            , (RadiusTextView) bindings[37]
            , (RadiusTextView) bindings[38]
            , (RadiusTextView) bindings[39]
            , (ObservableScrollView) bindings[40]
            , (ShapeLinearLayout) bindings[41]
            , (ShapeLinearLayout) bindings[42]
            , (ShapeLinearLayout) bindings[43]
            , (SimpleRatingBar) bindings[44]
            , (MultipleStatusView) bindings[45]
            , (ShapeTextView) bindings[46]
            , (TextView) bindings[47]
            , (ShapeTextView) bindings[48]
            , (ShapeTextView) bindings[49]
            , (ShapeTextView) bindings[50]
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
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[86]
            , (View) bindings[87]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; the tag that marked it for binding during inflation is
        // cleared once it is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, which is how the binding is found from its
        // view afterwards.
        setRootTag(root);
        // Runs last, after every view reference is in place, and leaves mDirtyFlags at 1 with a
        // rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this binding uses, so a plain assignment is enough to mark
        // everything dirty.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that guards its writes. It reports true from
        // construction or invalidateAll until executeBindings sets the flag back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and nothing is stored;
        // the call reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases and every change returns
        // false, which requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in the layout is bound to data, so running the bindings only clears the flag;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
