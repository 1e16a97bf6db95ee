/*
 * Builds the top item binding from an inflated view tree: a static map sends each of 67 view ids
 * to a slot, mapBindings fills a 68-entry array from it, and the constructor casts slots 1 to 67
 * into the base class's fields and keeps slot 0, the root LinearLayout, as mboundView0. The
 * binding holds no variables and observes no fields, so its only state is mDirtyFlags.
 * Construction sets the flags and schedules a rebind; that pass ends in executeBindings, which
 * clears them without writing to any view, after which hasPendingBindings returns false.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.youth.banner.Banner;

public class ItemGoodDetailsIndex1TopBindingImpl extends ItemGoodDetailsIndex1TopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings only resolves views by id.
        sIncludes = null;
        // Insertion order matches field order; a repeated key would replace the earlier slot
        // number and leave that slot empty.
        sViewsWithIds = new SparseIntArray();
        // banner and banner_parent come from IdRes, most others from the app's R.id; only the int
        // values matter, and each must equal the id on the inflated view.
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(IdRes.banner_parent, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_act_ad, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_details_good_thumb, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_details_play, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_group_avatar, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_shop_clickable, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_apply_promote, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_coupon, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_group_general, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_group_price_bottom, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_group_price_right, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_group_status, 13);
        // Slot 14 becomes llParent, the seventh LinearLayout argument.
        sViewsWithIds.put(IdRes.ll_parent, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_price_parent, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_promote, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_specification, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_state_subsidies_price, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_vip, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.m_flow_layout_price_nine, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_countdown, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_group_price_single, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_top_round_ui, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_banner_indicator, 24);
        sViewsWithIds.put(IdRes.rv_coupon, 25);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_specification, 26);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_shop_sign, 27);
        // Slot 28 is cast only to View, so any widget class with this id is accepted.
        sViewsWithIds.put(com.evdania.ddshop.R.id.state_subsidies_discount, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_ask, 29);
        sViewsWithIds.put(IdRes.tv_comment, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_desc_subsidies, 31);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_day, 32);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_day_decade, 33);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_hour, 34);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_hour_decade, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_minute, 36);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_minute_decade, 37);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_second, 38);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_sale_second_decade, 39);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_full_kill_show_day, 40);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_gallery, 41);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_get_coupon, 42);
        sViewsWithIds.put(IdRes.tv_goods_name, 43);
        sViewsWithIds.put(IdRes.tv_goods_subtitle, 44);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_group_act_price_name, 45);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_group_price_bottom, 46);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_group_price_right, 47);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_group_price_title_bottom, 48);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_group_price_title_right, 49);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_group_status, 50);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_min_amount_bottom, 51);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_min_amount_right, 52);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_no_price, 53);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_promote_alias, 54);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_desc, 55);
        // Slot 56 must hold a ShapeTextView; a plain TextView here would fail its cast in the
        // constructor.
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_sign, 56);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sku_goods_group_price, 57);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_specification, 58);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_state_subsidies_discount, 59);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_state_subsidies_price, 60);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_state_subsidies_price_name, 61);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_state_subsidies_price_right, 62);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_state_subsidies_price_right_title, 63);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_video, 64);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_vip_money, 65);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_vip_rank_name, 66);
        // Worked example: mapBindings finds the view whose id equals R.id.tv_vr, reads slot 67
        // from this map, stores the view at bindings[67], and the constructor casts it to TextView
        // as its last argument, so it lands in tvVr.
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_vr, 67);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGoodDetailsIndex1TopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is the array length: slot 0 for the root plus 67 mapped views. A mapped id missing
        // from the layout leaves its slot null, and the null passes its cast unchecked into the
        // base field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array already filled by mapBindings, so it does no view lookup of its own.
     */
    public ItemGoodDetailsIndex1TopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the casts below must list slots 1 to 67 in the base constructor's
        // parameter order, and a view of the wrong class throws ClassCastException before any
        // field is set.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (Banner) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (DiscussionAvatarView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (ZFlowLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[26]
            , (ShapeLinearLayout) bindings[27]
            , (View) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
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
            , (ShapeTextView) bindings[56]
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
            );
        // Slot 0 is the root; if it is not a LinearLayout, construction fails here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's plain tag to null; setRootTag next attaches the binding under a
        // separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to the single bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock: requestRebind schedules a pass that calls executePendingBindings and,
        // through it, executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id and value are accepted and dropped; every call
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, matching the 0 passed to the base constructor, so
        // no case matches and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
