/*
 * Builds the deposit entry binding from an inflated view tree and keeps it in step with the
 * included header. The static tables tell mapBindings which view id goes to which slot of a
 * 22-entry array, and which slot receives the header include. The second constructor casts those
 * slots into the base fields, registers the header as a contained binding and marks everything
 * dirty. From then on the dirty-flag methods mostly forward work to the header: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all reach it, and a header change sets
 * a bit here so a rebind follows.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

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
import androidx.lifecycle.LifecycleOwner;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public class ActivityDepositEditInvestBindingImpl extends ActivityDepositEditInvestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 equals the slot count given to mapBindings. The include sits under the root
        // at slot 0 and lands in slot 5, which matches the cast of bindings[5] to
        // LayoutDefaultHeaderBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {5},
            new int[] {LayoutRes.layout_default_header});
        // Each put maps a view id to its slot in the bindings array. Slot 0 is the root and slot 5
        // is the include, so neither appears in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_contact, 1);
        sViewsWithIds.put(IdRes.et_mobile, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_money, 3);
        sViewsWithIds.put(IdRes.flow_pay, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_deposit_add_pic, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_deposit_delete, 7);
        sViewsWithIds.put(IdRes.ll_bottom_btn, 8);
        sViewsWithIds.put(IdRes.rl_rootview, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_contact, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_mobile, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_money, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_back, 13);
        sViewsWithIds.put(IdRes.tv_bank_account, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_branch_no, 15);
        sViewsWithIds.put(IdRes.tv_comment, 16);
        sViewsWithIds.put(IdRes.tv_company_name, 17);
        sViewsWithIds.put(IdRes.tv_open_bank, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_payment_desc, 19);
        sViewsWithIds.put(IdRes.tv_seller_com, 20);
        sViewsWithIds.put(IdRes.tv_submit, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Entry constructor: mapBindings walks root once and fills an Object array of 22 slots, which
     * the next constructor then casts by index.
     */
    public ActivityDepositEditInvestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityDepositEditInvestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, and local field 0 is the header binding that
        // onFieldChange watches. Each cast must match the view type found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TagFlowLayout) bindings[4]
            , (LayoutDefaultHeaderBinding) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (ShapeLinearLayout) bindings[10]
            , (ShapeLinearLayout) bindings[11]
            , (ShapeLinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        // Makes this binding the header's container, so a rebind that the header requests is
        // scheduled through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and is assigned rather than ORed in, which
                // replaces the initial all-ones value; bit 0x1 is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately from this
        // binding's flags.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means this level still needs a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the header keeps the whole
        // binding pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header observes the same owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed here; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // For field id 0, the header's change sets bit 0x1, so flags of 0 become 0x1, and
            // returning true tells the caller that a rebind is needed. Any other field id falls
            // through and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the header runs. A header change marked
            // during executeBindingsOn therefore sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding writes no values of its own; its only work in a pass is running the
        // header's pending bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
