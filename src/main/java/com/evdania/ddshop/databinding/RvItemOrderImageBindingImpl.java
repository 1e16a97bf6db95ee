/*
 * Builds the goods row's binding from an inflated tree and tracks whether a rebind is pending. The
 * short constructor has mapBindings collect the root and eleven id-mapped views into a twelve-slot
 * array, and the long constructor casts them into the parent's fields before calling
 * invalidateAll. The dirty flag is the only state these methods share: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it and executeBindings clears it, each under a lock
 * on this.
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

import com.example.shapelibrary.widget.ShapeTextView;

public class RvItemOrderImageBindingImpl extends RvItemOrderImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.gift_recyclerview, 1);
        sViewsWithIds.put(IdRes.iv_goods_thumb, 2);
        sViewsWithIds.put(IdRes.ll_goods_gift_item, 3);
        sViewsWithIds.put(IdRes.ll_integral_num1, 4);
        sViewsWithIds.put(IdRes.stv_is_gift, 5);
        sViewsWithIds.put(IdRes.tv_gift_number, 6);
        sViewsWithIds.put(IdRes.tv_goods_attrs, 7);
        sViewsWithIds.put(IdRes.tv_goods_name, 8);
        sViewsWithIds.put(IdRes.tv_number, 9);
        sViewsWithIds.put(IdRes.tv_refund_btn, 10);
        sViewsWithIds.put(IdRes.tv_shop_price, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvItemOrderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped views; an id in the table whose view is absent
        // from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RvItemOrderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ShapeTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clearing the root's tag removes the layout marker that mapBindings used to place the
        // root in slot 0.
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
        // The rebind is scheduled rather than run here, so executeBindings happens later and
        // clears the flag set just above.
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
        // Clears the flag without writing to any view, because the row declares no variables or
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
