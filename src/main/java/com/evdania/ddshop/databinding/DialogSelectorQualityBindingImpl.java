/*
 * Builds this dialog binding from its root. mapBindings fills a five-slot array, with the root at
 * 0 and the four TagFlowLayout ids at 1 to 4, and the constructor casts those slots into the base
 * fields. A single dirty flag, guarded by this object's lock, is set by invalidateAll and cleared
 * by executeBindings, which applies nothing because the layout has no expressions.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class DialogSelectorQualityBindingImpl extends DialogSelectorQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tfl_payment goes to slot 1 and so becomes tflPayment; the rest follow in order up to
        // tfl_transport in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.tfl_payment, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tfl_payment_date, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tfl_storehouse, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tfl_transport, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSelectorQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogSelectorQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[1]
            , (TagFlowLayout) bindings[2]
            , (TagFlowLayout) bindings[3]
            , (TagFlowLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it directly.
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
        // The empty switch reflects zero observed fields; the method always reports no change.
        switch (localFieldId) {
        }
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
