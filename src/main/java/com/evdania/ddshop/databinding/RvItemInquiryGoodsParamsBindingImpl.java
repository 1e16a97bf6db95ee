/*
 * Resolves nine views of a LinearLayout-rooted list item by id and hands them to
 * RvItemInquiryGoodsParamsBinding, cast to the types it declares. After mapping, the root's tag is
 * cleared, the binding is attached to the root and a first bind is requested. Pending state is a
 * single dirty flag guarded by the instance lock, and executeBindings clears it without touching
 * any view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public class RvItemInquiryGoodsParamsBindingImpl extends RvItemInquiryGoodsParamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 9 in the order listed; for example tv_number goes to slot 8
        // and is cast to EditText, while tv_category in slot 4 is cast to TextView.
        sViewsWithIds.put(IdRes.item_menu_layout, 1);
        sViewsWithIds.put(IdRes.ll_delete_item, 2);
        sViewsWithIds.put(IdRes.tv_brand_name, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_category, 4);
        sViewsWithIds.put(IdRes.tv_desc, 5);
        sViewsWithIds.put(IdRes.tv_goods_name, 6);
        sViewsWithIds.put(IdRes.tv_goods_sn, 7);
        sViewsWithIds.put(IdRes.tv_number, 8);
        sViewsWithIds.put(IdRes.tv_unit, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvItemInquiryGoodsParamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RvItemInquiryGoodsParamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemMenuLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            );
        // Slot 0 is the root itself, kept as mboundView0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so no change can trigger a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
