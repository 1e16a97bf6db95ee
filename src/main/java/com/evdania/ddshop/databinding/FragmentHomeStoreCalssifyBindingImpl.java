/*
 * Connects the store classification layout to FragmentHomeStoreCalssifyBinding. Eighteen view ids
 * get slots 1 to 18, and mapBindings fills a 19-entry array from the inflated root, with the root
 * FrameLayout at slot 0. The three-argument constructor casts each entry into the superclass
 * fields. There are no variables or observed fields, so the binding state is one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeStoreCalssifyBindingImpl extends FragmentHomeStoreCalssifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.iv_bg, 1);
        sViewsWithIds.put(IdRes.layout_top, 2);
        sViewsWithIds.put(IdRes.iv_back, 3);
        sViewsWithIds.put(IdRes.layout_search, 4);
        sViewsWithIds.put(IdRes.iv_more, 5);
        sViewsWithIds.put(IdRes.iv_store_icon, 6);
        sViewsWithIds.put(IdRes.ll_store_name, 7);
        sViewsWithIds.put(IdRes.tv_store_name, 8);
        sViewsWithIds.put(IdRes.tv_type1, 9);
        sViewsWithIds.put(IdRes.tv_type2, 10);
        sViewsWithIds.put(IdRes.srb_star, 11);
        sViewsWithIds.put(IdRes.tv_attention_count, 12);
        sViewsWithIds.put(IdRes.layout_attention, 13);
        sViewsWithIds.put(IdRes.iv_attention_icon, 14);
        sViewsWithIds.put(IdRes.tv_attention, 15);
        sViewsWithIds.put(IdRes.layout_all_goods, 16);
        sViewsWithIds.put(IdRes.fds, 17);
        sViewsWithIds.put(IdRes.rv_cate, 18);
    }

    public FragmentHomeStoreCalssifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root at slot 0 plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentHomeStoreCalssifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. fds comes first, so slot 17
        // is passed first, and slot 0 goes second as flLayoutContent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[6]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[16]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[13]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[9]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[10]
            );
        // Clears the root's tag, then setRootTag records this binding on root.
        this.flLayoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit the code sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers use, so a half-written long is never
            // seen.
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
