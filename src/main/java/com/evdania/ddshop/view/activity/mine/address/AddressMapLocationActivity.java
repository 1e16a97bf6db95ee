/*
 * Lets the user pick a delivery address by panning a map under a fixed centre marker, then returns
 * the chosen entry to the caller. Each time the camera settles, its centre is reverse-geocoded. A
 * successful lookup stores the city code and starts a paged POI search around that centre, and the
 * results fill a list in a bottom sheet. Location fixes come from a continuous location client
 * that the map starts through its LocationSource hooks, and only the first fix moves the camera.
 * While the keyword input bar is visible, camera moves are ignored and the POI search is neither
 * limited to the city nor to the radius. If GPS is off or the caller reports a denied permission,
 * the map is not set up; a dialog sends the user to settings, and onResume asks for location
 * permission again afterwards.
 */
package com.evdania.ddshop.view.activity.mine.address;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdania.ddshop.adapter.AddressLocationAdapter;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.ActivityAddressMapLocationBinding;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressMapLocationActivity extends BaseBindingActivity implements LocationSource, AMap.OnCameraChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    public AMap aMap;
    public ActivityAddressMapLocationBinding viewBinding;
    /**
     * Set by the map in activate and cleared in deactivate.
     */
    public com.amap.api.maps.LocationSource.OnLocationChangedListener locationChangedListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public GeocodeSearch geocodeSearch;
    /**
     * Latest successful location fix. It stays null until the first fix arrives, and until then
     * onLocateClick does nothing.
     */
    public LatLonPoint currentLocation;
    /**
     * Map centre from the last settled camera move. It is the centre of every POI search bound.
     */
    public LatLonPoint centerPoint;
    public AddressLocationAdapter addressAdapter;
    public PoiSearch.Query poiQuery;
    /**
     * Taken from the last successful reverse geocode. searchPoi returns early while it is empty,
     * so no POI search runs before one lookup has succeeded.
     */
    public String cityCode;
    /**
     * pageNum is 1-based. It is reset to 1 for each new query, raised by load-more, and lowered
     * again when a load-more fails.
     */
    public int pageSize = 10, pageNum = 1;
    /**
     * searchRadius is used as the radius of both the reverse-geocode query and the nearby POI
     * search bound. The bound casts it to an int. zoomLevel is applied on init and on every camera
     * recentre.
     */
    public float searchRadius = 2000, zoomLevel = 17.5f;
    /**
     * Makes sure the centre marker is added only once, on the first successful fix.
     */
    public boolean markerAdded = false;
    public boolean deniedPermission = false;
    /**
     * Set once settings have been launched from the dialog. onResume re-requests permission only
     * while this flag is set and the dialog exists.
     */
    public boolean needSettingsReturn = false;
    public MessageDialog permissionDialog;
    /**
     * When true, the next fix recentres the camera and triggers a lookup; it is cleared right
     * after.
     */
    public boolean firstLocate=true;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Fixed bottom-sheet height.
     */
    public int sheetHeight;
    @Override
    public boolean shouldSkipNavBarPadding() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_address_map_location;
    }

    @Override
    public void initData() {
        viewBinding = (ActivityAddressMapLocationBinding) binding;

        // From API 35 on, insets go through the base class helper. Older versions get a white
        // navigation bar with dark icons and a dark status bar font.
        if (Build.VERSION.SDK_INT >= 35) {
            applyNavBarInsets(null, false, false);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }


        // Lets the caller open this screen already in the denied state, so the map is skipped.
        deniedPermission = getIntent().getBooleanExtra("onDeniedPermission", false);

        // Multiplying before dividing keeps integer precision, so a 2400 px screen gives 2400*2/3
        // = 1600.
        sheetHeight = ScreenUtil.getScreenHeight() * 2 / 3;
        initBottomSheet();
        // Starts in browse mode: the collapse arrow and the input bar are hidden, and only the
        // tappable search label shows.
        viewBinding.llHiddenTriangleIcon.setVisibility(View.GONE);
        viewBinding.llSearchEt.setVisibility(View.GONE);
        viewBinding.llSearchTv.setVisibility(View.VISIBLE);
        addressAdapter = new AddressLocationAdapter();
        viewBinding.recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerAddress.setAdapter(addressAdapter);
        addressAdapter.setItemClickListener((view, position) -> onAddressSelected(view, position));
        // Kept hidden until initMap succeeds and shows it.
        viewBinding.sllLocationSetting.setVisibility(View.GONE);
        // GPS being off is handled exactly like a denied permission.
        if (!CommonUtils.isGpsOpen(this)) {
            //gps未开启
            deniedPermission = true;
        }
        if (!deniedPermission) {
            //初始化地图
            initMap();

        } else {
            showPermissionDialog();
            viewBinding.statusView.showEmpty("无法获取你的位置信息");
        }
        viewBinding.ivToMyLocation.setOnClickListener(v -> onLocateClick(v));
        viewBinding.tvMapCancel.setOnClickListener(v -> onCancelClick(v));
        viewBinding.tvMapSure.setOnClickListener(v -> onSureClick(v));

        // Only load-more is enabled. Each load-more fetches the next page of the current query.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        viewBinding.etTextKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.llSearchTv.setOnClickListener(v -> onSearchBarClick(v));
        viewBinding.tvCancelPoiSearch.setOnClickListener(v -> onSearchCancelClick(v));
        viewBinding.ivAddressSearchDelete.setOnClickListener(v -> onClearKeywordClick(v));
        viewBinding.sllLocationSetting.setOnClickListener(v -> onLocationSettingClick(v));
        viewBinding.llHiddenTriangleIcon.setOnClickListener(v -> onHideSheetClick(v));
        viewBinding.etTextKeywords.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));


    }

    /**
     * Recentres on the last fix and reverse-geocodes it, which in turn reloads the nearby list.
     * firstLocate ends up false, so later fixes still won't move the camera.
     */
    private void onLocateClick(View v) {
        if (currentLocation != null) {
            firstLocate=true;
            firstLocate=false;
            moveCameraTo(currentLocation);
            reverseGeocode(currentLocation);
        }
    }

    private void onCancelClick(View v) {

        finish();
    }

    /**
     * A selected list entry is required. It is returned as a Serializable extra under "address"
     * with result code 9000.
     */
    private void onSureClick(View v) {
        if (addressAdapter == null || addressAdapter.getSelectedLocation() == null) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", addressAdapter.getSelectedLocation());
        data.putExtras(bundle);
        setResult(9000, data);
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the search. onPoiSearched lowers it again if this page fails.
        pageNum++;
        searchPoi();

    }

    /**
     * Switches into keyword mode. Because llSearchEt is now visible, camera moves are ignored and
     * searchPoi drops the city and radius limits. The cursor is placed at the end of any leftover
     * text.
     */
    private void onSearchBarClick(View v) {
        viewBinding.llSearchTv.setVisibility(View.GONE);
        viewBinding.llSearchEt.setVisibility(View.VISIBLE);
        viewBinding.sllLocationSetting.setVisibility(View.GONE);
        viewBinding.etTextKeywords.requestFocus();

        showKeyboardDelayed();
        viewBinding.etTextKeywords.setSelection(viewBinding.etTextKeywords.getText().length());

    }

    /**
     * Leaves keyword mode. The text and delete icon are cleared and the settings entry shows
     * again. No new search is started here.
     */
    private void onSearchCancelClick(View v) {
        viewBinding.etTextKeywords.setText("");
        viewBinding.ivAddressSearchDelete.setVisibility(View.GONE);
        viewBinding.llSearchTv.setVisibility(View.VISIBLE);
        viewBinding.llSearchEt.setVisibility(View.GONE);

        viewBinding.sllLocationSetting.setVisibility(View.VISIBLE);
        hideKeyboard();

    }

    /**
     * Only clears the text. The empty TextWatcher starts no search, and the delete icon's
     * visibility is left as it is.
     */
    private void onClearKeywordClick(View v) {
        viewBinding.etTextKeywords.setText("");

    }

    /**
     * Opens the general system settings in a new task. Any failure to start it is swallowed.
     */
    private void onLocationSettingClick(View v) {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    private void onHideSheetClick(View v) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }

    /**
     * Only the IME search action is consumed. Returning false for other actions lets the editor
     * handle them as usual.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // searchKeyword only uses the text to decide whether it is empty. searchPoi reads the
            // keyword from the field itself.
            searchKeyword(viewBinding.etTextKeywords.getText().toString());
            return true;
        }

        return false;
    }

    /**
     * The sheet height is fixed to sheetHeight before the callback is attached. The slide maths in
     * onSlide depends on that height.
     */
    public final void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.bottomSheet);

        ViewGroup.LayoutParams params = viewBinding.bottomSheet.getLayoutParams();
        params.height = sheetHeight;
        viewBinding.bottomSheet.setLayoutParams(params);
        viewBinding.bottomSheet.postInvalidate();
        bottomSheetBehavior.addBottomSheetCallback(createSheetCallback());

    }

    public final BottomSheetBehavior.BottomSheetCallback createSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // On collapse, any vertical scroll left inside the sheet is reset to 0.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    //当Y轴滚动了 这里还原Y轴的滚动
                    if (0 != viewBinding.bottomSheet.getScrollY()) {
                        viewBinding.bottomSheet.setScrollY(0);
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Log.d(identity, "onSlide +++++++++: " + slideOffset);
                if (slideOffset > 0) {
                    float f = bottomSheet.getHeight() * slideOffset / 3;
                    Log.d(identity, "onSlide: " + f);
                    viewBinding.mapview.scrollTo(0, -(int) (f / 2));
                    viewBinding.mapview.setTranslationY(-f);
                    if (slideOffset > 0.8) {
                        viewBinding.llHiddenTriangleIcon.setAlpha(slideOffset);
                        viewBinding.llHiddenTriangleIcon.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.llHiddenTriangleIcon.setVisibility(View.GONE);
                    }


                } else {
                    viewBinding.mapview.scrollTo(0, 0);
                    viewBinding.mapview.setTranslationY(0);

                }


            }
        };
    }

    /**
     * Single selection: only the tapped position is marked, and every other entry is unmarked.
     * Then the whole list redraws. An empty list is left untouched.
     */
    public final void onAddressSelected(View view, int position) {
        if (addressAdapter.getData2() != null && addressAdapter.getData2().size() > 0) {
            for (int i = 0; i < addressAdapter.getData2().size(); i++) {
                if (i == position) {
                    addressAdapter.getData2().get(i).setSelected(true);
                } else {
                    addressAdapter.getData2().get(i).setSelected(false);
                }
            }
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The aMap null check makes repeat calls do nothing, for example a grant in onResume after an
     * earlier successful init. Setting this class as the location source and enabling my-location
     * makes the map call activate, which starts the location client.
     */
    public final void initMap() {
        if (aMap == null) {
            Log.d(identity, "onResume+startLocation: ");

            aMap = viewBinding.mapview.getMap();
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableRes2.gps_point));
            // ARGB colours. The accuracy circle's stroke (alpha 0x7F) is more opaque than its fill
            // (alpha 0x13).
            style.strokeColor(0x7F0070D9);
            style.radiusFillColor(0x130070D9);
            style.strokeWidth(1);
            aMap.setMyLocationStyle(style);
            aMap.setLocationSource(this);
            aMap.setOnCameraChangeListener(this);
            // The built-in locate button is off. ivToMyLocation takes its place.
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(true);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            try {
                // If this constructor throws, geocodeSearch stays null and reverseGeocode quietly
                // does nothing. In that case cityCode is never set and no POI search runs.
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            viewBinding.sllLocationSetting.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding is assigned only in initData, so this relies on super.onCreate having run it
        // first.
        viewBinding.mapview.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client after super.onDestroy and before the map view is
        // destroyed.
        deactivate();
        viewBinding.mapview.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only after the user was sent to settings from the dialog. needSettingsReturn is
        // cleared in every callback, so later resumes don't ask again unless settings are
        // reopened.
        if (permissionDialog != null && needSettingsReturn) {
            try {
                XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                // Only a full grant of both coarse and fine location sets up the
                                // map and dismisses the dialog. A partial grant shows the dialog
                                // again.
                                if (allGranted) {
                                    deniedPermission = false;
                                    initMap();

                                    Log.d(identity, "onResume onGranted: ");

                                    needSettingsReturn = false;
                                    if (permissionDialog != null) {
                                        permissionDialog.dismiss();
                                        permissionDialog = null;
                                    }
                                } else {

                                    needSettingsReturn = false;
                                    Log.d(identity, "onResume: 未开启");
                                    showPermissionDialog();

                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                needSettingsReturn = false;
                                Log.d(identity, "onResume: 未开启");
                                showPermissionDialog();
                            }
                        });
            } catch (Exception e) {
                Log.d(identity, "onResume: error");
                e.printStackTrace();
            }

        }

        // The map view's resume is forwarded on every resume, after the permission check.
        viewBinding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapview.onSaveInstanceState(outState);
    }

    /**
     * The map calls this once my-location is enabled. The client is built only once; if
     * construction throws, the method returns and no fixes ever arrive. Updates are continuous
     * (not one-shot), every 5000 ms, in high-accuracy mode, and go to onLocationChanged.
     */
    @Override
    public void activate(com.amap.api.maps.LocationSource.OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {

            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setOnceLocation(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            locationOption.setInterval(5000);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();

        }
    }

    /**
     * The null check lets this run both from the map and from onDestroy. Clearing the field lets a
     * later activate build a new client.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Ignored in keyword mode so that map moves don't replace keyword results. Otherwise the
     * settled centre becomes centerPoint and is reverse-geocoded, which leads to a fresh page-1
     * nearby search.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        Log.d(identity, "location++++onCameraChangeFinish: " + cameraPosition + cameraPosition.target.latitude);
        Log.d(identity, "location++++onCameraChangeFinish: " + cameraPosition + cameraPosition.target.longitude);
        if (viewBinding.llSearchEt.getVisibility() == View.VISIBLE) {
            return;
        }
        centerPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        reverseGeocode(centerPoint);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d(identity, "location++++onLocationChanged: " + aMapLocation.getErrorCode());
        // Error code 0 means a good fix. Any other code leaves currentLocation, the camera and the
        // marker unchanged.
        if (aMapLocation.getErrorCode() == 0) {
            currentLocation = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // currentLocation is updated on every fix, but only the first one moves the camera and
            // triggers a lookup.
            if (firstLocate) {
                firstLocate=false;
                moveCameraTo(currentLocation);

                reverseGeocode(currentLocation);
                Log.d(identity, "location++++onLocationChanged: " + aMapLocation.getAddress());

            }


            if (!markerAdded) {
                addCenterMarker();
                markerAdded=true;
            }


        }


    }

    /**
     * An empty keyword resets paging, hides the delete icon, and simulates the locate button to
     * reload nearby results around the last fix. That does nothing before the first fix. A
     * non-empty keyword restarts paging at page 1 and searches.
     */
    public final void searchKeyword(String key) {
        if (TextUtils.isEmpty(key)) {
            pageNum = 1;
            viewBinding.refreshLayout.setNoMoreData(false);
            viewBinding.ivAddressSearchDelete.setVisibility(View.GONE);
            viewBinding.ivToMyLocation.callOnClick();
        } else {
            viewBinding.refreshLayout.setNoMoreData(false);
            pageNum = 1;
            searchPoi();
            viewBinding.ivAddressSearchDelete.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Builds a fresh asynchronous query for the current pageNum. Results arrive in onPoiSearched.
     * In browse mode the search is limited to cityCode and a searchRadius bound around
     * centerPoint. In keyword mode the city is blank and the bound radius is Integer.MAX_VALUE.
     */
    public final void searchPoi() {
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        String city = cityCode;
        if (viewBinding.llSearchEt.getVisibility() == View.VISIBLE) {
            city = "";
        }
        // The keyword is read from the field and trimmed. In browse mode it is usually empty after
        // onSearchCancelClick.
        poiQuery = new PoiSearch.Query(viewBinding.etTextKeywords.getText().toString().trim(), "", city);
        poiQuery.setPageSize(pageSize);
        poiQuery.setPageNum(pageNum);
        try {
            PoiSearch poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            if (viewBinding.llSearchEt.getVisibility() != View.VISIBLE) {
                poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, (int) searchRadius, true));

            } else {
                poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, Integer.MAX_VALUE, true));

            }
            poiSearch.searchPOIAsyn();

        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * The code 1000 is treated as success here and in onPoiSearched. A result without a formatted
     * address is ignored and starts no search. Otherwise the city code is stored and paging
     * restarts at page 1.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (1000 == i) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                pageNum = 1;
                viewBinding.refreshLayout.setNoMoreData(false);
                searchPoi();
            }

        }

    }

    /**
     * The list is cleared only when page 1 succeeds, so a failed first page keeps the old list.
     * With pageSize 10, a page of 10 leaves load-more open, while a page of 7 ends it.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        Log.d(identity, "location++++onPoiSearched:Code " + i);
        Log.d(identity, "location++++onPoiSearched:Code " + i + pageNum);
        if (i == 1000) {
            if (pageNum == 1) {
                addressAdapter.getData2().clear();
            }
            List<AddressBean> addressBeanList = new ArrayList<>();
            if (poiResult != null && poiResult.getPois() != null) {
                if (poiResult.getPois().size() > 0) {
                    Log.d(identity, "location++++onPoiSearched: " + poiResult.getPois());
                    for (PoiItem poiItem : poiResult.getPois()) {
                        Log.d(identity, "location++++onPoiSearched: " + poiItem.toString());
                        Log.d(identity, "location++++onPoiSearched: " + poiItem.getDistance());
                        AddressBean addressBean = new AddressBean();
                        addressBean.setProvince(poiItem.getProvinceName());
                        addressBean.setCity(poiItem.getCityName());
                        addressBean.setDistrict(poiItem.getAdName());
                        addressBean.setDistance(poiItem.getDistance());
                        addressBean.setAddress(poiItem.getTitle());
                        addressBean.setPoiSnippet(poiItem.getSnippet());
                        addressBeanList.add(addressBean);
                    }
                    // A page shorter than pageSize (10) calls finishLoadMoreWithNoMoreData().
                    if (poiResult.getPois().size() < pageSize) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                    }

                    addressAdapter.getData2().addAll(addressBeanList);
                    if (1 == pageNum) {
                        // This is safe to index because the page that was just added is non-empty.
                        // The first result is pre-selected and the list scrolls to the top.
                        addressAdapter.getData2().get(0).setSelected(true);
                        viewBinding.recyclerAddress.scrollToPosition(0);
                    }
                }


            }
        } else if (pageNum > 1) {
            // A failed load-more gives back the page it advanced to.
            pageNum--;
        }
        // Only a load-more still in progress is finished here. The no-more-data case was already
        // closed above.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore();
        }

        addressAdapter.notifyDataSetChanged();
        // The status view switches between the list and the empty message based on the list as a
        // whole, not just the last page.
        if (addressAdapter.getData2().size() > 0) {
            viewBinding.statusView.showContent();

        } else {

            viewBinding.statusView.showEmpty("抱歉，未找到符合条件的地址");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Does nothing until geocodeSearch exists. It queries within searchRadius in the map's own
     * coordinate system, and the answer comes back in onRegeocodeSearched.
     */
    public final void reverseGeocode(LatLonPoint point) {
        if (geocodeSearch == null) {
            return;
        }
        RegeocodeQuery query = new RegeocodeQuery(point, searchRadius, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);

    }

    /**
     * The marker is added without a geographic position. It is placed in screen pixels once the
     * map view has a size.
     */
    public final void addCenterMarker() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableRes2.iv_address_location_marker));
        Marker centerMarker = aMap.addMarker(markerOptions);
        // keep the marker pinned to the map center once the map view has been laid out
        viewBinding.mapview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d(identity, "location++++onGlobalLayout: ");
                // The listener is removed first, so positioning happens on the first layout pass
                // only.
                viewBinding.mapview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // A right shift by 1 halves each size: a 1080×1600 view puts the marker at (540,
                // 800).
                centerMarker.setPositionByPixels(viewBinding.mapview.getWidth() >> 1, viewBinding.mapview.getHeight() >> 1);
                centerMarker.showInfoWindow();
            }
        });
    }

    /**
     * Moves the camera at once, without animation, to the point at zoomLevel. The service-side
     * LatLonPoint is converted to the map's LatLng.
     */
    public final void moveCameraTo(LatLonPoint point) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), zoomLevel));
    }

    /**
     * Tries the location-source settings screen and falls back to general settings.
     * needSettingsReturn is set even if both launches fail.
     */
    public final void openLocationSettings() {

        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                startActivity(intent);

            } catch (Exception ec) {
                ec.printStackTrace();
            }
        }
        needSettingsReturn = true;


    }

    /**
     * The dialog is built once and reused. It can't be cancelled, so the user must choose "back"
     * or go to settings.
     */
    public final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new MessageDialog(this)
                    .build()
                    .setTitle("无法获取你的位置信息")
                    .setMessage("请在【位置】中允许APP使用期间访问位置信息，并开启【精准位置】开关")
                    .setNegativeText("返回")
                    .setPositiveListener("去设置", v -> onOpenSettingsClick(v))
                    .setCancelable(false);
        }
        permissionDialog.show();
    }

    public final void onOpenSettingsClick(View v) {
        openLocationSettings();

    }

    public final void showKeyboard() {

        InputMethodManager imm = (InputMethodManager) viewBinding.etTextKeywords.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(viewBinding.etTextKeywords, 0);

    }

    /**
     * The Handler is created on the main thread here. It shows the keyboard 300 ms after
     * onSearchBarClick requests focus for the input.
     */
    private void showKeyboardDelayed() {
        new Handler().postDelayed(() -> showKeyboard(), 300);
    }

}
