/*
 * Bottom dialog that renders an HTML description in a WebView and opens a full-screen viewer when
 * an image is tapped. showHtml needs binding from initView. It prepends a style block that sets
 * the text size and makes images full width, loads the markup, and rebuilds galleryList from the
 * img sources found in the raw HTML. When the page finishes, the WebViewClient injects a script
 * that routes each img click to the imagelistner bridge. openImage looks up the tapped URL in
 * galleryList, stores the list in ImageDate and starts PhotoViewActivity at that index.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.FragmentTryGoodsExplainBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TryGoodsExplainFragment extends BaseBottomDialogFragment {
    public FragmentTryGoodsExplainBinding binding;
    public List<GoodsGalleryBean> galleryList = new ArrayList<>();

    public static TryGoodsExplainFragment newInstance() {

        Bundle args = new Bundle();

        TryGoodsExplainFragment fragment = new TryGoodsExplainFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_try_goods_explain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before showHtml, which reads binding.webview.
        binding = (FragmentTryGoodsExplainBinding) super.binding;
    }

    /**
     * 加载HTML代码的方法
     */
    public void showHtml(String html){
        applyHtml(binding.webview,html);
    }

    private void applyHtml(WebView webView,String html){
        //字体大小调整
        String head = "<style type=\"text/css\"> *{font-size:"
                + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12))
                + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> " ;
        //WebView缓存
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //置一些初始化的功能
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置适应屏幕

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(android.view.View.LAYER_TYPE_NONE,null);

        WebSettings webviewSettings = webView.getSettings();
        webviewSettings.setDomStorageEnabled(true);//开启DOM storag
        webviewSettings.setJavaScriptEnabled(true);//设置启用JS，默认不启用
        webviewSettings.setBlockNetworkImage(false);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // 设置 图片 自适应
        webView.getSettings().setLoadWithOverviewMode(true);
        //注意重点是这个方法，对图片大小进行调整
        String htmlTxt = head + html;
        // With a null base URL the page has no origin of its own. replaceImageSizeInHtml runs on
        // the styled markup, not the raw input.
        webView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(htmlTxt), "text/html", "UTF-8", null);

        // Images come from the raw html, in document order; their list positions become the
        // indices later passed to PhotoViewActivity.
        List<String> imgStr = CommonUtils.getImgStr(html);
        if (galleryList == null){
            galleryList = new ArrayList<>();
        }
        // Clearing keeps repeated showHtml calls from piling up stale images.
        galleryList.clear();
        for (String s : imgStr) {
            GoodsGalleryBean item = new GoodsGalleryBean(false, s);
            galleryList.add(item);
        }

        webView.setWebViewClient(new ExplainWebViewClient());
        // The bridge name must match window.imagelistner in the script that injectImageClick runs.
        webView.addJavascriptInterface(new ImageJsInterface(getActivity()), "imagelistner");

    }


    /**
     * WebViewClient
     */
    public class ExplainWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The click-binding script is injected only once loading finishes, so the img elements
            // already exist.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            injectImageClick(view);
        }
    }

    // js通信接口
    public class ImageJsInterface {
        public Context context;
        public ImageJsInterface(Context context) {
            this.context = context;
        }
        /**
         * Called from page script through the bridge. If no gallery URL equals imgUrl exactly,
         * position stays 0 and the viewer opens at the first image.
         */
        @JavascriptInterface
        public void openImage(String imgUrl) {
            System.out.println(imgUrl);
            int position = 0;
            for (int i = 0; i < galleryList.size(); i++) {
                if (galleryList.get(i).getImg_url().equals(imgUrl)){
                    position = i;
                    break;
                }
            }
            // The viewer reads the list from ImageDate under the key "data" and gets only the
            // index through the intent.
            ImageDate.getInstance().save("data", galleryList);
            Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
        }
    }

    // 注入js函数监听
    private void injectImageClick(WebView webView) {
        // Sets onclick on the img elements present when this runs; each handler passes the
        // element's src to openImage.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }
}
