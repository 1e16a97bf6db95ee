/*
 * Looks up thirteen views by id, casts them and passes them to the parent constructor, keeping the
 * root LinearLayout privately. The (component, root) constructor has mapBindings fill a
 * fourteen-slot array, and the array constructor unpacks it in slot order. Once built, the binding
 * tracks only a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without changing any view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponSearchGoodsActivityBindingImpl extends CouponSearchGoodsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 13 in this order; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.back_iv, 1);
        sViewsWithIds.put(IdRes.back_iv1, 2);
        sViewsWithIds.put(IdRes.multiple_status_view, 3);
        sViewsWithIds.put(IdRes.rl_gridview_refresh, 4);
        sViewsWithIds.put(IdRes.search_et, 5);
        sViewsWithIds.put(IdRes.search_history_parent_ll, 6);
        sViewsWithIds.put(IdRes.search_ll, 7);
        sViewsWithIds.put(IdRes.search_result_gv, 8);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 9);
        sViewsWithIds.put(IdRes.search_tv, 10);
        sViewsWithIds.put(IdRes.text_keywords, 11);
        sViewsWithIds.put(IdRes.text_keywords_hint, 12);
        sViewsWithIds.put(IdRes.tip_tv, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CouponSearchGoodsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots = 13 mapped views + the root. A slot number beyond 13 in the table would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CouponSearchGoodsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Slot 2 is cast only to
        // View, while every other slot must match its stated widget type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (MultipleStatusView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ListView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Slot 0 is the root. Its plain tag is cleared, and setRootTag stores this binding on the
        // root so it can be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 is the only dirty state this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since no values are written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
