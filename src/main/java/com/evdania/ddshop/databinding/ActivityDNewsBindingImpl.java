/*
 * Attaches the eight-view binding to a layout whose root is a LinearLayout. mapBindings walks the
 * tree and puts each view whose id is in sViewsWithIds at its listed slot, with the root at slot
 * 0. The array constructor then casts slots 1 to 8 into the parent's parameters in order. No
 * variables or observed fields exist, so binding work comes down to setting and clearing one dirty
 * flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityDNewsBindingImpl extends ActivityDNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the array constructor: tabLayout maps to 5 and
        // bindings[5] is cast to MagicIndicator, so renumbering one side alone throws
        // ClassCastException or swaps views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(IdRes.iv_title_right, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_news_layout, 3);
        sViewsWithIds.put(IdRes.rootview, 4);
        sViewsWithIds.put(IdRes.tabLayout, 5);
        sViewsWithIds.put(IdRes.title_right, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_text, 7);
        sViewsWithIds.put(IdRes.viewPager, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ViewGroup) bindings[4]
            , (MagicIndicator) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ViewPager) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then associates this binding with the root so it
        // can be found from the view later.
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
        // Only the flag reset is needed, since no expression writes into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
