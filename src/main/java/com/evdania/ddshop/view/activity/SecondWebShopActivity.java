/*
 * Hosts an AgentWeb WebView that shows either an HTML fragment (type 1) or a URL, and links the
 * page to native features. Pages call ddNative.openPage with a path-like message, which
 * WebJsBridge routes to sharing, status-bar colour, phone calls, WeChat mini programs, picture
 * cropping or general navigation. Native code answers by loading javascript: URLs such as
 * window.wxPayResult or window.appShareSuccess. onPageFinished and goBack write currentUrl and
 * backRequested, which steer back navigation. articleInfo, filled by the bridge or by share
 * requests, feeds the share sheet. multiFileCallback, set by SecondWebChromeClient, holds the
 * page's file input until a picker result or a cancel resolves it.
 */
package com.evdania.ddshop.view.activity;

import analytics.VolcanoAnalytics;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Styles;

import qrcode.QrCodeEncoder;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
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

//嵌套打开一个webview
public class SecondWebShopActivity extends BaseBindingActivity {
    /**
     * dataUrl holds the text that initData and onNewIntent load: raw HTML when openType is 1, a
     * URL otherwise. Blank values are replaced by an empty string.
     */
    public String title, dataUrl;
    /**
     * 1 is also the default when the intent has no type extra, so a missing extra makes dataUrl be
     * treated as HTML.
     */
    public int openType = 1;
    public boolean showBackBtn = false;

    public IUiListener qqShareListener;
    public Tencent tencent;



    public ActivityWebBinding viewBinding;
    /**
     * Written by a background thread in createShareThumbnail and read on the UI thread by the
     * share handlers, hence volatile. It stays null until the newest thumbnail finishes, so a
     * quick tap shares without one.
     */
    public volatile byte[] shareThumbnail;
    /**
     * Identifies the newest thumbnail request; createShareThumbnail stores its bytes only when its
     * image URL still equals this value.
     */
    public volatile String shareThumbnailUrl;
    public AgentWeb agentWeb;
    public BottomSheetDialog shareDialog;
    public long lastBackTime;
    /**
     * Set by goBack and cleared after every finished page. While it is set, landing on about:blank
     * triggers another goBack, so blank history entries are skipped.
     */
    public boolean backRequested;
    /**
     * Updated in onPageFinished. goBack branches on it, and showGoodsShareDialog sends it as the
     * goods page link.
     */
    public String currentUrl = "";//当前页面的url
    /**
     * Cleared in onPause and set again in onResume, so onResume can tell a return from the
     * background apart from the first resume after creation.
     */
    public boolean isActive2 = true;
    /**
     * multiFileCallback is the page's pending file-input callback, set through
     * setMultiFileCallback. The picker paths pass it a Uri array or null, and several of them
     * reset it to null afterwards.
     */
    public ValueCallback singleFileCallback, multiFileCallback;
    /**
     * Created during field initialisation with this activity, before initData hands it to
     * AgentWeb.
     */
    public WebChromeClient webChromeClient = new SecondWebChromeClient(this);

    /**
     * Replaced with a new object for each /share message from the page. The share sheet's QR code
     * and the share targets read share_data from it.
     */
    public ArticleInfoBean articleInfo;
    /**
     * Registered in onPostCreate; every result ends in onImagePicked.
     */
    public ActivityResultLauncher imagePickerLauncher;
    /**
     * False for the form pages detected in initData. In that case back presses do nothing and
     * swipe-back is disabled.
     */
    public boolean webBackEnabled = true;

    /**
     * Target opened by finishOrNavigate when the page has no more history to go back to.
     */
    public String redirectUrl = "";

    public boolean loginRequired;

    /**
     * Convenience entry that opens the page without forcing the back button.
     */
    public static void startWebPage(Context context, String extraTitle, String extraData, int type, String skipLink) {
        openWebPage(context, extraTitle, extraData, type,false, skipLink);
    }

