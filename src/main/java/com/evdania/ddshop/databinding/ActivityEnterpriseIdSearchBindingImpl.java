/*
 * Connects an already inflated view tree to typed view references and evaluates no data
 * expressions. The static table gives fifteen view ids fixed array slots. The first constructor
 * has mapBindings fill a sixteen-slot array from the tree, and the second hands those slots to the
 * base class in the order its parameters expect. After that the dirty flag goes through one round:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag, because there is nothing to write into the views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEnterpriseIdSearchBindingImpl extends ActivityEnterpriseIdSearchBinding {

    /**
     * Null, so no included sub-layouts get bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here is the index the three-argument constructor reads back; slot 0 is
        // kept for the root, so the ids fill slots 1 to 15 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.IdRes.iv_back, 1);
        sViewsWithIds.put(app.resources.IdRes.tv_title, 2);
        sViewsWithIds.put(app.resources.IdRes.iv_more, 3);
        sViewsWithIds.put(app.resources.IdRes.tv_step1, 4);
        sViewsWithIds.put(app.resources.IdRes.tv_step1_desc, 5);
        sViewsWithIds.put(app.resources.IdRes.ll_center_line, 6);
        sViewsWithIds.put(app.resources.IdRes.ll_pay_money_confirm, 7);
        sViewsWithIds.put(app.resources.IdRes.tv_step2, 8);
        sViewsWithIds.put(app.resources.IdRes.tv_step2_desc, 9);
        sViewsWithIds.put(app.resources.IdRes.tv_step3, 10);
        sViewsWithIds.put(app.resources.IdRes.tv_step3_desc, 11);
        sViewsWithIds.put(app.resources.IdRes.tv_zizhi_notice_desc, 12);
        sViewsWithIds.put(app.resources.IdRes.et_company_name, 13);
        sViewsWithIds.put(app.resources.IdRes.tv_search_unclickable, 14);
        sViewsWithIds.put(app.resources.IdRes.tv_search_clickable, 15);
    }

    public ActivityEnterpriseIdSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is one slot for each of the fifteen mapped ids plus slot 0 for the root; a mapped
        // id that is not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityEnterpriseIdSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is et_company_name from slot 13, and the root from slot 0 goes
        // sixth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            );
        // rootLayout is the root view from slot 0; its tag is cleared before setRootTag stores
        // this binding on the root, so the binding can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every view reference is set before a rebind is scheduled; it also replaces
        // the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so a rebind requested on one
        // thread and executed on another see the same value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so executing only resets the flags to 0, and hasPendingBindings
        // then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
