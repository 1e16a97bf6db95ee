/*
 * Binds the pay-success layout to its typed fields and keeps the included header binding in step
 * with it. The static tables tell mapBindings which slot each view goes into, and the array
 * constructor casts the 13 slots into the base fields. In mDirtyFlags, bit 0x1 marks a change
 * reported by the header and bit 0x2 marks a full invalidation. executeBindings clears both bits
 * and forwards to the header, since the layout has no variables of its own.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityCashierPaySuccessLayoutBindingImpl extends ActivityCashierPaySuccessLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 equals the slot count passed to mapBindings. The root (slot 0) holds one
        // include, layout_default_header, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // Views that have an id but no expressions, keyed by id and valued by slots 2 to 12. These
        // numbers must match the casts in the array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_right_gift, 2);
        sViewsWithIds.put(IdRes.ll_order_desc, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_pay_gift_coupon, 4);
        sViewsWithIds.put(IdRes.ll_recommend_layout, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.pay_success_title, 6);
        sViewsWithIds.put(IdRes.recyclerView, 7);
        sViewsWithIds.put(IdRes.rootview, 8);
        sViewsWithIds.put(IdRes.tv_back_home, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_coupon_msg, 10);
        sViewsWithIds.put(IdRes.tv_my_order, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_service_phone, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCashierPaySuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCashierPaySuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the header binding, watched as field 0. bindings[1] can be
        // cast to a binding type because an include slot holds the nested binding, not its view.
        super(bindingComponent, root, 1
            , (LayoutDefaultHeaderBinding) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ViewGroup) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // This must follow super so that headerLayout is already assigned when it is linked to
        // this binding as its container.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with all bits set; this call narrows it to 0x2 and asks for the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which replaces any pending 0x1. The header
                // is then invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the header counts as pending here, because executeBindings forwards to
        // it.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is observed. Any other id returns false and
                // causes no rebind.
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the header as a whole. It sets bit 0x1 and returns true,
            // which lets the base class schedule a rebind.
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
            // The flags are cleared under the lock before the header binds, so a change that
            // arrives during that bind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
