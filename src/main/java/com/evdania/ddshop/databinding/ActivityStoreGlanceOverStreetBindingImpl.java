/*
 * Builds the store-browsing binding from a root view that contains an included default header.
 * mapBindings fills 10 slots: the root at 0, the header's own binding at 1, and the eight
 * id-mapped views at 2 to 9. The header binding is registered as local field 0, so its changes
 * reach onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their work on to the header as well as handling this binding's dirty bits.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class ActivityStoreGlanceOverStreetBindingImpl extends ActivityStoreGlanceOverStreetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 is the slot count. setIncludes says the view in slot 0 holds one include named
        // layout_default_header, whose binding goes into slot 1 and is inflated from the given
        // layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.image_back_top, 2);
        sViewsWithIds.put(IdRes.ll_time_layout, 3);
        sViewsWithIds.put(IdRes.refreshLayout, 4);
        sViewsWithIds.put(IdRes.rv_store_street, 5);
        sViewsWithIds.put(IdRes.status_view, 6);
        sViewsWithIds.put(IdRes.tv_glance_over_get_integral, 7);
        sViewsWithIds.put(IdRes.tv_glance_over_time, 8);
        sViewsWithIds.put(IdRes.tv_store, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStoreGlanceOverStreetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityStoreGlanceOverStreetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves local field id 0 for the header binding, which
        // setContainedBinding below registers.
        super(bindingComponent, root, 1
            , (LayoutDefaultHeaderBinding) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (MultipleStatusView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, while bit 0x1 is kept for changes reported by
                // the header, so the two do not overlap.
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
        // Pending work in the header counts as pending here too, so callers that check only this
        // binding do not miss it.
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
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true; any other field of the header returns
            // false without touching the flags.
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
        // The flags are cleared first, then the header runs its own pending bindings. No view of
        // this layout is written here.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
