/*
 * Concrete binding for the account login layout. A static id table gives each of the nineteen
 * id-bearing views a slot, mapBindings fills a 20-slot array from the inflated tree, and the
 * constructor casts each slot to the parent's field type. No variables or observed fields exist,
 * so the dirty-flag cycle only tracks whether a rebind was requested: invalidateAll sets 0x1,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountLoginBindingImpl extends ActivityAccountLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids run from 1 (title_back) to 19 (iv_wechat).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.title_back, 1);
        sViewsWithIds.put(IdRes.tv_title, 2);
        sViewsWithIds.put(IdRes.layout_code1, 3);
        sViewsWithIds.put(IdRes.tv_area_code, 4);
        sViewsWithIds.put(IdRes.et_mobile, 5);
        sViewsWithIds.put(IdRes.layout_pwd, 6);
        sViewsWithIds.put(IdRes.et_account, 7);
        sViewsWithIds.put(IdRes.iv_show_hide_pwd, 8);
        sViewsWithIds.put(IdRes.et_pwd, 9);
        sViewsWithIds.put(IdRes.tv_forget_pwd, 10);
        sViewsWithIds.put(IdRes.layout_agreement, 11);
        sViewsWithIds.put(IdRes.iv_choose, 12);
        sViewsWithIds.put(IdRes.tv_agreement, 13);
        sViewsWithIds.put(IdRes.btn_login, 14);
        sViewsWithIds.put(IdRes.rl_menu_pwd_login, 15);
        sViewsWithIds.put(IdRes.text_login_type, 16);
        sViewsWithIds.put(IdRes.text_register, 17);
        sViewsWithIds.put(IdRes.ll_wechat, 18);
        sViewsWithIds.put(IdRes.iv_wechat, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at slot 0 plus the 19 slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot table: btnLogin reads slot 14 because btn_login was put at 14,
        // and etMobile reads slot 5 for et_mobile; a wrong index fails with ClassCastException
        // only where the view types differ, otherwise it quietly binds the wrong view.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the LinearLayout in slot 0; its tag is cleared before setRootTag marks root
        // as belonging to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer after super returned; invalidateAll
        // narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the pass and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
