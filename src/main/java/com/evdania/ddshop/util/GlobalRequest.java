package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.IsLoginCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.fastloginmoduld.FastLoginModule;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.evdania.ddshop.view.activity.login.RegisterActivity;
import com.evdania.ddshop.view.activity.order.OrderLogisticsActivity;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;
import android.net.Uri;
import com.evdania.ddshop.bean.UpdateBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.MyException;
import java.util.HashMap;

/**
 * 公共请求与跳转：登录（一键登录，失败转账号登录）、登录校验、注册、物流
 */
public class GlobalRequest {

    /** 运营商一键登录的应用标识（由运营商分配） */
    public static final String QUICK_LOGIN_APP_ID = "YOUR_CMCC_APP_ID";
    public static final String QUICK_LOGIN_APP_KEY = "YOUR_CMCC_APP_KEY";

    public static void tryToFastLogin(Context context, Activity activity) {
        tryToFastLogin(context, activity, true);
    }

    /** fastLoginFirst: offer the carrier's one-tap login first; otherwise open the account login page. */
    public static void tryToFastLogin(Context context, Activity activity, boolean fastLoginFirst) {
        if (fastLoginFirst) {
            startFastLogin(context, activity, "");
        } else {
            startAccountLogin(context, "");
        }
    }

    /** One-tap login, then redirectUrl is opened (or confirmed, for a scan-to-login link). */
    public static void tryToFastLogin(Context context, Activity activity, String redirectUrl) {
        startFastLogin(context, activity, redirectUrl);
    }

    /**
     * The carrier's one-tap page; "1" is a login. When it can't log in ("2") or the user picks
     * another way ("3"), the account login page opens; a cancel ("4") leaves the user where they are.
     */
    private static void startFastLogin(Context context, Activity activity, String redirectUrl) {
        JSONObject params = new JSONObject();
        try {
            params.put("appid", QUICK_LOGIN_APP_ID);
            params.put("appKey", QUICK_LOGIN_APP_KEY);
            params.put("yonghuxiyi", String.valueOf(PreferencesManger.getValue("userAgreeUrl", "")));
            params.put("yinsizhengce", String.valueOf(PreferencesManger.getValue("privacyPolicyUrl", "")));
            params.put("logo_icon", String.valueOf(PreferencesManger.getValue("logo_url", "")));
            params.put("redirect", redirectUrl == null ? "" : redirectUrl);
        } catch (JSONException e) {
            startAccountLogin(context, redirectUrl);
            return;
        }
        FastLoginModule.getInstance().startLogin(context, activity, params, result -> {
            String code = result.optString("errorCode");
            if ("2".equals(code) || "3".equals(code)) {
                startAccountLogin(context, redirectUrl);
            }
        });
    }

    private static void startAccountLogin(Context context, String redirectUrl) {
        Intent intent = new Intent(context, AccountLoginActivity.class);
        intent.putExtra("redirect", redirectUrl == null ? "" : redirectUrl);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Asks the server whether the stored token is still good (the user's own page answers only a
     * logged-in user); no token is "not logged in" at once.
     */
    public static void checkLogin(Context context, CallbackUtils.NormalCallback callback, IsLoginCallback isLoginCallback) {
        if (!PreferencesManger.isLogin()) {
            isLoginCallback.isLoginResult(false);
            return;
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/user/my", context, new JsonCallback<ResponseBean<JsonObject>>() {
            @Override
            public void onSuccess(Response<ResponseBean<JsonObject>> response) {
                if (callback != null) callback.onSuccess(200, "");
                isLoginCallback.isLoginResult(true);
            }

            @Override
            public void onError(Response<ResponseBean<JsonObject>> response) {
                super.onError(response);
                if (callback != null) callback.onFailed(response.code(), response.message());
                isLoginCallback.isLoginResult(false);
            }
        });
    }

    /** The register page; with forResult and a launcher its result comes back to the caller. */
    public static void startRegisterAct(Context context, boolean forResult, ActivityResultLauncher<Intent> launcher, String redirect) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("redirect", TextUtils.isEmpty(redirect) ? "" : redirect);
        if (forResult && launcher != null) {
            launcher.launch(intent);
        } else {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The order's delivery tracking page. */
    public static void checkOrderLogistics(Activity activity, String orderId) {
        activity.startActivity(new Intent(activity, OrderLogisticsActivity.class).putExtra("order_id", orderId));
    }

    /**
     * Asks whether the phone number is registered: onSuccess when it is; onFailed with code 200
     * when it is not, and with the error's code and message when the request fails.
     */
    public static void checkPhone(Context context, String phone, String areaCode, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        params.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/register/checkPhone", context, params, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Boolean>> response) {
                if (Boolean.TRUE.equals(response.body().getData())) {
                    callback.onSuccess(200, response.body().getMessage());
                } else {
                    callback.onFailed(200, response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ResponseBean<Boolean>> response) {
                super.onError(response);
                callback.onFailed(errorCode(response), errorMessage(response));
            }
        });
    }

