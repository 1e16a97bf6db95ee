/*
 * Binds the category screen layout, which embeds two included layouts, and forwards every binding
 * step to their child bindings. The two-argument constructor scans the root into sixteen slots
 * using the include table and the id table. The three-argument constructor casts the slots into
 * the parent's fields and registers both includes as contained bindings. Afterwards invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * both children. onFieldChange turns a change reported by either child into its own dirty bit.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCategoryLayoutBindingImpl extends FragmentCategoryLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the error view, 0x2 the top flow and 0x4 a full invalidate. The starting value
     * -1 has every bit set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView1;

    static {
        // Sixteen slots: 0 is the root RelativeLayout, 1 is a FrameLayout, 2 and 3 are the
        // included bindings, and 4 to 15 are the views with ids below. The first include sits
        // inside slot 0 and its binding lands in slot 3. The second sits inside slot 1 and lands
        // in slot 2.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"custom_industry_chain_view"}, new int[]{3}, new int[]{LayoutRes.custom_industry_chain_view});
        sIncludes.setIncludes(1, new String[]{"pop_category_top_flow"}, new int[]{2}, new int[]{LayoutRes.pop_category_top_flow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.status_view, 4);
        sViewsWithIds.put(IdRes.category_refresh, 5);
        sViewsWithIds.put(IdRes.ll_top_search, 6);
        sViewsWithIds.put(IdRes.ll_search, 7);
        sViewsWithIds.put(IdRes.iv_magnifying_glass, 8);
        sViewsWithIds.put(IdRes.viewfilpper, 9);
        sViewsWithIds.put(IdRes.content_view, 10);
        sViewsWithIds.put(IdRes.recyclerView_left, 11);
        sViewsWithIds.put(IdRes.ll_top_tag, 12);
        sViewsWithIds.put(IdRes.recyclerview_top_tag, 13);
        sViewsWithIds.put(IdRes.iv_top_category_more, 14);
        sViewsWithIds.put(IdRes.recyclerView_right, 15);
    }

    public FragmentCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 2 covers the two included bindings, as local field 0 for
        // errorCodeView and 1 for categoryLayoutTopFlow, which is how onFieldChange routes them.
        super(bindingComponent, root, 2, (com.evdania.ddshop.databinding.PopCategoryTopFlowBinding) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (com.evdania.ddshop.databinding.CustomIndustryChainViewBinding) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.classic.common.MultipleStatusView) bindings[4]
                , (android.widget.ViewFlipper) bindings[9]
        );
        // Registering each child as contained links it to this binding. Both fields are assigned
        // by the super call, so this must follow it.
        setContainedBinding(this.categoryLayoutTopFlow);
        setContainedBinding(this.errorCodeView);
        // mboundView1 is the FrameLayout wrapping the top-flow include, and it is kept here only
        // to clear its tag.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts
        // and not only this binding.
        categoryLayoutTopFlow.invalidateAll();
        errorCodeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a caller asking this binding
        // also learns the children's state.
        if (categoryLayoutTopFlow.hasPendingBindings()) {
            return true;
        }
        if (errorCodeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner, so all three bindings follow one lifecycle.
        categoryLayoutTopFlow.setLifecycleOwner(lifecycleOwner);
        errorCodeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 falls through and reports no change.
        switch (localFieldId) {
            case 0:
                return onErrorCodeViewChanged((com.evdania.ddshop.databinding.CustomIndustryChainViewBinding) object, fieldId);
            case 1:
                return onCategoryLayoutTopFlowChanged((PopCategoryTopFlowBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included error view dirty (flag 0x1)
    public final boolean onErrorCodeViewChanged(CustomIndustryChainViewBinding ErrorCodeView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit. For example, flags at 0 become 0x1, and
            // hasPendingBindings returns true until the next executeBindings. Any other id returns
            // false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Marks the included top flow dirty (flag 0x2)
    public final boolean onCategoryLayoutTopFlowChanged(PopCategoryTopFlowBinding CategoryLayoutTopFlow, int fieldId) {
        switch (fieldId) {
            // fieldId 0 ORs in 0x2, so with 0x1 already set the flags read 0x3. Any other fieldId
            // is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock first, then each child runs its own pending
            // bindings, so one pass covers this binding and both includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(categoryLayoutTopFlow);
        executeBindingsOn(errorCodeView);
    }
}
