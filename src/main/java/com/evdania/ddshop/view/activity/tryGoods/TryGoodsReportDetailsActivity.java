/*
 * Fetches one trial report by the "try_report_template_id" intent extra and renders the returned
 * HTML in a WebView. Every image address in that HTML is collected into a list before the page
 * loads. After the page finishes, a script makes each img element call the "imagelistner" bridge
 * with its src. The bridge finds that src in the list and opens PhotoViewActivity at the matching
 * index, passing the list through the ImageDate singleton. A touch listener decides whether the
 * WebView or its parent takes a drag.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.TryGoods.ApplyTryBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsReportDetailsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TryGoodsReportDetailsActivity extends BaseBindingActivity {

    public ActivityTryGoodsReportDetailsBinding binding;

    /**
     * Rebuilt on each setupWebView call from the raw HTML and read by openImage when an image is
     * tapped.
     */
    public List<GoodsGalleryBean> images;


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_try_goods_report_details;
    }

    @Override
    public void initData() {
        super.initData();
        // Cast after super.initData so viewBinding has been created.
        binding = (ActivityTryGoodsReportDetailsBinding) viewBinding;

        requestReportDetail();
    }

    /**
     * 通知报告
     */
    private void requestReportDetail() {
        Map<String, String> params = new HashMap<>(1);
        params.put("try_report_template_id", getIntentStringExtra("try_report_template_id"));


        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try_goods/report_detail", this, params,
                new DialogCallback<ResponseBean<ApplyTryBean>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<ResponseBean<ApplyTryBean>> response) {
                        // The report's HTML arrives in the code field of the response data.
                        setupWebView(response.body().getData().getCode());
                    }
                });
    }

    /**
     * JavaScript is enabled again at page start and finish. The image script is injected only in
     * onPageFinished, once the img elements exist.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, url);
            injectImageClickScript(webView);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, url, favicon);
        }
    };

    /**
     * Returns a blank 1x1 bitmap as the poster for video elements.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            return bitmap;
        }
    };


    /**
     * Settings, clients, the image list and the JS bridge are all set up before
     * loadDataWithBaseURL. A bridge object added with addJavascriptInterface is only visible to
     * pages loaded after it is added.
     */
    private void setupWebView(String htmlData) {
        binding.webContent.getSettings().setJavaScriptEnabled(true);
        binding.webContent.getSettings().setBuiltInZoomControls(false);
        binding.webContent.getSettings().setDisplayZoomControls(false);
        binding.webContent.getSettings().setSupportZoom(false);
        binding.webContent.setWebChromeClient(webChromeClient);
        binding.webContent.setWebViewClient(webViewClient);
        binding.webContent.getSettings().setDomStorageEnabled(true);
        binding.webContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.webContent.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webContent.getSettings().setBlockNetworkImage(false);
        // The list comes from the raw HTML, while the page itself is built from
        // HtmlHelper.getNewHtmlData of the same HTML.
        List<String> imgStr = CommonUtils.getImgStr(htmlData);
        if (null == images) {
            images = new ArrayList<>();
        } else {
            images.clear();
        }
        for (final String str : imgStr) {
            images.add(new GoodsGalleryBean(false, str));
        }
        binding.webContent.addJavascriptInterface(new ImageJsInterface(this), "imagelistner");
        //使用http需要加此句
        binding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // A null base URL means the page has no origin of its own.
        binding.webContent.loadDataWithBaseURL(null, HtmlHelper.getNewHtmlData(htmlData), "text/html", "UTF-8", null);
        // On down, the WebView claims the gesture. On move, it keeps the gesture for mostly
        // horizontal drags and releases it otherwise. For example, a 30 px horizontal and 10 px
        // vertical move keeps it, while 10 px and 30 px lets the parent scroll.
        binding.webContent.setOnTouchListener(new View.OnTouchListener() {
            public float downX;
            public float downY;
            public float differentX;
            public float differentY;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        downX = ev.getX();
                        downY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        differentX = Math.abs(ev.getX() - downX);
                        differentY = Math.abs(ev.getY() - downY);
                        if (differentX > differentY) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returns false so the WebView still receives and handles every event.
                return false;
            }
        });
    }

    // 注入js函数监听，给图片添加点击事件
    private void injectImageClickScript(WebView view) {
        // Sets an onclick handler on each img present at load time; images added later get no
        // handler.
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "    objs[i].onclick=function() " +
                "     { " +
                "         window.imagelistner.openImage(this.src); " +
                "     }" +
                " }" +
                "})()");
    }

    // js通信接口
    public class ImageJsInterface {

        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        /**
         * Runs on the WebView's JavaScript bridge thread, not the UI thread.
         */
        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            // Linear search for an exact src match. A src absent from the list leaves the index at
            // 0, so the viewer opens on the first image.
            int index = 0;
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getImg_url().equals(img)) {
                    index = i;
                    break;
                } else {
                    index = 0;
                }
            }

            //点击查看图片
            ImageDate.getInstance().save("data", images);
            Intent intent = new Intent(TryGoodsReportDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
        }

    }
}
