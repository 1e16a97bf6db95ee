/*
 * Declares typed handles to five LinearLayouts, clRootLayout and four others, which the
 * constructor stores once in final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonActivityAuctionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clRootLayout;
    @NonNull
    public final LinearLayout llMyAuction;
    @NonNull
    public final LinearLayout llMyDesposite;
    @NonNull
    public final LinearLayout llMyHelp;
    @NonNull
    public final LinearLayout llMyVip;
    /**
     * All five parameters share one type. Their alphabetical order, matching the fields, is the
     * only thing that keeps each view in the right field.
     */
    public SkeletonActivityAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clRootLayout, LinearLayout llMyAuction, LinearLayout llMyDesposite
        , LinearLayout llMyHelp, LinearLayout llMyVip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.llMyAuction = llMyAuction;
        this.llMyDesposite = llMyDesposite;
        this.llMyHelp = llMyHelp;
        this.llMyVip = llMyVip;
    }
}
