/*
 * Exposes fifty-three views of one layout as public final fields, typed to the widgets the layout
 * holds: plain LinearLayouts, TextViews and ImageViews alongside RecyclerViews, a ViewPager, an
 * EditText and widgets from other packages such as MagicIndicator, ZFlowLayout, MyGridView and
 * ShapeTextView. Fields and constructor parameters follow the same alphabetical order. The
 * constructor assigns each one once after handing the shared state to ViewDataBinding. The
 * concrete subclass supplies the views from its mapped bindings array, so the position of each
 * parameter has to match the slot it is cast from there.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Declared only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View backIv1;

  /**
   * The only ConstraintLayout among the fields.
   */
  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final LinearLayout comprehensiveSortLl;

  @NonNull
  public final TextView comprehensiveSortTv;

  /**
   * Typed as plain View, like backIv1, goodsOtherAttribute and viewCategoryAndBrandDivider.
   */
  @NonNull
  public final View deleteHistory;

  @NonNull
  public final ImageView eyeCloseIv;

  @NonNull
  public final ImageView eyeOpenIv;

  /**
   * One of two MagicIndicator fields; tabLayout is the other.
   */
  @NonNull
  public final MagicIndicator filtrateIndicator;

  @NonNull
  public final LinearLayout filtrateLl;

  @NonNull
  public final View goodsOtherAttribute;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOriginal;

  /**
   * First of four RecyclerViews; the others are recyclerBrand, recyclerCategory and
   * recyclerOtherAttribute. Each needs its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView keywordlist;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAiSearchLayout;

  @NonNull
  public final LinearLayout llCategoryAndBrand;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llGoodsFilterLayout;

  @NonNull
  public final LinearLayout llIconCategory;

  @NonNull
  public final LinearLayout llNormalCategory;

  @NonNull
  public final LinearLayout llSearchFind;

  /**
   * ZFlowLayout comes from the app's widget.upflow package, not from the platform.
   */
  @NonNull
  public final ZFlowLayout mFlowLayout;

  @NonNull
  public final LinearLayout originalLl;

  @NonNull
  public final TextView originalTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerOtherAttribute;

  @NonNull
  public final LinearLayout salesVolumeLl;

  @NonNull
  public final TextView salesVolumeTv;

  /**
   * MyGridView is an app widget class, so its behavior is defined in com.evdania.ddshop.widget.
   */
  @NonNull
  public final MyGridView searchDiscoverGv;

  /**
   * The only EditText, and so the only field here that takes typed input.
   */
  @NonNull
  public final EditText searchEt;

  /**
   * Typed as ViewGroup, so child views can be added or removed without knowing the concrete layout
   * class.
   */
  @NonNull
  public final ViewGroup searchHistoryLayout;

  @NonNull
  public final LinearLayout searchHistoryParentLl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchResultParentLl;

  /**
   * ShapeTextView comes from com.example.shapelibrary, outside the app's own widgets.
   */
  @NonNull
  public final ShapeTextView searchTv;

  @NonNull
  public final ImageView showTypeIv;

  @NonNull
  public final TextView sllClearText;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textGoneContent;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final View viewCategoryAndBrandDivider;

  @NonNull
  public final LinearLayout viewOriginalLl;

  /**
   * Uses the androidx.viewpager ViewPager, which takes a PagerAdapter to supply pages.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes arguments from bindings slots 1 to 53 in this exact order. Since many
   * parameters share a type, a misordered argument still compiles and silently puts a view in the
   * wrong field.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View backIv1, ConstraintLayout clContentLayout,
      LinearLayout comprehensiveSortLl, TextView comprehensiveSortTv, View deleteHistory,
      ImageView eyeCloseIv, ImageView eyeOpenIv, MagicIndicator filtrateIndicator,
      LinearLayout filtrateLl, View goodsOtherAttribute, ImageView imageDown, ImageView imageUp,
      ImageView ivAiIcon, ImageView ivMenu, ImageView ivOriginal, RecyclerView keywordlist,
      LinearLayout llActivity, LinearLayout llAiSearchLayout, LinearLayout llCategoryAndBrand,
      LinearLayout llGoodsContainer, LinearLayout llGoodsFilterLayout, LinearLayout llIconCategory,
      LinearLayout llNormalCategory, LinearLayout llSearchFind, ZFlowLayout mFlowLayout,
      LinearLayout originalLl, TextView originalTv, LinearLayout priceLl, TextView priceTv,
      RecyclerView recyclerBrand, RecyclerView recyclerCategory,
      RecyclerView recyclerOtherAttribute, LinearLayout salesVolumeLl, TextView salesVolumeTv,
      MyGridView searchDiscoverGv, EditText searchEt, ViewGroup searchHistoryLayout,
      LinearLayout searchHistoryParentLl, LinearLayout searchLl, LinearLayout searchResultParentLl,
      ShapeTextView searchTv, ImageView showTypeIv, TextView sllClearText, MagicIndicator tabLayout,
      TextView textGoneContent, TextView textKeywords, TextView tvAiName, TextView tvBrandTitle,
      TextView tvCategoryTitle, View viewCategoryAndBrandDivider, LinearLayout viewOriginalLl,
      ViewPager viewPager) {
    // Must run first, as Java requires, so the base class holds the root and component before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.clContentLayout = clContentLayout;
    this.comprehensiveSortLl = comprehensiveSortLl;
    this.comprehensiveSortTv = comprehensiveSortTv;
    this.deleteHistory = deleteHistory;
    this.eyeCloseIv = eyeCloseIv;
    this.eyeOpenIv = eyeOpenIv;
    this.filtrateIndicator = filtrateIndicator;
    this.filtrateLl = filtrateLl;
    this.goodsOtherAttribute = goodsOtherAttribute;
    this.imageDown = imageDown;
    this.imageUp = imageUp;
    this.ivAiIcon = ivAiIcon;
    this.ivMenu = ivMenu;
    this.ivOriginal = ivOriginal;
    this.keywordlist = keywordlist;
    this.llActivity = llActivity;
    this.llAiSearchLayout = llAiSearchLayout;
    this.llCategoryAndBrand = llCategoryAndBrand;
    this.llGoodsContainer = llGoodsContainer;
    this.llGoodsFilterLayout = llGoodsFilterLayout;
    this.llIconCategory = llIconCategory;
    this.llNormalCategory = llNormalCategory;
    this.llSearchFind = llSearchFind;
    this.mFlowLayout = mFlowLayout;
    this.originalLl = originalLl;
    this.originalTv = originalTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.recyclerBrand = recyclerBrand;
    this.recyclerCategory = recyclerCategory;
    this.recyclerOtherAttribute = recyclerOtherAttribute;
    this.salesVolumeLl = salesVolumeLl;
    this.salesVolumeTv = salesVolumeTv;
    this.searchDiscoverGv = searchDiscoverGv;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.showTypeIv = showTypeIv;
    this.sllClearText = sllClearText;
    this.tabLayout = tabLayout;
    this.textGoneContent = textGoneContent;
    this.textKeywords = textKeywords;
    this.tvAiName = tvAiName;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.viewCategoryAndBrandDivider = viewCategoryAndBrandDivider;
    this.viewOriginalLl = viewOriginalLl;
    this.viewPager = viewPager;
  }
}