    /**
     * Records views of the user-agreement and privacy pages, tags the URL with the login state and
     * starts the activity in a new task.
     */
    public static void openWebPage(Context context, String title, String url, int type, boolean showBackBtn, String redirectUrl) {
        // url must not be null, because equals is called on it before any other check.
        if (url.equals(PreferencesManger.getValue("userAgreeUrl", String.class).toString())) {
            VolcanoUtils.browsePageRecordsEvent(url, "用户协议");
        } else if (url.equals(PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())) {
            VolcanoUtils.browsePageRecordsEvent(url, "隐私政策");
        }
        if (url.contains("live800.com")) {
            title = "在线客服";
        }
        Intent intent = new Intent(context, SecondWebShopActivity.class);
        intent.putExtra("title", title);
        if (PreferencesManger.isLogin()) {
            url += (url.contains("?") ? "&" : "?") + "is_app_enter=1&appNoLogin=0";
        } else {
            //以游客身份进入
            url += (url.contains("?") ? "&" : "?") + "is_app_enter=1&appNoLogin=1";
        }

        intent.putExtra("data", url);
        TLog.i("要打开的网址", url);
        intent.putExtra("type", type);//1-html，其他为url
        intent.putExtra("showBackBtn", showBackBtn);
        intent.putExtra("redirectUrl", redirectUrl);
        // Required because context may be a non-Activity context, and Android starts activities
        // from such a context only with FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void handleDeepLinkIntent(Intent intent) {
        // Setting the flag here makes a fresh start count as active, so the first onResume skips
        // the re-login reload.
        isActive2 = true;
        Uri uri = intent.getData();
        if (uri != null) {
            uri.getHost();
            TLog.i("示例商城收到跳转请求，goods_id=" + uri.getQueryParameter("goods_id"));
            String link = uri.toString();
            if (link.contains("&download=")) {
                String[] parts = link.split("&download=");
                if (parts.length > 0) {
                    String prefix = parts[0];
                    if (prefix.contains("appLoadWebpage?url=")) {
                        String[] urlParts = prefix.split("appLoadWebpage\\?url=");
                        if (urlParts.length > 0) {
                            // If the marker ends the link, split drops the trailing empty piece
                            // and urlParts has one element, so urlParts[1] throws. The catch
                            // swallows that, and nothing opens.
                            try {
                                NavigateUtils.navigate(this, urlParts[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (link.contains("appLoadWebpage?url=")) {
                String[] urlParts = link.split("appLoadWebpage\\?url=");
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

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_web;
    }

    /**
     * androidx requires registerForActivityResult to be called before the activity is started, so
     * the launcher is registered in this early hook rather than when a picker opens.
     */
    @Override
    public void onPostCreate() {
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onImagePicked(result));
    }

    @Override
    public void initView() {
        // The observers are bound to this activity's lifecycle. The "714" and "715" events feed
        // the page's wxPayResult success and failure calls.
        LiveEventBus.get("schema_to_login", String.class).observe(this, this::onSchemaToLogin);
        LiveEventBus.get("714", String.class).observe(this, this::onWxPaySuccess);
        LiveEventBus.get("715", String.class).observe(this, this::onWxPayFailed);

    }

    /**
     * Returns true on both paths. When back is enabled, goBack chooses between the page's own back
     * handler, WebView history and closing.
     */
    @Override
    public boolean isBackBlocked() {
        if (!webBackEnabled) return true;
        goBack();
        return true;
    }

    @Override
    public void initData() {
        // The offline dialog does not stop setup: the page is still built and loaded, and only the
        // dialog's button closes the activity.
        if (!CommonUtils.isNetWorkConnected()) {
            new MessageDialog(this).build().setCancelable(false).setTitle("您的网络未连接，请刷新后尝试").setCancelable(false).setPositiveListener("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }


        handleDeepLinkIntent(getIntent());



        // The QQ SDK is created only once the privacy-policy flag is false; before that, tencent
        // and qqShareListener stay null.
        if (!(Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", true)) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            qqShareListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                }

                @Override
                public void onError(UiError e) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };

        }
        viewBinding = (ActivityWebBinding)binding;
        title = getIntent().getStringExtra("title");
        redirectUrl = getIntent().getStringExtra("redirectUrl");
        dataUrl = getIntent().getStringExtra("data");
        showBackBtn = getIntent().getBooleanExtra("showBackBtn", false);
        // The danger_category_id marker is matched both raw and percent-encoded. Such pages
        // disable web back and swipe-back.
        if (!TextUtils.isEmpty(dataUrl) && (dataUrl.contains("&danger_category_id=") || dataUrl.contains("%3Dform%26danger_category_id%3D"))) {
            webBackEnabled = false;
        }
        swipeBackHelper.setSwipeBackEnable(webBackEnabled);
        openType = getIntent().getIntExtra("type", 1);
        // Blank values become "" so the later contains calls and loads never see null.
        if (CommonUtils.isBlank(title)) title = "";

        if (CommonUtils.isBlank(dataUrl)) dataUrl = "";

        viewBinding.tvTitle.setText(title);
        if (dataUrl.contains("live800.com")) {
            viewBinding.titleBar.setVisibility(View.VISIBLE);
        }
        // The title bar is shown for the live800 chat, for a non-empty title or when showBackBtn
        // is set. onPageFinished hides it again on shopsite pages.
        if (!TextUtils.isEmpty(title)||showBackBtn) {
            viewBinding.titleBar.setVisibility(View.VISIBLE);

        }
        viewBinding.ivBack.setOnClickListener(SecondWebShopActivity.this::onBackClick8);

        (agentWeb = AgentWeb.with(this).setAgentWebParent(viewBinding.llContent, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setWebChromeClient(webChromeClient).setWebViewClient(new WebViewClient() {
                    // Runs after each page load and keeps currentUrl current for goBack and
                    // sharing.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        currentUrl = url;
                        TLog.i("当前打开的网址是：" + currentUrl);
                        if (currentUrl.equals("https://portal.example/wap/mine/showIndex.do#/")) {//回到该页面时直接关闭
                            finish();
                            return;
                        }
                        // Any URL containing shopsite hides the title bar, even when initData
                        // showed it because of a title.
                        if (url.contains("shopsite")) {
                            viewBinding.titleBar.setVisibility(View.GONE);
                        }
                        // A back that lands on about:blank goes back once more, so the user never
                        // stops on the blank entry.
                        if (SecondWebShopActivity.this.backRequested && "about:blank".equals(currentUrl)) {
                            goBack();
                        }
                        // Cleared on every finished page, so a later about:blank reached without a
                        // back press is not skipped.
                        backRequested = false;
                        super.onPageFinished(view, url);
                    }
                }).setMainFrameErrorView(LayoutRes.custom_error_view, -1).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).interceptUnkownUrl().createAgentWeb().ready().go(null)).clearWebCache();
        WebSettings settings = agentWeb.getAgentWebSettings().getWebSettings();
        settings.setUserAgentString(settings.getUserAgentString() + "ddBrowser_android&schema=shopsiteapp://");

        // Type 1 wraps dataUrl in buildHtmlContent and loads it with a null base URL. Otherwise
        // dataUrl is loaded as an address, and only this path attaches VolcanoAnalytics to the
        // WebView.
        if (openType == 1) {
            agentWeb.getUrlLoader().loadDataWithBaseURL(null, buildHtmlContent(dataUrl), "text/html", "utf-8", null);
        } else {
            VolcanoAnalytics.attachWebView(agentWeb.getWebCreator().getWebView(), dataUrl);
            agentWeb.getUrlLoader().loadUrl(dataUrl);
        }
        // Pages reach WebJsBridge as window.ddNative; for example, ddNative.openPage("finish")
        // closes this activity.
        agentWeb.getJsInterfaceHolder().addJavaObject("ddNative", new WebJsBridge());
        agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public class WebJsBridge {
        @JavascriptInterface
        public void openPage(String link) {
            runOnUiThread(() -> dispatchJsMessage(link));
        }

        public final void dispatchJsMessage(final String data) {
            handleJsMessage(data);
        }

        /**
         * Routes by substring in a fixed order: finish, /share, /setStatusBarColor, /makeACall,
         * /startWXMiniProgram, /open_picture_dialog. The first match wins, so text containing both
         * /share and /makeACall is treated as a share. Messages of two characters or fewer are
         * ignored. A message that matches nothing, reaches no return, or throws goes to
         * NavigateUtils.navigate.
         */
        public final void handleJsMessage(String data) {
            TLog.i("网页传给APP的数据" + data);

            if (!TextUtils.isEmpty(data) && data.length() > 2) {
                String[] arr = null;
                String host = null;
                String params = null;
                try {
                    // host is the text before the first '?', so "finish?from=cart" gives "finish".
                    arr = data.split("\\?");
                    host = arr[0];
                    params = arr.length > 1 ? arr[1] : null;
                    if (!TextUtils.isEmpty(host)) {
                        if (host.equals("finish")) {
                            finish();
                            return;
                        }
                    }
                    if (data.contains("/share")) {
                        articleInfo = new ArticleInfoBean();
                        Uri uri = Uri.parse(data);

                        String goodsId = uri.getQueryParameter("goodsId");
                        String type = uri.getQueryParameter("type");
                        String logo = uri.getQueryParameter("logo");
                        if (TextUtils.isEmpty(logo)) {
                            logo = PreferencesManger.getValue("logo_url", "") + "";
                        }
                        String url;
                        if (data.contains("url=")) {
                            String[] arr2 = data.split("url=");
                            url = arr2[arr2.length - 1];
                        } else {
                            url = uri.getQueryParameter("url");
                        }

                        String title = uri.getQueryParameter("share_title");
                        String desc = uri.getQueryParameter("desc");


                        // Types 1, 4 and 5 have special paths. Any other type, or one of those
                        // types whose required parameter is missing, falls through to the plain
                        // link share below.
                        if (!TextUtils.isEmpty(type)) {

                            switch (type) {
                                case "1":
                                    //商品分享
                                    if (!TextUtils.isEmpty(goodsId)) {
                                        // The loading dialog opened here is closed by the request
                                        // callbacks, either when the promote check fails or when
                                        // the follow-up goods request finishes.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                CommonUtils.showLoadingDialog(SecondWebShopActivity.this);

                                            }
                                        });
                                        requestPromoteUcenter(goodsId);
                                        return;
                                    }


                                    break;
                                case"4":
                                    //询价分享
                                    String inquiryId = uri.getQueryParameter("inquiry_id");

                                    if (!TextUtils.isEmpty(inquiryId)) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                CommonUtils.showLoadingDialog(SecondWebShopActivity.this);
                                            }
                                        });
                                        // requestRfqShareInfo closes the loading dialog in
                                        // onFinish whatever the outcome.
                                        requestRfqShareInfo(inquiryId);
                                        return;
                                    }


                                    break;
                                case"5":
                                    //小程序分享
                                    if (data.contains("share_wechat_mini_json=")) {
                                        ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                                        shareData.setShare_url(url);
                                        shareData.setShare_title(title);
                                        shareData.setShare_desc(desc);
                                        shareData.setLogo(logo);
                                        try {
                                            String miniStr = uri.getQueryParameter("share_wechat_mini_json");
                                            org.json.JSONObject obj = new org.json.JSONObject(miniStr);
                                            ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO miniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                                            miniDTO.setUser_name(obj.getString("user_name"));
                                            miniDTO.setWeb_path_url(obj.getString("web_path_url"));
                                            miniDTO.setPath(obj.getString("path"));
                                            miniDTO.setHd_image_data(obj.getString("hd_image_data"));
                                            miniDTO.setWith_share_ticket(obj.getBoolean("with_share_ticket"));
                                            miniDTO.setMini_program_type(obj.getInt("mini_program_type"));
                                            shareData.setShare_wechat_mini(miniDTO);
                                            articleInfo.setShare_data(shareData);
                                            showShareDialog();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return;
                                    }
                                    break;


                            }
                        }


                        // A plain link share needs only url. A missing title or description
                        // becomes "", and the logo falls back to the stored logo_url.
                        if (!TextUtils.isEmpty(url)) {
                            if (TextUtils.isEmpty(title)) title = "";
                            if (TextUtils.isEmpty(desc)) desc = "";
                            ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                            shareData.setShare_url(url);
                            shareData.setShare_title(title);
                            shareData.setShare_desc(desc);
                            shareData.setLogo(logo);
                            articleInfo.setShare_data(shareData);
                            showShareDialog();
                            return;
                        }
                    } else if (data.contains("/setStatusBarColor")) {
                        // Only a value of exactly seven characters starting with '#' is applied,
                        // such as "#FF6600". "#FFF" and "#80FF6600" are ignored, as is a message
                        // with more than one color=.
                        if (data.contains("color=")) {
                            String colorValue = "";
                            String[] arr2 = data.split("color=");
                            if (arr2.length == 2) {
                                colorValue = arr2[1];
                            }

                            if (!CommonUtils.isBlank(colorValue) && colorValue.length() == 7 && colorValue.startsWith("#")) {
                                String finalColorValue = colorValue;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setStatusBarColor(SecondWebShopActivity.this, Color.parseColor(finalColorValue), true);

                                    }
                                });
                            }
                            // Returns even for a rejected colour, so a /setStatusBarColor message
                            // with color= never falls through to navigation.
                            return;
                        }

                    } else if (data.contains("/makeACall")) {
                        if (data.contains("phone_number=")) {
                            String phone = "";
                            // The number is everything after phone_number=, not URL-decoded.
                            String[] arr2 = data.split("phone_number=");
                            if (arr2.length == 2) {
                                phone = arr2[1];
                            }
                            if (!CommonUtils.isBlank(phone)) {
                                String finalPhone = phone;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.callPhone(SecondWebShopActivity.this, finalPhone);

                                    }
                                });

                            }
                            return;
                        }
                    } else if (data.contains("/startWXMiniProgram")) {
                        // targetPath must be the last parameter, because everything after it
                        // becomes the path; originalId is read as an ordinary query parameter.
                        if (data.contains("originalId=") && data.contains("targetPath=")) {
                            String path = "";
                            String[] arr2 = data.split("targetPath=");
                            if (arr2.length == 2) {
                                path = arr2[1];
                                String originalId = Uri.parse(data).getQueryParameter("originalId");
                                if (!CommonUtils.isBlank(originalId) && !CommonUtils.isBlank(path)) {
                                    CommonUtils.startWXMiniProgram(SecondWebShopActivity.this, originalId, path);
                                }
                            }
                            return;
                        }
                    } else if (data.contains("/open_picture_dialog")) {
                        // Crop sizes default to 0 when a parameter is missing or not a number:
                        // Integer.parseInt throws for null and for bad text, and each catch keeps
                        // the 0.
                        Uri uri = Uri.parse(data);
                        int cropWidth = 0;
                        int cropHeight = 0;
                        try {
                            cropWidth = Integer.parseInt(uri.getQueryParameter("crop_width"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            cropHeight = Integer.parseInt(uri.getQueryParameter("crop_height"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String imgUrl = uri.getQueryParameter("image_url");
                        String imageType = uri.getQueryParameter("image_type");


                        H5TakePhotoAndSaveDialog.show(SecondWebShopActivity.this, new H5TakePhotoAndSaveDialog.ResultCallback() {
                            @Override
                            public void onResult(List result) {

                            }

                            @Override
                            public void onSuccess(String resultJson) {
                                // resultJson is inserted verbatim as the argument of
                                // window.appPictureCropper, so it must already be a valid
                                // JavaScript literal.
                                agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.appPictureCropper(%s)", resultJson));

                            }

                            @Override
                            public void onCancel() {

                            }
                        }, cropWidth, cropHeight, imgUrl, imageType, true, getSupportFragmentManager());

                        return;
                    }


                    NavigateUtils.navigate(SecondWebShopActivity.this, data);
                } catch (Exception e) {
                    // Any exception in the routing above, such as one from a malformed URI, still
                    // ends in a navigation attempt with the original text.
                    NavigateUtils.navigate(SecondWebShopActivity.this, data);
                }
            }
        }
    }

    /**
     * Every picker result is first passed to the QQ SDK under request code 10000, the same code
     * handleMultiFileResult requires. It is then handed to the pending file callback, with the
     * multi-file callback taking precedence.
     */
    public void handleFileChooserResult(ActivityResult result) {
        Tencent.onActivityResultData(10000, result.getResultCode(), result.getData(), qqShareListener);
        if (singleFileCallback != null || multiFileCallback != null) {



            // Check that the response is a good one
            Uri res = null;
            // A single Uri is taken only on RESULT_OK; a cancel gives null to singleFileCallback.
            if (dataUrl != null && result.getResultCode() == RESULT_OK) {
                res = result.getData().getData();
            }

            if (multiFileCallback != null) {
                handleMultiFileResult(10000, result.getResultCode(), result.getData());
            } else if (singleFileCallback != null) {
                singleFileCallback.onReceiveValue(res);
                singleFileCallback = null;
            }
        }
    }

    /**
     * 网页选择文件：图片走拍照/相册弹窗，其他先检查相册权限再打开系统选择器
     */
    public final void openPictureChooser(boolean isImg) {
        if (isImg) {
            H5TakePhotoAndSaveDialog.show(this, new H5TakePhotoAndSaveDialog.ResultCallback() {
                @Override
                public void onResult(List result) {
                    // An empty result list leaves multiFileCallback pending. Otherwise each
                    // LocalMedia real path becomes a Uri, and the array resolves the page's input.
                    if (result.size() > 0) {
                        if (multiFileCallback == null) {
                            return;
                        }
                        Uri[] uris = new Uri[result.size()];
                        for (int i = 0; i < result.size(); i++) {
                            uris[i] = CommonUtils.filePathToUri(SecondWebShopActivity.this, ((LocalMedia) result.get(i)).getRealPath());
                        }
                        multiFileCallback.onReceiveValue(uris);
                        multiFileCallback = null;
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel resolves the input with null so the page can pick again; the catch
                    // covers a callback that is already null.
                    try {
                        multiFileCallback.onReceiveValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(String resultJson) {
                    // Crop results from this dialog go to the page the same way as in the bridge's
                    // /open_picture_dialog path.
                    agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.appPictureCropper(%s)", resultJson));
                }
            }, 0, 0, "", "0", false, getSupportFragmentManager());
        } else if (!XXPermissions.isGranted(this, CommonUtils.getTargetSdkVersion(this) >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            //是否已被拒绝过
            boolean storageRejected = (Boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false);
            // The stored rejection flag is read under the key of the permission that matches the
            // target SDK: READ_MEDIA_IMAGES from 33 up, READ_EXTERNAL_STORAGE below.
            boolean rejected = CommonUtils.getTargetSdkVersion(this) >= 33
                    ? (Boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false)
                    : storageRejected;
            // A previous rejection only offers the settings page; otherwise a rationale dialog
            // comes before the runtime request. Both cancel buttons resolve the input with null.
            if (rejected) {
                new MessageDialog(this).build().setTitle(String.format("允许“%s”访问相册权限？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。").setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                multiFileCallback.onReceiveValue(null);
                            }
                        }).setPositiveListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                multiFileCallback.onReceiveValue(null);
                                PermissionUtil.gotoPermissionSettings(SecondWebShopActivity.this);
                            }
                        }).show();
            } else {
                new MessageDialog(this).build().setTitle(String.format("允许“%s”访问相册权限？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。").setCancelable(false).setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                multiFileCallback.onReceiveValue(null);
                            }
                        }).setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Camera is requested together with the media permission. Only a
                                // full grant opens the chooser and clears the stored flags. A
                                // partial grant records the denied permissions without opening the
                                // chooser or resolving the input.
                                XXPermissions.with(SecondWebShopActivity.this)
                                        .permission(CommonUtils.getTargetSdkVersion(SecondWebShopActivity.this) >= 33
                                                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}
                                                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"})
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                // Denial resolves the input with null and records
                                                // which permissions were denied.
                                                multiFileCallback.onReceiveValue(null);
                                                CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(SecondWebShopActivity.this, permissions));
                                            }

                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    openImageChooser();
                                                    if (CommonUtils.getTargetSdkVersion(SecondWebShopActivity.this) >= 33) {
                                                        PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                                                    } else {
                                                        PreferencesManger.saveValue("android.permission.CAMERA", false);
                                                        PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                                                    }
                                                } else {
                                                    CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(SecondWebShopActivity.this, permissions));
                                                }
                                            }
                                        });
                            }
                        }).show();
            }
        } else {
            // Permission is already held, so the system picker opens directly.
            openImageChooser();
        }
    }

    /**
     * 打开图片选择器
     */
    public final void openImageChooser() {
        // Asks for openable image content through a system chooser. The result returns through
        // imagePickerLauncher to onImagePicked and then handleFileChooserResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        imagePickerLauncher.launch(Intent.createChooser(intent, "Image Chooser"));
    }

    /**
     * Reuses this activity for a new page. title, dataUrl and openType are re-read, but
     * showBackBtn and redirectUrl keep their earlier values, and no deep link is handled.
     */
    @Override
    public void onNewIntent(Intent intent) {
        agentWeb.clearWebCache();
        title = intent.getStringExtra("title");
        dataUrl = intent.getStringExtra("data");
        openType = intent.getIntExtra("type", 1);
        if (CommonUtils.isBlank(title)) title = "";
        else viewBinding.titleBar.setVisibility(View.VISIBLE);


        if (CommonUtils.isBlank(dataUrl)) dataUrl = "";
        viewBinding.tvTitle.setText(title);
        if (dataUrl.contains("live800.com")) {
            viewBinding.titleBar.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)||showBackBtn) {
            viewBinding.titleBar.setVisibility(View.VISIBLE);

        }
        // The new content is loaded 100 ms after this method returns, through a Handler on the
        // main thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (openType == 1) {
                    agentWeb.getUrlLoader().loadDataWithBaseURL(null, buildHtmlContent(dataUrl), "text/html", "utf-8", null);
                } else {
                    agentWeb.getUrlLoader().loadUrl(dataUrl);
                }

            }
        }, 100);
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        // The WebView lifecycle is ended before super.onDestroy, and the enter_chat_activity
        // preference is reset to the string "false".
        agentWeb.getWebLifeCycle().onDestroy();
        PreferencesManger.saveValue("enter_chat_activity", "false");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the pause so the next onResume runs its re-login check.
        this.isActive2 = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation finds isActive2 true and returns; only resumes after a
        // pause continue.
        if (this.isActive2) {
            return;
        }
        this.isActive2 = true;
        //本地登录
        if (PreferencesManger.isLogin() && !TextUtils.isEmpty(dataUrl) && dataUrl.contains("is_app_enter=1&appNoLogin=1")) {
            // 从游客登录，转为正式身份登录
            dataUrl = dataUrl.replace("&is_app_enter=1", "");
            dataUrl = dataUrl.replace("&is_app_enter=0", "");
            dataUrl = dataUrl.replace("&appNoLogin=1", "");
            dataUrl = dataUrl.replace("&appNoLogin=0", "");
            dataUrl += "&is_app_enter=1&appNoLogin=0";
            agentWeb.getUrlLoader().loadUrl(dataUrl);
        }
    }
    /**
     * Sets backRequested first so onPageFinished can skip an about:blank landing. shopsite pages
     * handle back in their own script through window.appBackDDh5, and about:blank closes at once.
     * Other pages go back in WebView history and close only when agentWeb.back() reports nothing
     * to go back to.
     */
    public final void goBack() {
        this.backRequested = true;
        if(currentUrl.contains("shopsite")){


            agentWeb.getUrlLoader().loadUrl("javascript:window.appBackDDh5()");
            this.lastBackTime = System.currentTimeMillis();
        }else{
            if ("about:blank".equals(currentUrl)) {
                finishOrNavigate();
                return;
            }
            this.lastBackTime = System.currentTimeMillis();
            if (!this.agentWeb.back()) {
                finishOrNavigate();
            }
        }


    }

    /**
     * Wraps an HTML fragment with a viewport that allows zoom from 0.5 to 2.0, and with CSS that
     * shrinks images to the screen width while keeping their aspect ratio.
     */
    public final String buildHtmlContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style>" +
                html + "</body></html>";
    }

    /**
     * Title-bar back arrow; it takes the same path as the system back.
     */
    private void onBackClick8(View v) {
        goBack();
    }

    /**
     * Starts a fresh thumbnail build on each call. The sheet is inflated once and reused, and the
     * QR code for share_url is redrawn each time it is shown.
     */
    private void showShareDialog() {
        prepareShareThumbnail();
        if (shareDialog == null) {
            shareDialog = new BottomSheetDialog(this, Styles.dialog_bottom_full);
            View view = LayoutInflater.from(this).inflate(LayoutRes.dialog_share_common_layout, null);
            view.findViewById(IdRes.text_cancel).setOnClickListener(this::onShareCancelClick);
            view.findViewById(IdRes.text_wx).setOnClickListener(this::onWeChatShareClick);
            view.findViewById(IdRes.text_pyq).setOnClickListener(this::onMomentsShareClick);
            view.findViewById(IdRes.text_qq).setOnClickListener(this::onQqShareClick);
            view.findViewById(IdRes.text_copy).setOnClickListener(this::onCopyLinkClick);
            // A view keeps one click listener, so this second listener on text_cancel replaces
            // onShareCancelClick, and cancel also tells the page through appCancelShare.
            view.findViewById(IdRes.text_cancel).setOnClickListener(this::onCancelShareClick);
            view.findViewById(IdRes.text_more).setOnClickListener(this::onShareMoreClick);

            // The QR code is drawn only when a share URL exists; otherwise the image view keeps
            // its layout default.
            if (articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                ImageFilterView ivQr = view.findViewById(IdRes.iv_share_image_xcode1);
                //分享链接的二维码
                ivQr.setImageBitmap(QrCodeEncoder.encode(articleInfo.getShare_data().getShare_url()));

            }
            shareDialog.setContentView(view);
            shareDialog.show();
        } else {
            // A reused sheet already has its view, so the QR view is looked up through the dialog
            // and may be null.
            ImageFilterView ivQr = shareDialog.findViewById(IdRes.iv_share_image_xcode1);
            if (ivQr != null && articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                //分享链接的二维码
                ivQr.setImageBitmap(QrCodeEncoder.encode(articleInfo.getShare_data().getShare_url()));
            }
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        }
    }

    /**
     * Tells the page the share was cancelled before closing the sheet.
     */
    public final void onCancelShareClick(View v) {
        agentWeb.getUrlLoader().loadUrl("javascript:window.appCancelShare()");
        shareDialog.dismiss();
    }

    public final void onShareCancelClick(View v) {
        shareDialog.dismiss();
    }

    /**
     * When mini-program data is present, a WeChat mini-program card is sent; otherwise a link
     * share with scene 0. appShareSuccess and appShareAddIntegral are then called without waiting
     * for any result from the share app.
     */
    public final void onWeChatShareClick(View v) {
        if (articleInfo != null && articleInfo.getShare_data() != null && articleInfo.getShare_data().getShare_wechat_mini() != null) {

            WXMiniProgramObject mMiniProgramObject = new WXMiniProgramObject();
            mMiniProgramObject.webpageUrl = articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url();
            mMiniProgramObject.miniprogramType = articleInfo.getShare_data().getShare_wechat_mini().getMini_program_type();
            mMiniProgramObject.userName = articleInfo.getShare_data().getShare_wechat_mini().getUser_name();     // 小程序原始id
            mMiniProgramObject.path = articleInfo.getShare_data().getShare_wechat_mini().getPath();            //小程序页面路径
            CommonUtils.shareWeiMiniProgram(getApplicationContext(), articleInfo.getShare_data().getShare_title()
                    , articleInfo.getShare_data().getShare_desc()
                    , mMiniProgramObject, shareThumbnail);
        } else {
            shareToWeChat(0);
        }
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    /**
     * Same as the WeChat link share but with scene 1, and without the mini-program option.
     */
    public final void onMomentsShareClick(View v) {
        shareToWeChat(1);
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    public final void onQqShareClick(View v) {
        shareToQq();
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    /**
     * Copying keeps the sheet open, unlike the other targets. share_data must be set, as it is
     * read without a null check.
     */
    public final void onCopyLinkClick(View v) {
        CommonUtils.copyClipboard(this, articleInfo.getShare_data().getShare_url());
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
    }

    /**
     * The page is notified only when a share URL exists; the sheet closes either way.
     */
    public final void onShareMoreClick(View v) {
        if (articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
            CommonUtils.shareText(this, articleInfo.getShare_data().getShare_url());
            agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
            agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        }
        shareDialog.dismiss();
    }

    /**
     * The mini-program HD image takes priority over the logo as the thumbnail source. The old
     * bytes are cleared before the new thread starts, so share taps in between send no thumbnail.
     */
    public final void prepareShareThumbnail() {
        if (articleInfo != null && articleInfo.getShare_data() != null) {
            ArticleInfoBean.ShareDataBean shareData = articleInfo.getShare_data();
            String thumbImage = null;
            if (shareData.getShare_wechat_mini() == null) {
                thumbImage = shareData.getLogo();
            } else {
                thumbImage = shareData.getShare_wechat_mini().getHd_image_data();
            }
            shareThumbnailUrl = thumbImage;
            shareThumbnail = null;

            String finalThumbImage = thumbImage;
            new Thread(() -> {
                createShareThumbnail(finalThumbImage);
            }).start();
        }
    }

    /**
     * Runs off the UI thread. If request A starts, request B then replaces shareThumbnailUrl, and
     * A finishes last, A's bytes fail the comparison and are dropped, so B's thumbnail is never
     * overwritten.
     */
    public final void createShareThumbnail(String thumbImage) {
        byte[] data = CommonUtils.createShareThumbnail(getApplicationContext(), thumbImage);
        // 只保留最近一次请求的缩略图
        if (TextUtils.equals(thumbImage, shareThumbnailUrl)) {
            shareThumbnail = data;
        }
    }

    /**
     * onWeChatShareClick passes 0 and onMomentsShareClick passes 1. articleInfo and its share_data
     * must be set.
     */
    public final void shareToWeChat(int scene) {
        String title = articleInfo.getShare_data().getShare_title();
        String desc = articleInfo.getShare_data().getShare_desc();
        String url = articleInfo.getShare_data().getShare_url();
        CommonUtils.shareWeiUrl(this, title, desc, url, scene, shareThumbnail);
    }

    /**
     * Needs tencent to exist, which initData creates only after the privacy flag is cleared.
     * Without QQ installed, the user gets a toast and nothing is shared.
     */
    public final void shareToQq() {
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享商品吧~");
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", articleInfo.getShare_data().getShare_title());
        // QQ receives the logo URL directly as imageUrl instead of the prepared thumbnail bytes.
        params.putString("imageUrl", articleInfo.getShare_data().getLogo());
        params.putString("summary", articleInfo.getShare_data().getShare_desc());
        params.putString("targetUrl", articleInfo.getShare_data().getShare_url());
        tencent.shareToQQ(this, params, qqShareListener);
    }

    /**
     * On RESULT_OK with data, all ClipData URIs are collected, but a non-null data string replaces
     * them with that single URI. A cancel or missing data gives null. The callback is cleared
     * after delivery, and nothing happens for another request code or when no callback is pending.
     */
    public final void handleMultiFileResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 10000 && multiFileCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                }
            }
            multiFileCallback.onReceiveValue(results);
            multiFileCallback = null;
        }
    }




    /**
     * Lets other classes trigger the same back handling as the back arrow.
     */
    public static void handleBackFromPage(SecondWebShopActivity activity) {
        activity.goBack();
    }



    /**
     * Returns true only when promote info exists, promote_status is not "2", check_status is
     * neither "0" nor "2", and the account has not expired. Each failing case shows its own dialog
     * and returns false, and the caller then closes the loading dialog.
     */
    public final boolean checkPromoteStatus(PromoteUcenterBean body) {
        if (body.getPromoteInfo() == null) {
            new MessageDialog(this).build().setNegativeListener("暂不需要", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setPositiveListener("立即申请", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loads the page given by body.getEnter() in this WebView.
                    agentWeb.getUrlLoader().loadUrl(body.getEnter());
                }
            }).setTitle("您还未申请成为" + body.getPromote_alias() + "。").setCancelable(true).show();
            return false;
        } else {
            // promote_status "2" is handled first; any other value goes on to the review check.
            switch (body.getPromoteInfo().getPromote_status()) {
                case "2"://分销账户状态 2：已停用
                    new MessageDialog(this).build().setPositiveListener("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming reloads the original dataUrl.
                            agentWeb.getUrlLoader().loadUrl(dataUrl);

                        }
                    }).setTitle("您的分销账户状态已停用。").setCancelable(true).show();

                    return false;
            }


            //审核状态 0、2：还未通过审核
            switch (body.getPromoteInfo().getCheck_status()) {
                case"0":
                case "2":
                    new MessageDialog(this).build().setNegativeListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveListener("查看", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agentWeb.getUrlLoader().loadUrl(body.getEnter());
                        }
                    }).setTitle("您的分销申请还未通过审核").setCancelable(true).show();
                    return false;
            }

            // Checked last, so disabled or unapproved accounts see those dialogs instead of the
            // expiry one.
            if (body.getPromoteInfo().isExpired()) {
                new MessageDialog(this).build().setNegativeListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveListener("查看", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agentWeb.getUrlLoader().loadUrl(body.getEnter());
                    }
                }).setTitle("您的分销账户状态已过期").setCancelable(true).show();
                return false;
            }
        }
        return true;
    }

    public final void onImagePicked(ActivityResult result) {
        handleFileChooserResult(result);
    }

    /**
     * Builds an object with code 400 and a message for window.wxPayResult. A "weixin_buy_record"
     * message is replaced by the cancel text; any other text is passed through.
     */
    private void onWxPayFailed(String s) {
        if ("weixin_buy_record".equals(s.toString())) s = "支付取消";
        JSONObject payResult = new JSONObject();
        payResult.put("code", 400);
        payResult.put("message", s);
        TLog.i("传给H5的信息：", payResult.toString());
        agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.wxPayResult(%s)", payResult.toString()));


    }

    /**
     * Uses the same page call as onWxPayFailed, with code 200 and a fixed success message.
     */
    private void onWxPaySuccess(String s) {
        JSONObject payResult = new JSONObject();
        payResult.put("code", 200);
        payResult.put("message", "支付成功");
        TLog.i("传给H5的信息：", payResult.toString());
        agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.wxPayResult(%s)", payResult.toString()));
    }

    private void onSchemaToLogin(String s) {
        loginRequired = true;
    }

    /**
     * 有重定向地址时处理后关闭页面，否则直接关闭
     */
    public final void finishOrNavigate() {

        // A scan-login redirect reports the SCANED state and closes at once, without waiting for
        // the request's callbacks. Any other redirect is opened after 500 ms, and then the
        // activity closes.
        if (!TextUtils.isEmpty(redirectUrl)) {
            Log.d("skip+++++++","地址"+redirectUrl);
            if (redirectUrl.contains("/login?lgToken=")) {
                //扫码登录
                GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int status, String message) {

                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
                finish();
            }else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //跳转到重定向地址
                        NavigateUtils.navigate(SecondWebShopActivity.this, redirectUrl);
                        finish();
                    }
                }, 500);

            }
        } else {
            finish();
        }


    }

    /**
     * Fetches inquiry share data by id. The loading dialog opened by the bridge closes in
     * onFinish, and the RFQ share dialog appears only when the response has at least one goods
     * item.
     */
    public final void requestRfqShareInfo( String inquiryId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiryId);
        String postUrl = "https://api.shopsite.example/api/app/v3/inquiry/shareInfo";

        OkUtil.getHeaderRequest(postUrl, this, params, new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {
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
                RFQGoodsShareBean info = response.body().getData();
                if (info != null && info.getGoods() != null && info.getGoods().size() > 0) {

                    ShareDialogRFQ.newInstance(info).showDialog(getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * type picks the endpoint: "1" for promote share info, "5" for the mini-program goods share.
     * Any other type leaves postUrl empty.
     */
    public final void requestGoodsShareInfo(String goodsId, String type) {
        String postUrl = "";
        switch (type) {
            case "1":
                postUrl = "https://api.shopsite.example/api/app/v3/goods/promoteShareInfo";
                break;
            case "5"://小程序
                postUrl = "https://api.shopsite.example/api/app/v3/egg/goods_share";
                break;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        String finalPostUrl = postUrl;
        OkUtil.postHeaderRequest(finalPostUrl, this, params, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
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
                // Type 5 builds mini-program share data into the existing articleInfo, so a /share
                // message must have created it first.
                GoodsPromoteShareInfoBean info = response.body().getData();
                switch (type) {
                    case "1":

                        showGoodsShareDialog(info);
                        break;
                    case "5":
                        //小程序
                        ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();

                        shareData.setShare_url(info.getUrl());
                        shareData.setShare_title(info.getShare_title());
                        shareData.setShare_desc(info.getShare_desc());
                        shareData.setLogo(info.getGoods_thumb());
                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO miniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();

                        // share_wechat_mini must be present in a type-5 response; its fields are
                        // copied one by one into the DTO.
                        miniDTO.setUser_name(info.getShare_wechat_mini().getUser_name());
                        miniDTO.setWeb_path_url(info.getShare_wechat_mini().getWeb_path_url());
                        miniDTO.setPath(info.getShare_wechat_mini().getPath());
                        miniDTO.setHd_image_data(info.getShare_wechat_mini().getHd_image_data());
                        miniDTO.setWith_share_ticket(info.getShare_wechat_mini().isWith_share_ticket());
                        miniDTO.setMini_program_type(info.getShare_wechat_mini().getMini_program_type());
                        shareData.setShare_wechat_mini(miniDTO);
                        articleInfo.setShare_data(shareData);
                        showShareDialog();

                        break;
                }


            }
        });
    }

    /**
     * goodsId is not sent in this request; it is only carried into the follow-up goods request. An
     * error or a failed promote check closes the loading dialog, while a pass leaves it open for
     * requestGoodsShareInfo's onFinish to close.
     */
    public final void requestPromoteUcenter(String goodsId) {

        String url = "https://api.shopsite.example/api/app/v3/promote/ucenter";

        HashMap<String, String> params = new HashMap<>();


        OkUtil.postHeaderRequest(url, SecondWebShopActivity.this, params, new JsonCallback<ResponseBean<PromoteUcenterBean>>() {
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
                PromoteUcenterBean body = response.body().getData();
                if (checkPromoteStatusOf(SecondWebShopActivity.this, body)) {
                    requestGoodsShareFor(SecondWebShopActivity.this, goodsId, "1");

                } else {
                    CommonUtils.cancelLoadingDialog();
                }


            }
        });
    }

    /**
     * Static accessors let collaborators such as SecondWebChromeClient reach this activity's
     * fields and methods.
     */
    public static ActivityWebBinding getBinding(SecondWebShopActivity activity) {
        return activity.viewBinding;
    }

    public static void setCurrentUrl(SecondWebShopActivity activity, String currentUrl) {
        activity.currentUrl = currentUrl;
    }

    public static String getCurrentUrl(SecondWebShopActivity activity) {
        return activity.currentUrl;
    }

    public static boolean isBackRequested(SecondWebShopActivity activity) {
        return activity.backRequested;
    }

    public static void setBackRequested(SecondWebShopActivity activity, boolean backRequested) {
        activity.backRequested = backRequested;
    }

    public static void setMultiFileCallback(SecondWebShopActivity activity, ValueCallback filePathCallback) {
        activity.multiFileCallback = filePathCallback;
    }

    public static String getDataUrl(SecondWebShopActivity activity) {
        return activity.dataUrl;
    }

    public static String getRedirectUrl(SecondWebShopActivity activity) {
        return activity.redirectUrl;
    }

    public static ValueCallback getMultiFileCallback(SecondWebShopActivity activity) {
        return activity.multiFileCallback;
    }

    public static ArticleInfoBean getArticleInfo(SecondWebShopActivity activity) {
        return activity.articleInfo;
    }

    public static void setArticleInfo(SecondWebShopActivity activity, ArticleInfoBean articleInfo) {
        activity.articleInfo = articleInfo;
    }

    public static boolean checkPromoteStatusOf(SecondWebShopActivity activity, PromoteUcenterBean body) {
        return activity.checkPromoteStatus(body);
    }

    public static void requestRfqShareFor(SecondWebShopActivity activity, String inquiryId) {
        activity.requestRfqShareInfo(inquiryId);
    }

    public static void requestGoodsShareFor(SecondWebShopActivity activity, String goodsId, String type) {
        activity.requestGoodsShareInfo(goodsId, type);
    }

    public static void requestPromoteUcenterFor(SecondWebShopActivity activity, String goodsId) {
        activity.requestPromoteUcenter(goodsId);
    }

    public static void openPictureChooserFor(SecondWebShopActivity activity, boolean isImg) {
        activity.openPictureChooser(isImg);
    }

    public static void openImageChooserFor(SecondWebShopActivity activity) {
        activity.openImageChooser();
    }

    public static void showShareDialogFor(SecondWebShopActivity activity) {
        activity.showShareDialog();
    }

    public static void showGoodsShareDialogFor(SecondWebShopActivity activity, GoodsPromoteShareInfoBean info) {
        activity.showGoodsShareDialog(info);
    }

    public static String buildHtmlContentFor(SecondWebShopActivity activity, String html) {
        return activity.buildHtmlContent(html);
    }

    public static int getOpenType(SecondWebShopActivity activity) {
        return activity.openType;
    }


    /**
     * Copies the promote share fields into a GoodsShareBean. goods_url is the page currently
     * shown, not the response's url.
     */
    public final void showGoodsShareDialog(GoodsPromoteShareInfoBean info) {
        GoodsShareBean shareBean = new GoodsShareBean();
        shareBean.setGoods_name(info.getGoods_name());
        shareBean.setGoods_thumb(info.getGoods_thumb());
        shareBean.setName(info.getName());
        shareBean.setPortrait(info.getPortrait());
        shareBean.setShop_price(info.getShop_price());
        shareBean.setUnit(info.getUnit());
        shareBean.setTime(info.getTime());
        shareBean.setQrCode(info.getQrCode());
        shareBean.setUrl(info.getUrl());
        shareBean.setTitle(info.getShare_title());
        shareBean.setDesc(info.getShare_desc());
        shareBean.setPrice(info.getPrice());
        shareBean.setIs_promote_good(info.isIs_promote());
        shareBean.setGift_activity_id(info.getGift_activity_id());
        shareBean.setFavourable_activity_id(info.getFavourable_activity_id());
        shareBean.setFavourable_activity_type(info.getFavourable_activity_type());
        shareBean.setGoods_url(currentUrl);
        shareBean.setActivity_name(info.getActivity_name());
        shareBean.setApp_logo(info.getApp_logo());

        ShareDialog.newInstance(shareBean).showDialog(getSupportFragmentManager());
    }
}
