/*
 * Holds typed references to twenty views of one layout. Several of them, such as contentLayout,
 * emptyLayout, layoutContentPrice and ivCover, are typed only as ViewGroup or View, while the rest
 * are concrete widgets including an ItemMenuLayout and a ShapeTextView. The subclass passes the
 * views to the single constructor in field order, and each is stored once in a public final field
 * after ViewDataBinding is set up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class RvAttentionGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actType;

  @NonNull
  public final TextView actTypeTv;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as ViewGroup, so callers can add or remove children without a cast, but a specific
   * layout class needs a cast.
   */
  @NonNull
  public final ViewGroup contentLayout;

  @NonNull
  public final ViewGroup emptyLayout;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView isDdXhTv;

  @NonNull
  public final ItemMenuLayout itemMenuLayout;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Declared as View rather than ImageView. Callers wanting image methods must cast, and a failed
   * cast shows the layout uses another view type.
   */
  @NonNull
  public final View ivCover;

  @NonNull
  public final ViewGroup layoutContentPrice;

  @NonNull
  public final TextView priceEndTv;

  @NonNull
  public final TextView priceStartTv;

  @NonNull
  public final ShapeTextView stvVipView;

  @NonNull
  public final TextView textContentPrice;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvIsGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopSign;

  @NonNull
  public final TextView unitTv;

  /**
   * The twenty view parameters must stay in the same order as the subclass's casts of bindings[1]
   * to bindings[20]. Two adjacent TextViews swapped would silently land in each other's fields.
   */
  public RvAttentionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actType, TextView actTypeTv, ConstraintLayout clContent, ViewGroup contentLayout,
      ViewGroup emptyLayout, ImageView imageEmpty, TextView isDdXhTv, ItemMenuLayout itemMenuLayout,
      ImageView ivCheck, View ivCover, ViewGroup layoutContentPrice, TextView priceEndTv,
      TextView priceStartTv, ShapeTextView stvVipView, TextView textContentPrice,
      TextView tvActionCancel, TextView tvIsGroup, TextView tvName, TextView tvShopSign,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actType = actType;
    this.actTypeTv = actTypeTv;
    this.clContent = clContent;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.imageEmpty = imageEmpty;
    this.isDdXhTv = isDdXhTv;
    this.itemMenuLayout = itemMenuLayout;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.layoutContentPrice = layoutContentPrice;
    this.priceEndTv = priceEndTv;
    this.priceStartTv = priceStartTv;
    this.stvVipView = stvVipView;
    this.textContentPrice = textContentPrice;
    this.tvActionCancel = tvActionCancel;
    this.tvIsGroup = tvIsGroup;
    this.tvName = tvName;
    this.tvShopSign = tvShopSign;
    this.unitTv = unitTv;
  }
}
