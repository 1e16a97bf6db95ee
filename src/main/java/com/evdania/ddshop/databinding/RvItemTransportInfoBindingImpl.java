/*
 * Builds RvItemTransportInfoBinding from an inflated row by mapping seventeen id-tagged views into
 * array slots and casting each slot into the parent's fields. There are no variables or observed
 * fields, so binding state is a single dirty flag. The constructor sets it through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings clears it, with every access inside
 * synchronized(this).
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvItemTransportInfoBindingImpl extends RvItemTransportInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 17 in the same order as the parent's parameters, and slot 0 is
        // the root, so 18 slots are requested below. Adding a view means the next free slot, a
        // larger count and a new cast in the matching position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.et_air_number, 1);
        sViewsWithIds.put(IdRes.et_ariQuantity, 2);
        sViewsWithIds.put(IdRes.et_boatName, 3);
        sViewsWithIds.put(IdRes.et_boatNo, 4);
        sViewsWithIds.put(IdRes.et_boatQuantity, 5);
        sViewsWithIds.put(IdRes.et_carNo, 6);
        sViewsWithIds.put(IdRes.et_idCardNo, 7);
        sViewsWithIds.put(IdRes.et_idCardQuantity, 8);
        sViewsWithIds.put(IdRes.et_name, 9);
        sViewsWithIds.put(IdRes.et_phone, 10);
        sViewsWithIds.put(IdRes.et_train_number, 11);
        sViewsWithIds.put(IdRes.et_trainQuantity, 12);
        sViewsWithIds.put(IdRes.iv_delete_item, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_delivery_type_myself_air, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_delivery_type_myself_boat, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_delivery_type_myself_driver, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_delivery_type_myself_train, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvItemTransportInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 18, which is 17 mapped views plus the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RvItemTransportInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 must be EditTexts, slot 13 an ImageView, and slots 14 to 17 LinearLayouts;
        // any other type in the layout makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding step: no variable values exist to copy into the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
