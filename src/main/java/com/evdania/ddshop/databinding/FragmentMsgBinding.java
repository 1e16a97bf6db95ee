/*
 * Holds typed references to one fragment layout's views: fifteen views plus a nested binding for
 * an included layout. The concrete subclass finds each of them and passes them to the constructor,
 * which stores each one once in a final field. The layout has no data variables, so this class
 * only holds views on top of ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivMsgSettingClose;

  @NonNull
  public final LinearLayout llMessageType;

  @NonNull
  public final LinearLayout llMsgClearUnreadMsg;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final View noNetworkRetryView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMsgContent;

  @NonNull
  public final ShapeLinearLayout sllMsgNoticeSetting;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvMsgSettingOpen;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final View viewTopView;

  /**
   * The arguments are positional, and several share a type: three LinearLayouts, two
   * RecyclerViews, two TextViews and two Views. Swapping two of the same type still compiles but
   * stores the wrong view. The subclass passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  public FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, ImageView ivMsgSettingClose, LinearLayout llMessageType,
      LinearLayout llMsgClearUnreadMsg, LinearLayout llSettings, View noNetworkRetryView,
      RecyclerView recyclerView, RecyclerView recyclerViewMessage, SmartRefreshLayout refreshLayout,
      RelativeLayout rlMsgContent, ShapeLinearLayout sllMsgNoticeSetting,
      MultipleStatusView statusView, ShapeTextView stvMsgSettingOpen, TextView titleBack,
      TextView titleLayout, View viewTopView) {
    // The superclass must be set up before any field is written. After that each field is assigned
    // once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivMsgSettingClose = ivMsgSettingClose;
    this.llMessageType = llMessageType;
    this.llMsgClearUnreadMsg = llMsgClearUnreadMsg;
    this.llSettings = llSettings;
    this.noNetworkRetryView = noNetworkRetryView;
    this.recyclerView = recyclerView;
    this.recyclerViewMessage = recyclerViewMessage;
    this.refreshLayout = refreshLayout;
    this.rlMsgContent = rlMsgContent;
    this.sllMsgNoticeSetting = sllMsgNoticeSetting;
    this.statusView = statusView;
    this.stvMsgSettingOpen = stvMsgSettingOpen;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.viewTopView = viewTopView;
  }
}
