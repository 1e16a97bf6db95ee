/*
 * Holds one typed handle, a Banner, which a subclass finds in the layout and passes to the
 * constructor to store in the final field banner0.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class PublicMineMenuAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner0;

  public PublicMineMenuAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner0 = banner0;
  }
}
