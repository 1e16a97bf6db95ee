/*
 * Concrete binding whose one observed field is the include's binding; invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to it. Here the include sits
 * directly under the root, and the refresh layout is found by id.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPublicHomePageBindingImpl extends FragmentPublicHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the include tagged custom_new_main_view sits in the root (slot 0), and its
        // binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"custom_new_main_view"},
            new int[] {1},
            new int[] {LayoutRes.custom_new_main_view});
        // Slots 2 to 7 are found by id; here the refresh layout has an id, so only the root lacks
        // an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.rl_content_layout, 2);
        sViewsWithIds.put(IdRes.refreshLayout, 3);
        sViewsWithIds.put(IdRes.iv_bg, 4);
        sViewsWithIds.put(IdRes.recyclerview_data, 5);
        sViewsWithIds.put(IdRes.image_back_top, 6);
        sViewsWithIds.put(IdRes.image_advertising5, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPublicHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPublicHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the include; the casts follow the slots set above, so bindings[1]
        // must be the include's binding.
        super(bindingComponent, root, 1
            , (CustomNewMainViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Links the include as a child so its rebind requests go through this binding.
        setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) requests a full rebind, and the include is invalidated as well so
                // that it rebinds too.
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
        // Pending work in the include also counts as pending here.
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
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include's binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewLayout((CustomNewMainViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all fields (id 0) sets flag 0x1L and returns true; any other field id
     * returns false and leaves the flags alone.
     */
    public final boolean onChangeEmptyViewLayout(CustomNewMainViewBinding EmptyViewLayout, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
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
        // After clearing its own flags, the page lets the include execute its pending bindings.
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
