/*
 * Shows the goods of one special-offer category as a two-column grid with an optional auto-playing
 * banner, pull-to-refresh, paged load-more and a share button. The category id and title come from
 * "cat_id" and "title" intent extras, or otherwise from the query parameters of the intent's data
 * URI. `initData` builds the adapter, shows a skeleton screen and calls `loadData`. `loadData`
 * requests one page at a time using the shared `pageNumber`: `onRefresh` resets it to 1 and
 * `onLoadMore` advances it. Each successful response is kept in `data`, which `share` later reads
 * to fill the share dialog, and the Tencent share listener receives the returned activity results.
 */
package com.evdania.ddshop.view.activity.home;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;


import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.SpecialClassificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySpecialClassificationBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.SpecialClassificationRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 特惠分类
 */
public class SpecialClassificationActivity extends BaseBindingActivity {
    public ActivitySpecialClassificationBinding viewBinding;
    public String categoryId;
    public String title;
    /**
     * 1-based page sent as "page"; page 1 replaces the grid, and any higher page appends to it.
     */
    public int pageNumber = 1;
    public SpecialClassificationRvAdapter adapter;
    //加载骨架屏
    public SkeletonScreen skeletonScreen;
    /**
     * Latest successful response body; null until the first load succeeds, in which case sharing
     * opens with empty share data.
     */
    public SpecialClassificationBean data;
    /**
     * Created once on first share and reused, so `onActivityResult` can hand Tencent results to
     * the same listener the dialog was given.
     */
    public IUiListener shareListener5;


    /**
     * 点击item
     */
    private void onItemClick(BaseQuickAdapter adapters, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // Reads the goods id from the activity's own adapter at the clicked position, not from the
        // `adapters` parameter.
        intent.putExtra("goods_id", adapter.getData().get(position).getGoods_id());
        startActivity(intent);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from the first page so the response replaces the whole list instead of
        // appending to it.
        pageNumber = 1;
        loadData();
    }

    private void onShareClick(View view) {
        share();
    }

