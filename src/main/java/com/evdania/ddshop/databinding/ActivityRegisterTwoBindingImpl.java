/*
 * Builds the concrete binding for a 22-view form layout with a LinearLayout root. mapBindings
 * fills a 23-slot array using the static id table, and the second constructor casts slots 1–22
 * into the superclass fields. It then tags the root and calls invalidateAll to schedule one pass.
 * The layout declares no variables or observed fields, so the dirty-flag cycle only sets and
 * clears bit 0x1 and never updates a view.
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

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityRegisterTwoBindingImpl extends ActivityRegisterTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included sub-layout needs its own binding.
        sIncludes = null;
        // The 22 entries map view ids to slots 1–22, with slot 0 kept for the root. Each slot
        // number fixes the cast it meets below; for example, slot 10 is cast to View and slot 2 to
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.btn_register, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_again_second_password, 2);
        sViewsWithIds.put(IdRes.et_company_name, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_department_dep, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_department_label, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_first_password, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_invite, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_user_contact_name, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_user_name, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.is_show_contacts, 10);
        sViewsWithIds.put(IdRes.iv_back, 11);
        sViewsWithIds.put(IdRes.iv_choose, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.logo_iv, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_again_second_password_error, 14);
        sViewsWithIds.put(IdRes.tv_agreement, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_company_name_error, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_department_label_show, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_first_password_error, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_user_contact_name_error, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_user_department_error, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_user_department_label_error, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_user_name_error, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 is the root plus 22 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are watched. Slot 10 is cast to plain View, so any
        // view class passes, while slots 2–6 and 8–9 must be EditTexts or construction throws.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (View) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        // Slot 0 is the root; the cast needs the top element of the layout to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the inflation marker tag, which mapBindings has already used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first pass, which runs later, not inside this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag; there are no child
            // bindings to ask.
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
        // The local field count is 0, so no observable is registered and false is returned for
        // every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock; no binding expression exists to write into a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
