/*
 * Hosts an AgentWeb-managed WebView that shows either an HTML fragment or a URL supplied through
 * intent extras, and adds native hooks around the page. Pages call back through the injected
 * JsBridge, whose openPage messages are routed by path to sharing, status bar colour, dialling,
 * WeChat mini programs, picture cropping or NavigateUtils. The activity answers by loading
 * javascript: URLs such as window.wxPayResult or window.appShareSuccess. ChromeClient turns the
 * page's file, location and media-device requests into permission dialogs, parking the
 * file-chooser callback in uploadCallback until the photo dialog or the system chooser returns.
 * Fields such as dataUrl, currentUrl, articleInfo and the share thumbnail are shared by the
 * lifecycle callbacks, the bridge, LiveEventBus observers and a background thumbnail thread.
 */
package com.evdania.ddshop.view.activity;

import analytics.VolcanoAnalytics;

import qrcode.QrCodeEncoder;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Styles;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.promote.PromoteUcenterBean;
import com.evdania.ddshop.databinding.ActivityWebBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.List;

/**
 * Reads its page from the "title", "data", "type" and "showBackBtn" extras that startWithOptions
 * writes. It relies on the base class for binding, swipeBackHelper, setStatusBarColor and the
 * onPostCreate, initView and initData hooks. Most fields are public and mutable, and they are
 * shared between the lifecycle methods, the inner JsBridge and ChromeClient, and the share dialog
 * handlers.
 */
public class WebShopActivity extends BaseBindingActivity {
    /**
     * title starts as the extra and is later replaced by the page's own title in
     * ChromeClient.onReceivedTitle. dataUrl is either the address to load or the HTML fragment,
     * depending on pageType, and is blanked to an empty string rather than left null.
     */
    public String title, dataUrl;
    /**
     * Read from the "type" extra with 1 as the default, so an intent without that extra is treated
     * as HTML content and wrapped by buildHtml.
     */
    public int pageType = 1;//类型 1加载html内容，其他加载网址

    /**
     * 是否显示返回键
     */
    public boolean showBackButton = false;

    /**
     * Shortcut for startWithOptions without forcing the back button, so the title bar then shows
     * only when a title is given or the address needs it.
     */
    public static void start2(Context context, String title, String url, int type) {
        startWithOptions(context, title, url, type, false);
    }

    /**
     * Builds the launch intent. It records an analytics page view when url equals the stored
     * user-agreement or privacy-policy address, replaces the title for the customer-service host,
     * and tags the address with the app-entry and login flags. url must not be null, since
     * url.equals and url.contains are called on it first.
     */
    public static void startWithOptions(Context context, String title, String url, int type, boolean showBackButton) {
        if (url.equals(PreferencesManger.getValue("userAgreeUrl", String.class).toString())) {
            VolcanoUtils.browsePageRecordsEvent(url, "用户协议");
        } else if (url.equals(PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())) {
            VolcanoUtils.browsePageRecordsEvent(url, "隐私政策");
        }
        // Customer-service pages always get this fixed title, whatever the caller passed; initData
        // and onNewIntent also force the title bar visible for the same host.
        if (url.contains("live800.com")) {
            title = "在线客服";
        }
        Intent intent = new Intent(context, WebShopActivity.class);
        intent.putExtra("title", title);
        // Chooses ? or & depending on whether a query already exists. A logged-in caller opening
        // page?a=1 gets page?a=1&is_app_enter=1&appNoLogin=0, and a logged-out caller opening page
        // gets page?is_app_enter=1&appNoLogin=1. The logged-out form is exactly what onResume
        // searches for when it reloads the page after the user has logged in.
        String url1 = PreferencesManger.isLogin() ? url + (url.contains("?") ? "&" : "?") + "is_app_enter=1&appNoLogin=0" : url + (url.contains("?") ? "&" : "?") + "is_app_enter=1&appNoLogin=1";
        intent.putExtra("data", url1);
        TLog.i("要打开的网址", url1);
        intent.putExtra("type", type);
        intent.putExtra("showBackBtn", showBackButton);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called with a non-activity
        // context, so callers may pass an application context here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 当前打开的网址
     */
    public String currentUrl = "";
    /**
     * Typed view of the base class binding, assigned in initData. Views such as tvTitle and
     * titleBar are reached through it from the chrome client and the web client as well.
     */
    public ActivityWebBinding binding;
    /**
     * Created once in initData and then used everywhere to load addresses and run javascript:
     * calls into the page, so anything that touches it must run after initData.
     */
    public AgentWeb agentWeb;

    public ValueCallback uploadMessage;
    /**
     * Pending WebView file-chooser callback, stored by ChromeClient.onShowFileChooser. Each path
     * that answers it, with Uris or with null on cancel or refusal, calls onReceiveValue and then
     * clears the field so a stale callback is not reused.
     */
    public ValueCallback uploadCallback;
    /**
     * Passed as the request code to Tencent.onActivityResultData and checked again in
     * handleUploadResult; the activity result launcher itself does not use request codes.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 10000;
    /**
     * Registered in onPostCreate; every result it delivers, including the picks started by
     * openFileChooser, arrives in handleChooserResult.
     */
    public ActivityResultLauncher<Intent> chooserLauncher;
    public long lastBackTime;
    /**
     * Starts true, so the first onResume returns early. onPause clears it, and the next onResume
     * runs the logged-in reload check once before setting it again; handleIntent also sets it to
     * true.
     */
    public boolean resumed = true;
    /**
     * Set by handleBack and cleared after every finished page load, so onPageFinished can tell
     * whether an about:blank page was reached through a back step.
     */
    public boolean backPending;
    public boolean loginPending;
    //是否允许返回
    public boolean canGoBack = true;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_web;
    }

