/*
 * Holds typed references to four views of a layout: a refresh container, a list, a status view and
 * a text view. The subclass finds them and passes them to the constructor, which stores each one
 * unchanged in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentCouponBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout contentView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final TextView tvSelectedCoupon;

    /**
     * The four view arguments are positional, and the subclass must pass them in exactly this
     * order.
     */
    public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout contentView, RecyclerView recyclerView, MultipleStatusView statusView, TextView tvSelectedCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.tvSelectedCoupon = tvSelectedCoupon;
    }
}
