/*
 * Builds the concrete binding for the inquiry layout. It maps each view id to a slot in an Object
 * array, lets ViewDataBinding fill that array from the inflated tree, and casts each slot into the
 * matching field of the parent class. The layout has no variables and no observed fields. The
 * dirty-flag methods therefore only record that a rebind was requested, and executeBindings just
 * clears the flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;

public class ActivityInquiryBindingImpl extends ActivityInquiryBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings fills; slot 0 is kept
        // for the root. For example, IdRes.banner maps to 1, so bindings[1] becomes the banner
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.banner, 1);
        sViewsWithIds.put(IdRes.banner_parent, 2);
        sViewsWithIds.put(IdRes.iv_back, 3);
        sViewsWithIds.put(IdRes.iv_icon1, 4);
        sViewsWithIds.put(IdRes.iv_icon2, 5);
        sViewsWithIds.put(IdRes.ll_bottom_btn, 6);
        sViewsWithIds.put(IdRes.ll_tab_1, 7);
        sViewsWithIds.put(IdRes.ll_tab_2, 8);
        // Mixes ids from IdRes and from the app R class; either works, as long as each key matches
        // an id in the layout.
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_tv_search_data, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_tab1, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_tab2, 11);
        sViewsWithIds.put(IdRes.tab_indicator, 12);
        sViewsWithIds.put(IdRes.title_right, 13);
        sViewsWithIds.put(IdRes.title_share, 14);
        sViewsWithIds.put(IdRes.title_title, 15);
        sViewsWithIds.put(IdRes.viewpager, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 17 is the array size: slot 0 for the root plus the 16 id-mapped views. Adding a view means
     * raising this count and adding both a map entry and a cast.
     */
    public ActivityInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed-field count, which is right because onFieldChange handles no fields.
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (Banner) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TabIndicatorLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ViewPager) bindings[16]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared so it no longer carries a layout
        // tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first pass runs even though nothing
        // is ever bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the lock that hasPendingBindings and executeBindings also take, so the flag
        // is read and written consistently across threads.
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

    /**
     * Stores nothing and returns true for any id and value.
     */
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

    /**
     * Only resets the dirty flag; since no views are bound to data, after this call
     * hasPendingBindings is false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
