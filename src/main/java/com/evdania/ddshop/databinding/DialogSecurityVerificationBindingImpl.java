/*
 * Builds this dialog binding from its root. mapBindings fills an eight-slot array, with the root
 * at 0 and each id in sViewsWithIds at its slot, and the constructor casts slots 1 to 7 into the
 * base fields in parameter order. There are no expressions, so the only state is mDirtyFlags, set
 * by invalidateAll and cleared by executeBindings under this object's lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public class DialogSecurityVerificationBindingImpl extends DialogSecurityVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come from both R.id and IdRes; mapBindings only needs each numeric id and its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.btn_verify_phone, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_verify_dismiss, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.phone_code, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.phone_get_code, 4);
        // phone_phone maps to slot 5, so bindings[5] is cast to TextView and handed over as
        // phonePhone.
        sViewsWithIds.put(IdRes.phone_phone, 5);
        sViewsWithIds.put(IdRes.stl_phone_number, 6);
        sViewsWithIds.put(IdRes.tv_phone_verift_msg, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSecurityVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogSecurityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ShapeLinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x1 is the only flag value this
                // class sets after construction.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
