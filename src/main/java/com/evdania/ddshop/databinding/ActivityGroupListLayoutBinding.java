/*
 * Declares the views of the group list screen that callers use directly: a banner inside a card
 * and a constraint layout, a pull-to-refresh layout around a recycler view, an empty-state
 * container and three title images. The constructor only stores what it is given, and the
 * ViewDataBinding base keeps the root and the count of observable local fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final XBanner banner;

    @NonNull
    public final androidx.cardview.widget.CardView cardView2;

    @NonNull
    public final LinearLayout emptyLl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout llBanner;

    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView titleRight;

    @NonNull
    public final ImageView titleShare;

    /**
     * Each widget argument is stored unchanged in a final field, so the caller must pass the views
     * in exactly this order. The fields are marked non-null, so every one is expected to be
     * supplied.
     */
    public ActivityGroupListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XBanner banner
        , androidx.cardview.widget.CardView cardView2
        , LinearLayout emptyLl
        , ImageView ivBack
        , ConstraintLayout llBanner
        , LinearLayout llRootView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ImageView titleRight
        , ImageView titleShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardView2 = cardView2;
        this.emptyLl = emptyLl;
        this.ivBack = ivBack;
        this.llBanner = llBanner;
        this.llRootView = llRootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleRight = titleRight;
        this.titleShare = titleShare;
    }

}
