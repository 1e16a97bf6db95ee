/*
 * Binds the goods comments screen, whose root includes the default header layout as a nested
 * binding. An include table and an id table drive mapBindings into a six-slot array, and the
 * constructor hands the slots to the superclass and registers the header as a contained binding.
 * Invalidation, pending checks, lifecycle owner and execution each handle this binding's own flags
 * and then forward to the header. A change reported by the header sets a dirty bit here, so the
 * next pass re-runs the header's bindings.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsCommentsBindingImpl extends ActivityGoodsCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: root 0, header 1 and the id-mapped views 2 to 5. The entry says that the
        // root, index 0, includes layout_default_header, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.rv_title, 2);
        sViewsWithIds.put(IdRes.zfl_tags, 3);
        sViewsWithIds.put(IdRes.refreshLayout, 4);
        sViewsWithIds.put(IdRes.rv_comments, 5);
    }
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;

    public ActivityGoodsCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves observable slot 0 for the header, which onFieldChange
        // routes to onHeaderLayoutChanged.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[3]
        );
        // Ties the header to this binding's rebind cycle so its changes come back through
        // onFieldChange.
        setContainedBinding(headerLayout);
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses bit 0x2 for a full invalidation, kept apart from the 0x1 header-change bit, and
     * invalidates the header as well so both run a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the header still has work, so callers waiting
     * for bindings to settle also wait on the header.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1 and returns true; any other id reports no change. The
     * binding parameter is not read.
     */
    private boolean onHeaderLayoutChanged(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears this binding's flags, then runs the header's pending bindings; this layout has no
     * expressions of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
