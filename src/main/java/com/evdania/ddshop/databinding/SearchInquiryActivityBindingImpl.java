/*
 * Connects the search screen's layout to the handles declared by its parent class. A static table
 * gives each view that has an id a slot number, and mapBindings fills an 18-slot array from the
 * inflated tree. The constructor then casts each slot to its field type and keeps the root
 * LinearLayout privately. The layout has no variables, so the dirty-flag methods only schedule and
 * clear an empty rebind.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchInquiryActivityBindingImpl extends SearchInquiryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array, and slot 0 is left for the root, which has no id.
        // For example, back_iv maps to 2, so bindings[2] becomes backIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.cl_title_layout, 1);
        sViewsWithIds.put(IdRes.back_iv, 2);
        sViewsWithIds.put(IdRes.tv_custom_title, 3);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 4);
        sViewsWithIds.put(IdRes.back_iv1, 5);
        sViewsWithIds.put(IdRes.search_ll, 6);
        sViewsWithIds.put(IdRes.text_keywords, 7);
        sViewsWithIds.put(IdRes.text_keywords_hint, 8);
        sViewsWithIds.put(IdRes.show_type_iv, 9);
        sViewsWithIds.put(IdRes.multiple_status_view, 10);
        sViewsWithIds.put(IdRes.rl_gridview_refresh, 11);
        sViewsWithIds.put(IdRes.good_layout, 12);
        sViewsWithIds.put(IdRes.tip_tv, 13);
        sViewsWithIds.put(IdRes.search_result_gv, 14);
        sViewsWithIds.put(IdRes.search_history_parent_ll, 15);
        sViewsWithIds.put(IdRes.search_et, 16);
        sViewsWithIds.put(IdRes.search_tv, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SearchInquiryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 18 slots are the 17 table entries plus the root at 0. This count must stay one above
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SearchInquiryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned and passes it in the parent's parameter
        // order. For example, searchEt comes from slot 16 and tvCustomTitle from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.classic.common.MultipleStatusView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id and no public field, so only this class keeps a reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind request sees every field already set.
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
