/*
 * Shows a page whose blocks come from the server. initView resolves pageId, shows a skeleton and
 * calls loadHomePage. That response is stored in homePage and written into industryChainAdapter by
 * bindHomePage. Adapter events and the load-more gesture start smaller requests that rewrite one
 * entry of the adapter list in place, chosen by the index sent with the event, while
 * updateLoadState keeps page and the footer in step with the last block. Links containing /findCar
 * go through a location-permission flow that ends in openWithLocation, which adds coordinates and
 * the locality to the URL before navigating.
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


import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.NewSecondBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentPublicCommonPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.PublicCommonSecondActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.home.PublicIndustryChainAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Page built from a server layout. loadHomePage fetches it by pageId, bindHomePage hands the
 * content to industryChainAdapter, and later requests patch single entries of
 * industryChainAdapter.getData() by index. Most members assume homePage is already set.
 */
public class PublicCommonFragment extends BaseBindingFragment {
    /**
     * Cast from viewBinding at the start of initView; all view access in this class goes through
     * it, so it is null until initView runs.
     */
    public FragmentPublicCommonPageBinding binding;

    /**
     * Next recommend page to request; bindHomePage and event 6 reset it to 1, and updateLoadState
     * raises it only when the last block is the recommend list and more pages remain.
     */
    public int page = 1;
    /**
     * Category sent with recommend requests; bindHomePage takes it from the first cat of the last
     * entry, event 6 overwrites it, and load more sends it as params[0].
     */
    public String catId = "";
    /**
     * Category picked through event 7, stored here and passed on to loadHotGoods as its first
     * parameter.
     */
    public String subCatId = "";
    /**
     * Sent as id to both the page endpoint and the recommend endpoint; initView sets it from the
     * arguments or from the main tab label.
     */
    public String pageId = "";
    public PublicIndustryChainAdapter industryChainAdapter;
    /**
     * Placeholder laid over refreshLayout until a page request finishes; loadHomePage's onFinish
     * hides it.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * Last non-null page data from the server; isLastRecommend reads it directly, so it must be
     * set before load more or any recommend callback runs.
     */
    public HomePageBean homePage;
    /**
     * Running sum of signed vertical scroll deltas in pixels, compared with 1500 to show or hide
     * the back-to-top button.
     */
    public int scrollY = 0;


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_public_common_page;
    }

    @Override
    public void initView() {
        binding = (FragmentPublicCommonPageBinding) viewBinding;
        // The skeleton appears at once so placeholders cover the list while loadHomePage is in
        // flight.
        skeletonScreen = Skeleton.bind(binding.refreshLayout)
                .load(LayoutRes.skeleton_fragment_public_common)
                .shimmer(false)
                .show();
        // The side advertising stays hidden until bindHomePage finds an icon for it.
        binding.imageAdvertising5.setVisibility(View.GONE);

        if (getArguments() != null) {
            // The id argument is the default page id.
            this.pageId = getArguments().getString("id");
        }

        // Inside MainActivity, the tab label item found through the alias "public" overrides the
        // argument id; any exception here, such as an out-of-range index from get, puts the
        // argument id back.
        try {
            if (getActivity() instanceof MainActivity) {
                if (MainIconUtils.labelBean != null && CommonUtils.isNotEmpty(MainIconUtils.labelBean.getItems())) {
                    this.pageId = MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("public")).getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (getArguments() != null) {
                this.pageId = getArguments().getString("id");
            }
        }

        // Any non-empty fromActivity argument hides this fragment's title bar; with no such
        // argument the bar is shown.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("fromActivity", ""))) {
            binding.clTopTitle.setVisibility(View.GONE);
        } else {
            binding.clTopTitle.setVisibility(View.VISIBLE);
        }

        // The request starts before industryChainAdapter exists; its callbacks use the adapter,
        // which is assigned further down in this same method.
        loadHomePage();


        // Starts with an empty list, so the onFinish check and the event handlers see no entries
        // until bindHomePage fills it.
        industryChainAdapter = new PublicIndustryChainAdapter(new ArrayList<>());
        // Event codes: 1 and 2 open a link (menu bean or raw URL), 6 switches recommend category,
        // 4 opens a category, 9 and 10 reload a block's articles, and 7 reloads hot goods.
        // objects[1] is usually the entry's index in getData().
        industryChainAdapter.setItemClickListener(new PublicHomePageAdapter.OnEventListener() {
            @Override
            public void onEvent(int i, Object... objects) {
                if (1 == i) {
                    // A click returns early when CommonUtils.isClickEnable() is false.
                    if (!CommonUtils.isClickEnable()) return;
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) objects[0];
                    // A URL containing /findCar goes through requestLocationPermission so location
                    // can be added; any other URL, including an empty one, is handed straight to
                    // NavigateUtils.
                    if (!TextUtils.isEmpty(menuBean.getUrl()) && menuBean.getUrl().contains("/findCar")) {
                        requestLocationPermission(menuBean.getUrl());
                    } else {
                        NavigateUtils.navigate(getContext(), menuBean.getUrl());
                    }

                } else if (2 == i) {
                    // Same routing as event 1 but for a raw URL string; a null or empty string
                    // skips the /findCar branch and goes to navigate unchanged.
                    if (!TextUtils.isEmpty((String) objects[0]) && ((String) objects[0]).contains("/findCar")) {
                        requestLocationPermission((String) objects[0]);
                    } else {
                        NavigateUtils.navigate(getContext(), (String) objects[0]);
                    }
                } else if (6 == i) {
                    // Resetting page to 1 makes loadRecommend clear the block at objects[1] and
                    // refill it instead of appending.
                    page = 1;
                    PublicCustomDataBean.RecommendCatBean data = (PublicCustomDataBean.RecommendCatBean) objects[0];
                    catId = data.getCat_id();
                    loadRecommend(catId, objects[1]);
                } else if (4 == i) {
                    // Any failure in the casts or the comparison below is printed and the click is
                    // ignored.
                    try {
                        ComponentItemBaseData data = (HomePageBean.MenuBean) objects[0];
                        PublicPageBean publicPageBean = (PublicPageBean) objects[2];
                        // objects[1] equal to the menu's child category id opens the page's own
                        // category: a dialog when more_cate is "1", otherwise
                        // PublicCategoryActivity with cate_page_id; a different id opens a search
                        // for that child id.
                        if (data.getChild_cate_id().equals((String) objects[1])) {
                            if ("1".equals(publicPageBean.getMore_cate())) {
                                PublicPageUtils.showCateRightDialog(getContext(), publicPageBean.getCate_id());
                            } else {
                                startActivity(new Intent(getContext(), PublicCategoryActivity.class)
                                        .putExtra("id", publicPageBean.getCate_page_id()));
                            }
                        } else {
                            startActivity(new Intent(getContext(), SearchActivity.class)
                                    .putExtra("catId", data.getChild_cate_id()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (9 == i) {
                    // Arguments arrive as category, entry index, item id, which is the order
                    // loadNewSecond reads.
                    loadNewSecond(objects[0], objects[1], objects[2]);
                } else if (10 == i) {
                    // Arguments arrive as category and entry index.
                    loadNewArticles(objects[0], objects[1]);
                } else if (7 == i) {
                    // objects[1] is the entry index and objects[2] the item id, which is the order
                    // loadHotGoods reads.
                    RecommendCategoryBean data = (RecommendCategoryBean) objects[0];
                    subCatId = data.getCat_id();
                    loadHotGoods(subCatId, objects[1], objects[2]);
                }
            }
        });
        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        // After the adapter is attached, the default animator's change animations are turned off,
        // so per-block notifications redraw in place instead of cross-fading.
        binding.recyclerviewData.setAdapter(industryChainAdapter);
        ((DefaultItemAnimator) binding.recyclerviewData.getItemAnimator()).setSupportsChangeAnimations(false);

        // Load more starts off; updateLoadState turns it on only when the page's last block is the
        // recommend list.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Only catId is passed, so loadRecommend has no params[1] here; it depends on page
                // being above 1 and the last block being the recommend list so that it takes the
                // last index instead.
                loadRecommend(catId);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull to refresh fetches the whole page again, and bindHomePage then resets
                // paging.
                loadHomePage();
            }
        });

        // Retry on the empty view repeats the page request.
        binding.emptyViewLayout.stvRetryView.setOnClickListener(this::onRetryClick);
        // Back to home posts an empty string on the go_home_subject_index channel.
        binding.emptyViewLayout.goBackToHome.setOnClickListener(PublicCommonFragment::goHome);
        // Any String posted on channel "705" reloads the page; it is observed with this fragment
        // as lifecycle owner.
        LiveEventBus.get("705", String.class)
                .observe(this, this::onRefreshEvent);
        binding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling back up lowers the sum: down 2000 then up 600 gives
                // 1400, which hides the button again.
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
        binding.imageAdvertising5.setOnClickListener(this::onAdvertisingClick);
    }

    private void onRetryClick(View view) {
        loadHomePage();
    }

    private static void goHome(View view) {
        LiveEventBus.get("go_home_subject_index")
                .post("");
    }

    private void onRefreshEvent(String s) {
        reload();
    }

    private void scrollToTop(View view) {
        binding.recyclerviewData.smoothScrollToPosition(0);
    }

    /**
     * Opens the side advertising URL; it returns early on a rejected click or while no page has
     * loaded yet.
     */
    private void onAdvertisingClick(View view) {
        if (!CommonUtils.isClickEnable()) return;
        if (homePage == null) return;
        if (homePage.getSide_advertising_content() != null) {
            NavigateUtils.navigate(getContext(), homePage.getSide_advertising_content().getUrl());
        }
    }

    /**
     * Called from initView, pull to refresh, the retry button and reload, and every call goes
     * through the same callbacks, so each success rebinds all blocks and resets paging.
     */
    private void loadHomePage() {
        Map<String, String> params = new HashMap<>();
        params.put("id", pageId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/public",
                this,
                params,
                new JsonCallback<ResponseBean<HomePageBean>>() {
                    // Runs when the request ends, after onSuccess if it succeeded, so the empty
                    // view reflects whatever getData() now holds, including old content after a failed
                    // reload.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                        if (industryChainAdapter.getData().size() > 0) {
                            binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
                        } else {
                            binding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
                        }
                        // closeHeaderOrFooter ends the refresh animation when a pull to refresh
                        // started this request.
                        CommonUtils.cancelLoadingDialog();
                        binding.refreshLayout.closeHeaderOrFooter();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<HomePageBean>> response) {
                        // Null data keeps the previous homePage and leaves the screen and its
                        // recommend paging untouched.
                        HomePageBean data = response.body().getData();
                        if (data == null) return;
                        homePage = data;
                        bindHomePage();
                    }
                });
    }

    private void bindHomePage() {
        if (homePage != null) {
            // The page name becomes the host's title only when fromActivity is exactly
            // PublicCommonSecondActivity; the cast depends on that host.
            if (getArguments() != null && "PublicCommonSecondActivity".equals(getArguments().getString("fromActivity", ""))) {
                PublicCommonSecondActivity parentActivity = (PublicCommonSecondActivity) getActivity();
                parentActivity.setTitleText(homePage.getName());
            }
            // setList swaps the whole adapter list for the page content, dropping any goods or
            // articles patched in earlier.
            industryChainAdapter.setList(homePage.getContent());
            industryChainAdapter.notifyDataSetChanged();

            // A fresh page restarts recommend paging at 1.
            page = 1;
            try {
                // The recommend block is taken to be the last entry, and its first category
                // becomes catId; with five entries this reads get(4).getData().getCat().get(0). An
                // empty list, missing data or an empty cat list throws and leaves catId empty.
                catId = industryChainAdapter.getData().get(industryChainAdapter.getData().size() - 1).getData().getCat().get(0).getCat_id();
            } catch (Exception e) {
                e.printStackTrace();
                catId = "";
            }

            // updateLoadState reads the last entry's data. With page at 1 and more pages available
            // it enables load more and raises page to 2.
            if (industryChainAdapter.getData().size() > 0) {
                updateLoadState(industryChainAdapter.getData().get(industryChainAdapter.getData().size() - 1).getData());
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }

            // The floating image is shown only when an icon URL exists; otherwise it is hidden so
            // an icon from an earlier page does not stay.
            if (homePage.getSide_advertising_content() != null && !TextUtils.isEmpty(homePage.getSide_advertising_content().getIcon())) {
                binding.imageAdvertising5.setVisibility(View.VISIBLE);
                GlideEngine.loadUrlImage(requireContext(), homePage.getSide_advertising_content().getIcon(), binding.imageAdvertising5);
            } else {
                binding.imageAdvertising5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests both location permissions through XXPermissions again; only when all are granted
     * does it resolve an address and open the URL with lon, lat and address query parameters
     * added.
     */
    public void openWithLocation(String url) {
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // locateAddress returns null when no provider is enabled, no cached
                            // fix exists, geocoding finds nothing, or the runtime permission is
                            // missing; the click then ends with a failure toast.
                            Address address = locateAddress();
                            if (address == null) {
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }
                            // Doubles joined with "" never give empty text, so the lon and lat
                            // parameters are always added; only the locality can be missing.
                            String lon = address.getLongitude() + "";
                            String lat = address.getLatitude() + "";
                            String addr = address.getLocality();
                            StringBuffer buffer = new StringBuffer();
                            buffer.append(url);
                            if (!TextUtils.isEmpty(lon)) {
                                // Each parameter starts with ? while the buffer has none, else &:
                                // /findCar becomes /findCar?lon=120.1&lat=30.2, and /findCar?a=1
                                // becomes /findCar?a=1&lon=120.1&lat=30.2.
                                buffer.append(buffer.toString().contains("?") ? "&lon=" : "?lon=");
                                buffer.append(lon);
                            }
                            if (!TextUtils.isEmpty(lat)) {
                                buffer.append(buffer.toString().contains("?") ? "&lat=" : "?lat=");
                                buffer.append(lat);
                            }
                            if (!TextUtils.isEmpty(addr)) {
                                buffer.append(buffer.toString().contains("?") ? "&address=" : "?address=");
                                buffer.append(addr);
                            }

                            //上传埋点
                            VolcanoUtils.browsePageRecordsEvent(buffer.toString(), "我要找车");

                            NavigateUtils.navigate(getContext(), buffer.toString());
                        }
                    }
                });
    }

    /**
     * With both permissions already granted, the stored flags are cleared and the URL opens at
     * once. Otherwise one of two dialogs explains the use and returns without opening anything.
     */
    public void requestLocationPermission(String url) {
        if (!XXPermissions.isGranted(getContext(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            // The flags are booleans in PreferencesManger, stored under the permission names and
            // defaulting to false; either one true counts as denied.
            boolean denied = (boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, false) ||
                    (boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, false);
            // Before any recorded denial, the confirm button asks for the permissions again
            // through PermissionRetryClickListener; after a denial it opens the app's permission
            // settings through PermissionUtil.
            if (!denied) {
                MessageDialog dialog = new MessageDialog(getContext()).build();
                // The title embeds the shop_name preference, or a fallback label when it is unset.
                dialog.setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeListener("取消", v -> {

                        })
                        .setPositiveListener("确定", new PermissionRetryClickListener(this, url))
                        .show();
            } else {
                MessageDialog dialog = new MessageDialog(getContext()).build();
                dialog.setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeListener("取消", v -> {

                        })
                        .setPositiveListener("去设置", v -> PermissionUtil.gotoPermissionSettings(getContext()))
                        .show();
            }
            // From here the dialog buttons decide what happens; the URL opens only through the
            // retry callback.
            return;
        } else {
            // Both flags go back to false, so if the permissions are later revoked the first
            // dialog, not the settings one, is shown.
            PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
        }

        openWithLocation(url);
    }


    /**
     * Passed with the permission request in locateAddress and matched in
     * onRequestPermissionsResult.
     */
    private final static int PERMISSION_REQ_CODE = 301;
    /**
     * Set by locateAddress; onRequestPermissionsResult and onDestroy reuse it, and it stays null
     * if locateAddress never ran.
     */
    public LocationManager locationManager;
    /**
     * Provider chosen by the latest lookup: locateAddress prefers GPS, while
     * onRequestPermissionsResult prefers network.
     */
    public String provider = null;

    /**
     * Returns an address at once only from the cached last fix. It returns null otherwise and may
     * register updates or request permissions on the way; locationListener only logs, so later
     * fixes never reach this caller.
     */
    private Address locateAddress() {
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        // 检查哪个位置提供程序是可用的
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER; // GPS定位
            TLog.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER; // 网络定位
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }
        // Both permissions must pass the runtime check; if either is missing,
        // PrivacyPermissionRequester is asked with PERMISSION_REQ_CODE and null is returned.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Only the cached fix is read; no new fix is awaited here.
            Location location = locationManager.getLastKnownLocation(provider);
            // With no cached fix, updates every 3000 ms or 1 m are registered with
            // locationListener and null is returned.
            if (location != null) {
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                // 将上次已知的位置信息转为地理编码
                List reverseGeocodeInfo = reverseGeocode(location);
                // Only the first geocoder match is used; a null or empty result falls through to
                // null.
                if (reverseGeocodeInfo != null && reverseGeocodeInfo.size() > 0) {
                    return (Address) reverseGeocodeInfo.get(0);
                }
            } else {
                // 监听位置变化
                locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);
            }
        } else {
            // 申请全部权限
            PrivacyPermissionRequester.requestWithPurpose(
                    getActivity(),
                    "为向您推荐附近服务并在地图中显示位置，需要使用您的位置信息。您可拒绝，拒绝后仍可手动填写地址。",
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    PERMISSION_REQ_CODE
            );
        }
        return null;
    }

    /**
     * 将经纬度信息转换为地理编码
     */
    private List reverseGeocode(Location location) {
        // Asks Geocoder for at most one address in the default locale; any exception, such as an
        // IOException when the geocoder backend is unreachable, is printed and the result stays
        // null.
        List<Address> addresses = null;
        // 创建地理编码器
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
     * Registered by locateAddress and onRequestPermissionsResult and removed in onDestroy; every
     * callback only logs or does nothing.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // 当位置变化时的回调
            // 这里可以处理位置变化事件
            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // 提供者状态变化时的回调
        }

        @Override
        public void onProviderEnabled(String provider) {
            // 提供者启用时的回调
        }

        @Override
        public void onProviderDisabled(String provider) {
            // 提供者禁用时的回调
        }
    };

    /**
     * Handles only PERMISSION_REQ_CODE. When both results are granted it picks a provider and
     * either logs the cached fix or asks for continuous updates (0 ms, 0 m); an empty or partly
     * denied result shows a missing-permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQ_CODE) {
            if (grantResults.length > 0) {
                getContext().getPackageManager();
                // Index 1 is read as well, on the basis that both permissions were requested
                // together, as locateAddress does.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show("申请权限");
                    try {
                        // locationManager comes from the earlier locateAddress call that asked for
                        // these permissions; a SecurityException is printed and ends the method
                        // without a toast.
                        List<String> providers = locationManager.getProviders(true);
                        // 检查哪个位置提供程序是可用的
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            provider = LocationManager.NETWORK_PROVIDER; // 网络定位
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            provider = LocationManager.GPS_PROVIDER; // GPS定位
                        }
                        Location location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                            // 获取上次的位置信息
                            return;
                        }
                        // 获取位置更新
                        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                    } catch (SecurityException e) {
                        e.printStackTrace();

                    }
                    return;
                }
            }

            ToastUtils.show("缺少权限");
        }
    }

    /**
     * Sets the footer from recommend data. With a trailing recommend block it enables load more,
     * then either marks it exhausted when isNo_last_page() is true or reopens it and raises page;
     * otherwise load more is off. For example, after page 2 with isNo_last_page() false, page
     * becomes 3.
     */
    public final void updateLoadState(PublicCustomDataBean dataBean) {
        if (isLastRecommend()) {
            binding.refreshLayout.setEnableLoadMore(true);
            if (dataBean.isNo_last_page()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.setNoMoreData(false);
                page++;
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }


    /**
     * params: [0] is the category id, [1] the int index of the entry in getData(), and [2] the item id.
     * The entry's hot goods are replaced with the response.
     */
    public final void loadHotGoods(Object... params) {
        Map<String, String> params1 = new HashMap<>(2);
        params1.put("cat_id", params[0].toString());
        params1.put("item_id", params[2].toString());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/getHotGoodByItemCatId", this, params1,
                new JsonCallback<ResponseListBean<PublicHomeRecommendGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseListBean<PublicHomeRecommendGoodsBean>> response) {
                        if (response.body().getData() != null) {
                            int index = (int) params[1];
                            // The goods are refilled in place only when hot_sale_items and its
                            // goods list exist; the notification runs either way, starting at
                            // index with a count equal to the full list size.
                            if (industryChainAdapter.getData().get(index)
                                    .getHot_sale_items() != null
                                    && industryChainAdapter.getData().get(index)
                                    .getHot_sale_items().getGoods() != null) {
                                industryChainAdapter.getData().get(index)
                                        .getHot_sale_items().getGoods().clear();
                                industryChainAdapter.getData().get(index)
                                        .getHot_sale_items().getGoods().addAll(response.body().getData());
                            }
                            industryChainAdapter.notifyItemRangeChanged(index, industryChainAdapter.getData().size());
                        }
                    }
                });
    }

    /**
     * params: [0] is the category id and [1] the int index of the entry in getData(). The entry's
     * items are cleared and refilled from the response.
     */
    public final void loadNewArticles(Object... params) {
        Map<String, String> params1 = new HashMap<>(1);
        params1.put("cat_id", TextUtils.isEmpty(params[0].toString()) ? "" : params[0].toString());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/new/article", this, params1,
                new JsonCallback<ResponseListBean<HomePageBean.MenuBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseListBean<HomePageBean.MenuBean>> response) {
                        // A null list leaves the entry as it was, while an empty list clears it.
                        if (response.body().getData() != null) {
                            int index = (int) params[1];
                            industryChainAdapter.getData().get(index)
                                    .getItems().clear();
                            if (response.body().getData() != null && response.body().getData().size() > 0) {
                                industryChainAdapter.getData().get(index)
                                        .getItems().addAll(response.body().getData());
                            }
                            industryChainAdapter.notifyItemRangeChanged(index, industryChainAdapter.getData().size());

                        }
                    }
                });
    }

    /**
     * params: [0] is the category id, [1] the int index of the entry and [2] the item id. The
     * entry's second_class tabs and items are both cleared, then refilled from the response's
     * second_class and article_data; a missing or empty part stays empty.
     */
    public final void loadNewSecond(Object... params) {
        Map<String, String> params1 = new HashMap<>(2);
        params1.put("cat_id", params[0].toString());
        params1.put("item_id", params[2].toString());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/new/second", this, params1,
                new JsonCallback<ResponseBean<NewSecondBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<NewSecondBean>> response) {
                        if (response.body().getData() != null) {
                            int index = (int) params[1];
                            industryChainAdapter.getData().get(index)
                                    .getItems().clear();
                            industryChainAdapter.getData().get(index)
                                    .getSecond_class().clear();
                            if (response.body().getData().getSecond_class() != null && response.body().getData().getSecond_class().size() > 0) {
                                industryChainAdapter.getData().get(index)
                                        .getSecond_class().addAll(response.body().getData().getSecond_class());
                            }
                            if (response.body().getData().getArticle_data() != null && response.body().getData().getArticle_data().size() > 0) {
                                industryChainAdapter.getData().get(index)
                                        .getItems().addAll(response.body().getData().getArticle_data());
                            }
                            industryChainAdapter.notifyItemRangeChanged(index, industryChainAdapter.getData().size());
                        }
                    }
                });
    }

    /**
     * Fetches one page of recommended goods. params[0] is the category and params[1] the block
     * index; cat_id is sent only when the page reports its last block as recommend and that
     * entry's item type is 19.
     */
    public final void loadRecommend(Object... params) {
        Map<String, String> params1 = new HashMap<>(2);

        params1.put("page", page + "");
        if (isLastRecommend()) {
            if (19 == industryChainAdapter.getData().get(industryChainAdapter.getData().size() - 1).getItemType()) {
                params1.put("cat_id", params[0].toString());
            }
        }
        params1.put("id", pageId);

        // A one-element array lets the anonymous callback record the success data; onFinish treats
        // a value that is still null as the end of the list.
        PublicCustomDataBean[] res = {null};
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/public/recommend", this, params1,
                new JsonCallback<ResponseBean<PublicCustomDataBean>>() {
                    @Override
                    public void onFinish() {
                        // A failed request or null data also marks no more data, so load more
                        // stops after an error.
                        if (res[0] == null) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        super.onFinish();
                        binding.refreshLayout.closeHeaderOrFooter();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<PublicCustomDataBean>> response) {
                        if (response.body().getData() != null) {
                            res[0] = response.body().getData();
                            int index = -1;
                            // On page 1 the block at params[1] is emptied first so the response
                            // replaces it; on later pages goods are added to the last entry when
                            // it is the recommend block, otherwise to params[1].
                            if (1 == page) {
                                index = (int) params[1];
                                if (industryChainAdapter.getData().get(index)
                                        .getData() != null
                                        && industryChainAdapter.getData().get(index)
                                        .getData().getGoods() != null
                                        && industryChainAdapter.getData().get(index)
                                        .getData().getGoods().size() > 0) {
                                    industryChainAdapter.getData().get(index)
                                            .getData().getGoods().clear();
                                }
                            } else {
                                if (isLastRecommend()) {
                                    index = industryChainAdapter.getData().size() - 1;
                                } else {
                                    index = (int) params[1];
                                }
                            }
                            if (res[0].getGoods_data() != null && res[0].getGoods_data().size() > 0) {
                                industryChainAdapter.getData().get(index)
                                        .getData().getGoods().addAll(res[0].getGoods_data());

                            }
                            // A trailing recommend block redraws only itself; any other block
                            // notifies from index with a count equal to the whole list size.
                            if (isLastRecommend()) {
                                industryChainAdapter.notifyItemChanged(index);
                            } else {
                                industryChainAdapter.notifyItemRangeChanged(index, industryChainAdapter.getData().size());
                            }

                            // Advances page for the next call while more pages remain, for example
                            // from 2 to 3.
                            updateLoadState(res[0]);
                        }
                    }
                });
    }

    /**
     * True only when the page reports is_last_recommend as "1"; homePage must already be set.
     */
    public final boolean isLastRecommend() {
        Log.d("TAG", "isLastRecommend: " + homePage.getIs_last_recommend());
        return "1".equals(homePage.getIs_last_recommend());
    }

    /**
     * Called for each "705" bus event; fetches and rebinds the whole page.
     */
    public void reload() {
        loadHomePage();
    }

    @Override
    public void onDestroy() {
        // Stops updates registered by locateAddress or onRequestPermissionsResult before the
        // fragment is destroyed.
        if (locationManager != null) locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }
}
