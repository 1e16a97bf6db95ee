/*
 * Concrete binding whose only observed field is the binding of its included layout. At
 * construction it fills an eleven-slot array, links the included binding as a child, and
 * invalidates both. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also acts on the child, so the page and its include rebind together. The page
 * itself binds nothing, so its own flags are only set and cleared.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPublicCommonPageBindingImpl extends FragmentPublicCommonPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the eleven binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside rl_content (slot 7) and its binding lands in slot 2. The three
        // arrays are parallel: tag name, slot and layout resource.
        sIncludes.setIncludes(7, 
            new String[] {"custom_industry_chain_view"},
            new int[] {2},
            new int[] {LayoutRes.custom_industry_chain_view});
        // Slots 3 to 10 are found by id. Slot 0 (the root LinearLayout) and slot 1 (the refresh
        // layout) have no entry here, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.cl_top_title, 3);
        sViewsWithIds.put(IdRes.iv_back, 4);
        sViewsWithIds.put(IdRes.tv_top_title, 5);
        sViewsWithIds.put(IdRes.tv_shopping_car_edit, 6);
        sViewsWithIds.put(IdRes.rl_content, 7);
        sViewsWithIds.put(IdRes.recyclerview_data, 8);
        sViewsWithIds.put(IdRes.image_back_top, 9);
        sViewsWithIds.put(IdRes.image_advertising5, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublicCommonPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPublicCommonPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (CustomIndustryChainViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through this one.
        setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) marks a full rebind, while flag 0 is kept for changes coming from
                // the include.
                mDirtyFlags = 0x2L;
        }
        emptyViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clear, the page still counts as pending while the include
        // has work.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is accepted and ignored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both observe the same lifecycle.
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewLayout((CustomIndustryChainViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(CustomIndustryChainViewBinding EmptyViewLayout, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized(this) {
                    // For example, flags of 0x0 become 0x1, so hasPendingBindings reports true
                    // until executeBindings runs.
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
        // Own flags are cleared first, then the include's pending bindings run through
        // executeBindingsOn.
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
