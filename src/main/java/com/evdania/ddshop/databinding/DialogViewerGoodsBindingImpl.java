/*
 * Binds the goods dialog layout, which has no variables or expressions. The public constructor
 * collects twelve id-tagged views plus the root into a thirteen-slot array via mapBindings. The
 * second constructor casts them in parameter order into the parent's fields, and the rebind cycle
 * only raises and clears a synchronized dirty flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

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
import androidx.recyclerview.widget.RecyclerView;

public class DialogViewerGoodsBindingImpl extends DialogViewerGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12 in the same order as the parent constructor's parameters;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.explaining_tv, 1);
        sViewsWithIds.put(IdRes.iv_close_dialog, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_container, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_order, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_shop_goods, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_show_wechat, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view1, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view2, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_dialog_content, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_shop_details, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_empty, 11);
        sViewsWithIds.put(IdRes.tv_shopName, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogViewerGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus twelve id slots, matching the highest index 12 read by the
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogViewerGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked. Slots 7 and 8 both go to RecyclerView
        // fields, so the views at those ids must be RecyclerViews or the cast throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first rebind pass run executeBindings, which
        // for this layout only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing the clear in executeBindings.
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
        // No local field ids exist, so every change notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so resetting the flag to zero ends the pending state
            // and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
