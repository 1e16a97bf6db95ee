/*
 * Keeps final references to a LinearLayout and two TextViews from an inflated layout; a subclass
 * looks them up and passes them to the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodDetailsIndex12PriceDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextView parameters share a type, so swapping them compiles but binds the wrong views.
   */
  public ItemGoodDetailsIndex12PriceDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, TextView tvPriceDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvPriceDescription = tvPriceDescription;
    this.tvTitle = tvTitle;
  }
}
