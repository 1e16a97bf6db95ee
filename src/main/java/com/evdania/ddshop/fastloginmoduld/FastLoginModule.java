/*
 * Runs a carrier one-tap phone-number login through the GenAuthnHelper SDK and reports one JSON
 * result to a LoginCallback. startLogin copies the caller's parameters into QuickLoginConfig.
 * configAuthPage then detects the carrier and builds the authorization page, and initAuthListener
 * creates the token listener and calls loginAuth. When the SDK returns a token, requestTokenLogin
 * exchanges it with the shop server. On success it stores the session, follows the redirect, posts
 * bus events and sends message 273 to LoginResultHandler, which calls notifySuccess or
 * notifyFailure. The static fields loginCallback, loadingDialog, operatorType and loginResult tie
 * the static and instance paths together, and startLogin must run first because it sets context
 * and activity.
 */
package com.evdania.ddshop.fastloginmoduld;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Styles;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import login.LoginHelper;
import quicklogin.PrefsUtils;
import quicklogin.QuickLoginConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class FastLoginModule {
    /**
     * Created lazily by getInstance; the public constructor can still make separate instances that
     * share all static fields.
     */
    private static FastLoginModule instance;
    public String tag = "FastLoginModule";
    /**
     * Set from getNetworkType in configAuthPage. Only "1", "2" and "3" pick carrier texts and an
     * operator label; any other value, including "0" after a failed lookup, keeps the generic
     * texts and sends no operator. It is static so the static notifySuccess can read it.
     */
    private static String operatorType = "0";
    private String token;
    private String sdkVersion = null;
    private GenAuthThemeConfig.Builder themeConfigBuilder;
    private Context context;
    /**
     * At most one loading dialog is tracked, because showLoadingDialog dismisses the previous one
     * before creating another; static so the static notify methods can close it.
     */
    public static Dialog loadingDialog;
    private GenTokenListener tokenListener;
    private GenAuthnHelper authnHelper;
    /**
     * A LoginResultHandler that handles message 273; created with no Looper argument, so it runs
     * on the thread that constructs the module.
     */
    public Handler handler;
    private Activity activity;
    private String mobileContractUrl = "https://wap.cmpassport.com/resources/html/contract.html";
    private String unicomContractUrl = "https://msv6.wosms.cn/html/oauth/protocol2.html";
    private String telecomContractUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
    /**
     * JSON of the latest SDK token result plus the elapsed phoneTimes, written only while
     * timingEnabled is true and read later by LoginResultHandler.
     */
    public static String loginResult;
    private LoginHelper loginHelper;
    /**
     * Reset to true by each initAuthListener and set false after a successful server login, so
     * later token callbacks no longer overwrite loginResult.
     */
    private boolean timingEnabled = true;
    private String[] carrierNames = new String[]{"未知", "移动", "联通", "电信"};
    private String[] networkTypeNames = new String[]{"未知", "数据流量", "纯WiFi", "流量+WiFi"};
    private String redirectUrl;
    /**
     * The notify methods null this after one call, so each startLogin yields at most one report.
     */
    private static LoginCallback loginCallback;


    public FastLoginModule() {
        handler = new LoginResultHandler();
    }

    public static FastLoginModule getInstance() {
        if (instance == null) {
            instance = new FastLoginModule();
        }
        return instance;
    }

    /**
     * Every key is read with getString, so one missing key throws JSONException and aborts with
     * errorCode "2" before the SDK is touched. The agreement URLs get "&show_header=no" appended,
     * so "x?id=5" becomes "x?id=5&show_header=no".
     */
    public void startLogin(Context mContext, Activity mActivity, JSONObject initParams, LoginCallback callback) {
        context = mContext;
        activity = mActivity;
        loginCallback = callback;
        try {
            QuickLoginConfig.appId = initParams.getString("appid");
            QuickLoginConfig.appKey = initParams.getString("appKey");
            QuickLoginConfig.userAgreementUrl = initParams.getString("yonghuxiyi") + "&show_header=no";
            QuickLoginConfig.privacyPolicyUrl = initParams.getString("yinsizhengce") + "&show_header=no";
            QuickLoginConfig.logoUrl = initParams.getString("logo_icon");
            redirectUrl = initParams.getString("redirect");
        } catch (JSONException e) {
            notifyFailure("2", "参数传递错误");
            dismissLoadingDialog();
            e.printStackTrace();
            return;
        }
        // Order matters: configAuthPage creates authnHelper and themeConfigBuilder, which
        // applyThemeAndAuth (called from initAuthListener) dereferences.
        configAuthPage();
        initAuthListener();
    }

    private void configAuthPage() {
        // The dialog stays up until a notify call, the login-click callback or the 5 s timer
        // closes it.
        showLoadingDialog(context);
        Log.e(tag, System.currentTimeMillis() + " ");
        System.out.print(System.currentTimeMillis());
        GenAuthnHelper.setDebugMode(true);
        this.authnHelper = GenAuthnHelper.getInstance(context.getApplicationContext());
        try {
            JSONObject result = authnHelper.getNetworkType(context);
            // optString yields "" when the key is absent, which also falls through to the generic
            // texts below.
            operatorType = result.optString("operatortype");
        } catch (Exception e) {
            e.printStackTrace();
            operatorType = "0";
        }

        String privacyText = "为了保障您的个人隐私权益，请在登录前仔细阅读《用户协议》以及《隐私政策》";
        String welcomeText = "";
        String url = "";
        // Example: "2" sets url to unicomContractUrl and a matching privacy and welcome text. An
        // unmatched code leaves url and welcomeText empty, so the welcome view keeps its layout
        // text.
        switch (operatorType) {
            case "1":
                url = mobileContractUrl;
                privacyText = "为了保障您的个人隐私权益，请在登录前仔细阅读《中国移动认证服务协议》和《用户协议》以及《隐私政策》";
                welcomeText = "中国移动提供认证服务";
                break;
            case "2":
                url = unicomContractUrl;
                privacyText = "为了保障您的个人隐私权益，请在登录前仔细阅读《中国联通服务条款和隐私政策》和《用户协议》以及《隐私政策》";
                welcomeText = "中国联通提供认证服务";
                break;
            case "3":
                url = telecomContractUrl;
                privacyText = "为了保障您的个人隐私权益，请在登录前仔细阅读《中国电信服务条款和隐私政策》和《用户协议》以及《隐私政策》";
                welcomeText = "中国电信提供认证服务";
                break;
        }
        authnHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String code, JSONObject jsonObject) {
                if (code.equals("200087")) {
                    // 授权页拉起成功
                    Log.d("initSDK", "page in---------------");
                }
            }
        });
        // Serves only as the parent whose layout params inflate uses; the view is not attached
        // (attachToRoot false).
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // Final copies so the anonymous GenAuthLoginListener below can capture them.
        final String dialogText = privacyText;
        final String dialogUrl = url;
        themeConfigBuilder = new GenAuthThemeConfig.Builder()
                .setWebDomStorage(true)
                .setStatusBar(Color.WHITE, true)
                .setAuthContentView(activity.getLayoutInflater().inflate(LayoutRes.empty_layout, layout, false))
                .setClauseLayoutResID(LayoutRes.title_layout, "back_iv")
                .setNavTextSize(16)
                .setNavTextColor(0xFF333333)
                .setNumberSize(24, true)
                .setNumberColor(0xFF333333)
                .setNumFieldOffsetY(210)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText("本机号码一键登录", Color.WHITE, 16, false)
                .setLogBtnOffsetY(470)
                .setLogBtn(Color.WHITE, 44)
                .setLogBtnMargin(20, 20)
                .setGenBackPressedListener(new GenBackPressedListener() {
                    @Override
                    public void onBackPressed() {
                        // System back on the auth page reports errorCode "4" (user cancelled
                        // authorization).
                        notifyFailure("4", "用户取消授权");
                    }
                })
                .setLogBtnClickListener(new GenLoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        // This SDK-supplied context is used for the loading dialog, not the
                        // module's own context.
                        showLoadingDialog(context);
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                        Log.i("开始动画", "结束2");
                        dismissLoadingDialog();
                    }
                })
                .setGenAuthLoginListener(new GenAuthLoginListener() {
                    @Override
                    public void onAuthLoginListener(Context context, AuthLoginCallBack authLoginCallBack) {
                        // The login goes ahead only when the user taps 同意 (agree), which passes
                        // true to authLoginCallBack. The 不同意 (disagree) listener is empty, so
                        // nothing is sent back to the SDK from that button.
                        new MessageDialog(context)
                                .build()
                                .setCancelable(false)
                                .setLinkMessage(dialogText,
                                        dialogUrl,
                                        PreferencesManger.getValue("userAgreeUrl", String.class).toString(),
                                        PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                                .setNegativeListener("不同意", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setPositiveListener("同意", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        authLoginCallBack.onAuthLoginCallBack(true);
                                    }
                                }).show();

                    }
                })
                .setCheckTipText("请认真阅读、理解并同意相关协议")
                .setCheckedImgPath("umcsdk_icon_selected_login")
                .setUncheckedImgPath("umcsdk_icon_un_selected_login")
                .setCheckBoxImgPath("umcsdk_icon_selected_login", "umcsdk_icon_un_selected_login", 16, 16)
                .setPrivacyState(false)//协议框勾选
                .setPrivacyAlignment("为了保障您的个人隐私权益，请在登录前仔细阅读$$运营商条款$$和用户协议以及隐私政策",
                        "用户协议", QuickLoginConfig.userAgreementUrl,
                        "隐私政策", QuickLoginConfig.privacyPolicyUrl,
                        null, null, null, null)
                .setPrivacyText(11, 0xff333333, 0xff0062ea, true, false)//用户协议文字颜色
                .setClauseColor(0xff333333, 0xff0062ea)//运营商协议文字颜色

                .setPrivacyMargin(20, 20)
                .setPrivacyOffsetY(410)
        ;
        // Applying the config here makes getAuthThemeConfig().getContentView() return the inflated
        // empty_layout; applyThemeAndAuth applies it again later with window settings added.
        authnHelper.setAuthThemeConfig(themeConfigBuilder.build());
        Log.e(tag, System.currentTimeMillis() + " ");
        // Only assigned in this class.
        sdkVersion = "quick_login_android_5.9.6";
        View contentView = authnHelper.getAuthThemeConfig().getContentView();
        // empty_layout must contain welcome_tv, back_iv, iv_logo and other_method_tv, or
        // findViewById returns null and the calls below throw.
        TextView welcome_tv = contentView.findViewById(IdRes.welcome_tv);
        if (!TextUtils.isEmpty(welcomeText)) {
            welcome_tv.setText(welcomeText);
        }
        contentView.findViewById(IdRes.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the SDK page before reporting, so the caller's screen is in front when
                // the callback runs.
                authnHelper.quitAuthActivity();
                notifyFailure("4", "用户取消授权");
            }
        });
        ImageView iv_logo = contentView.findViewById(IdRes.iv_logo);
        GlideEngine.loadImageWithPlaceHolder(context, QuickLoginConfig.logoUrl, iv_logo, DrawableRes.icon_login1, 47);
        contentView.findViewById(IdRes.other_method_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authnHelper.quitAuthActivity();
                // errorCode "3" tells the caller the user chose another login method.
                notifyFailure("3", "使用其他方式");
            }
        });
    }

    private void initAuthListener() {
        timingEnabled = true;
        loginHelper = new LoginHelper(context);
        tokenListener = new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject jsonObject) {
                // A null result is ignored: no callback is made and the loading dialog waits for
                // its 5 s timer.
                if (jsonObject != null) {
                    try {
                        Log.e(tag, "SDKRequestCode" + requestCode);
                        if (isTimingEnabled()) {
                            long startTime = PrefsUtils.getLong(activity.getApplication(), "phoneTimes");
                            long endTime = System.currentTimeMillis();
                            // Elapsed time since requestLoginAuth stored phoneTimes; e.g. stored
                            // 1000 and now 2350 gives "1350ms".
                            long taskTime = endTime - startTime;
                            jsonObject.put("phoneTimes", taskTime + "ms");
                            loginResult = jsonObject.toString();
                        }
                        if (jsonObject.has("token")) {
                            token = jsonObject.optString("token");
                            Map<String, Object> mapParams = new HashMap<>(2);
                            mapParams.put("token", token);
                            // The server exchange reports back through its own success path, which
                            // later sends message 273.
                            requestTokenLogin(context, token);
                        } else {
                            // Without a token, the handler reads loginResult right away and
                            // normally reports failure "2".
                            handler.sendEmptyMessage(273);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        notifyFailure("2", "授权失败");
                    }
                }
            }
        };

        applyThemeAndAuth();
    }

    private void showLoadingDialog(final Context context) {
        // Closes and forgets any earlier dialog so only one is tracked.
        dismissLoadingDialog();
        // Auto-dismiss after 5000 ms; it closes whichever dialog is current at that moment, not
        // necessarily this one. new Handler() needs a Looper on the calling thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismissLoadingDialog();
            }
        }, 1000*5);

        Log.i("开始动画", "开始1");
        loadingDialog = new AlertDialog.Builder(context, Styles.dialogNoBackgroung).create();
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Any key's ACTION_UP dismisses the dialog and clears the static field; returning
                // true for back consumes it, and other keys pass on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dialogInterface.dismiss();
                    setLoadingDialog(null);
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });
        loadingDialog.show();

        // Called after show(), because AlertDialog installs its own content during show and this
        // replaces it.
        loadingDialog.setContentView(LayoutInflater.from(context).inflate(LayoutRes.loading_alert, null));
    }

    public static void dismissLoadingDialog() {
        Log.i("开始动画", "结束");
        // Exceptions from dismiss are swallowed, and finally always nulls the field, even when
        // nothing was showing.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            loadingDialog = null;
        }
    }


    private void applyThemeAndAuth() {
        // Adds window mode (0, 0) and theme -1 to the same builder, then rebuilds so loginAuth
        // uses the final config.
        themeConfigBuilder.setAuthPageWindowMode(0, 0).setThemeId(-1);
        authnHelper.setAuthThemeConfig(themeConfigBuilder.build());
        requestLoginAuth();
    }

    private void requestLoginAuth() {
        // Resets getPrePhoneTimes and stamps phoneTimes, which the token listener subtracts to
        // compute duration.
        PrefsUtils.putLong(activity.getApplication(), "getPrePhoneTimes", 0L);
        PrefsUtils.putLong(activity.getApplication(), "phoneTimes", System.currentTimeMillis());
        authnHelper.loginAuth(QuickLoginConfig.appId, QuickLoginConfig.appKey, tokenListener, (3333));
    }

    private void requestTokenLogin(Context context, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_type", "android");
        params.put("token", token);
        //1移动2联通3电信
        switch (operatorType) {
            case "1":
                params.put("operator", "中国移动");
                break;
            case "2":
                params.put("operator", "中国联通");
                break;
            case "3":
                params.put("operator", "中国电信");
                break;
        }
        // onError and onFinish only delegate to DialogCallback, so a failed request does not call
        // loginCallback from this class.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/tokenLogin",
                context,
                params,
                new DialogCallback<ResponseBean<RegisterBean>>(context) {
                    @Override
                    public void onError(Response<ResponseBean<RegisterBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                        TLog.i("登录返回信息：" + response.body().getData().toString());
                        // Saves the server's session token and the account id before any redirect
                        // runs.
                        PreferencesManger.saveToken(response.body().getData().getToken());
                        com.evdania.ddshop.util.CommonUtils.saveAccountToDB("", response.body().getData().getId());
                        if (!TextUtils.isEmpty(getRedirectUrl())) {
                            // Example: a redirect containing "/login?lgToken=" is handled as a
                            // scan login marked "SCANED", with empty result handlers. Any other
                            // non-empty redirect is opened through NavigateUtils.
                            if (getRedirectUrl().contains("/login?lgToken=")) {
                                GlobalRequest.scanToLogin(context, getRedirectUrl(), "SCANED", new CallbackUtils.NormalCallback() {
                                    @Override
                                    public void onSuccess(int action, String msg) {

                                    }

                                    @Override
                                    public void onFailed(int action, String msg) {

                                    }
                                });
                            } else {
                                NavigateUtils.navigate(context, getRedirectUrl());
                            }
                        }
                        VolcanoUtils.clearVolcanoUniqueId();
                        // Registration posts on bus keys "10000" and "705" with "register"; any
                        // other action posts on "10003" and an empty string on "705".
                        if ("register".equals(response.body().getData().getAction())) {
                            LiveEventBus.get(String.valueOf(10000)).post("手机号");
                            LiveEventBus.get("705").post("register");
                        } else {
                            LiveEventBus.get(String.valueOf(10003)).post("手机号登录");
                            LiveEventBus.get("705").post("");
                        }
                        authnHelper.quitAuthActivity();
                        // After 200 ms the handler reads loginResult, set by the token listener,
                        // and reports success only if its resultCode is 103000.
                        handler.sendEmptyMessageDelayed(273, 200);
                        // Stops later token callbacks from overwriting the loginResult the delayed
                        // message will read.
                        setTimingEnabled(false);
                    }
                })

        ;

    }

    /**
     * 通知失败
     */
    public static void notifyFailure(String errorCode, String msg) {
        // LoginCallback has only onSuccess, so failures also arrive there, told apart by errorCode
        // and an empty token. The callback is nulled afterwards, so any later report is dropped;
        // with no callback this only closes the dialog.
        dismissLoadingDialog();
        if (null != loginCallback) {
            JSONObject params = new JSONObject();
            try {
                params.put("errorCode", errorCode);
                params.put("msg", msg);
                params.put("token", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loginCallback.onSuccess(params);
            loginCallback = null;
        }
    }

    /**
     * 通知成功
     */
    public static void notifySuccess(String errorCode, String msg, String token) {
        // The operatorType label is added only for a non-empty token and a known carrier; e.g.
        // token "t" with operatorType "3" adds the third carrier's label.
        dismissLoadingDialog();
        if (null != loginCallback) {
            JSONObject params = new JSONObject();
            try {
                params.put("errorCode", errorCode);
                params.put("msg", msg);
                params.put("token", token);
                if (!TextUtils.isEmpty(token)) {
                    switch (operatorType) {
                        case "1":
                            params.put("operatorType", "中国移动");
                            break;
                        case "2":
                            params.put("operatorType", "中国联通");
                            break;
                        case "3":
                            params.put("operatorType", "中国电信");
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loginCallback.onSuccess(params);
            loginCallback = null;
        }

    }

    private boolean isTimingEnabled() {
        return timingEnabled;
    }

    private void setTimingEnabled(boolean timingEnabled) {
        this.timingEnabled = timingEnabled;
    }

    /**
     * Static nested class, so it keeps no module reference and works only through static fields.
     */
    private static class LoginResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A 273 that arrives after the callback was used up, for example after a cancel,
            // reports nothing.
            if (null != getLoginCallback() && msg.what == 273) {
                String result = loginResult;
                if (TextUtils.isEmpty(result)) {
                    notifyFailure("2", "授权失败");
                } else {
                    try {
                        JSONObject loginInfoObject = new JSONObject(result);
                        // Example: {"resultCode":"103000","token":"t"} gives notifySuccess("1",
                        // ..., "t"). Any other code gives failure "2", and a missing key throws
                        // JSONException, whose message is appended.
                        if (loginInfoObject.getString("resultCode").equals("103000")) {
                            String token = loginInfoObject.getString("token");
                            notifySuccess("1", "token获取成功", token);
                        } else {
                            notifyFailure("2", "授权失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        notifyFailure("2", "授权失败" + e.getMessage());
                    }
                }
            }
        }
    }


    public static LoginCallback getLoginCallback() {
        return loginCallback;
    }

    /**
     * Lets the key listener clear the static field after dismissing the dialog itself.
     */
    public static void setLoadingDialog(Dialog loadingDialogs) {
        loadingDialog = loadingDialogs;
    }

    /**
     * Value read from "redirect" in startLogin; requestTokenLogin acts on it only when non-empty.
     */
    public String getRedirectUrl() {
        return redirectUrl;
    }
}
