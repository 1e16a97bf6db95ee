/*
 * Holds typed references to four views of a layout: a LinearLayout, a refresh container, a list
 * and a text view. They are set once by a subclass constructor and kept in final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponUnusableBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNothing;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    public final TextView tvDate1;

    /**
     * The view arguments are positional, so the subclass must pass them in this order.
     */
    public FragmentCouponUnusableBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNothing, SmartRefreshLayout refreshLayout, RecyclerView rvCoupon, TextView tvDate1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNothing = llNothing;
        this.refreshLayout = refreshLayout;
        this.rvCoupon = rvCoupon;
        this.tvDate1 = tvDate1;
    }
}
