/*
 * Holds final public references to fifteen id-carrying views of a layout. These are image views, a
 * RelativeLayout, plain TextViews, two ShapeTextViews and several ChangeTextSizeViews. A subclass
 * finds the views and passes them to the constructor, which forwards the binding component, root
 * and observed-field count to ViewDataBinding and then stores each view once, never reassigning
 * it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class ActivitySettingTestSizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoodsThumb;

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final ShapeTextView tvBigSize;

    @NonNull
    public final ChangeTextSizeView tvBigTips;

    @NonNull
    public final ChangeTextSizeView tvGoodsName;

    @NonNull
    public final ShapeTextView tvNormalSize;

    @NonNull
    public final ChangeTextSizeView tvPrice1;

    @NonNull
    public final ChangeTextSizeView tvPrice2;

    @NonNull
    public final ChangeTextSizeView tvPrice3;

    @NonNull
    public final ChangeTextSizeView tvPrice4;

    @NonNull
    public final ChangeTextSizeView tvSmallTips;

    /**
     * Parameters follow alphabetical field order. Several neighbours share a type, such as
     * tvPrice1 to tvPrice4, so the compiler will not flag two swapped arguments and the order must
     * be kept by hand.
     */
    public ActivitySettingTestSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoodsThumb,
            ImageView ivTitleRight, ImageView titleBack, RelativeLayout titleLayout, TextView titleRight,
            TextView titleTitle, ShapeTextView tvBigSize, ChangeTextSizeView tvBigTips,
            ChangeTextSizeView tvGoodsName, ShapeTextView tvNormalSize, ChangeTextSizeView tvPrice1,
            ChangeTextSizeView tvPrice2, ChangeTextSizeView tvPrice3, ChangeTextSizeView tvPrice4,
            ChangeTextSizeView tvSmallTips) {
        // _localFieldCount is forwarded unchanged and sets how many observable fields the base
        // class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsThumb = ivGoodsThumb;
        this.ivTitleRight = ivTitleRight;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvBigSize = tvBigSize;
        this.tvBigTips = tvBigTips;
        this.tvGoodsName = tvGoodsName;
        this.tvNormalSize = tvNormalSize;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvSmallTips = tvSmallTips;
    }
}
