/*
 * Holds the industry-of-interest screen's views: a nested header binding, a recycler view for the
 * data and a confirm button. The header is itself a binding object rather than a view, so its own
 * views are reached through it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityIndustryOfInterestBinding extends ViewDataBinding {

    @NonNull
    public final LayoutDefaultHeaderBinding headerLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final ShapeTextView tvConfirm;

    public ActivityIndustryOfInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutDefaultHeaderBinding headerLayout
        , RecyclerView rvData
        , ShapeTextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.rvData = rvData;
        this.tvConfirm = tvConfirm;
    }

}
