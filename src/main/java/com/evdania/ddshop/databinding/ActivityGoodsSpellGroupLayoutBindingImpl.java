/*
 * Connects the spell-group order screen's layout to typed view references without any bound
 * variables or expressions. A static table pairs each view id with a slot in an object array. The
 * one-view constructor asks mapBindings to walk the root view and fill 54 slots, and the second
 * constructor casts each slot to its widget type and hands it to the parent in the parent's field
 * order. After that only a dirty bit is tracked: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and no view is ever written.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsSpellGroupLayoutBindingImpl extends ActivityGoodsSpellGroupLayoutBinding  {

    /**
     * Stays null because the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is not in this table, and the
     * constructor reads the root layout from slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 53 without gaps, so a new view needs a new index here, a larger
        // array size in the call to mapBindings and a matching cast in the constructor.
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_title, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.ll_distribution_mode, 6);
        sViewsWithIds.put(IdRes.tv_distribution_mode, 7);
        sViewsWithIds.put(IdRes.view_distribution_mode_and_delivery_divide, 8);
        sViewsWithIds.put(IdRes.ll_delivery_mode, 9);
        sViewsWithIds.put(IdRes.tv_delivery_mode, 10);
        sViewsWithIds.put(IdRes.tv_tips_of_delivery_mode, 11);
        sViewsWithIds.put(IdRes.view_distribution_mode_and_delivery_bottom_line, 12);
        sViewsWithIds.put(IdRes.ll_address_container, 13);
        sViewsWithIds.put(IdRes.ll_no_address, 14);
        sViewsWithIds.put(IdRes.ll_have_address, 15);
        sViewsWithIds.put(IdRes.tv_used, 16);
        sViewsWithIds.put(IdRes.tv_address_type, 17);
        sViewsWithIds.put(IdRes.tv_address, 18);
        sViewsWithIds.put(IdRes.tv_detail_address, 19);
        sViewsWithIds.put(IdRes.tv_name, 20);
        sViewsWithIds.put(IdRes.tv_mobile, 21);
        sViewsWithIds.put(IdRes.ll_portrait, 22);
        sViewsWithIds.put(IdRes.tv_surplus_number, 23);
        sViewsWithIds.put(IdRes.tv_is_group, 24);
        sViewsWithIds.put(IdRes.iv_group, 25);
        sViewsWithIds.put(IdRes.tv_ellipsis, 26);
        sViewsWithIds.put(IdRes.iv_group_default, 27);
        sViewsWithIds.put(IdRes.recyclerView_goods, 28);
        sViewsWithIds.put(IdRes.ll_order_details_msg, 29);
        sViewsWithIds.put(IdRes.ll_freight_charge, 30);
        sViewsWithIds.put(IdRes.tv_freight_charge, 31);
        sViewsWithIds.put(IdRes.et_leave_message, 32);
        sViewsWithIds.put(IdRes.tv_goodsPrice, 33);
        sViewsWithIds.put(IdRes.ll_ship_price, 34);
        sViewsWithIds.put(IdRes.tv_ship_price, 35);
        sViewsWithIds.put(IdRes.ll_fullReduction, 36);
        sViewsWithIds.put(IdRes.tv_fullReduction, 37);
        sViewsWithIds.put(IdRes.ll_coupons, 38);
        sViewsWithIds.put(IdRes.tv_coupons, 39);
        sViewsWithIds.put(IdRes.ll_red_packet, 40);
        sViewsWithIds.put(IdRes.tv_red_packet, 41);
        sViewsWithIds.put(IdRes.ll_group_discount, 42);
        sViewsWithIds.put(IdRes.tv_group_discount, 43);
        sViewsWithIds.put(IdRes.ll_integral, 44);
        sViewsWithIds.put(IdRes.tv_integral, 45);
        sViewsWithIds.put(IdRes.rb_use_coin, 46);
        sViewsWithIds.put(IdRes.ll_paymentMethod, 47);
        sViewsWithIds.put(IdRes.tv_paymentMethod, 48);
        sViewsWithIds.put(IdRes.ll_bottom_address_layout, 49);
        sViewsWithIds.put(IdRes.tv_bottom_address_msg, 50);
        sViewsWithIds.put(IdRes.stv_change_address, 51);
        sViewsWithIds.put(IdRes.tv_total, 52);
        sViewsWithIds.put(IdRes.tv_submit, 53);
    }

    /**
     * mapBindings searches the view tree under root and returns 54 entries, one for the root plus
     * one for each id in sViewsWithIds.
     */
    public ActivityGoodsSpellGroupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order, not the index order, so bindings[32],
     * registered under et_leave_message, goes first. The 0 is the number of observable local
     * fields, since the layout watches none.
     */
    public ActivityGoodsSpellGroupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.EditChangeTextSizeView) bindings[32]
            , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RadioButton) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[51]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[39]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[19]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[31]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[37]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[33]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[43]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[45]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[24]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[21]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[20]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[48]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[35]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[53]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Clears the tag the root layout carried in the inflated layout, so it no longer occupies
        // the view's tag slot.
        this.llRootView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view itself.
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here by 0x1, leaving one pending
        // rebind.
        invalidateAll();
    }

    /**
     * With no expressions, the scheduled executeBindings pass only clears the bit set here.
     */
    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings touch the flag only under this same lock, so a
        // set and a clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings, since that is the only place
     * the flag goes back to 0.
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
     * No variables are declared for this layout, so any id and value are ignored and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, no change notification can make this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag under the lock; there are no views to update, so a rebind does nothing
     * more.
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
