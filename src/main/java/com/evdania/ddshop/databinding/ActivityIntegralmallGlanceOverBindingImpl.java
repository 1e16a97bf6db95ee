/*
 * Builds the concrete binding for the glance-over layout, which nests the default header binding.
 * Static tables give the include slot 1 and the other six views slots 2 to 7, and mapBindings
 * fills an 8-slot array. The array constructor casts the slots into the parent's fields and
 * registers the header as a contained binding. Dirty state spans both objects: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the header too, and a
 * fieldId 0 change reported by the header sets flag 0 here.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntegralmallGlanceOverBindingImpl extends ActivityIntegralmallGlanceOverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 equals the total slot count, 0 to 7. The include sits inside slot 0, the root, and
        // the layout named layout_default_header is inflated into slot 1 as a
        // LayoutDefaultHeaderBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // Only views with ids get slots here; slot 1 is taken by the include, so this table starts
        // at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.ll_time_layout, 2);
        sViewsWithIds.put(IdRes.tv_glance_over_time, 3);
        sViewsWithIds.put(IdRes.tv_glance_over_get_integral, 4);
        sViewsWithIds.put(IdRes.status_view, 5);
        sViewsWithIds.put(IdRes.refreshLayout, 6);
        sViewsWithIds.put(IdRes.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIntegralmallGlanceOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 to 7 from both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityIntegralmallGlanceOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding, matching the case 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.classic.common.MultipleStatusView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the header as a child so its change notifications reach onFieldChange here.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; flag 0 is reserved for header changes, and the header is
                // invalidated directly on the next line instead.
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
        // Reports pending work if either this binding or the header still has any.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header follows the same lifecycle as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets flag 0 and is reported as handled; any other field id returns false
        // without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, then the header runs its own pending
        // bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
