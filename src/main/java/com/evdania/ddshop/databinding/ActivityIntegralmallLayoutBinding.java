/*
 * Holds references to an integral mall layout. The layout includes three nested bindings for
 * included layouts (ad images, the default header and a mall recommendation block), a banner, a
 * tab indicator with a view pager, three recycler views, a refresh layout, and several image,
 * layout and text views. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores each argument in its final field; no bindable variables or
 * update logic are declared.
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
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIntegralmallLayoutBinding extends ViewDataBinding {
  /**
   * adImages, headerLayout and mallRecommendation are bindings of included layouts, not views;
   * each one's fields reach the views inside that include.
   */
  @NonNull
  public final IntegralmallAdImagesBinding adImages;

  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final XBanner integralBanner;

  @NonNull
  public final ImageView ivToSign;

  @NonNull
  public final ImageView ivToSignClose;

  @NonNull
  public final LinearLayout llIntegralBanner;

  /**
   * Despite its ll prefix, this field is typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llRootView;

  @NonNull
  public final LayoutMallRecommendationBinding mallRecommendation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewKingClass;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlCategoryStoreGoods;

  @NonNull
  public final RelativeLayout rlToSign;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow alphabetical field order, and several share a type: three RecyclerView, plus
   * two each of ImageView, LinearLayout and RelativeLayout. Swapping positions within a type
   * compiles but binds the wrong fields.
   */
  public ActivityIntegralmallLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IntegralmallAdImagesBinding adImages,
      LayoutDefaultHeaderBinding headerLayout, XBanner integralBanner, ImageView ivToSign,
      ImageView ivToSignClose, LinearLayout llIntegralBanner, RelativeLayout llRootView,
      LayoutMallRecommendationBinding mallRecommendation, RecyclerView recyclerView,
      RecyclerView recyclerViewKingClass, SmartRefreshLayout refreshLayout,
      RecyclerView rlCategoryStoreGoods, RelativeLayout rlToSign, LinearLayout searchLl,
      TextView searchTv, MagicIndicator tabLayout, ViewPager viewpager) {
    // Must run first; afterwards each argument is stored unchanged in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.adImages = adImages;
    this.headerLayout = headerLayout;
    this.integralBanner = integralBanner;
    this.ivToSign = ivToSign;
    this.ivToSignClose = ivToSignClose;
    this.llIntegralBanner = llIntegralBanner;
    this.llRootView = llRootView;
    this.mallRecommendation = mallRecommendation;
    this.recyclerView = recyclerView;
    this.recyclerViewKingClass = recyclerViewKingClass;
    this.refreshLayout = refreshLayout;
    this.rlCategoryStoreGoods = rlCategoryStoreGoods;
    this.rlToSign = rlToSign;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}
