/*
 * Builds the trial goods detail binding from a 32-slot array and wires in a nested binding for an
 * included skeleton layout. The static tables say where each id'd view and the include go. The
 * constructor casts the slots into the superclass fields, registers the child binding and
 * schedules the first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach loadingView, so the child stays in step. Dirty bit 1 means a
 * full rebind, and bit 0 means a change reported by the child.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityTryGoodsDetailsBindingImpl extends ActivityTryGoodsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 32 to match the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1 (rlContent) holds the include. Its binding is stored at slot 2 and
        // read back as (SkeletonActivityTryGoodsBinding) bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_activity_try_goods"},
            new int[] {2},
            new int[] {LayoutRes.skeleton_activity_try_goods});
        // Ids fill slots 3 to 31; slots 0 to 2 are taken by the root, the include parent and the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.root_layout, 3);
        sViewsWithIds.put(IdRes.cl_content_layout, 4);
        sViewsWithIds.put(IdRes.home_appbarLayout, 5);
        sViewsWithIds.put(IdRes.colltlayout, 6);
        sViewsWithIds.put(IdRes.banner_parent, 7);
        sViewsWithIds.put(IdRes.banner, 8);
        sViewsWithIds.put(IdRes.toolbar, 9);
        sViewsWithIds.put(IdRes.title_layout, 10);
        sViewsWithIds.put(IdRes.iv_white_back, 11);
        sViewsWithIds.put(IdRes.iv_back, 12);
        sViewsWithIds.put(IdRes.title_title, 13);
        sViewsWithIds.put(IdRes.title_right, 14);
        sViewsWithIds.put(IdRes.iv_white_menu, 15);
        sViewsWithIds.put(IdRes.iv_menu, 16);
        sViewsWithIds.put(IdRes.iv_white_share, 17);
        sViewsWithIds.put(IdRes.iv_share, 18);
        sViewsWithIds.put(IdRes.tv_details, 19);
        sViewsWithIds.put(IdRes.tv_content, 20);
        sViewsWithIds.put(IdRes.lv_report, 21);
        sViewsWithIds.put(IdRes.tv_report, 22);
        sViewsWithIds.put(IdRes.tv_report_number, 23);
        sViewsWithIds.put(IdRes.tab_indicator, 24);
        sViewsWithIds.put(IdRes.tabLayout, 25);
        sViewsWithIds.put(IdRes.viewPager, 26);
        sViewsWithIds.put(IdRes.rl_bottom_btn, 27);
        sViewsWithIds.put(IdRes.tv_add_car, 28);
        sViewsWithIds.put(IdRes.tv_goods_buy, 29);
        sViewsWithIds.put(IdRes.rl_bottom_btn_upload, 30);
        sViewsWithIds.put(IdRes.stv_add_report, 31);
    }

    /**
     * All bits are set at the start; invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityTryGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public ActivityTryGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for loadingView, the id that onFieldChange
        // switches on.
        super(bindingComponent, root, 1, (Banner) bindings[8], (ConstraintLayout) bindings[7], (CoordinatorLayout) bindings[4], (CollapsingToolbarLayout) bindings[6], (AppBarLayout) bindings[5], (ImageView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[17], (SkeletonActivityTryGoodsBinding) bindings[2], (LinearLayout) bindings[21], (SmartRefreshLayout) bindings[0], (RelativeLayout) bindings[27], (RelativeLayout) bindings[30], (RelativeLayout) bindings[1], (LinearLayout) bindings[3], (ShapeTextView) bindings[31], (TabIndicatorLayout) bindings[24], (MagicIndicator) bindings[25], (ConstraintLayout) bindings[10], (ImageView) bindings[14], (TextView) bindings[13], (Toolbar) bindings[9], (ShapeTextView) bindings[28], (TextView) bindings[20], (TextView) bindings[19], (ShapeTextView) bindings[29], (TextView) bindings[22], (TextView) bindings[23], (SuperViewPager) bindings[26]);
        // Registers loadingView as a child of this binding so its rebinds run through this one.
        setContainedBinding(this.loadingView);
        // Slots 0 and 1 are not in the id table, so mapBindings found them by tag. Clearing those
        // tags leaves setRootTag to tag the root with this binding.
        this.refreshLayout.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; bit 0 is left for changes reported by
                // loadingView.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes it report pending work until the next pass runs it.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings observe under one lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingViewChanged((SkeletonActivityTryGoodsBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 marks a change of the whole included binding
    public final boolean onLoadingViewChanged(SkeletonActivityTryGoodsBinding LoadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0. executeBindings clears it without reading it, because there
                        // are no expressions to recompute.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags, so one pass on
        // the parent also settles loadingView.
        executeBindingsOn(loadingView);
    }
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): null
    flag mapping end*/
}
