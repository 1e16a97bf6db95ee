/*
 * Holds the SeekBar of a banner indicator layout as a public final field, which a subclass
 * constructor fills once the view tree has been mapped.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsBannerIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  public ItemGoodsBannerIndicatorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }
}
