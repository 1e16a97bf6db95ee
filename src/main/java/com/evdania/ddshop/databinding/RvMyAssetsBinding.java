/*
 * Holds an asset row's logo, arrow icon, inner layout and three text views (balance, balance name
 * and a details notice) as final fields set once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvMyAssetsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRithtArrows;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvCanNotShowDetails;

  /**
   * Parameter order decides which view ends up in which field. The subclass casts its slots 1 to 6
   * in this same order.
   */
  public RvMyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivRithtArrows, LinearLayout llRootView, TextView tvBalance,
      TextView tvBalanceName, TextView tvCanNotShowDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivRithtArrows = ivRithtArrows;
    this.llRootView = llRootView;
    this.tvBalance = tvBalance;
    this.tvBalanceName = tvBalanceName;
    this.tvCanNotShowDetails = tvCanNotShowDetails;
  }
}
