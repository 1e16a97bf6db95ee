/*
 * Shows a paged article list in a pull-to-refresh layout, fetching each page from the article list
 * endpoint filtered by the category id and type taken from the fragment arguments. initView
 * creates the binding and adapter that initListener's handlers use, so it has to run first; it
 * shows a skeleton placeholder and requests page 1. Refresh and retry reset page to 1 and reload,
 * while load-more reuses the current counter, which loadData's success handler advances only while
 * the server reports more items. Tapping an item opens the article screen, first asking the user
 * to log in when the article needs it and no token is stored.
 */
package com.evdania.ddshop.view.fragment.coupon;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.DNewRvBean;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSuperCouponBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.home.DNewsAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.indexbar.MyItemDecoration;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：好券的碎片
 */
public class SuperCouponFragment extends BaseBindingFragment {

    public FragmentSuperCouponBinding binding;
    public DNewsAdapter newsAdapter;
    /**
     * Stays 0 until initView reads it from the arguments.
     */
    public int catId = 0;
    /**
     * One-based number of the next page to request; it is advanced only by a successful load that
     * leaves items outstanding.
     */
    public int page = 1;
    /**
     * Running sum of vertical scroll deltas in pixels, used only to decide whether the back-to-top
     * button shows.
     */
    public int scrollDistance = 0;
    public String type;
    public SkeletonScreen skeletonScreen;
    private void loadData() {

        Map<String, String> map = new HashMap<>(2);
        map.put("cat_id", catId + "");
        map.put("page", page + "");
        map.put("type", type);

        OkUtil.getRequest("https://api.mall.example/api/app/v3/article/list", this, map, new DialogCallback<ResponseBean<ArticleListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleListBean>> response) {

                // A first page replaces the list instead of appending, which is how refresh and
                // retry discard stale items.
                if (page == 1) {
                    newsAdapter.getData().clear();
                    newsAdapter.notifyDataSetChanged();
                }

                // Counts before adding: with 20 items shown, 10 received and a total of 35, 30 <
                // 35 so page advances; with a total of 30 the footer is marked finished and page
                // stays.
                if (newsAdapter.getData().size() + response.body().getData().getData().size() < response.body().getData().getTotal()) {
                    page++;
                } else {
                    binding.contentView.finishLoadMoreWithNoMoreData();
                }
                // Added after the comparison above, so that check sees the size from before this
                // page.
                newsAdapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the skeleton and refresh header or
                // footer always close; a failed first load leaves the adapter empty and shows the
                // empty view.
                skeletonScreen.hide();
                binding.contentView.closeHeaderOrFooter();
                if (newsAdapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }
        });
    }

    private void onRetryClick(View view) {
        // Only the retry views inside the status layout trigger a reload; other clicks are
        // ignored.
        if (view.getId() == IdRes.empty_retry_view || view.getId() == IdRes.error_retry_view) {
            List<DNewRvBean> dNewRvBeans = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                dNewRvBeans.add(new DNewRvBean());
            }
            binding.statusView.showContent();
            newsAdapter.notifyDataSetChanged();
            // Resetting to 1 makes the success handler clear the list before adding the reloaded
            // page.
            page = 1;
            loadData();
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the finished state set by finishLoadMoreWithNoMoreData, otherwise load-more would
        // stay disabled after a refresh.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Login-only articles with no stored token get a non-cancelable dialog whose confirm
        // button posts the outLogin event, and the article is not opened.
        if (newsAdapter.getData().get(position).isNeed_login()) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setPositiveListener("确定", new OutLoginClickListener(this))
                        .setMessage("该文章只限注册会员查看，赶紧去登录吧！")
                        .setCancelable(false)
                        .show();
            } else {
                try {
                    // click_count is held as a string, so "12" becomes "13"; a non-numeric value
                    // throws, is caught and printed, and the article still opens below.
                    newsAdapter.getData().get(position).setClick_count(Integer.parseInt(newsAdapter.getData().get(position).getClick_count()) + 1 + "");
                    newsAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The article id is passed as a string extra together with this list's type.
                startActivity(new Intent(getContext(), DNewsInfoActivity.class).putExtra("id", newsAdapter.getData().get(position).getArticle_id() + "").putExtra("type", type));
            }

        } else {
            try {
                newsAdapter.getData().get(position).setClick_count(Integer.parseInt(newsAdapter.getData().get(position).getClick_count()) + 1 + "");
                newsAdapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(new Intent(getContext(), DNewsInfoActivity.class).putExtra("id", newsAdapter.getData().get(position).getArticle_id() + "").putExtra("type", type));
        }
    }

    // 回到顶部
    private void onBackTopClick(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_super_coupon;
    }

    @Override
    public void initListener() {
        binding.statusView.setOnRetryClickListener(view -> onRetryClick(view));
        binding.contentView.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.contentView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        newsAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initView() {
        binding = (FragmentSuperCouponBinding) viewBinding;
        // The skeleton covers the status view until the first load's onFinish hides it.
        skeletonScreen = Skeleton.bind(binding.statusView)
                .load(LayoutRes.skeleton_fragment_news)
                .shimmer(false).show();

        // Needs an arguments bundle; a missing catId reads as 0 and a missing type leaves type
        // null, which is then sent as the request's type value.
        catId = getArguments().getInt("catId");
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        newsAdapter = new DNewsAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(newsAdapter);

        MyItemDecoration myItemDecoration = new MyItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(myItemDecoration);

        page = 1;
        loadData();

        binding.imageBackTop.setOnClickListener(view -> onBackTopClick(view));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls give negative dy, so the sum tracks position: the button appears
                // once it passes 1500 px and hides again on scrolling back above that.
                scrollDistance += dy;
                if (scrollDistance <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
