/*
 * Holds final references to a close icon, a list and two text views of one layout, stored once by
 * the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGoodsServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent and tvTitle share a type, so only argument order keeps them apart; the subclass
   * passes them from slots 3 and 4.
   */
  public FragmentGoodsServiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvService, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvService = rvService;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
