/*
 * Shows a page of content sections, fetched from the server, in a pull-to-refresh list, with a
 * skeleton placeholder shown until the first request finishes. initView binds the views, starts
 * the first load, and maps the adapter's typed events to navigation. It also hooks up retry, a bus
 * event and scroll tracking for the back-to-top button. Every reload goes through loadIndexData,
 * whose success callback stores pageBean and calls showPageData. Links containing "/findCar" first
 * ask for location permission and look up the last known location, then add lon, lat and address
 * query parameters before navigating. locationManager and provider are shared by that lookup, the
 * permission-result handler and onDestroy, which unregisters the listener.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.evdania.ddshop.bean.home.HomeIndexPageBean;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentPublicIndexPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.PublicIndexSecondActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.home.PublicIndexAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PublicIndexFragment extends BaseBindingFragment {


    /**
     * Cast from viewBinding in initView; null before that, so no method that touches views may run
     * earlier.
     */
    public FragmentPublicIndexPageBinding binding;
    public PublicIndexAdapter adapter;
    /**
     * Holds the last successful response only; a failed reload leaves the previous page here and
     * on screen.
     */
    public HomeIndexPageBean pageBean;


    /**
     * Created and shown over the refresh layout in initView; hidden in onFinish after each
     * request.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * Stays null until locateLastAddress runs, which is why onDestroy checks it before removing
     * updates.
     */
    public LocationManager locationManager;//位置管理器
    /**
     * Running sum of every vertical scroll delta since the list was created; it is not reset when
     * the data reloads.
     */
    public int scrollY = 0;

    /**
     * Provider name chosen by whichever lookup ran last; locateLastAddress prefers GPS while
     * onRequestPermissionsResult prefers network.
     */
    public String provider = null;
    /**
     * Only logs incoming fixes and never stores them, so updates requested with it do not change
     * what locateLastAddress returns.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {//当坐标改变时触发此函数
            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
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
     * Issues the header-carrying request used for the initial load, pull-to-refresh, retry and the
     * bus event. OkGo delivers callbacks on the main thread after initView returns, so adapter is
     * already set even though initView calls this before creating it.
     */
    private void loadIndexData() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/zixun", PublicIndexFragment.this, new JsonCallback<ResponseBean<HomeIndexPageBean>>() {
            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so all cleanup lives here.
                super.onFinish();

                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                // Judged from the adapter's current rows, so after a failed refresh the old rows
                // stay visible and the empty view stays hidden.
                if (adapter.getData().size() > 0) {
                    binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
                }

                CommonUtils.cancelLoadingDialog();
                // Ends the header or footer animation whichever action triggered the request.
                binding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<HomeIndexPageBean>> response) {
                // A null body data leaves pageBean null, and showPageData then returns without
                // touching the list.
                pageBean = response.body().getData();
                showPageData();
            }

        });


    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_public_index_page;
    }

    /**
     * 显示页面数据
     */
    private void showPageData() {
        if (pageBean == null) return;


        // The cast is made only when the argument names that activity, so the host's title bar
        // shows the page title instead.
        if (getArguments() != null && "PublicIndexSecondActivity".equals(getArguments().getString("fromActivity", ""))) {
            ((PublicIndexSecondActivity) getActivity()).setTitleText(pageBean.getPage_title());
        }

        binding.tvTopTitle.setText(pageBean.getPage_title());

        // Replaces every row with the sections from the response; the rows only exist after this,
        // so item events can rely on pageBean being set.
        adapter.setList(pageBean.getData());
        adapter.notifyDataSetChanged();


    }


    @Override
    public void initView() {
        // 创建 skeletonScreen 对象
        binding = (FragmentPublicIndexPageBinding) viewBinding;
        // Swaps the refresh layout's content for a static skeleton layout (no shimmer) until hide
        // is called.
        skeletonScreen = Skeleton.bind(binding.refreshLayout)
                .load(LayoutRes.skeleton_fragment_public_index)
                .shimmer(false)
                .show();


        // Any non-empty fromActivity argument hides the in-page title bar, because the fragment
        // then sits inside an activity that has its own title.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("fromActivity", ""))) {
            binding.clTopTitle.setVisibility(View.GONE);
        } else {
            binding.clTopTitle.setVisibility(View.VISIBLE);
        }

        loadIndexData();

        adapter = new PublicIndexAdapter(new ArrayList<>());
        // Event types carry different arguments. Type 1 is a menu bean in args[0]. Type 2 is a URL
        // string in args[0]. Type 4 is a menu bean, a category id string and a page bean in
        // args[0..2]. Type 5 carries nothing used here.
        adapter.setClickListener(new PublicHomePageAdapter.OnEventListener() {
            @Override
            public void onEvent(int type, Object... args) {
                if (1 == type) {
                    // Only type 1 is throttled by the click guard.
                    if (!CommonUtils.isClickEnable()) return;
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) args[0];
                    // URLs containing "/findCar" go through navigateWithLocation so coordinates
                    // can be added to them; all other URLs are handed straight to NavigateUtils.
                    if (!TextUtils.isEmpty(menuBean.getUrl()) && menuBean.getUrl().contains("/findCar")) {
                        navigateWithLocation(menuBean.getUrl());
                    } else {
                        NavigateUtils.navigate(getContext(), menuBean.getUrl());
                    }

                } else if (2 == type) {
                    if (!TextUtils.isEmpty((String) args[0]) && ((String) args[0]).contains("/findCar")) {
                        navigateWithLocation((String) args[0]);
                    } else {
                        NavigateUtils.navigate(getContext(), (String) args[0]);
                    }

                } else if (4 == type) {
                    // Wraps the casts and the equals call, so a wrong argument type or a null
                    // child category id is printed and the tap does nothing.
                    try {
                        HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) args[0];
                        PublicPageBean publicPageBean = (PublicPageBean) args[2];
                        // A matching id opens the category view: the right-side dialog when
                        // more_cate is "1", otherwise PublicCategoryActivity. A different id
                        // searches by the menu's child category.
                        if (menuBean.getChild_cate_id().equals((String) args[1])) {
                            if ("1".equals(publicPageBean.getMore_cate())) {
                                PublicPageUtils.showCateRightDialog(getContext(), publicPageBean.getCate_id());


                            } else {
                                startActivity(new Intent(getContext(), PublicCategoryActivity.class).putExtra("id", publicPageBean.getCate_page_id()));
                            }
                        } else {
                            startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId", menuBean.getChild_cate_id()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (5 == type) {
                    // Uses pageBean's title, which is non-null here because rows only appear after
                    // showPageData.
                    PublicPageUtils.showCateProductRightDialog(getContext(), pageBean.getPage_title());

                }
            }
        });

        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewData.setAdapter(adapter);
        // The cast assumes the RecyclerView's default animator; turning off change animations
        // stops rows cross-fading on every notifyDataSetChanged.
        DefaultItemAnimator anim = (DefaultItemAnimator) binding.recyclerviewData.getItemAnimator();
        anim.setSupportsChangeAnimations(false);

        // Load-more is enabled but marked as having no more data, and its listener is empty, so
        // the footer only shows its end state; the whole page arrives in one response.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        //监听下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {// 下拉刷新 回调
                loadIndexData();

            }
        });

        binding.emptyViewLayout.stvRetryView.setOnClickListener(this::onRetryClicked);
        // Posts an empty string on the go_home_subject_index key; the method is static because it
        // needs no fragment state.
        binding.emptyViewLayout.goBackToHome.setOnClickListener(PublicIndexFragment::onGoHomeClicked);

        // Observed with the fragment as lifecycle owner, so any value on this key triggers a
        // reload only while the fragment is active.
        LiveEventBus
                .get("705", String.class)
                .observe(this, this::onRefreshEvent);
        binding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, after scrolling down 1600 px the button shows; scrolling back up
                // 200 px brings the sum to 1400 and hides it again.
                scrollY += dy;
                Log.d("TAG", "onScrolled public: " + scrollY);
                if (scrollY <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.imageBackTop.setOnClickListener(this::scrollToTop);
    }

    private void scrollToTop(View view) {
        // The smooth scroll fires onScrolled along the way, so scrollY falls back and the button
        // hides on its own.
        binding.recyclerviewData.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // Removes the listener before the superclass teardown so no location updates keep
            // arriving for a destroyed fragment.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void onRefreshEvent(String ignore) {
        refreshData();
    }

    public void refreshData() {
        loadIndexData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 301 is the request code passed by locateLastAddress.
        if (requestCode == 301) {
            //定位权限
            if (grantResults.length > 0 && grantResults[0] == getContext().getPackageManager().PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("申请权限");
                try {
                    ///获取所有可用的位置提供者
                    List<String> providers = locationManager.getProviders(true);
                    // Network is preferred here, the reverse of locateLastAddress's order.
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        //如果是Network
                        provider = LocationManager.NETWORK_PROVIDER;
                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        provider = LocationManager.GPS_PROVIDER;
                    }
                    // The fix is only logged; no geocoding or navigation follows from this path,
                    // so the user has to tap the link again.
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {

                        TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                    } else {
                        // Zero minimum time and distance asks for every update the provider
                        // produces.
                        locationManager.requestLocationUpdates(provider, 0L, 0.0F, locationListener);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.show("缺少权限");
            }
        }
    }

    /**
     * Returns the first geocoded address for the last known fix, or null when there is no enabled
     * provider, when permission is still missing (and is then requested), when there is no last
     * known fix (updates are started instead), or when geocoding fails. As side effects it sets
     * locationManager and provider.
     */
    private Address locateLastAddress() {
        Address loadAddress = null;

        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> list = locationManager.getProviders(true);

        // GPS wins when both providers are enabled.
        if (list.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return loadAddress;
        }
        // Both fine and coarse permission must be granted before the lookup goes ahead.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks with an explanation of why location is needed, using code 301, which
            // onRequestPermissionsResult checks; the method then returns null.
            PrivacyPermissionRequester.requestWithPurpose(
                    getActivity(),
                    "为向您推荐附近服务并在地图中显示位置，需要使用您的位置信息。您可拒绝，拒绝后仍可手动填写地址。",
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    301
            );

        } else {
            //获取上次位置
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                // Reverse-geocodes the fix, asking for at most one result.
                List<Address> listAddress = geocodeLocation(location);
                if (listAddress != null && listAddress.size() > 0) {
                    loadAddress = listAddress.get(0);
                }

            } else {
                //监视地理位置变化，参2,3为更新的时间和距离
                locationManager.requestLocationUpdates(provider, 3000L, 1.0F, locationListener);
            }
        }
        // Still null while updates are pending, since fixes from the listener never reach this
        // return value.
        return loadAddress;
    }

    private void onRetryClicked(View v) {
        loadIndexData();
    }

    private static void onGoHomeClicked(View v) {
        LiveEventBus.get("go_home_subject_index").post("");
    }

    /**
     * Returns null when the location is null or any exception is thrown during geocoding;
     * otherwise it returns the geocoder's list.
     */
    private List geocodeLocation(Location location) {
        List<Address> listAddress = null;
        if (location != null) {

            try {
                // Uses the device locale, so the locality name comes back in the user's language.
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                listAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + listAddress.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return listAddress;
    }


    //带上位置信息
    private void navigateWithLocation(String url) {
        // Asks for both location permissions up front; only a full grant proceeds, and a partial
        // grant or a denial does nothing here.
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // A null result covers every failure case of locateLastAddress,
                            // including waiting for a first fix.
                            Address address = locateLastAddress();
                            if (address == null) {
                                ToastUtils.show("获取位置失败，请重试");
                            } else {
                                // Concatenating a double always gives a non-empty string, so lon
                                // and lat are always appended; only a null or empty locality is
                                // skipped.
                                String lon = address.getLongitude() + "";
                                String lat = address.getLatitude() + "";
                                String addressName = address.getLocality();

                                StringBuffer sendUrl = new StringBuffer();
                                sendUrl.append(url);
                                if (!TextUtils.isEmpty(lon)) {
                                    // Each parameter starts with "?" when the URL has no query yet
                                    // and "&" otherwise. For example, "/findCar" with lon 120.5
                                    // and lat 30.2 becomes "/findCar?lon=120.5&lat=30.2", followed
                                    // by "&address=" and the locality.
                                    sendUrl.append(sendUrl.toString().contains("?") ? "&lon=" : "?lon=");
                                    sendUrl.append(lon);
                                }
                                if (!TextUtils.isEmpty(lat)) {
                                    sendUrl.append(sendUrl.toString().contains("?") ? "&lat=" : "?lat=");
                                    sendUrl.append(lat);
                                }
                                if (!TextUtils.isEmpty(addressName)) {
                                    sendUrl.append(sendUrl.toString().contains("?") ? "&address=" : "?address=");
                                    sendUrl.append(addressName);
                                }

                                // Records a page-browse event for the final URL before navigating
                                // to it.
                                VolcanoUtils.browsePageRecordsEvent(sendUrl.toString(), "我要找车");
                                NavigateUtils.navigate(getContext(), sendUrl.toString());
                            }
                        }
                    }
                });
    }
}
