/*
 * Abstract holder for the category screen layout, exposing its views and two included layouts as
 * public final fields. The implementing subclass passes all fifteen references through the one
 * constructor, in parameter order. Callers then reach each view through these fields.
 * categoryLayoutTopFlow and errorCodeView hold the binding objects of included layouts rather than
 * views, so the views inside them are reached through those bindings.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentCategoryLayoutBinding extends ViewDataBinding {
    /**
     * Binding of the included top-flow layout, which the subclass treats as a child binding.
     */
    @NonNull
    public final PopCategoryTopFlowBinding categoryLayoutTopFlow;
    @NonNull
    public final SmartRefreshLayout categoryRefresh;
    @NonNull
    public final LinearLayout contentView;
    /**
     * Binding of the included layout that serves as the error view.
     */
    @NonNull
    public final CustomIndustryChainViewBinding errorCodeView;
    @NonNull
    public final ImageView ivMagnifyingGlass;
    @NonNull
    public final ImageView ivTopCategoryMore;
    @NonNull
    public final ShapeLinearLayout llSearch;
    @NonNull
    public final LinearLayout llTopSearch;
    @NonNull
    public final LinearLayout llTopTag;
    @NonNull
    public final RecyclerView recyclerViewLeft;
    @NonNull
    public final RecyclerView recyclerViewRight;
    @NonNull
    public final RecyclerView recyclerviewTopTag;
    @NonNull
    public final RelativeLayout rootview;
    @NonNull
    public final MultipleStatusView statusView;
    /**
     * The field name keeps the spelling of the layout id viewfilpper.
     */
    @NonNull
    public final ViewFlipper viewfilpper;

    /**
     * Parameter order is not the slot order of the views. A subclass must pass each argument at
     * its matching position, because three parameters share the RecyclerView type and three share
     * LinearLayout, so a swap would compile and put the wrong view in a field.
     */
    public FragmentCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PopCategoryTopFlowBinding categoryLayoutTopFlow, SmartRefreshLayout categoryRefresh,
            LinearLayout contentView, CustomIndustryChainViewBinding errorCodeView, ImageView ivMagnifyingGlass,
            ImageView ivTopCategoryMore, ShapeLinearLayout llSearch, LinearLayout llTopSearch,
            LinearLayout llTopTag, RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight,
            RecyclerView recyclerviewTopTag, RelativeLayout rootview, MultipleStatusView statusView,
            ViewFlipper viewfilpper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLayoutTopFlow = categoryLayoutTopFlow;
        this.categoryRefresh = categoryRefresh;
        this.contentView = contentView;
        this.errorCodeView = errorCodeView;
        this.ivMagnifyingGlass = ivMagnifyingGlass;
        this.ivTopCategoryMore = ivTopCategoryMore;
        this.llSearch = llSearch;
        this.llTopSearch = llTopSearch;
        this.llTopTag = llTopTag;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewRight = recyclerViewRight;
        this.recyclerviewTopTag = recyclerviewTopTag;
        this.rootview = rootview;
        this.statusView = statusView;
        this.viewfilpper = viewfilpper;
    }
}
