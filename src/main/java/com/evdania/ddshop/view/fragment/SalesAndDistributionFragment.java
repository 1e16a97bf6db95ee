/*
 * Runs the distribution center page: one POST request fills it with user info, balances and status
 * banners, and binds the action links to sections of the response. A load starts on
 * pull-to-refresh, on a no-network retry, on the "refresh_tab_content" event with "category", on
 * resume while the main tab alias is "distribution", or at init when the page is opened from
 * SalesAndDistributionActivity. The "705" event calls autoRefresh instead of loading directly.
 * Each response is kept in promoteData, and the click handlers read it, so they need one
 * successful load first. Most action clicks pass through checkPromoteStatus, which shows a dialog
 * and blocks navigation unless the promoter record exists, is not disabled, has passed review and
 * has not expired.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.promote.PromoteUcenterBean;
import com.evdania.ddshop.databinding.FragmentSalesAndDistributionBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SalesAndDistributionFragment extends BaseRxFragment {
    /**
     * Set in initView from the base class's viewBinding, and every view is reached through it, so
     * it must be assigned before any handler below runs.
     */
    public FragmentSalesAndDistributionBinding binding;
    /**
     * A placeholder layout shown over rootview from initView until a load succeeds and hides it.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_sales_and_distribution;
    }

    /**
     * Data from the latest successful response, or null until one arrives. Each load replaces it,
     * and the click handlers and checkPromoteStatus read it.
     */
    public PromoteUcenterBean promoteData;


    @Override
    public void observeEvents() {

        // The page reloads only when the broadcast alias is exactly "category"; a blank or other
        // alias is ignored.
        LiveEventBus.get("refresh_tab_content", String.class)
                .observe(this, alias -> {
                    if (!CommonUtils.isBlank(alias)) {
                        if (alias.equals("category")) {
                            //刷新页面数据
                            loadPromoteData();
                        }
                    }
                });

        // Each pull sends a new request, and that request's onFinish closes the header.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            loadPromoteData();
        });

        // The "705" event does not load on its own: autoRefresh opens the header, and the refresh
        // listener set above then starts the load.
        LiveEventBus.get("705", String.class).observe(this, event -> {
            binding.refreshLayout.autoRefresh();
        });
        // Opens the entry URL from the last response. isClickEnable drops repeated taps, and this
        // path does not go through checkPromoteStatus.
        binding.textReauthentication.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) return;
            NavigateUtils.navigate(getContext(), promoteData.getEnter());
        });

        // Only the no-network retry view reloads; other views in the status view that send this
        // callback do nothing.
        binding.statusView.setOnRetryClickListener(v -> {
            if (v.getId() == IdRes.no_network_retry_view) {
                loadPromoteData();
            }
        });
    }

    @Override
    public void initView() {
        //骨架屏
        binding = (FragmentSalesAndDistributionBinding) viewBinding;
        // A skeleton without shimmer covers the root view until the first successful response
        // hides it.
        skeletonScreen = Skeleton.bind(binding.rootview)
                .load(LayoutRes.skeleton_fragment_sales_and_distribution)
                .shimmer(false)
                .show();
        // The data arrives as one response with no paging, so only pull-down refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);


        binding.ivBack.setVisibility(View.GONE);
        // The back button shows only when the "from" argument is "SalesAndDistributionActivity".
        // In that case data loads at once instead of waiting for the tab, and back closes the
        // hosting activity.
        if (getArguments() != null
                && "SalesAndDistributionActivity".equals(getArguments().getString("from"))) {
            binding.ivBack.setVisibility(View.VISIBLE);
            loadPromoteData();//二级页面加载数据
            binding.ivBack.setOnClickListener(v -> getActivity().finish());
        }

    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void loadPromoteData() {
        CommonUtils.showLoadingDialog(getContext());
        Map<String, String> params = new HashMap<>();
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/promote/ucenter", SalesAndDistributionFragment.this, params, new JsonCallback<ResponseBean<PromoteUcenterBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after either success or failure, so the refresh header and the
                // loading dialog are cleared on both paths.
                binding.refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<PromoteUcenterBean>> response) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                // Switches the status view back to content, replacing any no-network page shown
                // earlier.
                binding.statusView.showContent();


                // Stored before binding, so the click handlers and checkPromoteStatus read this
                // response.
                promoteData = response.body().getData();

                //bind user_info
                bindUserInfo(promoteData.getUserInfo());
                // Listeners are replaced on every load, and each lambda captures the section
                // object from this response.
                bindMyActions(promoteData.getMy());
                bindShopActions(promoteData.getShop());
                bindEquity(promoteData.getEquity());
                // The same withdraw URL is bound to both the amount row and the withdraw button.
                bindAmountAction(promoteData.getWithdraw());
                bindWithdrawAction(promoteData.getWithdraw());

                // Both labels use the alias from the response; for example, alias X gives "我的X"
                // and "邀请X".
                binding.tvSellerUrl.setText("我的" + promoteData.getPromote_alias());
                binding.tvEquityUrl.setText("邀请" + promoteData.getPromote_alias());

                // When promoter info is present, the time text is hidden and a banner shows either
                // expired or due, with expired taking priority. Without it, every figure falls
                // back to "0.00" and the frozen row is hidden.
                if (response.body().getData().getPromoteInfo() != null) {
                    binding.textTime.setVisibility(View.GONE);
                    if (response.body().getData().getPromoteInfo().isExpired()) {//过期
                        binding.pastDuLayout.setVisibility(View.VISIBLE);
                        binding.tvUserCompany.setText("分销身份资格已到期");
                    } else {
                        if (response.body().getData().getPromoteInfo().isDue()) {//即将到期
                            binding.pastDuLayout.setVisibility(View.VISIBLE);
                            binding.tvUserCompany.setText("分销身份资格即将到期");
                        } else {
                            binding.pastDuLayout.setVisibility(View.GONE);
                        }
                    }

                    // A blank amount shows "0.00"; a value such as "12.50" is shown as it is.
                    String amount = response.body().getData().getPromoteInfo().getAmount();
                    if (!CommonUtils.isBlank(amount)) {
                        binding.textAmount.setText(amount);
                    } else {
                        binding.textAmount.setText("0.00");
                    }

                    binding.todayEvalBenefit.setText(response.body().getData().getPromoteInfo().getToday_eval_benefit());

                    // The frozen row is visible only for a value above zero. "3.20" shows it,
                    // while "0", "0.00" or a blank value makes it INVISIBLE, which keeps its space
                    // in the layout. parseDouble throws NumberFormatException on a non-numeric
                    // string.
                    String frozen_money = response.body().getData().getPromoteInfo().getFrozen_money();
                    if (!CommonUtils.isBlank(frozen_money)) {
                        if (CommonUtils.isGreaterThan(Double.parseDouble(frozen_money), (double) 0)) {
                            binding.llWithdraw.setVisibility(View.VISIBLE);
                            binding.textWithdraw.setText(frozen_money);
                        } else {
                            binding.llWithdraw.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.llWithdraw.setVisibility(View.INVISIBLE);
                    }

                    binding.evalBenefit.setText(response.body().getData().getPromoteInfo().getEval_benefit());
                    binding.benefit.setText(response.body().getData().getPromoteInfo().getBenefit());
                } else {
                    binding.llWithdraw.setVisibility(View.INVISIBLE);
                    binding.textAmount.setText("0.00");
                    binding.todayEvalBenefit.setText("0.00");
                    binding.evalBenefit.setText("0.00");
                    binding.benefit.setText("0.00");
                }

            }
        });
    }

    /**
     * Loads the portrait into ivUserHead cropped to a circle. An exception while setting up Glide
     * is caught and printed, so the user name is still set.
     */
    public final void bindUserInfo(PromoteUcenterBean.UserInfoBean userInfo) {
        RequestOptions options = new RequestOptions().circleCrop();
        try {
            Glide.with(getContext())
                    .load(userInfo.getPortrait())
                    .apply(options)
                    .into(binding.ivUserHead);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        binding.tvUserName.setText(userInfo.getUser_name());
    }

    /**
     * The seller and equity links open URLs from the my section after checkPromoteStatus, while
     * the fans link only shows a toast once the check passes.
     */
    public final void bindMyActions(PromoteUcenterBean.MyBean my) {
        binding.tvSellerUrl.setOnClickListener(v -> onSellerClick(my, v));
        binding.tvFansUrl.setOnClickListener(v -> onFansClick(v));
        binding.tvEquityUrl.setOnClickListener(v -> onEquityClick(my, v));
    }

    /**
     * The share link is visible and clickable only when is_numb is exactly "1"; a null equity or a
     * blank or other value hides it. The online service link is bound in every case.
     */
    public final void bindEquity(PromoteUcenterBean.EquityBean equity) {
        if (equity != null
                && !CommonUtils.isBlank(equity.getIs_numb())
                && equity.getIs_numb().equals("1")) {
            binding.tvShareUrl.setVisibility(View.VISIBLE);
            binding.tvShareUrl.setOnClickListener(v -> {
                onShareClick(equity, v);
            });
        } else {
            binding.tvShareUrl.setVisibility(View.GONE);
        }

        binding.tvOnlineServiceUrl.setOnClickListener(v -> {
            onOnlineServiceClick(v);
        });
    }
    public class ChatCallback implements CallbackUtils.NormalCallback {

        private final SalesAndDistributionFragment fragment;

        public ChatCallback(SalesAndDistributionFragment fragment) {
            this.fragment = fragment;
        }


        @Override
        public void onSuccess(int requestCode, String message) {

        }

        @Override
        public void onFailed(int requestCode, String err) {

        }
    }

    /**
     * The treasure and shop links go through checkPromoteStatus; the push-order link navigates
     * without it.
     */
    public final void bindShopActions(PromoteUcenterBean.ShopBean shop) {
        binding.tvTreasureUrl.setOnClickListener(v -> onTreasureClick(shop, v));
        binding.tvPushorderUrl.setOnClickListener(v -> onPushorderClick(shop, v));
        binding.tvShopUrl.setOnClickListener(v -> onShopClick(shop, v));
    }


    public final void bindAmountAction(String url) {
        binding.llAmount.setOnClickListener(v -> onAmountClick(url, v));
    }

    public final void bindWithdrawAction(String url) {
        binding.tvWithDraw.setOnClickListener(v -> onWithdrawClick(url, v));
    }


    /**
     * Chat opens only when the "server_is_show" preference is "1". Any other value falls back to
     * contacting the service by the stored phone, including a null one, which String.valueOf turns
     * into "null".
     */
    public final void onOnlineServiceClick(View view) {

        if (!TextUtils.isEmpty(String.valueOf(PreferencesManger
                .getValue("server_is_show", String.class)))
                && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
            GlobalRequest.startChat("分销页",
                    getContext(), new ChatCallback(SalesAndDistributionFragment.this));
        } else {
            String phone = PreferencesManger.getValue("service_phone", String.class).toString();
            CommonUtils.contactTheServices(getContext(), "1", phone);
        }
    }

    /**
     * Shows only a toast, and only when checkPromoteStatus passes; no URL is opened.
     */
    public final void onFansClick(View view) {
        if (checkPromoteStatus()) {
            ToastUtils.show("没有对应url");
        }
    }

    /**
     * This handler and most that follow first use isClickEnable to drop repeated taps, then let
     * checkPromoteStatus show a dialog instead of navigating.
     */
    public final void onEquityClick(PromoteUcenterBean.MyBean my, View view) {
        if (!CommonUtils.isClickEnable()) return;
        if (checkPromoteStatus()) {
            NavigateUtils.navigate(getContext(), my.getEquity_url());
        }
    }

    public final void onSellerClick(PromoteUcenterBean.MyBean my, View view) {
        if (!CommonUtils.isClickEnable()) return;
        if (checkPromoteStatus()) {
            NavigateUtils.navigate(getContext(), my.getSeller_url());
        }
    }

    public final void onTreasureClick(PromoteUcenterBean.ShopBean shop, View view) {
        if (!CommonUtils.isClickEnable()) return;
        if (checkPromoteStatus()) {
            NavigateUtils.navigate(getContext(), shop.getTreasure_url());
        }
    }

    /**
     * This handler does not go through checkPromoteStatus, so it opens even without promoter
     * status.
     */
    public final void onPushorderClick(PromoteUcenterBean.ShopBean shop, View view) {
        if (!CommonUtils.isClickEnable()) return;
        NavigateUtils.navigate(getContext(), shop.getPushorder_url());
    }

    public final void onShopClick(PromoteUcenterBean.ShopBean shop, View view) {
        if (!CommonUtils.isClickEnable()) return;
        if (checkPromoteStatus()) {
            NavigateUtils.navigate(getContext(), shop.getShop_url());
        }
    }

    public final void onAmountClick(String url, View view) {
        if (!CommonUtils.isClickEnable()) return;
        if (checkPromoteStatus()) {
            NavigateUtils.navigate(getContext(), url);
        }
    }

    public final void onWithdrawClick(String url, View view) {
        if (!CommonUtils.isClickEnable()) return;
        if (checkPromoteStatus()) {
            NavigateUtils.navigate(getContext(), url);
        }
    }

    /**
     * This handler does not go through checkPromoteStatus; the link can only be clicked when
     * bindEquity made it visible.
     */
    public final void onShareClick(PromoteUcenterBean.EquityBean equity, View view) {
        if (!CommonUtils.isClickEnable()) return;
        NavigateUtils.navigate(getContext(), equity.getShare_url());
    }

    /**
     * 按钮点击需要校验身份等状态
     */
    public final boolean checkPromoteStatus() {
        // The checks run in order, and the first one that fails shows its dialog and returns
        // false: no promoter info, promote_status "2", check_status "0" or "2", then expired. For
        // example, status "1" with check "1" and not expired returns true.
        if (promoteData.getPromoteInfo() == null) {
            MessageDialog messageDialog = new MessageDialog(getActivity());
            messageDialog.build()
                    .setNegativeText("暂不需要")
                    .setPositiveListener("立即申请", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!CommonUtils.isClickEnable()) return;
                            NavigateUtils.navigate(getContext(), promoteData.getEnter());
                        }
                    })
                    .setTitle("您还未申请成为" + promoteData.getPromote_alias() + "。")
                    .setCancelable(true)
                    .show();
            return false;
        }

        String promote_status = promoteData.getPromoteInfo().getPromote_status();

        // A switch on a null String throws NullPointerException, so promote_status must be
        // non-null here.
        switch (promote_status) {
            case "2":
                MessageDialog messageDialog = new MessageDialog(MyApplication.getTopActivity());
                messageDialog.build()
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirming reloads the page, so the stored data and banners pick
                                // up the current status.
                                loadPromoteData();
                            }
                        })
                        .setTitle("您的分销账户状态已停用。")
                        .setCancelable(true)
                        .show();
                return false;
        }

        String check_status = promoteData.getPromoteInfo().getCheck_status();
        switch (check_status) {
            // Both "0" and "2" are treated as not yet approved, and the dialog offers the
            // application page.
            case "0":
            case "2":
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveListener("查看", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!CommonUtils.isClickEnable()) {
                                    return;
                                }
                                NavigateUtils.navigate(getContext(), promoteData.getEnter());
                            }
                        })
                        .setTitle("您的分销申请还未通过审核")
                        .setCancelable(true)
                        .show();
                return false;
        }

        // Reached only after the status and review checks pass. Expiry still blocks here but isDue
        // does not, so an account that is due keeps working and only shows the banner.
        if (promoteData.getPromoteInfo().isExpired()) {//过期
            new MessageDialog(MyApplication.getTopActivity())
                    .build()
                    .setNegativeListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .setPositiveListener("查看", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!CommonUtils.isClickEnable()) {
                                return;
                            }
                            NavigateUtils.navigate(getContext(), promoteData.getEnter());
                        }
                    })
                    .setTitle("您的分销账户状态已过期")
                    .setCancelable(true)
                    .show();
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume only while the main activity's current tab alias is
        // "distribution". The page-view event named 分销中心 is recorded in every case.
        if ("distribution".equals(MainActivity.getCurrentTabAlias())) {
            loadPromoteData();
        }
        VolcanoUtils.browsePageRecordsEvent(getClass().toString(),"分销中心");
    }

}