    @Override
    public void onPostCreate() {
        // AndroidX requires launchers to be registered before the activity reaches the STARTED
        // state, and registering later throws. This call must therefore stay in an early hook and
        // not move into a click path.
        chooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onChooserResult);
    }

    /**
     * Returns true in every case, so the back key is always consumed here. When canGoBack is false
     * nothing happens; otherwise handleBack chooses between a script back, WebView history and
     * finishing.
     */
    @Override
    public boolean isBackBlocked() {
        if (!canGoBack) return true;
        handleBack();
        return true;
    }

    /**
     * Handles a deep-link data Uri by taking everything after "appLoadWebpage?url=" and handing it
     * to NavigateUtils.navigate. For example, …appLoadWebpage?url=P&download=1 is first cut at
     * "&download=" to give …appLoadWebpage?url=P, then split on the marker, and P is navigated.
     * Without "&download=" the whole tail after the marker is used, and intents without data only
     * reset resumed.
     */
    private void handleIntent(Intent intent) {
        resumed = true;
        Uri data = intent.getData();
        if (data != null) {
            data.getHost();
            TLog.i("示例应用收到跳转请求，goods_id=" + data.getQueryParameter("goods_id"));
            String uriString = data.toString();
            // Anything after the first "&download=" is dropped before the target is extracted, so
            // download parameters never reach NavigateUtils.
            if (uriString.contains("&download=")) {
                String[] parts = uriString.split("&download=");
                if (parts.length > 0) {
                    String target = parts[0];
                    if (target.contains("appLoadWebpage?url=")) {
                        String[] urlParts = target.split("appLoadWebpage\\?url=");
                        if (urlParts.length > 0) {
                            // Navigation errors are printed and swallowed, so a bad deep link
                            // leaves this activity open with its normal page.
                            try {
                                NavigateUtils.navigate(this, urlParts[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (uriString.contains("appLoadWebpage?url=")) {
                String[] urlParts = uriString.split("appLoadWebpage\\?url=");
                if (urlParts.length > 0) {
                    try {
                        NavigateUtils.navigate(this, urlParts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Answers the file-chooser request held in uploadCallback. chooseOrTake true opens the app's
     * own photo dialog. Otherwise the media permission is checked against the target SDK
     * (READ_MEDIA_IMAGES from 33, READ_EXTERNAL_STORAGE below); the system chooser opens when it
     * is held, and an explanation dialog comes first when it is not.
     */
    private void chooseImageWithPermission(boolean chooseOrTake) {
        if (chooseOrTake) {
            H5TakePhotoAndSaveDialog.show(WebShopActivity.this, new H5TakePhotoAndSaveDialog.ResultCallback() {
                @Override
                public void onResult(List<LocalMedia> selectList) {
                    // Each selected item's real path becomes a Uri. The array goes to the page in
                    // one call, and the callback is then cleared so a second result cannot reach
                    // it.
                    if (selectList.size() > 0) {
                        if (uploadCallback == null) return;
                        Uri[] results = new Uri[selectList.size()];
                        for (int i = 0; i < selectList.size(); i++) {
                            results[i] = CommonUtils.filePathToUri(WebShopActivity.this, selectList.get(i).getRealPath());
                        }
                        uploadCallback.onReceiveValue(results);
                        uploadCallback = null;
                    }
                }

                @Override
                public void onCancel() {
                    try {
                        // Cancelling the dialog answers the page with null so its file input is
                        // released; the try keeps an exception here from escaping the dialog
                        // callback.
                        uploadCallback.onReceiveValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(String uploadResult) {
                    // uploadResult is inserted unquoted into the script, so it must already be a
                    // valid JavaScript expression, such as a JSON object, for
                    // window.appPictureCropper to receive it.
                    agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.appPictureCropper(%s)", uploadResult));
                }
            }, 0, 0, "", "0", false, getSupportFragmentManager());
        } else if (!XXPermissions.isGranted(WebShopActivity.this, CommonUtils.getTargetSdkVersion(WebShopActivity.this) >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            //查看上次是否被拒绝了
            boolean rejectOldOStorage = (boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false);
            // Refusal flags are stored under the permission names themselves, the same keys that
            // the grant path below resets to false.
            boolean rejectOldTStorage = (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
            // Picks the flag that matches the permission checked above, so an app targeting 33 or
            // higher only looks at the media-images record.
            boolean statusRejectStorage = CommonUtils.getTargetSdkVersion(WebShopActivity.this) >= 33 ? rejectOldTStorage : rejectOldOStorage;
            if (statusRejectStorage) {
                // After an earlier refusal this dialog offers the settings screen instead of
                // asking again. Both buttons answer the page with null first, so after returning
                // from settings the user has to pick the file again.
                new MessageDialog(WebShopActivity.this).build().setTitle(String.format("允许“%s”访问相册权限？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("为您实现相册中图片、视频的取用与上传功能。").setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadCallback.onReceiveValue(null);
                    }
                }).setPositiveListener("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadCallback.onReceiveValue(null);
                        PermissionUtil.gotoPermissionSettings(WebShopActivity.this);
                    }
                }).show();
            } else {
                new MessageDialog(WebShopActivity.this).build().setTitle(String.format("允许“%s”访问相册权限？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("为您实现相册中图片、视频的取用与上传功能。").setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadCallback.onReceiveValue(null);
                    }
                }).setPositiveListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Camera is requested together with the storage or media permission, so
                        // the later chooser can also offer capture.
                        XXPermissions.with(WebShopActivity.this).permission(CommonUtils.getTargetSdkVersion(WebShopActivity.this) >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The chooser opens only when every requested permission was
                                // granted; a partial grant records the denied ones instead.
                                if (all) {
                                    openFileChooser();
                                    // Resets only the records for this SDK level: the media-images
                                    // flag at 33 and above, and the camera and external-storage
                                    // flags below it.
                                    if (CommonUtils.getTargetSdkVersion(WebShopActivity.this) >= 33) {
                                        //清空拒绝了相册权限的记录
                                        PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                                    } else {
                                        //清空拒绝了相机,相册权限的记录
                                        PreferencesManger.saveValue("android.permission.CAMERA", false);
                                        PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                                    }
                                } else {
                                    List<String> denied = XXPermissions.getDenied(WebShopActivity.this, permissions);
                                    CommonUtils.saveRejectPermissionMsg(denied);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A refusal answers the page with null and stores which
                                // permissions were denied, so the next attempt goes to the
                                // settings dialog branch.
                                uploadCallback.onReceiveValue(null);
                                List<String> denied = XXPermissions.getDenied(WebShopActivity.this, permissions);
                                CommonUtils.saveRejectPermissionMsg(denied);
                            }
                        });
                    }
                }).show();
            }
        } else {
            openFileChooser();
        }
    }

    /**
     * The WebView is torn down through AgentWeb's lifecycle before super.onDestroy. The chat flag
     * is stored as the string "false", not as a boolean.
     */
    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        //标识离开聊天界面
        PreferencesManger.saveValue("enter_chat_activity", "false");
        super.onDestroy();
    }

    /**
     * Reuses the running activity for a new page. The cache is cleared, the extras are read again
     * with the same defaults as initData, and the page loads 100 ms later. The title bar is only
     * ever made visible here, never hidden, so it stays shown if the previous page showed it.
     * showBackButton and canGoBack keep their earlier values because they are not read again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        agentWeb.clearWebCache();
        title = intent.getStringExtra("title");
        dataUrl = intent.getStringExtra("data");
        pageType = intent.getIntExtra("type", 1);//类型 1加载html内容，其他加载网址
        if (CommonUtils.isBlank(title)) {
            title = "";
        } else {
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.isBlank(dataUrl)) {
            dataUrl = "";
        }
        binding.tvTitle.setText(title);
        if (dataUrl.contains("live800.com")) {
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title) || showBackButton) {
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        // The Handler is created on the thread that runs onNewIntent, the main thread, so the
        // delayed load also runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageType == 1) {
                    agentWeb.getUrlLoader().loadDataWithBaseURL(null, buildHtml(dataUrl), "text/html", "utf-8", null);
                } else {
                    agentWeb.getUrlLoader().loadUrl(dataUrl);
                }
            }
        }, 100);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the page as left, so the next onResume runs its login check.
        resumed = false;
    }

    /**
     * After a pause, reloads the page with the logged-in flag when the user is now logged in and
     * the address still carries the logged-out marker. For example,
     * page?a=1&is_app_enter=1&appNoLogin=1 loses both tagged pairs to become page?a=1, and is
     * reloaded as page?a=1&is_app_enter=1&appNoLogin=0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            return;
        }
        resumed = true;
        if (PreferencesManger.isLogin()) {
            if (!TextUtils.isEmpty(dataUrl) && (dataUrl.contains("is_app_enter=1&appNoLogin=1"))) {
                dataUrl = dataUrl.replace("&is_app_enter=1", "");
                dataUrl = dataUrl.replace("&is_app_enter=0", "");
                dataUrl = dataUrl.replace("&appNoLogin=1", "");
                dataUrl = dataUrl.replace("&appNoLogin=0", "");
                dataUrl = dataUrl + "&is_app_enter=1&appNoLogin=0";
                agentWeb.getUrlLoader().loadUrl(dataUrl);
            }
        }
    }

    /**
     * The subscriptions use this activity as lifecycle owner, so LiveEventBus stops delivering to
     * them once it is destroyed. Login events only set loginPending; the payment events are
     * forwarded to the page through window.wxPayResult.
     */
    @Override
    public void initView() {
        //接收登录事件
        LiveEventBus.get("schema_to_login", String.class).observe(this, this::onSchemaLogin);
        //微信支付成功回调
        LiveEventBus.get("714", String.class).observe(this, this::onWxPaySuccess);
        //微信支付取消或者失败
        LiveEventBus.get("715", String.class).observe(this, this::onWxPayFailure);
    }

    /**
     * Created in initData only once the stored "need_show_privacy_policy_dialog" flag is false.
     * While that flag is true, which is its default, this field and qqListener stay null.
     */
    public Tencent tencent;
    /**
     * A listener whose callbacks are all empty; it is still passed to shareToQQ and
     * onActivityResultData, which each take one.
     */
    public IUiListener qqListener;

    /**
     * Sets the page up in a fixed order: offline warning, deep-link handling, the QQ SDK, reading
     * the extras, the back lock, the title bar, building AgentWeb, the user agent, the first load,
     * and the script bridge. binding must be assigned before the title bar is touched, and
     * agentWeb must exist before its loader is used, so these steps cannot be reordered freely.
     */
    @Override
    public void initData() {
        // When offline, a non-cancelable dialog is shown whose only button finishes the activity;
        // setup still continues underneath it.
        if (!CommonUtils.isNetWorkConnected()) {
            new MessageDialog(WebShopActivity.this).build().setCancelable(false).setTitle("您的网络未连接，请刷新后尝试").setCancelable(false).setPositiveListener("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebShopActivity.this.finish();
                }
            }).show();
        }

        // Deep-link navigation happens before the extras are read, and it does not replace the
        // page loaded from them below.
        handleIntent(getIntent());
        if (!(boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", true)) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            qqListener = new IUiListener() {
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
        // The base class exposes an untyped binding; this cast gives access to this layout's
        // views.
        binding = ((ActivityWebBinding) super.binding);

        title = getIntent().getStringExtra("title");
        dataUrl = getIntent().getStringExtra("data");

        showBackButton = getIntent().getBooleanExtra("showBackBtn", false);

        //带danger_category_id参数的页面不允许直接返回
        if (!TextUtils.isEmpty(dataUrl) && (dataUrl.contains("&danger_category_id=") || dataUrl.contains("%3Dform%26danger_category_id%3D"))) {
            // Matches both a plain query such as …&danger_category_id=7 and a percent-encoded one
            // nested inside another parameter, where %3D is = and %26 is &, so
            // …%3Dform%26danger_category_id%3D… also counts. Such pages lose both the back key and
            // swipe-back.
            canGoBack = false;
        }
        // Swipe-back follows the same rule as the back key, so a locked page cannot be swiped away
        // either.
        swipeBackHelper.setSwipeBackEnable(canGoBack);

        pageType = getIntent().getIntExtra("type", 1);//类型 1加载html内容，其他加载网址
        if (CommonUtils.isBlank(title)) {
            title = "";
        }
        if (CommonUtils.isBlank(dataUrl)) {
            dataUrl = "";
        }
        binding.tvTitle.setText(title);
        if (dataUrl.contains("live800.com")) {
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title) || showBackButton) {
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        // The back icon runs the same handleBack as the back key. The AgentWeb built next sits in
        // llContent and fills it, uses the custom ChromeClient and an inline WebViewClient, and
        // shows custom_error_view on main-frame errors. It uses the DISALLOW policy for opening
        // other pages. go(null) creates it without loading anything, so the first load happens
        // below.
        binding.ivBack.setOnClickListener(this::onBackClick10);
        (agentWeb = AgentWeb.with(this).setAgentWebParent(binding.llContent, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator(-1, 3).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setWebChromeClient(chromeClient).setWebViewClient(new WebViewClient() {
            // Runs after every main-frame load. It records the address for handleBack and
            // showPromoteShareDialog, closes the activity on one hard-coded exit address, and
            // hides the title bar for addresses containing the same marker substring that
            // handleBack checks.
            @Override
            public void onPageFinished(WebView view, String url) {
                currentUrl = url;
                TLog.i("当前打开的网址是：" + url);
                // Reaching this exact address ends the screen instead of showing it; the return
                // skips the rest, so backPending is left as it was.
                if (url.equals("https://e.dlife.cn/wap/mine/showIndex.do#/")) {
                    finish();
                    return;
                }
                if (url.contains("demoshop")) {
                    // The title bar is hidden but never shown again in this callback, so once a
                    // marked page loads the bar stays hidden for later pages in the same activity.
                    binding.titleBar.setVisibility(View.GONE);
                }

                // When a back step lands on about:blank, handleBack runs again. Because currentUrl
                // is now about:blank, it finishes the activity instead of leaving a blank page on
                // screen.
                if (backPending && "about:blank".equals(currentUrl)) {
                    handleBack();
                }
                // Cleared after every load, so a later about:blank reached some other way is not
                // mistaken for a back step.
                backPending = false;
                super.onPageFinished(view, url);
            }
        }).setMainFrameErrorView(LayoutRes.custom_error_view, -1).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).interceptUnkownUrl().createAgentWeb().ready().go(null)).clearWebCache();
        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        // The suffix lets page scripts detect the app shell and its URL scheme from the user
        // agent. It is appended without a separating space.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "ddBrowser_android&schema=demoshopapp://");
        // HTML mode wraps dataUrl with buildHtml and loads it with no base URL. URL mode first
        // hands the WebView to the analytics SDK and then loads the address.
        if (pageType == 1) {
            agentWeb.getUrlLoader().loadDataWithBaseURL(null, buildHtml(dataUrl), "text/html", "utf-8", null);
        } else {
            VolcanoAnalytics.initWebView(agentWeb.getWebCreator().getWebView(), dataUrl);
            agentWeb.getUrlLoader().loadUrl(dataUrl);
        }
        //注入供网页调用的对象
        agentWeb.getJsInterfaceHolder().addJavaObject("ddNative", new JsBridge());
        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    /**
     * Current share payload. Each /share message from the page creates a fresh instance, and the
     * share sheet, thumbnail loader and share buttons all read it. It stays null until the first
     * /share message arrives.
     */
    public ArticleInfoBean articleInfo;

    /**
     * Wraps an HTML fragment with a viewport that allows zooming between 0.5 and 2.0 and a style
     * that caps every image at the screen width with proportional height. The content is appended
     * right after the style element and closed with </body></html>.
     */
    private String buildHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " + "minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style>" + content + "</body></html>";
    }

    public class JsBridge {

        /**
         * Entry point for the page. The own-page check and the whole routing run on the UI thread,
         * because WebView.getUrl must be called there. Messages from pages on any other host are
         * dropped without a reply.
         */
        @JavascriptInterface
        public void openPage(String openUrl) {
            runOnUiThread(() -> {
                if (isOwnPage()) handleWebMessage(openUrl);
            });
        }

        /** Whether the page now shown is on the shop's own H5 host (config h5_url); only those may call the app. */
        private boolean isOwnPage() {
            // The empty-string prefix turns a null page URL into the text "null", whose parsed
            // host is null. A missing page URL, or a configured value without a host, therefore
            // makes the check return false rather than throw. Hosts compare case-insensitively.
            String host = Uri.parse("" + agentWeb.getWebCreator().getWebView().getUrl()).getHost();
            return host != null && host.equalsIgnoreCase(Uri.parse("" + PreferencesManger.getValue("h5url", "")).getHost());
        }

        /**
         * Routes one message by substring, checked in this order: "finish", "/share",
         * "/setStatusBarColor", "/makeACall", "/startWXMiniProgram", "/open_picture_dialog".
         * Messages of two characters or fewer are ignored. A message that matches no branch, or a
         * branch that falls through without returning, goes to NavigateUtils.navigate, and so does
         * any exception thrown while parsing.
         */
        public final void handleWebMessage(String openUrl) {
            TLog.i("网页传给APP的数据" + openUrl);
            if (TextUtils.isEmpty(openUrl) || openUrl.length() <= 2) {
                return;
            }
            try {
                // Only the part before the first ? is the key, so "finish" and "finish?x=1" both
                // close the activity, while "app/finish" does not.
                String[] arrStr = openUrl.split("\\?");
                String key = arrStr[0];
                String value = arrStr.length > 1 ? arrStr[1] : null;
                if (!TextUtils.isEmpty(key) && key.equals("finish")) {
                    WebShopActivity.this.finish();
                    return;
                }
                // Because matching is by substring, "/share" anywhere in the message, even inside
                // a query value, selects this branch ahead of the others.
                if (openUrl.contains("/share")) {
                    articleInfo = new ArticleInfoBean();
                    Uri uriFromSchema = Uri.parse(openUrl);
                    String goodsId = uriFromSchema.getQueryParameter("goodsId");
                    String type = uriFromSchema.getQueryParameter("type");
                    String logo = uriFromSchema.getQueryParameter("logo");
                    // A share without its own logo falls back to the stored shop logo; the "" +
                    // turns a missing setting into text rather than null.
                    if (TextUtils.isEmpty(logo)) {
                        logo = PreferencesManger.getValue("logo_url", "") + "";
                    }
                    String url = "";
                    //取最后一个url=之后的全部内容作为分享地址
                    if (openUrl.contains("url=")) {
                        // Splitting on "url=" keeps the nested address's own query intact, which
                        // getQueryParameter would cut at the first &. For example,
                        // …/share?share_title=T&url=page?a=1&b=2 gives page?a=1&b=2. Any parameter
                        // placed after url= also ends up inside the share address.
                        String s = openUrl.split("url=")[openUrl.split("url=").length - 1];
                        url = s;
                    } else {
                        url = uriFromSchema.getQueryParameter("url");
                    }
                    String share_title = uriFromSchema.getQueryParameter("share_title");
                    String desc = uriFromSchema.getQueryParameter("desc");
                    // Types 1 and 4 fetch their share data from the server behind a loading dialog
                    // and then return. Type 5 builds a mini-program share from JSON in the
                    // message. A type whose required value is missing, or any other type, falls
                    // through to the plain link share below.
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "1":
                                if (!TextUtils.isEmpty(goodsId)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.showLoadingDialog(WebShopActivity.this);
                                        }
                                    });
                                    // The loading dialog shown above is cancelled by the callbacks
                                    // of this request chain, in requestPromoteUcenter or in
                                    // requestGoodsShare.
                                    requestPromoteUcenter(goodsId);
                                    return;
                                }
                                break;
                            case "4":
                                String inquiryId = uriFromSchema.getQueryParameter("inquiry_id");
                                if (!TextUtils.isEmpty(inquiryId)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.showLoadingDialog(WebShopActivity.this);
                                        }
                                    });
                                    requestShareInfo(inquiryId);
                                    return;
                                }
                                break;
                            case "5":
                                // Without the share_wechat_mini_json parameter, a type 5 message
                                // is treated as a plain link share.
                                if (openUrl.contains("share_wechat_mini_json=")) {
                                    ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                                    shareData.setShare_url(url);
                                    shareData.setShare_title(share_title);
                                    shareData.setShare_desc(desc);
                                    shareData.setLogo(logo);
                                    try {
                                        // A missing key or malformed JSON throws before
                                        // setShare_wechat_mini. The catch then attaches shareData
                                        // without a mini-program part, and the sheet falls back to
                                        // an ordinary web-link share.
                                        String configJson = uriFromSchema.getQueryParameter("share_wechat_mini_json");
                                        org.json.JSONObject jsonObject = new org.json.JSONObject(configJson);
                                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO dto = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                                        dto.setUser_name(jsonObject.getString("user_name"));
                                        dto.setWeb_path_url(jsonObject.getString("web_path_url"));
                                        dto.setPath(jsonObject.getString("path"));
                                        dto.setHd_image_data(jsonObject.getString("hd_image_data"));
                                        dto.setWith_share_ticket(jsonObject.getBoolean("with_share_ticket"));
                                        dto.setMini_program_type(jsonObject.getInt("mini_program_type"));
                                        shareData.setShare_wechat_mini(dto);
                                        articleInfo.setShare_data(shareData);
                                    } catch (Exception e) {
                                        articleInfo.setShare_data(shareData);
                                        e.printStackTrace();
                                    }
                                    showShareDialog();
                                    return;
                                }
                                break;
                        }
                    }
                    // A plain share needs a non-empty address. An empty title and description
                    // become empty strings, so neither is passed on as null.
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(share_title)) {
                            share_title = "";
                        }
                        if (TextUtils.isEmpty(desc)) {
                            desc = "";
                        }
                        ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                        shareData.setShare_url(url);
                        shareData.setShare_title(share_title);
                        shareData.setShare_desc(desc);
                        shareData.setLogo(logo);
                        articleInfo.setShare_data(shareData);
                        showShareDialog();
                        return;
                    }
                } else if (openUrl.contains("/setStatusBarColor")) {
                    String color = "";
                    if (openUrl.contains("color=")) {
                        String s[] = openUrl.split("color=");
                        if (s.length == 2) {
                            color = s[1];
                        }
                        if (!CommonUtils.isBlank(color)) {
                            if (color.length() == 7 && color.startsWith("#")) {
                                int statusBarColor = Color.parseColor(color);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setStatusBarColor(WebShopActivity.this, statusBarColor, true);
                                    }
                                });
                            }
                        }
                        // Returns whether or not the colour was usable, so a message containing
                        // color= is not passed on for navigation.
                        return;
                    }
                } else if (openUrl.contains("/makeACall")) {
                    String phoneNumber = "";
                    // The number is everything after "phone_number=", taken as raw text with no
                    // decoding, and the split must yield exactly two parts.
                    if (openUrl.contains("phone_number=")) {
                        String s[] = openUrl.split("phone_number=");
                        if (s.length == 2) {
                            phoneNumber = s[1];
                        }
                        if (!CommonUtils.isBlank(phoneNumber)) {
                            String number = phoneNumber;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.callPhone(WebShopActivity.this, number);
                                }
                            });
                        }
                        return;
                    }
                } else if (openUrl.contains("/startWXMiniProgram")) {
                    String targetPath = "";
                    // targetPath is everything after "targetPath=", so it may itself contain ? and
                    // &, while originalId is read as a normal query parameter; both must be
                    // non-blank. This branch calls CommonUtils directly because openPage already
                    // runs it on the UI thread.
                    if (openUrl.contains("originalId=") && openUrl.contains("targetPath=")) {
                        String s[] = openUrl.split("targetPath=");
                        if (s.length == 2) {
                            targetPath = s[1];
                        }
                        Uri uriFromSchema = Uri.parse(openUrl);
                        String originalId = uriFromSchema.getQueryParameter("originalId");
                        if (!CommonUtils.isBlank(originalId) && !CommonUtils.isBlank(targetPath)) {
                            CommonUtils.startWXMiniProgram(WebShopActivity.this, originalId, targetPath);
                        }
                        return;
                    }
                } else if (openUrl.contains("/open_picture_dialog")) {
                    Uri uriFromSchema = Uri.parse(openUrl);
                    int crop_width = 0;
                    int crop_height = 0;
                    //解析失败时为0
                    try {
                        crop_width = Integer.parseInt(uriFromSchema.getQueryParameter("crop_width"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        crop_height = Integer.parseInt(uriFromSchema.getQueryParameter("crop_height"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String image_url = uriFromSchema.getQueryParameter("image_url");
                    String type = uriFromSchema.getQueryParameter("image_type");
                    H5TakePhotoAndSaveDialog.show(WebShopActivity.this, new H5TakePhotoAndSaveDialog.ResultCallback() {
                        @Override
                        public void onResult(List<LocalMedia> selectList) {
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onSuccess(String uploadResult) {
                            agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.appPictureCropper(%s)", uploadResult));
                        }
                    }, crop_width, crop_height, image_url, type, true, getSupportFragmentManager());
                    return;
                }
                // Fallback for any message that no branch consumed. The catch below repeats it, so
                // a parsing error still reaches NavigateUtils.
                NavigateUtils.navigate(WebShopActivity.this, openUrl);
            } catch (Exception e) {
                NavigateUtils.navigate(WebShopActivity.this, openUrl);
            }
        }
    }

    /**
     * Back behaviour depends on the last finished address. Pages whose address contains the marker
     * substring get window.appBackDDh5 and handle back themselves; about:blank finishes at once;
     * anything else steps back in WebView history and finishes when there is none. backPending is
     * set first so onPageFinished can follow a back step that lands on about:blank.
     */
    private void handleBack() {
        backPending = true;
        if (currentUrl.contains("demoshop")) {
            agentWeb.getUrlLoader().loadUrl("javascript:window.appBackDDh5()");
            lastBackTime = System.currentTimeMillis();
        } else if ("about:blank".equals(currentUrl)) {
            finish();
        } else {
            lastBackTime = System.currentTimeMillis();
            if (!agentWeb.back()) {
                finish();
            }
        }
    }

    /**
     * 收到登录跳转事件时做标记
     */
    private void onSchemaLogin(String schemeUrl) {
        loginPending = true;
    }

    private void onChooserResult(ActivityResult result) {
        handleChooserResult(result);
    }

    //微信支付成功
    private void onWxPaySuccess(String pay) {
        // Reports success to the page by calling window.wxPayResult with a JSON object holding
        // code 200 and a message. fastjson's toString yields an object literal, so the script
        // receives an object rather than a string.
        JSONObject jsonData = new JSONObject();
        jsonData.put("code", 200);
        jsonData.put("message", "支付成功");
        TLog.i("传给H5的信息：", jsonData.toString());
        agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.wxPayResult(%s)", jsonData.toString()));
    }

    //微信支付失败
    private void onWxPayFailure(String pay) {
        // The payload "weixin_buy_record" is replaced by the cancel message. Any other payload is
        // passed through as the failure message and sent with code 400, the same way as success.
        String s = "weixin_buy_record".equals(pay.toString()) ? "支付取消" : pay;

        JSONObject jsonData = new JSONObject();
        jsonData.put("code", 400);
        jsonData.put("message", s);
        TLog.i("传给H5的信息：", jsonData.toString());
        agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.wxPayResult(%s)", jsonData.toString()));
    }

    /**
     * Asks for any openable file of any MIME type through the system chooser. The pick comes back
     * through chooserLauncher to handleChooserResult, which hands it to uploadCallback.
     */
    public final void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        chooserLauncher.launch(Intent.createChooser(i, "Image Chooser"));
    }

    /**
     * Every result is first offered to the QQ SDK with INPUT_FILE_REQUEST_CODE. Then, if a file
     * request is pending, it is answered through uploadCallback with handleUploadResult, or
     * through uploadMessage with a single Uri. uploadCallback takes priority when both are set.
     */
    public void handleChooserResult(ActivityResult result) {
        Tencent.onActivityResultData(INPUT_FILE_REQUEST_CODE, result.getResultCode(), result.getData(), qqListener);
        if (null == uploadMessage && null == uploadCallback) return;
        Uri result1 = dataUrl == null || result.getResultCode() != RESULT_OK ? null : result.getData().getData();
        if (uploadCallback != null) {
            handleUploadResult(INPUT_FILE_REQUEST_CODE, result.getResultCode(), result.getData());
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result1);
            uploadMessage = null;
        }
    }

    /**
     * Builds the Uri array for a pending uploadCallback. The array is null when the user cancelled
     * or no intent came back, holds the ClipData items for a multi-select, and holds the data
     * string as a single Uri otherwise. The callback is answered and cleared in each of these
     * cases.
     */
    private void handleUploadResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == INPUT_FILE_REQUEST_CODE && uploadCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string overrides the ClipData list, so a result carrying both yields one
                // Uri, and only a result with ClipData and no data string keeps several. For
                // example, three picked files with no data string produce a three-element array.
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            }
            uploadCallback.onReceiveValue(results);
            uploadCallback = null;
        }
    }

    /**
     * Created by a field initializer, so it already exists when initData hands it to AgentWeb.
     */
    public WebChromeClient chromeClient = new ChromeClient(this);

    /**
     * As an inner class it reaches the activity's uploadCallback and binding directly, while the
     * activity field serves as the context for dialogs and permission requests. It answers
     * location, media-device and file-chooser requests from the page, and keeps the title bar text
     * in step with the page title.
     */
    public class ChromeClient extends WebChromeClient {
        private final WebShopActivity activity;

        public ChromeClient(WebShopActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        /**
         * With location already granted, the origin is allowed and WebView retains the decision.
         * Otherwise an explanation dialog leads either to system settings, after an earlier
         * refusal, or to a runtime permission request.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            //判断是否已有定位权限
            if (!XXPermissions.isGranted(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                //查看上次是否被拒绝了
                boolean rejectFineLocation = (boolean) PreferencesManger.getValue("android.permission.ACCESS_FINE_LOCATION", false);
                // An earlier refusal of either location permission is enough to send the user to
                // settings instead of asking again.
                boolean rejectCoarseLocation = (boolean) PreferencesManger.getValue("android.permission.ACCESS_COARSE_LOCATION", false);
                if (rejectFineLocation || rejectCoarseLocation) {
                    new MessageDialog(activity).build().setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveListener("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtil.gotoPermissionSettings(activity);
                        }
                    }).show();
                } else {
                    new MessageDialog(activity).build().setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveListener("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //申请定位权限
                            XXPermissions.with(activity).permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Runs on any grant, including a partial one where only coarse
                                    // location was allowed. The origin is allowed and retained,
                                    // and both refusal records are cleared.
                                    callback.invoke(origin, true, true);
                                    PreferencesManger.saveValue("android.permission.ACCESS_COARSE_LOCATION", false);
                                    PreferencesManger.saveValue("android.permission.ACCESS_FINE_LOCATION", false);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    for (String permission : permissions) {
                                        if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                                            PreferencesManger.saveValue("android.permission.ACCESS_COARSE_LOCATION", true);
                                        } else if (permission.equals("android.permission.ACCESS_COARSE_LOCATION")) {
                                            PreferencesManger.saveValue("android.permission.ACCESS_FINE_LOCATION", true);
                                        }
                                    }
                                }
                            });
                        }
                    }).show();
                }
            } else {
                callback.invoke(origin, true, true);
            }

        }

        //网页请求麦克风等资源授权
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Looks for an audio-capture resource. If one is present, the microphone flow decides
            // and returns. Otherwise the page's origin is shown in a generic dialog, and
            // confirming there grants everything requested.
            for (String resource : request.getResources()) {
                if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                    if (XXPermissions.isGranted(activity, "android.permission.RECORD_AUDIO")) {
                        // getResources() passes every resource the page asked for, so a request
                        // for audio and video together is granted as a whole once RECORD_AUDIO is
                        // held.
                        request.grant(request.getResources());
                    } else {
                        boolean rejectAudio = (boolean) PreferencesManger.getValue("android.permission.RECORD_AUDIO", false);
                        // After an earlier refusal, the dialog points to settings, and its cancel
                        // button denies the request.
                        if (rejectAudio) {
                            new MessageDialog(activity).build().setTitle(String.format("允许“%s”使用麦克风权限？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于语音聊天、语音输入等功能").setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    request.deny();
                                }
                            }).setPositiveListener("去设置", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtil.gotoPermissionSettings(activity);
                                }
                            }).show();
                        } else {
                            new MessageDialog(activity).build().setTitle(String.format("允许“%s”使用麦克风权限？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于语音聊天、语音输入等功能").setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    request.deny();
                                }
                            }).setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //申请录音权限
                                    XXPermissions.with(activity).permission("android.permission.RECORD_AUDIO").request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Only a full grant lets the page use the microphone
                                            // and clears the refusal record; anything less denies
                                            // the request.
                                            if (all) {
                                                request.grant(request.getResources());
                                                PreferencesManger.saveValue("android.permission.RECORD_AUDIO", false);
                                            } else {
                                                request.deny();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            request.deny();
                                            // Records the refusal so the next microphone request
                                            // from a page goes to the settings dialog.
                                            PreferencesManger.saveValue("android.permission.RECORD_AUDIO", true);
                                        }
                                    });
                                }
                            }).show();
                        }
                    }
                    return;
                }
            }
            new MessageDialog(activity).build().setTitle(String.format("允许“%s”使用摄像头等设备？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage(String.valueOf(request.getOrigin())).setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request.deny();
                }
            }).setPositiveListener("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request.grant(request.getResources());
                }
            }).show();
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            boolean chooserOrTake = false;
            for (int i = 0; i < acceptTypes.length; i++) {
                if (acceptTypes[i].equals("image/*")) {
                    chooserOrTake = true;
                    break;
                }
            }
            uploadCallback = filePathCallback;
            chooseImageWithPermission(chooserOrTake);
            return true;
        }

        /**
         * Replaces the title from the intent with each page's own title, except when the page
         * reports none or reports about:blank.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            TLog.i("当前打开的网址title是：" + title);
            if (TextUtils.isEmpty(title) || "about:blank".equals(title)) {
                return;
            }

            binding.tvTitle.setText(title);
        }
    }

    /**
     * 分享弹窗
     */
    public BottomSheetDialog shareDialog;

    /**
     * Starts loading the share thumbnail, then shows the bottom sheet. The sheet is inflated and
     * wired once, on first use; later calls only redraw the QR code for the current share address
     * and show the sheet unless it is already visible. The QR image encodes the share address and
     * is skipped when that address is empty.
     */
    private void showShareDialog() {
        loadShareThumbnail();
        if (shareDialog == null) {
            shareDialog = new BottomSheetDialog(this, Styles.dialog_bottom_full);
            View view = LayoutInflater.from(this).inflate(LayoutRes.dialog_share_common_layout, null);
            view.findViewById(IdRes.text_cancel).setOnClickListener(this::onShareDialogClose);
            view.findViewById(IdRes.text_wx).setOnClickListener(this::onShareWeixinClick);
            view.findViewById(IdRes.text_pyq).setOnClickListener(this::onShareMomentsClick);
            view.findViewById(IdRes.text_qq).setOnClickListener(this::onShareQqClick);
            view.findViewById(IdRes.text_copy).setOnClickListener(this::onCopyLinkClick);
            // This replaces the listener set on text_cancel a few lines above, so the cancel
            // button runs onShareCancelClick and tells the page the share was cancelled.
            view.findViewById(IdRes.text_cancel).setOnClickListener(this::onShareCancelClick);
            view.findViewById(IdRes.text_more).setOnClickListener(this::onShareMoreClick);
            if (articleInfo != null && articleInfo.getShare_data() != null) {
                if (!TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                    ((ImageFilterView) view.findViewById(IdRes.iv_share_image_xcode1))
                            .setImageBitmap(QrCodeEncoder.createQrCode(articleInfo.getShare_data().getShare_url()));
                }
            }
            shareDialog.setContentView(view);
            shareDialog.show();
        } else {
            if (articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                ((ImageFilterView) shareDialog.findViewById(IdRes.iv_share_image_xcode1))
                        .setImageBitmap(QrCodeEncoder.createQrCode(articleInfo.getShare_data().getShare_url()));
            }
            if (shareDialog.isShowing()) {
                return;
            } else {
                shareDialog.show();
            }
        }
    }

    /**
     * 分享框大图链接
     */
    public volatile String shareThumbnailUrl;
    /**
     * 分享框大图
     */
    public volatile byte[] shareThumbnail;

    /**
     * Chooses the share image: the mini-program high-resolution image when a mini-program part
     * exists, the logo otherwise. shareThumbnail is cleared before a background thread builds the
     * new one, so a share made before that thread finishes sends no thumbnail rather than the
     * previous share's.
     */
    private void loadShareThumbnail() {
        if (articleInfo != null && articleInfo.getShare_data() != null) {
            ArticleInfoBean.ShareDataBean shareData = articleInfo.getShare_data();
            shareThumbnailUrl = shareData.getShare_wechat_mini() == null
                    ? shareData.getLogo()
                    : shareData.getShare_wechat_mini().getHd_image_data();
            shareThumbnail = null;
            // The address is copied to a local so the thread can later compare its own request
            // with whatever shareThumbnailUrl holds by then.
            String shareUrl = shareThumbnailUrl;
            new Thread(() -> createShareThumbnail(shareUrl)).start();
        }
    }

    /**
     * Runs off the UI thread and keeps its result only while shareThumbnailUrl still names this
     * request. For example, a share with logo A starts loading, then a second share switches the
     * field to B; when A's bytes arrive, TextUtils.equals(A, B) is false and they are dropped. A
     * slow earlier load therefore cannot overwrite a newer one, and two nulls count as equal.
     */
    private void createShareThumbnail(String shareUrl) {
        byte[] shareThumbnail = CommonUtils.createShareThumbnail(getApplicationContext(), shareUrl);
        if (TextUtils.equals(shareUrl, shareThumbnailUrl)) {
            this.shareThumbnail = shareThumbnail;
        }
    }

    /**
     * Sends the current share data as a web link. The flag is passed through unchanged, 0 from the
     * WeChat button and 1 from the moments button, together with whatever thumbnail has loaded so
     * far, possibly none.
     */
    private void shareToWeixin(int flag) {
        //以网页链接形式分享到微信
        CommonUtils.shareWeiUrl(WebShopActivity.this,
                articleInfo.getShare_data().getShare_title(),
                articleInfo.getShare_data().getShare_desc(),
                articleInfo.getShare_data().getShare_url(), flag, shareThumbnail);
    }

    /**
     * Shares through the QQ SDK with the title, logo address, description and target address of
     * the current share data. When QQ is not installed it only shows a toast.
     */
    private void shareToQq() {
        if (tencent.isQQInstalled(WebShopActivity.this)) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            //标题
            params.putString("title", articleInfo.getShare_data().getShare_title());
            //图片url
            params.putString("imageUrl", articleInfo.getShare_data().getLogo());
            //描述
            params.putString("summary", articleInfo.getShare_data().getShare_desc());
            //相关网址
            params.putString("targetUrl", articleInfo.getShare_data().getShare_url());
            //分享--》QQ
            tencent.shareToQQ(WebShopActivity.this, params, qqListener);
        } else {
            ToastUtils.show("请安装QQ后再分享商品吧~");
        }
    }

    private void onBackClick10(View v) {
        handleBack();
    }

    /**
     * Hands the share address to the system text share. The page is told of success and asked to
     * add points only when an address exists, and the sheet closes either way.
     */
    private void onShareMoreClick(View v) {
        if (articleInfo != null && articleInfo.getShare_data() != null) {
            if (!TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                CommonUtils.shareText(WebShopActivity.this,
                        articleInfo.getShare_data().getShare_url());
                //交给js处理变更页面状态
                agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
                //交给js加积分
                agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
            }
        }
        shareDialog.dismiss();
    }

    private void onShareDialogClose(View v) {
        shareDialog.dismiss();
    }

    /**
     * Shares as a mini-program card when the current share data has a mini-program part, and
     * otherwise as a web link with flag 0. The page is told of success and asked to add points
     * right after the SDK call, without waiting for any result from WeChat.
     */
    private void onShareWeixinClick(View v) {
        //如果小程序实体存在，走小程序分享逻辑
        if (articleInfo != null && articleInfo.getShare_data() != null && articleInfo.getShare_data().getShare_wechat_mini() != null) {
//                @property webpageUrl 低版本微信兼容的网页地址
//                @property miniprogramType 小程序类型
//                @property userName 小程序原始id，在微信平台查看
//                @property path 小程序页面路径
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url(); // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = articleInfo.getShare_data().getShare_wechat_mini().getMini_program_type();// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = articleInfo.getShare_data().getShare_wechat_mini().getUser_name();     // 小程序原始id
            miniProgramObj.path = articleInfo.getShare_data().getShare_wechat_mini().getPath();            //小程序页面路径

            // The thumbnail bytes go with the mini-program card and may still be null if the
            // background load has not finished.
            CommonUtils.shareWeiMiniProgram(getApplicationContext(), articleInfo.getShare_data().getShare_title(), articleInfo.getShare_data().getShare_desc()
                    , miniProgramObj, shareThumbnail);
        } else {
            shareToWeixin(0);
        }
        //交给js处理变更页面状态
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        //交给js加积分
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    /**
     * The moments share always uses the web-link form with flag 1, even when a mini-program part
     * exists.
     */
    private void onShareMomentsClick(View v) {
        shareToWeixin(1);
        //交给js处理变更页面状态
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        //交给js加积分
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    private void onShareQqClick(View v) {
        shareToQq();
        //交给js处理变更页面状态
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        //交给js加积分
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    /**
     * Copies the share address and notifies the page, but leaves the share sheet open, unlike the
     * other buttons.
     */
    private void onCopyLinkClick(View v) {
        CommonUtils.copyClipboard(WebShopActivity.this, articleInfo.getShare_data().getShare_url());
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        //交给js加积分
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
    }

    /**
     * The page learns of cancellation only through this button; no dismiss listener is set, so
     * other ways of closing the sheet send nothing.
     */
    private void onShareCancelClick(View v) {
        agentWeb.getUrlLoader().loadUrl("javascript:window.appCancelShare()");
        shareDialog.dismiss();
    }

    /**
     * 询价分享
     *
     * @param inquiry_id 询价id
     */
    private void requestShareInfo(String inquiry_id) {
        // Fetches inquiry share data with id as the only parameter. onFinish cancels the loading
        // dialog that handleWebMessage showed, whether the call succeeded or failed. The inquiry
        // share dialog opens only when the response lists at least one goods item.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiry_id);
        OkUtil.getHeaderRequest("https://api.demoshop.example/api/app/v3/inquiry/shareInfo",
                WebShopActivity.this, params, new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {

                    @Override
                    public void onError(Response<ResponseBean<RFQGoodsShareBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        CommonUtils.cancelLoadingDialog();
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<RFQGoodsShareBean>> response) {
                        RFQGoodsShareBean bean = response.body().getData();
                        if (bean != null) {
                            if (bean.getGoods() != null && bean.getGoods().size() > 0) {
                                ShareDialogRFQ.newInstance(bean).showDialog(getSupportFragmentManager());
                            }

                        }
                    }
                });
    }


    /**
     * 商品详情分享
     *
     * @param goods_id         商品id
     * @param goods_share_type 1-分销商品分享，5-带小程序信息的商品分享
     */
    private void requestGoodsShare(String goods_id, String goods_share_type) {
        // The share type selects the endpoint: "1" the promote share info, "5" the goods share
        // with mini-program data; any other type leaves requestUrl empty. Both answers are parsed
        // as GoodsPromoteShareInfoBean, and the loading dialog is cancelled in onFinish once the
        // request ends.
        String requestUrl = "";
        switch (goods_share_type) {
            case "1":
                requestUrl = "https://api.demoshop.example/api/app/v3/goods/promoteShareInfo";
                break;
            case "5":
                requestUrl = "https://api.demoshop.example/api/app/v3/egg/goods_share";
                break;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goods_id);
        OkUtil.postHeaderRequest(requestUrl, WebShopActivity.this, params, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
            @Override
            public void onError(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean goodsShareBean = response.body().getData();
                switch (goods_share_type) {
                    case "1":
                        showPromoteShareDialog(goodsShareBean);
                        break;
                    case "5":
                        // Type 5 turns the response into the same share data a /share message
                        // would produce, with the goods thumbnail as the logo, and stores it in
                        // articleInfo for the common share sheet.
                        ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                        shareData.setShare_url(goodsShareBean.getUrl());
                        shareData.setShare_title(goodsShareBean.getShare_title());
                        shareData.setShare_desc(goodsShareBean.getShare_desc());
                        shareData.setLogo(goodsShareBean.getGoods_thumb());
                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO dto = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                        dto.setUser_name(goodsShareBean.getShare_wechat_mini().getUser_name());
                        dto.setWeb_path_url(goodsShareBean.getShare_wechat_mini().getWeb_path_url());
                        dto.setPath(goodsShareBean.getShare_wechat_mini().getPath());
                        dto.setHd_image_data(goodsShareBean.getShare_wechat_mini().getHd_image_data());
                        dto.setWith_share_ticket(goodsShareBean.getShare_wechat_mini().isWith_share_ticket());
                        dto.setMini_program_type(goodsShareBean.getShare_wechat_mini().getMini_program_type());
                        shareData.setShare_wechat_mini(dto);
                        articleInfo.setShare_data(shareData);
                        //展示普通分享
                        showShareDialog();
                        break;
                }
            }
        });
    }

    /**
     * 显示分销商品的分享图
     */
    private void showPromoteShareDialog(GoodsPromoteShareInfoBean goodsShareBean) {
        // Copies the promote share response into the bean ShareDialog expects. goods_url comes
        // from the page currently shown, not from the response.
        GoodsShareBean bean = new GoodsShareBean();
        bean.setGoods_name(goodsShareBean.getGoods_name());
        bean.setGoods_thumb(goodsShareBean.getGoods_thumb());
        bean.setName(goodsShareBean.getName());
        bean.setPortrait(goodsShareBean.getPortrait());
        bean.setShop_price(goodsShareBean.getShop_price());
        bean.setUnit(goodsShareBean.getUnit());
        bean.setTime(goodsShareBean.getTime());
        bean.setQrCode(goodsShareBean.getQrCode());
        bean.setUrl(goodsShareBean.getUrl());
        bean.setTitle(goodsShareBean.getShare_title());
        bean.setDesc(goodsShareBean.getShare_desc());
        bean.setPrice(goodsShareBean.getPrice());
        bean.setIs_promote_good(goodsShareBean.isIs_promote());
        bean.setGift_activity_id(goodsShareBean.getGift_activity_id());
        bean.setFavourable_activity_id(goodsShareBean.getFavourable_activity_id());
        bean.setFavourable_activity_type(goodsShareBean.getFavourable_activity_type());
        bean.setGoods_url(currentUrl);
        bean.setActivity_name(goodsShareBean.getActivity_name());
        bean.setApp_logo(goodsShareBean.getApp_logo());
        //展示商品详情分享框
        ShareDialog.newInstance(bean).showDialog(getSupportFragmentManager());
    }

    /**
     * 检查分销账户状态，可以分享时返回true，否则弹出提示
     */
    private boolean checkPromoteStatus(PromoteUcenterBean promoteUcenterBean) {
        // The status checks run in order: no promote info, promote_status "2", check_status "0" or
        // "2", then the expired flag; the first match shows its dialog and returns false. For
        // example, promote_status "1", check_status "1" and not expired passes every check and
        // returns true, so the goods share is requested.
        if (promoteUcenterBean.getPromoteInfo() == null) {
            new MessageDialog(WebShopActivity.this).build().setNegativeListener("暂不需要", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setPositiveListener("立即申请", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loads the entry page given in the response into this WebView instead of
                    // opening a new screen.
                    agentWeb.getUrlLoader().loadUrl(promoteUcenterBean.getEnter());
                }
            }).setTitle("您还未申请成为" + promoteUcenterBean.getPromote_alias() + "。").setCancelable(true).show();
            return false;
        } else {
            switch (promoteUcenterBean.getPromoteInfo().getPromote_status()) {
                case "2":
                    // After the account-stopped notice, OK reloads the address the activity was
                    // opened with (dataUrl), not the page currently shown.
                    new MessageDialog(WebShopActivity.this).build().setPositiveListener("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //弹框确定后重新加载页面
                            agentWeb.getUrlLoader().loadUrl(dataUrl);
                        }
                    }).setTitle("您的分销账户状态已停用。").setCancelable(true).show();
                    return false;
                default:
                    switch (promoteUcenterBean.getPromoteInfo().getCheck_status()) {
                        case "0":
                        case "2":
                            new MessageDialog(WebShopActivity.this).build().setNegativeListener("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setPositiveListener("查看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    agentWeb.getUrlLoader().loadUrl(promoteUcenterBean.getEnter());
                                }
                            }).setTitle("您的分销申请还未通过审核").setCancelable(true).show();
                            return false;
                        default:
                            if (promoteUcenterBean.getPromoteInfo().isExpired()) {
                                new MessageDialog(WebShopActivity.this).build().setNegativeListener("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).setPositiveListener("查看", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        agentWeb.getUrlLoader().loadUrl(promoteUcenterBean.getEnter());
                                    }
                                }).setTitle("您的分销账户状态已过期").setCancelable(true).show();
                                return false;
                            }
                            break;
                    }
                    break;
            }
            return true;

        }
    }

    /**
     * 检查分销账户状态后获取分销商品分享信息
     *
     * @param goods_id 商品id
     */
    private void requestPromoteUcenter(String goods_id) {
        //判断当前分销账户状态
        String requestUrl = "https://api.demoshop.example/api/app/v3/promote/ucenter";
        // First asks the promote user centre for the account state, sending no parameters. Only an
        // account that passes checkPromoteStatus moves on to requestGoodsShare with type "1",
        // which cancels the loading dialog itself. Every other outcome cancels it here, in onError
        // or after a failed check.
        OkUtil.postHeaderRequest(requestUrl, WebShopActivity.this, new HashMap<String, String>(), new JsonCallback<ResponseBean<PromoteUcenterBean>>() {
                    @Override
                    public void onError(Response<ResponseBean<PromoteUcenterBean>> response) {
                        super.onError(response);
                        CommonUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onSuccess(Response<ResponseBean<PromoteUcenterBean>> response) {
                        PromoteUcenterBean promoteUcenterBean = response.body().getData();
                        if (checkPromoteStatus(promoteUcenterBean)) {
                            //发起新请求,获取分销商品分享信息
                            requestGoodsShare(goods_id, "1");
                        } else {
                            CommonUtils.cancelLoadingDialog();
                        }
                    }
                }
        );
    }
}
