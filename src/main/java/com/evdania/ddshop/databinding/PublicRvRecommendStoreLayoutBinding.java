/*
 * Offers typed access to five child views of a recommended store row: two ImageViews, ivStoreImage
 * and rvGoodsImage, and three TextViews, stvTipMsg, tvStoreName and tvTipMsg. Each is a public
 * final field assigned once in the constructor, in the same order as the Impl's slots 1 to 5.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PublicRvRecommendStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final ImageView rvGoodsImage;

  @NonNull
  public final TextView stvTipMsg;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTipMsg;

  public PublicRvRecommendStoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStoreImage, ImageView rvGoodsImage, TextView stvTipMsg,
      TextView tvStoreName, TextView tvTipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreImage = ivStoreImage;
    this.rvGoodsImage = rvGoodsImage;
    this.stvTipMsg = stvTipMsg;
    this.tvStoreName = tvStoreName;
    this.tvTipMsg = tvTipMsg;
  }
}
