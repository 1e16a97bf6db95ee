/*
 * Builds the concrete binding by walking the inflated view tree once, collecting the views that
 * carry ids into an array and passing them to the abstract parent. A static table maps each layout
 * id to a slot in that array, and slot 0 is kept for the root. setVariable, onFieldChange and
 * executeBindings update no views. The only state is a dirty-flag word, guarded by synchronizing
 * on the binding; invalidateAll sets it and a binding pass clears it.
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

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityGoodsOrderDownSuccessLayoutBindingImpl extends ActivityGoodsOrderDownSuccessLayoutBinding  {

    /**
     * Null because mapBindings has no included sub-layouts to expand for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. Slots start at 1 because mapBindings places the root
        // at 0, and every slot must be distinct and below 29, the array size given in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_title, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.iv_order_pic, 6);
        sViewsWithIds.put(IdRes.tv_title, 7);
        sViewsWithIds.put(IdRes.ll_order_desc, 8);
        sViewsWithIds.put(IdRes.tv_message, 9);
        sViewsWithIds.put(IdRes.ll_order_normal, 10);
        sViewsWithIds.put(IdRes.tv_back_home, 11);
        sViewsWithIds.put(IdRes.tv_my_order, 12);
        sViewsWithIds.put(IdRes.ll_seller_bank_info, 13);
        sViewsWithIds.put(IdRes.rl_copy_bank_account, 14);
        sViewsWithIds.put(IdRes.tv_copy_bank_account, 15);
        sViewsWithIds.put(IdRes.tv_seller_bank_tips, 16);
        sViewsWithIds.put(IdRes.tv_seller_com, 17);
        sViewsWithIds.put(IdRes.tv_bank_account, 18);
        sViewsWithIds.put(IdRes.tv_open_bank, 19);
        sViewsWithIds.put(IdRes.tv_open_bank_branch_no, 20);
        sViewsWithIds.put(IdRes.tv_note, 21);
        sViewsWithIds.put(IdRes.ll_recommend_layout, 22);
        sViewsWithIds.put(IdRes.recyclerView, 23);
        sViewsWithIds.put(IdRes.sll_bottom_gzh_layout, 24);
        sViewsWithIds.put(IdRes.iv_close_bottom_layout, 25);
        sViewsWithIds.put(IdRes.tv_gzh_desc, 26);
        sViewsWithIds.put(IdRes.stv_attention, 27);
        sViewsWithIds.put(IdRes.iv_right_gift, 28);
    }

    public ActivityGoodsOrderDownSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot plus the 28 id entries. For example, IdRes.iv_close_bottom_layout
        // maps to 25, so the view with that id lands in bindings[25] and becomes the
        // ivCloseBottomLayout argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsOrderDownSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds the view class the layout declares, and a mismatch
        // throws here. The 0 is the local field count, because nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[25]
            , (ImageView) bindings[6]
            , (ImageView) bindings[28]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[22]
            , (ShapeLinearLayout) bindings[13]
            , (RecyclerView) bindings[23]
            , (ShapeRelativeLayout) bindings[14]
            , (ShapeLinearLayout) bindings[24]
            , (ShapeTextView) bindings[27]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            );
        // Clears the layout tag on the root, which mapBindings has already consumed, before
        // setRootTag attaches this binding to the root view.
        this.llParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of the dirty flags with 1 and asks ViewDataBinding
        // to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work, and 1 is the only bit this binding
                // ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll leaves the
            // flags at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing the value anywhere, so later
        // binding passes never read it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change in an observed object never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags and sets no view properties, so views keep whatever values callers
        // assign through the fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
