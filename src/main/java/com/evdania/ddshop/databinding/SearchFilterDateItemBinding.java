/*
 * Binding base exposing one ShapeTextView, stvDate, as a public final field set once by the
 * constructor. The local field count passes straight to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class SearchFilterDateItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvDate;

  public SearchFilterDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView stvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvDate = stvDate;
  }
}
