/*
 * Fills FragmentChooseDistributionModeLayoutBinding from a layout whose root LinearLayout holds a
 * close icon, a tag flow and a submit text. The short constructor maps the root into four slots by
 * id. The long one casts them into the parent's fields and schedules a first bind. Because the
 * layout declares no variables, the remaining overrides only manage a single dirty flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentChooseDistributionModeLayoutBindingImpl extends FragmentChooseDistributionModeLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding is pending until executeBindings sets it to 0. invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // iv_close is slot 1, flow_transport slot 2 and tv_submit slot 3. The root is slot 0,
        // which gives the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_close, 1);
        sViewsWithIds.put(IdRes.flow_transport, 2);
        sViewsWithIds.put(IdRes.tv_submit, 3);
    }

    public FragmentChooseDistributionModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public FragmentChooseDistributionModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 becomes flowTransport, slot 1 ivClose and slot 3 tvSubmit, following the parent's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[3]
        );
        // Takes the root LinearLayout from slot 0 and clears its tag. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
