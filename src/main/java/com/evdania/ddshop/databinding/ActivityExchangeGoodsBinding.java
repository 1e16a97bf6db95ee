/*
 * Keeps six view references, for a title bar, a SmartRefreshLayout and a RecyclerView, each set
 * once in the constructor and read through public final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExchangeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * An ImageView, unlike the TextView titleRight of the buy-now binding in this package.
     */
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;
    /**
     * Parameters are in alphabetical order by field name, so refreshLayout, from slot 5, comes
     * first.
     */
    public ActivityExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvData
        , ImageView titleBack
        , LinearLayout titleLayout
        , ImageView titleRight
        , TextView titleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }
}
