/*
 * Builds the binding for the 31-view layout declared in the abstract class above. A static table
 * gives thirty view ids the fixed slots 1 to 30. mapBindings fills a 31-slot array from the
 * inflated tree with the root in slot 0, and the constructor casts each slot and passes it in the
 * base class's alphabetical parameter order. The dirty flag then goes through one invalidate and
 * execute round, and executeBindings has nothing to write.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeBuyNowLayoutBindingImpl extends ActivityExchangeBuyNowLayoutBinding {

    /**
     * Null, so no included sub-layouts get bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the ids are listed, from title_layout at 1 to tv_submit
        // at 30; the constructor below must read the same numbers.
        sViewsWithIds.put(app.resources.IdRes.title_layout, 1);
        sViewsWithIds.put(app.resources.IdRes.title_title, 2);
        sViewsWithIds.put(app.resources.IdRes.title_back, 3);
        sViewsWithIds.put(app.resources.IdRes.title_right, 4);
        sViewsWithIds.put(app.resources.IdRes.iv_title_right, 5);
        sViewsWithIds.put(app.resources.IdRes.ll_distribution_mode, 6);
        sViewsWithIds.put(app.resources.IdRes.tv_distribution_mode, 7);
        sViewsWithIds.put(app.resources.IdRes.ll_address_container, 8);
        sViewsWithIds.put(app.resources.IdRes.ll_no_address, 9);
        sViewsWithIds.put(app.resources.IdRes.ll_have_address, 10);
        sViewsWithIds.put(app.resources.IdRes.tv_name, 11);
        sViewsWithIds.put(app.resources.IdRes.tv_mobile, 12);
        sViewsWithIds.put(app.resources.IdRes.tv_address, 13);
        sViewsWithIds.put(app.resources.IdRes.tv_shop_name, 14);
        sViewsWithIds.put(app.resources.IdRes.rl_goods_pic, 15);
        sViewsWithIds.put(app.resources.IdRes.iv_goods_thumb, 16);
        sViewsWithIds.put(app.resources.IdRes.tv_goods_name, 17);
        sViewsWithIds.put(app.resources.IdRes.tv_goods_attrs, 18);
        sViewsWithIds.put(app.resources.IdRes.ll_integral_num1, 19);
        sViewsWithIds.put(app.resources.IdRes.tv_shop_price, 20);
        sViewsWithIds.put(app.resources.IdRes.tv_unit, 21);
        sViewsWithIds.put(app.resources.IdRes.tv_number, 22);
        sViewsWithIds.put(app.resources.IdRes.ll_order_details_msg, 23);
        sViewsWithIds.put(app.resources.IdRes.ll_freight_charge, 24);
        sViewsWithIds.put(app.resources.IdRes.tv_freight_charge, 25);
        sViewsWithIds.put(app.resources.IdRes.et_leave_message, 26);
        sViewsWithIds.put(app.resources.IdRes.ll_bottom_address_layout, 27);
        sViewsWithIds.put(app.resources.IdRes.tv_bottom_address_msg, 28);
        sViewsWithIds.put(app.resources.IdRes.stv_change_address, 29);
        sViewsWithIds.put(app.resources.IdRes.tv_submit, 30);
    }

    public ActivityExchangeBuyNowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the thirty mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeBuyNowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument comes from slot 26 (et_leave_message), and the root from slot 0 goes
        // twelfth, as llRootView. Each cast must match the view's real class, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            );
        // The root view's tag is cleared, then setRootTag stores this binding on it so the binding
        // can be found from the view later.
        this.llRootView.setTag(null);
        setRootTag(root);
        // Called after every field is set; it overwrites the all-ones starting flags with 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written, so a rebind has no visible effect.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
