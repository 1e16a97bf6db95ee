/*
 * Declares typed handles to the views of a search screen: a title bar with two back images, a
 * keyword entry area, a MultipleStatusView wrapping a SmartRefreshLayout with the result
 * RecyclerView, and a search-history section. A subclass finds these views and passes them to the
 * constructor. The constructor stores each one in a final field, so the handles never change after
 * construction.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class SearchInquiryActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView backIv1;
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final LinearLayout goodLayout;
    @NonNull
    public final MultipleStatusView multipleStatusView;
    @NonNull
    public final SmartRefreshLayout rlGridviewRefresh;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final LinearLayout searchHistoryParentLl;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final RecyclerView searchResultGv;
    @NonNull
    public final LinearLayout searchResultParentLl;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final ImageView showTypeIv;
    @NonNull
    public final TextView textKeywords;
    @NonNull
    public final TextView textKeywordsHint;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView tvCustomTitle;
    /**
     * The view parameters follow the same alphabetical order as the fields. Swapping two views of
     * the same type, such as backIv and backIv1 or any two TextViews, still compiles but binds the
     * wrong view.
     */
    public SearchInquiryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv, ImageView backIv1, ConstraintLayout clTitleLayout, LinearLayout goodLayout
        , MultipleStatusView multipleStatusView, SmartRefreshLayout rlGridviewRefresh, EditText searchEt
        , LinearLayout searchHistoryParentLl, LinearLayout searchLl, RecyclerView searchResultGv
        , LinearLayout searchResultParentLl, TextView searchTv, ImageView showTypeIv, TextView textKeywords
        , TextView textKeywordsHint, TextView tipTv, TextView tvCustomTitle
        ) {
        // Java requires this call first. It hands the component, the root and the observable-field
        // count to ViewDataBinding before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.clTitleLayout = clTitleLayout;
        this.goodLayout = goodLayout;
        this.multipleStatusView = multipleStatusView;
        this.rlGridviewRefresh = rlGridviewRefresh;
        this.searchEt = searchEt;
        this.searchHistoryParentLl = searchHistoryParentLl;
        this.searchLl = searchLl;
        this.searchResultGv = searchResultGv;
        this.searchResultParentLl = searchResultParentLl;
        this.searchTv = searchTv;
        this.showTypeIv = showTypeIv;
        this.textKeywords = textKeywords;
        this.textKeywordsHint = textKeywordsHint;
        this.tipTv = tipTv;
        this.tvCustomTitle = tvCustomTitle;
    }
}
