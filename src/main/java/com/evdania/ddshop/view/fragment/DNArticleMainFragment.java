/*
 * Builds an article home page from a single POST request whose response fills a banner, a
 * horizontal experts strip, a meeting list and a list of titled show groups. initView wires the
 * lists and starts loadIndex. Refresh, load-more and the status view's retry buttons all lead back
 * to loadIndex. Each update method sets its own section's visibility from what its adapter holds,
 * and the request's finish step reads those visibilities to choose between the content and empty
 * states.
 */
package com.evdania.ddshop.view.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.LayoutRes;
import app.resources.IdRes;


import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDArticleMainBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.ArticleExpertsDataAdapter;
import com.evdania.ddshop.view.adapter.ArticleResMeetingAdapter;
import com.evdania.ddshop.view.adapter.ArticleShowAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

public class DNArticleMainFragment extends BaseBindingFragment {
    public FragmentDArticleMainBinding binding;
    /**
     * The latest response data; onFinish uses it to choose content or empty, and the experts more
     * link reads the first expert's cat_id from it.
     */
    public ArticleIndexBean indexBean;
    public ArticleExpertsDataAdapter expertsAdapter;
    public ArticleResMeetingAdapter resMeetingAdapter;
    public ArticleShowAdapter showAdapter;

    public SkeletonScreen skeletonScreen;

    /**
     * Stores catId and type in the argument Bundle under those same keys.
     */
    public static DNArticleMainFragment newInstance(int catId, String type) {
        Bundle args = new Bundle();
        DNArticleMainFragment fragment = new DNArticleMainFragment();
        args.putInt("catId", catId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_d_article_main;
    }

    @Override
    public void initListener() {
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
        // Load-more fetches the whole index again rather than a next page.
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        binding.contentView.setOnRefreshListener(this::onRefresh);
    }


    @Override
    public void initView() {
        binding = (FragmentDArticleMainBinding) super.viewBinding;

        // The placeholder covers the status view until the first index request finishes.
        skeletonScreen = Skeleton
                .bind(binding.statusView)
                .load(LayoutRes.skeleton_fragment_news)
                .shimmer(false)
                .show();

        binding.imageBackTop.setOnClickListener(this::scrollToTop);
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);

        // The experts scroll sideways in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewExpertsData.setLayoutManager(layoutManager);
        binding.recyclerViewExpertsData.setAdapter(expertsAdapter = new ArticleExpertsDataAdapter(new ArrayList<>()));
        expertsAdapter.setOnItemClickListener(this::onExpertClick);

        // The icon and the text share one action, because the icon handler replays the text view's
        // click.
        binding.ivExpertsMore.setOnClickListener(this::onExpertsIconClick);
        binding.tvExpertsMore.setOnClickListener(this::onExpertsMoreClick);

        binding.recyclerViewResMeeting.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerViewResMeeting.setAdapter(resMeetingAdapter = new ArticleResMeetingAdapter(new ArrayList<>()));

        binding.recyclerViewShowData.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerViewShowData.setAdapter(showAdapter = new ArticleShowAdapter(new ArrayList<>()));


        loadIndex();
    }

