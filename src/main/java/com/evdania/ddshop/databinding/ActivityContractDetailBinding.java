/*
 * Exposes the contract detail screen's back ImageView as its only typed handle, set once by the
 * constructor from a subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  public ActivityContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }
}
