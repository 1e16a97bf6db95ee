package com.evdania.ddshop.view.activity.bidding;

import app.resources.Dimens;
import app.resources.LayoutRes;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.anim.ViewChangeHeightAnimation;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BiddingDetailActivity extends BaseBindingActivity {

    public List detailImageList;
    public List depositImageList;
    public List bidLogItems;
    public ActivityBiddingDetailLayoutBinding binding;
    public BiddingDetailBean detailBean;  //竞拍实体类
    public IUiListener uiListener;
    public boolean hasActivityPrice = false;
    public List biddingLogs = new ArrayList<>();
    public boolean cancelled = false;
    public List itemList = new ArrayList<>();
    public int maxInputLength = 200;
    public int pageIndex = 0;
    public double currentPrice = 0.0;
    public String itemId = "";   //竞拍id
    public String auctionType = "1";   //竞拍类别
    public boolean autoRefresh = true;

    public class BiddingWebViewClient extends WebViewClient {
        public int index;

        public BiddingWebViewClient(int index) {
            this.index = index;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        //页面加载完成时调用
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        // 页面开始加载时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }
    }

    public final void initScrollListener() {
        BiddingDetailActivity activity = this;
        binding.scrollView.setScrollViewListener((scrollView, x, y, oldX, oldY) -> activity.updateScroll(scrollView, x, y, oldX, oldY));
    }

    public final void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_bidding_detail_layout;
    }

    public final void injectImageClickScript(WebView wvAuctionRule, int type) {
        StringBuffer script = new StringBuffer();
        script.append("javascript:(");
        script.append("function(){");
        script.append("var objs = document.getElementsByTagName(" + "\"" + "img" + "\"" + "); ");
        script.append("for(var i=0;i<objs.length;i++){");
        script.append("objs[i].onclick=function(){");
        script.append("window.imagelistner.");
        switch (type) {
            case 1:
                script.append("openDetailsImage");
                break;
            case 2:
                script.append("openDepositImage");
                break;
            case 3:
                script.append("openSellerPromiseImage");
                break;
            case 4:
                script.append("openOtherHelpsImage");
                break;
        }
        script.append("(this.src);");
        script.append("}}})()");
        wvAuctionRule.loadUrl(script.toString());
    }

    public final void openBiddingLogs(BiddingDetailBean detail, View v) {
        Intent goBiddingLogs = new Intent(this, BiddingLogsActivity.class);
        goBiddingLogs.putExtra("id", detail.getId());
        goBiddingLogs.putExtra("type", auctionType);
        goBiddingLogs.putExtra("is_award", detail.getIs_award());
        goBiddingLogs.putExtra("auction_status", detail.getAuction_status());
        startActivity(goBiddingLogs);
    }

    public final void onSubscribeClick(View v) {
        contactSeller(true);
    }

    public final void openStoreFromTitle(BiddingDetailBean detail, View v) {
        Intent goStore = new Intent(this, StoreActivity.class);
        goStore.putExtra("storeId", detail.getSeller_id());
        startActivity(goStore);
    }

    public final void openStoreFromCard(BiddingDetailBean detail, View v) {
        Intent goStore = new Intent(this, StoreActivity.class);
        goStore.putExtra("storeId", detail.getSeller_id());
        startActivity(goStore);
    }

    public final void sendStoreRemind(View v) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", itemId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/auction/remind/store", this,
                params, new ReminderRequestCallback(this, this));
    }

    public final boolean onTitleLongClick(View v) {
        showCopyPopup(v);
        return false;
    }

    public final void updateScroll(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (y <= maxInputLength) {
            //拿到渐变的比率
            float fraction = (float) y / (float) maxInputLength;
            //设置titleBar相关控件透明度
            binding.viewTitle.setAlpha(fraction);
            if (fraction < 0.5f) {
                float f2 = 1 - (fraction * 2);
                binding.ivWhiteBack.setAlpha(f2);
                binding.ivBlackBack.setAlpha(0.0f);
                binding.ivWhiteShare.setAlpha(f2);
                binding.ivBlackShare.setAlpha(0.0f);
                binding.ivWhiteNavigation.setAlpha(f2);
                binding.ivBlackNavigation.setAlpha(0.0f);
            } else {
                binding.ivWhiteBack.setAlpha(0.0f);
                binding.ivBlackBack.setAlpha(fraction);
                binding.ivWhiteShare.setAlpha(0.0f);
                binding.ivBlackShare.setAlpha(fraction);
                binding.ivWhiteNavigation.setAlpha(0.0f);
                binding.ivBlackNavigation.setAlpha(fraction);
            }
        } else {
            binding.viewTitle.setAlpha(1.0f);
            binding.ivBlackBack.setAlpha(1.0f);
            binding.ivWhiteBack.setAlpha(0.0f);
            binding.ivBlackShare.setAlpha(1.0f);
            binding.ivWhiteShare.setAlpha(0.0f);
            binding.ivBlackNavigation.setAlpha(1.0f);
            binding.ivWhiteNavigation.setAlpha(0.0f);
        }
        if ("1".equals(detailBean.getAuction_status()) &&
                ("1".equals(auctionType) || "4".equals(auctionType)) &&
                !hasActivityPrice) {
            if (y - oldY < 0) {
                if (autoRefresh) {
                    hideCountPart();
                }
            } else {
                if (!autoRefresh) {
                    expandCountPart();
                }
            }
        }
        if (y - oldY < 0) {
            if (cancelled) {
                hideKefu();
            }
        } else {
            if (!cancelled) {
                showKefu();
            }
        }
    }

    public final void onAdjustTwoClick(View v) {
        adjustPrice(2);
    }

    public final void onSubmitPriceClick(View v) {
        submitBid(binding.etNumPrice.getText().toString().trim());
    }

    public final void onPriceStepOneClick(View v) {
        adjustPrice2(1);
    }

    public final void onPriceStepTwoClick(View v) {
        adjustPrice2(2);
    }

    public final void onNumberOneClick(View v) {
        this.adjustPartCount(1);
    }

    public final void onNumberTwoClick(View v) {
        this.adjustPartCount(2);
    }

    public final void onPriceInputDone(View v) {
        submitBid(binding.etNumPrice.getText().toString().trim());
    }

    public final void onMinusOneClick(View v) {
        adjustDieselCount(1);
    }

    public final void onMinusTwoClick(View v) {
        adjustDieselCount(2);
    }

    public final void onPriceEditorAction(View v) {
        submitBid(binding.etNumPrice.getText().toString().trim());
    }

    public final void onAdjustOneClick(View v) {
        adjustPrice(1);
    }

    public final void onCopyTitleClick(PopupWindow mPopupWindow, View v) {
        if (TextUtils.isEmpty(binding.tvGoodsName.getText().toString())) {
            mPopupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(BiddingDetailActivity.this,
                binding.tvGoodsName.getText().toString(), "复制标题成功");
        mPopupWindow.dismiss();
    }

    public final void onCopyShareLinkClick(PopupWindow mPopupWindow, View v) {
        BiddingDetailBean tmp = detailBean;
        if (null == tmp) {
            mPopupWindow.dismiss();
            return;
        }
        if (tmp.getShare_data() != null && !TextUtils.isEmpty(detailBean.getShare_data().getShare_url())) {
            String copyStr = detailBean.getShare_data().getShare_url();
            CommonUtils.copyClipboard(BiddingDetailActivity.this, copyStr,
                    "复制链接成功");
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onSessionExpired() {
        loadDetail();
    }

    public final void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", itemId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/show", this, params, new DialogCallback<ResponseBean<BiddingDetailBean>>(BiddingDetailActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                BiddingDetailBean detail = response.body().getData();
                BiddingDetailActivity.setDetail(BiddingDetailActivity.this, detail);
                BiddingDetailBean detail2 = BiddingDetailActivity.getDetail(BiddingDetailActivity.this);
                if (null == detail2) {
                    return;
                }
                BiddingDetailBean biddingDetailBean = BiddingDetailActivity.getDetail(BiddingDetailActivity.this);
                boolean started = TextUtils.isEmpty(biddingDetailBean.getMode())
                        || "1".equals(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getMode());
                BiddingDetailActivity.setStarted(BiddingDetailActivity.this, started);
                BiddingDetailActivity.setPaused(BiddingDetailActivity.this,
                        "2".equals(detail.getInvite_type() + "") && "2".equals(detail.getMode() + "")
                        && "1".equals(detail.getPer_person_number()));
                try {
                    BiddingDetailActivity.setReservePrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getActivity_price()) ? 0d :
                            Double.parseDouble(detail.getActivity_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setHighPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getAuction_start_price()) ? 0d :
                            Double.parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getAuction_start_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setLastPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getStart_price()) ? 0d :
                            Double.parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getStart_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setPendingSeconds(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getTimer()) ? 0 : Integer.parseInt
                            (detail.getTimer()));
                    BiddingDetailActivity.setBidStep(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getDeposit()) ? 0d : Double.parseDouble(detail
                            .getDeposit()));
                    BiddingDetailActivity.setMaxPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getIncrease()) ? 0d : Double.parseDouble
                            (detail.getIncrease()));
                    BiddingDetailActivity.setEndPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getLimit_number()) ? 0d : Double.parseDouble
                            (BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getLimit_number()));
                    BiddingDetailActivity.setBuyNowPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getAuction_multiple()) ? 0d : Double.parseDouble
                            (BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getAuction_multiple()));
                    BiddingDetailActivity.setStartingBid(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getStart_number()) ? 0d : Double
                            .parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getStart_number()));
                    BiddingDetailActivity.setTotalFee(BiddingDetailActivity.this,
                            !TextUtils.isEmpty(detail.getSurplus_number()) ? Double.parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this)
                            .getSurplus_number()) : 0d);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                BiddingDetailActivity.setAuctionStatus(BiddingDetailActivity.this, detail.getType());
                BiddingDetailActivity.bindPriceInfo(BiddingDetailActivity.this, detail);
                BiddingDetailActivity.bindBannerList(BiddingDetailActivity.this, detail.getGoods_banner());
                BiddingDetailActivity.applyDetail(BiddingDetailActivity.this, detail, true);
                BiddingDetailActivity.bindBidInfo(BiddingDetailActivity.this, detail);
                BiddingDetailActivity.bindDetail(BiddingDetailActivity.this, detail);
                BiddingDetailActivity.getHelper(BiddingDetailActivity.this).hide();
            }

            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
                try {
                    if (((MyException) response.getException()).getErrorBean().getCode() != 403) {
                        if(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())){
                            return;
                        }
                        new MessageDialog(BiddingDetailActivity.this).build().setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BiddingDetailActivity.this.finish();
                            }
                        }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BiddingDetailActivity.getBinding(BiddingDetailActivity.this).refreshLayout.m();
                BiddingDetailActivity.reloadLogs(BiddingDetailActivity.this);
                if(BiddingDetailActivity.isNeedsRefresh(BiddingDetailActivity.this)
                        && BiddingDetailActivity.getDetail(BiddingDetailActivity.this) != null
                        && BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getBuried_data() != null){
                    BiddingDetailActivity.setNeedsRefresh(BiddingDetailActivity.this, false);
                    BiddingDetailActivity.this.trackBuriedPoint(10023);
                }
            }
        });
    }

    public final void showDepositNotice() {
        if (TextUtils.isEmpty(detailBean.getDeposit_instructions())) {
            binding.llDepositNotice.setVisibility(View.GONE);
        } else {
            binding.llDepositNotice.setVisibility(View.VISIBLE);
            String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources()
                    .getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; " +
                    "padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            StringBuffer html = new StringBuffer();
            html.append(head).append(detailBean.getDeposit_instructions());

            binding.wvDepositNotice.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings webSetting = binding.wvDepositNotice.getSettings();
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.wvDepositNotice.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.wvDepositNotice.getSettings().setDomStorageEnabled(true);
            binding.wvDepositNotice.getSettings().setJavaScriptEnabled(true);
            binding.wvDepositNotice.getSettings().setBlockNetworkImage(false);
            binding.wvDepositNotice.setVerticalScrollBarEnabled(false);
            binding.wvDepositNotice.setHorizontalScrollBarEnabled(false);
            binding.wvDepositNotice.getSettings().setLoadWithOverviewMode(true);
            binding.wvDepositNotice.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(html.toString()), "text/html", "UTF-8", null);
            List<String> images = CommonUtils.getImgStr(detailBean.getDeposit_instructions());
            if (depositImageList == null) {
                depositImageList = new ArrayList<>();
            }
            depositImageList.clear();
            for (String url : images) {
                depositImageList.add(new GoodsGalleryBean(false, url));
            }
            binding.wvDepositNotice.setWebViewClient(new BiddingWebViewClient(2));
            // WebView加入图片点击接口
            binding.wvDepositNotice.addJavascriptInterface(new BiddingDetailActivity.ImageJsInterface(this), "imagelistner");

            binding.wvDepositNotice.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (100 == newProgress) {
                        BiddingDetailActivity.onPageProgress(BiddingDetailActivity.this, view, 2);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }
    }

    public final void showDetailsContent() {
        if (TextUtils.isEmpty(detailBean.getContent())) {
            binding.llDetails.setVisibility(View.GONE);
        } else {
            binding.llDetails.setVisibility(View.VISIBLE);
            String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources()
                    .getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; " +
                    "padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            StringBuffer html = new StringBuffer();
            if (detailBean.getAttr_array() != null && detailBean.getAttr_array().size() > 0) {
                binding.llSpecification.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer();
                for (BiddingDetailBean.AttrArrayBean bean : detailBean.getAttr_array()) {
                    if (!TextUtils.isEmpty(bean.getAttr_name())) {
                        sb.append("<tr><td bgcolor= #f8f8f8 width=\"32%\"" +
                                "style=\"border-bottom: 1px solid #e5e5e5;\n" +
                                "    border-right: 1px solid #e5e5e5\">");
                        sb.append(TextUtils.htmlEncode(bean.getAttr_name()));
                        sb.append("</td><td width=\"68%\" style=\"border-bottom: 1px solid #e5e5e5;\n" +
                                "    border-right: 1px solid #e5e5e5\">");
                        sb.append(TextUtils.htmlEncode(String.valueOf(bean.getAttr_value())));
                        sb.append("</td></tr>");
                    }

                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    html.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" style=\"margin-bottom:9px;border-top: 1px solid #e5e5e5;\n" +
                            "border-left: 0.5px solid #e5e5e5;text-align: center;font-size:" + ScreenUtil.px2sp(getResources()
                            .getDimension(Dimens.sp_12)) + "px;;color:#333333\">\n");
                    html.append(sb);
                    html.append("</table>");
                }

            } else {
                binding.llSpecification.setVisibility(View.GONE);
            }
            html.append(head).append(detailBean.getContent());

            binding.wvDetails.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings webSetting = binding.wvDetails.getSettings();
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.wvDetails.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.wvDetails.getSettings().setDomStorageEnabled(true);
            binding.wvDetails.getSettings().setJavaScriptEnabled(true);
            binding.wvDetails.getSettings().setBlockNetworkImage(false);
            binding.wvDetails.setVerticalScrollBarEnabled(false);
            binding.wvDetails.setHorizontalScrollBarEnabled(false);
            binding.wvDetails.getSettings().setLoadWithOverviewMode(true);
            binding.wvDetails.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(html.toString()), "text/html", "UTF-8", null);
            List<String> images = CommonUtils.getImgStr(detailBean.getContent());
            if (detailImageList == null) {
                detailImageList = new ArrayList<>();
            }
            detailImageList.clear();
            for (String url : images) {
                detailImageList.add(new GoodsGalleryBean(false, url));
            }
            binding.wvDetails.setWebViewClient(new BiddingWebViewClient(1));
            // WebView加入图片点击接口
            binding.wvDetails.addJavascriptInterface(new BiddingDetailActivity.ImageJsInterface(this), "imagelistner");

            binding.wvDetails.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (100 == newProgress) {
                        BiddingDetailActivity.onPageProgress(BiddingDetailActivity.this, view, 1);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }
    }

    public final void animateViewHeight(View target, int newHeight, long duration) {
        ViewChangeHeightAnimation changeAnimation = new ViewChangeHeightAnimation(target, newHeight);
        changeAnimation.setDuration(duration);
        target.startAnimation(changeAnimation);
    }

    public final void showOtherHelps() {
        if (TextUtils.isEmpty(detailBean.getRelated_help())) {
            binding.llOtherHelps.setVisibility(View.GONE);
        } else {
            binding.llOtherHelps.setVisibility(View.VISIBLE);
            String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources()
                    .getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; " +
                    "padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            StringBuffer html = new StringBuffer();
            html.append(head).append(detailBean.getRelated_help());

            binding.wvOtherHelps.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings webSetting = binding.wvOtherHelps.getSettings();
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.wvOtherHelps.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.wvOtherHelps.getSettings().setDomStorageEnabled(true);
            binding.wvOtherHelps.getSettings().setJavaScriptEnabled(true);
            binding.wvOtherHelps.getSettings().setBlockNetworkImage(false);
            binding.wvOtherHelps.setVerticalScrollBarEnabled(false);
            binding.wvOtherHelps.setHorizontalScrollBarEnabled(false);
            binding.wvOtherHelps.getSettings().setLoadWithOverviewMode(true);
            binding.wvOtherHelps.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(html.toString()), "text/html", "UTF-8", null);
            List<String> images = CommonUtils.getImgStr(detailBean.getRelated_help());
            if (bidLogItems == null) {
                bidLogItems = new ArrayList<>();
            }
            bidLogItems.clear();
            for (String url : images) {
                bidLogItems.add(new GoodsGalleryBean(false, url));
            }
            binding.wvOtherHelps.setWebViewClient(new BiddingWebViewClient(4));
            // WebView加入图片点击接口
            binding.wvOtherHelps.addJavascriptInterface(new BiddingDetailActivity.ImageJsInterface(this), "imagelistner");

            binding.wvOtherHelps.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (100 == newProgress) {
                        BiddingDetailActivity.onPageProgress(BiddingDetailActivity.this, view, 4);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }
    }
}
