/*
 * Collects app analytics events and user profile properties and forwards them to the AppLog SDK.
 * getVolcano builds one shared InitConfig once the remote config held in MainIconUtils carries an
 * app id. The appLog* and browsePageRecordsEvent methods each build a JSONObject and pass it to
 * sendEvent, which filters by event name, refreshes the shared header properties and calls
 * AppLog.onEventV3. Static fields hold state that every call shares: the cached config, the uuid
 * fetched from the server, and the ref_type/ref_id pair that the helpers overwrite before an event
 * and setPublicProperties later copies into the headers. The registration and successful-login
 * paths wait for the user-id request when AppLog has no user unique id yet, and most public
 * methods return at once when volcanoEnable is false.
 */
package com.evdania.ddshop.util;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.picker.Picker;
import com.bytedance.applog.UriConfig;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.VolcanoBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.CustomActActivity;
import com.evdania.ddshop.view.activity.DuoSupermarkActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.ShakeActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionBuyLogActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionBuyNowActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionDepositBillActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionDepositOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionNoticeSettingsActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionSearchActivity;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.bidding.BiddingLogsActivity;
import com.evdania.ddshop.view.activity.bidding.DepositAddWithdrawActivity;
import com.evdania.ddshop.view.activity.bidding.DepositEditInvestActivity;
import com.evdania.ddshop.view.activity.bidding.DepostiBalanceActivity;
import com.evdania.ddshop.view.activity.bidding.MyBiddingActivity;
import com.evdania.ddshop.view.activity.bidding.MyDepositActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyConsultActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsCommentsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsConsultExpertActivity;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.group.GroupListActivity;
import com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.home.TrialCenterActivity;
import com.evdania.ddshop.view.activity.home.TrialCenterSearchActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallMyExchangeActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralPlatformRightActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShareActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiGoodDetailsActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiMainListActivity;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.activity.mine.after_market.ChooseRefundTypeActivity;
import com.evdania.ddshop.view.activity.mine.after_market.FillInTheNumberActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundHistoryListActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundListActivity;
import com.evdania.ddshop.view.activity.mine.assets.BalanceActivity;
import com.evdania.ddshop.view.activity.mine.assets.BalanceInfoActivity;
import com.evdania.ddshop.view.activity.mine.assets.BalanceListActivity;
import com.evdania.ddshop.view.activity.mine.assets.CouponUseDescActivity;
import com.evdania.ddshop.view.activity.mine.assets.DooDooUseDescActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.mine.assets.MyAssetsActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUnusableActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUseDescActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.contract.ContractActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponUnusableActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeCenterActivity;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeGoodsActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyQuoteActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.QuoteDetailsActivity;
import com.evdania.ddshop.view.activity.mine.logistics.LogisticsActivity;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentActivity;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentPublishActivity;
import com.evdania.ddshop.view.activity.mine.oem.MyOemActivity;
import com.evdania.ddshop.view.activity.mine.oem.OemPublishActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.setting.AboutUsActivity;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.activity.mine.setting.ImageFeedBackActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.ProductsOfInterestActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.evdania.ddshop.view.activity.mine.setting.VerifyPhoneConfidentialityActivity;
import com.evdania.ddshop.view.activity.news.DNewsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.activity.order.CommentActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.order.OrderLogisticsActivity;
import com.evdania.ddshop.view.activity.order.OrderSearchActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.activity.presell.PreSellNewActivity;
import com.evdania.ddshop.view.activity.questionnaireSurvey.QuestionnaireSurveyActivity;
import com.evdania.ddshop.view.activity.store.StoreCredentialsMsgActivity;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.evdania.ddshop.view.activity.store.StoreStreetActivity;
import com.evdania.ddshop.view.activity.store.StoreVipInfoActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsListActivity;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.lzy.okgo.model.Response;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the class is never instantiated here, so every caller in the app
 * reads and writes the same config, uuid and ref fields below; an event built on one screen can
 * change the headers of the next event sent from another.
 */
public class VolcanoUtils {

    //构建埋点SDK配置，仅在拿到 app id 后创建一次
    public static InitConfig getVolcano() {
        try {
            Log.d("VolcanoUtils", "getChannel: " + getChannel());
            // A config built on an earlier call is returned at once, so the logger, picker, bridge
            // flags and the encrypt switch below are applied only on the call that creates it,
            // never again on later calls.
            if (config != null) {
                return config;
            } else if (MainIconUtils.configBean != null && !TextUtils.isEmpty(MainIconUtils.configBean.getBuried_app_id())) {
                // If configBean is still absent or has an empty buried app id, config stays null,
                // the setup block is skipped and null is returned; a later call made after the
                // remote config arrives can still create it.
                config = new InitConfig(MainIconUtils.configBean.getBuried_app_id(), getChannel());
            }
            // Guards the whole setup block, because the branch above may have left config null;
            // every setter below needs a non-null config.
            if (config != null) {
                // Points the SDK at a fixed collection domain; the null second argument passes no
                // extra domain settings to createByDomain.
                config.setUriConfig(UriConfig.createByDomain("https://snssdk.analytics.example", null));
                config.setAutoTrackEnabled(true);
                config.setLogEnable(true);
                config.setImeiEnable(false);
                // Routes SDK log lines to Logcat at debug level under one tag; the throwable
                // argument is not printed, only the message text.
                config.setLogger(new ILogger() {
                    @Override
                    public void log(String msg, Throwable throwable) {
                        Log.d("AppLog===", "log: " + msg);
                    }
                });
                // Both H5 flags are switched on, letting web pages inside the app feed events into
                // the same SDK instance that this config configures.
                config.setH5BridgeEnable(true);
                config.setH5CollectEnable(true);
                // The Picker receives the application instance and this same config object, so it
                // can only be created after config is non-null, which the surrounding check
                // guarantees.
                config.setPicker(new Picker(MyApplication.getInstance(), config));

                // A static AppLog switch rather than a config setter; it is set once, together
                // with the one-time setup, and not changed anywhere else in this class.
                AppLog.setEncryptAndCompress(false);
            }


        } catch (Exception e) {
            // Any exception during setup is only printed; config keeps whatever was set before the
            // failure, is still returned, and later calls return that same object at once without
            // repeating the setup.
            e.printStackTrace();
        }
        return config;
    }


    /**
     * Fixed channel label used in three places: as the InitConfig channel, as the channel header
     * in setPublicProperties, and as the channel profile property in setUserBaseProperties.
     */
    public static String getChannel() {
        return "示例商城";
    }

    /**
     * Lazily created by getVolcano and then reused; null until the remote config supplies an app
     * id, and the field is never reset in this class.
     */
    private static InitConfig config;
    /**
     * Cached analytics uuid from the user-id request; empty until a request succeeds and reset to
     * empty by clearVolcanoUniqueId. setShopBaseParams and setBaseLiveParams copy it into each
     * payload they build and start a fetch when it is empty.
     */
    private static String uuid = "";

    /**
     * Fetches the user's analytics uuid and id, but only for a logged-in user. Unlike
     * updateVolcanoUniqueID it does not check AppLog.getUserUniqueID first, so every shop or live
     * payload built while uuid is empty can start another request.
     */
    private static void getUniqueID(Context context) {
        if (!PreferencesManger.isLogin()) return;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/volcano/user", context, new JsonCallback<ResponseBean<VolcanoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VolcanoBean>> response) {
                // A missing body or data ends the callback without changes, leaving uuid empty, so
                // the next shop or live payload triggers another fetch.
                if (response.body() == null || response.body().getData() == null) return;
                Log.d("appLog", "onSuccess:uuid " + response.body().getData().getUuid());
                // Order on success: uuid is cached, the returned id is saved and pushed as
                // user_name, then uuid is handed to AppLog.setUserUniqueID.
                VolcanoUtils.uuid = response.body().getData().getUuid();
                PreferencesManger.saveValue("", response.body().getData().getId());
                VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
                AppLog.setUserUniqueID(VolcanoUtils.uuid);
            }