    /**
     * 分享
     */
    private void share() {
        CommonShareData commonShareData = new CommonShareData();
        if (data != null) {
            if (data.getShare_data() != null) {
                // Each share text falls back to "" when the server value is null or empty; the
                // logo is always "".
                commonShareData.setShare_title(TextUtils.isEmpty(data.getShare_data().getShare_title()) ? "" : data.getShare_data().getShare_title());
                commonShareData.setShare_desc(TextUtils.isEmpty(data.getShare_data().getShare_desc()) ? "" : data.getShare_data().getShare_desc());
                commonShareData.setShare_url(TextUtils.isEmpty(data.getShare_data().getShare_url()) ? "" : data.getShare_data().getShare_url());
                commonShareData.setLogo("");
            }
        }
        if (data != null) {
            // The mini-program block is only attached when the response carries one; otherwise the
            // dialog gets the plain title, description and URL alone.
            if ((data != null && data.getShare_data() != null) && data.getShare_data().getShare_wechat_mini() != null) {
                CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
                shareWechatMiniDTO.setMini_program_type(data.getShare_data().getShare_wechat_mini().getMini_program_type());
                shareWechatMiniDTO.setPath(TextUtils.isEmpty(data.getShare_data().getShare_wechat_mini().getPath()) ? "" : data.getShare_data().getShare_wechat_mini().getPath());
                shareWechatMiniDTO.setWith_share_ticket(data.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(data.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : data.getShare_data().getShare_wechat_mini().getUser_name());
                shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(data.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : data.getShare_data().getShare_wechat_mini().getHd_image_data());
                shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(data.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : data.getShare_data().getShare_wechat_mini().getWeb_path_url());
                commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
            }
        }
        if (shareListener5 == null) {
            shareListener5 = new IUiListener() {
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
        ShareCommonDialog.newInstance(commonShareData, shareListener5).show(getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_special_classification;
    }

    //获取分类商品
    public final void loadData() {
        // Sends "cat_id" and "page"; `categoryId` may be null if the launching intent carried
        // neither the extra nor the URI parameter.
        Map<String, String> map = new HashMap<>(1);
        map.put("cat_id", categoryId);
        map.put("page", pageNumber + "");
        OkUtil.getRequest("https://api.shop.example/api/app/v3/category/recommend", SpecialClassificationActivity.this, map, new DialogCallback<ResponseBean<SpecialClassificationBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<SpecialClassificationBean>> response) {
                // The skeleton placeholder from `initData` is hidden on the first result, whether
                // the request succeeds or fails.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                data = response.body().getData();
                List<String> images = new ArrayList<>();
                images.clear();
                // A title passed by the caller wins; the server title only fills in when none was
                // given.
                if (TextUtils.isEmpty(title)) {
                    title = response.body().getData().getTitle();
                    viewBinding.headerLayout.titleTitle.setText(title);
                }
                // An empty banner list hides the whole banner card; otherwise the banner is
                // rebuilt from scratch on every response, including refreshes and load-more pages.
                if (response.body().getData().getBanner().size() < 1) {
                    viewBinding.cardview.setVisibility(View.GONE);
                } else {
                    //每次请求删除与添加banner前清空Xbanner内部的view
                    viewBinding.banner.removeAllViews();
                    viewBinding.cardview.setVisibility(View.VISIBLE);
                    for (SpecialClassificationBean.BannerBean entity : response.body().getData().getBanner()) {
                        images.add(entity.getImage());
                    }
                    viewBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(images)
                            .setImageLoader(new AbstractUrlLoader() {
                                @Override
                                public void loadImages(Context context, String url, ImageView imageView) {
                                    GlideEngine.loadUrlImage(context, url, imageView);
                                }

                                @Override
                                public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {

                                }
                            })
                            .setBannerTypes(5)
                            .setIndicatorGravity(1) //设置指示器位置
                            .setDelay(3000)
                            .setBannerPageListener(new XBanner.BannerPageListener() {
                                @Override
                                public void onPageChanged(int position) {

                                }

                                @Override
                                public void onBannerClick(int position) {
                                    // Banner position maps straight to the banner list of the
                                    // response this banner was built from, so a click opens that
                                    // entry's `app_path`.
                                    NavigateUtils.navigate(SpecialClassificationActivity.this, response.body().getData().getBanner().get(position).getApp_path());
                                }

                                @Override
                                public void onBannerIdle(int curPosition) {

                                }

                                @Override
                                public void onBannerDragging(int position) {

                                }
                            }).setUpIndicators(DrawableRes.ic_selected, DrawableRes.ic_unselected)
                            .setUpIndicatorSize(-2, -2).isAutoPlay(true).start();

                }
                if (pageNumber == 1) {
                    viewBinding.clRootLayout.finishLoadMore();
                    adapter.setList(response.body().getData().getData());
                } else {
                    adapter.addData(response.body().getData().getData());
                }
                // Fewer than 10 items is taken as the last page: page 3 returning 7 items ends
                // load-more, while 10 or more leaves it enabled.
                if (response.body().getData().getData().size() < 10) {
                    viewBinding.clRootLayout.finishLoadMoreWithNoMoreData();
                } else {
                    viewBinding.clRootLayout.finishRefresh();
                }

            }

            @Override
            public void onError(Response<ResponseBean<SpecialClassificationBean>> response) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                // Rolls back the increment from `onLoadMore` so the failed page is requested
                // again: page 3 failing sets it back to 2, and the next pull-up asks for 3 again;
                // page 1 never drops below 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error, so both the refresh and load-more indicators always
                // stop, and the empty view appears only when the grid still has no items.
                super.onFinish();
                viewBinding.clRootLayout.finishLoadMore();
                viewBinding.clRootLayout.finishRefresh();
                if (adapter.getData().size() < 1) {
                    adapter.setEmptyView(LayoutRes.custom_empty_view);
                }
            }
        });
    }

    //上拉加载更多
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before loading, so the request asks for the next page; `onError` undoes this if
        // the request fails.
        pageNumber++;
        loadData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results return through `onActivityResult` and are only forwarded to Tencent once a
        // share has created the listener.
        if (shareListener5 != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener5);
        }
    }

    @Override
    public void initView() {
        // Uses `adapter`, so it needs `initData` to have created the adapter already.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initData() {
        viewBinding = (ActivitySpecialClassificationBinding) binding;
        skeletonScreen = Skeleton.bind(viewBinding.clRootLayout)
                .load(LayoutRes.skeleton_activity_special_classification)
                .shimmer(false)
                .show();
        if (getIntent() != null) {
            // A "cat_id" extra takes precedence; the data URI is only read when that extra is
            // absent, such as when the screen is opened from a link.
            if (getIntent().hasExtra("cat_id")) {
                categoryId = getIntent().getStringExtra("cat_id");
                title = getIntent().getStringExtra("title");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                categoryId = uri.getQueryParameter("cat_id");
                title = uri.getQueryParameter("title");
            }
        }
        setupHeaderWithTitle(viewBinding.headerLayout, title);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter must exist before `loadData`, since the response callbacks call `setList` or
        // `addData` on it.
        adapter = new SpecialClassificationRvAdapter(new ArrayList<>());
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setNestedScrollingEnabled(false);
        loadData();
        setupShareButton(viewBinding.headerLayout, this, viewBinding.clRootLayout);
        viewBinding.clRootLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        viewBinding.clRootLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        viewBinding.headerLayout.ivTitleRight.setVisibility(View.VISIBLE);
        viewBinding.headerLayout.ivTitleRight.setOnClickListener(v -> onShareClick(v));
    }

}
