/*
 * Abstract binding holding an ImageView and a TextView as public final fields, each stored once
 * after ViewDataBinding is set up with the component, root and local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtherAttrsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvAttrName;

  public OtherAttrsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectedIcon, TextView tvAttrName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvAttrName = tvAttrName;
  }
}
