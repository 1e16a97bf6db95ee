/*
 * Declares the public view references for the trial goods detail screen, including a nested
 * binding for an included skeleton layout rather than a view. A generated subclass supplies every
 * reference through the constructor. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores each argument in its matching final field.
 * Because the fields are final and non-null, callers can read them directly once the binding
 * exists.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTryGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final CollapsingToolbarLayout colltlayout;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteMenu;

  @NonNull
  public final ImageView ivWhiteShare;

  /**
   * This is a child binding, not a view: its own views are reached through its fields, and the
   * subclass tracks it as observed local field 0.
   */
  @NonNull
  public final SkeletonActivityTryGoodsBinding loadingView;

  @NonNull
  public final LinearLayout lvReport;

  /**
   * The subclass takes this from slot 0 of its bindings array, so it is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlBottomBtnUpload;

  /**
   * This is slot 1 in the subclass, the view into which the skeleton layout is included.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Despite the name, the subclass reads this from slot 3, an id'd view below the root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeTextView stvAddReport;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvAddCar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final ShapeTextView tvGoodsBuy;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportNumber;

  @NonNull
  public final SuperViewPager viewPager;

  /**
   * The argument order must match the positional casts in the subclass constructor. Swapping two
   * views of the same type would compile and silently store them in the wrong fields.
   */
  public ActivityTryGoodsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout bannerParent,
      CoordinatorLayout clContentLayout, CollapsingToolbarLayout colltlayout,
      AppBarLayout homeAppbarLayout, ImageView ivBack, ImageView ivMenu, ImageView ivShare,
      ImageView ivWhiteBack, ImageView ivWhiteMenu, ImageView ivWhiteShare,
      SkeletonActivityTryGoodsBinding loadingView, LinearLayout lvReport,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBottomBtn,
      RelativeLayout rlBottomBtnUpload, RelativeLayout rlContent, LinearLayout rootLayout,
      ShapeTextView stvAddReport, TabIndicatorLayout tabIndicator, MagicIndicator tabLayout,
      ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle, Toolbar toolbar,
      ShapeTextView tvAddCar, TextView tvContent, TextView tvDetails, ShapeTextView tvGoodsBuy,
      TextView tvReport, TextView tvReportNumber, SuperViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
    // loadingView.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clContentLayout = clContentLayout;
    this.colltlayout = colltlayout;
    this.homeAppbarLayout = homeAppbarLayout;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteMenu = ivWhiteMenu;
    this.ivWhiteShare = ivWhiteShare;
    // Stored like the views; the subclass later registers it with setContainedBinding.
    this.loadingView = loadingView;
    this.lvReport = lvReport;
    this.refreshLayout = refreshLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.rlBottomBtnUpload = rlBottomBtnUpload;
    this.rlContent = rlContent;
    this.rootLayout = rootLayout;
    this.stvAddReport = stvAddReport;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.toolbar = toolbar;
    this.tvAddCar = tvAddCar;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvGoodsBuy = tvGoodsBuy;
    this.tvReport = tvReport;
    this.tvReportNumber = tvReportNumber;
    this.viewPager = viewPager;
  }
}