    private void loadIndex() {
        OkUtil.postHeaderRequest("https://api.backend.example/api/app/v3/article/index", DNArticleMainFragment.this, new DialogCallback<ResponseBean<ArticleIndexBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndexBean>> response) {
                // Overwritten on every successful response. A response with null data leaves it
                // null, which makes onFinish show the empty state.
                indexBean = response.body().getData();
                if (indexBean != null) {
                    setupBanner(indexBean.getBanner());
                    updateExperts(indexBean.getExperts_data());
                    updateResMeeting(indexBean.getResMeeting());
                    updateShowData(indexBean);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
                // The footer is marked as having no more data after every load, so the index is
                // never paged; refresh clears that flag again.
                binding.contentView.finishLoadMoreWithNoMoreData();
                binding.contentView.closeHeaderOrFooter();



                // Content is shown only when data arrived and at least one of the banner card,
                // show-group list, meeting list or experts list is visible; otherwise the status
                // view shows its empty layout.
                if (indexBean != null && (binding.cardview.getVisibility() == View.VISIBLE ||
                        binding.recyclerViewShowData.getVisibility() == View.VISIBLE ||
                        binding.recyclerViewResMeeting.getVisibility() == View.VISIBLE ||
                        binding.recyclerViewExpertsData.getVisibility() == View.VISIBLE)) {
                    binding.statusView.showContent();
                } else {
                    binding.statusView.showEmpty();
                }
            }

        });
    }

    private void onRetryClick(View v) {
        // Only the empty-state and error-state retry views trigger a reload; clicks from any other
        // view id are ignored.
        if (v.getId() == IdRes.empty_retry_view || v.getId() == IdRes.error_retry_view) {
            // autoRefresh runs the refresh listener set in initListener, which reaches onRefresh
            // and so loadIndex.
            binding.contentView.autoRefresh();
        }
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        loadIndex();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        binding.contentView.setNoMoreData(false);

        loadIndex();
    }

    public final void onBannerClick(List<ArticleIndexBean.BannerIndex> dataList, Object data, int position) {
        // Repeated taps are dropped when the shared click check returns false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // position indexes the same banners list whose images were bound in order, so it maps back
        // to that banner's app_path.
        NavigateUtils.navigate(getContext(), dataList.get(position).getApp_path());
    }

    private void scrollToTop(View v) {
        binding.scrollView.scrollTo(0, 0);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 1500) {
            binding.imageBackTop.setVisibility(View.VISIBLE);
        } else {
            binding.imageBackTop.setVisibility(View.GONE);
        }
    }

    private void onExpertClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires every experts item to be an ExpertsData; an empty url makes the click
        // do nothing.
        ArticleIndexBean.ExpertsData data = (ArticleIndexBean.ExpertsData) adapter.getData().get(position);
        if (!TextUtils.isEmpty(data.getUrl())) {
            NavigateUtils.navigate(hostActivity, data.getUrl());
        }
    }

    private void onExpertsIconClick(View v) {
        binding.tvExpertsMore.callOnClick();
    }

    private void onExpertsMoreClick(View v) {
        if (indexBean != null && indexBean.getExperts_data() != null && indexBean.getExperts_data().size() > 0) {
            // Posts the first expert's cat_id on the "selected_dn_article_new" channel; with no
            // experts the click does nothing.
            LiveEventBus.get("selected_dn_article_new").post(indexBean.getExperts_data().get(0).getCat_id());
        }
    }

    public final void updateExperts(List<ArticleIndexBean.ExpertsData> datas) {
        // A null or empty list keeps the previous experts. If one load returns 3 experts and a
        // later one returns none, the 3 stay and the section stays visible.
        if (datas != null && datas.size() > 0) {
            expertsAdapter.getData().clear();
            expertsAdapter.getData().addAll(datas);
            expertsAdapter.notifyDataSetChanged();
        }
        if (expertsAdapter.getData().size() == 0) {
            binding.llExpertsData.setVisibility(View.GONE);
        } else {
            binding.llExpertsData.setVisibility(View.VISIBLE);
        }
    }

    public final void updateResMeeting(ArticleIndexBean.ResMeetingBean dataBean) {
        // A non-null list replaces the meetings, and an empty list clears them; a null list keeps
        // the previous ones.
        if (dataBean.getData() != null) {
            resMeetingAdapter.getData().clear();
            resMeetingAdapter.getData().addAll(dataBean.getData());
            resMeetingAdapter.notifyDataSetChanged();
        }
        if (resMeetingAdapter.getData().size() == 0) {
            binding.recyclerViewResMeeting.setVisibility(View.GONE);
        } else {
            binding.recyclerViewResMeeting.setVisibility(View.VISIBLE);
        }
    }

    public final void updateShowData(ArticleIndexBean dataBean) {
        List<ArticleIndexBean.ArticleShowData> showDatalist = new ArrayList<>();
        // Always cleared first, so groups from an earlier response never stay. If both source
        // lists are empty, nothing is added and the list is hidden.
        showAdapter.getData().clear();
        if (dataBean.getShow_data() != null && dataBean.getShow_data().size() > 0) {
            // Each non-empty source becomes one titled group, show_data first and formula_data
            // second.
            showDatalist.add(new ArticleIndexBean.ArticleShowData("论文展示", dataBean.getShow_data()));
        }
        if (dataBean.getFormula_data() != null && dataBean.getFormula_data().size() > 0) {
            showDatalist.add(new ArticleIndexBean.ArticleShowData("配方库", dataBean.getFormula_data()));
        }

        showAdapter.getData().addAll(showDatalist);
        showAdapter.notifyDataSetChanged();
        if (showAdapter.getData().size() == 0) {
            binding.recyclerViewShowData.setVisibility(View.GONE);
        } else {
            binding.recyclerViewShowData.setVisibility(View.VISIBLE);
        }
    }

    private void setupBanner(List<ArticleIndexBean.BannerIndex> banners) {
        // An empty list hides the banner card and returns before the banner adapter is touched.
        if (banners.size() < 1) {
            binding.cardview.setVisibility(View.GONE);
            return;
        }
        binding.cardview.setVisibility(View.VISIBLE);
        List<String> imageUrls = new ArrayList<>();
        // Image URLs keep the banners' order, which the click handler's position lookup depends
        // on.
        for (int i = 0; i < banners.size(); i++) {
            imageUrls.add(banners.get(i).getImage());
        }
        BannerImageAdapter<String> mBannerImageAdapter = new BannerImageAdapter<String>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // FIT_XY stretches each image to fill the banner, ignoring its aspect ratio.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
            }
        };
        // The lifecycle observer ties the banner's own start and stop to this fragment's
        // lifecycle.
        binding.banner0.setAdapter(mBannerImageAdapter).addBannerLifecycleObserver(this);
        CommonUtils.setIndicatorBase(binding.banner0, getActivity());
        //点击监听
        binding.banner0.setOnBannerListener((data, position) -> onBannerClick(banners, data, position));
    }

}
