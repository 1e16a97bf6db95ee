package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsCommentTagRvAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsCommentsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailParamsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailActivityDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.List;

public class GoodDetailsActivity extends BaseBindingActivity {
    public boolean isFirstLoad;
    public GoodsDetailV4Bean goodsDetail;
    public boolean hasCommentData = false;
    public ActivityGoodDetaisThirdBinding binding;
    public String goodsId;
    public boolean hasLoaded = false;
    public boolean isHeaderPinned = false;
    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;
    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public List galleryImages;
    public ItemGoodDetailsIndex5CommentBinding commentBinding;
    public ItemGoodDetailsIndex7StoreInfoBinding storeInfoBinding;

    public final void renderComments() {
        if (goodsDetail == null || goodsDetail.getGoods_comment() == null && goodsDetail.getStore_comment() == null) {
            hasCommentData = false;
            commentBinding.llParent.setVisibility(View.GONE);
        } else {
            hasCommentData = true;
            commentBinding.llParent.setVisibility(View.VISIBLE);
            if (goodsDetail.getGoods_comment() != null) {
                //本商品评论
                commentBinding.llThisGoodsComment.setVisibility(View.VISIBLE);
                commentBinding.tvThisGoodsTitle.setText(goodsDetail.getGoods_comment().getTitle());
                commentBinding.llThisGoodsCommentTotal.setOnClickListener(this::openGoodsComments);

                LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                commentBinding.rvThisGoodsTag.setLayoutManager(layoutManager1);
                GoodDetailsCommentTagRvAdapter goodDetailsCommentTagRvAdapter = new GoodDetailsCommentTagRvAdapter(goodsDetail.getGoods_comment().getSemantics_tag_list());
                commentBinding.rvThisGoodsTag.setAdapter(goodDetailsCommentTagRvAdapter);

                commentBinding.rvThisGoodsComments.setLayoutManager(new LinearLayoutManager(this));
                GoodDetailsCommentsAdapter goodDetailsCommentsAdapter = new GoodDetailsCommentsAdapter(goodsDetail.getGoods_comment().getComment_list(), this);
                commentBinding.rvThisGoodsComments.setAdapter(goodDetailsCommentsAdapter);
            } else {
                commentBinding.llThisGoodsComment.setVisibility(View.GONE);
            }
            if (goodsDetail.getGoods_comment() != null && goodsDetail.getStore_comment() != null) {
                commentBinding.divideView.setVisibility(View.VISIBLE);
            } else {
                commentBinding.divideView.setVisibility(View.GONE);
            }
            if (goodsDetail.getStore_comment() != null) {
                //其他商品评论
                commentBinding.llOtherGoodsComment.setVisibility(View.VISIBLE);
                commentBinding.tvOtherGoodsTitle.setText(goodsDetail.getStore_comment().getTitle());
                commentBinding.llOtherGoodsCommentTotal.setOnClickListener(this::onOtherCommentsClick);

                LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                commentBinding.rvOtherGoodsTag.setLayoutManager(layoutManager1);
                GoodDetailsCommentTagRvAdapter goodDetailsCommentTagRvAdapter = new GoodDetailsCommentTagRvAdapter(goodsDetail.getStore_comment().getSemantics_tag_list());
                commentBinding.rvOtherGoodsTag.setAdapter(goodDetailsCommentTagRvAdapter);
            } else {
                commentBinding.llOtherGoodsComment.setVisibility(View.GONE);
            }
        }
    }

