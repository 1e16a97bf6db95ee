/*
 * Shows one article: it fetches the article by id, fills the header, summary, disclaimer and
 * recommendation list, and renders the HTML body in a WebView while a skeleton placeholder covers
 * the screen until the page finishes. The id and optional type come either from intent extras or
 * from the query of a deep-link URI, and pull-to-refresh repeats the same request. The response is
 * kept in articleInfo, and its first detail entry is the single record that the follow, like,
 * collect, share and download actions read and update. Like, collect and follow changes are posted
 * on LiveEventBus so other screens can refresh. Tapping an image in the body is routed through a
 * JavaScript bridge to a full-screen photo viewer.
 */
package com.evdania.ddshop.view.activity.news;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.LayoutRes;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.DrawableRes2;

import app.share.TitleMenuPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.CollectionLikeResultBean;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDNewsInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.home.ArticleInfoListRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DNewsInfoActivity extends BaseBindingActivity {
    public ActivityDNewsInfoBinding viewBinding;
    /**
     * Raw list of GoodsGalleryBean, one per img src found in the body HTML, in document order; the
     * photo viewer gets this list and an index into it.
     */
    public List imageList;
    public ArticleInfoListRvAdapter adapter;
    public String articleId;
    public String type;
    public String articleType;
    public ArticleInfoBean articleInfo;
    /**
     * Set in initData; onDestroy subtracts it from the current time to report how many
     * milliseconds the page was open.
     */
    public long startTime;
    public SkeletonScreen skeletonScreen;
    /**
     * Debounce flag for follow requests: cleared when a request is sent and set again in its
     * onFinish, so repeated taps send one request at a time.
     */
    public boolean followEnabled = true;
    /**
     * Same debounce for like and collect requests; one flag covers both, so a pending like also
     * blocks a collect.
     */
    public boolean actionEnabled = true;
    /**
     * Share callback, created on the first share and reused; onActivityResult forwards results
     * only once it exists.
     */
    public IUiListener listener;


    // Routes clicks on the article's images to the "imagelistner" JavaScript interface
    private void injectImageScript(WebView view) {
        // Attaches an onclick to every img present when the page finishes, calling openImage with
        // that image's src on the object registered as "imagelistner".
        String javascript = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()";
        view.loadUrl(javascript);
    }

    /**
     * Sends one follow request for the subscription id; the server's answer decides whether the
     * user now follows, so the same call is used both to follow and to unfollow.
     */
    private void followUser(String id) {
        if (!followEnabled) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // Cleared before sending so a second tap during the request returns at the guard above.
        followEnabled = false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, map, new DialogCallback<ResponseBean<FollowResultBean>>(this) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Resetting in onFinish rather than onSuccess re-enables the button after a failed
                // request too.
                followEnabled = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                // Stores the follow result in the subscribe bean's collect flag, which
                // updateFollowState reads; only the string "1" counts as following.
                articleInfo.getDetail().get(0).getSubscribe().setIs_collect("1".equals(response.body().getData().getIs_follow()));
                updateFollowState();
                // Posts this class's name so listeners can tell which screen changed the follow
                // state.
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }
        });
    }


    public class JsImageInterface {
        public Context context;

        public JsImageInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            // Falls back to 0, the first image, when the tapped src matches no entry, e.g. an
            // image whose src differs from the text extracted from the HTML.
            int index = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (((GoodsGalleryBean) imageList.get(i)).getImg_url().equals(img)) {
                    index = i;
                    break;
                }
            }
            // The list goes through the ImageDate singleton under the key "data" instead of the
            // intent, and PhotoViewActivity gets only the start index.
            ImageDate.getInstance().save("data", imageList);
            Intent intent = new Intent(DNewsInfoActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is switched on again at page start and page finish so the injected script
            // and the bridge keep working even if the setting was changed.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Injected only after super.onPageFinished, when the DOM is complete, so every img
            // that exists at that moment gets its click handler.
            injectImageScript(view);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The skeleton is hidden here as well as in onPageFinished, whichever comes first; a
            // second hide call is harmless because both check only that the screen exists.
            if (newProgress == 100 && skeletonScreen != null) {
                skeletonScreen.hide();
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A 1×1 transparent bitmap replaces the default video poster, so video elements show
            // no placeholder graphic before playback.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
    };

    /**
     * Requests the article and, on success, fills every section from the first entry of the detail
     * list; the same method serves the first load and pull-to-refresh.
     */
    private void loadArticleDetail() {
        Map<String, String> map = new HashMap<>(1);
        map.put("article_id", articleId);
        // type is optional: it is sent only when the intent or deep link supplied a non-empty
        // value.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/detail", this, map, new DialogCallback<ResponseBean<ArticleInfoBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the refresh spinner whether the request succeeded or failed.
                viewBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleInfoBean>> response) {
                // With no data the details layout stays invisible, so only the skeleton or the
                // previous content remains.
                if (response.body().getData() == null) {
                    return;
                }
                viewBinding.llNewsDetailsLayout.setVisibility(View.VISIBLE);
                articleInfo = response.body().getData();
                // Kept for the view-time log sent in onDestroy.
                articleType = articleInfo.getDetail().get(0).getArticle_type();
                viewBinding.titleTitle.setText(articleInfo.getDetail().get(0).getTitle());
                viewBinding.textTitle.setText(articleInfo.getDetail().get(0).getTitle());
                // A subscription with a non-empty name switches to the author-card header;
                // otherwise the plain header with author, time and view count text fields is used.
                if (articleInfo.getDetail().get(0).getSubscribe() != null && !TextUtils.isEmpty(articleInfo.getDetail().get(0).getSubscribe().getName())) {
                    viewBinding.rlNormalArticleTitle.setVisibility(View.GONE);
                    viewBinding.llSubscribeLayout.setVisibility(View.VISIBLE);
                    ArticleInfoBean.SubscribeBean subscribeObj = articleInfo.getDetail().get(0).getSubscribe();
                    GlideEngine.loadUrlImage(DNewsInfoActivity.this, subscribeObj.getImage(), viewBinding.civSubscribeIcon);
                    viewBinding.tvSubscribeName.setText(subscribeObj.getName());
                    updateFollowState();
                    // Builds "time | author | clicks", e.g. time T, author A and count 88 give "T
                    // | A | 88".
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(articleInfo.getDetail().get(0).getAdd_time());
                    stringBuffer.append(" | ");
                    stringBuffer.append(articleInfo.getDetail().get(0).getAuthor());
                    stringBuffer.append(" | ");
                    stringBuffer.append(articleInfo.getDetail().get(0).getClick_count());
                    // Any exception while building the span, such as a missing drawable or a count
                    // that can't be found in the text, falls back to the same text with no icon.
                    try {
                        SpannableString spannableString = new SpannableString(stringBuffer.toString());
                        Drawable drawable = ContextCompat.getDrawable(DNewsInfoActivity.this, DrawableRes2.common_icon_gray_eyes);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan mImageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                        // Eye icon replaces the character just before the click count
                        int index = stringBuffer.lastIndexOf(articleInfo.getDetail().get(0).getClick_count());
                        // For "T | A | 88" lastIndexOf returns 8, so the span covers index 7, the
                        // space before the count, and the eye icon is drawn in its place.
                        spannableString.setSpan(mImageSpan, index - 1, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewBinding.tvArticleDetailsMsg.setText(spannableString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        viewBinding.tvArticleDetailsMsg.setText(stringBuffer.toString());
                    }
                } else {
                    viewBinding.rlNormalArticleTitle.setVisibility(View.VISIBLE);
                    viewBinding.llSubscribeLayout.setVisibility(View.GONE);
                    // The plain header puts the author in the field bound as textClasses.
                    viewBinding.textClasses.setText(articleInfo.getDetail().get(0).getAuthor());
                    viewBinding.textTime.setText(articleInfo.getDetail().get(0).getAdd_time());
                    viewBinding.textWatchNum.setText(articleInfo.getDetail().get(0).getClick_count());
                }
                if (TextUtils.isEmpty(articleInfo.getDetail().get(0).getDescription())) {
                    viewBinding.sllAbstractLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.sllAbstractLayout.setVisibility(View.VISIBLE);
                    // Four non-breaking spaces indent the first line of the summary, because
                    // ordinary leading spaces would collapse in HTML.
                    viewBinding.textAbstract.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;" + articleInfo.getDetail().get(0).getDescription(), 1));
                }
                setupWebContent(articleInfo.getDetail().get(0).getContent());
                // The download button is only ever made visible here; onDownloadClick opens the
                // same file_url1 in a browser.
                if (!TextUtils.isEmpty(response.body().getData().getDetail().get(0).getFile_url1())) {
                    viewBinding.btnFileDownload.setVisibility(View.VISIBLE);
                }
                // No recommendations under the user agreement and privacy policy articles
                if (Objects.equals(map.get("article_id"), PreferencesManger.getValue("userAgreeId", String.class).toString()) || Objects.equals(map.get("article_id"), PreferencesManger.getValue("privacyPolicyId", String.class).toString()) || !CommonUtils.isNotEmpty(articleInfo.getHot())) {
                    viewBinding.recommendLayout.setVisibility(View.GONE);
                } else {
                    adapter.setList(articleInfo.getHot());
                }
                // is_zixun_article selects the disclaimer: "0" shows a general reprint notice, "1"
                // shows a notice naming the stored shop, and any other value, including empty,
                // hides the block.
                if (!TextUtils.isEmpty(articleInfo.getIs_zixun_article())
                        && articleInfo.getIs_zixun_article().equals("0")) {
                    viewBinding.disclaimerLayout.setVisibility(View.VISIBLE);
                    // Contact phone and email lines are appended only when the response supplies
                    // them, each on its own line.
                    viewBinding.disclaimerTv.setText("免责声明：凡注明来源本网的所有作品，均为本网合法拥有版权或有权使用的作品，欢迎转载，注明出处本网。非本网作品均来自其他媒体，转载目的在于传递更多信息，并不代表本网赞同其观点和对其真实性负责。如您发现有任何侵权内容，请依照下方联系方式进行沟通，我们将第一时间进行处理。" + (!TextUtils.isEmpty(articleInfo.getContribute_phone()) ? "\n联系电话：" + articleInfo.getContribute_phone() : "") + (!TextUtils.isEmpty(articleInfo.getContribute_email()) ? "\n联系邮箱：" + articleInfo.getContribute_email() : ""));
                } else if (!TextUtils.isEmpty(articleInfo.getIs_zixun_article()) && articleInfo.getIs_zixun_article().equals("1")) {
                    viewBinding.disclaimerLayout.setVisibility(View.VISIBLE);
                    // Concatenating with an empty string turns a stored value, or the default,
                    // into a String.
                    String shopName = "" + PreferencesManger.getValue("shop_name", "");
                    String servicePhone = "" + PreferencesManger.getValue("service_phone", "");
                    // The format string has nine placeholders: the shop name fills all of them
                    // except the seventh, which takes the stored service phone.
                    viewBinding.disclaimerTv.setText(String.format("免责声明：%s资讯力求使用的信息准确、信息所述内容及观点的客观公正，但并不保证其是否需要进行必要变更。%s资讯提供的信息仅供客户决策参考，并不构成对客户决策的直接建议，客户不应以此取代自己的独立判断，客户做出的任何决策与%s资讯无关。本报告版权归%s资讯所有，为非公开资料，仅供%s资讯客户自身使用；本文为%s资讯编辑，如需使用，请联系%s申请授权，未经%s资讯书面授权，任何人不得以任何形式传播、发布、复制本报告。%s资讯保留对任何侵权行为和有悖报告原意的引用行为进行追究的权利。", shopName, shopName, shopName, shopName, shopName, shopName, servicePhone, shopName, shopName)
                            + (!TextUtils.isEmpty(articleInfo.getContribute_phone()) ? "\n联系电话：" + articleInfo.getContribute_phone() : "")
                            + (!TextUtils.isEmpty(articleInfo.getContribute_email()) ? "\n联系邮箱：" + articleInfo.getContribute_email() : ""));
                } else {
                    viewBinding.disclaimerLayout.setVisibility(View.GONE);
                }
                // The abstract image falls back to a bundled placeholder drawable.
                GlideEngine.loadImageWithPlaceHolder(DNewsInfoActivity.this, articleInfo.getDetail().get(0).getAbstract_url(), viewBinding.ivAbstractImage, DrawableRes2.common_icon_article_details_abstract);
                bindActionButtons(articleInfo.getDetail().get(0));
                // Posts the detail bean so other screens showing this article's counts can update.
                LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
            }
        });
    }

    /**
     * Static click handler for the login prompt; it only posts an "outLogin" event and leaves the
     * handling to whoever listens.
     */
    private static void postOutLogin(View it) {
        LiveEventBus.get("outLogin").post("");
    }

    /**
     * Opens a recommended article as a new instance of this screen, carrying the current type
     * along; articles that need login are blocked by a prompt when no token is stored.
     */
    private void onHotItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (adapter.getData().get(position).isNeed_login()) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                // Not cancelable, so the user must press the button, which posts the logout event.
                new MessageDialog(DNewsInfoActivity.this).build().setPositiveListener("确定", v-> postOutLogin(v)).setMessage("该文章只限注册会员查看，赶紧去登录吧！").setCancelable(false).show();
            } else {
                startActivity(new Intent(DNewsInfoActivity.this, DNewsInfoActivity.class).putExtra("id", "" + adapter.getData().get(position).getArticle_id()).putExtra("type", type));
            }
        } else {
            startActivity(new Intent(DNewsInfoActivity.this, DNewsInfoActivity.class).putExtra("id", "" + adapter.getData().get(position).getArticle_id()).putExtra("type", type));
        }
    }

    private void onDownloadClick(View view) {
        // Reads articleInfo, so it relies on the button staying hidden until a detail with a file
        // URL has loaded.
        CommonUtils.goToBrowser(this, articleInfo.getDetail().get(0).getFile_url1());
    }

    private void onShareClick(View view) {
        shareArticle();
    }

    private void onTitleRightClick(View view) {
        new TitleMenuPopup(this).show(viewBinding.rootview);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Copies share fields from the response into a CommonShareData, replacing missing strings with
     * "" so the dialog never gets null text; with no articleInfo or share data an empty object is
     * shown.
     */
    private void shareArticle() {
        CommonShareData data = new CommonShareData();
        if (articleInfo != null && articleInfo.getShare_data() != null) {
            data.setShare_title(TextUtils.isEmpty(articleInfo.getShare_data().getShare_title()) ? "" : articleInfo.getShare_data().getShare_title());
            data.setShare_desc(TextUtils.isEmpty(articleInfo.getShare_data().getShare_desc()) ? "" : articleInfo.getShare_data().getShare_desc());
            data.setShare_url(TextUtils.isEmpty(articleInfo.getShare_data().getShare_url()) ? "" : articleInfo.getShare_data().getShare_url());
            // A missing logo falls back to the stored logo_url preference.
            data.setLogo(TextUtils.isEmpty(articleInfo.getShare_data().getLogo()) ? PreferencesManger.getValue("logo_url", "") + "" : articleInfo.getShare_data().getLogo());
        }
        // The mini-program payload is attached only when the response contains one; each of its
        // string fields falls back to "".
        if (articleInfo != null && articleInfo.getShare_data() != null && articleInfo.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(articleInfo.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getPath()) ? "" : articleInfo.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(articleInfo.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : articleInfo.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : articleInfo.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(!TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url() : "");
            data.setShare_wechat_mini(shareWechatMiniDTO);
        }
        // Created once and reused on later shares, so onActivityResult always forwards to the same
        // listener.
        if (listener == null) {
            listener = new IUiListener() {
                @Override
                public void onWarning(int i) {

                }

                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            };
        }
        // The dialog receives the listener so the share SDK can report through it.
        ShareCommonDialog.newInstance(data, listener).show(getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_d_news_info;
    }

    /**
     * Styles the follow button from the subscription's collect flag and rebinds its click handler
     * to the current bean; it assumes the first detail entry has a non-null subscription, which
     * holds where it is called.
     */
    public final void updateFollowState() {
        ArticleInfoBean.SubscribeBean subscribeBean = articleInfo.getDetail().get(0).getSubscribe();
        ShapeLinearLayout sllAttention = viewBinding.sllAttention;
        if (subscribeBean.isIs_collect()) {
            sllAttention.setSolid(Color.parseColor("#F3F3F5"));
            viewBinding.tvAddAttention.setVisibility(View.GONE);
            viewBinding.stvAttention.setTextColor(Color.parseColor("#333333"));
            viewBinding.stvAttention.setText("已关注");
        } else {
            sllAttention.setSolid(Color.parseColor("#ECF2FE"));
            viewBinding.stvAttention.setTextColor(Color.parseColor("#0062EA"));
            viewBinding.tvAddAttention.setVisibility(View.VISIBLE);
            viewBinding.stvAttention.setText("关注");
        }
        // The listener is replaced on each call, so it always captures the bean from the latest
        // response.
        viewBinding.stvAttention.setOnClickListener(v -> onFollowClicked(subscribeBean, v));
    }

    /**
     * Sends a like or collect toggle; type here is the parameter, the article's type sign, not the
     * field, and index chooses the endpoint, 1 for collection and anything else for like.
     */
    public final void sendCollectionOrLike(String type, int index, String id) {
        // Nothing is sent before the article has loaded or while another like or collect request
        // is pending.
        if (articleInfo == null) {
            return;
        }
        if (!actionEnabled) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        actionEnabled = false;
        // index 1 toggles the collection, anything else toggles the like
        OkUtil.postHeaderRequest(1 == index ? "https://api.shop.example/api/app/v3/article/collection" : "https://api.shop.example/api/app/v3/article/like", this, map, new JsonCallback<ResponseBean<CollectionLikeResultBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                actionEnabled = true;
                bindActionButtons(articleInfo.getDetail().get(0));
            }

            @Override
            public void onSuccess(Response<ResponseBean<CollectionLikeResultBean>> response) {
                // The server returns the new status and count, which replace the local values
                // rather than the local count being increased or decreased.
                if (response.body().getData() != null) {
                    if (1 == index) {
                        // The log event carries a label telling the like and collect cases apart.
                        LiveEventBus.get("subscribe_refresh_logs").post("收藏");
                        articleInfo.getDetail().get(0).setIs_collect(response.body().getData().getStatus());
                        articleInfo.getDetail().get(0).setCollect_num(response.body().getData().getCount());
                        LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
                    } else {
                        LiveEventBus.get("subscribe_refresh_logs").post("点赞");
                        articleInfo.getDetail().get(0).setIs_like(response.body().getData().getStatus());
                        articleInfo.getDetail().get(0).setLike_num(response.body().getData().getCount());
                        LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
                    }
                }
            }
        });
    }

    /**
     * Unfollowing goes through a confirmation dialog; following is sent at once. A subscription
     * without an id is ignored.
     */
    public final void onFollowClicked(ArticleInfoBean.SubscribeBean subscribe, View v) {
        if (TextUtils.isEmpty(subscribe.getId())) {
            return;
        }
        if (subscribe.isIs_collect()) {
            // The negative button does nothing, so the follow state is left unchanged.
            new MessageDialog(DNewsInfoActivity.this).build().setMessage("确定不再关注我了吗？").setCancelable(false).setNegativeListener("再想想",view -> {

            }).setPositiveListener("不再关注", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    followUser(subscribe.getId());
                }
            }).show();
        } else {
            followUser(subscribe.getId());
        }
    }

    /**
     * Passes 2, which sendCollectionOrLike routes to the like endpoint.
     */
    public final void onLikeClicked(ArticleInfoBean.DetailBean detailBean, View v) {
        sendCollectionOrLike(detailBean.getArticle_type_sign(), 2, detailBean.getArticle_id());
    }

    /**
     * Passes 1, which routes to the collection endpoint.
     */
    public final void onCollectClicked(ArticleInfoBean.DetailBean detailBean, View v) {
        sendCollectionOrLike(detailBean.getArticle_type_sign(), 1, detailBean.getArticle_id());
    }

    /**
     * Shows the like and collect counts and icons for one detail and binds their clicks to that
     * same bean; only the string "1" counts as active.
     */
    public final void bindActionButtons(ArticleInfoBean.DetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        viewBinding.tvLikeNumber.setText(detailBean.getLike_num());
        if ("1".equals(detailBean.getIs_like())) {
            viewBinding.ivIconDianzan.setImageResource(DrawableRes2.common_article_details_red_dianzan);
        } else {
            viewBinding.ivIconDianzan.setImageResource(DrawableRes2.common_article_details_black_dianzan);
        }
        viewBinding.llDianzanLayout.setOnClickListener(v -> onLikeClicked(detailBean, v));
        viewBinding.tvCollectionNumber.setText(detailBean.getCollect_num());
        if ("1".equals(detailBean.getIs_collect())) {
            viewBinding.ivIconCollection.setImageResource(DrawableRes2.common_icon_collecton);
        } else {
            viewBinding.ivIconCollection.setImageResource(DrawableRes2.common_icon_uncollection);
        }
        viewBinding.llCollectionLayout.setOnClickListener(v -> onCollectClicked(detailBean, v));
    }

    /**
     * Configures the WebView, rebuilds the image list from the HTML, registers the image bridge
     * and loads the content; a refresh runs it again with the new HTML.
     */
    public final void setupWebContent(String html) {
        viewBinding.webContent.getSettings().setJavaScriptEnabled(true);
        viewBinding.webContent.getSettings().setBuiltInZoomControls(false);
        viewBinding.webContent.getSettings().setDisplayZoomControls(false);
        viewBinding.webContent.getSettings().setSupportZoom(false);
        viewBinding.webContent.setWebChromeClient(webChromeClient);
        viewBinding.webContent.setWebViewClient(webViewClient);
        viewBinding.webContent.getSettings().setDomStorageEnabled(true);
        viewBinding.webContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        viewBinding.webContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        viewBinding.webContent.getSettings().setDefaultTextEncodingName("UTF-8");
        viewBinding.webContent.getSettings().setBlockNetworkImage(false);
        // The image list comes from the raw HTML, so its order and src values are what openImage
        // compares against.
        List<String> list = CommonUtils.getImgStr(html);
        if (imageList == null) {
            imageList = new ArrayList();
        }
        // Cleared rather than replaced, so a refresh reuses the same list object and does not add
        // duplicates.
        imageList.clear();
        for (String s : list) {
            imageList.add(new GoodsGalleryBean(false, s));
        }
        // Registered under the same name the injected script calls; registering again on refresh
        // replaces the earlier object under that name.
        viewBinding.webContent.addJavascriptInterface(new JsImageInterface(DNewsInfoActivity.this), "imagelistner");
        viewBinding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // A null base URL makes the page load with no origin of its own; HtmlHelper transforms the
        // HTML before it is loaded.
        viewBinding.webContent.loadDataWithBaseURL(null, HtmlHelper.getNewHtmlDataWithATag(html), "text/html", "UTF-8", null);
        // Keeps horizontal drags inside the web view, lets vertical drags reach the parent
        viewBinding.webContent.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private float deltaX, deltaY;

            @SuppressLint({"ClickableViewAccessibility"})
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Each gesture starts with the parent blocked, so an early horizontal drag
                        // is not taken by the refresh layout.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        deltaX = Math.abs(event.getX() - startX);
                        deltaY = Math.abs(event.getY() - startY);
                        // Example: moving 30 px right and 10 px down keeps the parent blocked,
                        // while 10 px right and 30 px down hands the gesture back to the parent.
                        if (deltaX > deltaY) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false lets the WebView still receive every event, so scrolling and
                // clicks inside it keep working.
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded only after a share created the listener.
        if (listener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy; the log call below reads only the title
        // TextView, not the WebView.
        viewBinding.webContent.destroy();
        try {
            // Sends article type, id, displayed title and time on screen in milliseconds; errors
            // are caught so super.onDestroy always runs.
            VolcanoUtils.appLogViewInformationEvent(articleType, articleId, viewBinding.textTitle.getText().toString(), (int) (System.currentTimeMillis() - startTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        viewBinding.webContent.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        viewBinding.webContent.onResume();
        super.onResume();
    }

    @Override
    public void initView() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadArticleDetail();
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Uses the adapter that initData creates, so initData must run before initView.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onHotItemClick(baseQuickAdapter, view, position));
        viewBinding.btnFileDownload.setOnClickListener(v -> onDownloadClick(v));
    }

    @Override
    public void initData() {
        // The base class's binding is cast once and used through viewBinding everywhere else.
        viewBinding = (ActivityDNewsInfoBinding) binding;
        startTime = System.currentTimeMillis();
        // The skeleton covers the refresh layout until the WebView reports that the page finished
        // or reached full progress.
        skeletonScreen = Skeleton.bind(viewBinding.smartRefreshLayout).load(LayoutRes.skeleton_activity_d_news_details).shimmer(false).show();
        viewBinding.llNewsDetailsLayout.setVisibility(View.INVISIBLE);
        viewBinding.llShareLayout.setOnClickListener(v -> onShareClick(v));
        viewBinding.titleRight.setOnClickListener(v -> onTitleRightClick(v));
        // Explicit "id" and "type" extras win over deep-link query parameters; with neither,
        // articleId stays null when the request is sent.
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                articleId = getIntent().getStringExtra("id");
                type = getIntent().getStringExtra("type");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                articleId = uri.getQueryParameter("article_id");
                type = uri.getQueryParameter("type");
            }
        }
        // Started before the adapter is created below; onSuccess reads that adapter for the
        // recommendation list.
        loadArticleDetail();
        viewBinding.titleBack.setOnClickListener(v -> onBackClick(v));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter = new ArticleInfoListRvAdapter(new ArrayList<>()));
    }
}
