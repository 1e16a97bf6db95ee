/*
 * Binds the buy-now order screen's layout to typed view references without any data variables. A
 * static table gives each view id a slot from 1 to 64, and mapBindings walks the inflated tree
 * into a 65-slot array with the root LinearLayout in slot 0. The second constructor casts each
 * slot to its widget type and hands the slots to the superclass in its parameter order. The dirty
 * flags follow the data binding runtime's rebind cycle, but executeBindings has no expressions to
 * evaluate and only clears the flags.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsBuyNowLayoutBindingImpl extends ActivityGoodsBuyNowLayoutBinding  {

    /**
     * Null because the layout has no include entries, so mapBindings creates no nested bindings
     * here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id this binding exposes to its slot in the bindings array; slots must stay
     * unique and below the array size 65 passed in the first constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: IdRes.title_layout lands in slot 1, which the second constructor casts to
        // RelativeLayout; the last entry, IdRes.tv_submit, lands in slot 64 and is cast to
        // ChangeTextSizeView.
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
        sViewsWithIds.put(IdRes.ll_store_address_container, 22);
        sViewsWithIds.put(IdRes.ll_no_selected_store, 23);
        sViewsWithIds.put(IdRes.ll_have_store_address, 24);
        sViewsWithIds.put(IdRes.tv_store_name, 25);
        sViewsWithIds.put(IdRes.tv_store_address, 26);
        sViewsWithIds.put(IdRes.tv_store_address_contact_person, 27);
        sViewsWithIds.put(IdRes.tv_store_address_contact_phone, 28);
        sViewsWithIds.put(IdRes.recyclerView_goods, 29);
        sViewsWithIds.put(IdRes.rl_presell_parent, 30);
        sViewsWithIds.put(IdRes.tv_presell_deposit, 31);
        sViewsWithIds.put(IdRes.tv_presell_balance, 32);
        sViewsWithIds.put(IdRes.tv_presell_balance_description, 33);
        sViewsWithIds.put(IdRes.ll_order_details_msg, 34);
        sViewsWithIds.put(IdRes.ll_freight_charge, 35);
        sViewsWithIds.put(IdRes.tv_freight_charge, 36);
        sViewsWithIds.put(IdRes.et_leave_message, 37);
        sViewsWithIds.put(IdRes.ll_goods_normal, 38);
        sViewsWithIds.put(IdRes.ll_goodsPrice, 39);
        sViewsWithIds.put(IdRes.tv_price_name, 40);
        sViewsWithIds.put(IdRes.tv_goodsPrice, 41);
        sViewsWithIds.put(IdRes.ll_store_subsidies_price, 42);
        sViewsWithIds.put(IdRes.tv_store_sbusidies_price, 43);
        sViewsWithIds.put(IdRes.ll_ship_price, 44);
        sViewsWithIds.put(IdRes.tv_ship_price, 45);
        sViewsWithIds.put(IdRes.ll_fullReduction, 46);
        sViewsWithIds.put(IdRes.tv_fullReduction, 47);
        sViewsWithIds.put(IdRes.ll_deposit, 48);
        sViewsWithIds.put(IdRes.tv_deposit, 49);
        sViewsWithIds.put(IdRes.ll_coupons, 50);
        sViewsWithIds.put(IdRes.tv_coupons, 51);
        sViewsWithIds.put(IdRes.ll_red_packet, 52);
        sViewsWithIds.put(IdRes.tv_red_packet, 53);
        sViewsWithIds.put(IdRes.ll_integral, 54);
        sViewsWithIds.put(IdRes.tv_integral, 55);
        sViewsWithIds.put(IdRes.rb_use_coin, 56);
        sViewsWithIds.put(IdRes.ll_paymentMethod, 57);
        sViewsWithIds.put(IdRes.tv_paymentMethod, 58);
        sViewsWithIds.put(IdRes.iv_paymentMethod, 59);
        sViewsWithIds.put(IdRes.ll_bottom_address_layout, 60);
        sViewsWithIds.put(IdRes.tv_bottom_address_msg, 61);
        sViewsWithIds.put(IdRes.stv_change_address, 62);
        sViewsWithIds.put(IdRes.tv_total, 63);
        sViewsWithIds.put(IdRes.tv_submit, 64);
    }

    /**
     * The size 65 is the highest slot, 64, plus one, with slot 0 held by the root. Adding a view
     * means adding a table entry with slot 65 and raising this count, or mapBindings would write
     * past the array.
     */
    public ActivityGoodsBuyNowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order, and each cast must match
     * the view inflated at that slot or construction fails with a ClassCastException. The local
     * field count 0 means no observable fields are tracked.
     */
    public ActivityGoodsBuyNowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.EditChangeTextSizeView) bindings[37]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.CheckBox) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[62]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[51]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[49]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[19]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[47]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[55]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[21]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[20]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[58]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[32]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[33]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[31]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[40]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[53]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[43]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[64]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
        );
        // The root's tag is cleared, then setRootTag stores this binding on the root view so the
        // binding can be looked up from the view.
        this.llRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one binding pass is scheduled after construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 and requests a rebind; the write is made under the same lock
     * that hasPendingBindings and executeBindings use.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which covers the all-ones start value and the 0x1 set by
     * invalidateAll. It turns false only after executeBindings clears the flags.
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
     * The id and value are never read, and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observable fields registered, no change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions there is nothing to update; clearing the flags is what lets
     * hasPendingBindings return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so the binding counts as pending before invalidateAll runs. The
     * initializer runs after the superclass constructor returns and before the rest of the
     * constructor body, where invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
