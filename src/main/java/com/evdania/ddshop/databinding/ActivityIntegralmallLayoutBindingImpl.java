/*
 * Binds the integral mall screen, whose LinearLayout root includes three child layouts: ad images,
 * the default header and a mall recommendation section. Beside them are a banner, two images with
 * iv_to_sign ids, three RecyclerViews, a refresh layout, search views, a MagicIndicator and a
 * ViewPager. The constructor maps the tree into 18 slots, passes them to the superclass and
 * registers all three child bindings as contained. The dirty-flag word gives each child one bit
 * and adds one invalidate-all bit. Invalidation, pending checks, lifecycle ownership and each pass
 * are forwarded to the three children in the same order.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityIntegralmallLayoutBindingImpl extends ActivityIntegralmallLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three includes sit directly under slot 0. integralmall_ad_images goes to slot 1,
        // layout_default_header to slot 2 and layout_mall_recommendation to slot 8, so the child
        // bindings are interleaved with the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"integralmall_ad_images", "layout_default_header", "layout_mall_recommendation"},
            new int[] {1, 2, 8},
            new int[] {LayoutRes.integralmall_ad_images, LayoutRes.layout_default_header, LayoutRes.layout_mall_recommendation});
        // The remaining slots, 3 to 7 and 9 to 17, come from view ids. Slot 7 (ll_root_view) is
        // cast to RelativeLayout and slot 12 (rl_category_store_goods) to RecyclerView, so those
        // ids must be on views of those types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.integral_banner, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_to_sign, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_to_sign_close, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_integral_banner, 6);
        sViewsWithIds.put(IdRes.ll_root_view, 7);
        sViewsWithIds.put(IdRes.recyclerView, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_view_king_class, 10);
        sViewsWithIds.put(IdRes.refreshLayout, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_category_store_goods, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_to_sign, 13);
        sViewsWithIds.put(IdRes.search_ll, 14);
        sViewsWithIds.put(IdRes.search_tv, 15);
        sViewsWithIds.put(IdRes.tabLayout, 16);
        sViewsWithIds.put(IdRes.viewpager, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntegralmallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, three included bindings and fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityIntegralmallLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per child: adImages is 0, headerLayout is 1 and
        // mallRecommendation is 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (IntegralmallAdImagesBinding) bindings[1]
            , (LayoutDefaultHeaderBinding) bindings[2]
            , (XBanner) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (LayoutMallRecommendationBinding) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (MagicIndicator) bindings[16]
            , (ViewPager) bindings[17]
            );
        // Registers this binding as the container of each child, so a rebind that a child requests
        // is forwarded here.
        setContainedBinding(this.adImages);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.mallRecommendation);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, invalidates all three children and schedules the first
        // pass. This replaces the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. 0x1, 0x2 and 0x4 belong to adImages, headerLayout
                // and mallRecommendation.
                mDirtyFlags = 0x8L;
        }
        adImages.invalidateAll();
        headerLayout.invalidateAll();
        mallRecommendation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock. The children are then checked
        // outside it, in order, and the first pending child ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adImages.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mallRecommendation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so all four bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adImages.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        mallRecommendation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. An id above 2 falls through and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdImages((IntegralmallAdImagesBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMallRecommendation((LayoutMallRecommendationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets this child's bit 0x1; other field ids report false and mark nothing.
     */
    private boolean onChangeAdImages(IntegralmallAdImagesBinding AdImages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x2. For example, flags of 0x1 after an ad-images change become 0x3.
     */
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x4; other ids report false.
     */
    private boolean onChangeMallRecommendation(LayoutMallRecommendationBinding MallRecommendation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags before the children run means a bit set by a child during the pass
        // survives to the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: ad images, then header, then recommendation.
        executeBindingsOn(adImages);
        executeBindingsOn(headerLayout);
        executeBindingsOn(mallRecommendation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
