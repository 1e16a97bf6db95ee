/*
 * Concrete binding that locates the views of its layout at construction. It has no variables and
 * no observed fields, so it keeps a single dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPinganMsgCodeLayoutBindingImpl extends FragmentPinganMsgCodeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 1 to 8 hold the child views,
        // while slot 0 holds the root CardView, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.iv_close, 1);
        sViewsWithIds.put(IdRes.stl_phone_number, 2);
        sViewsWithIds.put(IdRes.phone_phone, 3);
        sViewsWithIds.put(IdRes.ll_phone_verify_msg, 4);
        sViewsWithIds.put(IdRes.tv_phone_verift_msg, 5);
        sViewsWithIds.put(IdRes.et_sms_code, 6);
        sViewsWithIds.put(IdRes.tv_get_sms_code, 7);
        sViewsWithIds.put(IdRes.btn_pay_phone, 8);
    }

    public FragmentPinganMsgCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the root plus the eight ids above; mapBindings fills the array before the
        // three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPinganMsgCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing in this layout is observed; each cast index matches the
        // slot given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[3]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.cardPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag, and it means a full rebind; requestRebind then
                // schedules executeBindings.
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
        // Accepts and ignores any variable id, and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false after
            // this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
