/*
 * Binds the expert consultation screen, whose root includes the default header layout as a nested
 * binding. An include table and an id table drive mapBindings into a 15-slot array, and the
 * constructor casts the slots into the superclass fields and registers the header as a contained
 * binding. Invalidation, pending checks, lifecycle owner and execution first handle this binding's
 * dirty flags and then forward to the header. A change reported by the header sets bit 0x1, so the
 * next executeBindings re-runs the header's bindings.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsConsultExpertLayoutBindingImpl extends ActivityGoodsConsultExpertLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: root 0, the included header 1, and the id-mapped views 2 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // Example: IdRes.rb_invoice_consult maps to slot 11, which the constructor casts to
        // RadioButton and passes as rbInvoiceConsult. The five radio buttons take slots 8 to 12 in
        // table order here but reach the superclass in field-name order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.ll_goods_data, 2);
        sViewsWithIds.put(IdRes.iv_goods_image, 3);
        sViewsWithIds.put(IdRes.tv_goods_name, 4);
        sViewsWithIds.put(IdRes.tv_consult_expert_type, 5);
        sViewsWithIds.put(IdRes.iv_right_icon, 6);
        sViewsWithIds.put(IdRes.rg_goods_buy_consult, 7);
        sViewsWithIds.put(IdRes.rb_shop_consult, 8);
        sViewsWithIds.put(IdRes.rb_storage_consult, 9);
        sViewsWithIds.put(IdRes.rb_pay_consult, 10);
        sViewsWithIds.put(IdRes.rb_invoice_consult, 11);
        sViewsWithIds.put(IdRes.rb_sales_consult, 12);
        sViewsWithIds.put(IdRes.et_content, 13);
        sViewsWithIds.put(IdRes.tv_submit, 14);
    }
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;

    public ActivityGoodsConsultExpertLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsConsultExpertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order, so slot 13 (et_content)
        // comes first. The count 1 reserves observable slot 0 for the header.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.evdania.ddshop.widget.goods.GoodsBuyConsultRadioGroup) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
        );
        // Ties the header to this binding's rebind cycle so its changes come back through
        // onFieldChange.
        setContainedBinding(headerLayout);
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full invalidation, kept apart from the 0x1 header-change bit. The header is
     * invalidated too so both run a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here or the header still has work to do.
     */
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

    /**
     * Passes the same owner to the header so that both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId decides the result, and the binding parameter is not read. Property id 0 sets
     * bit 0x1 and returns true so the runtime schedules a rebind; other ids return false.
     */
    private boolean onHeaderLayoutChanged(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags, then runs the header's pending bindings; this layout binds no expressions
     * of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    /**
     * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
     * sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
