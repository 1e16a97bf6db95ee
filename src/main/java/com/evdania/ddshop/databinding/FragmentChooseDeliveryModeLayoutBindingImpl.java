/*
 * Fills FragmentChooseDeliveryModeLayoutBinding from a layout whose root LinearLayout holds the
 * close icon, the tag flow and two text views. The short constructor maps the root into five slots
 * by id. The long one casts each slot into the parent's fields and schedules a first bind. The
 * other overrides just keep one dirty flag, because the layout has no variables.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentChooseDeliveryModeLayoutBindingImpl extends FragmentChooseDeliveryModeLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which leaves the binding pending until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots: iv_close is 1, flow_delivery 2, the tips text 3 and the submit text 4. The root
        // takes slot 0, which gives the count of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_close, 1);
        sViewsWithIds.put(IdRes.flow_delivery, 2);
        sViewsWithIds.put(IdRes.tv_tips_of_delivery_method, 3);
        sViewsWithIds.put(IdRes.tv_submit, 4);
    }

    public FragmentChooseDeliveryModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        // The local field count is 0, so there is nothing to observe and no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public FragmentChooseDeliveryModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments are cast by slot but passed in the parent's parameter order, so slot 4 goes in
        // as tvSubmit before slot 3 goes in as tvTipsOfDeliveryMethod.
        super(bindingComponent, root, 0
                , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[4]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[3]
        );
        // Takes the root LinearLayout from slot 0 and clears its tag before setRootTag ties the
        // root to this binding. invalidateAll then requests the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
