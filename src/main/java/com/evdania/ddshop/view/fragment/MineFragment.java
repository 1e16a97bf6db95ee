/*
 * Drives the account tab, showing a guest view or a member view depending on the stored token and
 * filling it from three requests. loadUserPage fetches the component list behind the menu list,
 * order grid and asset counters; loadUserInfo fetches the profile and calls loadUserPage from its
 * finish callback; loadShareInfo caches share parameters for the share dialog. refreshLoginState
 * runs on resume while this tab is current and on a refresh_tab_content event, picks among these
 * requests and resets the recommend page counter. Event-bus messages for login, logout and profile
 * edits update the same shared fields, and most clicks first pass checkNetAndLogin.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.MipmapRes;
import app.resources.Styles;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.bean.mine.ShareBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.mine.MineOrderTypeAdapter;
import com.evdania.ddshop.view.adapter.mine.PublicMineMenuAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import text.SpanTextBuilder;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MineFragment extends BaseBindingFragment {

    /**
     * Scroll offset at which the action bar becomes fully opaque; onScrollChanged fades it
     * linearly from 0 up to this value.
     */
    public int scrollThreshold = 300;

    /**
     * Set in initView from the base class viewBinding; initListener and every callback reach views
     * through it, so initView must run before initListener.
     */
    public FragmentMineBinding binding;

    /**
     * Placeholder laid over the content from initView until a user-page request finishes.
     */
    public SkeletonScreen skeletonScreen;

    public PublicMineMenuAdapter menuAdapter;

    /**
     * Profile from the last successful loadUserInfo; it stays null until then, and resetUserView
     * leaves it as it was.
     */
    public UserDataBean userData;

    /**
     * Asset counters from the my_asset component of a user-page response; onAssetsClick navigates
     * to its url.
     */
    public NewMyUserData.ComponentAssetData assetData;
    // 消息角标
    public Badge msgBadge;

    // 个人中心订单全部数据
    public NewMyUserData.ComponentDataBean orderData;

    // 个人中心订单入口项
    public MineOrderTypeAdapter orderAdapter;

    // 分享参数
    public ShareBean shareBean;

    /**
     * Recommend page counter: the next page to load. Every page reload resets it to 2 (page 1 comes
     * with the page), and onLoadMore increments it after requesting.
     */
    public int page = 2;

    /**
     * Last user-page response; its component list, with a spacer entry added, is handed to the
     * menu adapter, and the find helpers search it.
     */
    public NewMyUserData newUserData;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_mine;
    }

    @Override
    public void initListener() {
        // Observers are tied to this fragment's lifecycle; refresh_msg_list only re-reads the
        // unread count.
        LiveEventBus.get("refresh_msg_list", String.class).observe(this, s -> onRefreshMsgList(s));
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, s -> onRefreshTabContent(s));
        // Logout and clear_mine_fragment_data both end in resetUserView, so the page returns to
        // the guest layout.
        LiveEventBus.get("outLogin", String.class).observe(this, s -> onOutLogin(s));
        LiveEventBus.get("clear_mine_fragment_data", String.class).observe(this, s -> onClearData(s));
        binding.tvToLogin.setOnClickListener(v -> onLoginClick(v));
        binding.tvToRegisger.setOnClickListener(v -> onRegisterClick(v));
        // 启用刷新并重新加载用户信息和分享信息
        LiveEventBus.get("705", String.class).observe(this, s -> onLoginEvent(s));

        // 编辑用户信息后的重置
        LiveEventBus.get("edit_username", String.class).observe(this, s -> updateUsername(s));
        // These edit events write straight into userData, so they rely on a prior successful
        // loadUserInfo.
        LiveEventBus.get("edit_nickname", String.class).observe(this, s -> updateNickname(s));
        LiveEventBus.get("edit_head", String.class).observe(this, s -> onHeadUpdated(s));
        LiveEventBus.get("edit_qi", String.class).observe(this, s -> onEditQi(s));

        // Bumps the shown coupon count locally, with no request.
        LiveEventBus.get("ADD_COUPON_SUCCESS", String.class).observe(this, s -> onAddCouponSuccess(s));

        //刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // 认证
        binding.tvVip.setOnClickListener(v -> onVipClick(v));
        binding.certificationCertified.setOnClickListener(v -> onCertificationClick(v));
        // 我的关注
        binding.llAttentionGoods.setOnClickListener(v -> onAttentionGoodsClick(v));
        binding.llAttentionShops.setOnClickListener(v -> onAttentionShopsClick(v));
        // 设置
        binding.ivSetting.setOnClickListener(v -> onSettingClick(v));
        binding.layoutHead.setOnClickListener(v -> onHeadClick(v));
        binding.tvNickname.setOnClickListener(v -> onUserLayoutClickNickname(v));
        binding.tvUsername.setOnClickListener(v -> onUsernameClick(v));
        binding.llUserName.setOnClickListener(v -> onUserLayoutClick(v));
        // 优惠券
        binding.layoutCoupon.setOnClickListener(v -> onCouponClick(v));
        // 积分
        binding.layoutScore.setOnClickListener(v -> onScoreClick(v));
        // 红包
        binding.layoutRedEnvelopes.setOnClickListener(v -> onRedEnvelopeClick(v));
        // 哆币
        binding.layoutDoodooCoin.setOnClickListener(v -> onDoodooCoinClick(v));
        // 我的资产
        binding.llAssets.setOnClickListener(v -> onAssetsClick(v));
        // 全部订单
        binding.llMyOrderAll.setOnClickListener(v -> onOrderAllClick(v));

        // Load-more stays off until a user-page response sets recommend_need_page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // Menu clicks pass gates in order: a non-null item, click debounce, network, the
        // customer-service shortcut, login, then the alias action or the item's url.
        menuAdapter.setListener(new PublicHomePageAdapter.OnEventListener() {
            @Override
            public void onEvent(int position, Object... objects) {

                try {
                    // The adapter passes the clicked MenuBean as the first extra argument; a wrong
                    // type or an empty array ends in the catch below.
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) objects[0];

                    if (menuBean == null) return;

                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    if (!CommonUtils.isNetWorkConnected()) {
                        CommonUtils.showNoNetWorkToast();
                        return;
                    }

                    // Customer service is reachable without login: it opens chat when
                    // server_is_show is "1", otherwise contacts by the stored service_phone.
                    if (!CommonUtils.isBlank(menuBean.getAlias()) && "customer_service".equals(menuBean.getAlias())) {
                        // Both checks read the same preference; only the exact value "1" opens the
                        // chat.
                        if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class)))
                                && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
                            //客服中心
                            GlobalRequest.startChat("个人中心", getContext(), new CallbackUtils.NormalCallback() {
                                @Override
                                public void onSuccess(int from, String otherJson) {

                                }

                                @Override
                                public void onFailed(int errorCode, String errorMsg) {

                                }
                            });
                            return;
                        }
                        CommonUtils.contactTheServices(getContext(), "1", PreferencesManger.getValue("service_phone", String.class).toString());
                        return;
                    }

                    // apply_enter and help_certer work without login; every other item, including
                    // one with a blank alias, must pass checkNetAndLogin.
                    if (!"apply_enter".equals(menuBean.getAlias()) && !"help_certer".equals(menuBean.getAlias())) {
                        if (!checkNetAndLogin()) return;
                    }

                    if (!CommonUtils.isBlank(menuBean.getAlias())) {

                        // live_manage goes to the in-app live route rather than the item's url.
                        if ("live_manage".equals(menuBean.getAlias())) {
                            // 我的直播
                            NavigateUtils.navigate(getContext(), "shopapp://shop.example/mylive");
                            return;
                        } else if ("share_app".equals(menuBean.getAlias())) {
                            // share_app shows a share dialog on the top activity; each option
                            // calls shareWeb and then dismisses, and shareWeb does nothing until
                            // share info has loaded.
                            Dialog dialog = new Dialog(MyApplication.getTopActivity(), Styles.update_dialog);
                            View view = LayoutInflater.from(getContext()).inflate(LayoutRes.dialog_share_app, null);
                            view.findViewById(IdRes.close).setOnClickListener(v -> dialog.dismiss());
                            // The text_wx option shares with type 0 and text_pyq below with type
                            // 1.
                            view.findViewById(IdRes.text_wx).setOnClickListener(v -> {
                                shareWeb(0);
                                dialog.dismiss();
                            });
                            view.findViewById(IdRes.text_pyq).setOnClickListener(v -> {
                                shareWeb(1);
                                dialog.dismiss();
                            });
                            dialog.setContentView(view);
                            dialog.show();
                            return;

                        }

                    }
                    // Any other alias, or none, opens the item's own url.
                    NavigateUtils.navigate(getContext(), menuBean.getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void initView() {
        // Must come first: every later step in this method and in initListener goes through
        // binding.
        binding = (FragmentMineBinding) viewBinding;

        // Starts empty; each loadUserPage success replaces its list.
        menuAdapter = new PublicMineMenuAdapter(new ArrayList<>());
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        skeletonScreen = Skeleton.bind(binding.rlContentLayout).load(LayoutRes.skeleton_fragment_mine).shimmer(false).show();
        binding.rvData.setAdapter(menuAdapter);
        // Load-more stays off until a user-page response asks for recommend paging.
        binding.refreshLayout.setEnableLoadMore(false);
        orderAdapter = new MineOrderTypeAdapter(new ArrayList<>());
        // Order entries sit five to a row; loadUserPage sets the same layout again on each
        // success.
        binding.rvOrderMineItem.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.rvOrderMineItem.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((adapter, v, p) -> onOrderItemClick(adapter, v, p));
        // Guest path disables refresh and loads the user page at once; with a token, loading waits
        // for refreshLoginState on resume of the mine tab or a refresh_tab_content event.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {//token为空时
            binding.refreshLayout.setEnableRefresh(false);
            binding.llUnLogin.setVisibility(View.VISIBLE);
            binding.llUserName.setVisibility(View.GONE);
            loadUserPage();
        } else {
            binding.llUnLogin.setVisibility(View.GONE);
            binding.llUserName.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableRefresh(true);
        }

        binding.ivSettingMsg.setOnClickListener(v -> onMsgClick(v));
        binding.ivService.setOnClickListener(v -> onServiceClick(v));
        binding.scrollview.setScrollViewListener((s, x, y, ol, ot) -> onScrollChanged(s, x, y, ol, ot));

        // The action bar starts transparent and onScrollChanged fades it in.
        binding.actionBar.setAlpha(0);
        binding.tvIntegralName.setText(CommonUtils.getIntegralName() + "可抵");

        binding.actionBar.setAlpha(0);
        binding.sllSeller.setOnClickListener(v -> onSellerClick(v));
    }

    /**
     * Maps the vertical offset to action-bar alpha: y = 150 with the default threshold 300 gives
     * 0.5, and any y past 300 keeps it at 1.
     */
    public final void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (y <= scrollThreshold) {
            float alpha = y / (float) scrollThreshold;
            binding.actionBar.setAlpha(alpha);
        } else {
            binding.actionBar.setAlpha(1);
        }
    }

    /**
     * Resets paging, then branches on the stored token: without one it shows the guest view and
     * loads only the user page; with one it loads user info, which then reloads the user page, and
     * share info.
     */
    private void refreshLoginState() {
        page = 2;
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {//token为空时
            binding.refreshLayout.setEnableRefresh(false);
            binding.llUnLogin.setVisibility(View.VISIBLE);
            binding.llUserName.setVisibility(View.GONE);
            binding.actionBar.setText("我的");
            loadUserPage();
        } else {
            // Offline with no user page loaded yet, the guest block stays visible even though a
            // token exists; refresh is still turned on.
            if (!(CommonUtils.isNetWorkConnected()) && newUserData == null) {
                binding.llUnLogin.setVisibility(View.VISIBLE);
                binding.llUserName.setVisibility(View.GONE);
            } else {
                binding.llUnLogin.setVisibility(View.GONE);
                binding.llUserName.setVisibility(View.VISIBLE);
            }
            binding.refreshLayout.setEnableRefresh(true);
            loadUserInfo();
            loadShareInfo();
        }
        // The integral label is rewritten on each call; any exception is only printed so the
        // reload above is not affected.
        try {
            binding.tvIntegralName.setText(CommonUtils.getIntegralName() + "可抵");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the page to the guest layout: blanks profile text, sets counters to "--", shows the
     * not-certified badge, zeroes the message badge, empties the menu list, then reloads the user
     * page as a guest.
     */
    public final void resetUserView() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.llUnLogin.setVisibility(View.VISIBLE);
        binding.llUserName.setVisibility(View.GONE);

        // 重置用户信息UI
        GlideEngine.loadImageWithPlaceHolder(getActivity(), "", binding.ivUserHead, MipmapRes.icon_head_default);
        binding.tvNickname.setText("");
        binding.tvUsername.setText("");
        binding.tvAttentionGoods.setText("");
        binding.tvAttentionShops.setText("");

        // 重置优惠券
        binding.tvCoupon.setText("--");
        binding.tvRedEnvelopes.setText("--");
        binding.tvDoodooCoin.setText("--");
        binding.tvScore.setText("--");

        // 重置导航数据
        binding.actionBar.setText("我的");

        binding.certificationNotCertify.setVisibility(View.VISIBLE);
        binding.certificationCertified.setVisibility(View.GONE);
        // 重置消息提示
        if (msgBadge != null) {
            msgBadge.setBadgeNumber(0);
        }

        // 重置列表数据
        menuAdapter.getData().clear();
        menuAdapter.notifyDataSetChanged();

        loadUserPage();
    }

    /**
     * Fetches the account page components; it runs with or without a token, and the follow counts
     * and asset values are written only when a token is stored.
     */
    public final void loadUserPage() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/user/my", this, new JsonCallback<ResponseBean<NewMyUserData>>() {

            // Runs once the request ends: closes the refresh header or footer and removes the
            // skeleton.
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<NewMyUserData>> response) {
                // Stored before the find helpers below, which search newUserData.
                newUserData = response.body().getData();
                Log.d("TAG", "onSuccess:seller_center_url " + response.body().getData().getSeller_center_url());
                // The order-center component feeds follow counts, the order grid and its title;
                // the asset block below is handled only when this component is present.
                NewMyUserData.ComponentListBean orderComponent = findOrderCenterComponent();
                if (orderComponent != null) {
                    if (!TextUtils.isEmpty(PreferencesManger.getToken())) {
                        // Follow counts come from collect inside order_data; a missing or empty
                        // value blanks the text.
                        if (orderComponent.getOrder_data() != null && orderComponent.getOrder_data().getCollect() != null && !TextUtils.isEmpty(orderComponent.getOrder_data().getCollect().getGoods_num())) {
                            binding.tvAttentionGoods.setText(" " + orderComponent.getOrder_data().getCollect().getGoods_num());
                        } else {
                            binding.tvAttentionGoods.setText("");
                        }
                        if (orderComponent.getOrder_data() != null && orderComponent.getOrder_data().getCollect() != null && !TextUtils.isEmpty(orderComponent.getOrder_data().getCollect().getShop_num())) {
                            binding.tvAttentionShops.setText(" " + orderComponent.getOrder_data().getCollect().getShop_num());
                        } else {
                            binding.tvAttentionShops.setText("");
                        }
                    }


                    binding.rvOrderMineItem.setLayoutManager(new GridLayoutManager(getActivity(), 5));

                    // Without order_data, orderData and the grid keep the previous response's
                    // values.
                    if (orderComponent.getOrder_data() != null) {
                        orderData = orderComponent.getOrder_data();
                        orderAdapter.setList(orderComponent.getOrder_data().getOrder_items());
                        orderAdapter.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(orderComponent.getOrder_data().getName())) {
                            binding.tvOrderTitleName.setText(orderComponent.getOrder_data().getName());
                            binding.tvOrderTitleName.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvOrderTitleName.setVisibility(View.GONE);
                        }
                        // The all-orders entry shows only when order_data has a url, which
                        // onOrderAllClick opens.
                        if (!TextUtils.isEmpty(orderComponent.getOrder_data().getUrl())) {
                            binding.llMyOrderAll.setVisibility(View.VISIBLE);
                        } else {
                            binding.llMyOrderAll.setVisibility(View.GONE);
                        }
                    }


                    // When the component or its data is missing, assetData keeps its earlier
                    // value, so the counters below can come from a previous response.
                    NewMyUserData.ComponentListBean assetComponent = findMyAssetComponent();
                    if (assetComponent != null && assetComponent.getAsset_data() != null) {
                        assetData = assetComponent.getAsset_data();
                        if (!TextUtils.isEmpty(assetComponent.getName())) {
                            binding.tvAssetsTitleName.setText(assetComponent.getName());
                            binding.tvAssetsTitleName.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAssetsTitleName.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(assetComponent.getAsset_data().getUrl())) {
                            binding.llAssets.setVisibility(View.VISIBLE);
                        } else {
                            binding.llAssets.setVisibility(View.GONE);
                        }

                        binding.llMyAssetData.setVisibility(View.VISIBLE);
                    } else {
                        binding.llMyAssetData.setVisibility(View.GONE);
                    }
                    if (assetData != null) {
                        if (!TextUtils.isEmpty(PreferencesManger.getToken())) {
                            // Coupon and bonus become a bold size-20 count followed by 张 at size
                            // 13, both in #3d3d3d; an empty count is replaced by "0：".
                            binding.tvCoupon.setText(new SpanTextBuilder().append(TextUtils.isEmpty(assetData.getCoupon()) ? "0：" : assetData.getCoupon(), Color.parseColor("#3d3d3d"), 20, true)
                                    .append("张", Color.parseColor("#3d3d3d"), 13, false).build());
                            binding.tvRedEnvelopes.setText(new SpanTextBuilder().append(TextUtils.isEmpty(assetData.getBonus()) ? "0：" : assetData.getBonus(), Color.parseColor("#3d3d3d"), 20, true)
                                    .append("张", Color.parseColor("#3d3d3d"), 13, false).build());
                            CommonUtils.formatAmount(assetData.getPay_points());
                            // An empty pay_points is formatted as "0" before display.
                            if (TextUtils.isEmpty(assetData.getPay_points())) {
                                CommonUtils.formatAmount(binding.tvDoodooCoin, CommonUtils.formatAmount("0"), 13, 20, 13, 13);
                            } else {
                                CommonUtils.formatAmount(binding.tvDoodooCoin, CommonUtils.formatAmount(assetData.getPay_points()), 13, 20, 13, 13);
                            }

                            binding.tvScore.setText(TextUtils.isEmpty(assetData.getIntegral()) ? "0：" : assetData.getIntegral());
                        }

                        // Visibility flags apply to guests as well, while the values above are
                        // written only with a token.
                        binding.layoutCoupon.setVisibility(assetData.isCoupon_show() ? View.VISIBLE : View.GONE);
                        binding.layoutRedEnvelopes.setVisibility(assetData.isBonus_show() ? View.VISIBLE : View.GONE);

                        binding.layoutDoodooCoin.setVisibility(assetData.isDuo_coin_show() ? View.VISIBLE : View.GONE);
                        binding.layoutScore.setVisibility(assetData.isIntegral_show() ? View.VISIBLE : View.GONE);
                    }
                }

                // A spacer entry named bottom_empty_view is appended to the server list, so the
                // last server component sits at size - 2, which loadRecommend relies on.
                NewMyUserData.ComponentListBean emptyView = new NewMyUserData.ComponentListBean();
                emptyView.setComponent_name("bottom_empty_view");
                newUserData.getComponent_data().add(emptyView);
                menuAdapter.setList(newUserData.getComponent_data());
                menuAdapter.notifyDataSetChanged();
                // Page 1 arrived with this response, so the next load-more asks for page 2.
                page = 2;
                // Clears an earlier no-more-data state when paging is wanted again.
                if (newUserData.isRecommend_need_page()) {
                    binding.refreshLayout.setNoMoreData(false);
                }

                binding.refreshLayout.setEnableLoadMore(newUserData.isRecommend_need_page());
            }
        });
    }

    /**
     * Returns the first component named my_asset, or null when there is no response or its list is
     * null or empty.
     */
    public final NewMyUserData.ComponentListBean findMyAssetComponent() {
        if (newUserData == null || newUserData.getComponent_data() == null || newUserData.getComponent_data().size() <= 0) {
            return null;
        }

        for (NewMyUserData.ComponentListBean bean : newUserData.getComponent_data()) {
            if ("my_asset".equals(bean.getComponent_name())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Returns the first component named order_center, or null when there is no response or its
     * list is null or empty.
     */
    public final NewMyUserData.ComponentListBean findOrderCenterComponent() {
        if (newUserData == null || newUserData.getComponent_data() == null || newUserData.getComponent_data().size() <= 0) {
            return null;
        }

        for (NewMyUserData.ComponentListBean bean : newUserData.getComponent_data()) {
            if ("order_center".equals(bean.getComponent_name())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Reads page when building the query, before onLoadMore increments it, so the request carries
     * the pre-increment value.
     */
    public final void loadRecommend() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/user/recommend", this, map, new JsonCallback<ResponseBean<NewMyUserData.RecommendData>>() {
            @Override
            public void onFinish() {
                // Closes whichever of refresh or load-more is running.
                super.onFinish();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<ResponseBean<NewMyUserData.RecommendData>> response) {
                super.onError(response);
                // A failed load-more gives back the page it advanced to; page 2 is the first.
                if (page > 2) {
                    // Example: a request for page 3 fails after onLoadMore moved page to 4; this
                    // sets it back to 3 so the next load-more retries page 3.
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<NewMyUserData.RecommendData>> response) {
                // A missing data object or goods list ends paging with no-more-data.
                if (response.body().getData() == null || response.body().getData() == null || response.body().getData().getGoods() == null) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Each page's goods are appended to the goods of the last server component,
                    // the one before the bottom_empty_view, so its data and goods must be non-null.
                    menuAdapter.getData().get(menuAdapter.getData().size() - 2).getData().getGoods().addAll(response.body().getData().getGoods());
                    menuAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Fetches the profile through UserOperationUtils; its finish callback reloads the user page,
     * so one refresh issues both requests in sequence.
     */
    private void loadUserInfo() {

        UserOperationUtils.getUserInfo(getActivity(), new UserOperationUtils.GetUserDataListener() {

            @Override
            public void onSuccessData(UserDataBean userBean) {
                // With no token by the time the result arrives, the guest layout is shown, but an
                // earlier userData still fills the views below.
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {//token为空时
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.llUnLogin.setVisibility(View.VISIBLE);
                    binding.llUserName.setVisibility(View.GONE);
                    binding.actionBar.setText("我的");
                } else {

                    // A null result leaves the current views and skips the badge.
                    if (userBean == null) return;

                    userData = userBean;
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.llUnLogin.setVisibility(View.GONE);
                    binding.llUserName.setVisibility(View.VISIBLE);
                    // The action bar shows the nickname, or 未设置昵称 when it is empty.
                    binding.actionBar.setText((TextUtils.isEmpty(userData.getNickname()) ? "未设置昵称" : "" + userData.getNickname()));
                }
                // A logout before the first user info came leaves userData unset and the guest view.
                if (userData == null) return;
                GlideEngine.loadImageWithPlaceHolder(getActivity(), userData.getPortrait(), binding.ivUserHead, MipmapRes.icon_head_default);
                binding.tvNickname.setText((!TextUtils.isEmpty(userData.getNickname()) ? "" + userData.getNickname() : "未设置昵称"));
                binding.tvUsername.setText((!TextUtils.isEmpty(userData.getUser_name()) ? "用户名：" + userData.getUser_name() : "用户名："));
                // The mobile number is cached in preferences, as an empty string when absent.
                PreferencesManger.saveValue("mobile", !TextUtils.isEmpty(userData.getMobile_phone()) ? userData.getMobile_phone() : "");
                // is_attestation "2" and "1" both show the certified badge and company name, with
                // different backgrounds; any other value shows the not-certified badge.
                if ("2".equals(userData.getIs_attestation())) {
                    binding.certificationNotCertify.setVisibility(View.GONE);
                    binding.certificationCertified.setVisibility(View.VISIBLE);
                    binding.tvCompanyName.setText(userData.getCompany());
                    binding.certificationCertified.setBackgroundResource(MipmapRes.common_icon_mine_certificated);
                } else if ("1".equals(userData.getIs_attestation())) {
                    binding.certificationNotCertify.setVisibility(View.GONE);
                    binding.certificationCertified.setVisibility(View.VISIBLE);
                    binding.certificationCertified.setBackgroundResource(MipmapRes.common_icon_mine_certificated_personal);
                    binding.tvCompanyName.setText(userData.getCompany());
                } else {
                    binding.certificationNotCertify.setVisibility(View.VISIBLE);
                    binding.certificationCertified.setVisibility(View.GONE);

                }

                // Creates the message badge on first use and refreshes the unread count.
                initMsgBadge(userData);

            }

            @Override
            public void onErrorData(Object o) {
            }

            @Override
            public void onFinish() {
                // Reloads the user page after the profile request ends, and closes the refresh
                // header.
                loadUserPage();
                binding.refreshLayout.closeHeaderOrFooter();


            }
        });
    }

    /**
     * Caches share parameters for shareWeb; no onError is overridden here, so shareBean keeps its
     * previous value.
     */
    public final void loadShareInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/downloadInfo", MineFragment.this, new JsonCallback<ResponseBean<ShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ShareBean>> response) {
                shareBean = response.body().getData();
            }
        });
    }

    /**
     * The title falls back to the shop_name preference plus "客户端", and the description falls back
     * to a fixed slogan. Does nothing until loadShareInfo has set shareBean.
     */
    private void shareWeb(int type) {
        if (shareBean == null) return;
        CommonUtils.shareWeiUrl(getActivity(), TextUtils.isEmpty(shareBean.getTitle()) ? PreferencesManger.getValue("shop_name", String.class) + "客户端" : shareBean.getTitle(),
                TextUtils.isEmpty(shareBean.getDescription()) ? "好货汇聚，一站式采购" : shareBean.getDescription(), shareBean.getUrl(), "", type);
    }

    /**
     * The count is shown once initMsgBadge has created msgBadge; a refresh_msg_list before that
     * leaves the badge alone.
     */
    public final void refreshUnreadMsg() {

        GlobalRequest.getUnReadMsgCount(getActivity(), new MessageUnReadListener() {
            @Override
            public void onSuccess(int resultCode, int messageUnReadNum) {
                if (msgBadge == null) return;
                // Counts above 99 show "···" instead of the number; zero or below clears the
                // badge.
                if (messageUnReadNum > 0) {
                    if (messageUnReadNum > 99) {
                        msgBadge.setBadgeText("···");
                    } else {
                        msgBadge.setBadgeNumber(messageUnReadNum);
                    }
                } else {
                    msgBadge.setBadgeNumber(0);
                }
            }

            @Override
            public void onFailed(int msgCode, String errorMsg) {

            }
        });

    }

    // 用户登录
    private void onLoginClick(View v) {

        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }
        // Logged out starts fast login; logged in pulls to refresh, which reloads profile and
        // share info through onRefresh.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity(), true);
            return;
        }

        binding.refreshLayout.autoRefresh();
    }

    /**
     * 去注册
     *
     * @param view
     */

    private void onRegisterClick(View view) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }
        // Click debounce runs after the network check, so the offline toast is not throttled.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        GlobalRequest.startRegisterAct(getActivity(), false, null, "");
    }

    private void onRefreshMsgList(String value) {
        refreshUnreadMsg();
    }

    private void onRefreshTabContent(String value) {
        // Only the value "mine" reloads; blank values return at once.
        if (CommonUtils.isBlank(value)) {
            return;
        }

        if (value.equals("mine")) {
            refreshLoginState();
        }
    }

    private void onOutLogin(String value) {
        resetUserView();
    }

    private void onClearData(String value) {

        // Posts zero to the unread-message and cart-count listeners before resetting this page.
        LiveEventBus.get("refresh_unread_msg_num").post(0);
        LiveEventBus.get("refreshCarNum").post(0);

        resetUserView();
    }

    /**
     * Turns refresh on and reloads profile and share info; the profile request then reloads the
     * user page.
     */
    private void onLoginEvent(String value) {
        binding.refreshLayout.setEnableRefresh(true);
        loadUserInfo();
        loadShareInfo();
    }

    // 编辑用户信息后刷新
    private void updateUsername(String s) {
        // The label gets the raw new value; userData must already be set.
        userData.setUser_name(s);
        binding.tvUsername.setText(s);
    }

    public final void updateNickname(String s) {
        userData.setNickname(s);
        binding.tvNickname.setText(s);
    }

    /**
     * Stores the new portrait url and reloads the head image from it.
     */
    private void onHeadUpdated(String url) {
        userData.setPortrait(url);
        GlideEngine.loadImageWithPlaceHolder(getActivity(), userData.getPortrait(), binding.ivUserHead, MipmapRes.icon_head_default);
    }

    /**
     * Reloads the whole profile, and with it the user page.
     */
    private void onEditQi(String value) {
        loadUserInfo();
    }

    private void onAddCouponSuccess(String value) {
        // The coupon text is the count with its unit 张, or the guest placeholder "--", which stays.
        String count = binding.tvCoupon.getText().toString().replaceAll("\\D", "");
        // Example: "3张" strips to "3" and the text becomes "4"; "--" strips to empty and the
        // method returns.
        if (TextUtils.isEmpty(count)) return;
        binding.tvCoupon.setText(String.valueOf(Integer.parseInt(count) + 1));
    }

    /**
     * Pull-to-refresh reloads profile and share info; the user page follows from loadUserInfo's
     * finish callback.
     */
    public final void onRefresh(RefreshLayout refreshLayout1) {
        loadUserInfo();
        loadShareInfo();
    }

    /**
     * The VIP label and the certified badge lead to the same verification flow.
     */
    private void onVipClick(View v) {
        if (!checkNetAndLogin()) return;
        UserOperationUtils.verifyToPersonalOrCompanyAct(getActivity());
    }

    private void onCertificationClick(View v) {
        if (!checkNetAndLogin()) return;
        UserOperationUtils.verifyToPersonalOrCompanyAct(getActivity());
    }

    /**
     * MyAttentionActivity gets index 0 from the goods entry and index 1 from the shops entry
     * below.
     */
    private void onAttentionGoodsClick(View v) {
        if (!checkNetAndLogin()) return;
        Intent intent = new Intent(getContext(), MyAttentionActivity.class);
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    private void onAttentionShopsClick(View v) {
        if (!checkNetAndLogin()) return;
        Intent intent = new Intent(getContext(), MyAttentionActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    /**
     * Settings opens without the network or login gate.
     */
    private void onSettingClick(View v) {
        openSetting();
    }

    /**
     * Head, nickname, username and the name row all call openUserInfo, which requires login.
     */
    private void onHeadClick(View v) {
        openUserInfo();
    }

    public final void onUserLayoutClickNickname(View v) {
        openUserInfo();
    }

    public final void onUsernameClick(View v) {
        openUserInfo();
    }

    public final void onUserLayoutClick(View v) {
        openUserInfo();
    }

    public final void onCouponClick(View v) {
        if (!checkNetAndLogin()) return;
        ActivityUtil.create(this).go(CouponActivity.class).start();
    }

    public final void onScoreClick(View v) {
        if (!checkNetAndLogin()) return;
        startActivity(new Intent(getContext(), IntegralDetailActivity.class));
    }

    public final void onRedEnvelopeClick(View v) {
        if (!checkNetAndLogin()) return;
        ActivityUtil.create(this).go(RedPackActivity.class).start();
    }

    public final void onDoodooCoinClick(View v) {
        if (!checkNetAndLogin()) return;
        startActivity(new Intent(getContext(), MoreMoneyActivity.class));
    }

    /**
     * Navigates only once a user page with asset data has loaded.
     */
    public final void onAssetsClick(View v) {
        if (!checkNetAndLogin()) return;
        if (assetData != null) {
            NavigateUtils.navigate(getContext(), assetData.getUrl());
        }
    }

    /**
     * Navigates only once a user page with order data has loaded.
     */
    public final void onOrderAllClick(View v) {
        if (!checkNetAndLogin()) return;
        if (orderData != null) {
            NavigateUtils.navigate(getActivity(), orderData.getUrl());
        }
    }

    /**
     * The counter is incremented after the request. Starting from 2, successive load-mores ask
     * for pages 2, 3 and so on.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        loadRecommend();
        page++;
    }

    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (!checkNetAndLogin()) return;

        // position indexes the order items set by the last user-page response.
        NavigateUtils.navigate(getContext(), orderAdapter.getData().get(position).getUrl());
    }

    private void onMsgClick(View view) {
        if (!checkNetAndLogin()) {
            return;
        }
        startActivity(new Intent(getActivity(), MsgActivity.class));
    }

    /**
     * Same customer-service choice as the menu's customer_service item, passing a ChatCallback
     * whose methods have empty bodies.
     */
    private void onServiceClick(View view) {
        if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class)))
                && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
            //客服中心
            GlobalRequest.startChat("个人中心", getContext(), new ChatCallback(MineFragment.this));
            return;
        }
        CommonUtils.contactTheServices(getContext(), "1", PreferencesManger.getValue("service_phone", String.class).toString());
    }

    /**
     * Shared gate for member actions: offline shows a toast, logged out starts fast login, and
     * either case returns false so the caller stops.
     */
    private boolean checkNetAndLogin() {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return false;
        }
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
            return false;
        }
        return true;
    }

    public final void openUserInfo() {
        if (!checkNetAndLogin()) return;

        ActivityUtil.create(this).go(SetUserInfoActivity.class).start();
    }

    public final void openSetting() {
        ActivityUtil.create(this).go(SettingActivity.class).start();
    }

    public final void initMsgBadge(UserDataBean user) {
        // The badge is built once and anchored to the top end of the message icon; while the
        // fragment has no activity it returns without refreshing the count.
        if (msgBadge == null) {

            if (getActivity() == null) {
                return;
            }
            msgBadge = new QBadgeView(getActivity()).bindTarget(binding.ivSettingMsg);
            msgBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            msgBadge.setGravityOffset(1, 5, true);
            msgBadge.setBadgePadding(3, true);
            msgBadge.setBadgeBackground(getResources().getDrawable(DrawableRes.shape_corner_ea2b00_6));
            msgBadge.setBadgeTextColor(Color.parseColor("#ffffff"));
            msgBadge.setBadgeTextSize(10, true);

        }
        refreshUnreadMsg();

    }

    /**
     * Saves app_mode_seller and navigates only when the user page supplied a seller center url.
     */
    private void onSellerClick(View view) {
        if (!checkNetAndLogin()) return;
        if (newUserData != null && !TextUtils.isEmpty(newUserData.getSeller_center_url())) {
            PreferencesManger.saveValue("app_mode_seller", true);
            NavigateUtils.navigate(getContext(), newUserData.getSeller_center_url());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "个人中心");
        MainActivity.onTabResumed();
        // Reloads only when MainActivity reports mine as the current tab, so resuming under
        // another tab does not refetch.
        if (MainActivity.getCurrentTab().equals("mine")) {
            refreshLoginState();
        }
        try {
            binding.tvIntegralName.setText(CommonUtils.getIntegralName() + "可抵");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
