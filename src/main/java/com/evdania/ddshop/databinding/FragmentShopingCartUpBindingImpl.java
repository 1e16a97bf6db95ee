/*
 * Binds the shopping-cart layout. The static table maps 27 view IDs to slots 1 to 27 of a
 * 28-element array, and mapBindings fills that array from the inflated view tree. The array
 * constructor then casts each slot to the parent's field type, in the parent's parameter order.
 * Slot 0 is the root, found by its binding tag rather than an ID. No variables or observable
 * fields exist, so binding state is one dirty flag: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShopingCartUpBindingImpl extends FragmentShopingCartUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here must match the bindings[] index that the array constructor reads for
        // the same field; adding an ID needs a free slot and a larger count in the mapBindings
        // call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.root_view, 1);
        sViewsWithIds.put(IdRes.cl_shopping_title, 2);
        sViewsWithIds.put(IdRes.iv_back, 3);
        sViewsWithIds.put(IdRes.tv_shopping_car_title, 4);
        sViewsWithIds.put(IdRes.tv_shopping_car_edit, 5);
        sViewsWithIds.put(IdRes.refreshLayout, 6);
        sViewsWithIds.put(IdRes.nestedScrollView, 7);
        sViewsWithIds.put(IdRes.nestedScrollViewlayout, 8);
        sViewsWithIds.put(IdRes.clv_empty_view, 9);
        sViewsWithIds.put(IdRes.iv_empty_view, 10);
        sViewsWithIds.put(IdRes.tv_shopping_car_empty, 11);
        sViewsWithIds.put(IdRes.tv_shopping_empty_go, 12);
        sViewsWithIds.put(IdRes.recyclerview, 13);
        sViewsWithIds.put(IdRes.lose_card, 14);
        sViewsWithIds.put(IdRes.lost_text_num, 15);
        sViewsWithIds.put(IdRes.lose_card_empty, 16);
        sViewsWithIds.put(IdRes.lose_recycler, 17);
        sViewsWithIds.put(IdRes.ll_recommend_layout, 18);
        sViewsWithIds.put(IdRes.gridview, 19);
        sViewsWithIds.put(IdRes.bottom_layout, 20);
        sViewsWithIds.put(IdRes.rtv_select_all, 21);
        sViewsWithIds.put(IdRes.all_price, 22);
        sViewsWithIds.put(IdRes.rtv_clear_all_selected, 23);
        sViewsWithIds.put(IdRes.stv_remote_to_attention, 24);
        sViewsWithIds.put(IdRes.stv_delete_selected_goods, 25);
        sViewsWithIds.put(IdRes.tv_cancel_attention, 26);
        sViewsWithIds.put(IdRes.top_frameview, 27);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from construction; invalidateAll later
     * narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopingCartUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slots 0 to 27; mapBindings writes each view it finds into the slot listed in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // The flag is set under the same lock that hasPendingBindings reads it with, and
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever asks for a rebind; with a local field
        // count of 0, none is registered anyway.
        return false;
    }

    public FragmentShopingCartUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[23]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[21]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[25]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[24]
            , (android.view.View) bindings[27]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            );
        // Only the root was found by tag, so only its tag is cleared. setRootTag then lets the
        // library map the root back to this binding, and invalidateAll queues the first binding
        // pass, which does nothing else.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
