/*
 * Builds the three-view binding from an inflated tree. Each of three ids maps to a slot from 1 to
 * 3, mapBindings fills a four-slot array with the root in slot 0, and the second constructor casts
 * the slots and passes them up in field order. With no variables or observed fields, binding work
 * is only setting and clearing one dirty bit.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAdvertisingBindingImpl extends ActivityAdvertisingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the three ids take slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.bottom_click_area, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.text_skip, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_launcher_text, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAdvertisingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the three mapped slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ViewGroup, so any container type fits; a type mismatch at slot 2 or 3
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Fails with ClassCastException unless the root is a LinearLayout; then its tag is cleared
        // and the binding is recorded on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the flag's writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no case can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; hasPendingBindings then reports false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
