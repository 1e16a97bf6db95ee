/*
 * Binds the chat list row, whose outer LinearLayout doubles as the llRootView field instead of
 * sitting in a separate private field. Six ids fill slots 1 to 6, mapBindings supplies slot 0, and
 * the constructor passes the views on in the parent's parameter order. The single dirty flag is
 * the only state, and with no variables a binding pass only clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvMessageChatListBindingImpl extends RvMessageChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbering starts at 1 because slot 0 holds the root. The constructor reads the
        // slots in the order 1, 0, 2, 3, 4, 5, 6 to match the parent's parameters.
        sViewsWithIds.put(IdRes.iv_msg_icon, 1);
        sViewsWithIds.put(IdRes.stv_msg_tran_unread, 2);
        sViewsWithIds.put(IdRes.tv_content, 3);
        sViewsWithIds.put(IdRes.tv_message_time, 4);
        sViewsWithIds.put(IdRes.tv_shop_name, 5);
        sViewsWithIds.put(IdRes.view_bottom_line, 6);
    }

    public RvMessageChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RvMessageChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llRootView is the row's root, slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // Reads the field the parent just set, so it must come after super. It clears the root's
        // tag before setRootTag links the binding.
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fresh or invalidated binding holds the value 1, and executeBindings brings it
                // back to 0.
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
        // Accepts any variable id and reports success without keeping the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
