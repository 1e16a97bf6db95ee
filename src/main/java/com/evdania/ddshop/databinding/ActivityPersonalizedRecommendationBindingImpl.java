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

/**
 * Builds the recommendation-screen binding. Ten mapped ids fill slots 1 to 10 of an eleven-slot
 * array, with the root in slot 0, and the constructor passes those slots to the parent in order.
 * Binding does no more than set and clear a one-bit dirty flag under the instance lock.
 */
public class ActivityPersonalizedRecommendationBindingImpl extends ActivityPersonalizedRecommendationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids come from IdRes and seven from the app's R.id class; the keys must not repeat,
        // because a second put for the same id would replace the earlier slot.
        sViewsWithIds.put(IdRes.iv_switch, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_recommend1, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.title_title, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_recommend_msg1, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_recommend_msg2, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_recommend_title1, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_recommend_title2, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_switch_msg, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_switch_title, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPersonalizedRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten mapped ids, so slot 10 is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalizedRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 10 are all cast to TextView, so a wrong slot number among them would not
        // fail; it would quietly attach the wrong view to a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field and the root tag are in place, so the rebind it requests
        // sees a complete binding.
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
        // The class has no variable fields, so every id is reported as set and nothing is stored.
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
            // None of the ten views has a bound expression, so setting the flag to 0 completes the
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
