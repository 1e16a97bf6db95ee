package com.evdania.ddshop.view.activity.goods;

import app.resources.ColorRes;
import app.resources.Dimens;
import skeleton.SkeletonScreen;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsBannerIndicatorAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailActivityAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailAskSellerAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailGroupHistoryAdapter;
import com.evdania.ddshop.view.adapter.goods.ServiceRvAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsServiceDialogFragment;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import text.SpanTextBuilder;

public class GoodDetailsActivity extends BaseBindingActivity {

    public GoodsDetailV4Bean goodsDetail;
    public String goodsId;
    public Timer countdownTimer;
    public boolean inSubView;
    public SkeletonScreen loadingDialog;
    public List afterSaleImgList;
    public boolean fromLiveRoom;
    public String currentSkuId;
    public GoodsSkuBean selectedSku;
    public boolean isDataLoaded;
    public boolean isFromShare;
    public ActivityGoodDetaisThirdBinding binding;
    public Timer elapsedTimer;
    public GoodsDetailGroupHistoryAdapter groupHistoryAdapter;
    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;
    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public ItemGoodDetailsIndex6AskTheSellerBinding askSellerBinding;
    public boolean isDragging;
    public GoodsBannerIndicatorAdapter bannerIndicatorAdapter;
    public int scrollThreshold = 600;
    public List sectionViews = new ArrayList<>();
    public DecimalFormat priceFormat = new DecimalFormat("0.##");
    public boolean isPromoteClicked = false;
    public boolean allowFinish = true;
    public List recommendList = new ArrayList<>();
    public int currentTabIndex = 1;
    public NewUiOrderRecommendAdapter recommendAdapter = new NewUiOrderRecommendAdapter(recommendList);

