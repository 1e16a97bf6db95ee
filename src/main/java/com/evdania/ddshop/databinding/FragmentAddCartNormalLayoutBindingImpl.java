/*
 * Concrete binding for the regular add-to-cart layout. A static table maps twenty-two ids to slots
 * 1 to 22, mapBindings fills a twenty-three-slot array, and the constructor casts slots 1 to 22
 * into the base fields while keeping slot 0 as the LinearLayout root. The dirty flag is the only
 * shared mutable state, always accessed under this object's lock. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it without writing to views.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class FragmentAddCartNormalLayoutBindingImpl extends FragmentAddCartNormalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices must track the constructor's casts; for example, index 15 becomes stvGoodsBuy
        // and index 16 tvAddCar, both cast to TextView.
        sViewsWithIds.put(com.evdania.ddshop.R.id.add_buy_count, 1);
        sViewsWithIds.put(IdRes.flow_delivery_warehouse, 2);
        sViewsWithIds.put(IdRes.flow_pay, 3);
        sViewsWithIds.put(IdRes.flow_period, 4);
        sViewsWithIds.put(IdRes.flow_transport, 5);
        sViewsWithIds.put(IdRes.iv_close, 6);
        sViewsWithIds.put(IdRes.iv_image, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bottom_btn_two, 8);
        sViewsWithIds.put(IdRes.ll_flow_delivery_warehouse, 9);
        sViewsWithIds.put(IdRes.ll_flow_pay, 10);
        sViewsWithIds.put(IdRes.ll_flow_period, 11);
        sViewsWithIds.put(IdRes.ll_flow_transport, 12);
        sViewsWithIds.put(IdRes.recyclerview_specs, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_condition_msg, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_goods_buy, 15);
        sViewsWithIds.put(IdRes.tv_add_car, 16);
        sViewsWithIds.put(IdRes.tv_goods_count, 17);
        sViewsWithIds.put(IdRes.tv_goods_subtitle, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_limit_msg, 19);
        sViewsWithIds.put(IdRes.tv_number_count_title, 20);
        sViewsWithIds.put(IdRes.tv_shop_price, 21);
        sViewsWithIds.put(IdRes.tv_submit, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAddCartNormalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: the root at 0 plus the twenty-two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentAddCartNormalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; a view whose type differs from its cast throws
        // ClassCastException, so layout changes must be mirrored in this list.
        super(bindingComponent, root, 0
            , (AddDeleteCount) bindings[1]
            , (TagFlowLayout) bindings[2]
            , (TagFlowLayout) bindings[3]
            , (TagFlowLayout) bindings[4]
            , (TagFlowLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that identified the root as slot 0; a missing tag would leave slot 0
        // null and fail here with NullPointerException.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field and the root tag are set, so the rebind request sees the
        // finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0, the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers makes a flag set on another thread
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, since there are no variable fields.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no local fields are observed; every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, as there are no expressions to evaluate into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
