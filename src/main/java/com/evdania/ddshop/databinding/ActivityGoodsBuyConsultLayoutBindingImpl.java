/*
 * Builds the concrete binding for the same layout. Two static tables tell mapBindings which slot
 * of a 12-element array each view fills, and the constructor casts those slots into the parent's
 * fields. The dirty-flag methods only track and re-run the included header binding, because
 * executeBindings does no work of its own. Every read and write of mDirtyFlags happens under a
 * lock on this.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public class ActivityGoodsBuyConsultLayoutBindingImpl extends ActivityGoodsBuyConsultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header, and slots 2 to 11 the views with ids, so
        // the array size of 12 must cover index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        // Example: rl_content maps to slot 3, and the constructor casts bindings[3] to
        // RelativeLayout for rlContent. Changing a number here without changing the matching cast
        // misroutes a view.
        sViewsWithIds.put(IdRes.smart_refresh_layout, 2);
        sViewsWithIds.put(IdRes.rl_content, 3);
        sViewsWithIds.put(IdRes.ll_goods_data, 4);
        sViewsWithIds.put(IdRes.iv_goods_image, 5);
        sViewsWithIds.put(IdRes.tv_goods_name, 6);
        sViewsWithIds.put(IdRes.recyclerview_child_data, 7);
        sViewsWithIds.put(IdRes.status_view, 8);
        sViewsWithIds.put(IdRes.refreshLayout, 9);
        sViewsWithIds.put(IdRes.recyclerView, 10);
        sViewsWithIds.put(IdRes.tv_consulting_experts, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsBuyConsultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled 12-slot array, which the
        // second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsBuyConsultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 2 goes
        // to smartRefreshLayout and slot 9 to refreshLayout.
        super(bindingComponent, root, 1
            , (LayoutDefaultHeaderBinding) bindings[1]
            , (RoundImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (MultipleStatusView) bindings[8]
            , (ShapeTextView) bindings[11]
            , (TextView) bindings[6]
            );
        // Registers the header as a child binding so the framework links its lifecycle and
        // bindings to this one.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation; the header is invalidated separately on
                // the next line.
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
        // Reports pending work if either this binding's flags or the header's flags are set, so
        // callers see header changes too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted without storing anything.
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
        // Only local field 0, the header, is observed, matching the localFieldCount of 1 passed to
        // the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets flag 0x1; any other field id from the header is ignored and reported
        // as unhandled.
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
            // Flags are cleared before the header runs, so a change raised during that run sets
            // fresh flags and is not lost.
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
