/*
 * Holds the six views of a give item layout as final non-null fields: a close ImageView, a details
 * ImageView and its LinearLayout, and three TextViews for description, name and type. A concrete
 * subclass supplies them in this order, and the constructor forwards the base arguments to
 * ViewDataBinding before storing each view once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGiveItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoDetails;

  @NonNull
  public final LinearLayout llGoDetails;

  @NonNull
  public final TextView tvGiveDesc;

  @NonNull
  public final TextView tvGiveName;

  @NonNull
  public final TextView tvGoodsGiveDesType;

  public FragmentGiveItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivGoDetails, LinearLayout llGoDetails, TextView tvGiveDesc,
      TextView tvGiveName, TextView tvGoodsGiveDesType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGoDetails = ivGoDetails;
    this.llGoDetails = llGoDetails;
    this.tvGiveDesc = tvGiveDesc;
    this.tvGiveName = tvGiveName;
    this.tvGoodsGiveDesType = tvGoodsGiveDesType;
  }
}
