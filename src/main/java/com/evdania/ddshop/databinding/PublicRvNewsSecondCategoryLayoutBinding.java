/*
 * Keeps a typed reference to the ShapeTextView subtitle of a second-level news category row, set
 * once by the constructor from the view the Impl subclass maps.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PublicRvNewsSecondCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvCategorySubtitle;

  public PublicRvNewsSecondCategoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView stvCategorySubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvCategorySubtitle = stvCategorySubtitle;
  }
}
