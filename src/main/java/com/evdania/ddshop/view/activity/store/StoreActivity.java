/*
 * StoreActivity is a store page that shows a home tab and a category tab as fragments, plus a tab
 * that opens a customer-service chooser and a tab for membership. initData reads the seller id
 * from an Intent extra or a deep-link URI. It then wires the clicks and calls setupFragments,
 * which builds the two fragments, shows the selected one, checks in to the shop and loads the
 * store index. storeIndex and shopCard are filled by network callbacks and read later by the
 * chooser dialog and contactCustomerService. Those paths therefore depend on the index having
 * loaded successfully first.
 */
package com.evdania.ddshop.view.activity.store;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.ShopCardBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.databinding.ActivityStoreBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.StoreKefuChooseDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreClassifyFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.share.TitleMenuPopup;

public class StoreActivity extends BaseBindingActivity implements HomeStoreFragment.BackListener, HomeStoreClassifyFragment.BackListener {

    /**
     * Only act starts as the empty string; sellerId, isAdded and integral start as null until
     * initData or loadStoreFromIntent sets them.
     */
    public String sellerId, isAdded, integral, act = "";
    /**
     * Filled by setupFragments in a fixed order: index 0 is the home fragment and index 1 is the
     * category fragment, matching tabIndex.
     */
    public List fragments = new ArrayList();
    //0表示店铺首页，1表示店铺分类
    public int tabIndex = 0;
    /**
     * Read from the Intent or the deep link and passed to HomeStoreFragment.newInstance; it
     * defaults to 0.
     */
    public int selectIndex = 0;

    /**
     * Holds the four tab layouts in order tab1 to tab4, so tabViews.get(tabIndex) finds the tab to
     * click programmatically.
     */
    public List tabViews = new ArrayList();
    /**
     * The fragment now visible; switchFragment compares against it to skip redundant transactions
     * and hides it on the next switch.
     */
    public BaseBindingFragment currentFragment;

    public HomeStoreFragment homeFragment;
    public HomeStoreClassifyFragment classifyFragment;

    public ActivityStoreBinding binding;



    /**
     * Stays null until the first successful fetchStoreIndex; onTab3Click uses this to decide
     * whether to load it first.
     */
    public StoreIndexBean storeIndex;

