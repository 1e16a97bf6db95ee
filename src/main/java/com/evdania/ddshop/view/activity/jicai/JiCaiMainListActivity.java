/*
 * Shows the group-purchase landing screen, with a banner carousel above a vertical list of items,
 * filled by one GET request. loadData fetches the page. On success it passes the banners to
 * showBanners, replaces the adapter's rows in place, sets the title and hides the skeleton shown
 * in initData. The same request runs from initData, from pull-to-refresh on smartRefreshLayout and
 * from every onResume, so the screen is rebuilt each time it returns to the foreground. Tapping a
 * row opens JiCaiGoodDetailsActivity with that row's id.
 */
package com.evdania.ddshop.view.activity.jicai;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.DrawableRes;

import app.resources.LayoutRes;

import app.resources.ColorRes;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.jicai.JiCaiMainBannerBean;
import com.evdania.ddshop.bean.jicai.JiCaiMainBean;
import com.evdania.ddshop.bean.jicai.JiCaiMainListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityJiCaiListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.jicai.JiCaiMainListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.share.TitleMenuPopup;

import pl.droidsonroids.gif.GifImageView;

public class JiCaiMainListActivity extends BaseBindingActivity<ActivityJiCaiListBinding> {

    public JiCaiMainListAdapter adapter;
    public SkeletonScreen skeleton;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_ji_cai_list;
    }

    @Override
    public void initData() {
        // The skeleton covers the root layout until a response with non-null data arrives; a
        // failed or empty response leaves it showing.
        skeleton = Skeleton.bind(binding.clRootLayout)
                .load(LayoutRes.skeleton_activity_main_jicai)
                .shimmer(false)
                .color(ColorRes.shimmer_color)
                .show();
        binding.titleRight.setOnClickListener(this::onRightClick);
        binding.titleBack.setOnClickListener(this::onBackClick);
        adapter = new JiCaiMainListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        loadData();
        // Both gestures are off on the inner refreshLayout, so pull-to-refresh comes only from
        // smartRefreshLayout. Load-more is also off there, because the whole page arrives in one
        // response.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(this::onItemClick);

        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRightClick(View v) {
        new TitleMenuPopup(this).show(binding.clRootLayout);
    }

    /**
     * Looks up the tapped row by position in the list adapter and passes its id as the "id" extra.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(this, JiCaiGoodDetailsActivity.class)
                .putExtra("id", this.adapter.getData().get(position).getId()));
    }

    private void loadData() {
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/jicai/index", this, new DialogCallback<ResponseBean<JiCaiMainBean>>(this) {


            // OkGo calls onFinish after success and failure alike, so the refresh header closes
            // even when the request fails.
            @Override
            public void onFinish() {
                super.onFinish();
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<JiCaiMainBean>> response) {
                JiCaiMainBean jiCaiMainBean = response.body().getData();
                if (jiCaiMainBean != null) {
                    showBanners(jiCaiMainBean.getBanners());
                    // Clearing and refilling the adapter's own list replaces the rows on each
                    // reload instead of appending to them.
                    adapter.getData().clear();
                    adapter.getData().addAll(jiCaiMainBean.getList());
                    adapter.notifyDataSetChanged();
                    // Without tdk data the title falls back to the fixed group-purchase order
                    // caption.
                    if (jiCaiMainBean.getTdk() != null) {
                        binding.titleTitle.setText(jiCaiMainBean.getTdk().getPage_title());
                    } else
                        binding.titleTitle.setText("集采订单");
                    if (skeleton != null)
                        skeleton.hide();
                }
            }
        });
    }

    /**
     * showBanners clears this list before each fill, so it holds only the banners of the latest
     * response.
     */
    public List<String> bannerUrls = new ArrayList<>();

    public void showBanners(List<JiCaiMainBannerBean> banners) {
        bannerUrls.clear();
        // Each banner adds exactly one URL, in order, so a carousel position is also an index into
        // banners for the click handler.
        if (banners != null && banners.size() > 0) {

            for (JiCaiMainBannerBean bannerBean : banners) {
                bannerUrls.add(bannerBean.getImage());
            }

        }
        // With no banners the whole banner area is hidden and the carousel is not configured.
        if (bannerUrls.size() < 1) {
            binding.bannerParent.setVisibility(View.GONE);
            return;
        }
        // The carousel is set up again on every load, so its previous pages and views are released
        // first and each reload starts from an empty carousel.
        binding.banner.releaseBanner();
        binding.banner.removeAllViews();

        binding.bannerParent.setVisibility(View.VISIBLE);
        // Images are stretched to fill each page, loaded through Glide, and advance automatically
        // every 3000 ms.
        binding.banner
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(bannerUrls)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String imageUrl, ImageView imageView) {
                        GlideEngine.loadUrlImage(context, imageUrl, imageView);
                    }

                    @Override
                    public void loadGifs(String uri, GifImageView imageView, ImageView.ScaleType scaleType) {

                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerClick(int position) {
                        // Clicks are ignored while CommonUtils.isClickEnable() returns false.
                        // Otherwise the tapped banner's app_path goes to NavigateUtils for
                        // routing.
                        if (!CommonUtils.isClickEnable())
                            return;
                        NavigateUtils.navigate(JiCaiMainListActivity.this, banners.get(position).getApp_path());
                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }
                })
                .setUpIndicators(DrawableRes.lv_ic_selected_long_white,
                        DrawableRes.lv_ic_unselected_short_white)
                .setUpIndicatorSize(-2, -2)
                .isAutoPlay(true)
                .start();
    }

    /**
     * Reloads on every return to the screen, so the list, banners and title show the server's
     * current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

}
