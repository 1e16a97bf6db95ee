/*
 * Exposes twelve typed, final view references for the goods dialog: three TextViews, one
 * ImageView, four LinearLayouts, two RecyclerViews and two RelativeLayouts. A subclass fills them
 * once from a mapped view array, and calling code reads these fields instead of looking views up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogViewerGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView explainingTv;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llShopGoods;

  @NonNull
  public final LinearLayout llShowWechat;

  /**
   * Two RecyclerViews are kept; recyclerView1 and recyclerView2 come from different ids in the
   * layout.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlDialogContent;

  @NonNull
  public final RelativeLayout rlShopDetails;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvShopName;

  public DialogViewerGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explainingTv, ImageView ivCloseDialog, LinearLayout llContainer,
      LinearLayout llMyOrder, LinearLayout llShopGoods, LinearLayout llShowWechat,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RelativeLayout rlDialogContent,
      RelativeLayout rlShopDetails, TextView tvEmpty, TextView tvShopName) {
    // The superclass is initialized with the component, root and local field count before the
    // twelve assignments; since parameter order decides which view lands in which field, the
    // subclass must pass its slots in the same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.explainingTv = explainingTv;
    this.ivCloseDialog = ivCloseDialog;
    this.llContainer = llContainer;
    this.llMyOrder = llMyOrder;
    this.llShopGoods = llShopGoods;
    this.llShowWechat = llShowWechat;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rlDialogContent = rlDialogContent;
    this.rlShopDetails = rlShopDetails;
    this.tvEmpty = tvEmpty;
    this.tvShopName = tvShopName;
  }
}
