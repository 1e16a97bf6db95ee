/*
 * Holds the views of a chat list row as final fields set once by the subclass constructor: icon,
 * root layout, unread badge, content, time, shop name and a bottom divider.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvMessageChatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView stvMsgTranUnread;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Parameters are matched by position. The subclass passes llRootView from slot 0, the inflated
   * root itself.
   */
  public RvMessageChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsgIcon, LinearLayout llRootView, TextView stvMsgTranUnread, TextView tvContent,
      TextView tvMessageTime, TextView tvShopName, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgIcon = ivMsgIcon;
    this.llRootView = llRootView;
    this.stvMsgTranUnread = stvMsgTranUnread;
    this.tvContent = tvContent;
    this.tvMessageTime = tvMessageTime;
    this.tvShopName = tvShopName;
    this.viewBottomLine = viewBottomLine;
  }
}
