/*
 * Holds the views of a trial-centre screen. These are a title bar with back and share buttons, a
 * search row, an XBanner, a scroll view, a RecyclerView inside a SmartRefreshLayout, and a
 * back-to-top image. The constructor just stores the eighteen views it receives in final fields,
 * in argument order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTrialCenterBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  /**
   * bg1 and bg2 are plain View, so only base View methods are available on them without a cast.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * ObservableScrollView is this app's own widget type and is kept as that type, so its own
   * methods can be called directly.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvIconMsgTj;

  /**
   * Eighteen views follow _localFieldCount. Several share a type, such as the ImageViews and
   * TextViews, so arguments out of order would compile and bind the wrong view.
   */
  public ActivityTrialCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, View bg1, View bg2, CardView cardView2, ConstraintLayout constraintLayout,
      ImageView imageBackTop, ImageView ivIcon3, ImageView ivIcon4, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout, ObservableScrollView scrollview, LinearLayout searchLl,
      TextView searchTv, ImageView titleBack, RelativeLayout titleLayout, ImageView titleShare,
      TextView titleTitle, TextView tvIconMsgTj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.cardView2 = cardView2;
    this.constraintLayout = constraintLayout;
    this.imageBackTop = imageBackTop;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleShare = titleShare;
    this.titleTitle = titleTitle;
    this.tvIconMsgTj = tvIconMsgTj;
  }
}
