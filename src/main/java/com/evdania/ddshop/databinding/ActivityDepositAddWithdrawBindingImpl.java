/*
 * Connects the binding to a layout with a LinearLayout root, twelve id-mapped views and one
 * included header. mapBindings uses both the include table and the id table to fill fourteen
 * slots, and slot 8 receives the header's binding instead of a view. The constructor registers
 * that nested binding; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to it. A change notice from the header sets dirty bit 0x1, while bit 0x2
 * stands for a full invalidate.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class ActivityDepositAddWithdrawBindingImpl extends ActivityDepositAddWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 14 is the slot count. setIncludes(0, ...) places the include directly under
        // the view at slot 0, the root, and sends the header layout's binding to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {8},
            new int[] {LayoutRes.layout_default_header});
        // Slot 8 is absent from this id table because the include entry above fills it; the other
        // numbers still follow the parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_bank_child, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_bank_number, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_contact, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_depositary_bank, 4);
        sViewsWithIds.put(IdRes.et_mobile, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_money, 6);
        sViewsWithIds.put(IdRes.flow_pay, 7);
        sViewsWithIds.put(IdRes.rl_rootview, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_back, 10);
        sViewsWithIds.put(IdRes.tv_company_name, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_money_desc, 12);
        sViewsWithIds.put(IdRes.tv_submit, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDepositAddWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityDepositAddWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for headerLayout, matching the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TagFlowLayout) bindings[7]
            , (LayoutDefaultHeaderBinding) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Registers headerLayout as contained in this binding, so its rebind requests go through
        // this one; it must follow super, which stores the field.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; bit 0x1 is kept for header change notices,
                // so the two sources stay apart.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, since it keeps its own dirty state that this flag
        // does not cover.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate ViewDataBinding with its own owner setting, so it receives the
        // same owner here.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which makes the library request a rebind;
            // any other field id is ignored and returns false.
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
            // Both bits are cleared, since no expression here reads the header; executeBindingsOn
            // then lets the header run its own pending pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
