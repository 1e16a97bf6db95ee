/*
 * Shows a scrolling home page built from a HomePageBean, which is either passed in the arguments
 * or fetched from the home endpoint; setBaseData pushes it into the adapter. When the bean's
 * is_last_recommend is "1", loadRecommendTheme appends a theme section and load-more paging is
 * enabled; requestRecommendGoods and setLastLoadMore share the page and categoryId fields to drive
 * that paging. Adapter events go to small requests that refill one adapter position in place. Menu
 * URLs containing "/findCar" first go through a location consent flow (requestLocationPermission,
 * navigateWithLocation, locateAddress), which appends longitude, latitude and city to the URL
 * before navigating.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.LayoutRes;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;


import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.NewSecondBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentPublicHomePageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.OffsetLinearLayoutManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import logging.Logger;
import logging.LoggerFactory;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PublicHomeFragment extends BaseBindingFragment {
    private static final Logger LOG = LoggerFactory.getLogger(PublicHomeFragment.class);
    private PublicHomePageAdapter adapter;
    private FragmentPublicHomePageBinding binding;
    /**
     * Next recommend page to request. It is reset to 1 when a category is tapped or the theme
     * finishes loading, and incremented by setLastLoadMore only after a page that is not the last.
     */
    private int page = 1;
    /**
     * Category used by load-more. It is set by adapter event type 3, or in loadRecommendTheme from
     * the first recommend category of the last adapter item.
     */
    private String categoryId = "";
    private String themeCategoryId = "";
    /**
     * Running sum of dy from onScrolled, compared with 1500 to show or hide the back-to-top
     * button.
     */
    private int scrollY = 0;
    private HomePageBean homePageBean;
    /**
     * Stays true until the first theme request finishes. Until then, setBaseData sets the adapter
     * content itself in last-recommend mode.
     */
    private boolean firstLoad = true;
    /**
     * Keeps loadRecommendTheme from starting a second request while one is in flight. It is
     * cleared when a request starts and set again in that request's onFinish.
     */
    private boolean canLoadTheme = true;

    //位置获取
    private LocationManager locationManager;  //声明LocationManager
    private String locationProvider = null;//声明字符串来提供位置信息
    /**
     * Only logs the new coordinates. It is registered by locateAddress or
     * onRequestPermissionsResult when no last known location exists, and removed in onDestroy.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //当位置发生变化时，得到经纬度
            if (location != null)
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };


    /**
     * initView reads back only "homePageBean" from these arguments. The bean goes through
     * putSerializable, so it must be serializable.
     */
    public static PublicHomeFragment newInstance(int position, String categoryId, HomePageBean homeBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("category_id", categoryId);
        bundle.putSerializable("homePageBean", homeBean);
        PublicHomeFragment pageFragment = new PublicHomeFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_public_home_page;
    }

    @Override
    public void initView() {
        // The cast requires the base class to have inflated this fragment's layout binding.
        binding = (FragmentPublicHomePageBinding) super.viewBinding;
        binding.imageAdvertising5.setVisibility(View.GONE);
        binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
        adapter = new PublicHomePageAdapter(new ArrayList<>());
        // Dispatches adapter events by type code, with the payload in objects. For example, type 3
        // carries the tapped RecommendCategoryBean in objects[0] and the adapter position to
        // refill in objects[1].
        adapter.setListener(new PublicHomePageAdapter.OnEventListener() {
            @Override
            public void onEvent(int type, Object... objects) {
                if (1 == type) {
                    // Only type 1 is gated by CommonUtils.isClickEnable; type 2 navigates without
                    // that check.
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    //首页菜单
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) objects[0];
                    // URLs containing "/findCar" need the device location, so they go through the
                    // permission flow instead of navigating directly. An empty URL goes straight
                    // to NavigateUtils.
                    if (!TextUtils.isEmpty(menuBean.getUrl()) && menuBean.getUrl().contains("/findCar")) {
                        requestLocationPermission(menuBean.getUrl());
                    } else
                        NavigateUtils.navigate(getContext(), menuBean.getUrl());
                } else if (2 == type) {
                    if (!TextUtils.isEmpty((String) objects[0]) && ((String) objects[0]).contains("/findCar")) {
                        requestLocationPermission((String) objects[0]);
                    } else
                        NavigateUtils.navigate(getContext(), ((String) objects[0]));
                } else if (3 == type) {
                    //分页数据
                    page = 1;
                    // Because page was reset to 1 just above, requestRecommendGoods treats this as
                    // a first page and clears the group's current goods before filling it.
                    categoryId = ((RecommendCategoryBean) objects[0]).getCat_id();
                    requestRecommendGoods(categoryId, objects[1]);
                } else if (7 == type) {
                    RecommendCategoryBean categoryBean = ((RecommendCategoryBean) objects[0]);
                    themeCategoryId = categoryBean.getCat_id();
                    // objects[1] is the adapter position and objects[2] the item id, which is the
                    // argument order requestHotGoods reads.
                    requestHotGoods(themeCategoryId, objects[1], objects[2]);
                } else if (9 == type) {
                    // Same order as type 7: category id, adapter position, item id.
                    requestSecondClass(objects[0], objects[1], objects[2]);
                } else if (10 == type) {
                    // Category id and adapter position, in the order requestNewArticles reads
                    // them.
                    requestNewArticles(objects[0], objects[1]);
                }
            }
        });
        binding.recyclerviewData.setLayoutManager(new OffsetLinearLayoutManager(getContext()));
        binding.recyclerviewData.setItemViewCacheSize(6);
        binding.recyclerviewData.setFlingScale(0.8);
        binding.recyclerviewData.setAdapter(adapter);
        // The cast requires the list to keep its DefaultItemAnimator. Turning off change
        // animations stops groups from cross-fading when they are redrawn with notifyItemChanged
        // or notifyItemRangeChanged.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerviewData.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        if (getArguments() != null) {
            homePageBean = (HomePageBean) getArguments().getSerializable("homePageBean");
        }

        //下拉刷新，上拉加载
        binding.refreshLayout.setEnableRefresh(false);
        // Both gestures start disabled; setLastLoadMore turns load-more on later, and only in
        // last-recommend mode.
        binding.refreshLayout.setEnableLoadMore(false);

        // A bean passed in the arguments is rendered without a network call; otherwise the home
        // endpoint is fetched.
        if (homePageBean != null) {
            setBaseData();
        } else {
            loadHomeData();
        }

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the category is passed. In last-recommend mode with page above 1,
                // requestRecommendGoods appends to the last adapter item, so no position is
                // needed.
                requestRecommendGoods(categoryId);
            }
        });

        // Any String posted on this channel reloads the home data; the payload itself is ignored.
        // Using the fragment as lifecycle owner ties the subscription to the fragment's lifecycle.
        LiveEventBus.get("705", String.class).observe(this, s ->
        {
            onRefreshEvent(s);
        });


        binding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                getContext();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    //设置背景滚动
                    int offset = recyclerView.computeVerticalScrollOffset();
                    Log.d("TAG", "onScrolled:2 offset" + offset);
                    binding.ivBg.setTranslationY(-offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The button shows once the summed deltas pass 1500 px. For example, after
                // scrolling 1600 px it shows, and scrolling back by 100 px to exactly 1500 hides
                // it again.
                scrollY += dy;
                if (scrollY <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.imageBackTop.setOnClickListener(this::onBackTopClick);
        binding.imageAdvertising5.setOnClickListener(this::onSideAdvertisingClick);
    }

    private void onBackTopClick(View view) {
        // The button hides again on its own once the accumulated scrollY falls back to 1500 or
        // below during the scroll.
        binding.recyclerviewData.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        // locationManager is only assigned once locateAddress has run. Removing the listener stops
        // updates requested either there or in onRequestPermissionsResult.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }


    /**
     * objects holds the category id, adapter position and item id. Both the items and second_class
     * lists of that group are cleared before refilling, so a response with empty lists leaves the
     * group empty. A null data body changes nothing.
     */
    private void requestSecondClass(Object... objects) {
        Map<String, String> params = new HashMap<>(2);
        params.put("cat_id", objects[0].toString());
        params.put("item_id", objects[2].toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/second", this, params, new JsonCallback<ResponseBean<NewSecondBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<NewSecondBean>> response) {
                if (response.body().getData() != null) {
                    final int group = (int) objects[1];
                    adapter.getData().get(group).getItems().clear();
                    adapter.getData().get(group).getSecond_class().clear();
                    if (response.body().getData().getSecond_class() != null && response.body().getData().getSecond_class().size() > 0)
                        adapter.getData().get(group).getSecond_class().addAll(response.body().getData().getSecond_class());
                    if (response.body().getData().getArticle_data() != null && response.body().getData().getArticle_data().size() > 0)
                        adapter.getData().get(group).getItems().addAll(response.body().getData().getArticle_data());
                    // Redraws from this group onward, passing the whole list size as the item
                    // count.
                    adapter.notifyItemRangeChanged(group, adapter.getData().size());
                }
            }
        });
    }

    /**
     * objects holds the category id and adapter position. The group's items are replaced by the
     * returned menu beans, or left empty if the returned list is empty.
     */
    private void requestNewArticles(Object... objects) {
        Map<String, String> params = new HashMap<>(1);
        params.put("cat_id", TextUtils.isEmpty(objects[0].toString()) ? "" : objects[0].toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/article", this, params, new JsonCallback<ResponseListBean<HomePageBean.MenuBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<HomePageBean.MenuBean>> response) {
                if (response.body().getData() != null) {
                    final int group = (int) objects[1];
                    adapter.getData().get(group).getItems().clear();
                    if (response.body().getData() != null && response.body().getData().size() > 0)
                        adapter.getData().get(group).getItems().addAll(response.body().getData());
                    adapter.notifyItemRangeChanged(group, adapter.getData().size());
                }
            }
        });
    }

    /**
     * Three outcomes. If both permissions are already held, the stored flags are cleared and
     * navigation starts. If a stored flag for either permission is true, a dialog points the user
     * to system settings. Otherwise an explanatory dialog is shown, whose confirm button starts
     * the runtime request.
     */
    public void requestLocationPermission(String url) {
        if (XXPermissions.isGranted(getContext(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            // Resetting both preference flags to false means a later revocation shows the
            // first-time dialog again, not the settings dialog.
            PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
            navigateWithLocation(url);
        } else if ((Boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, false) || (Boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, false)) {
            // The title uses the shop name from preferences, falling back to a default label when
            // none is stored.
            new MessageDialog(getContext()).build()
                    .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                    .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                    .setCancelable(false)
                    .setNegativeListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).
                            setPositiveListener("去设置", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtil.gotoPermissionSettings(getContext());
                                }
                            })
                    .show();
        } else {
            // First-time dialog; only its confirm button, a LocationPermissionClickListener for
            // this url, leads on to the permission request.
            new MessageDialog(getContext()).build()
                    .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                    .setMessage("用于更新库存、配送追踪、推荐等")
                    .setCancelable(false)
                    .setNegativeListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).
                            setPositiveListener("确定", new LocationPermissionClickListener(this, url))
                    .show();
        }
    }


    /**
     * Requests both location permissions, then appends the located coordinates and city to url.
     * Example: "/findCar" with lon 116.4, lat 39.9 and city C becomes
     * "/findCar?lon=116.4&lat=39.9&address=C". A url that already contains "?" gets "&lon="
     * instead.
     */
    public void navigateWithLocation(String url) {
        //定位
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant proceeds; a partial grant does nothing here.
                        if (all) {
                            Address address = locateAddress();
                            // locateAddress returns null when no provider is enabled, when there
                            // is no last known fix (updates are started instead), when geocoding
                            // yields nothing, or when the permission check fails.
                            if (address == null) {
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }
                            // Concatenating with "" turns the doubles into decimal strings, so lon
                            // and lat are never empty. Only a null or empty locality skips the
                            // address parameter.
                            String lon = address.getLongitude() + "";
                            String lat = address.getLatitude() + "";
                            String city = address.getLocality();
                            StringBuffer urlStr = new StringBuffer();
                            urlStr.append(url);
                            // Each step checks the string built so far for "?", so only the first
                            // parameter added to a query-less url uses "?".
                            if (!TextUtils.isEmpty(lon)) {
                                urlStr.append(urlStr.toString().contains("?") ? "&lon=" : "?lon=");
                                urlStr.append(lon);
                            }
                            if (!TextUtils.isEmpty(lat)) {
                                urlStr.append(urlStr.toString().contains("?") ? "&lat=" : "?lat=");
                                urlStr.append(lat);
                            }
                            if (!TextUtils.isEmpty(city)) {
                                urlStr.append(urlStr.toString().contains("?") ? "&address=" : "?address=");
                                urlStr.append(city);
                            }
                            // The page visit is recorded with the full URL, parameters included,
                            // before navigating.
                            VolcanoUtils.browsePageRecordsEvent(urlStr.toString(), "我要找车");
                            NavigateUtils.navigate(getContext(), urlStr.toString());
                        }
                    }
                });

    }

    /**
     * Prefers GPS over network among the enabled providers, storing the choice in
     * locationProvider. It never waits for a fix: without a last known location it registers
     * locationListener (every 3000 ms or 1 m) and returns null. Otherwise it reverse-geocodes that
     * location and returns the first address.
     */
    private Address locateAddress() {
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }
        // Checks both permissions with the platform API before reading a location. If either is
        // missing, it shows the purpose dialog with request code 301, which
        // onRequestPermissionsResult matches, and returns null.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                //不为空,显示地理位置经纬度
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                List<Address> addresses = getAddressesFromLocation(location);
                // Only the first geocoder result is used; getAddressesFromLocation asks for at
                // most one.
                if (addresses != null && addresses.size() > 0) {
                    return addresses.get(0);
                } else {
                    return null;
                }
            } else {
                //如果位置信息为空，监听位置变化
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                return null;
            }
        } else {
            //申请位置权限
            PrivacyPermissionRequester.requestWithPurpose(getActivity(),
                    "为向您推荐附近服务并在地图中显示位置，需要使用您的位置信息。您可拒绝，拒绝后仍可手动填写地址。",
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    301);
            return null;
        }
    }

    /**
     * Reverse-geocodes in the default locale, asking for a single result. A null location, or any
     * exception (which is printed), yields null. The raw List return type is what lets
     * locateAddress assign the result to List<Address>.
     */
    private List getAddressesFromLocation(Location location) {
        List<Address> addresses = null;
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + addresses.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addresses;
    }

    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int resId, String[] permissions, int[] grantResults) {
        // Only request code 301, raised by locateAddress, is handled. Success needs the first two
        // results granted, which are fine and then coarse in the order locateAddress requests
        // them.
        if (resId == 301) {
            if (grantResults.length > 0) {
                getContext().getPackageManager();
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show("申请权限");
                    // Relies on locationManager having been set by locateAddress before the
                    // request. This path prefers network over GPS, the reverse of locateAddress,
                    // and asks for updates with no minimum time or distance. It only logs or
                    // starts updates and does not resume navigation.
                    try {
                        //获得服务列表集合
                        List<String> providers = locationManager.getProviders(true);
                        //优化定位方式
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            locationProvider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            locationProvider = LocationManager.GPS_PROVIDER;
                        }
                        // If neither provider is listed, locationProvider keeps the value chosen
                        // in locateAddress.
                        Location location = locationManager.getLastKnownLocation(locationProvider);
                        if (location != null) {
                            //不为空,显示地理位置经纬度
                            TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        } else {
                            //如果位置信息为空，监听位置变化
                            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            // Reached when the result array is empty or either of the two permissions was denied.
            ToastUtils.show("缺少权限");
        }
    }

    /**
     * Fetches the home page with has_recommend=0. After the request finishes, onFinish closes the
     * loading dialog and the refresh header or footer and redraws the whole adapter.
     */
    private void loadHomeData() {
        Map<String, String> params = new HashMap<>();
        params.put("has_recommend", "0");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/home", this, params, new JsonCallback<ResponseBean<HomePageBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                binding.refreshLayout.closeHeaderOrFooter();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(Response<ResponseBean<HomePageBean>> response) {
                // Null data keeps the previous homePageBean and leaves the screen untouched.
                if (response.body().getData() == null) return;
                homePageBean = response.body().getData();
                setBaseData();
                // The new bean is also posted to listeners of refresh_new_home_top_msg.
                LiveEventBus.get("refresh_new_home_top_msg").post(homePageBean);
            }
        });
    }

    /**
     * objects holds the category id, adapter position and item id. The returned goods replace the
     * group's hot-sale goods only if that group already has a goods list; otherwise they are
     * dropped, but the range is still redrawn.
     */
    private void requestHotGoods(Object... objects) {
        Map<String, String> params = new HashMap<>(2);
        params.put("cat_id", objects[0].toString());
        params.put("item_id", objects[2].toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/getHotGoodByItemCatId", this, params, new JsonCallback<ResponseListBean<PublicHomeRecommendGoodsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PublicHomeRecommendGoodsBean>> response) {
                if (response.body().getData() != null) {
                    final int group = (int) objects[1];
                    if (adapter.getData().get(group).getHot_sale_items() != null && adapter.getData().get(group).getHot_sale_items().getGoods() != null) {
                        if (adapter.getData().get(group).getHot_sale_items().getGoods() != null && adapter.getData().get(group).getHot_sale_items().getGoods().size() > 0) {
                            adapter.getData().get(group).getHot_sale_items().getGoods().clear();
                        }
                        adapter.getData().get(group).getHot_sale_items().getGoods().addAll(response.body().getData());
                    }
                    adapter.notifyItemRangeChanged(group, adapter.getData().size());
                }
            }
        });
    }

    private void onRefreshEvent(String msg) {
        refreshHome();
    }

    public void refreshHome() {
        // binding is set in initView; refreshes before that are ignored.
        if (binding == null) return;
        loadHomeData();
    }

    /**
     * setBaseData only makes this image visible when the side advertisement has an icon; the null
     * checks cover a bean that changed since then.
     */
    private void onSideAdvertisingClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (homePageBean == null || homePageBean.getSide_advertising_content() == null) {
            return;
        }
        NavigateUtils.navigate(getContext(), homePageBean.getSide_advertising_content().getUrl());
    }


    /**
     * Chooses between the empty view, with a retry button, and the content based on adapter size.
     * It reports the outcome on refresh_home_finish: an empty string when there is no data,
     * "hasData" otherwise.
     */
    private void updateContentVisibility() {
        if (adapter.getData() == null || (adapter.getData() != null && adapter.getData().size() == 0)) {
            binding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
            binding.emptyViewLayout.stvRetryView.setOnClickListener(this::onRetryClick);
            binding.rlContentLayout.setVisibility(View.GONE);
            LiveEventBus.get("refresh_home_finish").post("");
        } else {
            binding.rlContentLayout.setVisibility(View.VISIBLE);
            binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
            LiveEventBus.get("refresh_home_finish").post("hasData");
        }
    }

    private void onRetryClick(View view) {
        // loadHomeData's onFinish closes this dialog when the retry completes.
        CommonUtils.showLoadingDialog(getContext());
        loadHomeData();
    }


    /**
     * Applies homePageBean to the screen: the background image (also posted on
     * refresh_home_bottom_bg), the list content and the side advertisement. In last-recommend
     * mode, content is set here only on the first load, and loadRecommendTheme then rebuilds the
     * list with the theme appended. Otherwise, content is set directly, load-more is turned off
     * and the empty view is updated.
     */
    private void setBaseData() {
        // Called from initView after binding is assigned and from loadHomeData's success; the
        // check guards any call before initView.
        if (binding == null) return;
        if (homePageBean != null) {
            if (homePageBean.getHome_nav_content() != null
                    && homePageBean.getHome_nav_content().getBase_data() != null &&
                    !TextUtils.isEmpty(homePageBean.getHome_nav_content().getBase_data().getHome_bg_image())) {
                GlideEngine.loadUrlImage(getActivity(), homePageBean.getHome_nav_content().getBase_data().getHome_bg_image(), binding.ivBg);
                LiveEventBus.get("refresh_home_bottom_bg").post(homePageBean.getHome_nav_content().getBase_data().getHome_bg_image());
            }
            if (checkIsLastRecommend()) {
                if (firstLoad) {
                    if (homePageBean.getContent() != null) {
                        adapter.setList(homePageBean.getContent());
                        if (adapter.getData().size() > 0) {
                            binding.rlContentLayout.setVisibility(View.VISIBLE);
                            binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
                            LiveEventBus.get("refresh_home_finish").post("hasData");
                        }
                    }
                }
                // Runs on every call in this mode, but canLoadTheme drops the call while an
                // earlier theme request is still in flight.
                loadRecommendTheme();
            } else {
                if (homePageBean.getContent() != null) {
                    adapter.setList(homePageBean.getContent());
                }
                binding.refreshLayout.setEnableLoadMore(false);
                updateContentVisibility();
            }
            if (homePageBean.getSide_advertising_content() != null &&
                    !TextUtils.isEmpty(homePageBean.getSide_advertising_content().getIcon())) {
                Log.d("TAG", "setBaseData: ddd");
                binding.imageAdvertising5.setVisibility(View.VISIBLE);
                GlideEngine.loadUrlImage(requireContext(), homePageBean.getSide_advertising_content().getIcon(), binding.imageAdvertising5);
            } else {
                Log.d("TAG", "setBaseData: false");
                binding.imageAdvertising5.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Reads the current homePageBean on every call, so a refreshed bean can switch the paging
     * mode. Only the exact string "1" counts. Callers need a non-null homePageBean.
     */
    private boolean checkIsLastRecommend() {
        Log.d("TAG", "isLastRecommend: " + homePageBean.getIs_last_recommend());
        return "1".equals(homePageBean.getIs_last_recommend());
    }

    /**
     * Loads one page of recommended goods for category objects[0]. Page 1 targets position
     * objects[1] and clears its list first; later pages append to the last adapter item in
     * last-recommend mode, or to objects[1] otherwise. dataBean is a one-element array so onFinish
     * can tell whether onSuccess received data.
     */
    private void requestRecommendGoods(Object... objects) {
        Map<String, String> params = new HashMap<>(2);
        params.put("page", String.valueOf(page));
        params.put("cat_id", objects[0].toString());
        final PublicCustomDataBean[] dataBean = {null};
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/home/recommend", this, params, new JsonCallback<ResponseBean<PublicCustomDataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PublicCustomDataBean>> response) {
                if (response.body().getData() != null) {
                    dataBean[0] = response.body().getData();
                    // Example: tapping a category at position 4 with page 1 clears and refills
                    // item 4. A later load-more on page 2 with 10 adapter items appends to item 9.
                    int group = 0;
                    if (1 == page) {
                        group = (int) objects[1];
                        if (adapter.getData().get(group).getData() != null &&
                                adapter.getData().get(group).getData().getRecommend_good_data() != null) {
                            if (adapter.getData().get(group).getData().getRecommend_good_data().size() > 0) {
                                adapter.getData().get(group).getData().getRecommend_good_data().clear();
                            }
                        }
                    } else {
                        if (checkIsLastRecommend()) {
                            group = adapter.getData().size() - 1;
                        } else {
                            group = (int) objects[1];
                        }
                    }
                    // Requires the target group to have a data bean with a non-null recommend list
                    // whenever goods are returned.
                    if (dataBean[0].getGoods_data() != null && dataBean[0].getGoods_data().size() > 0) {
                        adapter.getData().get(group).getData().getRecommend_good_data().addAll(dataBean[0].getGoods_data());
                    }
                    // In last-recommend mode only the paged item is redrawn; otherwise everything
                    // from the group to the end is redrawn.
                    if (checkIsLastRecommend()) {
                        adapter.notifyItemChanged(group);
                    } else {
                        adapter.notifyItemRangeChanged(group, adapter.getData().size());
                    }
                    // setLastLoadMore decides whether more pages remain and advances page if so.
                    setLastLoadMore(dataBean[0]);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // In last-recommend mode with no data, finishLoadMoreWithNoMoreData() is called, the same call
                // setLastLoadMore makes when no page remains.
                if (checkIsLastRecommend()) if (dataBean[0] == null) binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Appends the theme section to homePageBean's content, then rebuilds the adapter in onFinish
     * whether or not data arrived. It also resets paging: page goes to 1, categoryId becomes the
     * last item's first recommend category, and load-more state is taken from that item's data.
     */
    private void loadRecommendTheme() {
        if (!canLoadTheme) return;
        canLoadTheme = false;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/home/recommend_theme", this, new JsonCallback<ResponseBean<PublicPageBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PublicPageBean>> response) {
                if (response.body().getData() != null && response.body().getData().getData() != null) {
                    if (homePageBean.getContent() == null) {
                        homePageBean.setContent(new ArrayList<>());
                    }
                    homePageBean.getContent().add(response.body().getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing firstLoad here means later setBaseData calls in last-recommend mode
                // leave the list to this method.
                canLoadTheme = true;
                firstLoad = false;
                if (homePageBean != null && homePageBean.getContent() != null) {
                    adapter.setList(homePageBean.getContent());
                }
                page = 1;
                try {
                    // Any missing link in this chain (empty list, null data or empty category
                    // list) falls back to an empty categoryId.
                    categoryId = adapter.getData().get(adapter.getData().size() - 1).getData().getRecommend_good_category().get(0).getCat_id();
                } catch (Exception e) {
                    e.printStackTrace();
                    categoryId = "";
                }
                try {
                    // Load-more depends on the last adapter item carrying a data bean; without
                    // one, it stays off.
                    if (adapter.getData().size() > 0 && adapter.getData().get(adapter.getData().size() - 1).getData() != null) {
                        setLastLoadMore(adapter.getData().get(adapter.getData().size() - 1).getData());
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                updateContentVisibility();
            }
        });
    }


    /**
     * Load-more is enabled only in last-recommend mode. When isNo_last_page() is true, the footer
     * shows no more data; otherwise page is incremented, so after page 1 the next load-more asks
     * for page 2. Any exception turns load-more off.
     */
    private void setLastLoadMore(PublicCustomDataBean dataBean) {
        try {
            if (checkIsLastRecommend()) {
                Log.d("TAG", "setLastLoadMore: 1");
                binding.refreshLayout.setEnableLoadMore(true);
                if (dataBean.isNo_last_page()) {
                    Log.d("TAG", "setLastLoadMore: 2");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    Log.d("TAG", "setLastLoadMore:4");
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                Log.d("TAG", "setLastLoadMore:4");
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

}
