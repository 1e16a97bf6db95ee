/*
 * Binds the address-change dialog layout. One scan of the view tree fills a fourteen-slot array
 * using the static id table, and the constructor casts slots 1 to 13 to the parent's declared
 * types, including the refresh, flow-layout and shape-text widgets. A single dirty bit marks a
 * pending rebind from construction until executeBindings clears it; with no variables, that pass
 * sets nothing on the views.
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

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DialogChangeAddressBindingImpl extends DialogChangeAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The keys mix IdRes and R.id constants; only their int values matter to mapBindings, and
        // each must equal the id used in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_address_dialog_close, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_address_add, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_address_empty, 3);
        sViewsWithIds.put(IdRes.ll_address_layout, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_delivery_method, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_old_address, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_address, 7);
        sViewsWithIds.put(IdRes.refreshLayout, 8);
        sViewsWithIds.put(IdRes.stv_submit, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tag_delivery_type, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_address_old, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_name_and_phone, 12);
        sViewsWithIds.put(IdRes.tv_tips, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogChangeAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root plus thirteen ids, so every index in the static block must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogChangeAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 8 must be a SmartRefreshLayout and the view at slot 10 a TagFlowLayout,
        // or these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[8]
            , (ShapeTextView) bindings[9]
            , (TagFlowLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout, kept privately and not exposed through the parent.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 alone stands for everything needing a rebind.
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
        // Returns true for any id and ignores the value, since the layout declares no variables.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
