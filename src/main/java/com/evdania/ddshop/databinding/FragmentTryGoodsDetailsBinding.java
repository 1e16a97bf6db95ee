/*
 * Holds references to 45 views of one layout as public final fields: text, image, list, container,
 * scroll and web views. Each field is set exactly once in the constructor, in the order the fields
 * are declared, and none can be reassigned afterwards. A subclass maps the inflated tree and
 * passes the views in, so this class only stores them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * The class is abstract: the subclass supplies the views and implements the rebind methods of
 * ViewDataBinding.
 */
public abstract class FragmentTryGoodsDetailsBinding extends ViewDataBinding {
  /**
   * There are four ImageViews, ivTryGoodsIfGetPrize and the numbered ivTryLProgress0 to
   * ivTryLProgress2; each is a separate view and is set on its own.
   */
  @NonNull
  public final ImageView ivTryGoodsIfGetPrize;

  @NonNull
  public final ImageView ivTryLProgress0;

  @NonNull
  public final ImageView ivTryLProgress1;

  @NonNull
  public final ImageView ivTryLProgress2;

  /**
   * Eleven fields with the ll prefix follow; ten of them are LinearLayout.
   */
  @NonNull
  public final LinearLayout llDayLayout;

  @NonNull
  public final LinearLayout llNeedLoginShow;

  @NonNull
  public final LinearLayout llPriceDescription;

  @NonNull
  public final LinearLayout llTimeLayout;

  @NonNull
  public final LinearLayout llTryGoodsDetails;

  @NonNull
  public final LinearLayout llTryGoodsDetailsTime;

  @NonNull
  public final LinearLayout llTryGoodsDetailsWuliu;

  /**
   * This one is declared as RelativeLayout even though it shares the ll prefix with the
   * LinearLayout fields, so methods that exist only on LinearLayout cannot be called on it without
   * a cast.
   */
  @NonNull
  public final RelativeLayout llTryGoodsOpenPrizeNumber;

  @NonNull
  public final LinearLayout llTryGoodsOpenPrizePerson;

  @NonNull
  public final LinearLayout llTryLProgress;

  @NonNull
  public final LinearLayout llTryPeopleDesc;

  /**
   * This is the only NestedScrollView, and the subclass takes it from slot 0.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * There are two RecyclerViews, recyclerviewPrizeNumberList and recyclerviewPrizePeoplelist; each
   * shows nothing until caller code gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerviewPrizeNumberList;

  @NonNull
  public final RecyclerView recyclerviewPrizePeoplelist;

  @NonNull
  public final RelativeLayout rlTryGoodsGetNumbers;

  @NonNull
  public final RelativeLayout rlTryGoodsWaitNumbers;

  /**
   * Both slvTryLProgressLine fields are typed as ShapeTextView from com.example.shapelibrary
   * rather than as TextView, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final ShapeTextView slvTryLProgressLine0;

  @NonNull
  public final ShapeTextView slvTryLProgressLine1;

  /**
   * Twenty-two TextViews follow, from tvApplyNumber to tvWaitPrizeNumber; the Day, Hour, Minute
   * and Second ...Decade fields are four separate views, each written on its own.
   */
  @NonNull
  public final TextView tvApplyNumber;

  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvDayTipMsg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketPriceUnit;

  @NonNull
  public final TextView tvMinuteDecade;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvSecondDecade;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvStatusDesWuliu;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvTryGoodsDes;

  @NonNull
  public final TextView tvTryGoodsGetNumberDes;

  @NonNull
  public final TextView tvTryGoodsNumberTitle;

  @NonNull
  public final TextView tvTryGoodsOpenPrizeDes;

  @NonNull
  public final TextView tvTryGoodsTitle;

  @NonNull
  public final TextView tvTryNumber;

  @NonNull
  public final TextView tvTryPeopleNumber;

  @NonNull
  public final TextView tvWaitPrizeNumber;

  /**
   * The WebView is the last field and the last constructor argument, and it shows nothing until
   * caller code loads content into it.
   */
  @NonNull
  public final WebView webContent;

