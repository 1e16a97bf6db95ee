/*
 * Renders a notice's HTML in a WebView and lets a tap on any image open a photo viewer at that
 * image. setNoticeData shows a loading dialog. loadNoticeHtml then collects the image URLs into
 * getGoodsGalleryList and loads the processed HTML. When the page finishes, the dialog is
 * dismissed and script is injected that wires each img click to the "imagelistner" bridge. The
 * bridge's openImage finds the tapped URL's index in that same shared list and passes the list to
 * PhotoViewActivity. A touch listener hands vertical drags to the parent view and keeps horizontal
 * ones in the WebView.
 */
package com.evdania.ddshop.viewer.fragment;

import app.resources.LayoutRes;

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
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.databinding.FragmentNoticeWebviewBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseRxFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveNoticeWebView extends BaseRxFragment {
    public FragmentNoticeWebviewBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_notice_webview;
    }

    @Override
    public void onInit() {

    }

    @Override
    public void initView() {
        binding = (FragmentNoticeWebviewBinding) viewBinding;


        // JavaScript must be enabled for both the injected click script and the bridge calls to
        // run.
        binding.webviewnotice.getSettings().setJavaScriptEnabled(true);
        binding.webviewnotice.getSettings().setBuiltInZoomControls(false);
        binding.webviewnotice.getSettings().setDisplayZoomControls(false);
        binding.webviewnotice.getSettings().setSupportZoom(false);
        binding.webviewnotice.setWebChromeClient(chromeClient);
        binding.webviewnotice.setWebViewClient(webViewClient);
        binding.webviewnotice.getSettings().setDomStorageEnabled(true);
        binding.webviewnotice.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.webviewnotice.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.webviewnotice.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webviewnotice.getSettings().setBlockNetworkImage(false);
        // This name must match window.imagelistner in the script built by injectImageClickJs.
        binding.webviewnotice.addJavascriptInterface(new ImageJsBridge(getActivity()), "imagelistner");
        binding.webviewnotice.getSettings().setMixedContentMode(0);

    }

    // Exposed to the page as "imagelistner"; opens the tapped image in the photo viewer
    public class ImageJsBridge {
        public Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        /**
         * Only methods with this annotation can be called from page script. The WebView calls them
         * on its own thread, not on the UI thread.
         */
        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            // pos defaults to 0. If the tapped src does not exactly equal an extracted URL, for
            // example a relative path that the page resolved to an absolute one, the viewer opens
            // at the first image.
            int pos = 0;
            for (int i = 0; i < getGoodsGalleryList.size(); i++) {
                if (((GoodsGalleryBean) getGoodsGalleryList.get(i)).getImg_url().equals(img)) {
                    pos = i;
                    break;
                }
            }
            // The whole list is stored in the ImageDate singleton under "data". Only the start
            // index goes in the intent.
            ImageDate.getInstance().save("data", getGoodsGalleryList);
            Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
            intent.putExtra("index", pos);
            startActivity(intent);

        }
    }

    public WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A 1x1 bitmap created with ARGB_8888 starts fully transparent, so videos show no
            // visible poster.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The dialog is also dismissed in onPageFinished, so whichever callback comes first
            // closes it.
            if (newProgress == 100) {
                CommonUtils.cancelLoadingDialog();
            }
            super.onProgressChanged(view, newProgress);
        }

    };

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webview, String s) {
            CommonUtils.cancelLoadingDialog();
            webview.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webview, s);
            // The script runs after the page has finished loading, so that the img elements exist.
            // Images added to the page afterwards get no click handler.
            injectImageClickJs(webview);

        }

        @Override
        public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
            webview.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webview, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webview, WebResourceRequest r, WebResourceError error) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };

    public List getGoodsGalleryList;

    // Hooks every <img> on the page so a tap calls back into ImageJsBridge.openImage
    private void injectImageClickJs(WebView webView) {
        // A "javascript:" URL runs the function inside the current page instead of navigating away
        // from it.
        String javascript = "javascript:" +
                "(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()";

        webView.loadUrl(javascript);
    }


    private void loadNoticeHtml(String noticeHtml) {
        // The order of the extracted URLs sets the index the photo viewer receives.
        List<String> list = CommonUtils.getImgStr(noticeHtml);
        if (getGoodsGalleryList == null) {
            getGoodsGalleryList = new ArrayList<>();
        }
        // The list is cleared so that loading another notice replaces the previous images instead
        // of adding to them.
        getGoodsGalleryList.clear();
        for (String entity : list) {
            getGoodsGalleryList.add(new GoodsGalleryBean(false, entity));
        }
        binding.webviewnotice.loadDataWithBaseURL(null, HtmlHelper.getNewHtmlData(noticeHtml), "text/html", "UTF-8", null);
        // Keep horizontal drags inside the web view, let vertical ones reach the parent
        binding.webviewnotice.setOnTouchListener(new View.OnTouchListener() {
            // These fields belong to the listener, so the down position survives until the move
            // events of the same gesture.
            float dx, dy, downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // The parent is blocked from intercepting until the first move shows which
                        // way the finger is going.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        dx = Math.abs(event.getX() - downX);
                        dy = Math.abs(event.getY() - downY);

                        // For example, a move of 30 px sideways and 10 px down keeps the WebView
                        // in control. Equal distances count as vertical and release the gesture to
                        // the parent.
                        if (dx > dy) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returning false lets the WebView still handle every touch itself.
                return false;
            }
        });
    }

    public void setNoticeData(LiveNoticeData noticeData) {

        // The dialog is closed by the page reaching 100% progress or by onPageFinished.
        CommonUtils.showLoadingDialog(getActivity());
        loadNoticeHtml(noticeData.getNotice_desc());
    }

    /**
     * Always returns true.
     */
    public Boolean isSwipeEnabled() {
        return true;
    }

}