    /**
     * Reports a desktop login QR code's state to the server: "SCANED" once scanned, "CONFIRMED"
     * when the user confirms, "FAIL" when they cancel. scanResult is the scanned link that
     * carries lgToken.
     */
    public static void scanToLogin(Context context, String scanResult, String status, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lgToken", Uri.parse(scanResult).getQueryParameter("lgToken"));
        params.put("status", status);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/scanLogin", context, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                callback.onSuccess(response.body().getCode(), response.body().getMessage());
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                super.onError(response);
                callback.onFailed(errorCode(response), errorMessage(response));
            }
        });
    }

    /** Fetches the latest app version into PreferencesManger.getUpdateBean, then reports success. */
    public static void checkForUpdate(Context context, CallbackUtils.NormalCallback callback) {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/app/version", context, new JsonCallback<ResponseBean<UpdateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UpdateBean>> response) {
                PreferencesManger.saveUpdateBean(response.body().getData());
                callback.onSuccess(200, response.body().getMessage());
            }

            @Override
            public void onError(Response<ResponseBean<UpdateBean>> response) {
                super.onError(response);
                callback.onFailed(errorCode(response), errorMessage(response));
            }
        });
    }

    private static int errorCode(Response<?> response) {
        return response.getException() instanceof MyException
                ? ((MyException) response.getException()).getErrorBean().getCode() : response.code();
    }

    private static String errorMessage(Response<?> response) {
        return response.getException() instanceof MyException
                ? ((MyException) response.getException()).getErrorBean().getMessage() : response.message();
    }

    /**
     * Asks for the number of unread messages, posts it on refresh_unread_msg_num (the message tab
     * badge) and hands it to the listener when one is given.
     */
    public static void getUnReadMsgCount(Context context, com.evdania.ddshop.di.MessageUnReadListener listener) {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/unread_count", context, new HashMap<>(), new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Integer>> response) {
                int count = response.body().getData() == null ? 0 : response.body().getData();
                com.jeremyliao.liveeventbus.LiveEventBus.get("refresh_unread_msg_num").post(count);
                if (listener != null) {
                    listener.onSuccess(response.body().getCode(), count);
                }
            }

            @Override
            public void onError(Response<ResponseBean<Integer>> response) {
                super.onError(response);
                if (listener != null) {
                    listener.onFailed(errorCode(response), errorMessage(response));
                }
            }
        });
    }

    /** Marks every message of one category (its alias; "chat" for the customer service chats) as read. */
    public static void clearAllMsgByAlias(Context context, String alias, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        postMessageRead("https://api.shop.example/api/app/v4/notice/clear", context, params, callback);
    }

    /** Marks one message (its notify_item_id) as read. */
    public static void singleReadMsg(Context context, String notifyItemId, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("notify_item_id", notifyItemId);
        postMessageRead("https://api.shop.example/api/app/v4/notice/read", context, params, callback);
    }

    /** Marks the chat with one shop's customer service as read; the result is not needed. */
    public static void singleServiceReadMsg(Context context, String sellerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", sellerId);
        postMessageRead("https://api.shop.example/api/app/v4/notice/service_read", context, params, null);
    }

    private static void postMessageRead(String url, Context context, HashMap<String, String> params, CallbackUtils.NormalCallback callback) {
        OkUtil.postHeaderRequest(url, context, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onFailed(errorCode(response), errorMessage(response));
                }
            }
        });
    }

    /**
     * Opens the online customer-service chat with a shop. The chat runs on an outside IM service
     * that this build does not have, so the caller is told it failed.
     */
    /** Platform chat with no shop or goods behind it. */
    public static void startChat(String source, Context context, CallbackUtils.NormalCallback callback) {
        startChat("", source, context, callback, "", "");
    }

    public static void startChat(String shopName, String source, Context context, CallbackUtils.NormalCallback callback, String goodsId, String sellerId) {
        com.hjq.toast.ToastUtils.show("在线客服暂不可用");
        if (callback != null) {
            callback.onFailed(-1, "在线客服暂不可用");
        }
    }

    /** The "去认证" link: the user's certification state decides the page (personal, company or the choice). */
    public static void getUserInfo(Context context) {
        if (context instanceof Activity) {
            com.evdania.ddshop.util.UserOperationUtils.verifyToPersonalOrCompanyAct((Activity) context);
        }
    }

    /** Tells the server that a goods item or a shop (its id; type "2" a goods item, "1" a shop) was shared; the reply is not needed. */
    public static void postShareGoodsOrStore(Context context, String id, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/share/record", context, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
            }
        });
    }

    /**
     * Starts signing a contract: the server answers with the signing page, which opens in the app's
     * web page; the callback then reports success (the list reloads when the user comes back).
     */
    public static void signContract(Context context, CallbackUtils.NormalCallback callback, String contractId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", contractId);
        params.put("type", "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/contract/adaptationSign", context, params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                String url = response.body().getData();
                if (!TextUtils.isEmpty(url)) {
                    com.evdania.ddshop.view.activity.WebShopActivity.start2(context, "", url, 2);
                }
                callback.onSuccess(response.body().getCode(), response.body().getMessage());
            }

            @Override
            public void onError(Response<ResponseBean<String>> response) {
                callback.onFailed(errorCode(response), errorMessage(response));
            }
        });
    }
}
