/*
 * Maps the login-code screen's layout to typed view fields. A static table gives each view with an
 * id a slot in the bindings array, and the second constructor casts those slots into the
 * superclass fields. The dirty-flag methods run the rebind cycle. The layout has no variables or
 * observed fields, so executeBindings only clears the flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.title_back, 1);
        sViewsWithIds.put(IdRes.tv_phone_number, 2);
        sViewsWithIds.put(IdRes.verificationView, 3);
        sViewsWithIds.put(IdRes.tv_submit, 4);
        sViewsWithIds.put(IdRes.tv_get_voice_code, 5);
        sViewsWithIds.put(IdRes.tv_get_code, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 through 6: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast reads the slot given to
        // that id above; for example, tv_submit maps to slot 4, which becomes the ShapeTextView
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
            , (com.evdania.ddshop.widget.VerificationView) bindings[3]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x1 rather than OR-ing, because bit 0 is the only flag this layout defines.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones starting value, so a fresh
        // instance reports true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags to 0. hasPendingBindings
        // then stays false until invalidateAll sets 0x1 again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
