/*
 * Builds the order comment binding. mapBindings walks the inflated tree into a 20-slot array, the
 * header layout is inflated as an include into slot 3, and the constructor casts each slot into
 * the parent's fields. No variables exist, and the header binding is the only watched object, as
 * local field 0. A dirty mask links the steps: invalidateAll and header changes set bits,
 * hasPendingBindings reads them along with the header's own state, and executeBindings clears them
 * before running the header's pending bindings.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.star.SimpleRatingBar;

public class ActivityOrderCommentBillLayoutBindingImpl extends ActivityOrderCommentBillLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 equals the array size passed to mapBindings: slot 0 holds the root and slots 1–19
        // hold the views and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view at slot 0 and its binding goes to slot 3, which the
        // constructor casts to LayoutDefaultHeaderBinding, so both indexes must agree.
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {3},
            new int[] {LayoutRes.layout_default_header});
        // Maps each view id to its slot in the bindings array, and every slot must match the cast
        // at the same position in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.cb_use_anonymous, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.content, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_details_comments, 4);
        sViewsWithIds.put(IdRes.recyclerView, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.srb_bus_rank, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.srb_delivery_rank, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.srb_price_rank, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.srb_product_rank, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.srb_rank, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.srb_sales_rank, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_anonymous, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bus_rank, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_delivery_rank, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_price_rank, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_product_rank, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_rank_msg, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sales_rank, 18);
        sViewsWithIds.put(IdRes.tv_submit, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderCommentBillLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast by position, so bindings[6] must hold the srb_bus_rank view put at 6 above; a
     * view of another type at a slot throws ClassCastException here.
     */
    public ActivityOrderCommentBillLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (ViewGroup) bindings[2]
            , (LayoutDefaultHeaderBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (SimpleRatingBar) bindings[6]
            , (SimpleRatingBar) bindings[7]
            , (SimpleRatingBar) bindings[8]
            , (SimpleRatingBar) bindings[9]
            , (SimpleRatingBar) bindings[10]
            , (SimpleRatingBar) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        // Registers the header as contained by this binding before invalidateAll below calls into
        // it.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit and 0x1 is kept for header changes, so the
                // all-ones start value becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: if the header is dirty while this mask is 0, the result is
        // still true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header is tied to the same lifecycle as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty; any other header field returns false.
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 so an earlier 0x2 from invalidateAll survives.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is reset under the lock before work begins, so a change arriving during the
            // pass sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // With no own expressions, the pass only runs the header's pending bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
