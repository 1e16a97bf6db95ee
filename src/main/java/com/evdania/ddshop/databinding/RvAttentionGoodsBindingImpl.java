/*
 * Connects a LinearLayout-rooted layout to twenty child views found by ID and fills the fields of
 * RvAttentionGoodsBinding. mapBindings fills a twenty-one-slot array, and the second constructor
 * casts slots 1 to 20 and keeps slot 0 as mboundView0. It then stores this binding on the root and
 * marks it dirty. No variables are accepted and no fields are observed, so every rebind pass only
 * clears the dirty flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public class RvAttentionGoodsBindingImpl extends RvAttentionGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty IDs map to slots 1 to 20, drawn from both IdRes and com.evdania.ddshop.R.id. Each
        // slot number must be used only once, or two views would compete for one array entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.act_type, 1);
        sViewsWithIds.put(IdRes.act_type_tv, 2);
        sViewsWithIds.put(IdRes.cl_content, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.content_layout, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.empty_layout, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.image_empty, 6);
        sViewsWithIds.put(IdRes.is_dd_xh_tv, 7);
        sViewsWithIds.put(IdRes.item_menu_layout, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_check, 9);
        sViewsWithIds.put(IdRes.iv_cover, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_content_price, 11);
        sViewsWithIds.put(IdRes.price_end_tv, 12);
        sViewsWithIds.put(IdRes.price_start_tv, 13);
        sViewsWithIds.put(IdRes.stv_vip_view, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.text_content_price, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_action_cancel, 16);
        sViewsWithIds.put(IdRes.tv_is_group, 17);
        sViewsWithIds.put(IdRes.tv_name, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_sign, 19);
        sViewsWithIds.put(IdRes.unit_tv, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvAttentionGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus twenty child slots. Adding a view to sViewsWithIds means
        // raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RvAttentionGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what the layout holds at that slot. Slots 4, 5 and 11 only need to
        // be some ViewGroup, and slot 10 accepts any View.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ViewGroup) bindings[4]
            , (ViewGroup) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ItemMenuLayout) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[10]
            , (ViewGroup) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ShapeTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        // The root stays private here as mboundView0, while the twenty child views are public
        // through the superclass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. Any call re-marks the
                // whole binding as needing one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock, but the answer can be stale as soon as the lock is
            // released if another thread calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true even for an unknown variableId and stores nothing. Callers therefore cannot
        // use the result to tell whether the layout declares that variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because _localFieldCount was 0. Any localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty bits under the instance lock, which completes the pass that
            // requestRebind scheduled.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
