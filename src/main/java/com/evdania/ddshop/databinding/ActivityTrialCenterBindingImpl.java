/*
 * Holds the view references for the trial center screen and runs the data binding cycle for a
 * layout that binds no variables. The static table maps view ids to slots in the array that
 * mapBindings fills from the inflated root. The three-argument constructor casts those slots into
 * the superclass fields and keeps slot 0 as the root RelativeLayout. A single dirty bit marks a
 * pending rebind: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears
 * it, with nothing else to apply.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTrialCenterBindingImpl extends ActivityTrialCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array, so these numbers must agree with
        // the casts in the constructor. For example, IdRes.banner goes to slot 12, which is read
        // back as (XBanner) bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.bg1, 1);
        sViewsWithIds.put(IdRes.bg2, 2);
        sViewsWithIds.put(IdRes.title_layout, 3);
        sViewsWithIds.put(IdRes.title_title, 4);
        sViewsWithIds.put(IdRes.title_back, 5);
        sViewsWithIds.put(IdRes.title_share, 6);
        sViewsWithIds.put(IdRes.search_ll, 7);
        sViewsWithIds.put(IdRes.search_tv, 8);
        sViewsWithIds.put(IdRes.refreshLayout, 9);
        sViewsWithIds.put(IdRes.scrollview, 10);
        sViewsWithIds.put(IdRes.cardView2, 11);
        sViewsWithIds.put(IdRes.banner, 12);
        sViewsWithIds.put(IdRes.constraintLayout, 13);
        sViewsWithIds.put(IdRes.iv_icon_3, 14);
        sViewsWithIds.put(IdRes.tv_icon_msg_tj, 15);
        sViewsWithIds.put(IdRes.iv_icon_4, 16);
        sViewsWithIds.put(IdRes.recyclerview, 17);
        sViewsWithIds.put(IdRes.image_back_top, 18);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows the
     * value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrialCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are slot 0 for the root plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityTrialCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked.
        super(bindingComponent, root, 0, (XBanner) bindings[12], (View) bindings[1], (View) bindings[2], (CardView) bindings[11], (ConstraintLayout) bindings[13], (ImageView) bindings[18], (ImageView) bindings[14], (ImageView) bindings[16], (RecyclerView) bindings[17], (SmartRefreshLayout) bindings[9], (ObservableScrollView) bindings[10], (LinearLayout) bindings[7], (TextView) bindings[8], (ImageView) bindings[5], (RelativeLayout) bindings[3], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[15]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the bit is all that makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
