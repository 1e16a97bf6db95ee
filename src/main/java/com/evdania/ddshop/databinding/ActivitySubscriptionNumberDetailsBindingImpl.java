/*
 * Builds the subscription-detail binding from its root. A static table maps 15 view ids to slots 1
 * to 15, and mapBindings gathers those views plus the root into a 16-slot array. The constructor
 * casts each slot for the base class and keeps slot 0 as the root LinearLayout. The layout has no
 * variables or observed fields, so the rebind cycle only sets and clears a single dirty bit.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivitySubscriptionNumberDetailsBindingImpl extends ActivitySubscriptionNumberDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys come from two id classes, IdRes and com.evdania.ddshop.R.id. Each value is the slot
        // whose cast in the constructor must match that view's type.
        sViewsWithIds.put(IdRes.cl_content_layout, 1);
        sViewsWithIds.put(IdRes.iv_back, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_right_search, 3);
        sViewsWithIds.put(IdRes.iv_user_head, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_live_data, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_living_now, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.srl_header_container, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_follow_status, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_more_data, 9);
        sViewsWithIds.put(IdRes.tabLayout, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_live_number, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_sbuscribe_name, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_subscribe_count_number, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_subscribe_desc, 14);
        sViewsWithIds.put(IdRes.viewPager, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySubscriptionNumberDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 and the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySubscriptionNumberDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong cast here, for example a slot holding a plain TextView where ShapeTextView is
        // expected, throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ShapeLinearLayout) bindings[6]
            , (ShapeRelativeLayout) bindings[7]
            , (ShapeTextView) bindings[8]
            , (ShapeTextView) bindings[9]
            , (MagicIndicator) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ViewPager) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared and replaced by this binding through setRootTag. invalidateAll
        // runs last, so a rebind is requested after all fields are set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field can mark part of the layout
                // dirty.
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
        // Returns true for any variableId without storing the value.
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
            // Only the flags are reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
