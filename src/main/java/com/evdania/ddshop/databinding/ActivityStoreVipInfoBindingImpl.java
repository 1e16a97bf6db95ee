/*
 * Concrete binding for the store VIP info layout, with no included layouts or variables.
 * mapBindings fills eight slots: the root RelativeLayout at 0 and seven id-tagged views at 1 to 7.
 * The root is stored in the public clRootLayout field instead of a private one. The dirty flag
 * only records whether a rebind is scheduled.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreVipInfoBindingImpl extends ActivityStoreVipInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only places plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.layout, 1);
        sViewsWithIds.put(IdRes.tv_company_name, 2);
        sViewsWithIds.put(IdRes.tv_level, 3);
        sViewsWithIds.put(IdRes.rv_rule, 4);
        sViewsWithIds.put(IdRes.layout_top, 5);
        sViewsWithIds.put(IdRes.iv_back, 6);
        sViewsWithIds.put(IdRes.title_right, 7);
    }

    public ActivityStoreVipInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityStoreVipInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, so nothing is observed. bindings[0] is the root and becomes clRootLayout
        // directly.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.evdania.ddshop.widget.MySquareLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[3]
            );
        // Clears the root's tag after mapping. The root is reached through the public field here,
        // since no private root field exists.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
