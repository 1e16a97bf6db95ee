/*
 * Binds the public index page layout, which includes a separate custom_industry_chain_view layout
 * with its own nested binding. Construction maps ten slots, hands the included binding to the
 * superclass as a contained binding, and leaves both bindings dirty. Invalidation, pending checks,
 * lifecycle owner and executeBindings are all forwarded to the included binding, so it rebinds
 * together with this one. The dirty flag has two bits: 0x2 means rebind everything, and 0x1 means
 * the included binding reported a change through onFieldChange.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPublicIndexPageBindingImpl extends FragmentPublicIndexPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten is the total slot count, and it matches the size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the root at slot 0. Its tag is "custom_industry_chain_view", its
        // binding is stored in slot 2, and it is inflated from
        // LayoutRes.custom_industry_chain_view. Slot 2 is therefore absent from the id table
        // below.
        sIncludes.setIncludes(0,
            new String[] {"custom_industry_chain_view"},
            new int[] {2},
            new int[] {LayoutRes.custom_industry_chain_view});
        // The plain views take slots 1 and 3 to 9, around the include in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.cl_top_title, 1);
        sViewsWithIds.put(IdRes.image_back_top, 3);
        sViewsWithIds.put(IdRes.iv_back, 4);
        sViewsWithIds.put(IdRes.recyclerview_data, 5);
        sViewsWithIds.put(IdRes.refreshLayout, 6);
        sViewsWithIds.put(IdRes.rl_content, 7);
        sViewsWithIds.put(IdRes.tv_shopping_car_edit, 8);
        sViewsWithIds.put(IdRes.tv_top_title, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPublicIndexPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the root, the included binding and eight plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPublicIndexPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding. Slot 2 is
        // cast to a binding object, not a View.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (CustomIndustryChainViewBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Links emptyViewLayout to this binding, so its rebind requests go through this binding's
        // requestRebind.
        setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and invalidates the included binding too, so both start with a pass
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits, including 0x1, because a full rebind already
                // covers a change in the included binding.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the included binding could keep stale values while this one rebinds.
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
        // Pending work in the included binding counts as pending for this binding too, even when
        // this binding's own flag is 0.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the included binding follows the same lifecycle as
        // this one.
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through to false.
                return onChangeEmptyViewLayout((CustomIndustryChainViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(CustomIndustryChainViewBinding EmptyViewLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other fieldId returns false and
            // leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                        // An OR keeps a pending 0x2 bit instead of replacing it.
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
            // Both bits are cleared together, since this binding writes no expressions of its own.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this one, so a single executeBindings on
        // this binding updates the whole tree.
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
