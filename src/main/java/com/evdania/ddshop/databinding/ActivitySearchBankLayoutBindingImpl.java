/*
 * Concrete binding that fills a seven-slot array from the inflated tree and hands it to the
 * abstract constructor. The root LinearLayout sits at slot 0 and the six id-mapped views at 1 to
 * 6. With no included layouts and no local fields, its state is one dirty-flag word. invalidateAll
 * sets that word to 0x1 and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class ActivitySearchBankLayoutBindingImpl extends ActivitySearchBankLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads and casts. A view of another type under
        // one of these ids fails that cast with ClassCastException.
        sViewsWithIds.put(IdRes.back_iv1, 1);
        sViewsWithIds.put(IdRes.multiple_status_view, 2);
        sViewsWithIds.put(IdRes.recyclerview, 3);
        sViewsWithIds.put(IdRes.refreshLayout, 4);
        sViewsWithIds.put(IdRes.search_et, 5);
        sViewsWithIds.put(IdRes.search_tv, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySearchBankLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBankLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (MultipleStatusView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (EditText) bindings[5]
            , (ShapeTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag stores this binding on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
