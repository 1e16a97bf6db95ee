/*
 * Shows a trial-goods centre screen: a header banner and title from an index request, and below it
 * a two-column grid of trial goods loaded page by page from a list request. initData fires both
 * requests. Pull-to-refresh resets the page counter and repeats both, and load-more fetches only
 * the next list page. Trial buttons first run a server check before opening the trial flow. Item
 * taps open goods details. Sharing builds its data from the last index response and reuses one
 * lazily created Tencent listener, which onActivityResult also needs to deliver share results.
 */
package com.evdania.ddshop.view.activity.home;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.DrawableRes;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;


import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityTrialCenterBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.adapter.home.TrialCenterRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class TrialCenterActivity extends BaseBindingActivity {

    private ActivityTrialCenterBinding binding;
    /**
     * Null until the first index request succeeds; sharing and banner clicks read it.
     */
    private TrialCenterBean trialCenterBean;
    /**
     * Banner image URLs, kept in the same order as trialCenterBean's banner list so a banner
     * position indexes both.
     */
    private List bannerUrls = new ArrayList();
    private TrialCenterRvAdapter adapter;
    /**
     * Holds the next list page to request: it starts at 1 and only grows after a successful page
     * that is not the last.
     */
    private int page = 1;
    /**
     * Created on the first share and then reused; onActivityResult forwards results only once it
     * exists.
     */
    private IUiListener shareListener;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_trial_center;
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initData() {
        binding = (ActivityTrialCenterBinding) dataBinding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Two columns; nested scrolling is off so the grid moves with the outer
        // ObservableScrollView, whose offset drives the back-to-top button.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TrialCenterRvAdapter(new ArrayList<>());
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setNestedScrollingEnabled(false);
        // The two requests run independently, so the header and the list can arrive in either
        // order.
        requestTrialCenter();
        requestTrialList();
        binding.imageBackTop.setOnClickListener(this::onBackTopClick);
        binding.scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                // The back-to-top button appears only once the vertical scroll offset passes 1500.
                if (y <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Uses the adapter created in initData, so initData must already have run.
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.addChildClickViewIds(IdRes.btn_try);
        adapter.setOnItemChildClickListener(this::onCheckGoodsClick);
        adapter.setOnItemClickListener(this::onGoodsItemClick);
        binding.titleShare.setOnClickListener(this::onShareClick);
        binding.searchTv.setOnClickListener(this::onSearchClick);
    }

    /**
     * 请求试用中心数据
     */
    private void requestTrialCenter() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/index", this, new DialogCallback<ResponseBean<TrialCenterBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<TrialCenterBean>> response) {
                // Banner and title come from this response; a refresh runs it again and rebuilds
                // the banner.
                trialCenterBean = response.body().getData();
                //设置页面标题
                binding.titleTitle.setText(trialCenterBean.getPage_title());
                //设置轮播
                bannerUrls.clear();
                for (TrialCenterBean.BannerBean bannerBean : trialCenterBean.getBanner()) {
                    bannerUrls.add(bannerBean.getImage());
                }
                setupBanner();
            }
        });
    }

    /**
     * 请求试用列表数据
     */
    private void requestTrialList() {
        Map<String, String> params = new HashMap<>(1);
        params.put("page", "" + page);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/load", this, params,
                new JsonCallback<ResponseBean<TrialCenterBean.ResultBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                        // The clear happens only after a page-1 response succeeds, so a failed
                        // refresh keeps the old items on screen.
                        if (page == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Example with last_page 3: page 1 loads and page becomes 2, page 2 loads
                        // and page becomes 3, then page 3 meets 3 >= 3, so the footer reports no
                        // more data and page stays 3.
                        if (page >= response.body().getData().getLast_page()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                        }
                        adapter.addData(response.body().getData().getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so whichever refresh header or load-more
                        // footer is active always closes.
                        binding.refreshLayout.closeHeaderOrFooter();
                    }
                }
        );
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the list callback clear the old items when the new first page
        // arrives.
        page = 1;
        requestTrialCenter();
        requestTrialList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestTrialList();
    }

    /**
     * 返回键回调
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 返回顶部点击
     */
    private void onBackTopClick(View view) {
        binding.scrollview.scrollTo(0, 0);
    }

    /**
     * 分享点击回调
     */
    private void onShareClick(View view) {
        shareTrialCenter();
    }

    /**
     * 搜索点击回调
     */
    private void onSearchClick(View view) {
        startActivity(new Intent(this, TrialCenterSearchActivity.class));
    }

    /**
     * 试用按钮点击回调
     */
    private void onCheckGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        // The check request sends the goods_id of the tapped row, and success opens the trial page
        // for that same goods_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", this.adapter.getData().get(position).getGoods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Casting the exception to MyException is assumed; if it fails or the error
                    // bean is missing, the catch falls back to the parent's default error
                    // handling.
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == errorCode || 1012 == errorCode || 1010 == errorCode) {
                        // These three codes open the certification dialog, with a fixed fallback
                        // text when the server message is empty.
                        UserOperationUtils.showCertificationDialog(errorCode, TrialCenterActivity.this,
                                TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (403 == errorCode) {
                        // Code 403 posts the outLogin event on LiveEventBus instead of showing a
                        // message.
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        // Any other code only toasts the server's message.
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                Intent intent = new Intent(TrialCenterActivity.this, GoodsProbationActivity.class);
                intent.putExtra("goods_id", TrialCenterActivity.this.adapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
    }

    /**
     * 商品item点击回调
     */
    private void onGoodsItemClick(final BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(TrialCenterActivity.this, GoodDetailsActivity.class);
        // Looks up the row through the activity's adapter field, not the callback parameter of the
        // same name.
        intent.putExtra("goods_id", this.adapter.getData().get(position).getGoods_id());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the Tencent SDK so a share launched from the dialog reports to
        // shareListener; before the first share there is no listener and nothing is forwarded.
        if (shareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }

    private void setupBanner() {
        // With no banner URLs the whole banner card is hidden and the banner is never started.
        if (bannerUrls.size() < 1) {
            binding.cardView2.setVisibility(View.GONE);
        } else {
            // Images load through Glide at FIT_XY, auto-play every 3000 ms, and GIF loading is
            // left empty.
            binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(bannerUrls).setImageLoader(new AbstractUrlLoader() {
                @Override
                public void loadImages(Context context, String url, ImageView imageView) {
                    GlideEngine.loadUrlImage(context, url, imageView);
                }

                @Override
                public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {
                }
            }).setBannerTypes(5).setIndicatorGravity(1).setDelay(3000).setBannerPageListener(new XBanner.BannerPageListener() {
                @Override
                public void onBannerClick(int position) {
                    // Returns early whenever CommonUtils.isClickEnable reports false, so those
                    // taps do nothing.
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    //按轮播配置的路径跳转
                    NavigateUtils.navigate(TrialCenterActivity.this, trialCenterBean.getBanner().get(position).getApp_path());
                }

                @Override
                public void onBannerDragging(int position) {

                }

                @Override
                public void onBannerIdle(int position) {

                }

                @Override
                public void onPageChanged(int i) {

                }
            }).setUpIndicators(DrawableRes.lv_ic_selected, DrawableRes.lv_ic_unselected).setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).isAutoPlay(true).start();
        }
    }

    /**
     * 页面分享
     */
    private void shareTrialCenter() {
        CommonShareData shareData = new CommonShareData();
        // If the index response has not arrived, or has no share data, the dialog gets an empty
        // CommonShareData.
        if (trialCenterBean != null && trialCenterBean.getShare_data() != null) {
            // Each text field is copied as given, and an empty or null value is replaced with an
            // empty string; the logo is always set empty.
            shareData.setShare_title(TextUtils.isEmpty(trialCenterBean.getShare_data().getShare_title()) ? "" : trialCenterBean.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(trialCenterBean.getShare_data().getShare_desc()) ? "" : trialCenterBean.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(trialCenterBean.getShare_data().getShare_url()) ? "" : trialCenterBean.getShare_data().getShare_url());
            shareData.setLogo("");
        }
        // The WeChat mini-program block is attached only when the response includes one; its type
        // and share-ticket flag are copied unchanged.
        if (trialCenterBean != null && trialCenterBean.getShare_data() != null && trialCenterBean.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMini = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMini.setMini_program_type(trialCenterBean.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMini.setPath(TextUtils.isEmpty(trialCenterBean.getShare_data().getShare_wechat_mini().getPath()) ? "" : trialCenterBean.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMini.setWith_share_ticket(trialCenterBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMini.setUser_name(TextUtils.isEmpty(trialCenterBean.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : trialCenterBean.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMini.setHd_image_data(TextUtils.isEmpty(trialCenterBean.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : trialCenterBean.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMini.setWeb_path_url(TextUtils.isEmpty(trialCenterBean.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : trialCenterBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareData.setShare_wechat_mini(shareWechatMini);
        }
        if (null == shareListener) {
            // All callbacks are empty; the listener exists only so the share dialog and
            // onActivityResult have one to pass to the Tencent SDK.
            shareListener = new IUiListener() {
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
        ShareCommonDialog.newInstance(shareData, shareListener).show(getSupportFragmentManager());

    }
}
