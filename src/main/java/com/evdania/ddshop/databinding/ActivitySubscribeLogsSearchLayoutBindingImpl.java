/*
 * Builds the search-screen binding from its root view. The static table gives each of the 17 view
 * ids a slot from 1 to 17. mapBindings collects the matching views into an 18-slot array with the
 * root LinearLayout at slot 0, and the constructor casts each slot for the base class. With no
 * variables or observed fields, binding reduces to one dirty bit set by invalidateAll and cleared
 * by executeBindings.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivitySubscribeLogsSearchLayoutBindingImpl extends ActivitySubscribeLogsSearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the base constructor's arguments. Adding a view
        // therefore means updating this table, the slot count passed to mapBindings and the casts
        // together.
        sViewsWithIds.put(IdRes.back_iv, 1);
        sViewsWithIds.put(IdRes.back_iv1, 2);
        sViewsWithIds.put(IdRes.delete_history, 3);
        sViewsWithIds.put(IdRes.iv_edit_delete, 4);
        sViewsWithIds.put(IdRes.iv_result_delete, 5);
        sViewsWithIds.put(IdRes.mFlowLayout, 6);
        sViewsWithIds.put(IdRes.search_et, 7);
        sViewsWithIds.put(IdRes.search_history_layout, 8);
        sViewsWithIds.put(IdRes.search_history_parent_ll, 9);
        sViewsWithIds.put(IdRes.search_ll, 10);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 11);
        sViewsWithIds.put(IdRes.search_tv, 12);
        sViewsWithIds.put(IdRes.search_tv_1, 13);
        sViewsWithIds.put(IdRes.tabLayout, 14);
        sViewsWithIds.put(IdRes.text_keywords, 15);
        sViewsWithIds.put(IdRes.tv_tip_hint, 16);
        sViewsWithIds.put(IdRes.viewPager, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySubscribeLogsSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivitySubscribeLogsSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as localFieldCount means no observable objects are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ZFlowLayout) bindings[6]
            , (EditText) bindings[7]
            , (ViewGroup) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (MagicIndicator) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ViewPager) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag ties this binding to the root.
        // invalidateAll comes last, so the first rebind is requested only once every field is
        // assigned.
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
        // Accepts any variableId and keeps no value.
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
            // Clearing the flags is the whole binding step; the views are left as the layout
            // inflated them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
