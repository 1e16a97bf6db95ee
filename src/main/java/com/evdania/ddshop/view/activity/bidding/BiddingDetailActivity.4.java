package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.resources.Dimens;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import text.SpanTextBuilder;

public class BiddingDetailActivity extends BaseBindingActivity {


    public ActivityBiddingDetailLayoutBinding binding;

    public BiddingDetailBean detailBean;

    /**
     * 记录控制台高度，用于展开
     */
    public int countPartHeight;


    public List promiseImages;

    /**
     * 检测保证金信息
     */
    public final void checkDeposit(String seckillId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/appliesCheck", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                //容错
                if (BiddingDetailActivity.getDetail(BiddingDetailActivity.this) != null && BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getBuried_data() != null) {

                    BiddingDetailActivity.this.trackBuriedPoint(10024);
                }
                Intent intent = new Intent(BiddingDetailActivity.this, AuctionBuyNowActivity.class);
                intent.putExtra("goods_number", BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getTotal());
                intent.putExtra("goods_id", BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getGoods_id());
                intent.putExtra("type", "bidding");
                intent.putExtra("seckill_id", BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getId());
                BiddingDetailActivity.this.startActivity(intent);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    switch (((MyException) response.getException()).getErrorBean().getCode()) {
                        case 1001:
                        case 1012:
                        case 1010:
                            UserOperationUtils.showCertificationDialog(((MyException) response.getException()).getErrorBean().getCode()
                                    , BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, false);
                            break;

                        case 403://退出登录
                            LiveEventBus.get("outLogin").post("");
                            break;
                        case 1002://存在待支付保证金订单
                            new MessageDialog(BiddingDetailActivity.this).build().setNegativeText("取消").setPositiveListener("去支付", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(BiddingDetailActivity.this, MyDepositActivity.class);
                                    intent.putExtra("seckill_id", seckillId);
                                    intent.putExtra("fragmentIndex", 1);
                                    BiddingDetailActivity.this.startActivity(intent);
                                }
                            }).setMessage(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "您有一笔待支付的保证金订单，是否继续支付？" : ((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                            break;
                        case 1003:
                        case 1004://查看资质
                            new MessageDialog(BiddingDetailActivity.this).build().setNegativeText("确定").setPositiveListener("查看资质", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtil.create(BiddingDetailActivity.this)
                                            .go(MyQualificationsActivity.class).start();
                                }
                            }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();

                            break;

                        default:
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(BiddingDetailActivity.this).build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    BiddingDetailActivity.this.finish();
                                }
                            }).show();


                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 埋点跟踪
     */
    public void trackBuriedPoint(int trackCode) {
        trackVolcanoEvent(trackCode, "");
    }


    /**
     * 对接客服
     */
    public final void contactSeller(boolean isProduct) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (detailBean == null) {
            return;
        }


        String serverIsShow = "";
        if (isProduct) {
            serverIsShow = detailBean.getServer_is_show();
        } else {
            serverIsShow = String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        }


        if (!TextUtils.isEmpty(serverIsShow) && serverIsShow.equals("1")) {
            toggleKefuLayout();
            GlobalRequest.startChat(detailBean.getShop_name(), "商品页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String msg) {

                }

                @Override
                public void onFailed(int code, String msg) {

                }
            }, detailBean.getGoods_id(), isProduct ? detailBean.getSeller_id() : "");
        } else {
            CommonUtils.contactTheServices(this, "1", detailBean.getKf_tel()
                    , detailBean != null ? detailBean.getSeller_id() : "", detailBean != null ? detailBean.getShop_name() : "");

        }
    }


    public List bidLogs = new ArrayList();
    public BiddingLogsAdapter logsAdapter;
    public List itemList = new ArrayList();

    public int pageIndex = 0;
    /**
     * 当前的价格  具体差价参考 priceStep
     */
    public double currentPrice = 0;
    /**
     * 加价幅度 和最低竞标价
     */
    public double priceStep = 0;
    /**
     * 没达到起拍价 最低出价
     */
    public double activityPrice = 0;


    /**
     * 是起拍价   还是最低出价 因为这个会影响到  价差 计算不同  未到起拍价的 该竞拍 是从最低竞拍开始
     */
    public boolean hasActivityPrice = false;
    /**
     * 起拍价
     */
    public double startPrice = 0;
    /**
     * 最高限价
     */
    public double ceilingPrice = 0;

    /**
     * 输入价格
     */
    public double inputPrice = 0;

    /**
     * 输入数量
     */
    public double inputCount = 0;


    public final void animateViewWidth(View view, int width, long duration) {
        Animation animation = new ViewChangeWidthAnimation(view, width);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }


    public boolean isIncrease = true;


    /**
     * 0 初始化起拍价  1 减  2 加  3 校验输入的价格
     *
     */
    public final void adjustPrice(int type) {
        try {
            inputPrice = TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ? 0 : Double.parseDouble(binding.etNumPrice.getText().toString());
            inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountPart.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (type) {
            case 0://初始化 加载
                if (!hasActivityPrice) {

                    currentPrice = startPrice;
                    binding.etNumPrice.setText(formatCurrentPrice());
                    binding.tvBiddingIngCountCurrentPrice.setText(new SpanTextBuilder()
                            .append("当前价", Color.parseColor("#333333"))
                            .append(CommonUtils.formatAmount(detailBean.getActivity_price()), Color.parseColor("#f71111"))
                            .append("/" + detailBean.getUnit(), Color.parseColor("#333333"))
                            .build());
                } else {
                    currentPrice = startPrice;
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                break;
            case 1://减
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                if (isIncrease) {
                    if (!CommonUtils.isGreaterThan(Double.valueOf(inputPrice), Double.valueOf(startPrice))) {
                        refreshPriceButtons();
                        return;
                    }
                    currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                    binding.etNumPrice.setText(formatCurrentPrice());
                } else {
                    if (!hasActivityPrice) {
                        if (!CommonUtils.isGreaterThan(Double.valueOf(inputPrice), priceStep)) {
                            ToastUtils.show("出价不能比降价幅度还低哦~");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                        currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                        binding.etNumPrice.setText(formatCurrentPrice());
                    } else {
                        if (!CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(activityPrice))) {
                            currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                            binding.etNumPrice.setText(formatCurrentPrice());
                        } else {
                            ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                    }
                }
                break;
            case 2://加  累加step
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                if (isIncrease) {
                    if (CommonUtils.isGreaterThan(priceStep, Double.valueOf(0))
                            && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(inputPrice, startPrice), priceStep), Double.valueOf(0))) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    if (CommonUtils.isGreaterThan(Double.valueOf(ceilingPrice), Double.valueOf(0))) {
                        if (!CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(ceilingPrice))) {
                            refreshPriceButtons();
                            return;
                        }
                    }
                    currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                    binding.etNumPrice.setText(formatCurrentPrice());
                } else {
                    if (!hasActivityPrice) {
                        if (CommonUtils.isGreaterThan(priceStep, Double.valueOf(0))
                                && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(startPrice, inputPrice), priceStep), Double.valueOf(0))) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;

                        }
                        if (!CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(startPrice))) {
                            refreshPriceButtons();
                            return;
                        }
                        currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                        binding.etNumPrice.setText(formatCurrentPrice());
                    } else {
                        currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                        binding.etNumPrice.setText(formatCurrentPrice());
                    }
                }


                break;
            case 3:

                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                    refreshPriceButtons();
                    return;
                }
                if (isIncrease) {
                    if (CommonUtils.isGreaterThan(priceStep, Double.valueOf(0))
                            && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(inputPrice, startPrice), priceStep), Double.valueOf(0))) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");

                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    if (CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(startPrice))) {
                        ToastUtils.show(String.format("最低出价是%s", startPrice));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    if (CommonUtils.isGreaterThan(Double.valueOf(ceilingPrice), Double.valueOf(0))) {
                        if (CommonUtils.isGreaterThan(Double.valueOf(inputPrice), Double.valueOf(ceilingPrice))) {
                            ToastUtils.show("该商品最高竞拍价为" + CommonUtils.formatAmount(detailBean.getLimit_number()));
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                    }

                } else {
                    if (!hasActivityPrice) {
                        if (CommonUtils.isGreaterThan(priceStep, Double.valueOf(0))
                                && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(startPrice, inputPrice), priceStep), Double.valueOf(0))) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");

                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                        if (CommonUtils.isLessThan(Double.valueOf(inputPrice), priceStep)) {
                            ToastUtils.show("出价不能比降价幅度还低哦~");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            updatePriceButtons();
                            return;

                        }
                        if (CommonUtils.isGreaterThan(Double.valueOf(inputPrice), Double.valueOf(startPrice))) {
                            ToastUtils.show(String.format("起拍价是¥%s", startPrice));
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                    } else {
                        if (CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(activityPrice))) {
                            ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                            binding.etNumPrice.setText(formatCurrentPrice());
                            updatePriceButtons();
                            return;
                        }
                    }
                }
                currentPrice = inputPrice;
                binding.etNumPrice.setText(formatCurrentPrice());
                break;
        }
        refreshPriceButtons();
    }


    /**
     * 展开
     */
    public final void expandCountPart() {
        autoRefresh = true;
        animateViewHeight(binding.llBiddingIngCountPart, countPartHeight, 700L);
    }

    public boolean autoRefresh = true;


    public final void showSellerPromise() {

        if (TextUtils.isEmpty(detailBean.getPromise())) {
            binding.llSellerPromise.setVisibility(View.GONE);
            return;
        }
        binding.llSellerPromise.setVisibility(View.VISIBLE);

        String cssText = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        StringBuffer htmlBuilder = new StringBuffer();
        htmlBuilder.append(cssText);
        htmlBuilder.append(detailBean.getPromise());

        binding.wvSellerPromise.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings webSettings = binding.wvSellerPromise.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.wvSellerPromise.setLayerType(View.LAYER_TYPE_NONE, null);
        binding.wvSellerPromise.getSettings().setDomStorageEnabled(true);
        //设置webView支持JavaScript
        binding.wvSellerPromise.getSettings().setJavaScriptEnabled(true);
        binding.wvSellerPromise.getSettings().setBlockNetworkImage(false);//设置不阻塞网络图片
        binding.wvSellerPromise.setVerticalScrollBarEnabled(false);//禁止垂直滚动条显示
        binding.wvSellerPromise.setHorizontalScrollBarEnabled(false);//禁止水平滚动条显示
        binding.wvSellerPromise.getSettings().setLoadWithOverviewMode(true);
        binding.wvSellerPromise.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(htmlBuilder.toString()), "text/html", "UTF-8", null);
        //提取图片地址，用于图集
        List<String> imgStr = CommonUtils.getImgStr(detailBean.getPromise());

        if (promiseImages == null) {
            promiseImages = new ArrayList();
        }
        promiseImages.clear();
        for (String imgURl : imgStr) {
            promiseImages.add(new GoodsGalleryBean(false, imgURl));
        }
        binding.wvSellerPromise.setWebViewClient(new BiddingWebViewClient(3));
        // 注入 JS 对象 imagelistner
        binding.wvSellerPromise.addJavascriptInterface(new ImageJsInterface(this), "imagelistner");
        binding.wvSellerPromise.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (100 == newProgress) {
                    BiddingDetailActivity.onPageProgress(BiddingDetailActivity.this, view, 3);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public class BiddingWebViewClient extends WebViewClient {
        public int index;

        public BiddingWebViewClient(int index) {
            this.index = index;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        // 页面加载错误返回
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return super.shouldOverrideUrlLoading(view, url);
        }
    }


    public void trackVolcanoEvent(int trackCode, String extParam) {
        try {
            if (detailBean.getBuried_data() != null) {
                BiddingDetailBean.BuriedDataBean buriedDataBean = detailBean.getBuried_data();
                switch (trackCode) {
                    case 10023://拍卖商品详情页浏览
                        VolcanoUtils.appLogJPGoodsDetailView(
                                buriedDataBean.getShop_type(),
                                buriedDataBean.getShop_id(),
                                buriedDataBean.getShop_name(),
                                buriedDataBean.getAuction_good_id(),
                                buriedDataBean.getAuction_good_name(),
                                buriedDataBean.getJp_method(),
                                buriedDataBean.getJp_type(),
                                buriedDataBean.getSend_auction_company_id(),
                                buriedDataBean.getSend_auction_company_name(),
                                buriedDataBean.getAttend_customer(),
                                buriedDataBean.getJp_activity_id(),
                                //referrer
                                "竞拍",
                                buriedDataBean.getJp_activity_name(),
                                //起始时间
                                buriedDataBean.getActivity_start_time(),
                                //结束时间
                                buriedDataBean.getActivity_end_time(),
                                //活动状态
                                buriedDataBean.getActivity_state(),
                                //保证金
                                buriedDataBean.getSurety(),
                                //起拍价
                                buriedDataBean.getStarting_price(),
                                //拍卖量
                                buriedDataBean.getAuction_volume(),
                                //最低限拍价
                                buriedDataBean.getBid_number_limit()
                        );

                        break;


                    case 10024://拍卖商品详情页立即报名按钮

                        VolcanoUtils.appLogJPEnrollNow(
                                buriedDataBean.getShop_type(),
                                buriedDataBean.getShop_id(),
                                buriedDataBean.getShop_name(),
                                buriedDataBean.getAuction_good_id(),
                                buriedDataBean.getAuction_good_name(),
                                buriedDataBean.getJp_method(),
                                buriedDataBean.getJp_type(),
                                buriedDataBean.getSend_auction_company_id(),
                                buriedDataBean.getSend_auction_company_name(),
                                buriedDataBean.getAttend_customer(),
                                buriedDataBean.getJp_activity_id(),
                                //referrer
                                "竞拍",
                                buriedDataBean.getJp_activity_name(),
                                //起始时间
                                buriedDataBean.getActivity_start_time(),
                                //结束时间
                                buriedDataBean.getActivity_end_time(),
                                //活动状态
                                buriedDataBean.getActivity_state(),
                                //保证金
                                buriedDataBean.getSurety(),
                                //起拍价
                                buriedDataBean.getStarting_price(),
                                //拍卖量
                                buriedDataBean.getAuction_volume(),
                                //最低限拍价
                                buriedDataBean.getBid_number_limit()
                        );

                        break;
                    case 10026://出价按钮点击
                        VolcanoUtils.appLogJPClickBidPrice(
                                buriedDataBean.getShop_type(),
                                //店铺ID：店铺对应的id
                                buriedDataBean.getShop_id(),
                                //店铺名：店铺对应的名称
                                buriedDataBean.getShop_name(),
                                //商品ID：商品id
                                buriedDataBean.getAuction_good_id(),
                                //商品名：商品的名称
                                buriedDataBean.getAuction_good_name(),
                                //jp_bid：竞拍过程中的出价
                                extParam,
                                //jp_method：拍卖方式
                                buriedDataBean.getJp_method(),
                                //jp_type：竞拍种类
                                buriedDataBean.getJp_type(),
                                //attend_customer：参与竞拍人数
                                buriedDataBean.getAttend_customer(),
                                buriedDataBean.getJp_activity_id(),
                                //referrer
                                "竞拍",
                                buriedDataBean.getJp_activity_name()
                        );

                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public IUiListener shareListener3;
}
