/*
 * Concrete binding that fills a twenty-five-slot array from the inflated tree, casts the entries
 * and passes them in slot order to the abstract constructor. The root LinearLayout goes to 0, the
 * TagFlowLayout to 1, the header include to 2, and twenty-two id-mapped views to 3 to 24. The
 * header is watched as local field 0; its changes set dirty bit 0x1. invalidateAll sets 0x2 and
 * also invalidates the header. No values are bound here, so a rebind clears the flags and then
 * runs the header's pending bindings.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class ActivitySetUserInfoBindingImpl extends ActivitySetUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 equals the slot count passed to mapBindings. Index 2 is reserved for the include,
        // which is why the id table below skips it.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {2},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.flowlayout, 1);
        // Slot numbers run in the same order as the abstract constructor's parameters, so each
        // cast below lines up with its field.
        sViewsWithIds.put(IdRes.iv_more, 3);
        sViewsWithIds.put(IdRes.iv_user_head, 4);
        sViewsWithIds.put(IdRes.layout_company_type, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_companyname, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_contacts, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_department, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_department_label, 9);
        sViewsWithIds.put(IdRes.layout_head, 10);
        sViewsWithIds.put(IdRes.layout_industrial_belong_to, 11);
        sViewsWithIds.put(IdRes.layout_nickname, 12);
        sViewsWithIds.put(IdRes.layout_products_of_interest, 13);
        sViewsWithIds.put(IdRes.layout_user_name, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_products_of_interest, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_company_type, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_companyname, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_contacts, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_department, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_department_label, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_industrial_belong_to, 21);
        sViewsWithIds.put(IdRes.tv_nickname, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_products_of_interest, 23);
        sViewsWithIds.put(IdRes.tv_user_name, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivitySetUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a layout edit changes a view's type, for example a layout container becoming a
        // TextView, this still compiles and then fails at the cast with ClassCastException.
        super(bindingComponent, root, 1
            , (TagFlowLayout) bindings[1]
            , (LayoutDefaultHeaderBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ViewGroup) bindings[5]
            , (ViewGroup) bindings[6]
            , (ViewGroup) bindings[7]
            , (ViewGroup) bindings[8]
            , (ViewGroup) bindings[9]
            , (ViewGroup) bindings[10]
            , (ViewGroup) bindings[11]
            , (ViewGroup) bindings[12]
            , (ViewGroup) bindings[13]
            , (ViewGroup) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        // Runs after super so headerLayout is non-null. It links the header so the header's rebind
        // requests go through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag and then calling setRootTag leaves this binding stored on
        // the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the word, including the initial all-ones value, leaves only the
                // full-invalidation bit set.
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
        // True when either this binding or the header still has bindings to run.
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
                // Slot 0, the header, is the only watched field; other ids return false with no
                // flag change.
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: with 0x2 already set, a header change gives 0x3, and the next
                        // executeBindings clears both bits together.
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
        // The header's bindings run after this binding's flags are cleared, in the same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
