/*
 * Builds the concrete binding for the layout above. A static id-to-slot table lets mapBindings
 * collect the root and thirteen id'd views into a 14-entry array, which the second constructor
 * casts into the parent's fields. With no include, no variables and no observed fields, the only
 * state is mDirtyFlags, which is guarded by synchronized(this). invalidateAll sets the flags and
 * requests a rebind, and executeBindings just clears them.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChooseRefundTypeBindingImpl extends ActivityChooseRefundTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include, so mapBindings receives no include information.
        sIncludes = null;
        // Ids map to slots 1 through 13. Slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(IdRes.ll_refund_content, 2);
        sViewsWithIds.put(IdRes.ll_refund_goods, 3);
        sViewsWithIds.put(IdRes.iv_goods_thumb, 4);
        sViewsWithIds.put(IdRes.tv_goods_name, 5);
        sViewsWithIds.put(IdRes.tv_goods_attrs, 6);
        sViewsWithIds.put(IdRes.tv_refund_status, 7);
        sViewsWithIds.put(IdRes.ll_integral_num1, 8);
        sViewsWithIds.put(IdRes.tv_shop_price, 9);
        sViewsWithIds.put(IdRes.tv_shop_price_unit, 10);
        sViewsWithIds.put(IdRes.stv_is_gift, 11);
        sViewsWithIds.put(IdRes.tv_number, 12);
        sViewsWithIds.put(IdRes.recycler_refund_type, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseRefundTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityChooseRefundTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the parent's parameter order; for example
        // ivGoodsThumb is read from slot 4 and llIntegralNum1 from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[11]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, a full-refresh marker tied to no
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so the answer rests on this flag word alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change reports false and never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared. With no expressions, no view is written during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