    // 注入js函数监听
    public final void injectImageClickScript2(WebView mWebView) {
        String js = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistnerAfterSale.openImageAfterSale(this.src);      }  }})()";
        mWebView.loadUrl(js);
    }

    public final void showGoodsDetailDialog(View view) {
        GoodsDetailActivityDialogFragment f = GoodsDetailActivityDialogFragment.newInstance(goodsDetail);
        f.show(getSupportFragmentManager(), "dialog");
    }

    public void updateCostSelection() {
        if (basicInfoBinding == null) {
            return;
        }
        if (goodsDetail.getGoods_cost() != null) {
            String selectedCost = CommonUtils.getGoodsCostName(goodsDetail.getGoods_cost());
            if (!TextUtils.isEmpty(selectedCost)) {
                basicInfoBinding.tvSelectedCost.setVisibility(View.VISIBLE);
                basicInfoBinding.llTotalCost.setVisibility(View.GONE);
                basicInfoBinding.tvCostTitle.setText("已选");
                basicInfoBinding.tvSelectedCost.setText(selectedCost);
            } else {
                basicInfoBinding.tvSelectedCost.setVisibility(View.GONE);
                basicInfoBinding.llTotalCost.setVisibility(View.VISIBLE);
                basicInfoBinding.tvCostTitle.setText("选择");
                basicInfoBinding.tvSelectedCost.setText("");
            }
            basicInfoBinding.tvSelectedCost.setOnClickListener(this::onSelectedCostClick);
            basicInfoBinding.llTotalCost.setOnClickListener(this::onTotalCostClick);
        } else {
            basicInfoBinding.llTotalCost.setVisibility(View.GONE);
        }
    }

    public final void onInviteClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (checkLogin()) {
            if (goodsDetail != null && goodsDetail.getInvite_template() != null && !TextUtils.isEmpty(goodsDetail.getInvite_template().getUrl())) {
                NavigateUtils.navigate(this, goodsDetail.getInvite_template().getUrl());
            }
        }
    }

    public class DetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);

            super.onPageFinished(view, url);
            applyWebView(GoodDetailsActivity.this, view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public final void renderGoodsDescription() {
        if (CommonUtils.isNotEmpty(galleryImages)) {
            galleryImages.clear();
        }
        if (goodsDetail == null || goodsDetail.getGoods() == null || TextUtils.isEmpty(goodsDetail.getGoods().getGoods_desc())) {
            binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.GONE);
        } else {
            binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.VISIBLE);
            WebView detailsWebview = new WebView(this);
            String html = goodsDetail.getGoods().getGoods_desc();
            int textSize = ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_14));// 14号字体，大字体模式16号字体
            if (CommonUtils.isBigSizeMode()) {
                textSize = ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_16));
            }
            binding.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.removeAllViews();
            StringBuffer sb = new StringBuffer();
            sb.append("<style type=\"text/css\"> ").append("*{font-size:").append(textSize).append("px;line-height: 1.5;}").append("img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ")
                    .append(html);
            detailsWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings webSettings = detailsWebview.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            detailsWebview.setLayerType(View.LAYER_TYPE_NONE, null);
            detailsWebview.getSettings().setDomStorageEnabled(true);
            detailsWebview.getSettings().setJavaScriptEnabled(true);
            detailsWebview.getSettings().setBlockNetworkImage(false);
            detailsWebview.setVerticalScrollBarEnabled(false);
            detailsWebview.setHorizontalScrollBarEnabled(false);
            detailsWebview.getSettings().setLoadWithOverviewMode(true);
            detailsWebview.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(sb.toString()), "text/html", "UTF-8", null);
            List<String> imgStr = CommonUtils.getImgStr(html);
            if (galleryImages == null) {
                galleryImages = new ArrayList<>();
            }
            for (String s : imgStr) {
                galleryImages.add(new GoodsGalleryBean(false, s));
            }
            // 添加js交互接口类，并起别名 imagelistner
            //监听图片的类
            detailsWebview.setWebViewClient(new DetailWebViewClient());
            detailsWebview.addJavascriptInterface(new ImageClickBridge(this), "imagelistner");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 10, 0);
            detailsWebview.setLayoutParams(layoutParams);
            binding.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.addView(detailsWebview);
        }
    }

    public final void contactCustomerService(boolean needSellerId, int contact_type, OrderDetailBean.PlatformBean platformBean) {
        if (goodsDetail == null) {
            return;
        }
        String phone = "", seller_id = "", shop_name = "";
        if (1 == contact_type) {
            phone = platformBean.getMobile_phone();
            if (goodsDetail != null) {
                seller_id = goodsDetail.getStore().getSeller_id();
                shop_name = goodsDetail.getStore().getShop_name();
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            VolcanoUtils.appLogContactCustomerServiceEvent(seller_id, shop_name);
            CommonUtils.callPhone(this, phone);
            if (!isHeaderPinned) {
                isHeaderPinned = true;
                animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
            } else {
                isHeaderPinned = false;
                animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
            }
        } else {
            GlobalRequest.startChat(goodsDetail.getStore().getShop_name(), "商品页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String message) {

                }

                @Override
                public void onFailed(int code, String error_message) {
                }
            }, goodsId, needSellerId ? goodsDetail.getStore().getSeller_id() : "");
        }
    }

    public final void onServiceCallClick(View view) {
        if (!checkLogin()) return;
        openDemandActivity();
    }

    public final void applyFloorData() {
        if (goodsDetail.getFloors() != null && goodsDetail.getFloors().size() > 0) {
            for (int i = 0; i < goodsDetail.getFloors().size(); i++) {
                switch (goodsDetail.getFloors().get(i).getMId()) {
                    case "base":
                        goodsDetail.setActivity(goodsDetail.getFloors().get(i).getData().getActivity());
                        goodsDetail.setInvite_template(goodsDetail.getFloors().get(i).getData().getInvite_template());
                        goodsDetail.setService(goodsDetail.getFloors().get(i).getData().getService());
                        goodsDetail.setGroup_buying(goodsDetail.getFloors().get(i).getData().getGroup_buying());
                        goodsDetail.setGroup_rule(goodsDetail.getFloors().get(i).getData().getGroup_rule());
                        break;
                    case "hot":
                        GoodsDetailV4Bean.HotHeatBean hot_heat = new GoodsDetailV4Bean.HotHeatBean();
                        hot_heat.setAct(goodsDetail.getFloors().get(i).getData().getAct());
                        hot_heat.setId(goodsDetail.getFloors().get(i).getData().getId());
                        hot_heat.setTop(goodsDetail.getFloors().get(i).getData().getTop());
                        hot_heat.setIs_show(goodsDetail.getFloors().get(i).getData().isIs_show());
                        hot_heat.setH5_url(goodsDetail.getFloors().get(i).getData().getH5_url());
                        hot_heat.setAct_name(goodsDetail.getFloors().get(i).getData().getAct_name());
                        goodsDetail.setHot_heat(hot_heat);
                        break;
                    case "shop":
                        GoodsDetailV4Bean.StoreBean storeBean = goodsDetail.getStore();
                        storeBean.setConcern(goodsDetail.getFloors().get(i).getData().getConcern());
                        storeBean.setItems(goodsDetail.getFloors().get(i).getData().getItems());
                        storeBean.setIs_self(goodsDetail.getFloors().get(i).getData().getIs_self());
                        storeBean.setOpen_time(goodsDetail.getFloors().get(i).getData().getOpen_time());
                        storeBean.setRank(goodsDetail.getFloors().get(i).getData().getRank());
                        storeBean.setSeller_id(goodsDetail.getFloors().get(i).getData().getSeller_id());
                        storeBean.setShop_logo(goodsDetail.getFloors().get(i).getData().getShop_logo());
                        storeBean.setShop_name(goodsDetail.getFloors().get(i).getData().getShop_name());
                        storeBean.setShop_type(goodsDetail.getFloors().get(i).getData().getShop_type());
                        storeBean.setShow_recommend_list(goodsDetail.getFloors().get(i).getData().getShow_recommend_list());
                        goodsDetail.setStore(storeBean);
                        break;
                    case "evaluate":
                        goodsDetail.setGoods_comment(goodsDetail.getFloors().get(i).getData().getGoods_comment());
                        goodsDetail.setStore_comment(goodsDetail.getFloors().get(i).getData().getStore_comment());
                        break;
                    case "inquiry":
                        GoodsDetailV4Bean.InquiryBean inquiry = new GoodsDetailV4Bean.InquiryBean();
                        inquiry.setAll_count(goodsDetail.getFloors().get(i).getData().getAll_count());
                        inquiry.setNo_data_desc(goodsDetail.getFloors().get(i).getData().getNo_data_desc());
                        inquiry.setComment_list(goodsDetail.getFloors().get(i).getData().getComment_list());
                        inquiry.setTitle(goodsDetail.getFloors().get(i).getData().getTitle());
                        goodsDetail.setInquiry(inquiry);
                        break;
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        LiveEventBus.get("705").observe(this, it -> {
            handleInitialLoad(it);
        });
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, this::onPageSourceChanged);
        LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(this, this::updateSelectedSpec);
        binding.goToGoodsStock.setOnClickListener(this::onActionClick);
        LiveEventBus.get("pause_live_media", String.class).observe(this, this::updateActiveFlag);
        LiveEventBus.get("live_over", String.class).observe(this, this::hideLivingIcon);
        LiveEventBus.get("refreshCarNum", Integer.class).observe(this, this::onTabIndexChanged);

        LiveEventBus.get("get_limit_address", String.class).observe(this, this::onSkuKeyChanged);
        LiveEventBus.get("edit_address", String.class).observe(this, this::dismissAddressDialog);
    }

    public final void checkCertificationAndBuy() {
        UserOperationUtils.getUserCertificationBean(this, new UserOperationUtils.GetCertificationUserDataListener() {
            @Override
            public void onSuccessData(UserCertificationBean userDataBean) {
                if (userDataBean != null) {
                    if ("1".equals(userDataBean.getJump_type()) && userDataBean.getPersonal_info() != null) {
                        navigateToOrder("", getGoodsDetail(GoodDetailsActivity.this), "buy", "true");
                    } else if ("1".equals(userDataBean.getJump_type()) || "3".equals(userDataBean.getJump_type())) {
                        showCertification(GoodDetailsActivity.this, userDataBean);
                    } else {
                        //判断是否开启企业认证
                        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/judge", GoodDetailsActivity.this, new JsonCallback<ResponseBean<CerConfigBean>>() {
                            @Override
                            public void onSuccess(Response<ResponseBean<CerConfigBean>> response) {
                                if ("0".equals(response.body().getData().getCert_status())) {
                                    //开启
                                    showCertification(GoodDetailsActivity.this, userDataBean);
                                } else {
                                    new MessageDialog(MyApplication.getTopActivity()).build()
                                            .setPositiveText("我知道了")
                                            .setMessage("抱歉，仅支持个人实名认证用户购买")
                                            .setCancelable(false)
                                            .show();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onErrorData(Object errorData) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public final void openGoodsComments(View view) {
        Intent intent = new Intent(this, GoodsCommentsActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        intent.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
        intent.putExtra("isStoreComment", false);
        startActivity(intent);
    }

    public final void renderGoodsAttributes() {
        if (goodsDetail == null || goodsDetail.getGoods_attr() == null) {
            binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.GONE);
        } else {
            binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.VISIBLE);
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods_attr().getStandard())) {
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setVisibility(View.VISIBLE);
                int maxNameLength = 0;
                for (int i = 0; i < goodsDetail.getGoods_attr().getStandard().size(); i++) {
                    if (goodsDetail.getGoods_attr().getStandard().get(i).getAttr_name().length() > maxNameLength) {
                        maxNameLength = goodsDetail.getGoods_attr().getStandard().get(i).getAttr_name().length();
                    }
                }
                GoodsDetailParamsAdapter goodsDetailParamsAdapter = new GoodsDetailParamsAdapter(goodsDetail.getGoods_attr().getStandard(), maxNameLength);
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setLayoutManager(new LinearLayoutManager(this));
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setAdapter(goodsDetailParamsAdapter);
            } else {
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setVisibility(View.GONE);
            }
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods_attr().getCustom())) {
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setVisibility(View.VISIBLE);
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setOnClickListener(this::onMoreParamsClick);
            } else {
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setVisibility(View.GONE);
            }
        }
    }

}
