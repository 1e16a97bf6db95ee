/*
 * Exposes fifteen views of a layout holding a map view, a search text field, a list with a refresh
 * container and a status view, each as a public final field. A subclass resolves the views in the
 * inflated tree and passes them to the constructor, which stores each one once. Some fields use
 * broad types, bottomSheet being a plain View and llSearchEt a LinearLayout, so callers that need
 * a narrower type must cast. No binding variables are declared.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class ActivityAddressMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final EditText etTextKeywords;

  @NonNull
  public final ImageView ivAddressSearchDelete;

  @NonNull
  public final ImageView ivToMyLocation;

  @NonNull
  public final ImageView llHiddenTriangleIcon;

  @NonNull
  public final android.widget.LinearLayout llSearchEt;

  @NonNull
  public final TextView llSearchTv;

  /**
   * Only the reference is held; nothing in this class forwards activity lifecycle calls to the map
   * view.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeLinearLayout sllLocationSetting;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvCancelPoiSearch;

  @NonNull
  public final TextView tvMapCancel;

  @NonNull
  public final TextView tvMapSure;

  /**
   * The order of the view parameters must match the slot order the subclass reads from its array;
   * three ImageView and three TextView parameters sit together, so swapping two of the same type
   * compiles and silently binds the wrong view.
   */
  public ActivityAddressMapLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheet, EditText etTextKeywords,
      ImageView ivAddressSearchDelete, ImageView ivToMyLocation, ImageView llHiddenTriangleIcon,
      android.widget.LinearLayout llSearchEt, TextView llSearchTv, MapView mapview, RecyclerView recyclerAddress,
      SmartRefreshLayout refreshLayout, ShapeLinearLayout sllLocationSetting,
      MultipleStatusView statusView, TextView tvCancelPoiSearch, TextView tvMapCancel,
      TextView tvMapSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.etTextKeywords = etTextKeywords;
    this.ivAddressSearchDelete = ivAddressSearchDelete;
    this.ivToMyLocation = ivToMyLocation;
    this.llHiddenTriangleIcon = llHiddenTriangleIcon;
    this.llSearchEt = llSearchEt;
    this.llSearchTv = llSearchTv;
    this.mapview = mapview;
    this.recyclerAddress = recyclerAddress;
    this.refreshLayout = refreshLayout;
    this.sllLocationSetting = sllLocationSetting;
    this.statusView = statusView;
    this.tvCancelPoiSearch = tvCancelPoiSearch;
    this.tvMapCancel = tvMapCancel;
    this.tvMapSure = tvMapSure;
  }
}
