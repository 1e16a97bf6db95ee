/*
 * Builds the concrete binding for the layout declared above. Static tables describe where the
 * root, the included header and each id'd view sit in a flat array. mapBindings fills that array
 * from the inflated root, and the second constructor casts its entries into the parent's fields.
 * The layout binds no variables, so the only state is mDirtyFlags, guarded by synchronized(this).
 * invalidateAll sets the flags and schedules a rebind, onHeaderLayoutChanged adds a header bit,
 * and executeBindings clears the flags and forwards to the header.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityChangeAccountBindingImpl extends ActivityChangeAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the array mapBindings builds. The header include sits inside the view
        // at slot 0, the root, and its binding is stored at slot 1, inflated from
        // layout_default_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // Each id maps to the slot its view fills, 2 through 11. These slot numbers are the
        // indices the second constructor reads, so a change here needs the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.refreshLayout, 2);
        sViewsWithIds.put(IdRes.rv_data, 3);
        sViewsWithIds.put(IdRes.ll_nothing, 4);
        sViewsWithIds.put(IdRes.tv_nothing, 5);
        sViewsWithIds.put(IdRes.tv_exit, 6);
        sViewsWithIds.put(IdRes.tv_change_account, 7);
        sViewsWithIds.put(IdRes.ll_select_and_delete, 8);
        sViewsWithIds.put(IdRes.tv_select_all, 9);
        sViewsWithIds.put(IdRes.tv_delete_clickable, 10);
        sViewsWithIds.put(IdRes.tv_delete_unclickable, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 12-entry array: slot 0 is the root
        // LinearLayout, slot 1 is the header binding, and slots 2 to 11 hold the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityChangeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, one slot for the header. Arguments follow the
        // parent constructor's parameter order, not slot order; for example llNothing comes from
        // slot 4 and refreshLayout from slot 2.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[10]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[11]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            );
        // Links the header binding to this one as its containing binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be retrieved later from that
        // view.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, a full-refresh marker not tied to any
                // variable. It replaces the all-ones starting value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so it refreshes on the same pass.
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
        // Reached only when this binding's own flags are zero. For example, flags of 0 with a
        // header that still has pending work still yield true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChanged(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                    // The OR keeps other pending bits. For example, after invalidateAll the flags
                    // become 0x2 | 0x1 = 0x3.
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
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again.
            mDirtyFlags = 0;
        }
        // Only the header's pending bindings run, because this layout has no expressions of its
        // own.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
