/*
 * Wires the order-detail screen's inflated view tree to the fields of
 * ActivityOrderDetailLayoutBinding without evaluating any binding expressions. The static block
 * maps 129 view ids to slots 1 through 129. The first constructor has the data binding library's
 * mapBindings walk the root and fill a 130-slot array from that map. The second constructor casts
 * each slot into the matching base-class field and keeps the root from slot 0. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock, so a rebind pass changes no view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailLayoutBindingImpl extends ActivityOrderDetailLayoutBinding {

    /**
     * No include tags are mapped for this layout, so mapBindings gets null here and only the id
     * map below decides which slots are filled.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, valued by that view's slot in the bindings array. Each value must be
     * unique and below the 130 passed to mapBindings; otherwise two views would compete for one
     * slot or a view would fall outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Bit set of pending work. It starts as all ones (-1L), so the binding counts as dirty even
     * before the constructor's invalidateAll runs. It then holds 0x1 after invalidation and 0
     * after executeBindings, and it is only read or written while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is left out of the map because it belongs to the root view, which mapBindings
        // places by its layout tag rather than by id. Mapped slots run from 1 for title_layout up
        // to 129 for banner_ad.
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_back, 2);
        sViewsWithIds.put(IdRes.title_title, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.tv_share_desc, 6);
        sViewsWithIds.put(IdRes.nestedScrollView_content, 7);
        sViewsWithIds.put(IdRes.ll_app_order_sign, 8);
        sViewsWithIds.put(IdRes.tv_status_and_time, 9);
        sViewsWithIds.put(IdRes.ll_dealer_layout, 10);
        sViewsWithIds.put(IdRes.tv_dealer_msg, 11);
        sViewsWithIds.put(IdRes.ll_order_logistics, 12);
        sViewsWithIds.put(IdRes.tv_wuliu_title, 13);
        sViewsWithIds.put(IdRes.ll_logistics_layout, 14);
        sViewsWithIds.put(IdRes.tv_logistics_context, 15);
        sViewsWithIds.put(IdRes.tv_logistics_time, 16);
        sViewsWithIds.put(IdRes.tv_logistics_no_msg, 17);
        sViewsWithIds.put(IdRes.ll_address_layout, 18);
        sViewsWithIds.put(IdRes.tv_consignee, 19);
        sViewsWithIds.put(IdRes.tv_mobile, 20);
        sViewsWithIds.put(IdRes.tv_address, 21);
        sViewsWithIds.put(IdRes.ll_store_address_container, 22);
        sViewsWithIds.put(IdRes.tv_store_name, 23);
        sViewsWithIds.put(IdRes.tv_store_address, 24);
        sViewsWithIds.put(IdRes.tv_store_address_contact_person, 25);
        sViewsWithIds.put(IdRes.tv_store_address_contact_phone, 26);
        sViewsWithIds.put(IdRes.ll_presell_step, 27);
        sViewsWithIds.put(IdRes.tv_step_one, 28);
        sViewsWithIds.put(IdRes.ll_deposit_price, 29);
        sViewsWithIds.put(IdRes.tv_deposit_price, 30);
        sViewsWithIds.put(IdRes.tv_step_one_msg, 31);
        sViewsWithIds.put(IdRes.tv_step_two, 32);
        sViewsWithIds.put(IdRes.ll_balance_price, 33);
        sViewsWithIds.put(IdRes.tv_balance_price, 34);
        sViewsWithIds.put(IdRes.tv_step_two_msg, 35);
        sViewsWithIds.put(IdRes.ll_group, 36);
        sViewsWithIds.put(IdRes.iv_group_title_icon, 37);
        sViewsWithIds.put(IdRes.tv_miss_number, 38);
        sViewsWithIds.put(IdRes.ll_group_time, 39);
        sViewsWithIds.put(IdRes.ll_day_layout, 40);
        sViewsWithIds.put(IdRes.tv_day_decade, 41);
        sViewsWithIds.put(IdRes.tv_day_msg, 42);
        sViewsWithIds.put(IdRes.tv_hour_decade, 43);
        sViewsWithIds.put(IdRes.tv_minute_decade, 44);
        sViewsWithIds.put(IdRes.tv_second_decade, 45);
        sViewsWithIds.put(IdRes.ll_group_success, 46);
        sViewsWithIds.put(IdRes.tv_go_to_group_success, 47);
        sViewsWithIds.put(IdRes.ll_portrait, 48);
        sViewsWithIds.put(IdRes.iv_group, 49);
        sViewsWithIds.put(IdRes.tv_ellipsis, 50);
        sViewsWithIds.put(IdRes.iv_group_default, 51);
        sViewsWithIds.put(IdRes.rl_group_operate, 52);
        sViewsWithIds.put(IdRes.tv_group_operate, 53);
        sViewsWithIds.put(IdRes.tv_shop_name, 54);
        sViewsWithIds.put(IdRes.recyclerView, 55);
        sViewsWithIds.put(IdRes.ll_order_details_msg, 56);
        sViewsWithIds.put(IdRes.ll_top_payable, 57);
        sViewsWithIds.put(IdRes.tv_top_payable_money, 58);
        sViewsWithIds.put(IdRes.view_seat1, 59);
        sViewsWithIds.put(IdRes.tv_order_sn, 60);
        sViewsWithIds.put(IdRes.tv_order_sn_copy, 61);
        sViewsWithIds.put(IdRes.view_seat2, 62);
        sViewsWithIds.put(IdRes.tv_order_status, 63);
        sViewsWithIds.put(IdRes.ll_order_other_details_msg, 64);
        sViewsWithIds.put(IdRes.tv_order_add_time, 65);
        sViewsWithIds.put(IdRes.view_divider_line1, 66);
        sViewsWithIds.put(IdRes.ll_pay_type, 67);
        sViewsWithIds.put(IdRes.tv_pay_type, 68);
        sViewsWithIds.put(IdRes.ll_pay_time, 69);
        sViewsWithIds.put(IdRes.tv_pay_time, 70);
        sViewsWithIds.put(IdRes.ll_company_remit, 71);
        sViewsWithIds.put(IdRes.rl_copy_bank_account, 72);
        sViewsWithIds.put(IdRes.tv_copy_bank_account, 73);
        sViewsWithIds.put(IdRes.tv_seller_bank_tips, 74);
        sViewsWithIds.put(IdRes.tv_seller_com, 75);
        sViewsWithIds.put(IdRes.tv_bank_account, 76);
        sViewsWithIds.put(IdRes.tv_open_bank, 77);
        sViewsWithIds.put(IdRes.tv_open_bank_branch_no, 78);
        sViewsWithIds.put(IdRes.tv_note, 79);
        sViewsWithIds.put(IdRes.ll_refund_certificates, 80);
        sViewsWithIds.put(IdRes.tv_refund_certificates, 81);
        sViewsWithIds.put(IdRes.ll_pay_detail, 82);
        sViewsWithIds.put(IdRes.recyclerView_pay_details, 83);
        sViewsWithIds.put(IdRes.ll_transport_type, 84);
        sViewsWithIds.put(IdRes.tv_delivery_type, 85);
        sViewsWithIds.put(IdRes.ll_deliverynum, 86);
        sViewsWithIds.put(IdRes.ll_shipping_time, 87);
        sViewsWithIds.put(IdRes.tv_shipping_time, 88);
        sViewsWithIds.put(IdRes.ll_receive_time, 89);
        sViewsWithIds.put(IdRes.tv_receive_time, 90);
        sViewsWithIds.put(IdRes.view_divider_line3, 91);
        sViewsWithIds.put(IdRes.tv_how_oos, 92);
        sViewsWithIds.put(IdRes.tv_postscript, 93);
        sViewsWithIds.put(IdRes.sll_bottom_open_msg, 94);
        sViewsWithIds.put(IdRes.iv_bottom_closp_msg, 95);
        sViewsWithIds.put(IdRes.ll_goods_youhui, 96);
        sViewsWithIds.put(IdRes.tv_goods_amount, 97);
        sViewsWithIds.put(IdRes.ll_money_paid, 98);
        sViewsWithIds.put(IdRes.tv_money_paid, 99);
        sViewsWithIds.put(IdRes.ll_deposit_money_paid, 100);
        sViewsWithIds.put(IdRes.tv_deposit_money_paid_left, 101);
        sViewsWithIds.put(IdRes.tv_deposit_money_paid, 102);
        sViewsWithIds.put(IdRes.ll_balance_money_paid, 103);
        sViewsWithIds.put(IdRes.tv_balance_money_paid_left, 104);
        sViewsWithIds.put(IdRes.tv_balance_money_paid, 105);
        sViewsWithIds.put(IdRes.ll_store_subsidies_price, 106);
        sViewsWithIds.put(IdRes.tv_store_sbusidies_price, 107);
        sViewsWithIds.put(IdRes.ll_shipping_fee, 108);
        sViewsWithIds.put(IdRes.tv_shipping_fee, 109);
        sViewsWithIds.put(IdRes.ll_discount, 110);
        sViewsWithIds.put(IdRes.tv_discount, 111);
        sViewsWithIds.put(IdRes.ll_coupon, 112);
        sViewsWithIds.put(IdRes.tv_coupon, 113);
        sViewsWithIds.put(IdRes.ll_bounds, 114);
        sViewsWithIds.put(IdRes.tv_bonus, 115);
        sViewsWithIds.put(IdRes.ll_intergal, 116);
        sViewsWithIds.put(IdRes.tv_integral_name, 117);
        sViewsWithIds.put(IdRes.tv_integral, 118);
        sViewsWithIds.put(IdRes.ll_group_discount, 119);
        sViewsWithIds.put(IdRes.tv_group_discount, 120);
        sViewsWithIds.put(IdRes.ll_total_discount, 121);
        sViewsWithIds.put(IdRes.tv_total_discount, 122);
        sViewsWithIds.put(IdRes.tv_order_amount_end, 123);
        sViewsWithIds.put(IdRes.sll_bottom_close_msg, 124);
        sViewsWithIds.put(IdRes.ll_bottom_btn, 125);
        sViewsWithIds.put(IdRes.tv_contract_customer, 126);
        sViewsWithIds.put(IdRes.tv_contract_plantform_customer, 127);
        sViewsWithIds.put(IdRes.recyclerView_recommend, 128);
        // banner_ad takes the highest slot, 129, which is why the array size given to mapBindings
        // is 130.
        sViewsWithIds.put(IdRes.banner_ad, 129);
    }

    /**
     * Used when binding an inflated view. mapBindings walks the tree under root once and returns
     * an Object array of 130 slots. Slot 0 holds the root, and a view whose id appears in
     * sViewsWithIds lands at that id's value. A slot whose view is not found in the tree stays
     * null.
     */
    public ActivityOrderDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 130 is one past the largest slot in sViewsWithIds (129), so every mapped view fits. Any
        // smaller count would leave banner_ad and the other top slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 130, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slot array and hands each view to the base class in the base
     * constructor's parameter order, not in slot order. For example, bindings[129] is cast to
     * Banner and bindings[0] to FrameLayout. A cast whose type does not match the inflated view
     * throws ClassCastException right here.
     */
    public ActivityOrderDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // A local field count of 0 means this binding registers no observable objects, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[129]
                , (android.widget.ImageView) bindings[95]
                , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[49]
                , (zhangphil.iosdialog.widget.CircleImageView) bindings[51]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[18]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[103]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[125]
                , (android.widget.LinearLayout) bindings[114]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[71]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[112]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[86]
                , (android.widget.LinearLayout) bindings[100]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[110]
                , (android.widget.LinearLayout) bindings[96]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[119]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[116]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[98]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[82]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[89]
                , (android.widget.LinearLayout) bindings[80]
                , (android.widget.LinearLayout) bindings[108]
                , (android.widget.LinearLayout) bindings[87]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[106]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[121]
                , (android.widget.LinearLayout) bindings[84]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[55]
                , (androidx.recyclerview.widget.RecyclerView) bindings[83]
                , (androidx.recyclerview.widget.RecyclerView) bindings[128]
                , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[72]
                , (android.widget.RelativeLayout) bindings[52]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[124]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[94]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[21]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[105]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[104]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[34]
                , (android.widget.TextView) bindings[76]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[115]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[19]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[126]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[127]
                , (android.widget.TextView) bindings[73]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[113]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[42]
                , (android.widget.TextView) bindings[11]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[85]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[102]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[101]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[30]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[111]
                , (android.widget.TextView) bindings[50]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[47]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[97]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[120]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[53]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[43]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[92]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[118]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[117]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[44]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[38]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[20]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[99]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[65]
                , (android.widget.TextView) bindings[123]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[63]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[70]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[68]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[93]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[90]
                , (android.widget.TextView) bindings[81]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[45]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[6]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[109]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[88]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[54]
                , (android.widget.TextView) bindings[9]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[107]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[58]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[122]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[13]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[91]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[62]
                );
        // Clears the layout tag that mapBindings used to find the root for slot 0, so the bound
        // root no longer carries that marker.
        this.llContent.setTag(null);
        // Stores this binding as the root's tag, which lets the data binding library return this
        // same instance when later asked for that view's binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; with no expressions, that pass
        // only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the single invalidation bit under the lock, so a concurrent
        // hasPendingBindings or executeBindings sees either the old or the new long value and
        // never a torn write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now. Several
        // calls made before that pass fires collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll runs until executeBindings clears the
            // flags: flags of 0x1 give true and 0 gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included layouts or child bindings here, so this binding's own flags are
        // the whole answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted, nothing is stored, and the result
        // is true for every input, including a null variable.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Runs on the pass scheduled by requestRebind or when pending bindings are forced. It only
     * resets the flags because there are no expressions to evaluate, so views keep whatever state
     * other code set on them.
     */
    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll, so
        // hasPendingBindings returns false right after this until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With a local field count of 0, no observable is ever registered, so no change arrives here.
     * Returning false tells the library not to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
