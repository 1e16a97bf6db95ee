/*
 * Builds the view binding for one activity layout that declares no variables. A static table maps
 * each view id to a slot in an array. Construction runs mapBindings over the view tree to fill
 * that array, casts slots 1 to 64 to their widget types and passes them to the parent constructor.
 * It then tags the root and schedules one bind pass. The only state is the dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.classic.common.MultipleStatusView;

public class ActivityGoodJicaiDetaisBindingImpl extends ActivityGoodJicaiDetaisBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, IdRes.banner maps to 1, so
     * the view with that id lands in bindings[1] and becomes the first view argument to super.
     * Slots run from 1 to 64; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys come from both IdRes and com.evdania.ddshop.R.id, and only the resolved int
        // matters. If two names resolved to the same id, the later put would replace the earlier
        // slot, and that earlier slot would stay unfilled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(IdRes.banner_parent, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_bottom_btn, 3);
        sViewsWithIds.put(IdRes.content_view, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_back, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_navigation, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_share, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_comment_shop_icon, 8);
        sViewsWithIds.put(IdRes.iv_white_back, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_white_navigation, 10);
        sViewsWithIds.put(IdRes.iv_white_share, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_act_desc, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_act_desc_title, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_address_to_area, 14);
        sViewsWithIds.put(IdRes.ll_bottom_address_layout, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_details_title, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_freight, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_details, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_is_finish, 19);
        sViewsWithIds.put(IdRes.ll_tab, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_title_bg, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_un_finish, 22);
        sViewsWithIds.put(IdRes.no_network_retry_view, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recyclerview_jicai_ladder, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recyclerview_jicai_msg, 25);
        sViewsWithIds.put(IdRes.refreshLayout, 26);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_full_kill_sale, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rtv_bottom_im, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rtv_bottom_shop, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.scroll_view, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_details_play, 31);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_details_vr, 32);
        sViewsWithIds.put(IdRes.srb_star, 33);
        sViewsWithIds.put(IdRes.status_view, 34);
        sViewsWithIds.put(IdRes.stv_change_address, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_shop_go, 36);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_shop_kefu, 37);
        sViewsWithIds.put(IdRes.title_bar, 38);
        sViewsWithIds.put(IdRes.tv_add_car, 39);
        sViewsWithIds.put(IdRes.tv_bottom_address_msg, 40);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_comment_shop_name, 41);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_desc_bottom, 42);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_freight_desc, 43);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_freight_number, 44);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_day, 45);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_day_decade, 46);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_format_shop_price, 47);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_hour, 48);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_hour_decade, 49);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_minute, 50);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_minute_decade, 51);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_second, 52);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_second_decade, 53);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_show_day, 54);
        sViewsWithIds.put(IdRes.tv_goods_buy, 55);
        sViewsWithIds.put(IdRes.tv_goods_name, 56);
        sViewsWithIds.put(IdRes.tv_goods_subtitle, 57);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_goods_unit, 58);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_play_duration, 59);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_title_text, 60);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_to_address, 61);
        sViewsWithIds.put(IdRes.view_bottom_line, 62);
        sViewsWithIds.put(com.evdania.ddshop.R.id.viewfilpper_order_list, 63);
        sViewsWithIds.put(IdRes.viewpager, 64);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodJicaiDetaisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 65 is the root slot plus 64 id slots. It must stay one above the largest
        // index in sViewsWithIds, or mapBindings would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects at that position, so a layout
     * view of a different class throws ClassCastException here. The cast order has to match the
     * parent's parameter order exactly.
     */
    public ActivityGoodJicaiDetaisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding tracks no observable objects, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (Banner) bindings[2]
            , (Button) bindings[3]
            , (ViewGroup) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ViewGroup) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (ViewGroup) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (View) bindings[23]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[25]
            , (SmartRefreshLayout) bindings[26]
            , (RelativeLayout) bindings[27]
            , (RadiusTextView) bindings[28]
            , (RadiusTextView) bindings[29]
            , (ObservableScrollView) bindings[30]
            , (ShapeLinearLayout) bindings[31]
            , (ShapeLinearLayout) bindings[32]
            , (SimpleRatingBar) bindings[33]
            , (MultipleStatusView) bindings[34]
            , (ShapeTextView) bindings[35]
            , (ShapeTextView) bindings[36]
            , (ShapeTextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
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
            , (View) bindings[62]
            , (ViewFlipper) bindings[63]
            , (ViewPager) bindings[64]
            );
        // The root LinearLayout has no entry in sViewsWithIds, so mapBindings places it in slot 0
        // and it is kept privately. Field initializers such as mDirtyFlags have already run,
        // because super has returned.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings used to recognise it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Moves the flag from all bits set to 1. Both values are non-zero, so the instance counts
        // as pending until the scheduled executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with bit 0 and asks the framework to schedule executeBindings. The
     * write happens under the same instance lock that hasPendingBindings and executeBindings use.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set. For example, it returns true right after
     * construction and false once executeBindings has cleared the flag.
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
     * Returns true for any variable id and stores nothing, because the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are registered, so the empty switch falls through to false and no field change
     * ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no binding expressions, so this only resets the flag under the lock. After it
     * runs, hasPendingBindings returns false until the next invalidateAll.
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
