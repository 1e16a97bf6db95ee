/*
 * Builds the binding for the form layout from an inflated view tree using a table of 29 view ids.
 * There are no includes and no observed fields, so the constructor only resolves and casts views
 * and then schedules a bind. The dirty flag is set by invalidation and cleared by executeBindings,
 * which changes no views. Any lookups of the form's input values are left to code that reads the
 * public fields.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOemPublishBindingImpl extends ActivityOemPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so only view ids are used to fill the array.
        sIncludes = null;
        // Slots 1 to 29 follow the alphabetical order of the ids, with slot 0 for the outer root.
        // For example, IdRes.iv_back is slot 13 and IdRes.tv_oem_idemand slot 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.btn_sure, 1);
        sViewsWithIds.put(IdRes.et_content_ic_1, 2);
        sViewsWithIds.put(IdRes.et_content_ic_2, 3);
        sViewsWithIds.put(IdRes.et_content_ic_3, 4);
        sViewsWithIds.put(IdRes.et_content_id_1, 5);
        sViewsWithIds.put(IdRes.et_content_id_2, 6);
        sViewsWithIds.put(IdRes.et_content_id_3, 7);
        sViewsWithIds.put(IdRes.et_content_id_4, 8);
        sViewsWithIds.put(IdRes.et_content_id_5, 9);
        sViewsWithIds.put(IdRes.et_content_id_6, 10);
        sViewsWithIds.put(IdRes.et_content_id_7, 11);
        sViewsWithIds.put(IdRes.et_content_id_8, 12);
        sViewsWithIds.put(IdRes.iv_back, 13);
        sViewsWithIds.put(IdRes.layout_i_c, 14);
        sViewsWithIds.put(IdRes.layout_i_d, 15);
        sViewsWithIds.put(IdRes.ll_oem_type, 16);
        sViewsWithIds.put(IdRes.tv_ic_1, 17);
        sViewsWithIds.put(IdRes.tv_ic_2, 18);
        sViewsWithIds.put(IdRes.tv_ic_3, 19);
        sViewsWithIds.put(IdRes.tv_id_1, 20);
        sViewsWithIds.put(IdRes.tv_id_2, 21);
        sViewsWithIds.put(IdRes.tv_id_3, 22);
        sViewsWithIds.put(IdRes.tv_id_4, 23);
        sViewsWithIds.put(IdRes.tv_id_5, 24);
        sViewsWithIds.put(IdRes.tv_id_6, 25);
        sViewsWithIds.put(IdRes.tv_id_7, 26);
        sViewsWithIds.put(IdRes.tv_id_8, 27);
        sViewsWithIds.put(IdRes.tv_oem_ican, 28);
        sViewsWithIds.put(IdRes.tv_oem_idemand, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOemPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: the highest id slot, 29, plus the root at 0. This must agree with the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityOemPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot in the table and the parent's parameter order. For
        // example, slots 14 and 15 become the two ViewGroup fields.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (ImageView) bindings[13]
            , (ViewGroup) bindings[14]
            , (ViewGroup) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the outer root at slot 0 is kept here; every other view lives in the parent's
        // fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once all fields are set; it narrows the all-ones initial flags to 0x1 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing is observed and no child binding exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind is still owed, whether from invalidateAll or the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are handled, so every change returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
