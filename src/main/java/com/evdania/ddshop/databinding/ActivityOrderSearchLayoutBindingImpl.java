/*
 * Turns the inflated search layout into typed handles. mapBindings walks the tree once and fills a
 * 31-slot array from the id-to-slot table in the static block. The constructor casts slots 1–30
 * into the parent's fields and keeps the root LinearLayout from slot 0 privately. Nothing is
 * observed and no variables exist, so the binding cycle comes down to one dirty bit: invalidateAll
 * sets it at construction, hasPendingBindings reports it and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class ActivityOrderSearchLayoutBindingImpl extends ActivityOrderSearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no nested bindings to create or forward.
        sIncludes = null;
        // Each id maps to the slot its view takes in the bindings array, with slots following the
        // alphabetical order of field names. A new view therefore shifts the later slots and their
        // casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.back_iv, 1);
        sViewsWithIds.put(IdRes.back_iv1, 2);
        sViewsWithIds.put(IdRes.btn_pay_phone, 3);
        sViewsWithIds.put(IdRes.delete_history, 4);
        sViewsWithIds.put(IdRes.eye_close_iv, 5);
        sViewsWithIds.put(IdRes.eye_open_iv, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.keywordlist, 7);
        sViewsWithIds.put(IdRes.ll_phone_verify_msg, 8);
        sViewsWithIds.put(IdRes.mFlowLayout, 9);
        sViewsWithIds.put(IdRes.multiple_status_view, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.phone_code, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.phone_get_code, 12);
        sViewsWithIds.put(IdRes.phone_phone, 13);
        sViewsWithIds.put(IdRes.recyclerview, 14);
        sViewsWithIds.put(IdRes.refreshLayout, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_phone_verify, 16);
        sViewsWithIds.put(IdRes.search_discover_gv, 17);
        sViewsWithIds.put(IdRes.search_et, 18);
        sViewsWithIds.put(IdRes.search_history_layout, 19);
        sViewsWithIds.put(IdRes.search_history_parent_ll, 20);
        sViewsWithIds.put(IdRes.search_ll, 21);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 22);
        sViewsWithIds.put(IdRes.search_tv, 23);
        sViewsWithIds.put(IdRes.search_tv_1, 24);
        sViewsWithIds.put(IdRes.stl_phone_number, 25);
        sViewsWithIds.put(IdRes.text_gone_content, 26);
        sViewsWithIds.put(IdRes.text_keywords, 27);
        sViewsWithIds.put(IdRes.tip_tv, 28);
        sViewsWithIds.put(IdRes.tv_phone_verift_msg, 29);
        sViewsWithIds.put(IdRes.tv_tip_hint, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 covers the root at slot 0 and the thirty mapped ids at slots 1–30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityOrderSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot; for example, slot 18 (search_et) must hold an
        // EditText or building the binding throws ClassCastException. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ShapeTextView) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ZFlowLayout) bindings[9]
            , (MultipleStatusView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (MyGridView) bindings[17]
            , (EditText) bindings[18]
            , (ViewGroup) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (View) bindings[24]
            , (ShapeLinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value and is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is pending; with no included bindings, nothing else
            // needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset is the whole pass: with no expressions, no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
