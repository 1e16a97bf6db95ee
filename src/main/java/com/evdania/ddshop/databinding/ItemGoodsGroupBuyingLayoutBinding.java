/*
 * Exposes eight views of a group-buying item as public final fields. These are an avatar strip
 * with its default image and ellipsis, their container, and four ChangeTextSizeView labels. A
 * subclass constructor passes in each view already cast from the mapped array, and the fields
 * never change after that.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;

public abstract class ItemGoodsGroupBuyingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DiscussionAvatarView ivGroup;

  @NonNull
  public final ImageView ivGroupDefault;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ChangeTextSizeView tvAreaLimit;

  @NonNull
  public final ChangeTextSizeView tvClickBtn;

  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final ChangeTextSizeView tvSurplusNumber;

  @NonNull
  public final ChangeTextSizeView tvTime;

  public ItemGoodsGroupBuyingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscussionAvatarView ivGroup, ImageView ivGroupDefault,
      LinearLayout llGroup, ChangeTextSizeView tvAreaLimit, ChangeTextSizeView tvClickBtn,
      TextView tvEllipsis, ChangeTextSizeView tvSurplusNumber, ChangeTextSizeView tvTime) {
    // The base class uses _localFieldCount to size its table of observed fields. The implementing
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroup = ivGroup;
    this.ivGroupDefault = ivGroupDefault;
    this.llGroup = llGroup;
    this.tvAreaLimit = tvAreaLimit;
    this.tvClickBtn = tvClickBtn;
    this.tvEllipsis = tvEllipsis;
    this.tvSurplusNumber = tvSurplusNumber;
    this.tvTime = tvTime;
  }
}
