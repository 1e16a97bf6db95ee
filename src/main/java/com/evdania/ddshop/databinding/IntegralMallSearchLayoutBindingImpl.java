/*
 * Binds a layout that has no variables. The static table gives each id-bearing view a slot,
 * mapBindings fills an array of 25 from the inflated root, and the constructor passes slots 1 to
 * 24 to the superclass as typed views and keeps slot 0, the root LinearLayout. All binding state
 * is one dirty-flag word that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class IntegralMallSearchLayoutBindingImpl extends IntegralMallSearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root, which has no entry; each number must match
        // the index cast in the constructor, e.g. search_et at 14 is read as bindings[14], an
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.back_iv, 1);
        sViewsWithIds.put(IdRes.back_iv1, 2);
        sViewsWithIds.put(IdRes.delete_history, 3);
        sViewsWithIds.put(IdRes.discover_tv, 4);
        sViewsWithIds.put(IdRes.eye_close_iv, 5);
        sViewsWithIds.put(IdRes.eye_open_iv, 6);
        sViewsWithIds.put(IdRes.good_layout, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.keywordlist, 8);
        sViewsWithIds.put(IdRes.mFlowLayout, 9);
        sViewsWithIds.put(IdRes.multiple_status_view, 10);
        sViewsWithIds.put(IdRes.recyclerview, 11);
        sViewsWithIds.put(IdRes.refreshLayout, 12);
        sViewsWithIds.put(IdRes.search_discover_gv, 13);
        sViewsWithIds.put(IdRes.search_et, 14);
        sViewsWithIds.put(IdRes.search_history_layout, 15);
        sViewsWithIds.put(IdRes.search_history_parent_ll, 16);
        sViewsWithIds.put(IdRes.search_ll, 17);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 18);
        sViewsWithIds.put(IdRes.search_tv, 19);
        sViewsWithIds.put(IdRes.search_tv_1, 20);
        sViewsWithIds.put(IdRes.text_gone_content, 21);
        sViewsWithIds.put(IdRes.text_keywords, 22);
        sViewsWithIds.put(IdRes.tip_tv, 23);
        sViewsWithIds.put(IdRes.tv_tip_hint, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IntegralMallSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, root at 0 plus the 24 mapped views, so adding an id to the table
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public IntegralMallSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (ZFlowLayout) bindings[9]
            , (MultipleStatusView) bindings[10]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[12]
            , (MyGridView) bindings[13]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout tag that was used to find this binding;
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables; it is set before requestRebind so
                // the scheduled pass sees pending work.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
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
        // There is nothing to bind, so a pass only clears the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
