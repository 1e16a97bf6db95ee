/*
 * Builds the concrete binding for the my-exchange layout, which includes the shared default
 * header. mapBindings fills a 7-slot array from the include and id maps, and the constructor casts
 * each slot into a field and marks the header as contained. Every binding operation is forwarded
 * to the header as well as applied here. A header change on field 0 sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings clears the flag and runs the header.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class ActivityIntegralMyExchangeLayoutBindingImpl extends ActivityIntegralMyExchangeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7, the same as the array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 includes layout_default_header, whose binding fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // The mapped views use slots 2 to 6, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_order, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_order, 3);
        sViewsWithIds.put(IdRes.recyclerView, 4);
        sViewsWithIds.put(IdRes.refreshLayout, 5);
        sViewsWithIds.put(IdRes.status_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntegralMyExchangeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the header include and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityIntegralMyExchangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, which onFieldChange treats as the header.
        super(bindingComponent, root, 1
            , (LayoutDefaultHeaderBinding) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (MultipleStatusView) bindings[6]
            );
        // Marks the header as owned by this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and leaves 0x1 for header field changes.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both bindings rebind in one pass.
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
        // The header's pending state counts as well, so a dirty header keeps this true even when
        // the flag is 0.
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
        // The header receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onChangeHeaderLayout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        // For field id 0 it sets bit 0x1 and returns true; for example, a clean flag of 0 becomes
        // 0x1, so hasPendingBindings turns true. Any other id leaves the flag unchanged and
        // returns false.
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

    @Override
    public void executeBindings() {
        // Resets the flag under the same lock used by the other methods before the header runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the header apply its own pending bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
