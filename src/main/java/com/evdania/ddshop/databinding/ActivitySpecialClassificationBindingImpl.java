/*
 * Wires ActivitySpecialClassificationBinding to an inflated layout that includes a header layout
 * with its own binding. mapBindings fills six slots, and slot 4 comes from the include table
 * rather than the id table. The second constructor registers that child binding; after that,
 * invalidation, pending checks, the lifecycle owner and rebinds all pass on to it. Dirty bit 0x2
 * marks a full refresh, and bit 0x1 marks a change reported by the header binding.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySpecialClassificationBindingImpl extends ActivitySpecialClassificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six matches the slot array length. setIncludes on slot 0 records that the root holds one
        // include, the header layout, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {4},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(IdRes.cardview, 2);
        sViewsWithIds.put(IdRes.cl_root_layout, 3);
        // Slot 4 is absent here because the include table fills it.
        sViewsWithIds.put(IdRes.recyclerview, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySpecialClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySpecialClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed field: local field 0, the header binding, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (XBanner) bindings[1]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (LayoutDefaultHeaderBinding) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Makes this binding the header's container so the header's rebind requests go through
        // this one.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is left for header changes.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a single call refreshes both bindings.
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
        // Reports work still pending in the header even when this binding's own flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so lifecycle-aware observation works inside it too.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; any other id falls through and returns
                // false.
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the header bit 0x1; any other id returns false and leaves the
            // flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's own flags first, then lets the header run its pending bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
