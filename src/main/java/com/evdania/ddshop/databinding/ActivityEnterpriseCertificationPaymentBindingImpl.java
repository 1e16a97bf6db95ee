/*
 * Builds the concrete binding for the payment-step layout. A static table maps 35 view ids to
 * slots 1 to 35. mapBindings fills a 36-slot array from the inflated root using that table. The
 * second constructor casts each slot and passes it to the parent's typed fields, keeps slot 0 as
 * the root LinearLayout, tags the root and schedules a rebind. The layout has no variables or
 * observed fields, so rebinding only clears the dirty flag that invalidateAll sets.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityEnterpriseCertificationPaymentBindingImpl extends ActivityEnterpriseCertificationPaymentBinding {

    /**
     * Null because the layout pulls in no nested layouts through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings uses it to put the view
        // carrying that id at that index.
        sViewsWithIds = new SparseIntArray();
        // Slot numbering starts at 1 because slot 0 is reserved for the root view.
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_bank_account, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_bank_child_account, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_boss, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_open_bank, 4);
        // Ids come from both IdRes and the app's R.id; mapBindings treats them the same, it only
        // needs the int id.
        sViewsWithIds.put(IdRes.iv_back, 5);
        sViewsWithIds.put(IdRes.iv_more, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_payment_result_icon, 7);
        sViewsWithIds.put(IdRes.ll_center_line, 8);
        sViewsWithIds.put(IdRes.ll_content_layout, 9);
        sViewsWithIds.put(IdRes.ll_pay_money_confirm, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_payment_info, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_payment_step_two_result, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_step_content_one, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_step_one_btn, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_step_two_btn, 15);
        sViewsWithIds.put(IdRes.title_bar, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bank_info, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bottom_desc1, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bottom_desc2, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bottom_desc3, 20);
        sViewsWithIds.put(IdRes.tv_company_name, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_payment_date_line, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_payment_date_line_dialog, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_payment_refresh, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_payment_result_desc, 25);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_payment_result_msg, 26);
        sViewsWithIds.put(IdRes.tv_step1, 27);
        sViewsWithIds.put(IdRes.tv_step1_desc, 28);
        sViewsWithIds.put(IdRes.tv_step2, 29);
        sViewsWithIds.put(IdRes.tv_step2_desc, 30);
        sViewsWithIds.put(IdRes.tv_step3, 31);
        sViewsWithIds.put(IdRes.tv_step3_desc, 32);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_step_two_one, 33);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_step_two_two, 34);
        // The highest slot, 35, sets the array size used below.
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_submit_one, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEnterpriseCertificationPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 = slot 0 for the root plus the 35 id-tagged slots 1 to 35 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityEnterpriseCertificationPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are watched. Each cast must match the real
        // view class at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ShapeTextView) bindings[27]
            , (TextView) bindings[28]
            , (ShapeTextView) bindings[29]
            , (TextView) bindings[30]
            , (ShapeTextView) bindings[31]
            , (TextView) bindings[32]
            , (ShapeTextView) bindings[33]
            , (ShapeTextView) bindings[34]
            , (ShapeTextView) bindings[35]
            );
        // Slot 0 is the top-level LinearLayout; its plain tag is cleared before setRootTag records
        // this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind request sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags; the single bit 0x1 is the only one this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked to match the locked writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this binding; every variableId returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field ever reports a change, so the empty switch falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only resets the flag to 0, ending the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
