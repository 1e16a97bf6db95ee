/*
 * Exposes the one TextView of a news category row as a public final field. The Impl subclass
 * passes it in after mapping the inflated tree, and it is never reassigned.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PublicRvNewsCateShowDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNewName;

  public PublicRvNewsCateShowDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewName = tvNewName;
  }
}
