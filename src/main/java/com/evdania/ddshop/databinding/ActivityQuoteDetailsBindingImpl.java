/*
 * Looks up the nineteen id-bearing views of a layout and hands them to the parent's fields,
 * binding no data to them. sViewsWithIds gives each resource id a slot from 1 to 19, mapBindings
 * fills a 20-slot array from that table, and the constructor casts slot k to the k-th parent
 * argument. The root LinearLayout takes slot 0. mDirtyFlags only marks that the first, empty pass
 * is still due.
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

public class ActivityQuoteDetailsBindingImpl extends ActivityQuoteDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here.
        sIncludes = null;
        // Ids come from both IdRes and the app's R.id; each resolves to an int, and only the slot
        // number decides which field receives the view.
        sViewsWithIds = new SparseIntArray();
        // Slot order: 1 the back image, 2 to 5 the LinearLayouts, 6 and 7 the RecyclerViews, 8 to
        // 16 the text views, and 17 to 19 the plain Views.
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_config_content, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_inquiry_info, 3);
        sViewsWithIds.put(IdRes.ll_select_address, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_select_price, 5);
        sViewsWithIds.put(IdRes.recyclerview_goods, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recyclerview_inquiry_info, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_can_shipper, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_show_notify, 9);
        sViewsWithIds.put(IdRes.title_right, 10);
        sViewsWithIds.put(IdRes.tv_address, 11);
        sViewsWithIds.put(IdRes.tv_deposit, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_enalbe_time, 13);
        sViewsWithIds.put(IdRes.tv_has_yun_fee, 14);
        sViewsWithIds.put(IdRes.tv_price, 15);
        sViewsWithIds.put(IdRes.tv_total, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_config_line, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_config_line_height1, 18);
        sViewsWithIds.put(IdRes.view_divider, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityQuoteDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 19 mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityQuoteDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. Each cast is checked at run time, so if slot 9 in the layout stops
        // being a ShapeTextView, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; when it runs, executeBindings only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; hasPendingBindings stays true until it is cleared.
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
        // No variable is declared, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is watched, so every change returns false.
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