    public class GoodDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);
            GoodDetailsActivity.configureWebView(GoodDetailsActivity.this, webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, int errCode, String desc, String failingUrl) {
            super.onReceivedError(webView, errCode, desc, failingUrl);
        }

        @Override
        public void onPageStarted(WebView webView, String param, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, param, bitmap);
        }

        public GoodDetailWebViewClient() {}
    }

    public final void loadRecommendGoods(boolean updateIndex) {
        if (updateIndex) {
            currentTabIndex = 1;
        }
        HashMap param = new HashMap<>();
        param.put("goods_id", goodsId);

        param.put("page", "" + currentTabIndex);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/goods/hotSale", this, param, new JsonCallback<ResponseBean<GoodsDetailRecommendBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailRecommendBean>> response) {
                if (response.body().getData() == null) {
                    return;
                }
                if (response.body().getData().isOn_last_page()) {
                    binding.refreshLayout.r();
                }
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                if (activity.recommendList == null) {
                    activity.recommendList = new ArrayList<>();
                }
                if (GoodDetailsActivity.this.currentTabIndex == 1) {
                    GoodDetailsActivity.this.recommendList.clear();
                }

                GoodDetailsActivity.setRecommendBean(GoodDetailsActivity.this, response.body().getData());
                GoodDetailsActivity activity1 = GoodDetailsActivity.this;
                activity1.recommendList.addAll(GoodDetailsActivity.getRecommendBean(activity1).getData());
                GoodDetailsActivity.showRecommendList(GoodDetailsActivity.this);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.m();
                GoodDetailsActivity.runInitTabs(GoodDetailsActivity.this);
            }
        });
    }

    public final void openShoppingCart(View view) {
        ShoppingCarActivity.start(this);
    }

    public final void requestPromoteShareInfo() {
        HashMap<String, String> param = new HashMap<>();
        param.put("goods_id", goodsId);

        OkUtil.cancelTag("https://api.mall.example/api/app/v3/goods/promoteShareInfo");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/promoteShareInfo",
                "https://api.mall.example/api/app/v3/goods/promoteShareInfo", param,
                new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean shareInfoBean = response.body().getData();
                GoodDetailsActivity.shareGoodsPromoteInfo(GoodDetailsActivity.this, shareInfoBean);
            }

        });
    }

    public final void onSpecificationClick(View view) {
        openSpecification(true);
    }

    public final void requestShopRecommend() {
        HashMap<String, String> param = new HashMap<>();
        param.put("goods_id", goodsId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/goods/shopRecommend", this, param,
                new JsonCallback<ResponseBean<List<GoodsDetailShopRecommendBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<GoodsDetailShopRecommendBean>>> response) {
                if (!CommonUtils.isNotEmpty(response.body().getData())) {
                    return;
                }
                GoodDetailsActivity.this.bindShopRecommend(response.body().getData());
            }
        });
    }

    public final void onGroupBuyClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        showSkuDialog("", goodsDetail, "group", "false");
    }

    public void scrollToTab(int position) {
        isDragging = false;
        int top = ((View) sectionViews.get(position)).getTop();
        Log.d(identity, "onTabSelected: " + top);
        // the first section scrolls to its own top, the others leave room for the tab bar
        int scrollPosition = position != 0 ? ((View) sectionViews.get(position)).getTop() - getBottomBarHeight() : top;
        updateTabStyle(position);
        binding.scrollView.smoothScrollTo(0, scrollPosition);
    }

    public final void onBuyNowClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (21 == goodsDetail.getAct_type()) {
            handleActivityGoodsBuy();
        } else {
            showSkuDialog("", goodsDetail, "buy", "true");
        }
    }

    public final void addCartClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        showSkuDialog("", goodsDetail, "add", "false");
    }

    public final void onBuyClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        showSkuDialog("", goodsDetail, "buy", "true");
    }

    public void onSkuSelected(GoodsSkuBean bean, List list, String skuId) {
        currentSkuId = skuId;
        goodsDetail.getSku_param_list().setParam(list);
        if (bean != null) {
            selectedSku = bean;
            goodsDetail.getSku_param_list().setSku(bean);
        }
        updateSkuTags();
        updateSkuPriceView();
        updatePriceButtons(false);
    }

    public final void onAdvertisingClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        NavigateUtils.navigate(this, goodsDetail.getSidebar().getSide_advertising().getUrl());
    }

    public final void bindAfterSale() {
        if (CommonUtils.isNotEmpty(afterSaleImgList)) {
            afterSaleImgList.clear();
        }
        GoodsDetailV4Bean bean = goodsDetail;
        if (bean != null && bean.getGoods() != null && !TextUtils.isEmpty(goodsDetail.getGoods().getCustomer_service())) {
            binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.VISIBLE);
            WebView webView = new WebView(this);
            String customerService = goodsDetail.getGoods().getCustomer_service();
            binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.removeAllViews();
            String style = "<style type=\"text/css\"> *{font-size:" + (CommonUtils.isBigSizeMode()
                    ? ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_16))
                    : ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_14)))
                    + "px;line-height: 1.5;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings settings = webView.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.loadDataWithBaseURL(null,
                    HtmlHelper.replaceImageSizeInHtml(new StringBuffer().append(style).append(customerService).toString()),
                    "text/html", "UTF-8", null);
            List<String> imgStr = CommonUtils.getImgStr(customerService);
            if (afterSaleImgList == null) {
                afterSaleImgList = new ArrayList<>();
            }
            for (String imgUrl : imgStr) {
                afterSaleImgList.add(new GoodsGalleryBean(false, imgUrl));
            }
            webView.setWebViewClient(new GoodDetailWebViewClient());
            webView.addJavascriptInterface(new ImageClickBridge(this), "imagelistnerAfterSale");
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(10, 0, 10, 0);
            webView.setLayoutParams(params);
            binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.addView(webView);
            return;
        }
        binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.GONE);
    }

    public final void onLiveClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (fromLiveRoom) {
            allowFinish = false;
            finish();
        } else {
            startActivity(new Intent(this, PlayVideoActivity.class)
                    .putExtra("alias", goodsDetail.getSidebar().getLive_info().getAlias()));
        }
    }

    public final void bindAskSeller() {
        GoodsDetailV4Bean bean = goodsDetail;
        if (bean != null && bean.getInquiry() != null) {
            askSellerBinding.llParent.setVisibility(View.VISIBLE);
            askSellerBinding.tvAskSellerTitle.setText(goodsDetail.getInquiry().getTitle());
            askSellerBinding.llAskSeller.setOnClickListener(this::onConsultClick);
            askSellerBinding.tvAskSeller.setOnClickListener(this::onAskSellerClick);
            if (CommonUtils.isNotEmpty(goodsDetail.getInquiry().getComment_list())) {
                askSellerBinding.llNoAsk.setVisibility(View.GONE);
                BaseQuickAdapter<GoodsDetailV4Bean.InquiryBean.CommentListBean, BaseViewHolder> adapter =
                        new GoodsDetailAskSellerAdapter(goodsDetail.getInquiry().getComment_list());
                askSellerBinding.rvAskSeller.setLayoutManager(new LinearLayoutManager(this));
                askSellerBinding.rvAskSeller.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        GoodDetailsActivity.this.askSellerBinding.llAskSeller.callOnClick();
                    }
                });
            } else {
                askSellerBinding.llNoAsk.setVisibility(View.VISIBLE);
            }
            return;
        }
        askSellerBinding.llParent.setVisibility(View.GONE);
    }

    public final void onRefreshEvent(Object event) {
        loadGoodsDetail(false);
    }

    public final void bindBasicInfo() {
        bindBasicInfoTop();
        bindBasicInfoMiddle();
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null
                && goodsDetail.getSku_param_list().getParam().size() > 0) {
            basicInfoBinding.llGoodsCost.setOnClickListener(null);
            basicInfoBinding.llGoodsCost.setVisibility(View.GONE);
        } else if (goodsDetail.getGoods_cost() != null && (CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getShipping())
                || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getPeriods())
                || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getPayTypes())
                || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getRepositorys()))) {
            bindGoodsCost();
        } else {
            basicInfoBinding.llGoodsCost.setOnClickListener(null);
            basicInfoBinding.llGoodsCost.setVisibility(View.GONE);
        }
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getSku() != null
                && goodsDetail.getSku_param_list().getSku() != null) {
            currentSkuId = goodsDetail.getSku_param_list().getSku().getId();
        }
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null
                && goodsDetail.getSku_param_list().getParam().size() > 0) {
            updateSkuTags();
        } else {
            basicInfoBinding.llGoodsSpecification.setOnClickListener(null);
            basicInfoBinding.llGoodsSpecification.setVisibility(View.GONE);
        }
        if (goodsDetail.getService() == null) {
            basicInfoBinding.rlService.setVisibility(View.GONE);
        } else {
            basicInfoBinding.rlService.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            basicInfoBinding.rvService.setLayoutManager(manager);
            BaseQuickAdapter<GoodsDetailV4Bean.ServiceBean.ItemsBean, BaseViewHolder> adapter = new ServiceRvAdapter(new ArrayList<>());
            basicInfoBinding.rvService.setAdapter(adapter);
            basicInfoBinding.rvService.setNestedScrollingEnabled(false);
            adapter.b0(goodsDetail.getService().getItems());
            basicInfoBinding.serviceClickArea.setOnClickListener(this::onServiceAreaClick);
        }
        if (CommonUtils.isNotEmpty(goodsDetail.getActivity())) {
            basicInfoBinding.rlActivity.setVisibility(View.VISIBLE);
            basicInfoBinding.rvActivity.setLayoutManager(new LinearLayoutManager(this));
            GoodsDetailActivityAdapter adapter = new GoodsDetailActivityAdapter(goodsDetail.getActivity());
            basicInfoBinding.rvActivity.setAdapter(adapter);
            basicInfoBinding.activityClickArea.setOnClickListener(this::onActivityAreaClick);
        } else {
            basicInfoBinding.rlActivity.setVisibility(View.GONE);
        }
        basicInfoBinding.llInviteTemplate.setVisibility(View.GONE);
        basicInfoBinding.ivInviteTemplate.setOnClickListener(this::onInviteTemplateClick);
        if (goodsDetail.getInvite_template() != null && !TextUtils.isEmpty(goodsDetail.getInvite_template().getBg_img())) {
            GlideEngine.loadUrlImage(this, goodsDetail.getInvite_template().getBg_img(), basicInfoBinding.ivInviteTemplate);
            basicInfoBinding.llInviteTemplate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        cancelCountdown(false);
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
            elapsedTimer = null;
        }
        if (groupHistoryAdapter != null) {
            groupHistoryAdapter.release();
        }
        if (bannerIndicatorAdapter != null) {
            bannerIndicatorAdapter.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            allowFinish = false;
            if (inSubView) {
                goHomeAndFinish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPromoteClicked) {
            isPromoteClicked = false;
            loadGoodsDetail(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRetry() {
        binding.statusView.t();
        loadingDialog.hide();
    }

    public final void onConsultClick(View view) {
        Intent intent = new Intent(this, GoodsBuyConsultActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        startActivity(intent);
    }

    public final void updateBottomBar() {
        if (goodsDetail.getGoods() != null) {
            if (goodsDetail.getGoods().getGoods_number().equals("0")) {
                binding.tvGoodsBuy.setMGradientStartColor(getColor(ColorRes.color_grey_cccccc));
                binding.tvGoodsBuy.setMGradientEndColor(getColor(ColorRes.color_grey_cccccc));
                binding.tvGoodsBuy.setText("已售罄");
                binding.tvGoodsBuy.setEnabled(false);
                binding.tvAddCar.setVisibility(View.INVISIBLE);
                binding.tvGoodsBuy.setOnClickListener(null);

                if (goodsDetail.isShow_jicai_demand()) {
                    binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    binding.tvGoodsBuy.setText("集采预购");
                    binding.tvGoodsBuy.setEnabled(true);
                    binding.tvAddCar.setVisibility(View.INVISIBLE);
                    binding.tvGoodsBuy.setOnClickListener(this::onServiceCallClick);
                }
            } else {
                binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#F64651"));
                binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#F71111"));
                binding.tvGoodsBuy.setEnabled(true);
                binding.tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setEnabled(true);

            }
            if ("0".equals(goodsDetail.getGoods().getIs_alone_sale()) && "1".equals(goodsDetail.getGoods().getIs_on_sale())) {
                binding.tvDescBottom.setVisibility(View.VISIBLE);
                binding.tvDescBottom.setText("抱歉，该商品不支持单独购买");

                binding.tvDescBottom.setBackgroundColor(Color.parseColor("#FFF4EF"));
                binding.tvDescBottom.setTextColor(Color.parseColor("#F71111"));
                binding.viewBottomLine.setBackgroundColor(Color.parseColor("#FFB594"));
                binding.viewBottomLine.setVisibility(View.VISIBLE);

                binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#B4F64651"));
                binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#B4F71111"));
                binding.tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                binding.tvGoodsBuy.setText("非卖品");
                binding.tvGoodsBuy.setEnabled(false);
                binding.tvAddCar.setVisibility(View.INVISIBLE);

            } else {
                binding.tvDescBottom.setBackgroundColor(Color.parseColor("#EAEAEA"));
                binding.tvDescBottom.setTextColor(Color.parseColor("#999999"));
                binding.viewBottomLine.setBackgroundColor(Color.parseColor("#e8e8e8"));
                if (isDataLoaded) {
                    showSoldOut(goodsDetail.getGoods().getIs_delete());
                }
            }
        }

    }

    public final void onAskSellerClick(View view) {
        GlobalRequest.checkLogin(this, new NoOpNormalCallback(this), new LoginCheckCallback(this));
    }

    public final void updatePriceButtons(boolean showOptions) {
        if (goodsDetail.getGoods().getIs_group() != 1) {
            return;
        }

        SpanTextBuilder spannableStringBuilder1 = new SpanTextBuilder();

        spannableStringBuilder1.append("单独购买\n", 15);


        spannableStringBuilder1.append(String.format("¥%s", priceFormat.format(Double.parseDouble(calculatePrice(false, showOptions)))), 11);

        binding.tvAddCar.setText(spannableStringBuilder1.build());


        SpanTextBuilder spannableStringBuilder2 = new SpanTextBuilder();
        spannableStringBuilder2.append("我要开团\n", 15);
        spannableStringBuilder2.append(String.format("¥%s", priceFormat.format(Double.parseDouble(calculatePrice(true, showOptions)))), 11);
        binding.tvGoodsBuy.setText(spannableStringBuilder2.build());
    }

    public final void injectImageClickScript(WebView view) {
        view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()");
    }

    public final void onServiceAreaClick(View view) {
        GoodsServiceDialogFragment.newInstance(goodsDetail.getService()).show(getSupportFragmentManager(), "dialog");
    }
}
