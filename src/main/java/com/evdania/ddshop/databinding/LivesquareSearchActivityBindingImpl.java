/*
 * Concrete binding that locates 27 id'd views under a LinearLayout root and passes them, cast to
 * the parent's field types, into the abstract constructor. The root-only constructor runs
 * mapBindings with a 28-slot array and the static id table, so each found view lands at its mapped
 * index and slot 0 holds the root. The array constructor then stores slot 0 as mboundView0, clears
 * its tag, links the binding to root and calls invalidateAll. With no variables or observed
 * fields, a rebind only resets the dirty flags.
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

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class LivesquareSearchActivityBindingImpl extends LivesquareSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 27 run in the same order as the parent's constructor parameters. Ids
        // are drawn from both IdRes and com.evdania.ddshop.R.id, and an id not present in the
        // inflated views leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.back_iv, 1);
        sViewsWithIds.put(IdRes.back_iv1, 2);
        sViewsWithIds.put(IdRes.delete_history, 3);
        sViewsWithIds.put(IdRes.fragment_container, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_live_platform, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_live_type, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_live_ziying, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_live_platform, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_live_type, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_live_ziying, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_selectview, 11);
        sViewsWithIds.put(IdRes.mFlowLayout, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_keywords_delete, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_text_keywords_delete, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_selectview, 15);
        sViewsWithIds.put(IdRes.search_et, 16);
        sViewsWithIds.put(IdRes.search_history_layout, 17);
        sViewsWithIds.put(IdRes.search_history_parent_ll, 18);
        sViewsWithIds.put(IdRes.search_ll, 19);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 20);
        sViewsWithIds.put(IdRes.search_tv, 21);
        sViewsWithIds.put(IdRes.text_keywords, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_edit_hint, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_live_platform, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_live_type, 25);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_live_ziying, 26);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_no_history, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LivesquareSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus the 27 ids above. For example, search_et maps to 16, so
        // bindings[16] is cast to EditText and becomes searchEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public LivesquareSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the hierarchy or the constructor throws
        // ClassCastException. bindings[2] and bindings[3] are taken as plain View, which any view
        // satisfies.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ViewGroup) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ZFlowLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (EditText) bindings[16]
            , (ViewGroup) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (ShapeTextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the top LinearLayout's tag once mapping is done; setRootTag then records this
        // binding on root.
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
            // True while any dirty bit is set; the check runs under the same lock that
            // invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, since no variable field exists.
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
