/*
 * Implements the live notice binding, which contains one included layout. The static tables tell
 * mapBindings which views to collect and where to place the skeleton binding. The constructor
 * casts the collected array into the parent's fields and links the skeleton binding as a child.
 * The remaining methods keep one dirty-flag word in step with that child: invalidation, pending
 * checks, lifecycle ownership and execution are each forwarded to loadingView after this binding's
 * own flag work. After its initial value, every read and write of the flag word happens while
 * synchronized on this binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveNoticeBindingImpl extends ActivityLiveNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 40 matches the array size passed to mapBindings, since include entries are indexed
        // into that same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Entry 0 says the view at index 0, the root RelativeLayout, contains one
        // skeleton_activity_live_notice include whose binding goes to index 1; the constructor
        // casts index 1 to SkeletonActivityLiveNoticeBinding.
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_activity_live_notice"},
            new int[] {1},
            new int[] {com.evdania.ddshop.R.layout.skeleton_activity_live_notice});
        // Each put maps a view id to its slot in the array; for example banner_iv goes to 7, and
        // bindings[7] becomes bannerIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.share_rl, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.save_area_ll, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_plate_name, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_activity_name, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.share_head_icon_iv, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.banner_iv, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.share_title_tv, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.anchor_name_tv2, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.qr_code_iv, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_share_bottom_msg, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.root_layout, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_content_layout, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.home_appbarLayout, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.colltlayout, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_notice_poster, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_shop_msg, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_notice_shop_title, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_notice_time, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_notice_shop_start_time, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_notice_shop_notice_number, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_notice_live_user_header, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_notice_to_shop, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_notice_live_user_name, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_notice_live_shop_name, 25);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_notice_attention_shop, 26);
        sViewsWithIds.put(com.evdania.ddshop.R.id.toolbar, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_layout, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_white_back, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_back, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_title, 31);
        sViewsWithIds.put(com.evdania.ddshop.R.id.title_right, 32);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_white_menu, 33);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_menu, 34);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tabLayout, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.viewPager, 36);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_notice_time, 37);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_btn_1, 38);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_btn_2, 39);
    }

    public ActivityLiveNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 slots cover the root at 0, the include at 1 and the id-mapped views at 2 through
        // 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ActivityLiveNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which loadingView uses as local field 0. The
        // casts follow the parent constructor's parameter order rather than index order; for
        // example, rlContent takes bindings[0].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (com.evdania.ddshop.databinding.SkeletonActivityLiveNoticeBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[38]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[39]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[26]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            );
        // Linking the skeleton binding as contained sends its rebind requests up to this binding,
        // so both run in the same pass.
        setContainedBinding(this.loadingView);
        // Clears the root's view tag, which mapBindings used to recognise it, before setRootTag
        // records this binding on the root.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the catch-all in the mapping below, so after construction the
                // word holds 0x2 rather than its initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind redo the skeleton's bindings along
        // with this one's.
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
        // Pending work in the skeleton counts as pending here even when this binding's own flags
        // are zero.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loadingView slot, is handled; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onLoadingViewChanged((com.evdania.ddshop.databinding.SkeletonActivityLiveNoticeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingViewChanged(com.evdania.ddshop.databinding.SkeletonActivityLiveNoticeBinding LoadingView, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Example: with the flags at 0x2 after invalidateAll, a whole-binding
                        // change in loadingView ORs in 0x1 and gives 0x3. Returning true tells the
                        // caller a rebind is needed, while any other fieldId leaves the flags
                        // alone and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included layout observe with the same lifecycle owner as
        // this binding.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change the child reports during
            // executeBindingsOn sets bits again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the skeleton binding's pending bindings; this layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading_view
        flag 1 (0x2L): null
    flag mapping end*/
}
