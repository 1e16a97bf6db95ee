/*
 * Fills ItemGoodDetailsIndex3BasicInfoBinding from the inflated basic-info layout. A static table
 * maps each of 23 view ids to a slot, mapBindings collects the views into a 24-slot array, and the
 * constructor casts each slot to its field type. Binding state is a single dirty-flag word guarded
 * by the object's monitor: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero. No variable or observed field drives any
 * view, so executeBindings changes nothing on screen.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemGoodDetailsIndex3BasicInfoBindingImpl extends ItemGoodDetailsIndex3BasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow alphabetical id order to match the superclass parameter order, and
        // slot 0 is reserved for the root; for example rv_sku_selectable is slot 14 and lands in
        // rvSkuSelectable as a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        // activity_click_area here and service_click_area at slot 15 are cast to ViewGroup, so the
        // views carrying those ids must be ViewGroup subclasses or construction throws
        // ClassCastException.
        sViewsWithIds.put(com.evdania.ddshop.R.id.activity_click_area, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_invite_template, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_address_to_area, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_freight, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_cost, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_specification, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_invite_template, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_total_cost, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_total_specification, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_activity, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_service, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_activity, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_service, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_sku_selectable, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.service_click_area, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_cost_title, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_freight_desc, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_freight_number, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_selected_cost, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_selected_specification, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_specification_title, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_to_address, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_total_specification, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGoodDetailsIndex3BasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus 23 mapped ids; an id added to the table needs this count raised, or
        // its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex3BasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no fields are observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (ViewGroup) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the flags from all-ones to 1 and asks for a rebind pass; that pass only clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because a 64-bit long write is not guaranteed atomic
                // without synchronization.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a
            // concurrent set or clear is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field id reaches here, and the method always returns
        // false, so no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; text, visibility and adapters of the bound views are
            // left to callers.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
