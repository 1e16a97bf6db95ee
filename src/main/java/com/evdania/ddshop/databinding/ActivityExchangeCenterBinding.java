/*
 * Holds eight view references: two image views, two linear layouts, a TabIndicatorLayout, two text
 * views and a SuperViewPager. Each is assigned once in the constructor and read through public
 * final fields. The implementation class supplies them from their mapped slots, and nothing here
 * binds data.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityExchangeCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExchangeMainIcon;
    @NonNull
    public final ImageView ivExchangeRecordIcon;
    @NonNull
    public final LinearLayout llTab1;
    @NonNull
    public final LinearLayout llTab2;
    @NonNull
    public final TabIndicatorLayout tabIndicator;
    @NonNull
    public final TextView tvExchangeMainTitle;
    @NonNull
    public final TextView tvExchangeRecordTitle;
    @NonNull
    public final SuperViewPager viewPager;
    /**
     * Parameters come in alphabetical field order, so ivExchangeMainIcon is first even though its
     * view sits in slot 4. Neighbours of the same type, such as the two ImageViews, must not be
     * swapped.
     */
    public ActivityExchangeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExchangeMainIcon
        , ImageView ivExchangeRecordIcon
        , LinearLayout llTab1
        , LinearLayout llTab2
        , TabIndicatorLayout tabIndicator
        , TextView tvExchangeMainTitle
        , TextView tvExchangeRecordTitle
        , SuperViewPager viewPager
    ) {
        // ViewDataBinding records the component, the root and the field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExchangeMainIcon = ivExchangeMainIcon;
        this.ivExchangeRecordIcon = ivExchangeRecordIcon;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.tabIndicator = tabIndicator;
        this.tvExchangeMainTitle = tvExchangeMainTitle;
        this.tvExchangeRecordTitle = tvExchangeRecordTitle;
        this.viewPager = viewPager;
    }
}
