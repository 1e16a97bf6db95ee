/*
 * Fills ActivityShowSupplyBinding from an inflated layout. The public constructor has mapBindings
 * scan the tree once into a 22-slot array, guided by the id-to-slot table. The second constructor
 * casts slots 1 to 21 into the parent's view fields and keeps slot 0, the LinearLayout root, for
 * itself. With no variables or observed fields, the dirty flag is the only state: it starts set,
 * and executeBindings just clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityShowSupplyBindingImpl extends ActivityShowSupplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot whose cast in the second constructor must match that view's
        // real class. The table mixes ids from IdRes and from the app's R.id. If two ids were
        // equal, the later put would overwrite the earlier one and leave that slot unfilled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.content, 2);
        sViewsWithIds.put(IdRes.iv_back, 3);
        sViewsWithIds.put(IdRes.iv_title_right, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_contact_msg, 5);
        sViewsWithIds.put(IdRes.ll_desc, 6);
        sViewsWithIds.put(IdRes.stv_add_report, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_want_to_buy, 8);
        sViewsWithIds.put(IdRes.title_right, 9);
        sViewsWithIds.put(IdRes.title_title, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_address_of_delivery, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_brand, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_category, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_con_name, 14);
        sViewsWithIds.put(IdRes.tv_desc, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_exp_time, 16);
        sViewsWithIds.put(IdRes.tv_good_name, 17);
        sViewsWithIds.put(IdRes.tv_good_sn, 18);
        sViewsWithIds.put(IdRes.tv_link_name, 19);
        sViewsWithIds.put(IdRes.tv_number, 20);
        sViewsWithIds.put(IdRes.tv_price_unit, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShowSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus slots 1 to 21 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityShowSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent constructor's
        // parameter order, so each index must match the table above; for example, slot 1 is cast
        // to XBanner and slot 7 to ShapeTextView.
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (ViewGroup) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ShapeTextView) bindings[7]
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        // A root that is not a LinearLayout fails here with ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no id matches.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
