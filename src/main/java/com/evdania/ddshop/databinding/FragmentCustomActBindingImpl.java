/*
 * Builds the concrete binding for the layout declared by FragmentCustomActBinding. mapBindings
 * fills a nineteen-slot array using the static id table, and the constructor casts each slot into
 * the parent's positional arguments. The root ConstraintLayout lands in cllBgContent. A single
 * dirty flag tracks a pending rebind. No variables or observable fields are bound, so
 * executeBindings only clears that flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentCustomActBindingImpl extends FragmentCustomActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 18. Slot 0 is the root, which the parent exposes as
        // cllBgContent.
        sViewsWithIds.put(IdRes.iv_cl_content, 1);
        sViewsWithIds.put(IdRes.cl_title_layout, 2);
        sViewsWithIds.put(IdRes.iv_back, 3);
        sViewsWithIds.put(IdRes.title_title, 4);
        sViewsWithIds.put(IdRes.title_right, 5);
        sViewsWithIds.put(IdRes.iv_title_right, 6);
        sViewsWithIds.put(IdRes.refreshLayout, 7);
        sViewsWithIds.put(IdRes.status_view, 8);
        sViewsWithIds.put(IdRes.recyclerView, 9);
        sViewsWithIds.put(IdRes.ll_top_label, 10);
        sViewsWithIds.put(IdRes.tabLayout, 11);
        sViewsWithIds.put(IdRes.iv_arraws_down, 12);
        sViewsWithIds.put(IdRes.iv_right_act_icon, 13);
        sViewsWithIds.put(IdRes.image_back_top, 14);
        sViewsWithIds.put(IdRes.ll_top_label_please_choose, 15);
        sViewsWithIds.put(IdRes.ll_top_label_please_choose_close, 16);
        sViewsWithIds.put(IdRes.iv_arraws_up, 17);
        sViewsWithIds.put(IdRes.flow_labels, 18);
    }

    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings. Every
     * access is under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the root plus the eighteen ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentCustomActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example,
        // clTitleLayout is slot 2, cllBgContent slot 0, flowLabels slot 18, titleRight slot 5 and
        // ivTitleRight slot 6. Adding a view means updating the table, the array size and this
        // list together.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (TagFlowLayout) bindings[18], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[13], (ImageView) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[7], (MultipleStatusView) bindings[8], (MagicIndicator) bindings[11],
                (ImageView) bindings[5], (TextView) bindings[4]);
        // The root is reached through cllBgContent, whose tag is cleared before setRootTag stores
        // this binding on it.
        cllBgContent.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
