/*
 * Concrete binding for the form layout. A static table assigns slots 1 to 24 to view ids,
 * mapBindings fills a 25-slot array from the inflated tree, and the constructor casts each slot
 * into the matching base field. Nothing is observed and no variables exist, so the one dirty flag
 * only marks an outstanding rebind, which executeBindings clears without touching any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityPublishBuyBindingImpl extends ActivityPublishBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so every slot comes from the id table.
        sIncludes = null;
        // Ids take slots 1 to 24 in the order listed here. That order is independent of the
        // alphabetical order of the base constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.cl_title_layout, 1);
        sViewsWithIds.put(IdRes.iv_back, 2);
        sViewsWithIds.put(IdRes.title_title, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.tv_title, 6);
        sViewsWithIds.put(IdRes.recyclerview_goods, 7);
        sViewsWithIds.put(IdRes.sll_add_goods, 8);
        sViewsWithIds.put(IdRes.tv_supplier, 9);
        sViewsWithIds.put(IdRes.iv_complete_info, 10);
        sViewsWithIds.put(IdRes.ll_select_address, 11);
        sViewsWithIds.put(IdRes.tv_address_three, 12);
        sViewsWithIds.put(IdRes.et_address, 13);
        sViewsWithIds.put(IdRes.ll_quote_end_time, 14);
        sViewsWithIds.put(IdRes.tv_quote_end_time, 15);
        sViewsWithIds.put(IdRes.ll_inquiry_end_time, 16);
        sViewsWithIds.put(IdRes.tv_inquiry_end_time, 17);
        sViewsWithIds.put(IdRes.stv_can_part_quote, 18);
        sViewsWithIds.put(IdRes.stv_can_change_num, 19);
        sViewsWithIds.put(IdRes.et_com_name, 20);
        sViewsWithIds.put(IdRes.et_link_name, 21);
        sViewsWithIds.put(IdRes.et_link_phone, 22);
        sViewsWithIds.put(IdRes.et_desc, 23);
        sViewsWithIds.put(IdRes.stv_store, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPublishBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 id slots plus the root at index 0. It must be raised whenever a slot is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityPublishBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence. For example, etAddress is the second
        // argument but reads bindings[13], where et_address was put, while tvTitle comes last and
        // reads bindings[6].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's inflation tag is cleared, so later tag lookups on it find nothing stale.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so it can later be retrieved from that view.
        setRootTag(root);
        // Called after all fields are assigned, because the scheduled pass may run against them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so a full invalidation simply sets bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no children, so its own flag alone decides whether bindings are
            // pending.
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
        // No local fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, clearing the flag is the entire pass, and views keep whatever the
        // caller set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
