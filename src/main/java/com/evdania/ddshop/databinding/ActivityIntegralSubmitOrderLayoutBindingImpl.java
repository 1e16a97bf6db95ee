/*
 * Builds the concrete binding for the order-submission layout. A static table maps each view id to
 * a slot index, and the public constructor has ViewDataBinding.mapBindings walk the root and fill
 * a 44-slot array from that table. The second constructor casts the slots into the abstract
 * parent's fields. The layout declares no variables and no includes, so setVariable, onFieldChange
 * and executeBindings touch no views. The only state is the dirty-flag word: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it, all under the same lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntegralSubmitOrderLayoutBindingImpl extends ActivityIntegralSubmitOrderLayoutBinding {

    /**
     * There are no included layouts here, so mapBindings is given null and builds no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, and
     * each of slots 1 to 43 is used once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id title_layout is stored in bindings[1], which the second
        // constructor casts to RelativeLayout and passes as titleLayout.
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_title, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.ll_distribution_mode, 6);
        sViewsWithIds.put(IdRes.tv_distribution_mode, 7);
        sViewsWithIds.put(IdRes.ll_address_container, 8);
        sViewsWithIds.put(IdRes.ll_no_address, 9);
        sViewsWithIds.put(IdRes.ll_have_address, 10);
        sViewsWithIds.put(IdRes.tv_used, 11);
        sViewsWithIds.put(IdRes.tv_address_type, 12);
        sViewsWithIds.put(IdRes.tv_address, 13);
        sViewsWithIds.put(IdRes.tv_detail_address, 14);
        sViewsWithIds.put(IdRes.tv_name_mobile, 15);
        sViewsWithIds.put(IdRes.tv_shop_name, 16);
        sViewsWithIds.put(IdRes.rl_goods_pic, 17);
        sViewsWithIds.put(IdRes.iv_thumb_url, 18);
        sViewsWithIds.put(IdRes.tv_goods_name, 19);
        sViewsWithIds.put(IdRes.tv_goods_attrs, 20);
        sViewsWithIds.put(IdRes.ll_integral_num1, 21);
        sViewsWithIds.put(IdRes.tv_integral_num1, 22);
        sViewsWithIds.put(IdRes.tv_integral_num_unit1, 23);
        sViewsWithIds.put(IdRes.ll_shop_price1, 24);
        sViewsWithIds.put(IdRes.tv_shop_price_plus1, 25);
        sViewsWithIds.put(IdRes.tv_shop_price_unit1, 26);
        sViewsWithIds.put(IdRes.tv_shop_price1, 27);
        sViewsWithIds.put(IdRes.tv_shop_price_end1, 28);
        sViewsWithIds.put(IdRes.tv_goods_number, 29);
        sViewsWithIds.put(IdRes.ll_integral_money_total, 30);
        sViewsWithIds.put(IdRes.tv_integral_money_total, 31);
        sViewsWithIds.put(IdRes.tv_integral_money_total_end, 32);
        sViewsWithIds.put(IdRes.ll_integral_num_total, 33);
        sViewsWithIds.put(IdRes.tv_integral_num_total, 34);
        sViewsWithIds.put(IdRes.ll_integral_num, 35);
        sViewsWithIds.put(IdRes.tv_integral_num, 36);
        sViewsWithIds.put(IdRes.tv_integral_num_unit, 37);
        sViewsWithIds.put(IdRes.ll_shop_price, 38);
        sViewsWithIds.put(IdRes.tv_shop_price_plus, 39);
        sViewsWithIds.put(IdRes.tv_shop_price_unit, 40);
        sViewsWithIds.put(IdRes.tv_shop_price, 41);
        sViewsWithIds.put(IdRes.tv_shop_price_end, 42);
        // 43 is the highest slot, so the array built by mapBindings needs at least 44 entries,
        // which is the count passed by the public constructor.
        sViewsWithIds.put(IdRes.tv_submit_order, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntegralSubmitOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor once mapBindings has walked root and filled the 44
        // slots from sViewsWithIds. Changing the table's highest slot requires changing 44 to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public ActivityIntegralSubmitOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the parent's alphabetical parameter list, so slot numbers jump
        // around: ivThumbUrl comes first and takes bindings[18], the iv_thumb_url slot. The local
        // field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root LinearLayout; it is kept privately, and its plain tag is cleared
        // so no value is left on it after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value of mDirtyFlags with flag 0, the only flag
                // in the mapping. Any nonzero value counts as a pending binding.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings hold while writing
            // the flags, so the check never sees a half-finished update of the long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Any id and object are accepted without being
        // stored, and true is returned in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect, since no view takes its value from an
            // expression. Afterwards hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
