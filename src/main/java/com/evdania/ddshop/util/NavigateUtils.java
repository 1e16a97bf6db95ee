/*
 * Routes links and in-app protocol URLs to the right screen, browser, external app or payment
 * flow. navigate is the hub. An http link either goes to a browser, opens directly in the web shop
 * when there is no login token, or goes through generate, which asks the server for an
 * authenticated redirect URL and then calls startAct. Other schemes are matched on their last path
 * segment to switch main tabs via LiveEventBus, start activities, copy text, open map apps or
 * begin payment. mActivityType is static state set by each six-argument navigate call; startAct
 * later uses it to choose the web container. isRequesting is a static flag that makes generate
 * return early while true and is cleared when each request finishes.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SecondWebShopActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.viewer.utils.MyLiveUtils;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class NavigateUtils {

    /**
     * Selects the web container in startAct: 0 means WebShopActivity, any other value
     * SecondWebShopActivity. Every navigate call with six parameters overwrites it.
     */
    private static int mActivityType;
    public static int getActivityType(){
        return mActivityType;
    }
    /**
     * Guards generate: while true, generate returns without sending a request. It is cleared in
     * the request's onFinish and can be set from outside through setRequesting.
     */
    private static boolean isRequesting = false;
    public static void setRequesting(boolean requesting) {
        isRequesting = requesting;
    }

    /**
     * 请求生成商城H5链接
     * @param context 当前上下文
     * @param url 重定向到的地址
     */
    public static void requestWebUrl(Context context, String url,String tag,WebUrlGenerateListener webUrlGenerateListener){
        // Thin public entry to generate; generate's own error handler also calls it to retry.
        generate(context, url, tag ,webUrlGenerateListener);
    }

    /**
     * 调起VIP会员微信支付
     */
    private static void callVipQuickPay(String order_sn,Context context){
        // Body of the pay-data request: the order number plus a fixed pay_code value.
        HashMap<String, String> param_map = new HashMap<>();
        param_map.put("order_sn",order_sn);
        param_map.put("pay_code","wechat");
        String baseApi = "https://api.shopbrand.example";
        // The callback runs later, when the response arrives, and reuses the captured context for
        // the payment call.
        OkUtil.postHeaderRequest(baseApi + "/api/app/v3/vip/pay_data", context,param_map,new JsonCallback<JSONObject>(){
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();
                try {
                    // A body code other than 200 is a business failure. The server message is
                    // shown in a non-cancelable dialog, or nothing happens if the message is
                    // empty.
                    int code = json.getIntValue("code");
                    String message = json.getString("message");
                    if (code != 200) {
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        // The dialog is built on the top activity, so it appears over whatever
                        // screen is current when the response arrives.
                        new MessageDialog(MyApplication.getTopActivity())
                                .build()
                                .setCancelable(false)
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .setMessage(message)
                                .show();
                        return;
                    }

                    // On success the payment object sits at data.payment. Its fields are copied
                    // one by one into a PaymentBean.
                    JSONObject payment = response.body().getJSONObject("data").getJSONObject("payment");
                    String appid = payment.getString("appid");
                    String partnerid = payment.getString("partnerid");
                    String prepayid = payment.getString("prepayid");
                    String noncestr = payment.getString("noncestr");
                    // timestamp arrives as a number and is turned into its decimal string, e.g.
                    // 1234567890 becomes "1234567890".
                    String timestamp = payment.getLong("timestamp") + "";
                    // The JSON key package is stored in the bean as packageX.
                    String packageX = payment.getString("package");
                    String sign = payment.getString("sign");
                    WxPayParamsBean.DataBean.PaymentBean paymentBean = new WxPayParamsBean.DataBean.PaymentBean();
                    paymentBean.setAppid(appid);
                    paymentBean.setPartnerid(partnerid);
                    paymentBean.setPrepayid(prepayid);
                    paymentBean.setNoncestr(noncestr);
                    paymentBean.setTimestamp(timestamp);
                    paymentBean.setPackageX(packageX);
                    paymentBean.setSign(sign);
                    // Hands the filled bean and context to WxPayUtils with the tag
                    // weixin_buy_record.
                    WxPayUtils.weixinPay(paymentBean, context,"weixin_buy_record");

                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the user sees no feedback.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as callVipQuickPay, but posts to the coupon payInfo endpoint with the given id and
     * platform fixed to 1. The response is parsed and paid identically.
     */
    private static void callWxResult(String id, Context context){
        HashMap<String, String> param_map = new HashMap<>();
        param_map.put("id",id);
        param_map.put("platform","1");
        String baseApi = "https://api.shopbrand.example";
        OkUtil.postHeaderRequest(baseApi + "/api/app/v3/couponAct/payInfo", context,param_map,new JsonCallback<JSONObject>(){
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();
                try {
                    int code = json.getIntValue("code");
                    String message = json.getString("message");
                    if (code != 200) {
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        new MessageDialog(MyApplication.getTopActivity())
                                .build()
                                .setCancelable(false)
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .setMessage(message)
                                .show();
                        return;
                    }

                    JSONObject payment = response.body().getJSONObject("data").getJSONObject("payment");
                    String appid = payment.getString("appid");
                    String partnerid = payment.getString("partnerid");
                    String prepayid = payment.getString("prepayid");
                    String noncestr = payment.getString("noncestr");
                    String timestamp = payment.getLong("timestamp") + "";
                    String packageX = payment.getString("package");
                    String sign = payment.getString("sign");
                    WxPayParamsBean.DataBean.PaymentBean paymentBean = new WxPayParamsBean.DataBean.PaymentBean();
                    paymentBean.setAppid(appid);
                    paymentBean.setPartnerid(partnerid);
                    paymentBean.setPrepayid(prepayid);
                    paymentBean.setNoncestr(noncestr);
                    paymentBean.setTimestamp(timestamp);
                    paymentBean.setPackageX(packageX);
                    paymentBean.setSign(sign);
                    WxPayUtils.weixinPay(paymentBean, context,"weixin_buy_record");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Public wrapper over startAct. The mActivityType here is the parameter, not the static field,
     * so calling this leaves the stored type unchanged.
     */
    public static void launchAct(int mActivityType,Context context,String title,String url,int mode,String tag){
        startAct(mActivityType, context,title, url, mode,tag);
    }

    /**
     * 请求生成商城H5链接
     */
    private static void generate(Context context, String url, String tag,WebUrlGenerateListener webUrlGenerateListener) {
        // Re-entrancy guard: a call made while isRequesting is true is dropped silently, with no
        // launch and no listener callback.
        if(isRequesting)return;

        // Strips the is_app_enter and appNoLogin flags, only in their &-prefixed form with value 0
        // or 1, before sending the URL as redirect_url. Example: a?x=1&appNoLogin=1 becomes a?x=1.
        // Every fallback launch below uses this stripped URL.
        String finalAppPath = url.replace("&is_app_enter=1", "").replace("&is_app_enter=0", "").replace("&appNoLogin=1", "").replace("&appNoLogin=0", "");
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("redirect_url", finalAppPath);
        // Each check shows the loading dialog when context is not that particular web shop
        // activity. Exceptions from showing it are logged and ignored.
        if (!(context instanceof WebShopActivity)) {
            try {CommonUtils.showLoadingDialog(context);} catch (Exception e) {e.printStackTrace();}
        }
        if (!(context instanceof SecondWebShopActivity)) {
            try {CommonUtils.showLoadingDialog(context);} catch (Exception e) {e.printStackTrace();}
        }

        String baseUrl = "https://api.shopbrand.example/api/app/v3/user/generate";

        // The body is parsed into ResponseBean<GenerateBean>, and onSuccess, onError and onFinish
        // below decide what gets launched.
        OkUtil.postHeaderRequest(baseUrl, context, paramMap, new JsonCallback<ResponseBean<GenerateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GenerateBean>> response) {
                GenerateBean bean = response.body().getData();
                // With no data or an empty auth_url, the stripped original URL opens and the
                // listener gets onWebUrlSuccess with that bean, which may be null. With an
                // auth_url, the authenticated URL opens and onWebUrlSuccess is not called.
                if (bean == null || TextUtils.isEmpty(bean.getAuth_url())) {
                    // getActivityType is read when the response arrives, so a navigate call made
                    // during the request changes which activity opens.
                    launchAct(getActivityType(),context,"",finalAppPath,2,tag);
                    if (webUrlGenerateListener != null){
                        webUrlGenerateListener.onWebUrlSuccess(bean);
                    }
                    return;
                }else{
                    launchAct(getActivityType(),context,"",bean.getAuth_url(),2,tag);
                }
            }

            @Override
            public void onError(Response<ResponseBean<GenerateBean>> response) {
                try {
                    // The exception is cast to MyException to read its error bean. If the cast or
                    // the read fails, the catch logs it and control falls through to the default
                    // launch.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // 403 ends handling here: nothing is launched and onWebUrlFinish(1) is not
                    // sent; only onFinish's callback follows.
                    if (code == 403) {
                        return;
                    }
                    // 4019 refreshes the shop config and then reissues the request with the
                    // already-stripped URL, skipping the default launch below.
                    if (code == 4019) {
                        //重新请求商城配置后再次生成链接
                        MainIconUtils.getShopConfig(null);
                        requestWebUrl(context, finalAppPath,tag, webUrlGenerateListener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any other error code, or a failure to read it, opens the stripped URL directly
                // and reports onWebUrlFinish(1) to the listener.
                launchAct(getActivityType(),context,"",finalAppPath,2,tag);
                if (webUrlGenerateListener != null){
                    webUrlGenerateListener.onWebUrlFinish(1);
                }
            }

            @Override
            public void onFinish() {
                // onFinish follows either outcome, so the listener gets onWebUrlFinish(0) after
                // any earlier onWebUrlSuccess or onWebUrlFinish(1).
                super.onFinish();
                if (webUrlGenerateListener != null){
                    webUrlGenerateListener.onWebUrlFinish(0);
                }
                // Clearing the flag here lets the next generate call through.
                isRequesting =false;
                // If this first cancel succeeds, the method returns. The second check runs only
                // when context is a WebShopActivity or when the first cancel throws.
                if (!(context instanceof WebShopActivity)) {
                    try {CommonUtils.cancelLoadingDialog(); return;} catch (Exception e) {e.printStackTrace();}
                }
                if (!(context instanceof SecondWebShopActivity)) {
                    try {CommonUtils.cancelLoadingDialog();} catch (Exception e) {e.printStackTrace();}
                }
            }
        });
    }

    // 判断app是否已安装
    public static boolean isAppInstalled(Context context, Intent mIntent) {
        // Falls back to the top activity when context is null, and returns false if neither
        // exists.
        Context context2 = context != null ? context : MyApplication.getTopActivity();
        if (null == context2) {
            return false;
        }
        // resolveActivity returns null when no installed activity can handle the intent.
        return mIntent.resolveActivity(context2.getPackageManager()) != null;
    }

    /**
     * 处理开放协议
     * @param context 当前上下文
     * @param url 开放协议地址
     */
    public static void navigate(int mActivityType,Context context, String url,String tag,WebUrlGenerateListener webUrlGenerateListener) {
        // Delegates with useSystemBrowser false, so whitelisted external http links get a
        // confirmation dialog instead of opening the browser directly.
        navigate(mActivityType, context, url, false,tag,webUrlGenerateListener);
    }

    /**
     * An empty url does nothing. A non-http link with a foreign scheme shows a confirm dialog
     * before leaving the app. Links with the app's own scheme, and every link starting with http,
     * go to navigate with type 0, no tag and no listener.
     */
    public static void openOtherPlatform(String url ,String other_url,Context context){
        if(TextUtils.isEmpty(url)){
            return;
        }
        if(!url.startsWith("http")){
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String lastPathSegment = uri.getLastPathSegment();
            if(!"shopbrandapp".equals(scheme)){//不是本应用的协议。
                // The title names the shop using preferences key shop_name, with a default word
                // when that key is unset.
                new MessageDialog(context).build()
                        .setTitle(String.format("即将离开%s，打开其他应用",PreferencesManger.getValue("shop_name","应用")))
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setPositiveListener("打开", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try{
                                    // The intent starts in a new task, so a non-activity context
                                    // can launch it. If no app handles the URI, startActivity
                                    // throws; the catch then opens other_url in the browser when
                                    // one is given, otherwise it shows a toast.
                                    Intent intentt = new Intent();
                                    intentt.setData(Uri.parse(url));
                                    intentt.putExtra("","");
                                    intentt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intentt);
                                }catch(Exception e){
                                    if(!TextUtils.isEmpty(other_url)){
                                        CommonUtils.goToBrowser(context,other_url);
                                    }else{
                                        ToastUtils.show("未找到可打开的应用");
                                    }
                                }
                            }
                        }).show();
            }else{
                navigate(context,url);
            }
        }else{//是http.
            navigate(context,url);
        }
    }
    /**
     * Always launches from the top activity; the passed context is not used here. Any exception
     * during the launch is logged and the page is not opened.
     */
    private static void startAct(int mActivityType, Context context,String title, String url,int mode,String tag){
        try {
            Activity topActivity = MyApplication.getTopActivity();
            if(mActivityType == 0){
                WebShopActivity.start2(topActivity,title,url,mode);
            }else{
                SecondWebShopActivity.startWebPage(topActivity,title,url,mode,tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience overload: activity type 0, empty tag and no listener, so it also resets the
     * stored type to 0.
     */
    public static void navigate(Context context, String url) {
        navigate(0,context, url, false,"",null);
    }

    public static void navigate(Context context, String url, boolean useSystemBrowser) {
        navigate(0,context, url, useSystemBrowser,"",null);
    }

    public static void navigate(int mActivityType,Context context, String url, boolean useSystemBrowser,String tag,WebUrlGenerateListener webUrlGenerateListener) {
        TLog.i("要打开的协议", url);
        // The type is stored before the empty check, so even an empty url changes the type that
        // startAct and pending generate responses will use.
        NavigateUtils.mActivityType = mActivityType;
        if (TextUtils.isEmpty(url)) {// 链接为空
            return;
        }
        // startsWith("http") covers both http and https.
        if (url.startsWith("http")) {// http|https
            // A link takes the browser route only if it passes the whitelist and is either on the
            // shop's m. host or does not mention the shop domain at all. Other shop links fall
            // through to the in-app web shop below.
            if (!TextUtils.isEmpty("shopbrand") && (url.contains("/m." + "shopbrand") || !url.contains("shopbrand")) && CommonUtils.isOpenAppBrowserByWhiteList(url)) {
                // With useSystemBrowser the link opens at once via ACTION_VIEW. Otherwise the user
                // first confirms in a dialog on the top activity.
                if(useSystemBrowser) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
                else if(CommonUtils.isOpenAppBrowserByWhiteList(url)){
                    new MessageDialog(MyApplication.getTopActivity())
                            .build()
                            .setCancelable(false)
                            .setTitle("是否在浏览器中打开此链接？")
                            .setCancelable(false)
                            .setNegativeListener("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setPositiveListener("打开链接", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                    context.startActivity(intent);
                                }
                            }).show();
                }else{
                    LiveEventBus.get("open_white_list_url").post(url);
                }
                return;
            }


            // 三方网页
            // 是否登录
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                // Without a stored token, the URL opens as is in mode 2. With a token, generate
                // first exchanges it for an authenticated URL.
                startAct(NavigateUtils.mActivityType,context, "", url, 2,tag);
            } else {
                generate(context, url, tag,webUrlGenerateListener);
            }

        } else {

            // 其他协议
            try {
                // Non-http protocols are dispatched on the URI's last path segment, each paired
                // with a contains check on the raw string. Any exception inside, such as a URI
                // with no path making lastPathSegment null before equals, lands in the catch,
                // which tries a plain ACTION_VIEW.
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String lastPathSegment = uri.getLastPathSegment();
                // Links ending in home select a main tab from the type query parameter; a missing
                // type does nothing.
                if (url.contains("/home") && lastPathSegment.equals("home")) {
                    String tab_type = uri.getQueryParameter("type");//type
                    if (TextUtils.isEmpty(tab_type)) {
                        return;
                    }
                    // my_order opens the order list directly, with order_type as the type extra,
                    // and skips the MainActivity launch below.
                    if ("my_order".equals(tab_type)) {
                        String typee = uri.getQueryParameter("order_type");
                        Intent intentt = new Intent(context, MyOrderActivity.class);
                        intentt.putExtra("type", typee);//order_type
                        context.startActivity(intentt);
                        return;
                    }
                    if ("home".equals(tab_type)) {
                        String industry_id = uri.getQueryParameter("industry_id");
                        if (!TextUtils.isEmpty(industry_id)) {
                            // With an industry_id, the home tab is selected and the id is posted
                            // separately on go_home_subject_index.
                            LiveEventBus.get("go_cart_event").post("home");
                            LiveEventBus.get("go_home_subject_index").post(industry_id);
                        } else {
                            LiveEventBus.get("go_cart_event").post("home");
                        }

                    } else if ("category".equals(tab_type)) {
                        LiveEventBus.get("go_cart_event").post("category");
                    } else if ("promote".equals(tab_type)) {
                        // When logged out, promote and appMessage only try a fast login. context
                        // must be an Activity here, or the cast throws into the outer catch.
                        if (!PreferencesManger.isLogin()) {
                            GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                            return;
                        }
                        // promote, appMessage and activityTemplate all map to the distribution
                        // tab.
                        LiveEventBus.get("go_cart_event").post("distribution");
                    } else if ("appMessage".equals(tab_type)) {
                        if (!PreferencesManger.isLogin()) {
                            GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                            return;
                        }
                        LiveEventBus.get("go_cart_event").post("distribution");
                    } else if ("car".equals(tab_type)) {
                        LiveEventBus.get("go_cart_event").post("cart");
                    } else if ("my".equals(tab_type)) {
                        LiveEventBus.get("go_cart_event").post("mine");
                    } else if ("activityTemplate".equals(tab_type)) {
                        LiveEventBus.get("go_cart_event").post("distribution");
                    } else if ("zixun_home_page".equals(tab_type)) {
                        LiveEventBus.get("go_cart_event").post("zixun_home_page");
                    }
                    // Every tab type except my_order reaches here and brings MainActivity forward,
                    // including unrecognised ones that posted nothing. The go_cart_event post
                    // above carries the tab switch itself.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {//跳转直播广场、开启直播
                    // live_square opens the live list; mylive starts a broadcast through
                    // MyLiveUtils.
                    if (!TextUtils.isEmpty(lastPathSegment) && lastPathSegment.equals("live_square")) {
                        context.startActivity(new Intent(context, LiveSquareActivity.class));
                    } else if (url.contains("/mylive") && lastPathSegment.equals("mylive")) {
                        MyLiveUtils.beginLive(context);
                    } else if (url.contains("/promote") && lastPathSegment.equals("promote") && !PreferencesManger.isLogin()) {
                        GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                        return;
                    }else if (url.contains("/jicai_order") && lastPathSegment.equals("jicai_order") && !PreferencesManger.isLogin()) {
                        GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                        return;
                    }else if (url.contains("/to_login") && lastPathSegment.equals("to_login")) {//去登录
                        String redirectUrl="";
                        if(url.contains("redirect=")){
                            redirectUrl = url.split("redirect=")[1];
                        }

                        // The redirect opens in an outside browser only when it is non-empty, the
                        // whole url does not contain the stored h5url, and the redirect passes the
                        // whitelist. Otherwise in-app login is requested and the redirect is
                        // passed on via outLogin.
                        if (!TextUtils.isEmpty(redirectUrl) && !url.contains(PreferencesManger.getValue("h5url",String.class).toString()) && CommonUtils.isOpenAppBrowserByWhiteList(redirectUrl)) {
                            CommonUtils.goToBrowser(context, redirectUrl);
                        }else{
                            LiveEventBus.get("schema_to_login").post("");//去登录
                            LiveEventBus.get("outLogin").post(redirectUrl);
                        }
                    }else if (url.contains("/close_h5_and_login") && lastPathSegment.equals("close_h5_and_login")) {//跳转到外部浏览器去登录
                        String redirectUrl="";
                        if(url.contains("redirect=")){
                            redirectUrl = url.split("redirect=")[1];
                        }

                        // Same redirect rule as to_login, but without the schema_to_login post.
                        // Whichever branch runs, the current screen is then finished; a failed
                        // Activity cast is logged.
                        if (!TextUtils.isEmpty(redirectUrl) && !url.contains(PreferencesManger.getValue("h5url",String.class).toString()) && CommonUtils.isOpenAppBrowserByWhiteList(redirectUrl)) {
                            CommonUtils.goToBrowser(context, redirectUrl);
                        }else{
                            LiveEventBus.get("outLogin").post(redirectUrl);
                        }
                        if(context!=null){
                            try{
                                ((Activity) context).finish();
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    }else if (!"shopbrandapp".equals(scheme)) {
                        //不是本应用的协议
                        boolean isAppLink = false;
                        // Among foreign schemes, only the three listed are treated as app links;
                        // every other scheme goes to LaunchAppUtil's browser path. A null scheme
                        // makes the string switch throw, which sends the URL to the outer catch.
                        switch (scheme) {
                            case "freightdriver":
                            case "freightshipper":
                            case "paihaotong":
                                isAppLink = true;
                                break;
                            default:
                                break;
                        }
                        if(isAppLink){
                            LaunchAppUtil.jumpToAPP(context, (Activity) context, url);
                        }
                        else {
                            LaunchAppUtil.jumpToBrowser(context, (Activity) context, url);
                        }
                        return;
                    } else if ((url.contains("/appLoadWebpage") && lastPathSegment.equals("appLoadWebpage"))) {//加载H5网页
                        // The target is the text after the first url= in the raw string, which
                        // keeps unencoded query strings intact. Without url= it is the decoded url
                        // parameter. The target's own title parameter becomes the page title, and
                        // a blank title becomes empty.
                        String apiUrl = url.contains("url=") ? (url.split("url=")[1]) : uri.getQueryParameter("url");

                        String title = uri.parse(apiUrl).getQueryParameter("title");
                        title = CommonUtils.isBlank(title) ? "" : title;

                        // Whitelisted targets go to the outside browser; all others open in the
                        // in-app container chosen by mActivityType.
                        if (!TextUtils.isEmpty(apiUrl) && CommonUtils.isOpenAppBrowserByWhiteList(apiUrl)) {
                            CommonUtils.goToBrowser(context, apiUrl);
                        } else {
                            startAct(NavigateUtils.mActivityType,context, title, apiUrl, 2,tag);
                        }
                    } else if (url.contains("/appToBrowser") && lastPathSegment.equals("appToBrowser")) {//打开浏览器
                        // Uses the same url= extraction as appLoadWebpage, but always opens the
                        // outside browser without a whitelist check.
                        CommonUtils.goToBrowser(context, url.contains("url=") ? (url.split("url=")[1]) : uri.getQueryParameter("url"));
                    } else if (url.contains("/setScreenOrientation") && lastPathSegment.equals("setScreenOrientation")) {//启用横竖屏
                        // setScreenOrientation reads no parameters and only calls
                        // CommonUtils.setClickEnable.
                        CommonUtils.setClickEnable();
                    } else if (url.contains("/com_cert") && lastPathSegment.equals("com_cert")) {//去认证
                        if (!PreferencesManger.isLogin()) {
                            GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                            return;
                        }
                        // com_cert requires login and then refreshes user info through
                        // GlobalRequest.
                        GlobalRequest.getUserInfo(context);
                    } else if (url.contains("/openMap") && lastPathSegment.equals("openMap")) {//地图。

                        String type = uri.getQueryParameter("type");
                        String longitude = uri.getQueryParameter("longitude");
                        String latitude = uri.getQueryParameter("latitude");
                        String addressName = uri.getQueryParameter("addressName");
                        // All four map parameters must be present. Type 1, 2 or 3 picks one of
                        // three map apps, each checked for installation first, with a toast if it
                        // is missing; other types do nothing. Coordinates are parsed as doubles,
                        // so a non-numeric value throws into the outer catch.
                        if(!TextUtils.isEmpty(type) && !TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(addressName))
                        {
                            if(type.equals("1"))//百度地图
                            {
                                if (MapUtil.isBaiduMapInstalled(context)) {
                                    // Latitude is passed before longitude, and the same leading 0,
                                    // 0, null arguments are used for all three map apps.
                                    MapUtil.openBaiDuNavi(context,0,0,null,Double.parseDouble(latitude),Double.parseDouble(longitude),addressName);
                                } else {
                                    ToastUtils.show("尚未安装百度地图");
                                }
                            }else if(type.equals("2"))//高德地图
                            {
                                if (MapUtil.isGdMapInstalled(context)) {
                                    MapUtil.openGaoDeNavi(context,0,0,null,Double.parseDouble(latitude),Double.parseDouble(longitude),addressName);
                                } else {
                                    ToastUtils.show("尚未安装高德地图");
                                }
                            }else if(type.equals("3"))//腾讯
                            {
                                if (MapUtil.isTencentMapInstalled(context)) {
                                    MapUtil.openTencentMap(context,0,0,null,Double.parseDouble(latitude),Double.parseDouble(longitude),addressName);
                                } else {
                                    ToastUtils.show("尚未安装腾讯地图");
                                }
                            }
                        }
                    }else if (url.contains("/callWxPay") && lastPathSegment.equals("callWxPay")) {//微信支付
                        String type = uri.getQueryParameter("type");
                        // Type vip_member pays a membership order by order_sn; any other or
                        // missing type pays by id through the coupon endpoint. A missing required
                        // parameter shows a toast naming it.
                        if(!TextUtils.isEmpty(type) && "vip_member".equals(type)){//vip_member类型。
                            String order_sn = uri.getQueryParameter("order_sn");
                            if(TextUtils.isEmpty(order_sn)){
                                ToastUtils.show("缺少参数：order_sn");
                                return;
                            }
                            callVipQuickPay(order_sn,context);
                        }else{
                            String id = uri.getQueryParameter("id");
                            if(!TextUtils.isEmpty(id)){
                                callWxResult(id,context);
                            }else{
                                ToastUtils.show("缺少参数：id");
                            }
                        }

                    } else if (url.contains("/sendNativeMessage") && lastPathSegment.equals("sendNativeMessage")) {//广播
                        // Posts the raw danger_category_id, which may be null, on the
                        // danger_category_id_selected channel.
                        String danger_category_id = uri.getQueryParameter("danger_category_id");
                        LiveEventBus.get("danger_category_id_selected").post(danger_category_id);
                    } else if (url.contains("/writeToClipboard") && lastPathSegment.equals("writeToClipboard")) {//复制到剪切板
                        String content = uri.getQueryParameter("content");//内容
                        String toastString = uri.getQueryParameter("toastString");//醒目提示
                        // Without toastString the copy uses the two-argument form; with it, that
                        // text is passed as the notice.
                        if(TextUtils.isEmpty(toastString))
                        {
                            CommonUtils.copyClipboard(context, content);
                        }
                        else
                        {
                            CommonUtils.copyClipboard(context, content, toastString);
                        }
                    } else{//跳转第三方应用
                        // Fallback for URLs with the app's own scheme that match no path above. An
                        // ACTION_VIEW intent is started only if an installed app resolves it;
                        // otherwise a not-found toast is shown.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        if (isAppInstalled(context, intent)) {
                            Log.d("TAG", "navigate:1 isAppInstalled");
                            context.startActivity(intent);
                        } else {
                            ToastUtils.show("找不到页面");
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception from the dispatch above ends in the same resolve-then-launch
                // fallback as the final else branch.
                Log.d("TAG", "navigate:2 isAppInstalled");
                TLog.i("协议解析发生异常", e.getMessage());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                if (isAppInstalled(context, intent)) {
                    context.startActivity(intent);
                } else {
                    ToastUtils.show("找不到页面");
                }
            }
        }

    }

}
