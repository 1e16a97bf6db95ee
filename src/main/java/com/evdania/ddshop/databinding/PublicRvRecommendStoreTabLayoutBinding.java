/*
 * Holds a typed reference to the ShapeTextView tab of a recommended store tab row, set once in the
 * constructor from the view the Impl subclass takes from slot 1.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PublicRvRecommendStoreTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvTab;

  public PublicRvRecommendStoreTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }
}
