/*
 * Creates the binding for the fifteen-view map layout from an inflated tree. The static id table
 * sends each view id to a slot from 1 to 15, mapBindings fills a sixteen-slot array with the root
 * at slot 0, and the second constructor casts each slot and passes it to the base class in field
 * order. No variables or observable fields exist, so invalidateAll and executeBindings only set
 * and clear a single dirty bit and never touch a view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class ActivityAddressMapLocationBindingImpl extends ActivityAddressMapLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow field order: bottom_sheet maps to 1 and tv_map_sure to 15, and one id,
        // refreshLayout, comes from a second resource class; two views may not share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.bottom_sheet, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_text_keywords, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_address_search_delete, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_to_my_location, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_hidden_triangle_icon, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_search_et, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_search_tv, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.mapview, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_address, 9);
        sViewsWithIds.put(IdRes.refreshLayout, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_location_setting, 11);
        sViewsWithIds.put(IdRes.status_view, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_cancel_poi_search, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_map_cancel, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_map_sure, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddressMapLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is fifteen mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAddressMapLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to plain View, so any view type under that id is accepted; every other
        // slot throws ClassCastException if the layout holds a different type at that id.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (MapView) bindings[8]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[10]
            , (ShapeLinearLayout) bindings[11]
            , (MultipleStatusView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        // The root must be a LinearLayout; its tag is cleared after mapBindings has used it, and
        // setRootTag records this binding on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout because no variable has a flag of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the instance lock, the same lock the flag's writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no id can match and the method always answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
