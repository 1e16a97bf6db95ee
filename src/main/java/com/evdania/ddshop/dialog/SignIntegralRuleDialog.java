/*
 * Shows sign-in rules as HTML inside a WebView dialog that is inset 40 dp from the screen width.
 * The builder hands over the HTML. initView prepends a style block, passes the result through
 * HtmlHelper.replaceImageSizeInHtml and loads it. When the page finishes, RuleWebViewClient
 * injects a script that routes image clicks to window.imagelistner.openImage.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.evdania.ddshop.databinding.DialogSignIntegralRuleBinding;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseDialogFragment;

public class SignIntegralRuleDialog extends BaseDialogFragment {
    DialogSignIntegralRuleBinding binding;
    private String htmlContent;
    private int gravity = Gravity.CENTER;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_sign_integral_rule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding = (DialogSignIntegralRuleBinding) super.binding;
        binding.ivCloseDialog.setOnClickListener(this::onCloseClicked);
        loadHtml(binding.webview, htmlContent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(ColorRes.transparent);
        window.setDimAmount(getDimAmount());
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        // For example, a 1080 px wide screen at a density of 3 gives 1080 − 120 = 960 px of width.
        window.setLayout(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void loadHtml(WebView webview, String htmlContent) {
        // The CSS sets every element to the sp_12 dimension, converted through px2sp but written
        // with a px unit. It also stretches images, videos and tables to full width and removes
        // padding and margins from images, videos and paragraphs.
        String html = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;}video{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings webSettings = webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Allows http resources inside the page even though it is loaded from a data string.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webview.setLayerType(View.LAYER_TYPE_NONE, null);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        // With a null base URL, relative links in the rule HTML have no base to resolve against.
        // The style block must come first so that it applies to the content that follows.
        webview.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(new StringBuffer()
                .append(html).append(htmlContent)
                .toString()), "text/html", "UTF-8", null);
        webview.setWebViewClient(new RuleWebViewClient());
    }

    private void injectImageClickScript(WebView  webView) {
        // Runs in the loaded page: it sets an onclick on every img element that passes the image's
        // src to window.imagelistner.openImage.
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()");
    }

    class RuleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is re-enabled at the start and the end of each page load, so the injected
            // script can run.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // The script is injected only after the page finishes, because img elements must exist
            // before handlers can attach to them.
            injectImageClickScript(view);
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

    /**
     * There is no gravity setter, so rule dialogs are always centred. Content becomes the HTML
     * body.
     */
    public static class SignIntegralRuleDialogBuilder {
        private int gravity = Gravity.CENTER;
        private String content;
        private boolean cancelable;

        public SignIntegralRuleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SignIntegralRuleDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public SignIntegralRuleDialog build() {
            SignIntegralRuleDialog dialog = new SignIntegralRuleDialog();
            dialog.htmlContent = content;
            dialog.gravity = gravity;
            dialog.setCancelable(cancelable);
            return dialog;
        }

    }

}
