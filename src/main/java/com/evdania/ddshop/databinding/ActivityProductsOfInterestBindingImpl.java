/*
 * Concrete binding for the flow-layout screen. A static table gives each tracked view a slot, and
 * the constructor walks the root once to fill those slots and hands them to the base holder. The
 * included header binding is attached as a child. One dirty-flag word records pending work:
 * invalidateAll and header change callbacks set bits, and executeBindings clears them and then
 * runs the header's own pending bindings. No expressions are bound in this class, so a rebind does
 * nothing beyond that cascade into the header.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class ActivityProductsOfInterestBindingImpl extends ActivityProductsOfInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The root at index 0 includes the header layout, whose binding lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // The remaining views get slots 2 to 4, so together with the root and the header every
        // index of the five-slot array is filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_line, 2);
        sViewsWithIds.put(IdRes.flowlayout, 3);
        sViewsWithIds.put(IdRes.tv_confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProductsOfInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array whose index matches the slot
        // numbers assigned in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityProductsOfInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header binding. Each cast reads the
        // slot from the static table, for example bindings[3] for the flow layout.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[3]
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
            );
        // Links the header binding to this one, so the header's rebind requests and pending state
        // are handled through this parent.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the placeholder tag the inflated root carries, so later tag lookups on it find
        // nothing stale.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because the rebind it schedules reads headerLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. The header bit 0x1 is not needed because the next line
                // invalidates the header directly.
                mDirtyFlags = 0x2L;
        }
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
        // Work still queued in the header counts as pending for this binding too, even when its
        // own flags are zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes with the same lifecycle as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the header binding. Any other id falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all fields
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0. Returning true tells the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before any work, so a change that arrives during the
            // header pass sets fresh bits and schedules another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