    /**
     * Set only on a successful card request and kept afterwards; the chooser treats null as no
     * card.
     */
    public ShopCardBean shopCard;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store;
    }

    //获取对应位置的Fragment
    public final BaseBindingFragment getFragment(int position) {
        // Returns null before setupFragments has filled the list; a position past the list size
        // throws from get. Positions 0, 1 and 3 each report a page-browse event before returning.
        if (fragments != null && fragments.size() > 0) {
            BaseBindingFragment fragment = (BaseBindingFragment) fragments.get(position);

            switch (position) {
                case 0:
                    VolcanoUtils.browsePageRecordsEvent(StoreActivity.this.getClass().toString(), "店铺");
                    break;
                case 1:
                    VolcanoUtils.browsePageRecordsEvent(StoreActivity.this.getClass().toString(), "店铺分类");
                    break;
                case 3:
                    VolcanoUtils.browsePageRecordsEvent(StoreActivity.this.getClass().toString(), "店铺会员");
                    break;
            }
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public boolean shouldSkipNavBarPadding() {
        return true;
    }


    /**
     * With no seller id it returns before any request, so no chooser dialog appears.
     */
    public final void fetchShopCard(){
        if (TextUtils.isEmpty(sellerId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", sellerId);
        OkUtil.getRequest("https://api.mall.example/api/app/v3/shop/card", this, map, new DialogCallback<ResponseBean<ShopCardBean>>(StoreActivity.this) {

            @Override
            public void onSuccess(Response<ResponseBean<ShopCardBean>> response) {
                // A later failed request leaves the previous card in place, because only success
                // overwrites it.
                shopCard = response.body().getData();
            }

            @Override
            public void onError(Response<ResponseBean<ShopCardBean>> response) {
                //忽略错误，onFinish 中仍会弹出客服选择框
            }

            @Override
            public void onFinish() {
                super.onFinish();
                StoreKefuChooseDialog.newInstance(new StoreKefuChooseDialog.OnKefuChooseListener() {
                    @Override
                    public void onKefuChosen(int type) {
                        if (type != 0 || shopCard == null) {
                            contactCustomerService(2 == type);
                        } else {
                            if (!TextUtils.isEmpty(shopCard.getPath())) {
                                launchMiniProgram(shopCard);
                            }
                        }
                    }
                }, storeIndex.getServer_is_show(), shopCard == null ? "false" : shopCard.getIs_card(), storeIndex.getShop_info().getKf_tel()).showDialog(getSupportFragmentManager());
            }
        });
    }

    /**
     * Sends the check-in and only logs success; the result is not stored and nothing else waits on
     * it.
     */
    public final void signShop() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", sellerId);

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/shop/toShopSign", this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("toShopSign", "onSuccess: success");
            }
        });
    }

    /**
     * isMainFetch 2 means the call came from tab 3 before the index existed, so a successful load
     * chains into fetchShopCard. setupFragments passes 1, which only loads the index.
     */
    public final void fetchStoreIndex(int isMainFetch) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", sellerId);
        params.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/shop/index", this, params, new JsonCallback<ResponseBean<StoreIndexBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // Any earlier not-found panel is hidden again, since a retry can succeed after a
                // 4001 error.
                binding.llShopError.setVisibility(View.GONE);
                binding.llContentArea.setVisibility(View.VISIBLE);
                ImmersionBar.with(StoreActivity.this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(false).init();
                storeIndex = response.body().getData();
                if (isMainFetch == 2){
                    fetchShopCard();
                }
                String sellerId = "", shopName = "", shopType = "", rank = "", comName = "";
                if (storeIndex != null && storeIndex.getShop_info() != null) {
                    sellerId = storeIndex.getShop_info().getSeller_id();
                    shopName = storeIndex.getShop_info().getShop_name();
                    shopType = storeIndex.getShop_info().getShop_type();
                    comName = storeIndex.getShop_info().getCom_name();
                    // Appending to the empty string turns the rank into its text form before it is
                    // reported.
                    rank += storeIndex.getShop_info().getRank();
                }
                VolcanoUtils.appLogViewShopIndexEvent(rank, shopType, sellerId, shopName, comName);
            }

            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                try {
                    // If the exception is not a MyException, or has no error bean, the cast or
                    // call throws and the catch falls back to the default error handling.
                    MyException myException = (MyException) response.getException();

                    // Code 4001 swaps the content for the shop-not-found panel and switches to
                    // dark status-bar text; any other code gets the default handling.
                    if (myException.getErrorBean().getCode() == 4001) {
                        //显示店铺不存在的提醒
                        binding.llShopError.setVisibility(View.VISIBLE);
                        binding.llContentArea.setVisibility(View.GONE);
                        ImmersionBar.with(StoreActivity.this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();

                    } else {
                        super.onError(response);
                    }

                } catch (Exception e) {
                    super.onError(response);
                }
            }
        });
    }

    /**
     * true starts an in-app chat with the shop name and seller id; false dials the shop's service
     * phone. An empty phone number shows a toast and returns before the contact event is logged.
     */
    public final void contactCustomerService(boolean isLivePage) {
        if (isLivePage) {
            GlobalRequest.startChat(storeIndex.getShop_info().getShop_name(), "店铺首页", StoreActivity.this, new CallbackUtils.NormalCallback() {
                @Override
                public void onFailed(int code, String message) {

                }

                @Override
                public void onSuccess(int code, String message) {

                }
            }, "", storeIndex.getShop_info().getSeller_id());
        } else {
            String sellerId = "", shopName = "";
            if (storeIndex.getShop_info() != null) {
                sellerId = storeIndex.getShop_info().getSeller_id();
                shopName = storeIndex.getShop_info().getShop_name();
            }
            if (TextUtils.isEmpty(storeIndex.getShop_info().getKf_tel())) {
                ToastUtils.show("无效电话号码");
                return;
            }
            VolcanoUtils.appLogContactCustomerServiceEvent(sellerId, shopName);
            CommonUtils.callPhone(StoreActivity.this, storeIndex.getShop_info().getKf_tel());
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * userName carries the shop card's mini code. The path is set only when non-empty, so
     * otherwise the mini program opens at its default page, and the release build type is always
     * requested.
     */
    public final void launchMiniProgram(ShopCardBean shopCard) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = shopCard.getMini_code(); // 填小程序原始id
        if (!TextUtils.isEmpty(shopCard.getPath())) {
            req.path = shopCard.getPath(); //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Clearing first means a reload replaces both fragment instances. A reload happens again on
     * the live event. The old currentFragment no longer equals the new instance, so switchFragment
     * hides it and adds the new one.
     */
    public final void setupFragments() {
        fragments.clear();
        homeFragment = HomeStoreFragment.newInstance(selectIndex, sellerId, act, isAdded, integral);
        classifyFragment = HomeStoreClassifyFragment.newInstance(sellerId);
        fragments.add(homeFragment);
        fragments.add(classifyFragment);

        // Shows the fragment before the tab click below, so the later onTab1Click or onTab2Click
        // finds it already current and only restyles the tab.
        switchFragment(currentFragment, getFragment(tabIndex));

        // 店铺签到
        signShop();

        // Passes 1, so loading the index does not also open the service chooser.
        fetchStoreIndex(1);

        // Clicking the stored tab view gives it the same icon and text styling as a user tap. If
        // that throws, the code falls back to tab 0 and shows the home fragment.
        try {
            if (tabViews != null && tabViews.size() > 0) {
                View child = (View) tabViews.get(tabIndex);
                child.callOnClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (tabIndex != 0) {
                tabIndex = 0;
                switchFragment(currentFragment, getFragment(tabIndex));
            }
        }
    }

    /**
     * fragment is the one to hide, normally currentFragment. The first call has no fragment to
     * hide and adds nextFragment to the frame layout. Later calls hide the old fragment and either
     * add the new one or show it if it was added before. Passing null clears currentFragment
     * without any transaction.
     */
    public final void switchFragment(Fragment fragment, BaseBindingFragment nextFragment) {
        if (currentFragment != nextFragment) {
            currentFragment = nextFragment;
            if (nextFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!nextFragment.isAdded()) {
                    // 隐藏当前的fragment，add下一个到Activity中
                    if (fragment != null) {
                        transaction.hide(fragment);
                    }
                    transaction.add(IdRes.frameLayout, nextFragment).commit();
                } else {
                    // 隐藏当前的fragment，显示下一个
                    if (fragment != null) {
                        transaction.hide(fragment);
                    }
                    transaction.show(nextFragment).commit();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The event value is ignored. If the Intent has an id extra, the store is reloaded from the
     * Intent's bean; otherwise the code resets to tab 0 and rebuilds the fragments.
     */
    private void onLiveEventReceived(String value) {
        if (!TextUtils.isEmpty(getIntentStringExtra("id"))) {

            loadStoreFromIntent();
        } else {
            tabIndex = 0;
            setupFragments();
        }
    }

    private void onTab1Click(View view) {
        ((ImageView) findViewById(IdRes.iv_tab1)).setImageResource(DrawableRes2.icon_store_tab1_sel);
        ((ImageView) findViewById(IdRes.iv_tab2)).setImageResource(DrawableRes2.icon_store_tab2);
        ((TextView) findViewById(IdRes.tv_tab1)).setTextColor(Color.parseColor("#f71111"));
        ((TextView) findViewById(IdRes.tv_tab2)).setTextColor(Color.parseColor("#333333"));
        tabIndex = 0;
        switchFragment(currentFragment, getFragment(tabIndex));
    }

    private void onTab2Click(View view) {
        ((ImageView) findViewById(IdRes.iv_tab1)).setImageResource(DrawableRes2.icon_store_tab1);
        ((ImageView) findViewById(IdRes.iv_tab2)).setImageResource(DrawableRes2.icon_store_tab2_sel);
        ((TextView) findViewById(IdRes.tv_tab1)).setTextColor(Color.parseColor("#333333"));
        ((TextView) findViewById(IdRes.tv_tab2)).setTextColor(Color.parseColor("#f71111"));
        tabIndex = 1;
        switchFragment(currentFragment, getFragment(tabIndex));
    }

    /**
     * The chooser needs storeIndex, so a missing index is loaded first with mode 2, which opens
     * the chooser after success. If that load fails, no chooser appears.
     */
    private void onTab3Click(View view) {

        if (this.storeIndex == null){
            fetchStoreIndex(2);
        } else {
            fetchShopCard();
        }

    }


    private void onTab4Click(View view) {
        showMembership();
    }

    private void onBackIconClick(View view) {
        finish();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK needs FLAG_ACTIVITY_NEW_TASK, and together they start MainActivity
     * on a fresh task. The bus event posted afterwards carries "home" to its observers.
     */
    private void onHomeClick(View view) {
        Intent intent = new Intent(StoreActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
        LiveEventBus.get("go_cart_event").post("home");
    }

    private void onShareClick(View view) {
        TitleMenuPopup po = new TitleMenuPopup(StoreActivity.this);
        po.show(findViewById(IdRes.rl_rootview));
    }

    /**
     * Must run after binding is assigned in initData, since every listener is set through it.
     */
    private void bindClickListeners() {
        binding.layoutTab1.setOnClickListener(v -> onTab1Click(v));
        binding.layoutTab2.setOnClickListener(v -> onTab2Click(v));
        binding.layoutTab3.setOnClickListener(v -> onTab3Click(v));
        binding.layoutTab4.setOnClickListener(v -> onTab4Click(v));
        binding.tvBackHome.setMSolid(CommonUtils.getMainColor());
        binding.ivBack.setOnClickListener(v -> onBackIconClick(v));
        binding.tvBackHome.setOnClickListener(v -> onHomeClick(v));
        binding.titleRight.setOnClickListener(v -> onShareClick(v));
    }

    @Override
    public void initView() {
        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is active.
        LiveEventBus.get("705", String.class).observe(this, value -> onLiveEventReceived(value));
    }

    /**
     * The mobile parameter here is read from the "account" preference. A true status opens the
     * member info screen; otherwise the membership-signup screen opens with the returned data as
     * an extra.
     */
    public final void showMembership() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", sellerId);
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/membership/show", this, params, new DialogCallback<ResponseBean<StoreVipBean>>(StoreActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {

                boolean isMember = response.body().getData().isStatus();
                if (isMember) {
                    //跳转到已经开通会员页面
                    StoreActivity.this.startActivity(new Intent(StoreActivity.this, StoreVipInfoActivity.class).putExtra("storeId", sellerId));
                } else {
                    //跳转到开通会员页面
                    StoreActivity.this.startActivity(new Intent(StoreActivity.this, StoreVipActivity.class)
                            .putExtra("storeId", sellerId).putExtra("vipInfo", response.body().getData()));
                }
            }
        });
    }

    /**
     * Requires a GlanceOverBean extra with a non-empty seller id; otherwise it shows the
     * store-not-found toast and builds no fragments. The points event is reported before the
     * fragments are set up.
     */
    private void loadStoreFromIntent() {
        GlanceOverBean glanceOverBean = (GlanceOverBean) getIntent().getSerializableExtra("GlanceOverBean");
        if (glanceOverBean != null) {
            isAdded = glanceOverBean.getIs_added();
            integral = glanceOverBean.getIntegral();
            sellerId = glanceOverBean.getSeller_id();
            if (TextUtils.isEmpty(sellerId)) {
                ToastUtils.show("店铺不存在");
                return;
            }
            //上报浏览店铺获得积分事件
            VolcanoUtils.appLogScoreAcquisitionEvent(integral, "查看店铺，关注店铺");
            setupFragments();
        } else {
            ToastUtils.show("店铺不存在");
        }
    }

    @Override
    public void initData() {
        // Every other method uses binding, so this cast must come first.
        binding = (ActivityStoreBinding) viewBinding;

        // Below API 35 the navigation bar is colored directly. From API 35 the bottom button bar
        // gets inset padding instead.
        if (Build.VERSION.SDK_INT < 35) {

            //设置导航栏颜色和导航栏图标颜色
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .init();
        } else {
            applyNavBarInsets(binding.llBottomBtn, false, true);
        }

        if (getIntent() != null) {
            // A storeId extra takes priority over a deep-link URI; with neither, sellerId stays
            // null.
            if (getIntent().hasExtra("storeId")) {
                sellerId = getIntent().getStringExtra("storeId");
                selectIndex = getIntent().getIntExtra("selectIndex", 0);
            } else if (getIntent().getData() != null) {
                Uri intentData = getIntent().getData();
                sellerId = intentData.getQueryParameter("seller_id");
                try {
                    // A missing or non-numeric selectIndex makes parseInt throw, which leaves
                    // selectIndex at 0.
                    selectIndex = Integer.parseInt(intentData.getQueryParameter("selectIndex"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                act = intentData.getQueryParameter("act") == null ? "" : intentData.getQueryParameter("act");
            }
        }
        bindClickListeners();

        //初始化第一次默认选中tab
        tabViews.clear();
        tabViews.add(findViewById(IdRes.layout_tab1));
        tabViews.add(findViewById(IdRes.layout_tab2));
        tabViews.add(findViewById(IdRes.layout_tab3));
        tabViews.add(findViewById(IdRes.layout_tab4));

        // An id extra means the store comes from the serialized bean. Otherwise the fragments are
        // built straight from the seller id read above.
        if (!TextUtils.isEmpty(getIntentStringExtra("id"))) {
            loadStoreFromIntent();
        } else {
            setupFragments();

        }
    }
}
