/*
 * Stores one public final reference for each of the shopping-cart layout's 28 bindable views, all
 * passed in through a single constructor. The implementing class fills these arguments from the
 * slots of the array that mapBindings builds, so the parameter order here and the cast order there
 * must stay matched. If two parameters of the same type were swapped, the code would still compile
 * but both fields would point at the wrong views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopingCartUpBinding extends ViewDataBinding {
    /**
     * Filled from slot 22, the slot that the implementing class's table assigns to
     * IdRes.all_price.
     */
    @NonNull
    public final com.evdania.ddshop.widget.ChangeTextSizeView allPrice;
        @NonNull
        public final android.widget.LinearLayout bottomLayout;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout clShoppingTitle;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout clvEmptyView;
        /**
         * Slot 19, mapped from IdRes.gridview; this is one of three RecyclerView fields, so take
         * care not to mix them up when reordering.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView gridview;
        @NonNull
        public final android.widget.ImageView ivBack;
        @NonNull
        public final android.widget.ImageView ivEmptyView;
        @NonNull
        public final android.widget.LinearLayout llRecommendLayout;
        @NonNull
        public final androidx.cardview.widget.CardView loseCard;
        @NonNull
        public final com.evdania.ddshop.widget.ChangeTextSizeView loseCardEmpty;
        /**
         * Slot 17, mapped from IdRes.lose_recycler.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView loseRecycler;
        @NonNull
        public final com.evdania.ddshop.widget.ChangeTextSizeView lostTextNum;
        /**
         * Slot 7, mapped from IdRes.nestedScrollView; nestedScrollViewlayout below comes from slot
         * 8.
         */
        @NonNull
        public final androidx.core.widget.NestedScrollView nestedScrollView;
        @NonNull
        public final android.widget.LinearLayout nestedScrollViewlayout;
        /**
         * Slot 13, mapped from IdRes.recyclerview.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerview;
        /**
         * Slot 6, mapped from IdRes.refreshLayout.
         */
        @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
        /**
         * Despite its name, this RelativeLayout sits in slot 1, mapped from IdRes.root_view; the
         * binding's root is statusView in slot 0.
         */
        @NonNull
        public final android.widget.RelativeLayout rootView;
        @NonNull
        public final com.ts_xiaoa.ts_widget.RichTextView rtvClearAllSelected;
        @NonNull
        public final com.ts_xiaoa.ts_widget.RichTextView rtvSelectAll;
        /**
         * Slot 0 is the layout root: it is the only field found by its binding tag rather than by
         * an ID.
         */
        @NonNull
        public final com.classic.common.MultipleStatusView statusView;
        @NonNull
        public final com.example.shapelibrary.widget.ShapeTextView stvDeleteSelectedGoods;
        @NonNull
        public final com.example.shapelibrary.widget.ShapeTextView stvRemoteToAttention;
        /**
         * Typed as plain View, so only View methods are available on it without a cast; it fills
         * slot 27, the last one.
         */
        @NonNull
        public final View topFrameview;
        @NonNull
        public final com.evdania.ddshop.widget.ChangeTextSizeView tvCancelAttention;
        /**
         * Slot 5; tvShoppingCarTitle, the other plain TextView field, comes from slot 4.
         */
        @NonNull
        public final android.widget.TextView tvShoppingCarEdit;
        @NonNull
        public final com.evdania.ddshop.widget.ChangeTextSizeView tvShoppingCarEmpty;
        @NonNull
        public final android.widget.TextView tvShoppingCarTitle;
        @NonNull
        public final com.evdania.ddshop.widget.ChangeTextSizeView tvShoppingEmptyGo;

    public FragmentShopingCartUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evdania.ddshop.widget.ChangeTextSizeView allPrice
        , android.widget.LinearLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout clShoppingTitle
        , androidx.constraintlayout.widget.ConstraintLayout clvEmptyView
        , androidx.recyclerview.widget.RecyclerView gridview
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEmptyView
        , android.widget.LinearLayout llRecommendLayout
        , androidx.cardview.widget.CardView loseCard
        , com.evdania.ddshop.widget.ChangeTextSizeView loseCardEmpty
        , androidx.recyclerview.widget.RecyclerView loseRecycler
        , com.evdania.ddshop.widget.ChangeTextSizeView lostTextNum
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.LinearLayout nestedScrollViewlayout
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rootView
        , com.ts_xiaoa.ts_widget.RichTextView rtvClearAllSelected
        , com.ts_xiaoa.ts_widget.RichTextView rtvSelectAll
        , com.classic.common.MultipleStatusView statusView
        , com.example.shapelibrary.widget.ShapeTextView stvDeleteSelectedGoods
        , com.example.shapelibrary.widget.ShapeTextView stvRemoteToAttention
        , View topFrameview
        , com.evdania.ddshop.widget.ChangeTextSizeView tvCancelAttention
        , android.widget.TextView tvShoppingCarEdit
        , com.evdania.ddshop.widget.ChangeTextSizeView tvShoppingCarEmpty
        , android.widget.TextView tvShoppingCarTitle
        , com.evdania.ddshop.widget.ChangeTextSizeView tvShoppingEmptyGo
    ) {
        // The constructor only assigns fields, so the views must already be found and cast before
        // this call; it does no null checks despite the NonNull annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.allPrice = allPrice;
        this.bottomLayout = bottomLayout;
        this.clShoppingTitle = clShoppingTitle;
        this.clvEmptyView = clvEmptyView;
        this.gridview = gridview;
        this.ivBack = ivBack;
        this.ivEmptyView = ivEmptyView;
        this.llRecommendLayout = llRecommendLayout;
        this.loseCard = loseCard;
        this.loseCardEmpty = loseCardEmpty;
        this.loseRecycler = loseRecycler;
        this.lostTextNum = lostTextNum;
        this.nestedScrollView = nestedScrollView;
        this.nestedScrollViewlayout = nestedScrollViewlayout;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.rtvClearAllSelected = rtvClearAllSelected;
        this.rtvSelectAll = rtvSelectAll;
        this.statusView = statusView;
        this.stvDeleteSelectedGoods = stvDeleteSelectedGoods;
        this.stvRemoteToAttention = stvRemoteToAttention;
        this.topFrameview = topFrameview;
        this.tvCancelAttention = tvCancelAttention;
        this.tvShoppingCarEdit = tvShoppingCarEdit;
        this.tvShoppingCarEmpty = tvShoppingCarEmpty;
        this.tvShoppingCarTitle = tvShoppingCarTitle;
        this.tvShoppingEmptyGo = tvShoppingEmptyGo;
    }
}