            @Override
            public void onError(Response<ResponseBean<VolcanoBean>> response) {
                // Errors go to the default JsonCallback handling unless they are a MyException
                // whose error bean carries code 403; in that one case the default handler is
                // skipped and the failure passes quietly.
                if (!(response.getException() instanceof MyException) || 403 != ((MyException) response.getException()).getErrorBean().getCode()) {
                    super.onError(response);
                }
                PreferencesManger.getValue("", "");
            }
        });
    }


    /**
     * Reference type copied into the headers by setPublicProperties and into profiles by
     * setUserRefProperties; the shop helpers reset it to the shop literal and the live helpers to
     * the live literal before their events.
     */
    private static String ref_type = "店铺";
    /**
     * Paired with ref_type: holds the shop id or room id of the most recent payload built by a
     * helper, or empty after the helpers that reset it without an id.
     */
    private static String ref_id = "";

    /**
     * Master switch checked at the top of most public methods; nothing in this class assigns it
     * after its initializer, so it stays true.
     */
    private static boolean volcanoEnable = true;

    //只有这些事件会上报
    private static boolean uploadAppLogEvent(String event) {
        // Allow-list for sendEvent: any non-empty event name not listed here is dropped before
        // configBean or AppLog are touched. For example goods_detail_view passes and is reported,
        // while add_to_cart reaches the default branch and sendEvent returns without sending it.
        switch (event) {
            case "login":
            case "quit":
            case "goods_detail_view":
            case "goods_cate_click":
            case "search_results_returned":
            case "search_tab_click":
            case "regist_submit":
                return true;
            default:
                return false;
        }
    }


    /**
     * With null params the two-argument overload sends the event through AppLog.onEventV3 with no payload.
     * It repeats the enable check itself.
     */
    public static void sendEvent(String event) {
        if (!VolcanoUtils.volcanoEnable) return;
        sendEvent(event, null);
    }

    /**
     * 发送行为日志
     */
    public static void sendEvent(String event, JSONObject paramsObj) {

        // Gates run in this order: enable switch, allow-list by name, then a configured buried
        // company id; only after all three pass does the method touch user properties, headers and
        // AppLog.
        if (!VolcanoUtils.volcanoEnable) return;
        // A null or empty event name skips the allow-list check entirely and continues to the
        // config check.
        if (!TextUtils.isEmpty(event) && !uploadAppLogEvent(event)) {
            return;
        }

        // No event is reported until the remote config supplies a buried company id; the same id
        // is later sent as the numeric puid header by setPublicProperties.
        if (MainIconUtils.configBean == null || TextUtils.isEmpty(MainIconUtils.configBean.getBuried_company_id()))
            return;

        try {
            // The cast assumes the stored preference is a String; a ClassCastException or any
            // other error is caught and printed, and the event is still sent.
            String uuid = (String) PreferencesManger.getValue("", "");
            if (!TextUtils.isEmpty(uuid)) {
                // A user_name profile property is pushed before each reported event whenever the
                // stored value is non-empty, each time through its own profileSet call.
                VolcanoUtils.updateUserProperties("user_name", uuid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Headers are rebuilt from the current ref_type, ref_id and user unique id just before the
        // event is handed over, so the values set by the helper that built this payload are the
        // ones in force.
        VolcanoUtils.setPublicProperties();
        // Only the branch with params goes through addReportTime and has its own catch. Exceptions
        // from AppLog.onEventV3 are not caught here.
        if (paramsObj == null) {
            AppLog.onEventV3(event);
        } else {
            try {
                AppLog.onEventV3(event, addReportTime(event, paramsObj));

            } catch (Exception e) {
                Log.d("AppLog", event + "*sendEventError: " + e.toString());
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds a report_time stamp only for the listed live-room event names; every other event passes
     * through unchanged apart from the debug log. The object is changed in place and the same
     * reference is returned, so the caller's JSONObject also gains the key.
     */
    private static JSONObject addReportTime(String event, JSONObject event_params) {
        try {
            if ("live_send_message".equals(event) || "view_live_room".equals(event) || "click_likes".equals(event) ||
                    "give_gifts".equals(event) || "ask_explanation".equals(event) || "attention_shop".equals(event) ||
                    "live_start".equals(event) || "live_buy_now".equals(event) || "live_end".equals(event) ||
                    "leave_live_room".equals(event)) {
                // The time is formatted with minute precision using the pattern yyyy-MM-dd HH:mm,
                // with a 24-hour hour field; seconds are not included.
                String report_time = CommonUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                // put replaces any report_time already in the object, so a stamp set by
                // appLogLiveSendMessageEvent would be replaced by this fresh one.
                event_params.put("report_time", report_time);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the event name, the current user unique id and the full payload at debug level on
        // every call, whether or not a stamp was added.
        Log.d("AppLog", event + AppLog.getUserUniqueID() + "*sendEventParams: " + event_params.toString());
        return event_params;
    }


    /**
     * Gate read only by setPriceParams; nothing in this class sets it, so it keeps the default
     * false.
     */
    private static boolean showAboutMoneyParams;


    //---------设置公有参数
    public static void setPublicProperties() {
        if (!VolcanoUtils.volcanoEnable) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", getChannel());
        map.put("terminal", "Android");
        map.put("user_unique_id", AppLog.getUserUniqueID());
        if (MainIconUtils.configBean != null && !TextUtils.isEmpty(MainIconUtils.configBean.getBuried_company_id())) {
            try {
                // A non-numeric company id throws NumberFormatException, which is caught, so puid
                // is left out of this header map while the rest is still sent.
                map.put("puid", Integer.parseInt(MainIconUtils.configBean.getBuried_company_id()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        map.put("ref_type", VolcanoUtils.ref_type);
        map.put("ref_id", VolcanoUtils.ref_id);

        try {
            // The stored value is turned into text before parsing, so a stored 1234 becomes the
            // number 1234, while a null becomes the text null, fails to parse, and dd_user_id is
            // left out.
            map.put("dd_user_id", Integer.parseInt(PreferencesManger.getValue("", "") + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.setHeaderInfo(map);
        Log.d("appLog", "setPublicProperties: ************");
    }


    //---------设置公有参数
    public static void setPublicProperties(String pageUrl, String pageTitle) {
        if (!VolcanoUtils.volcanoEnable) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_url_new", pageUrl);
        map.put("page_title_new", pageTitle);
        AppLog.setHeaderInfo(map);
    }

    /**
     * Builds the same headers as setPublicProperties() except dd_user_id, but first stores the
     * given ref_type in the shared field, so later events keep it until a helper overwrites it.
     */
    public static void setPublicProperties(String ref_type) {
        if (!VolcanoUtils.volcanoEnable) return;
        // The parameter shadows the static field, which is why the assignment uses the class name;
        // without it the parameter would be assigned to itself.
        VolcanoUtils.ref_type = ref_type;
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", getChannel());
        map.put("terminal", "Android");
        map.put("user_unique_id", AppLog.getUserUniqueID());
        if (MainIconUtils.configBean != null && !TextUtils.isEmpty(MainIconUtils.configBean.getBuried_company_id())) {
            try {
                map.put("puid", Integer.parseInt(MainIconUtils.configBean.getBuried_company_id()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        map.put("ref_type", VolcanoUtils.ref_type);
        map.put("ref_id", VolcanoUtils.ref_id);
        AppLog.setHeaderInfo(map);
        Log.d("appLog", "setPublicProperties: " + ref_type);
    }

    //设置用户属性
    public static void setUserBaseProperties() {
        if (!VolcanoUtils.volcanoEnable) return;
        Log.d("appLog", "onSuccess:register ");
        JSONObject params = new JSONObject();
        try {
            params.put("channel", getChannel());
            params.put("terminal", "Android");

            if (!TextUtils.isEmpty(PreferencesManger.getValue("mobile", String.class) + ""))
                params.put("mobile", PreferencesManger.getValue("mobile", String.class));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // setUserRefProperties changes params in place, so its return value is not needed here.
        setUserRefProperties(params);

        AppLog.profileSet(params);
    }


    //设置用户属性
    public static JSONObject setUserRefProperties(JSONObject params) {
        try {
            params.put("ref_type", VolcanoUtils.ref_type);
            params.put("ref_id", VolcanoUtils.ref_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Writes each non-empty list as a JSON array under its fixed key. Null or empty lists are
     * skipped by setStringListToParams, so callers pass null for fields they lack, as
     * appLogPresaleBuyNow does for the category and brand lists.
     */
    private static JSONObject setGoodsListBaseParams(JSONObject params, List<String> goods_id_list,
                                                     List<String> goods_name_list, List<String> goods_first_cate_id_list,
                                                     List<String> goods_first_cate_list, List<String> goods_second_cate_id_list,
                                                     List<String> goods_second_cate_list, List<String> brand_id_list,
                                                     List<String> goods_brand_list, List<String> goods_price_list, List<String> goods_num_list,
                                                     List<String> goods_info) {
        setStringListToParams(params, "goods_id_list", goods_id_list);
        setStringListToParams(params, "goods_name_list", goods_name_list);
        setStringListToParams(params, "goods_first_cate_id_list", goods_first_cate_id_list);
        setStringListToParams(params, "goods_first_cate_list", goods_first_cate_list);
        setStringListToParams(params, "goods_second_cate_id_list", goods_second_cate_id_list);
        setStringListToParams(params, "goods_second_cate_list", goods_second_cate_list);
        setStringListToParams(params, "brand_id_list", brand_id_list);
        setStringListToParams(params, "goods_brand_list", goods_brand_list);
        setStringListToParams(params, "goods_price_list", goods_price_list);
        setStringListToParams(params, "goods_num_list", goods_num_list);
        setStringListToParams(params, "goods_info", goods_info);
        return params;
    }

    /**
     * use_red_envelopes is always written first; when it equals the literal 否 the method returns
     * right away and only the flag is reported, otherwise each non-empty detail list is added.
     */
    private static JSONObject setRedEnvelopesListBaseParams(JSONObject params, String useRedEnvelopes,
                                                            List<String> redEnvelopesIds, List<String> redEnvelopesNames,
                                                            List<String> redEnvelopesTypeIds, List<String> redEnvelopesLimits,
                                                            List<String> redEnvelopesNewCustomersLimit, List<String> redEnvelopesIsSuperpose,
                                                            List<String> discountSuperpose, List<String> redEnvelopesThreshold, List<String> redEnvelopesPrice) {
        try {
            params.put("use_red_envelopes", useRedEnvelopes);
            if ("否".equals(useRedEnvelopes)) return params;
            setStringListToParams(params, "red_envelopes_id", redEnvelopesIds);
            setStringListToParams(params, "red_envelopes_name", redEnvelopesNames);
            setStringListToParams(params, "red_envelopes_type_id", redEnvelopesTypeIds);
            setStringListToParams(params, "red_envelopes_limit", redEnvelopesLimits);
            setStringListToParams(params, "red_envelopes_new_customers_limit", redEnvelopesNewCustomersLimit);
            setStringListToParams(params, "red_envelopes_is_superpose", redEnvelopesIsSuperpose);
            setStringListToParams(params, "discount_superpose", discountSuperpose);
            setStringListToParams(params, "red_envelopes_threshold", redEnvelopesThreshold);
            setStringListToParams(params, "red_envelopes_price", redEnvelopesPrice);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * dd_coin_number and dd_coin_price are added only when the flag equals the literal 是; any
     * other flag value leaves just use_dd_coin in the object.
     */
    private static JSONObject setDdCoinBaseParams(JSONObject params, String useDdCoin,
                                                  String ddCoinNumber, String ddCoinPrice) {
        try {
            params.put("use_dd_coin", useDdCoin);
            if ("是".equals(useDdCoin)) {
                params.put("dd_coin_number", ddCoinNumber);
                params.put("dd_coin_price", ddCoinPrice);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Writes all three address levels without any emptiness check, so empty strings are reported
     * as empty values rather than left out.
     */
    private static JSONObject setReceiveAddressBaseParams(JSONObject params, String receiveProvince,
                                                          String receiveCity, String receiveCounty) {
        try {
            params.put("receive_province", receiveProvince);
            params.put("receive_city", receiveCity);
            params.put("receive_county", receiveCounty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Same pattern as the red envelope helper: use_coupons is always written, the literal 否
     * returns right after it, and otherwise each non-empty coupon list is added under its key.
     */
    private static JSONObject setCouponListBaseParams(JSONObject params, String useCoupons,
                                                      List<String> couponsIds, List<String> couponsNames,
                                                      List<String> couponsTypeIds, List<String> couponsTypes,
                                                      List<String> couponsLimits, List<String> couponsNewCustomersLimit,
                                                      List<String> couponsIsSuperpose,
                                                      List<String> couponsThreshold, List<String> couponsPrice) {
        try {
            params.put("use_coupons", useCoupons);
            if ("否".equals(useCoupons)) return params;
            setStringListToParams(params, "coupons_id", couponsIds);
            setStringListToParams(params, "coupons_name", couponsNames);
            setStringListToParams(params, "coupons_type_id", couponsTypeIds);
            setStringListToParams(params, "coupons_type", couponsTypes);
            setStringListToParams(params, "coupons_limit", couponsLimits);
            setStringListToParams(params, "coupons_is_superpose", couponsIsSuperpose);
            setStringListToParams(params, "coupons_new_customers_limit", couponsNewCustomersLimit);
            setStringListToParams(params, "coupons_threshold", couponsThreshold);
            setStringListToParams(params, "coupons_threshold", couponsThreshold);
            setStringListToParams(params, "coupons_price", couponsPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Mirrors setDdCoinBaseParams for points: point_number and point_price are added only when
     * use_point equals the literal 是.
     */
    private static JSONObject setPointNumberBaseParams(JSONObject params, String usePoint,
                                                       String pointNumber, String pointPrice) {
        try {
            params.put("use_point", usePoint);
            if ("是".equals(usePoint)) {
                params.put("point_number", pointNumber);
                params.put("point_price", pointPrice);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    //仅在开启金额相关参数时写入非空的金额
    private static JSONObject setPriceParams(JSONObject params, String key, String price) {
        // With showAboutMoneyParams false, params is returned untouched and the price is neither
        // checked nor written.
        if (!VolcanoUtils.showAboutMoneyParams) return params;
        try {
            if (!TextUtils.isEmpty(price)) {
                params.put(key, price);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Keeps list order, one array element per string; the list must not be null, which
     * setStringListToParams checks before calling.
     */
    private static JSONArray stringToJsonArray(List<String> stringList) {
        JSONArray array = new JSONArray();
        for (String string : stringList) {
            array.put(string);
        }
        return array;
    }

    /**
     * Only a non-null, non-empty list creates the key. For example an empty goods_info list leaves
     * goods_info absent instead of sending an empty array, and a list of two ids becomes a
     * two-element array.
     */
    private static JSONObject setStringListToParams(JSONObject params, String listName,
                                                    List<String> stringList) {
        try {
            if (null != stringList && stringList.size() > 0)
                params.put(listName, stringToJsonArray(stringList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    //设置资质信息
    public static void setUserCerInfoProperties(String is_company_authentication, String company, String organization_id) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params.put("is_company_authentication", is_company_authentication);
            if ("是".equals(is_company_authentication)) {
                params.put("company", company);
                params.put("organization_id", organization_id);
            } else {
                params.put("company", "");
                params.put("organization_id", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Resets the shared ref fields to the shop literal with an empty id; this affects the
        // headers of later events, not this profile update.
        setBaseRefTypeParams("店铺", "");
        AppLog.profileSet(params);
    }

    /**
     * A null or empty list still calls AppLog.profileSet, with an empty object.
     */
    public static void setUserInterestProductProperties(List<String> interest_goods_list) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        // A null or empty list leaves params empty, and the profileSet call below still runs with
        // that empty object.
        setStringListToParams(params, "interest_goods_list", interest_goods_list);
        AppLog.profileSet(params);
    }

    //注册登录后更新用户ID
    public static void updateVolcanoUniqueID(Context context) {
        if (!VolcanoUtils.volcanoEnable) return;
        // Passes an empty type, so the register-only base properties are not written on this path.
        updateVolcanoUniqueID(context, "");
    }

    /**
     * Public variant: requests and installs the uuid only when AppLog has none yet; with type
     * register it also writes the base user properties once the uuid is set.
     */
    public static void updateVolcanoUniqueID(Context context, String type) {
        if (!VolcanoUtils.volcanoEnable) return;
        // Returns without a request whenever AppLog.getUserUniqueID() is non-empty. Only calls made while it is
        // empty fetch an id.
        if (!TextUtils.isEmpty(AppLog.getUserUniqueID())) {
            return;
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/volcano/user", context, new JsonCallback<ResponseBean<VolcanoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VolcanoBean>> response) {
                if (response.body() == null || response.body().getData() == null) return;
                Log.d("appLog", "onSuccess:uuid " + response.body().getData().getUuid());
                // The fetched uuid is cached before AppLog receives it, so shop and live payloads
                // built after this callback carry it.
                VolcanoUtils.uuid = response.body().getData().getUuid();
                PreferencesManger.saveValue("", response.body().getData().getId());
                VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
                TLog.i("请求了uuid" + VolcanoUtils.uuid);
                AppLog.setUserUniqueID(VolcanoUtils.uuid);
                // Base properties are set only after AppLog.setUserUniqueID has received the new uuid.
                if ("register".equals(type)) {
                    VolcanoUtils.setUserBaseProperties();
                }
            }

            @Override
            public void onError(Response<ResponseBean<VolcanoBean>> response) {
                // Same 403 rule as getUniqueID: only a MyException with code 403 skips the default
                // error handling.
                if (!(response.getException() instanceof MyException) || 403 != ((MyException) response.getException()).getErrorBean().getCode()) {
                    super.onError(response);
                }
                PreferencesManger.getValue("", "");
            }
        });
    }

    //注册登录后更新用户ID
    private static void updateVolcanoUniqueID(Context context, String type, String volcanoKey, final JSONObject paramsObj) {
        // With a user unique id already present, no request is made and the stored uuid field is
        // not refreshed here.
        if (!TextUtils.isEmpty(AppLog.getUserUniqueID())) {
            if ("register".equals(type)) {
                VolcanoUtils.setUserBaseProperties();
            }
            if (null != paramsObj) {
                // The ref fields are reset before sendEvent so the headers it rebuilds use the
                // shop literal with an empty id, not the values left by an earlier shop or live
                // event.
                setBaseRefTypeParams("店铺", "");
                // volcanoKey names the event; for regist_submit and login it passes the allow-list
                // in uploadAppLogEvent, and paramsObj goes out unchanged.
                VolcanoUtils.sendEvent(volcanoKey, paramsObj);
            }
            return;
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/volcano/user", context, new JsonCallback<ResponseBean<VolcanoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VolcanoBean>> response) {
                if (response.body() == null || response.body().getData() == null) return;
                Log.d("appLog", "onSuccess:uuid " + response.body().getData().getUuid());
                // The callback captures type, volcanoKey and paramsObj, so the event is sent with
                // the exact payload built before the request started.
                VolcanoUtils.uuid = response.body().getData().getUuid();
                PreferencesManger.saveValue("", response.body().getData().getId());
                VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
                AppLog.setUserUniqueID(VolcanoUtils.uuid);
                if ("register".equals(type)) {
                    VolcanoUtils.setUserBaseProperties();
                }

                // A null paramsObj means only the id installation and optional base properties
                // happen, with no event.
                if (null != paramsObj) {
                    setBaseRefTypeParams("店铺", "");
                    VolcanoUtils.sendEvent(volcanoKey, paramsObj);
                }
            }

            @Override
            public void onError(Response<ResponseBean<VolcanoBean>> response) {
                if (!(response.getException() instanceof MyException) || 403 != ((MyException) response.getException()).getErrorBean().getCode()) {
                    super.onError(response);
                }
                PreferencesManger.getValue("", "");
            }
        });
    }

    //注册登录后更新用户ID
    public static void updateLoginUserIdAndName(boolean isRegister,final RegisterBean registerBean) {
        if (!VolcanoUtils.volcanoEnable) return;
        // A null registerBean ends the call before any property is written.
        if (null==registerBean) {
            return;
        }

        try {
            //企业名
            VolcanoUtils.updateUserProperties("company", registerBean.getName());
            //user_name=用户Id;
            VolcanoUtils.updateUserProperties("user_name", registerBean.getId());
            if (MainIconUtils.configBean != null && !TextUtils.isEmpty(MainIconUtils.configBean.getBuried_company_id())) {
                try {
                    // Parsed and turned back into text, so a company id of 0012 is sent as 12, and
                    // a non-numeric id is printed and skipped while the other properties still go
                    // out.
                    VolcanoUtils.updateUserProperties("puid", "" + Integer.parseInt(MainIconUtils.configBean.getBuried_company_id()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isRegister) {
                //register_source 店铺
                VolcanoUtils.updateUserProperties("register_source", "店铺");
                //register_date 当前时间
                VolcanoUtils.updateUserProperties("register_date", CommonUtils.millistimestampToString("" + System.currentTimeMillis(), "yyyy-MM-dd hh:mm:ss"));
            }
            //is_import=0
            VolcanoUtils.updateUserProperties("is_import", "0");
        } catch (Exception e) {
            // One outer catch covers the whole sequence, so an exception partway through stops the
            // remaining properties but keeps those already sent.
            e.printStackTrace();
        }

    }

    //设置用户更多属性
    public static void updateUserProperties(String key, String value) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject userProperties = new JSONObject();
        try {
            userProperties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.profileSet(userProperties);
    }

    //清除uniqueid
    public static void clearVolcanoUniqueId() {
        if (!VolcanoUtils.volcanoEnable) return;
        PreferencesManger.saveValue("", "");
        VolcanoUtils.uuid = "";
        AppLog.setUserUniqueID(null);
    }


    //清除用户属性
    public static void clearUserProperties() {
        if (!VolcanoUtils.volcanoEnable) return;
        // Removes only these header keys; the ref fields and any profile properties set earlier
        // through profileSet are left as they are.
        AppLog.removeHeaderInfo("order_first_add_time");
        AppLog.removeHeaderInfo("order_last_add_time");
        AppLog.removeHeaderInfo("order_last_add_channel");
        AppLog.removeHeaderInfo("order_num");
        AppLog.removeHeaderInfo("user_unique_id");
        AppLog.removeHeaderInfo("mobile");
    }

    /////////////////////////////页面浏览类
    public static void browsePageRecordsEvent(Activity activity) {
        if (!VolcanoUtils.volcanoEnable) return;
        // getLocalClassName gives the class name relative to the application package; that name
        // becomes page_url_new.
        String pageUrl = activity.getLocalClassName();
        String pageTitle = "";
        if (activity instanceof AccountLoginActivity) {
            pageTitle = "登录";
        } else if (activity instanceof DNewsActivity) {
            pageTitle = "文章列表";
        } else if (activity instanceof DuoSupermarkActivity) {
            pageTitle = "超市集市";
        } else if (activity instanceof LogisticsActivity) {
            pageTitle = "多多物流";
        } else if (activity instanceof GoodDetailsActivity) {
            pageTitle = "商品详情";
        } else if (activity instanceof PhotoViewActivity) {
            pageTitle = "商品详情-商品介绍图片、视频";
        } else if (activity instanceof TrialCenterActivity) {
            pageTitle = "试用中心";
        } else if (activity instanceof GoodsProbationActivity) {
            pageTitle = "试用-填写订单";
        } else if (activity instanceof ShoppingCarGoodsBuyNowActivity) {
            // Both order-entry screens share one title, so page_title_new alone does not tell them
            // apart; page_url_new still differs.
            pageTitle = "填写订单";
        } else if (activity instanceof GoodsBuyNowActivity) {
            pageTitle = "填写订单";
        } else if (activity instanceof GoodsOrderDownSuccessActivity) {
            pageTitle = "订单提交成功";
        } else if (activity instanceof OrderDetailActivity) {
            pageTitle = "订单详情";
        } else if (activity instanceof MyOrderActivity) {
            pageTitle = "我的订单";
        } else if (activity instanceof MyQuoteActivity) {
            pageTitle = "报价单列表";
        }else if(activity instanceof QuoteDetailsActivity){
            pageTitle = "查看报价单";
        } else if (activity instanceof OrderSearchActivity) {
            pageTitle = "我的订单-搜索";
        } else if (activity instanceof MyOemActivity) {
            pageTitle = "OEM";
        } else if (activity instanceof OemPublishActivity) {
            pageTitle = "OEM信息";
        } else if (activity instanceof MEquipmentActivity) {
            pageTitle = "机械设备";
        } else if (activity instanceof MEquipmentPublishActivity) {
            pageTitle = "机械设备信息";
        } else if (activity instanceof StoreDetailsActivity) {
            pageTitle = "店铺详情";
        } else if (activity instanceof StoreSearchActivity) {
            pageTitle = "店铺搜索";
        } else if (activity instanceof CashierDeskActivity) {
            pageTitle = "收银台";
        } else if (activity instanceof CashierPaySuccessActivity) {
            pageTitle = "收银台-支付成功";
        } else if (activity instanceof OrderLogisticsActivity) {
            pageTitle = "查看物流";
        } else if (activity instanceof GroupListActivity) {
            pageTitle = "拼团";
        } else if (activity instanceof GoodsSpellGroupDetailActivity) {
            pageTitle = "拼团详情";
        } else if (activity instanceof SearchActivity) {
            pageTitle = "搜索";
        } else if (activity instanceof ContractActivity) {
            pageTitle = "电子合同";
        } else if (activity instanceof PreSellNewActivity) {
            pageTitle = "多多预售";
        } else if (activity instanceof PreSellDetailsActivity) {
            pageTitle = "多多预售-商品详情";
        } else if (activity instanceof ExchangeCenterActivity) {
            // Two exchange screens map to the same title, as do the two enterprise certification
            // screens below.
            pageTitle = "兑换中心";
        } else if (activity instanceof ExchangeGoodsActivity) {
            pageTitle = "兑换中心";
        } else if (activity instanceof ExchangeBuyNowActivity) {
            pageTitle = "兑换中心-提货下单";
        } else if (activity instanceof EnterpriseIdShowActivity) {
            pageTitle = "企业认证";
        } else if (activity instanceof EnterpriseCertificationActivity) {
            pageTitle = "企业认证";
        } else if (activity instanceof MyAssetsActivity) {
            pageTitle = "我的资产";
        } else if (activity instanceof BalanceActivity) {
            pageTitle = "余额";
        } else if (activity instanceof BalanceListActivity) {
            pageTitle = "余额列表";
        } else if (activity instanceof BalanceInfoActivity) {
            pageTitle = "余额-收支明细";
        } else if (activity instanceof MoreMoneyActivity) {
            pageTitle = "多多币";
        } else if (activity instanceof DooDooUseDescActivity) {
            pageTitle = "多多币使用说明";
        } else if (activity instanceof AboutUsActivity) {
            pageTitle = "关于我们";
        } else if (activity instanceof SettingActivity) {
            pageTitle = "设置";
        } else if (activity instanceof SetUserInfoActivity) {
            pageTitle = "个人信息";
        } else if (activity instanceof ProductsOfInterestActivity) {
            pageTitle = "感兴趣的产品";
        } else if (activity instanceof ImageFeedBackActivity) {
            pageTitle = "意见反馈";
        } else if (activity instanceof AccountAndSafetyActivity) {
            pageTitle = "账号安全";
        } else if (activity instanceof ConfidentialityActivity) {
            pageTitle = "修改密保问题";
        } else if (activity instanceof VerifyPhoneConfidentialityActivity) {
            pageTitle = "手机验证";
        } else if (activity instanceof TryGoodsListActivity) {
            pageTitle = "试用报告";
        } else if (activity instanceof TryGoodsDetailsActivity) {
            pageTitle = "试用商品";
        } else if (activity instanceof ShakeActivity) {
            pageTitle = "摇一摇";
        } else if (activity instanceof DNewsInfoActivity) {
            pageTitle = "文章详情";
        } else if (activity instanceof AreaCodeActivity) {
            pageTitle = "选择国家或地区";
        } else if (activity instanceof GoodsBuyConsultActivity) {
            pageTitle = "购买咨询";
        } else if (activity instanceof GoodsConsultExpertActivity) {
            pageTitle = "购买咨询";
        } else if (activity instanceof GoodsCommentsActivity) {
            pageTitle = "商品评价";
        } else if (activity instanceof RefundListActivity) {
            pageTitle = "退款/售后";
        } else if (activity instanceof RefundActivity) {
            pageTitle = "退款";
        } else if (activity instanceof RefundDetailsActivity) {
            pageTitle = "退款详情";
        } else if (activity instanceof FillInTheNumberActivity) {
            pageTitle = "填写单号";
        } else if (activity instanceof RefundHistoryListActivity) {
            pageTitle = "协商历史";
        } else if (activity instanceof BiddingDetailActivity) {
            pageTitle = "竞拍详情";
        } else if (activity instanceof AuctionListActivity) {
            pageTitle = "竞拍列表";
        } else if (activity instanceof AuctionSearchActivity) {
            pageTitle = "竞拍搜索";
        } else if (activity instanceof MyBiddingActivity) {
            pageTitle = "我的竞拍";
        } else if (activity instanceof MyDepositActivity) {
            pageTitle = "我的保证金";
        } else if (activity instanceof BiddingLogsActivity) {
            pageTitle = "出价记录";
        } else if (activity instanceof AuctionBuyNowActivity) {
            pageTitle = "竞拍-提交订单";
        } else if (activity instanceof AuctionDepositOrderDownSuccessActivity) {
            pageTitle = "竞拍-保证金订单提交成功";
        } else if (activity instanceof AuctionNoticeSettingsActivity) {
            pageTitle = "竞拍列表-提醒设置";
        } else if (activity instanceof DepositEditInvestActivity) {
            pageTitle = "保证金充值";
        } else if (activity instanceof AuctionBuyLogActivity) {
            pageTitle = "竞拍-购买记录";
        } else if (activity instanceof DepostiBalanceActivity) {
            pageTitle = "保证金余额";
        } else if (activity instanceof AuctionDepositBillActivity) {
            pageTitle = "我的竞拍-账单";
        } else if (activity instanceof DepositAddWithdrawActivity) {
            pageTitle = "保证金提现";
        } else if (activity instanceof CustomActActivity) {
            pageTitle = "活动模板";
        } else if (activity instanceof IntegralMallActivity) {
            pageTitle = "积分商城";
        } else if (activity instanceof IntegralShopDetailActivity) {
            pageTitle = "积分商品";
        } else if (activity instanceof IntegralMallMyExchangeActivity) {
            pageTitle = "积分-我能兑换";
        } else if (activity instanceof IntegralShareActivity) {
            pageTitle = "积分专区";
        } else if (activity instanceof IntegralPlatformRightActivity) {
            pageTitle = "平台权益";
        } else if (activity instanceof IntegralDetailActivity) {
            pageTitle = "积分明细";
        } else if (activity instanceof IntegralSubmitOrderActivity) {
            pageTitle = "积分-确认订单";
        } else if (activity instanceof IntegralMallSearchActivity) {
            pageTitle = "积分搜索";
        } else if (activity instanceof AddressListActivity) {
            pageTitle = "收货地址";
        } else if (activity instanceof AddressEditActivity) {
            pageTitle = "添加收货地址";
        } else if (activity instanceof CommentActivity) {
            pageTitle = "我的评价";
        } else if (activity instanceof OrderCommentBillActivity) {
            pageTitle = "发表评价";
        } else if (activity instanceof OrderApplyDeliveryActivity) {
            pageTitle = "申请发货";
        } else if (activity instanceof StoreStreetActivity) {
            pageTitle = "店铺街";
        } else if (activity instanceof StoreVipInfoActivity) {
            pageTitle = "店铺会员";
        } else if (activity instanceof RedPackActivity) {
            pageTitle = "红包";
        } else if (activity instanceof RedUseDescActivity) {
            pageTitle = "红包使用说明";
        } else if (activity instanceof RedUnusableActivity) {
            pageTitle = "不可用红包";
        } else if (activity instanceof CouponActivity) {
            pageTitle = "优惠券";
        } else if (activity instanceof CouponUseDescActivity) {
            pageTitle = "优惠券使用说明";
        } else if (activity instanceof CouponUnusableActivity) {
            pageTitle = "不可用优惠券";
        } else if (activity instanceof MyQualificationsActivity) {
            pageTitle = "我的资质";
        } else if (activity instanceof LiveSquareActivity) {
            pageTitle = "直播广场";
        } else if (activity instanceof MyAttentionActivity) {
            pageTitle = "商品关注/店铺关注";
        } else if (activity instanceof MsgActivity) {
            pageTitle = "消息";
        } else if (activity instanceof PlayVideoActivity) {
            pageTitle = "直播观看端";
        } else if (activity instanceof PushActivity) {
            pageTitle = "直播主播端";
        } else if (activity instanceof JiCaiMainListActivity) {
            pageTitle = "多多集采";
        } else if (activity instanceof JiCaiGoodDetailsActivity) {
            pageTitle = "多多集采-详情";
        } else if (activity instanceof CaptureActivity) {
            pageTitle = "扫一扫";
        } else if (activity instanceof QuestionnaireSurveyActivity) {
            pageTitle = "问卷";
        } else if (activity instanceof StoreCredentialsMsgActivity) {
            pageTitle = "店铺证照信息";
        } else if (activity instanceof TrialCenterSearchActivity) {
            pageTitle = "试样中心搜索";
        } else if (activity instanceof ChooseRefundTypeActivity) {
            pageTitle = "申请售后-选择售后类型";
        } else if (activity instanceof AuthenticationPersonalEditActivity) {
            pageTitle = "个人认证";
        } else {
            // Unlisted activities end here with a log line, so nothing is sent for them.
            TLog.i("前台页面，不上报：" + pageUrl);
            return;
        }

        // Hands the derived pair to the string overload, which adds the prefix stripping and
        // builds the payload.
        browsePageRecordsEvent(pageUrl, pageTitle);
    }

    /**
     * Shared by the activity overload and direct callers; pageUrl must not be null, since replace
     * is called on it before any check.
     */
    public static void browsePageRecordsEvent(String pageUrl, String pageTitle) {
        if (!VolcanoUtils.volcanoEnable) return;
        // Removes every occurrence of the text class followed by a space, such as the prefix
        // Class.toString() produces, before the name is reported.
        pageUrl = pageUrl.replace("class ", "");
        TLog.i("前台页面：" + pageUrl);
        JSONObject params = new JSONObject();
        try {
            params.put("page_url_new", pageUrl);
            params.put("page_title_new", pageTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // browse_page_records is not among the names uploadAppLogEvent accepts, so with that list
        // as it stands sendEvent returns before reporting this event.
        sendEvent("browse_page_records", params);
    }

    /////////////////////////////购物车类
    public static void appLogAddToCart(String shop_type, String shop_id, String shop_name, int shop_star,
                                       String goods_id, String goods_name, String goods_first_cate_id, String goods_first_cate,
                                       String goods_second_cate_id, String goods_second_cate, String brand_id, String goods_brand,
                                       String goods_price, float goods_num, String gift_activity_id, String favourable_activity_id, String favourable_activity_type,
                                       String activity_name) {

        // The payload below is built field by field; each parse failure is caught on its own, so
        // one bad id never stops the others.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // setShopBaseParams returns the same object and also sets the shared ref fields to the
            // shop literal and this shop id.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_star);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
            if (!TextUtils.isEmpty(goods_first_cate_id)) {
                try {
                    params.put("goods_first_cate_id", Integer.parseInt(goods_first_cate_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(goods_first_cate)) {
                params.put("goods_first_cate", goods_first_cate);
            }
            if (!TextUtils.isEmpty(goods_second_cate_id)) {
                try {
                    params.put("goods_second_cate_id", Integer.parseInt(goods_second_cate_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(goods_second_cate)) {
                params.put("goods_second_cate", goods_second_cate);
            }
            if (!TextUtils.isEmpty(brand_id)) {
                try {
                    params.put("brand_id", Integer.parseInt(brand_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(goods_brand)) {
                params.put("goods_brand", goods_brand);
            }
            // Unlike the ids, the price has no emptiness check, so an empty or null price reaches
            // parseFloat, throws and is caught, leaving goods_price out.
            try {
                params.put("goods_price", Float.parseFloat(goods_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("goods_num", goods_num);
            params.put("gift_activity_id", gift_activity_id);
            params.put("favourable_activity_id", favourable_activity_id);
            params.put("favourable_activity_type", favourable_activity_type);
            params.put("activity_name", activity_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // add_to_cart is not among the names uploadAppLogEvent accepts, so sendEvent drops it
        // while that list stays as it is.
        sendEvent("add_to_cart", params);
    }

    /////////////////////////////直播类
    public static void appLogViewLiveRoomEvent(String room_id, String live_name, String live_type,
                                               String live_start_time, String share_id) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        // The whole payload comes from setBaseLiveParams, which also switches the shared ref
        // fields to the live literal and this room id.
        setBaseLiveParams(params, room_id, live_name, live_type, live_start_time, share_id);
        sendEvent("view_live_room", params);
    }

    public static void appLogLeaveLiveRoomEvent(String room_id, String live_name, String live_type,
                                                String live_start_time, String share_id, String view_duration) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setBaseLiveParams(params, room_id, live_name, live_type, live_start_time, share_id);
            try {
                // view_duration is sent as an integer when it parses and otherwise as the original
                // text, so 95 becomes the number 95 while 1m35s stays a string.
                params.put("view_duration", Integer.parseInt(view_duration));
            } catch (Exception e) {
                e.printStackTrace();
                params.put("view_duration", view_duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("leave_live_room", params);
    }

    /**
     * Writes the live fields directly instead of calling setBaseLiveParams, so room_id stays a
     * string and no uuid key is added to this payload.
     */
    public static void appLogLiveBuyNowEvent(String live_start_time, String room_id, String live_name, String live_type,
                                             String shop_id, String shop_name, int shop_start, String buy_source,
                                             List<String> goods_id_list, List<String> goods_name_list, List<String> goods_first_cate_id_list,
                                             List<String> goods_first_cate_list, List<String> goods_second_cate_id_list,
                                             List<String> goods_second_cate_list, List<String> brand_id_list,
                                             List<String> goods_brand_list, List<String> goods_price_list, List<String> goods_num_list) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params.put("live_type", live_type);
            params.put("room_id", room_id);
            params.put("live_name", live_name);
            // Switches the shared ref fields to the live literal and this room id before sendEvent
            // rebuilds the headers.
            setBaseRefTypeParams("直播", room_id);
            if (!TextUtils.isEmpty(live_start_time)) params.put("live_start_time", live_start_time);
            params.put("buy_source", buy_source);
            // goods_info is passed as null, so that key is not written for this event, and each
            // goods list appears only when non-empty.
            setGoodsListBaseParams(params, goods_id_list, goods_name_list, goods_first_cate_id_list,
                    goods_first_cate_list, goods_second_cate_id_list, goods_second_cate_list,
                    brand_id_list, goods_brand_list, goods_price_list, goods_num_list, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("live_buy_now", params);
    }

    /**
     * company is blanked when null or empty; shop_followers is sent as the given text, whereas
     * appLogAttentionShopEvent parses it into an integer.
     */
    public static void appLogShopAddLikeView(String shop_type, String shop_id, String shop_name, int shop_star,
                                             String shop_followers, String company) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_star);
            params.put("shop_followers", shop_followers);
            params.put("company", TextUtils.isEmpty(company) ? "" : company);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("shop_add_like", params);
    }

    /**
     * Category, brand and price fields are blanked rather than left out when empty, so those keys
     * are present in every payload this builds; prices stay strings here.
     */
    public static void appLogGoodsAddLikeView(String shop_type, String shop_id, String shop_name, int shop_star,
                                              String goods_id, String goods_name, String goods_first_cate,
                                              String goods_second_cate, String goods_brand, String min_goods_price,
                                              String max_goods_price) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_star);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
            params.put("goods_first_cate", TextUtils.isEmpty(goods_first_cate) ? "" : goods_first_cate);
            params.put("goods_second_cate", TextUtils.isEmpty(goods_second_cate) ? "" : goods_second_cate);
            params.put("goods_brand", TextUtils.isEmpty(goods_brand) ? "" : goods_brand);
            params.put("min_goods_price", TextUtils.isEmpty(min_goods_price) ? "" : min_goods_price);
            params.put("max_goods_price", TextUtils.isEmpty(max_goods_price) ? "" : max_goods_price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("goods_add_like", params);
    }

    /**
     * Passes 0 as the star, so shop_star 0 is written; setShopBaseParams leaves the star out only
     * for -1.
     */
    public static void appLogShopCancelLikeView(String shop_type, String shop_id, String shop_name, String company) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, 0);
            params.put("company", TextUtils.isEmpty(company) ? "" : company);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("shop_cancel_like", params);
    }

    /**
     * Builds the same payload as appLogGoodsAddLikeView and differs only in the event name.
     */
    public static void appLogGoodsCancelLikeView(String shop_type, String shop_id, String shop_name, int shop_star,
                                                 String goods_id, String goods_name, String goods_first_cate,
                                                 String goods_second_cate, String goods_brand, String min_goods_price,
                                                 String max_goods_price) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_star);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
            params.put("goods_first_cate", TextUtils.isEmpty(goods_first_cate) ? "" : goods_first_cate);
            params.put("goods_second_cate", TextUtils.isEmpty(goods_second_cate) ? "" : goods_second_cate);
            params.put("goods_brand", TextUtils.isEmpty(goods_brand) ? "" : goods_brand);
            params.put("min_goods_price", TextUtils.isEmpty(min_goods_price) ? "" : min_goods_price);
            params.put("max_goods_price", TextUtils.isEmpty(max_goods_price) ? "" : max_goods_price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("goods_cancel_like", params);
    }

    public static void appLogLiveSendMessageEvent(String room_id, String live_name, String live_type,
                                                  String live_start_time, String share_id, String send_content) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setBaseLiveParams(params, room_id, live_name, live_type, live_start_time, share_id);
            params.put("send_content", send_content);
            // report_time is set here directly, with the same minute pattern addReportTime uses
            // for live events.
            String d = CommonUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            params.put("report_time", d);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("live_send_message", params);
    }

    /**
     * Public helper for live payloads: room_id as an integer when it parses, name and type as
     * given, start time and share id only when non-empty, plus the cached uuid. Whatever fails
     * inside, it switches the shared ref fields to the live literal with this room id and returns
     * the same object.
     */
    public static JSONObject setBaseLiveParams(JSONObject params, String room_id, String live_name, String live_type,
                                               String live_start_time, String share_id) {
        try {
            try {
                // A non-numeric or null room_id is printed and left out of the payload, but ref_id
                // still receives the raw value below.
                params.put("room_id", Integer.parseInt(room_id));
            } catch (Exception e) {
                e.printStackTrace();
            }

            params.put("live_name", live_name);
            params.put("live_type", live_type);
            if (!TextUtils.isEmpty(live_start_time))
                params.put("live_start_time", live_start_time);
            if (!TextUtils.isEmpty(share_id))
                params.put("share_id", share_id);
            // The fetch reports through a callback; this payload carries whatever uuid holds at
            // the next line, which stays empty if the request has not completed yet.
            if (TextUtils.isEmpty(uuid)) {
                getUniqueID(MyApplication.getTopActivity());
            }
            params.put("uuid", uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try blocks, so the ref fields switch to live even when building the
        // payload failed.
        setBaseRefTypeParams("直播", room_id);

        return params;
    }

    public static void appLogClickLikesEvent(String room_id, String live_name, String live_type,
                                             String live_start_time, String share_id, String live_likes) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // live_likes is put before setBaseLiveParams runs. If it fails to parse, for example
            // with 12k, the exception skips setBaseLiveParams entirely, the catch stores the raw
            // text, and the payload then has no room or uuid fields while the shared ref fields
            // keep their previous values.
            params.put("live_likes", Integer.parseInt(live_likes));
            params = setBaseLiveParams(params, room_id, live_name, live_type, live_start_time, share_id);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                params.put("live_likes", live_likes);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        sendEvent("click_likes", params);
    }

    public static void appLogGiveGiftsEvent(String room_id, String live_name, String live_type,
                                            String live_start_time, String share_id, String gift_id, String gift_name,
                                            String gift_price) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setBaseLiveParams(params, room_id, live_name, live_type, live_start_time, share_id);
            try {
                // gift_id as an integer and gift_price as a float are each left out on their own
                // when they fail to parse, while the rest of the payload is still sent.
                params.put("gift_id", Integer.parseInt(gift_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("gift_name", gift_name);
            try {
                params.put("gift_price", Float.parseFloat(gift_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("give_gifts", params);
    }

    public static void appLogAskQuestionEvent(String room_id, String live_name,
                                              String live_type, String live_start_time, List<String> goods_id_list,
                                              List<String> goods_name_list, List<String> brand_id_list,
                                              List<String> goods_brand_list) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // share_id is passed empty, so setBaseLiveParams leaves it out; each goods list below
            // is added only when non-empty.
            params = setBaseLiveParams(params, room_id, live_name, live_type, live_start_time, "");
            setStringListToParams(params, "goods_name_list", goods_name_list);
            setStringListToParams(params, "goods_id_list", goods_id_list);
            setStringListToParams(params, "brand_id_list", brand_id_list);
            setStringListToParams(params, "goods_brand_list", goods_brand_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("ask_explanation", params);
    }

    public static void appLogAttentionShopEvent(String room_id, String live_name, String live_type,
                                                String live_start_time, String shop_type, String shop_id, String shop_name,
                                                int shop_star, String shop_followers) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // Both helpers write into the same object and both set uuid and the shared ref fields;
            // the live call runs last, so ref_type ends as the live literal with the room id, not
            // the shop.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_star);
            params = setBaseLiveParams(params, room_id, live_name, live_type, live_start_time, "");
            try {
                // shop_followers becomes an integer here, or is left out when it does not parse;
                // the same field is sent as text by appLogShopAddLikeView.
                params.put("shop_followers", Integer.parseInt(shop_followers));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("attention_shop", params);
    }

    /////////////////////////////搜索类
    public static void appLogSearchResultReturnedEvent(int results_num, String search_type,
                                                       String search_source, String search_keywords) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // results_num stays a plain int and keywords are blanked when null or empty, so the
            // key is present in every payload built here.
            params.put("results_num", results_num);
            params.put("search_type", search_type);
            params.put("search_source", search_source);
            params.put("search_keywords", TextUtils.isEmpty(search_keywords) ? "" : search_keywords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The ref reset happens after the payload is built and before sendEvent rebuilds the
        // headers, so the headers show the shop literal with an empty id.
        setBaseRefTypeParams("店铺", "");
        sendEvent("search_results_returned", params);
    }

    public static void appLogSearchTabClickEvent(String search_source, String search_keywords) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // search_type is fixed to the literal for manual input, unlike
            // appLogSearchResultReturnedEvent where the caller supplies it.
            params.put("search_type", "手动输入");
            params.put("search_source", search_source);
            params.put("search_keywords", TextUtils.isEmpty(search_keywords) ? "" : search_keywords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");
        sendEvent("search_tab_click", params);
    }

    /////////////////////////////用户类
    public static void appLogRegistSubmitEvent(String regist_type, String is_success, String fail_reason,
                                               long operation_duration) {
        //注册统计
        if (!VolcanoUtils.volcanoEnable) return;
        // fail_reason is added only when non-empty, so a successful registration sends no
        // fail_reason key.
        JSONObject params = new JSONObject();
        try {
            params.put("regist_type", regist_type);
            params.put("is_success", is_success);
            if (!TextUtils.isEmpty(fail_reason))
                params.put("fail_reason", fail_reason);
            // The long duration is narrowed to int, and values above Integer.MAX_VALUE wrap:
            // 2147483648 becomes -2147483648.
            params.put("operation_duration", (int) operation_duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Routed through the id update with type "register". The user base properties and this
        // event go out once AppLog.getUserUniqueID() has a value or the request succeeds, and not at all if it
        // fails.
        VolcanoUtils.updateVolcanoUniqueID(MyApplication.getTopActivity(), "register", "regist_submit", params);
    }

    /**
     * Failure reasons are added only when non-empty; the success flag is compared against the
     * literal 是 to pick the path below.
     */
    public static void appLogLoginEvent(String login_type, String is_success, String fail_reason) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params.put("login_type", login_type);
            params.put("is_success", is_success);
            if (!TextUtils.isEmpty(fail_reason))
                params.put("fail_reason", fail_reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A successful login goes through updateVolcanoUniqueID so the event follows the uuid
        // setup; a failed login is sent at once with the shop ref fields.
        if ("是".equals(is_success)) {
            VolcanoUtils.updateVolcanoUniqueID(MyApplication.getTopActivity(), "login", "login", params);
        } else {
            setBaseRefTypeParams("店铺", "");
            sendEvent("login", params);
        }

    }

    public static void appLogQuitEvent() {
        if (!VolcanoUtils.volcanoEnable) return;
        setBaseRefTypeParams("店铺", "");
        // Sends quit with no payload; with a null params object sendEvent skips addReportTime and
        // calls onEventV3 with the name alone.
        sendEvent("quit");
    }

    public static void appLogForgetPasswordEvent() {
        if (!VolcanoUtils.volcanoEnable) return;
        // forget_password and change_password below are not among the names uploadAppLogEvent
        // accepts, so sendEvent drops them while that list stays as it is.
        sendEvent("forget_password");
    }

    public static void appLogChangePasswordEvent() {
        if (!VolcanoUtils.volcanoEnable) return;
        sendEvent("change_password");
    }

    public static void appLogContactCustomerServiceEvent(String shop_id, String shop_name) {
        if (!VolcanoUtils.volcanoEnable) return;
        // Supplies the phone-call literal as the service type and passes shop id and name on
        // unchanged.
        appLogContactCustomerServiceEvent("拨打电话", shop_id, shop_name);
    }

    public static void appLogContactCustomerServiceEvent(String customer_service_type, String shop_id, String shop_name) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params.put("customer_service_type", customer_service_type);
            // shop_name and shop_id are each added only when non-empty, and shop_id stays a string
            // here, unlike the integer written by setShopBaseParams.
            if (!TextUtils.isEmpty(shop_name)) {
                params.put("shop_name", shop_name);
            }

            if (!TextUtils.isEmpty(shop_id)) {
                params.put("shop_id", shop_id);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");
        sendEvent("contact_customer_service", params);
    }

    public static void appLogCompanyAuthenticationEvent(String company_authentication, String user_authentication,
                                                        String company_name, String custom_id, String user_name) {
    }

    public static void appLogScoreAcquisitionEvent(String integral, String acquisition_method) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // integral is sent as an integer only when non-empty and numeric; acquisition_method
            // is always written as given.
            if (!TextUtils.isEmpty(integral)) {
                try {
                    params.put("integral", Integer.parseInt(integral));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            params.put("acquisition_method", acquisition_method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");
        sendEvent("score_acquisition", params);
    }


    ////////////////////////////////交易统计
    public static void appLogGoodsDetailView(String shop_type, String shop_id, String shop_name, int shop_star,
                                             String goods_url, String goods_id, String goods_name, String goods_first_cate_id,
                                             String goods_first_cate, String goods_second_cate_id, String goods_second_cate,
                                             String brand_id, String goods_brand, String min_goods_price, String max_goods_price,
                                             String gift_activity_id, String favourable_activity_id, String favourable_activity_type,
                                             String activity_name) {
        // Unlike appLogGoodsShareEvent, category and brand ids are sent as integers here, and
        // goods_brand is always present, blanked when empty.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_star);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
            params.put("goods_url", goods_url);
            params.put("gift_activity_id", gift_activity_id);
            params.put("favourable_activity_id", favourable_activity_id);
            params.put("favourable_activity_type", favourable_activity_type);
            params.put("activity_name", activity_name);
            if (!TextUtils.isEmpty(goods_first_cate_id)) {
                try {
                    params.put("goods_first_cate_id", Integer.parseInt(goods_first_cate_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(goods_first_cate)) {
                params.put("goods_first_cate", goods_first_cate);
            }
            if (!TextUtils.isEmpty(goods_second_cate_id)) {
                try {
                    params.put("goods_second_cate_id", Integer.parseInt(goods_second_cate_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(goods_second_cate)) {
                params.put("goods_second_cate", goods_second_cate);
            }

            if (!TextUtils.isEmpty(brand_id)) {
                try {
                    params.put("brand_id", Integer.parseInt(brand_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            params.put("goods_brand", TextUtils.isEmpty(goods_brand) ? "" : goods_brand);

            try {
                // Prices have no emptiness check, so an empty min or max price throws inside
                // parseFloat and only that key is left out.
                params.put("min_goods_price", Float.parseFloat(min_goods_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("max_goods_price", Float.parseFloat(max_goods_price));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // goods_detail_view is one of the names uploadAppLogEvent accepts, so this payload reaches
        // AppLog once the company id is configured.
        sendEvent("goods_detail_view", params);
    }

    //商品分享
    public static void appLogGoodsShareEvent(String shop_type, String shop_id, String shop_name, int shop_star,
                                             String goods_id, String goods_name, String goods_brand,
                                             String min_goods_price, String max_goods_price, String channel_name,
                                             String goods_first_cate_id, String goods_first_cate,
                                             String goods_second_cate_id, String goods_second_cate, String brand_id,
                                             String gift_activity_id, String favourable_activity_id,
                                             String favourable_activity_type, String goods_url, String activity_name) {
        // Ids and categories are copied as strings when non-empty rather than parsed, so the same
        // field name can carry a different type here than in goods_detail_view.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_star);
            if (!TextUtils.isEmpty(goods_id))
                params.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(brand_id))
                params.put("brand_id", brand_id);
            params.put("goods_name", goods_name);
            if (!TextUtils.isEmpty(goods_brand))
                params.put("goods_brand", goods_brand);
            try {
                params.put("min_goods_price", Float.parseFloat(min_goods_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("max_goods_price", Float.parseFloat(max_goods_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(goods_second_cate))
                params.put("goods_second_cate", goods_second_cate);
            if (!TextUtils.isEmpty(goods_second_cate_id))
                params.put("goods_second_cate_id", goods_second_cate_id);
            if (!TextUtils.isEmpty(goods_first_cate))
                params.put("goods_first_cate", goods_first_cate);
            if (!TextUtils.isEmpty(goods_first_cate_id))
                params.put("goods_first_cate_id", goods_first_cate_id);
            params.put("channel_name", channel_name);
            params.put("goods_url", goods_url);
            params.put("gift_activity_id", gift_activity_id);
            params.put("favourable_activity_id", favourable_activity_id);
            params.put("favourable_activity_type", favourable_activity_type);
            params.put("activity_name", activity_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("goods_share", params);
    }

    //商品立即购买
    public static void appLogBuyNowEvent(boolean cart, String reserved_first, String reserved_second,
                                         String shop_type, String shop_id, String shop_name,
                                         int shop_start, String buy_source,
                                         List<String> goods_id_list, List<String> goods_name_list,
                                         List<String> goods_first_cate_id_list, List<String> goods_first_cate_list, List<String> goods_second_cate_id_list,
                                         List<String> goods_second_cate_list, List<String> brand_id_list,
                                         List<String> goods_brand_list, List<String> goods_price_list,
                                         List<String> goods_num_list, List<String> goods_info, List<String> gift_active_info,
                                         List<String> favourable_active_info) {
        // Activity info lists go in before the goods lists; every list is optional and left out
        // when null or empty.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();

        try {
            // shop_start is forwarded as the star, so -1 leaves shop_star out and any other value
            // is written.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);
            params.put("buy_source", buy_source);
            setStringListToParams(params, "gift_active_info", gift_active_info);
            setStringListToParams(params, "favourable_active_info", favourable_active_info);
            setGoodsListBaseParams(params, goods_id_list, goods_name_list, goods_first_cate_id_list,
                    goods_first_cate_list, goods_second_cate_id_list, goods_second_cate_list,
                    brand_id_list, goods_brand_list, goods_price_list, goods_num_list, goods_info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent("buy_now", params);
    }

    //提交订单信息，支付完成统计
    public static void appLogOrderPayEvent(String shop_type, String shop_id, String shop_name, int shop_start,
                                           String order_id, String order_type, String order_time, String order_price,
                                           String order_pay, String pay_amount,
                                           String online_pay_method, String pay_method,
                                           String goods_info
    ) {

        // The three amounts are parsed to floats independently, so one failing leaves only that
        // key out; goods_info here is a single string added only when non-empty.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);
            params.put("order_id", order_id);
            params.put("order_type", order_type);
            params.put("order_time", order_time);
            try {
                params.put("order_price", Float.parseFloat(order_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("order_pay", Float.parseFloat(order_pay));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("pay_amount", Float.parseFloat(pay_amount));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(online_pay_method))
                params.put("online_pay_method", online_pay_method);
            if (!TextUtils.isEmpty(pay_method))
                params.put("pay_method", pay_method);
            if (!TextUtils.isEmpty(goods_info))
                params.put("goods_info", goods_info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent("order_pay", params);
    }

    //支付成功
    public static void appLogOrderSuccess(Context context, String orderIdsStr) {
        if (!VolcanoUtils.volcanoEnable) return;
        // An empty or null id string skips the request entirely.
        if (TextUtils.isEmpty(orderIdsStr)) return;
        HashMap<String, String> paras = new HashMap<>();
        // All ids travel together as one order_ids parameter, in whatever form the caller joined
        // them.
        paras.put("order_ids", orderIdsStr);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/buried/data/order", context, paras, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {

                    // Expects an object under data holding an array also named data; only its
                    // first element is reported, as order_success, even when several order ids
                    // were requested.
                    JSONObject resObj = jsonObject.getJSONObject("data");
                    JSONArray dataArray = resObj.getJSONArray("data");
                    if (null != dataArray && dataArray.length() > 0) {
                        VolcanoUtils.sendEvent("order_success", dataArray.getJSONObject(0));
                        //order统计数据
                        try {
                            // getString throws when any of the four keys is missing, and the inner
                            // catch then skips the whole profile update while the event above has
                            // already been sent.
                            String order_first_add_time = resObj.getString("order_first_add_time");
                            String order_last_add_time = resObj.getString("order_last_add_time");
                            String order_last_add_channel = resObj.getString("order_last_add_channel");
                            String order_num = resObj.getString("order_num");

                            JSONObject statisticOrder = new JSONObject();
                            statisticOrder.put("first_order_time", order_first_add_time);
                            statisticOrder.put("last_order_time", order_last_add_time);
                            statisticOrder.put("last_order_channel", order_last_add_channel);
                            try {
                                // order_num becomes an integer when it parses; otherwise the first
                                // and last order fields are still sent without it.
                                statisticOrder.put("order_num", Integer.parseInt(order_num));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The server fields go out as profile properties under new names, for
                            // example order_first_add_time is stored as first_order_time.
                            AppLog.profileSet(statisticOrder);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // A failed request is only logged, so no order_success event and no order profile
                // update happen.
                Log.d("GET_BURIED_DATA_ORDER", "onError: " + response.toString());
            }
        });
    }

    //拉取购物车埋点数据并上报
    public static void appCartSuccess(Context context) {
        if (!VolcanoUtils.volcanoEnable) return;
        // Sends an empty parameter map; the server response alone decides the payload.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/buried/data/cart", context, new HashMap(), new JsonCallback<JSONObject>() {
            @Override

            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    // The data object from the response is reported as it is under the buy_now
                    // name, with no shop or ref fields added here.
                    VolcanoUtils.sendEvent("buy_now", jsonObject.getJSONObject("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                TLog.d("GET_BURIED_DATA_CART", "onError: " + response.toString());
            }
        });
    }


    /////////////////////////////多多预售

    /**
     * 多多预售商品详情浏览事件
     */
    public static void appLogPresaleGoodsDetailView(String shop_type, String shop_id, String shop_name, int shop_start,
                                                    String favourable_active_id, String favourable_active_type, String activity_name,
                                                    String goods_id, String goods_name) {
        // Carries only shop fields, activity identity and goods id and name, with no categories or
        // prices, yet uses the same goods_detail_view name as appLogGoodsDetailView.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {

            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);

            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);

        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("goods_detail_view", params);
    }

    /**
     * 多多预售商品详情分享事件
     */
    public static void appLogPresaleGoodsDetailShare(String shop_type, String shop_id, String shop_name, int shop_start,
                                                     String favourable_active_id, String favourable_active_type, String activity_name,
                                                     String goods_id, String goods_name) {
        // Same payload as the presale detail view, reported under goods_share.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {

            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);

            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);

        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("goods_share", params);
    }

    /**
     * 多多预售立即购买
     */
    public static void appLogPresaleBuyNow(String shop_type, String shop_id, String shop_name, int shop_start,
                                           String buy_source,
                                           List<String> favourable_active_info, List<String> goods_info,
                                           List<String> goods_id_list, List<String> goods_name_list, List<String> goods_price_list,
                                           List<String> goods_num_list) {
        // Of the goods lists only ids, names, prices and counts are set; the six category and
        // brand lists are passed as null and left out.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();

        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);

            params.put("buy_source", buy_source);
            setStringListToParams(params, "favourable_active_info", favourable_active_info);
            setGoodsListBaseParams(params, goods_id_list, goods_name_list, null,
                    null, null, null, null,
                    null, goods_price_list, goods_num_list, goods_info);

        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent("buy_now", params);
    }

    /////////////////////////////试用

    /**
     * 试用商品详情浏览事件
     */
    public static void appLogTryGoodsDetailView(String shop_type, String shop_id, String shop_name, int shop_start,
                                                String favourable_active_id, String favourable_active_type, String activity_name,
                                                String goods_id, String goods_name) {
        // Builds the same payload shape as the presale detail view, differing only in which screen
        // calls it.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);
            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("goods_detail_view", params);
    }

    /**
     * 试用商品详情分享事件
     */
    public static void appLogTryGoodsDetailShare(String shop_type, String shop_id, String shop_name, int shop_start,
                                                 String favourable_active_id, String favourable_active_type, String activity_name,
                                                 String goods_id, String goods_name) {
        // Same fields again, reported under goods_share.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);
            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("goods_share", params);
    }

    /**
     * 提交试用申请
     */
    public static void appLogSubmitTrial(String shop_type, String shop_id, String shop_name, int shop_start,
                                         String favourable_active_id, String favourable_active_type, String activity_name,
                                         String goods_id, String goods_name) {
        // Same shop, activity and goods fields, reported as submit_trial.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);
            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("submit_trial", params);
    }

    /**
     * 提交试用报告
     */
    public static void appLogSubmitTrialReport(String shop_type, String shop_id, String shop_name, int shop_start,
                                               String favourable_active_id, String favourable_active_type, String activity_name,
                                               String goods_id, String goods_name, String trial_report_title) {
        // Adds trial_report_title to the shared trial fields before sending submit_trial_report.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);
            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
            params.put("trial_report_title", trial_report_title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("submit_trial_report", params);
    }


    /////////////////////////////商品行为日志
    /**
     * 商品分类点击
     */
    public static void appLogGoodsCateClickEvent(String shop_type, String shop_id, String shop_name, int shop_start,
                                                 String goods_first_cate_id, String goods_first_cate,
                                                 String goods_second_cate_id, String goods_second_cate,
                                                 String goods_third_id, String goods_third_cate,
                                                 String goods_brand,
                                                 String scene_source) {
        if (!VolcanoUtils.volcanoEnable) return;
        // Clicks whose scene_source is the supermarket or market literal return before any payload
        // is built or any ref field changes.
        if ("超市".equals(scene_source) || "集市".equals(scene_source)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // Every category field below is a string, each left out when empty, including the ids,
            // which other goods events parse into integers.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);

            if (!TextUtils.isEmpty(goods_first_cate_id))
                params.put("goods_first_cate_id", goods_first_cate_id);
            if (!TextUtils.isEmpty(goods_first_cate))
                params.put("goods_first_cate", goods_first_cate);
            if (!TextUtils.isEmpty(goods_second_cate_id))
                params.put("goods_second_cate_id", goods_second_cate_id);
            if (!TextUtils.isEmpty(goods_second_cate))
                params.put("goods_second_cate", goods_second_cate);

            if (!TextUtils.isEmpty(goods_third_id))
                params.put("goods_third_id", goods_third_id);
            if (!TextUtils.isEmpty(goods_third_cate))
                params.put("goods_third_cate", goods_third_cate);
            if (!TextUtils.isEmpty(goods_brand))
                params.put("goods_brand", goods_brand);
            if (!TextUtils.isEmpty(scene_source))
                params.put("scene_source", scene_source);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent("goods_cate_click", params);
    }

    /**
     * 竞拍点击出价
     */
    public static void appLogJPClickBidPrice(String shop_type, String shop_id, String shop_name,
                                             String auction_good_id, String auction_good_name,
                                             String bid_price, String jp_method, String jp_type,
                                             String attend_customer, String favourable_activity_id,
                                             String favourable_activity_type, String activity_name) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // -1 as the star tells setShopBaseParams to leave shop_star out, since auction events
            // carry no star.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, -1);

            params.put("auction_good_id", auction_good_id);
            params.put("auction_good_name", auction_good_name);
            try {
                // bid_price becomes a float or is left out on parse failure; the other auction
                // fields are sent as given.
                params.put("bid_price", Float.parseFloat(bid_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("jp_method", jp_method);
            params.put("jp_type", jp_type);
            params.put("attend_customer", attend_customer);
            params.put("favourable_activity_id", favourable_activity_id);
            params.put("favourable_activity_type", favourable_activity_type);
            params.put("activity_name", activity_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("jp_click_bid_price", params);
    }

    /**
     * 竞拍报名
     */
    public static void appLogJPEnrollNow(String shop_type, String shop_id, String shop_name,
                                         String auction_good_id, String auction_good_name,
                                         String jp_method, String jp_type,
                                         String send_auction_company_id, String send_auction_company_name,
                                         String attend_customer, String favourable_activity_id, String favourable_activity_type,
                                         String activity_name, String activity_start_time, String activity_end_time, String activity_state,
                                         String surety, String starting_price, String auction_volume,
                                         String bid_number_limit) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // All auction fields are sent as given strings, including surety, starting_price and
            // the numeric-looking limits, without parsing.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, -1);
            params.put("auction_good_id", auction_good_id);
            params.put("auction_good_name", auction_good_name);
            params.put("jp_method", jp_method);
            params.put("jp_type", jp_type);
            params.put("send_auction_company_id", send_auction_company_id);
            params.put("send_auction_company_name", send_auction_company_name);
            params.put("attend_customer", attend_customer);
            params.put("favourable_activity_id", favourable_activity_id);
            params.put("favourable_activity_type", favourable_activity_type);
            params.put("activity_name", activity_name);
            params.put("activity_start_time", activity_start_time);
            params.put("activity_end_time", activity_end_time);
            params.put("activity_state", activity_state);
            params.put("surety", surety);
            params.put("starting_price", starting_price);
            params.put("auction_volume", auction_volume);
            params.put("bid_number_limit", bid_number_limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("jp_enroll_now", params);
    }

    /**
     * 竞拍支付保证金
     */
    public static void appLogJPPayDeposit(String shop_type, String shop_id, String shop_name,
                                          String auction_good_id, String auction_good_name,
                                          String favourable_activity_id, String favourable_activity_type,
                                          String activity_name, String activity_start_time, String activity_end_time, String activity_state,
                                          String auction_good_url, String total_amount) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // The star is omitted with -1; only total_amount is parsed, into a float, and dropped
            // alone if it fails.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, -1);

            params.put("auction_good_id", auction_good_id);
            params.put("auction_good_name", auction_good_name);
            params.put("favourable_activity_id", favourable_activity_id);
            params.put("favourable_activity_type", favourable_activity_type);
            params.put("activity_name", activity_name);
            params.put("activity_start_time", activity_start_time);
            params.put("activity_end_time", activity_end_time);
            params.put("activity_state", activity_state);
            params.put("auction_good_url", auction_good_url);
            try {
                params.put("total_amount", Float.parseFloat(total_amount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("jp_pay_deposit", params);
    }

    /**
     * 竞拍商品浏览
     */
    public static void appLogJPGoodsDetailView(String shop_type, String shop_id, String shop_name,
                                               String auction_good_id, String auction_good_name,
                                               String jp_method, String jp_type,
                                               String send_auction_company_id, String send_auction_company_name,
                                               String attend_customer, String favourable_activity_id, String favourable_activity_type,
                                               String activity_name, String activity_start_time,
                                               String activity_end_time, String activity_state, String surety, String starting_price,
                                               String auction_volume, String bid_number_limit) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {

            // Builds the same payload as appLogJPEnrollNow under the jp_goods_detail_view name.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, -1);

            params.put("auction_good_id", auction_good_id);
            params.put("auction_good_name", auction_good_name);
            params.put("jp_method", jp_method);
            params.put("jp_type", jp_type);
            params.put("send_auction_company_id", send_auction_company_id);
            params.put("send_auction_company_name", send_auction_company_name);
            params.put("attend_customer", attend_customer);
            params.put("favourable_activity_id", favourable_activity_id);
            params.put("favourable_activity_type", favourable_activity_type);
            params.put("activity_name", activity_name);
            params.put("activity_start_time", activity_start_time);
            params.put("activity_end_time", activity_end_time);
            params.put("activity_state", activity_state);
            params.put("surety", surety);
            params.put("starting_price", starting_price);
            params.put("auction_volume", auction_volume);
            params.put("bid_number_limit", bid_number_limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("jp_goods_detail_view", params);
    }

    /**
     * 抢购商品立即购买
     */
    public static void appLogFocusBuyNow(String shop_type, String shop_id, String shop_name, int shop_start,
                                         String buy_source,
                                         List<String> favourable_active_info, List<String> goods_info,
                                         List<String> goods_id_list, List<String> goods_name_list, List<String> goods_price_list,
                                         List<String> goods_num_list) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // Same construction as appLogPresaleBuyNow: category and brand lists are null and
            // omitted, the rest are added when non-empty.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);

            params.put("buy_source", buy_source);
            setStringListToParams(params, "favourable_active_info", favourable_active_info);
            setGoodsListBaseParams(params, goods_id_list, goods_name_list, null,
                    null, null, null, null,
                    null, goods_price_list, goods_num_list, goods_info);

        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent("buy_now", params);
    }

    /**
     * 单品抢购点击事件
     */
    public static void appLogFocusBuyClickAlone(String shop_type, String shop_id, String shop_name,
                                                String goods_id, String goods_name,
                                                String favourable_active_id, String favourable_active_type,
                                                String activity_name) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {

            // Auction-style call with -1, so no shop_star key is written for this click.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, -1);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent("focus_buy_click_alone", params);
    }

    /**
     * 单品抢购页面的抢购详情点击分享事件
     */
    public static void appLogFocusBuyDetailShare(String shop_type, String shop_id, String shop_name,
                                                 int shop_start,
                                                 String favourable_active_id, String favourable_active_type, String activity_name,
                                                 String goods_id, String goods_name) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {

            // Unlike the other single-item calls, the caller's shop_start is passed through, so
            // the star appears unless it is -1.
            params = setShopBaseParams(params, shop_type, shop_id, shop_name, shop_start);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent("goods_share", params);
    }

    /**
     * 单品抢购详情浏览事件
     */
    public static void appLogFocusBuyDetailView(String shop_type, String shop_id, String shop_name,
                                                String goods_id, String goods_name,
                                                String favourable_active_id, String favourable_active_type, String activity_name,
                                                String focus_buy_price, String minimum_order_quantity, String discount_method,
                                                String discount_terms, String surety, String number_limit) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {

            params = setShopBaseParams(params, shop_type, shop_id, shop_name, -1);
            params.put("goods_id", goods_id);
            params.put("goods_name", goods_name);
            params.put("favourable_activity_id", favourable_active_id);
            params.put("favourable_activity_type", favourable_active_type);
            params.put("activity_name", activity_name);
            try {
                // focus_buy_price becomes a float or is left out on parse failure; the other terms
                // stay strings as given.
                params.put("focus_buy_price", Float.parseFloat(focus_buy_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("minimum_order_quantity", minimum_order_quantity);
            params.put("discount_method", discount_method);
            params.put("discount_terms", discount_terms);
            params.put("surety", surety);
            params.put("number_limit", number_limit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent("focus_buy_detail_view", params);
    }

    /**
     * 活动页浏览
     */
    public static void appLogActivityPageView(String template_id, String activity_page_name, String activity_range,
                                              String activity_page_title, String activity_page_key, String is_display,
                                              String activity_start_time, String activity_end_time) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        // No shop helper is called, so the shared ref fields keep whatever the previous event left
        // in them.
        try {
            params.put("template_id", template_id);
            params.put("activity_page_name", activity_page_name);
            params.put("activity_range", activity_range);
            params.put("activity_page_title", activity_page_title);
            params.put("activity_page_key", activity_page_key);
            params.put("is_display", is_display);
            params.put("activity_start_time", activity_start_time);
            params.put("activity_end_time", activity_end_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent("activity_page_view", params);
    }

    /////////////////////////////积分商城类
    public static void appLogIntegralGoodsDetailViewEvent(String goods_id, String goods_name,
                                                          String goods_specifications, String exchange_method,
                                                          String cash_exchange_price, String integral_price) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // goods_id is sent as an integer or left out when it does not parse; no emptiness
            // check precedes the parse.
            try {
                params.put("goods_id", Integer.parseInt(goods_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("goods_name", goods_name);
            if (!TextUtils.isEmpty(goods_specifications))
                params.put("goods_specifications", goods_specifications);
            params.put("exchange_method", exchange_method);
            try {
                // The cash price goes out under the key cash_exchange and the integral price under
                // integral_exchange, each dropped alone on parse failure.
                params.put("cash_exchange", Float.parseFloat(cash_exchange_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("integral_exchange", Integer.parseInt(integral_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");
        sendEvent("integral_goods_detail_view", params);
    }

    public static void appLogIntegralSubmitOrderEvent(String order_id, String order_time, String total_amount,
                                                      List<String> goods_id_list, List<String> goods_name_list,
                                                      List<String> goods_specifications_list, List<String> exchange_method_list,
                                                      String order_price, String integral_exchange, List<String> goods_num_list,
                                                      String receive_province, String receive_city, String receive_county,
                                                      String freight) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params.put("order_id", order_id);
            params.put("order_time", order_time);
            try {
                params.put("total_amount", Float.parseFloat(total_amount));
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStringListToParams(params, "goods_id_list", goods_id_list);
            setStringListToParams(params, "goods_name_list", goods_name_list);
            setStringListToParams(params, "goods_specifications_list", goods_specifications_list);
            setStringListToParams(params, "exchange_method_list", exchange_method_list);
            setStringListToParams(params, "goods_num_list", goods_num_list);
            try {
                params.put("order_price", Float.parseFloat(order_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("integral_exchange", Integer.parseInt(integral_exchange));
            } catch (Exception e) {
                e.printStackTrace();
            }
            setReceiveAddressBaseParams(params, receive_province, receive_city, receive_county);
            // freight falls back to the text 0 when empty, so the key is present in every payload
            // built here.
            if (!TextUtils.isEmpty(freight))
                params.put("freight", freight);
            else
                params.put("freight", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");
        sendEvent("integral_submit_order", params);
    }

    public static void appLogIntegralOrderPayEvent(String order_id, String order_time, String total_amount,
                                                   List<String> goods_id_list, List<String> goods_name_list,
                                                   List<String> goods_specifications_list, List<String> exchange_method_list,
                                                   String order_price, String integral_exchange, List<String> goods_num_list,
                                                   String receive_province, String receive_city, String receive_county,
                                                   String freight, String use_point,
                                                   String point_number, String point_price) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            params.put("order_id", order_id);
            params.put("order_time", order_time);
            try {
                params.put("total_amount", Float.parseFloat(total_amount));
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStringListToParams(params, "goods_id_list", goods_id_list);
            setStringListToParams(params, "goods_name_list", goods_name_list);
            setStringListToParams(params, "goods_specifications_list", goods_specifications_list);
            setStringListToParams(params, "exchange_method_list", exchange_method_list);
            setStringListToParams(params, "goods_num_list", goods_num_list);
            try {
                params.put("order_price", Float.parseFloat(order_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("integral_exchange", Integer.parseInt(integral_exchange));
            } catch (Exception e) {
                e.printStackTrace();
            }
            setReceiveAddressBaseParams(params, receive_province, receive_city, receive_county);
            // Unlike the submit event, freight is left out when empty; the point fields below are
            // parsed whatever use_point says.
            if (!TextUtils.isEmpty(freight))
                params.put("freight", freight);
            params.put("use_point", use_point);
            try {
                params.put("point_number", Integer.parseInt(point_number));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("point_price", Float.parseFloat(point_price));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");

        sendEvent("integral_order_pay", params);
    }

    public static void appLogIntegralBuyNowEvent(String goods_id, String goods_name, String goods_specifications,
                                                 String exchange_method, String cash_exchange_price, String integral_price,
                                                 String goods_num) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            try {
                params.put("goods_id", Integer.parseInt(goods_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("goods_name", goods_name);
            if (!TextUtils.isEmpty(goods_specifications)) {
                params.put("goods_specifications", goods_specifications);
            }

            params.put("exchange_method", exchange_method);
            try {
                // Totals are unit value times quantity: a cash price of 12.5 with goods_num 3
                // gives cash_exchange 37.5, and an integral of 200 with 3 gives 600. If goods_num
                // does not parse, all three derived keys are left out.
                params.put("cash_exchange", Float.parseFloat(cash_exchange_price) * Integer.parseInt(goods_num));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Integer multiplication wraps silently for very large inputs, since no overflow
                // check is made.
                params.put("integral_exchange", Integer.parseInt(integral_price) * Integer.parseInt(goods_num));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("goods_num", Integer.parseInt(goods_num));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");
        sendEvent("integral_buy_now", params);
    }


    /////////////////////////////新闻资讯类

    /**
     * 浏览资讯
     */
    public static void appLogViewInformationEvent(String information_type, String information_id, String information_title,
                                                  int view_information_duration) {
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(information_type))
                params.put("information_type", information_type);
            try {
                // information_id becomes an integer or is left out; view_information_duration is
                // already an int and is written as given.
                params.put("information_id", Integer.parseInt(information_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("information_title", information_title);
            params.put("view_information_duration", view_information_duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");
        sendEvent("view_information", params);
    }

    /**
     * 浏览店铺首页
     */
    public static void appLogViewShopIndexEvent(String shop_star, String shop_type, String shop_id, String shop_name,
                                                String company) {
        // Does not use setShopBaseParams, so no uuid is added and ref_id is reset to empty rather
        // than the shop id.
        if (!VolcanoUtils.volcanoEnable) return;
        JSONObject params = new JSONObject();
        try {
            // shop_star arrives as text here and is parsed only when non-empty.
            if (!TextUtils.isEmpty(shop_star)) {
                try {
                    params.put("shop_star", Integer.parseInt(shop_star));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(shop_type))
                params.put("shop_type", shop_type);
            if (!TextUtils.isEmpty(shop_id))
                params.put("shop_id", shop_id);
            params.put("shop_name", shop_name);
            if (!TextUtils.isEmpty(company))
                params.put("company", company);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setBaseRefTypeParams("店铺", "");
        sendEvent("view_shop_index", params);
    }

    /**
     * Only writes the shared fields; the new values reach AppLog when sendEvent next calls
     * setPublicProperties, and the last writer wins across all events.
     */
    private static void setBaseRefTypeParams(String ref_type, String ref_id) {
        VolcanoUtils.ref_type = ref_type;
        VolcanoUtils.ref_id = ref_id;
    }


    /**
     * shop_id is sent as an integer and left out when it does not parse, but ref_id receives the
     * raw string either way. A shop_start of -1 means no shop_star key, and any other value, 0
     * included, is written.
     */
    private static JSONObject setShopBaseParams(JSONObject params, String shop_type, String shop_id, String shop_name, int shop_start) {

        try {
            if (!TextUtils.isEmpty(shop_type))
                params.put("shop_type", shop_type);
            try {
                params.put("shop_id", Integer.parseInt(shop_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(shop_name))
                params.put("shop_name", shop_name);
            if (-1 != shop_start) {
                params.put("shop_star", shop_start);
            }
            // Same uuid handling as setBaseLiveParams: a fetch starts when uuid is empty, and this
            // payload carries whatever uuid holds at the next line.
            if (TextUtils.isEmpty(uuid)) {
                getUniqueID(MyApplication.getTopActivity());
            }
            params.put("uuid", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sets ref_type to the shop literal and ref_id to the raw shop id after the payload is
        // built, so even a shop id that failed to parse becomes the ref id.
        setBaseRefTypeParams("店铺", shop_id);
        return params;
    }


}