  /**
   * Forty-five view arguments follow _localFieldCount in the same order as the fields are
   * declared. Many of them share a type, so swapping two arguments of the same type would still
   * compile and quietly store each view in the other's field.
   */
  public FragmentTryGoodsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTryGoodsIfGetPrize, ImageView ivTryLProgress0,
      ImageView ivTryLProgress1, ImageView ivTryLProgress2, LinearLayout llDayLayout,
      LinearLayout llNeedLoginShow, LinearLayout llPriceDescription, LinearLayout llTimeLayout,
      LinearLayout llTryGoodsDetails, LinearLayout llTryGoodsDetailsTime,
      LinearLayout llTryGoodsDetailsWuliu, RelativeLayout llTryGoodsOpenPrizeNumber,
      LinearLayout llTryGoodsOpenPrizePerson, LinearLayout llTryLProgress,
      LinearLayout llTryPeopleDesc, NestedScrollView nestedScrollView,
      RecyclerView recyclerviewPrizeNumberList, RecyclerView recyclerviewPrizePeoplelist,
      RelativeLayout rlTryGoodsGetNumbers, RelativeLayout rlTryGoodsWaitNumbers,
      ShapeTextView slvTryLProgressLine0, ShapeTextView slvTryLProgressLine1,
      TextView tvApplyNumber, TextView tvDayDecade, TextView tvDayTipMsg, TextView tvGoodsName,
      TextView tvGoodsSubtitle, TextView tvHourDecade, TextView tvMarketPrice,
      TextView tvMarketPriceUnit, TextView tvMinuteDecade, TextView tvPriceDescription,
      TextView tvSecondDecade, TextView tvStatusDes, TextView tvStatusDesWuliu, TextView tvT1,
      TextView tvTryGoodsDes, TextView tvTryGoodsGetNumberDes, TextView tvTryGoodsNumberTitle,
      TextView tvTryGoodsOpenPrizeDes, TextView tvTryGoodsTitle, TextView tvTryNumber,
      TextView tvTryPeopleNumber, TextView tvWaitPrizeNumber, WebView webContent) {
    // ViewDataBinding receives the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTryGoodsIfGetPrize = ivTryGoodsIfGetPrize;
    this.ivTryLProgress0 = ivTryLProgress0;
    this.ivTryLProgress1 = ivTryLProgress1;
    this.ivTryLProgress2 = ivTryLProgress2;
    this.llDayLayout = llDayLayout;
    this.llNeedLoginShow = llNeedLoginShow;
    this.llPriceDescription = llPriceDescription;
    this.llTimeLayout = llTimeLayout;
    this.llTryGoodsDetails = llTryGoodsDetails;
    this.llTryGoodsDetailsTime = llTryGoodsDetailsTime;
    this.llTryGoodsDetailsWuliu = llTryGoodsDetailsWuliu;
    this.llTryGoodsOpenPrizeNumber = llTryGoodsOpenPrizeNumber;
    this.llTryGoodsOpenPrizePerson = llTryGoodsOpenPrizePerson;
    this.llTryLProgress = llTryLProgress;
    this.llTryPeopleDesc = llTryPeopleDesc;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewPrizeNumberList = recyclerviewPrizeNumberList;
    this.recyclerviewPrizePeoplelist = recyclerviewPrizePeoplelist;
    this.rlTryGoodsGetNumbers = rlTryGoodsGetNumbers;
    this.rlTryGoodsWaitNumbers = rlTryGoodsWaitNumbers;
    this.slvTryLProgressLine0 = slvTryLProgressLine0;
    this.slvTryLProgressLine1 = slvTryLProgressLine1;
    this.tvApplyNumber = tvApplyNumber;
    this.tvDayDecade = tvDayDecade;
    this.tvDayTipMsg = tvDayTipMsg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvHourDecade = tvHourDecade;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceUnit = tvMarketPriceUnit;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvPriceDescription = tvPriceDescription;
    this.tvSecondDecade = tvSecondDecade;
    this.tvStatusDes = tvStatusDes;
    this.tvStatusDesWuliu = tvStatusDesWuliu;
    this.tvT1 = tvT1;
    this.tvTryGoodsDes = tvTryGoodsDes;
    this.tvTryGoodsGetNumberDes = tvTryGoodsGetNumberDes;
    this.tvTryGoodsNumberTitle = tvTryGoodsNumberTitle;
    this.tvTryGoodsOpenPrizeDes = tvTryGoodsOpenPrizeDes;
    this.tvTryGoodsTitle = tvTryGoodsTitle;
    this.tvTryNumber = tvTryNumber;
    this.tvTryPeopleNumber = tvTryPeopleNumber;
    this.tvWaitPrizeNumber = tvWaitPrizeNumber;
    this.webContent = webContent;
  }
}
