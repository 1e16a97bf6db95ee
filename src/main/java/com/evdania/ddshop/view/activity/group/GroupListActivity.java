/*
 * Shows a paged two-column grid of goods from the group endpoint, with an optional image banner,
 * pull-to-refresh, load-more, sharing and a title menu. initData shows a skeleton, requests page 1
 * and builds the grid. loadGoods sends the page number. Its onSuccess replaces or appends to the
 * list behind the adapter. Its onFinish ends the refresh gestures, rolls the page back after a
 * failed load-more, and on page 1 hides the skeleton and toggles the empty view. The last response
 * feeds shareGroup, whose listener onActivityResult forwards to the Tencent SDK.
 */
package com.evdania.ddshop.view.activity.group;

import app.resources.DrawableRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.resources.LayoutRes;
import app.share.TitleMenuPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.group.GroupListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGroupListLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.group.GroupListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import app.resources.ColorRes;

public class GroupListActivity extends BaseBindingActivity {
    private ActivityGroupListLayoutBinding viewBinding;
    /**
     * Banner image URLs, rebuilt from each page-1 response.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Number of the last requested page, starting at 1. onRefresh resets it, onLoadMore increments
     * it, and a failed load-more rolls it back.
     */
    private int page = 1;
    private GroupListAdapter adapter;
    /**
     * The latest successful response, overwritten by every page. shareGroup reads share data from
     * it, so sharing does nothing until a load succeeds.
     */
    private GroupListBean groupList;
    /**
     * The list handed to the adapter. loadGoods clears it on page 1, appends each page to it and
     * then notifies the adapter.
     */
    private List<GroupListBean.DataBean> goodsList = new ArrayList<>();
    /**
     * Placeholder shown over the root view until the first page-1 request finishes.
     */
    private SkeletonScreen skeleton;
    /**
     * Created on the first share and reused after that; kept in a field so onActivityResult can
     * forward results to it.
     */
    private IUiListener shareListener;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_group_list_layout;
    }

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        viewBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initData() {
        // Every other method reaches views through this typed cast of the base binding, so it is
        // assigned before anything else here.
        viewBinding = (ActivityGroupListLayoutBinding) binding;
        setStatusBarColor(this, Color.parseColor("#F1F1F1"),true);
        initRefresh();
        skeleton = Skeleton.bind(viewBinding.llRootView)
                .load(LayoutRes.skeleton_activity_group)
                .shimmer(false)
                .color(ColorRes.shimmer_color)
                .show();
        viewBinding.emptyLl.setVisibility(View.GONE);
        // The request starts before the grid exists. Its callbacks read adapter, so
        // initRecyclerView has to have run by the time they fire.
        loadGoods(page);
        initRecyclerView();
        viewBinding.titleShare.setOnClickListener(this::onShareClick);
        viewBinding.titleRight.setOnClickListener(this::onTitleRightClick);
    }

    private void initRecyclerView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GroupListAdapter(goodsList);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The list must not be null. An empty list hides the banner container; otherwise the URLs are
     * rebuilt and the banner is set up again, auto-playing with a 3000 ms delay.
     */
    private void bindBanners(List<GroupListBean.GroupBannerBean> bannerList){
        if (bannerList.size() > 0) {
            viewBinding.llBanner.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated page-1 loads from piling up duplicate URLs.
            banners.clear();
            for (int i = 0; i < bannerList.size(); i++) {
                banners.add(bannerList.get(i).getImage());
            }
            viewBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(banners).setImageLoader(new ImageLoader() {
                @Override
                public void loadImages(Context context, String path, ImageView imageView) {
                    // Glide rounds each image's corners by 60 pixels. Any exception from the load
                    // is caught and printed, so one image cannot break the banner.
                    RequestOptions options = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(60));
                    try {
                        Glide.with(context).load(path).apply(options).into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadGifs(String gifUrl, GifImageView gifView, ImageView.ScaleType scaleType) {

                }
            }).setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(3000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {

                        @Override
                        public void onPageChanged(int position) {
                        }

                        @Override
                        public void onBannerIdle(int position) {
                        }

                        @Override
                        public void onBannerDragging(int position) {
                        }

                        @Override
                        public void onBannerClick(int position) {
                        }
                    })
                    .setUpIndicators(DrawableRes.lv_ic_selected, DrawableRes.lv_ic_unselected) // 设置指示器选中样式
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true)
                    .start();
            // Clips the banner view itself to a rectangle with a 2-pixel corner radius. This comes
            // on top of the rounding Glide applies to each image.
            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 2f);
                }
            });
            viewBinding.banner.setClipToOutline(true);
        } else {
            viewBinding.llBanner.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        // Pull-to-refresh starts enabled. onFinish turns it off again if the first page comes back
        // empty.
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onBackClick(View view){
        finish();
    }
    /**
     * The adapter parameter shadows the field, so the item is read through this.adapter. Its
     * goods_id is then passed on to GoodDetailsActivity.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", this.adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onSuccess clear the list and rebind the banner.
        page = 1;
        loadGoods(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request; onFinish lowers it again if the load fails.
        page++;
        loadGoods(page);
    }

    /**
     * The page parameter shadows the field. The callback captures the requested page, so each
     * response is judged by the page it asked for, not by the field's current value.
     */
    private void loadGoods(int page) {
        HashMap<String, String> params1 = new HashMap<>();
        params1.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/group/goods", GroupListActivity.this, params1, new JsonCallback<ResponseBean<GroupListBean>>() {
            // Set only as the last step of onSuccess. A failed request, or an exception partway
            // through onSuccess, leaves it false for onFinish.
            private boolean succeeded;

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh indicator is stopped after every request, whatever page it was for.
                viewBinding.refreshLayout.finishRefresh();
                // A failed load-more reports failure and rolls the counter back only if nothing
                // has moved it since. For example, if loading page 3 fails while the field is 3,
                // it becomes 2. If a refresh has already reset the field to 1, it stays 1.
                if (!succeeded && page > 1) {
                    viewBinding.refreshLayout.finishLoadMore(false);
                    if (GroupListActivity.this.page == page) {
                        GroupListActivity.this.page--;
                    }
                }
                // Both gestures are turned back on after each request; an empty first page turns
                // them off again below.
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableRefresh(true);
                if (page == 1) {
                    if (skeleton != null) {
                        skeleton.hide();
                    }
                    // Checking the adapter's data instead of the response means a failed refresh
                    // still shows the items already loaded. The empty view appears only when
                    // nothing is loaded at all.
                    if (adapter.getData().size() == 0) {
                        viewBinding.emptyLl.setVisibility(View.VISIBLE);
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                        viewBinding.refreshLayout.setEnableRefresh(false);
                    } else {
                        viewBinding.emptyLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GroupListBean>> response) {
                groupList = response.body().getData();
                // Page 1 replaces the banner and the list; later pages only append.
                if (page == 1) {
                    bindBanners(groupList.getGroup_banner());
                    goodsList.clear();
                }
                goodsList.addAll(groupList.getData());
                adapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishLoadMore();
                // Clearing any earlier no-more-data state here lets the size check below set it
                // fresh for this page.
                viewBinding.refreshLayout.setNoMoreData(false);
                // A page with fewer than 9 items is treated as the last one, so finishLoadMoreWithNoMoreData() is called. For
                // example, 8 items ends paging and 9 does not.
                if (groupList.getData().size() < 9) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                succeeded = true;
            }
        });
    }

    private void onShareClick(View view) {
        shareGroup();
    }
    private void onTitleRightClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(viewBinding.llRootView);
    }
    private void shareGroup() {
        // Without a loaded response carrying share data there is nothing to share, so the dialog
        // is not shown.
        if (groupList == null) {
            return;
        }
        if (groupList.getShare_data() == null) {
            return;
        }
        CommonShareData shareData = new CommonShareData();
        if (groupList != null) {
            if (groupList.getShare_data() != null) {
                // TextUtils.isEmpty is true for null as well as for "", so a missing title,
                // description or URL becomes an empty string. The logo is always empty.
                shareData.setShare_title(TextUtils.isEmpty(groupList.getShare_data().getShare_title()) ? "" : groupList.getShare_data().getShare_title());
                shareData.setShare_desc(TextUtils.isEmpty(groupList.getShare_data().getShare_desc()) ? "" : groupList.getShare_data().getShare_desc());
                shareData.setShare_url(TextUtils.isEmpty(groupList.getShare_data().getShare_url()) ? "" : groupList.getShare_data().getShare_url());
                shareData.setLogo("");
            }
        }
        if (groupList != null) {
            if (groupList.getShare_data() != null) {
                // Mini-program share data is attached only when the response includes it, and its
                // empty text fields are turned into "" the same way.
                if (groupList.getShare_data().getShare_wechat_mini() != null){
                    CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
                    shareWechatMiniDTO.setMini_program_type(groupList.getShare_data().getShare_wechat_mini().getMini_program_type());
                    shareWechatMiniDTO.setPath(TextUtils.isEmpty(groupList.getShare_data().getShare_wechat_mini().getPath()) ? "" : groupList.getShare_data().getShare_wechat_mini().getPath());
                    shareWechatMiniDTO.setWith_share_ticket(groupList.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                    shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(groupList.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : groupList.getShare_data().getShare_wechat_mini().getUser_name());
                    shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(groupList.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : groupList.getShare_data().getShare_wechat_mini().getHd_image_data());
                    shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(groupList.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : groupList.getShare_data().getShare_wechat_mini().getWeb_path_url());
                    shareData.setShare_wechat_mini(shareWechatMiniDTO);
                }
            }
        }
        // One listener serves every share. The same instance reaches the dialog and the Tencent
        // result forwarding.
        if (shareListener == null){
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
        ShareCommonDialog shareDialog = ShareCommonDialog.newInstance(shareData, shareListener);
        shareDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the Tencent SDK only once a share has created the listener;
        // before that they are ignored here.
        if (shareListener != null){
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }
}
