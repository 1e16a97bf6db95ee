/*
 * Exposes a message list row's icon, inner relative layout, unread badge and title as final fields
 * set once from the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView stvMsgTranUnread;

  @NonNull
  public final TextView tvMsgTransTitle;

  /**
   * rlRootView is a child of the row, not the inflated root, and the subclass passes it from its
   * own mapped slot.
   */
  public RvMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsgIcon, RelativeLayout rlRootView, TextView stvMsgTranUnread,
      TextView tvMsgTransTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgIcon = ivMsgIcon;
    this.rlRootView = rlRootView;
    this.stvMsgTranUnread = stvMsgTranUnread;
    this.tvMsgTransTitle = tvMsgTransTitle;
  }
}
