/*
 * Shows the screen after an order is placed, set up from intent extras: the "data" bean, "type",
 * "order_id", "service_id" and "pre_sale_buy_type". initData picks which panels, picture, title
 * and main-button action apply, then fills in recommendations, seller bank details, the gift icon
 * and the subscribe bar. For deposit presales ("buy_type_deposit") the main button asks the server
 * for WeChat payment parameters and starts WeChat pay. A LiveEventBus "710" event, observed only
 * when initView sees the deposit type, then runs fetchOrderStatus, which reloads the bean and
 * redraws the screen as paid. The fields orderInfo, orderId and preSaleBuyType are the state these
 * click handlers and network callbacks share.
 */
package com.evdania.ddshop.view.activity.goods;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.WxSubscribeBean;
import com.evdania.ddshop.databinding.ActivityGoodsOrderDownSuccessLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsOrderDownRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

/**
 * 下单成功
 **/
public class GoodsOrderDownSuccessActivity extends BaseBindingActivity {
    /**
     * Holds the base class's binding cast to this layout in initData; every view access goes
     * through it.
     */
    public ActivityGoodsOrderDownSuccessLayoutBinding layoutBinding;
    /**
     * Never null after initData: a missing or empty extra becomes "". It is sent as order_id to
     * both deposit endpoints.
     */
    public String orderId;
    /**
     * Raw extra that may be null; when it is non-blank and parses to an int above zero, the main
     * button switches to the server-provided button.
     */
    public String serviceId;
    /**
     * Starts as "" so the equality checks never see null; the value "buy_type_deposit" selects the
     * deposit-payment flow throughout the screen.
     */
    public String preSaleBuyType = "";
    /**
     * Comes from the "data" extra and may be null; fetchOrderStatus replaces it with the server
     * response, so later clicks read the newer bean.
     */
    public GoodsOrderDoneSuccessBean orderInfo;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_order_down_success_layout;
    }

    @Override
    public void initView() {
        // Registered only for deposit orders, and tied to this activity's lifecycle through
        // observe(this, ...).
        if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
            LiveEventBus.get("710", String.class).observe(this, this::onDepositEvent);
        }

        // setOnClickListener replaces any earlier listener, so whichever of this and the
        // trial-order listener in initData is set last handles the tap.
        layoutBinding.tvBackHome.setOnClickListener(this::onBackHomeClick);
    }

    private void onBackHomeClick(View view) {
        // The three bus posts go out before navigating so the main screen switches to home,
        // scrolls to top and refreshes.
        LiveEventBus.get("go_cart_event").post("home");
        LiveEventBus.get("scroll_to_top").post("首页");
        LiveEventBus.get("refresh_tab_content").post("home");
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; both flags clear the back stack and
        // make MainActivity the new root.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void initData() {
        layoutBinding = (ActivityGoodsOrderDownSuccessLayoutBinding) binding;
        layoutBinding.titleBack.setOnClickListener(this::onBackClick);
        ImmersionBar.with(this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        // May be null; it is checked with isBlank before being parsed further down.
        serviceId = getIntent().getStringExtra("service_id");
        orderId = TextUtils.isEmpty(getIntent().getStringExtra("order_id")) ? "" : getIntent().getStringExtra("order_id");
        preSaleBuyType = TextUtils.isEmpty(getIntent().getStringExtra("pre_sale_buy_type")) ? "" : getIntent().getStringExtra("pre_sale_buy_type");
        // The subscribe bar and gift icon start hidden; showSubscribeBar and showGiftInfo reveal
        // them only when the bean carries matching data.
        layoutBinding.sllBottomGzhLayout.setVisibility(View.GONE);
        layoutBinding.ivRightGift.setVisibility(View.GONE);

        // Set early so a caller that started this screen for a result gets code 200 whichever path
        // finishes it.
        setResult(200);
        orderInfo = (GoodsOrderDoneSuccessBean) getIntent().getSerializableExtra("data");

        // Resets the message style; fetchOrderStatus later switches it to highlight colours.
        layoutBinding.tvMessage.setBackgroundColor(Color.parseColor("#ffffff"));
        layoutBinding.tvMessage.setTextColor(Color.parseColor("#ff333333"));

        if (orderInfo != null) {
            // "shiyong" shows the description only for a non-empty message and shows only the home
            // button, "jifen" hides the description, and any other value is handled like a missing
            // type.
            if (getIntent().getStringExtra("type") != null) {
                if (getIntent().getStringExtra("type").equals("shiyong")) {
                    layoutBinding.llOrderNormal.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                        layoutBinding.tvMessage.setText(orderInfo.getMessage());
                        layoutBinding.llOrderDesc.setVisibility(View.VISIBLE);
                    } else {
                        layoutBinding.llOrderDesc.setVisibility(View.GONE);
                    }
                    layoutBinding.tvBackHome.setVisibility(View.VISIBLE);
                    layoutBinding.tvMyOrder.setVisibility(View.GONE);

                    layoutBinding.tvBackHome.setOnClickListener(this::onHomeClick);
                    layoutBinding.tvMyOrder.setOnClickListener(this::onMyOrderClick);
                } else if (getIntent().getStringExtra("type").equals("jifen")) {
                    layoutBinding.llOrderNormal.setVisibility(View.VISIBLE);
                    layoutBinding.llOrderDesc.setVisibility(View.GONE);
                } else {
                    layoutBinding.llOrderNormal.setVisibility(View.VISIBLE);
                    layoutBinding.llOrderDesc.setVisibility(View.VISIBLE);
                    // Deposit orders show the presell picture and "去支付" (go pay), and put the
                    // server message in the title instead of the description.
                    if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
                        layoutBinding.llOrderDesc.setVisibility(View.GONE);
                        layoutBinding.ivOrderPic.setImageResource(DrawableRes2.presell_order_submit_success);
                        layoutBinding.tvMyOrder.setText("去支付");
                        if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                            layoutBinding.tvTitle.setText(orderInfo.getMessage());
                        }
                    } else {
                        layoutBinding.ivOrderPic.setImageResource(DrawableRes.icon_goods_order_success);
                    }
                }
            } else {
                // Without a type extra, the same normal/deposit choice is made as in the fallback
                // branch above.
                layoutBinding.llOrderNormal.setVisibility(View.VISIBLE);
                layoutBinding.llOrderDesc.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
                    layoutBinding.llOrderDesc.setVisibility(View.GONE);
                    layoutBinding.ivOrderPic.setImageResource(DrawableRes2.presell_order_submit_success);
                    layoutBinding.tvMyOrder.setText("去支付");
                    if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                        layoutBinding.tvTitle.setText(orderInfo.getMessage());
                    }
                } else {
                    if ("0".equals(orderInfo.getIs_ziying()) && TextUtils.isEmpty(orderInfo.getMessage())) {
                        layoutBinding.llOrderDesc.setVisibility(View.VISIBLE);
                        layoutBinding.tvMessage.setText(orderInfo.getMessage());
                    } else {
                        layoutBinding.llOrderDesc.setVisibility(View.VISIBLE);
                    }
                    layoutBinding.ivOrderPic.setImageResource(DrawableRes.icon_goods_order_success);
                }
            }

            layoutBinding.llRecommendLayout.setVisibility(View.VISIBLE);
            // Recommendations show as a two-column grid built from orderInfo.getRecommend();
            // tapping an item opens its product details.
            layoutBinding.recyclerView.setLayoutManager(new GridLayoutManager(GoodsOrderDownSuccessActivity.this, 2));
            GoodsOrderDownRecommendAdapter adapter = new GoodsOrderDownRecommendAdapter(orderInfo.getRecommend());
            layoutBinding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(((adapter1, view, position) -> onRecommendItemClick(adapter, adapter1, view, position)));

            // Hidden first, so the bank panel appears only when the bean carries seller bank info.
            layoutBinding.llSellerBankInfo.setVisibility(View.GONE);
            if (orderInfo.getSeller_bank_info() != null) {
                showSellerBankInfo(orderInfo.getSeller_bank_info());
            }
        } else {
            layoutBinding.llRecommendLayout.setVisibility(View.GONE);
        }
        // The share icon is set only for is_ziying "1" orders that have share data.
        if (orderInfo != null && orderInfo.getShare_data() != null && "1".equals(orderInfo.getIs_ziying())) {
            layoutBinding.ivTitleRight.setImageResource(DrawableRes2.iv_share_icon);
            layoutBinding.ivTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked again at tap time because fetchOrderStatus may have replaced
                    // orderInfo since the listener was set.
                    if (orderInfo.getShare_data() != null) {
                        showShareDialog();
                    }
                }
            });
        }

        // Main-button action: deposit orders request payment, a positive service id uses the
        // server button, and otherwise it opens My Orders. fetchOrderStatus later replaces this
        // listener.
        if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
            layoutBinding.tvMyOrder.setText("去支付");
            layoutBinding.tvMyOrder.setOnClickListener(this::onDepositPayClick);
        } else {
            // service_id must be numeric when non-blank, because parseInt throws on other text.
            // For example "3" gives 3 > 0 and the collect button, while blank or "0" gives My
            // Orders.
            if (orderInfo != null && !CommonUtils.isBlank(serviceId) && Integer.parseInt(serviceId) > 0) {
                layoutBinding.llOrderDesc.setVisibility(View.VISIBLE);
                layoutBinding.tvMessage.setText(orderInfo.getMessage());

                layoutBinding.tvMyOrder.setText(orderInfo.getButton_title());
                layoutBinding.tvMyOrder.setOnClickListener(this::onCollectOrderClick);
            } else {
                layoutBinding.tvMyOrder.setText("我的订单");
                // With no bean the message is left empty.
                layoutBinding.tvMessage.setText("" + (orderInfo == null ? "" : orderInfo.getMessage()));

                layoutBinding.tvMyOrder.setOnClickListener(this::onViewOrderClick);
            }
        }

        // Called directly so the order-placed analytics event is logged once each time initData
        // runs.
        showMessageRes(10021);
        layoutBinding.ivCloseBottomLayout.setOnClickListener(this::onCloseBottomClick);
        // The gift, subscribe bar and attention button are set up only when a bean was passed in.
        if (orderInfo != null) {
            showGiftInfo(orderInfo.getGift_info());
            showSubscribeBar(orderInfo.getWechat_subscribe());
            layoutBinding.stvAttention.setOnClickListener(this::onSubscribeClick);
        }
    }

    /**
     * Reads the current orderInfo; launchMiniProgram does nothing if the subscribe data is null.
     */
    private void onSubscribeClick(View view) {
        launchMiniProgram(orderInfo.getWechat_subscribe());
    }

    private void onCloseBottomClick(View view) {
        layoutBinding.sllBottomGzhLayout.setVisibility(View.GONE);
    }

    public final void showSubscribeBar(WxSubscribeBean wxSubscribe) {
        // Hides the bar first, so null input leaves it hidden and non-null input shows the server
        // text.
        layoutBinding.sllBottomGzhLayout.setVisibility(View.GONE);
        if (wxSubscribe != null) {
            layoutBinding.sllBottomGzhLayout.setVisibility(View.VISIBLE);
            layoutBinding.tvGzhDesc.setText(wxSubscribe.getMsg());
        }
    }

    /**
     * The icon shows only when is_show is set. It uses the remote image if one is given, otherwise
     * the bundled GIF. It is clickable only with a gift URL, and each call also opens the raffle
     * dialog at once.
     */
    public final void showGiftInfo(OrderGiftInfo giftInfo) {
        layoutBinding.ivRightGift.setVisibility(View.GONE);
        if (giftInfo != null && giftInfo.isIs_show()) {
            layoutBinding.ivRightGift.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(giftInfo.getGift_image())) {
                GlideEngine.loadUrlImage(this, giftInfo.getGift_image(), layoutBinding.ivRightGift);
            } else {
                Glide.with(this).asGif().load(DrawableRes.gift_right).into(layoutBinding.ivRightGift);
            }
            if (!TextUtils.isEmpty(giftInfo.getGift_url())) {
                layoutBinding.ivRightGift.setOnClickListener(view -> openGiftUrl(giftInfo, view));
            }
            new DrawALotteryOrRaffleDialog.Builder().setGiftInfo(giftInfo).build().showDialog(getSupportFragmentManager());
        }
    }

    public final void openGiftUrl(OrderGiftInfo giftInfo, View view) {
        NavigateUtils.navigate(this, giftInfo.getGift_url());
    }

    /**
     * The event payload is ignored; any "710" post counts as a finished deposit payment.
     */
    private void onDepositEvent(String id) {
        onDepositPaySuccessEvent();
    }

    /**
     * The item is read through the typed adapter so its goods_id is available to pass to the
     * details screen.
     */
    public final void onRecommendItemClick(GoodsOrderDownRecommendAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * Opens My Orders with type "0" and posts the "704" bus event; this screen stays open, unlike
     * the post-payment button.
     */
    private void onMyOrderClick(View view) {
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);

        LiveEventBus.get("704").post("");
    }

    private void onDepositPayClick(View view) {
        requestDepositPay(orderId);
    }

    /**
     * Same navigation as onBackHomeClick, but without the scroll_to_top post.
     */
    private void onHomeClick(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        LiveEventBus.get("refresh_tab_content").post("home");
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCollectOrderClick(View view) {
        // isClickEnable throttles repeated taps; the page-browse event is logged with the button
        // URL before navigating.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        VolcanoUtils.browsePageRecordsEvent(orderInfo.getButton_url(), "归集订单");
        NavigateUtils.navigate(this, orderInfo.getButton_url());
    }

    private void onViewOrderClick(View view) {
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);

        LiveEventBus.get("704").post("");
    }

    @Override
    public void showMessageRes(int resId) {
        // Only the id 10021 logs an event; any other id is ignored.
        if (resId == 10021) {
            VolcanoUtils.appLogScoreAcquisitionEvent("", "下单");
        }
    }

    @Override
    public void onRetry() {
        // A retry only shows the no-network toast and sends no request again.
        showNoNetworkToast();
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // Copies the share fields, turning null or empty values into "", so the dialog always gets
        // non-null strings; the logo is always empty.
        CommonShareData data = new CommonShareData();
        if (orderInfo != null && orderInfo.getShare_data() != null) {
            data.setShare_title(TextUtils.isEmpty(orderInfo.getShare_data().getShare_title()) ? "" : orderInfo.getShare_data().getShare_title());
            data.setShare_desc(TextUtils.isEmpty(orderInfo.getShare_data().getShare_desc()) ? "" : orderInfo.getShare_data().getShare_desc());
            data.setShare_url(TextUtils.isEmpty(orderInfo.getShare_data().getShare_url()) ? "" : orderInfo.getShare_data().getShare_url());
            data.setLogo("");
        }

        // The mini-program share block is attached only when the server supplied
        // share_wechat_mini.
        if (orderInfo != null && orderInfo.getShare_data() != null && orderInfo.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO share_wechat_mini = new CommonShareData.ShareWechatMiniDTO();
            share_wechat_mini.setMini_program_type(orderInfo.getShare_data().getShare_wechat_mini().getMini_program_type());
            share_wechat_mini.setPath(TextUtils.isEmpty(orderInfo.getShare_data().getShare_wechat_mini().getPath()) ? ""
                    : orderInfo.getShare_data().getShare_wechat_mini().getPath());
            share_wechat_mini.setWith_share_ticket(orderInfo.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            share_wechat_mini.setUser_name(TextUtils.isEmpty(orderInfo.getShare_data().getShare_wechat_mini().getUser_name()) ? ""
                    : orderInfo.getShare_data().getShare_wechat_mini().getUser_name());
            share_wechat_mini.setHd_image_data(TextUtils.isEmpty(orderInfo.getShare_data().getShare_wechat_mini().getHd_image_data()) ? ""
                    : orderInfo.getShare_data().getShare_wechat_mini().getHd_image_data());
            share_wechat_mini.setWeb_path_url(TextUtils.isEmpty(orderInfo.getShare_data().getShare_wechat_mini().getWeb_path_url())
                    ? "" : orderInfo.getShare_data().getShare_wechat_mini().getWeb_path_url());
            data.setShare_wechat_mini(share_wechat_mini);
        }

        // The listener is created once and reused across dialog openings; all its callbacks do
        // nothing.
        if (uiListener == null) {
            uiListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }
        ShareCommonDialog.newInstance(data, uiListener).showDialog(getSupportFragmentManager());
    }

    public IUiListener uiListener;

    public final void showSellerBankInfo(GoodsOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfo) {
        // The instruction text is fixed. A missing company, account, bank or branch shows
        // "请联系商家提供" (ask the merchant), and the comment is shown as it is.
        layoutBinding.tvSellerBankTips.setText("以下是商家的收款账户，请通过网银等渠道使用对公账户进行付款。商家在收到贷款后会在 7 个工作日内进行核实，部分银行处理速度较慢可能会导致延期，请您耐心等待。");
        layoutBinding.tvSellerCom.setText(TextUtils.isEmpty(sellerBankInfo.getSeller_com()) ? "请联系商家提供" : sellerBankInfo.getSeller_com());
        layoutBinding.tvBankAccount.setText(TextUtils.isEmpty(sellerBankInfo.getBank_account()) ? "请联系商家提供" : sellerBankInfo.getBank_account());
        layoutBinding.tvOpenBank.setText(TextUtils.isEmpty(sellerBankInfo.getOpen_bank()) ? "请联系商家提供" : sellerBankInfo.getOpen_bank());
        layoutBinding.tvOpenBankBranchNo.setText(!TextUtils.isEmpty(sellerBankInfo.getBranch_no()) ? sellerBankInfo.getBranch_no() : "请联系商家提供");
        layoutBinding.tvNote.setText(sellerBankInfo.getComment());
        layoutBinding.llSellerBankInfo.setVisibility(View.VISIBLE);

        // The copy handler captures this particular bank-info object.
        layoutBinding.rlCopyBankAccount.setOnClickListener((view) -> copyBankInfo(sellerBankInfo, view));
    }

    public final void copyBankInfo(GoodsOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfo, View view) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the raw field values, not the on-screen placeholders, as five labelled lines
        // joined by CRLF.
        String listCont = String.format("收款方名称: %s", sellerBankInfo.getSeller_com()) + "\r\n" + String.format("收款方账号: %s", sellerBankInfo.getBank_account()) + "\r\n"
                + String.format("开户行名称: %s", sellerBankInfo.getOpen_bank()) + "\r\n" + String.format("开户行行号: %s", sellerBankInfo.getBranch_no()) + "\r\n"
                + String.format("转账附言: %s", sellerBankInfo.getComment());
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", listCont);
        // 将ClipData内容放到系统剪贴板里。
        cmb.setPrimaryClip(mClipData);
        ToastUtils.show("复制成功");
    }

    private void onDepositPaySuccessEvent() {
        // Posts "704" first, then reloads the order from the server to show the paid state.
        LiveEventBus.get("704").post("");
        fetchOrderStatus();
    }

    public final void fetchOrderStatus() {
        // The only parameter is order_id, which is "" when no id was passed in.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/depositPaySuccess", this, map, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                // Replaces orderInfo, so later share and collect clicks use the server's
                // post-payment bean.
                orderInfo = response.body().getData();
                layoutBinding.llOrderNormal.setVisibility(View.VISIBLE);
                layoutBinding.ivOrderPic.setImageResource(DrawableRes.icon_goods_order_success);
                layoutBinding.tvTitle.setText(orderInfo.getTitle());
                layoutBinding.tvMyOrder.setText("我的订单");
                layoutBinding.titleTitle.setText("支付成功");
                // An empty data string hides the description; otherwise it is shown with the
                // highlight background and red text.
                if (TextUtils.isEmpty(orderInfo.getData())) {
                    layoutBinding.llOrderDesc.setVisibility(View.GONE);
                } else {
                    layoutBinding.tvMessage.setBackgroundColor(Color.parseColor("#FFF9EE"));
                    layoutBinding.tvMessage.setTextColor(Color.parseColor("#F71111"));
                    layoutBinding.llOrderDesc.setVisibility(View.VISIBLE);
                    layoutBinding.tvMessage.setText(orderInfo.getData());
                }

                // Replaces the deposit-pay listener, so after payment the main button opens My
                // Orders and closes this screen.
                layoutBinding.tvMyOrder.setOnClickListener(view -> {
                    Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MyOrderActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);

                    LiveEventBus.get("704").post("");
                    finish();
                });
            }
        });
    }

    private void requestDepositPay(String orderId) {
        // Capacity 2 matches the two parameters put below.
        Map<String, String> map = new HashMap<>(2);
        map.put("order_id", orderId);
        map.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", this, map, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed by hand; code 200 starts payment, and any other code shows
                // the server's message as a toast.
                WxPayParamsBean wxPayParams = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                if (wxPayParams.getCode() == 200) {
                    launchWxPay(wxPayParams.getData().getPayment());
                } else {
                    ToastUtils.show(wxPayParams.getMessage());
                }
            }
        });
    }

    private void launchWxPay(WxPayParamsBean.DataBean.PaymentBean payment) {
        // Returns without any message unless the server's appid equals the id registered below.
        if (!"YOUR_WECHAT_APP_ID".equals(payment.getAppid())) {
            return;
        }

        // The API is created without an app id and then registered explicitly before use.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // If WeChat is missing, a toast is shown and no request is sent.
        boolean isWxInstall = api.isWXAppInstalled();
        if (!isWxInstall) {
            ToastUtils.show("您没有安装微信");
            return;
        }

        // Every request field is copied as-is from the server's payment bean, including the
        // signature; the client computes nothing.
        PayReq req = new PayReq();
        req.appId = payment.getAppid();
        req.partnerId = payment.getPartnerid();
        req.prepayId = payment.getPrepayid();
        req.nonceStr = payment.getNoncestr();
        req.timeStamp = payment.getTimestamp();
        req.packageValue = payment.getPackageX();
        req.sign = payment.getSign();
        req.extData = "app data";
        api.sendReq(req);
    }

    public final void launchMiniProgram(WxSubscribeBean weChatSubscribe) {
        if (weChatSubscribe == null) {
            return;
        }
        // The mini program to open comes from mini_code, and the path is set only when non-empty;
        // the release program type is always used.
        String appid = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appid);
        WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
        miniProgramReq.userName = weChatSubscribe.getMini_code();
        if (!TextUtils.isEmpty(weChatSubscribe.getPath())) {
            miniProgramReq.path = weChatSubscribe.getPath();
        }
        miniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(miniProgramReq);
    }
}
