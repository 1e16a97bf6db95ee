/*
 * Holds typed, non-null references to an address line, a number and a divider of an address row.
 * The concrete subclass passes these three views to the constructor, which stores them after the
 * base binding is initialized.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemPersonalInfoIpAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View viewDividerLine;

  public RvItemPersonalInfoIpAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvNumber, View viewDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvNumber = tvNumber;
    this.viewDividerLine = viewDividerLine;
  }
}
