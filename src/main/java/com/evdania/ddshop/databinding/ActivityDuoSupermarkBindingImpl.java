/*
 * Builds the concrete binding. It walks the inflated layout once, collects the twenty-one views
 * listed in a static id-to-slot table into an array, casts each slot to its declared type for the
 * base constructor and tags the root. Afterwards the only state is a dirty flag, kept under the
 * instance lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityDuoSupermarkBindingImpl extends ActivityDuoSupermarkBinding {

    /**
     * Null, so no included layouts are resolved during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come from two id classes. Each value is the slot index the constructor reads,
        // numbered 1 to 21 after the root at slot 0, so adding a view needs a new id, the next
        // index and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.action_bar, 1);
        sViewsWithIds.put(IdRes.banner, 2);
        sViewsWithIds.put(IdRes.banner_parent, 3);
        sViewsWithIds.put(IdRes.cl_content_layout, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.class_layout, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.class_recycler, 6);
        sViewsWithIds.put(IdRes.home_appbarLayout, 7);
        sViewsWithIds.put(IdRes.image_back_top, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.image_banner, 9);
        sViewsWithIds.put(IdRes.iv_back, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_bottom_layout, 11);
        sViewsWithIds.put(IdRes.root_layout, 12);
        sViewsWithIds.put(IdRes.search_ll, 13);
        sViewsWithIds.put(IdRes.search_tv, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.static_layout, 15);
        sViewsWithIds.put(IdRes.tabLayout, 16);
        sViewsWithIds.put(IdRes.text_title, 17);
        sViewsWithIds.put(IdRes.title_right, 18);
        sViewsWithIds.put(IdRes.title_share, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_layout_bg, 20);
        sViewsWithIds.put(IdRes.viewPager, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDuoSupermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 21 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityDuoSupermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (XBanner) bindings[2]
            , (Banner) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ViewGroup) bindings[5]
            , (RecyclerView) bindings[6]
            , (AppBarLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ViewGroup) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (ViewGroup) bindings[15]
            , (MagicIndicator) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (ViewPager) bindings[21]
            );
        // Slot 0 holds the root LinearLayout; clearing its tag drops the marker that mapping used
        // to place it there.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because any nonzero value makes hasPendingBindings return
                // true. The field starts with every bit set and is replaced by this value at the
                // end of the constructor.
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
        // Accepts any variable id and stores nothing.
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
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
