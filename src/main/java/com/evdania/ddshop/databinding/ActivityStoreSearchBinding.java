/*
 * Declares typed handles for a store search screen layout. It has thirty-seven public final view
 * references, and the constructor sets each one once so that screen code can read the views
 * directly. The class is abstract. ActivityStoreSearchBindingImpl finds the views in the inflated
 * hierarchy and passes them up in this constructor's fixed parameter order. ViewDataBinding's
 * constructor first stores the binding component, the root view and the observed-field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backIv1;

  /**
   * Typed as plain View rather than a widget class, so any view class in the layout fits. The same
   * holds for priceIndicator and salesVolumeIndicator.
   */
  @NonNull
  public final View comprehensiveSortIndicator;

  @NonNull
  public final LinearLayout comprehensiveSortLl;

  @NonNull
  public final TextView comprehensiveSortTv;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final TextView discoverTv;

  @NonNull
  public final ImageView eyeCloseIv;

  @NonNull
  public final ImageView eyeOpenIv;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llSearchDiscover;

  @NonNull
  public final ZFlowLayout mFlowLayout;

  @NonNull
  public final View priceIndicator;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final SmartRefreshLayout rlGridviewRefresh;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final View salesVolumeIndicator;

  @NonNull
  public final LinearLayout salesVolumeLl;

  @NonNull
  public final TextView salesVolumeTv;

  @NonNull
  public final MyGridView searchDiscoverGv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout searchHistoryParentLl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView showTypeIv;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvEmptyDes1;

  @NonNull
  public final TextView tvEmptyDes2;

  @NonNull
  public final TextView tvTipHint;

  /**
   * Parameters follow the fields in alphabetical order of name, not their order in the layout.
   * Several neighbours share a type, such as tvEmptyDes1 and tvEmptyDes2 or imageDown and imageUp.
   * Swapping two of those arguments still compiles, but each field then silently points at the
   * other's view.
   */
  public ActivityStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView backIv1, View comprehensiveSortIndicator,
      LinearLayout comprehensiveSortLl, TextView comprehensiveSortTv, ImageView deleteHistory,
      TextView discoverTv, ImageView eyeCloseIv, ImageView eyeOpenIv, LinearLayout goodLayout,
      ImageView imageDown, ImageView imageUp, ImageView iv, LinearLayout layoutEmpty,
      LinearLayout llSearchDiscover, ZFlowLayout mFlowLayout, View priceIndicator,
      LinearLayout priceLl, TextView priceTv, SmartRefreshLayout rlGridviewRefresh,
      RecyclerView rvGoods, View salesVolumeIndicator, LinearLayout salesVolumeLl,
      TextView salesVolumeTv, MyGridView searchDiscoverGv, EditText searchEt,
      LinearLayout searchHistoryLayout, LinearLayout searchHistoryParentLl,
      LinearLayout searchLl, LinearLayout searchResultParentLl, TextView searchTv,
      ImageView showTypeIv, TextView textKeywords, TextView tipTv, TextView tvEmptyDes1,
      TextView tvEmptyDes2, TextView tvTipHint) {
    // The base constructor runs before any assignment below, so every view field is still null
    // while it executes. Nothing it triggers can rely on them.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one copies. Because each field is final, this constructor is the only place any
    // of them can be set.
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.comprehensiveSortIndicator = comprehensiveSortIndicator;
    this.comprehensiveSortLl = comprehensiveSortLl;
    this.comprehensiveSortTv = comprehensiveSortTv;
    this.deleteHistory = deleteHistory;
    this.discoverTv = discoverTv;
    this.eyeCloseIv = eyeCloseIv;
    this.eyeOpenIv = eyeOpenIv;
    this.goodLayout = goodLayout;
    this.imageDown = imageDown;
    this.imageUp = imageUp;
    this.iv = iv;
    this.layoutEmpty = layoutEmpty;
    this.llSearchDiscover = llSearchDiscover;
    this.mFlowLayout = mFlowLayout;
    this.priceIndicator = priceIndicator;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.rlGridviewRefresh = rlGridviewRefresh;
    this.rvGoods = rvGoods;
    this.salesVolumeIndicator = salesVolumeIndicator;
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
    this.textKeywords = textKeywords;
    this.tipTv = tipTv;
    this.tvEmptyDes1 = tvEmptyDes1;
    this.tvEmptyDes2 = tvEmptyDes2;
    this.tvTipHint = tvTipHint;
  }
}
