/*
 * Builds the concrete binding for a form layout with a description input, an image RecyclerView,
 * refund detail text views and a submit view. A static table assigns ten view ids to slots 1 to
 * 10, and mapBindings fills an 11-slot array from the root. The second constructor casts each slot
 * to the type the parent expects and keeps slot 0 as the root. It then tags the root and requests
 * a rebind. No variables are bound, so rebinding only clears the dirty flag.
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

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public class ActivityFillInTheNumberBindingImpl extends ActivityFillInTheNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries map a view id to its slot; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        // Mixes IdRes ids and the app's R.id ids; both are plain int ids to mapBindings.
        sViewsWithIds.put(IdRes.et_desc, 1);
        sViewsWithIds.put(IdRes.iv_back, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_refund_good_msg, 3);
        sViewsWithIds.put(IdRes.recyclerView_pic, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_desc, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_desc_count, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_bill_number, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_company, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_refund_phone, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_submit_refund, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFillInTheNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = root slot 0 plus the ten id-tagged slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFillInTheNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slots go to the parent constructor
        // positionally, so the cast order must match its parameter order; each cast throws
        // ClassCastException if the view at that id has a different class.
        super(bindingComponent, root, 0
            , (ShapeEditText) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (ShapeLinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // The top-level view must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind request sees all fields set; it also replaces the initial
        // all-ones flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero, whether 0x1 or the initial all-ones, means a rebind has been requested
                // but not executed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id yields true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no change callback can arrive, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no expressions write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
