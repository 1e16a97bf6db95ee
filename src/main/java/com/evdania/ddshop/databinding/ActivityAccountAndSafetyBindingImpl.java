/*
 * Concrete binding for the account-and-safety layout, which includes the default header layout as
 * a child binding. mapBindings uses the include table and the id table to fill a 14-slot array,
 * and the constructor passes the slots to the parent. The header binding is registered as
 * contained, so it is invalidated, queried, given the lifecycle owner and executed together with
 * this one. Dirty bit 0x1 marks a change inside the header and bit 0x2 a full invalidation.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountAndSafetyBindingImpl extends ActivityAccountAndSafetyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 14 entries, one per slot; setIncludes on index 0 says the root
        // holds one include tagged layout_default_header whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are taken by the root and the header, so plain views start at 2 and end at
        // 13.
        sViewsWithIds.put(IdRes.ll_set_password, 2);
        sViewsWithIds.put(IdRes.ll_modify_confidentiality, 3);
        sViewsWithIds.put(IdRes.ll_bind_phone, 4);
        sViewsWithIds.put(IdRes.tv_mobile_title, 5);
        sViewsWithIds.put(IdRes.tv_mobile, 6);
        sViewsWithIds.put(IdRes.ll_bind_pay_phone, 7);
        sViewsWithIds.put(IdRes.tv_mobile_pay_title, 8);
        sViewsWithIds.put(IdRes.tv_mobile_pay, 9);
        sViewsWithIds.put(IdRes.ll_bind_wx, 10);
        sViewsWithIds.put(IdRes.tv_wx_title, 11);
        sViewsWithIds.put(IdRes.tv_wx, 12);
        sViewsWithIds.put(IdRes.ll_delete_account, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountAndSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAccountAndSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the header binding is watched as local field 0, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[6]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the header so its pending bindings run with this binding's and its changes
        // come back through onFieldChange.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the header is invalidated through its own
                // binding below rather than by setting 0x1.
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
        // A pending change in the header counts as pending here even when this binding's own flags
        // are clear.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header binding observes with the same lifecycle as
        // this one.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderLayout(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // 0: any field of the included layout changed
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 so a pending 0x2 full invalidation is kept; any field id
                        // other than 0 falls through and returns false.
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
            // This layout binds nothing itself, so clearing the flags is its whole share of the
            // pass before the header's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
