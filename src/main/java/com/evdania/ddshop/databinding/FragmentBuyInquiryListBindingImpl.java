/*
 * Binds the inquiry list layout, a root LinearLayout holding a MagicIndicator and a ViewPager, to
 * FragmentBuyInquiryListBinding. The root is scanned into three slots, and the slots are cast into
 * the parent's fields. Rebinding only toggles one dirty flag, since no variables or observed
 * fields exist.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentBuyInquiryListBindingImpl extends FragmentBuyInquiryListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 keeps the binding pending until executeBindings sets it to 0. invalidateAll
     * sets it to 1 again.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // tabLayout goes to slot 1 and viewPager to slot 2, matching the casts of bindings[1] and
        // bindings[2] in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tabLayout, 1);
        sViewsWithIds.put(IdRes.viewPager, 2);
    }

    public FragmentBuyInquiryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // The local field count is 0, so no field is observed and a change never requests a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public FragmentBuyInquiryListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // Slot 0 is the root LinearLayout. Its tag is cleared, then setRootTag ties the root to
        // this binding and invalidateAll schedules the first bind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
