/*
 * Shows a paged list of articles for one category and article type, both taken from the fragment
 * arguments. Each page is fetched with a GET request and appended to a DNewsAdapter. A skeleton
 * placeholder covers the status view until the first request finishes. After every request, the
 * status view switches to empty or content depending on the adapter's row count. Pull-to-refresh
 * resets page to 1 so the success handler replaces the list, while load-more requests the current
 * page, which a previous success has already advanced. Tapping an article bumps its shown click
 * count and opens the detail screen, unless the article requires login and no token is stored, in
 * which case a dialog offers to post the outLogin event.
 */
package com.evdania.ddshop.view.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.IdRes;
import app.resources.LayoutRes;


import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDNewsBinding;
import com.evdania.ddshop.di.JsonCallback;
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

public class DNewsFragment extends BaseBindingFragment {

    public FragmentDNewsBinding binding;

    public DNewsAdapter adapter;
    /**
     * Read from the arguments in initView and sent as cat_id with every list request.
     */
    public int catId = 0;
    public String type;
    // 上拉刷新页码数
    public int page = 1;

    public SkeletonScreen skeletonScreen;//骨架屏

    /**
     * Running sum of vertical scroll deltas in pixels, so scrolling up subtracts; it drives the
     * back-to-top button's visibility.
     */
    public int scrollDistance = 0;//recyclerView scroll distance

    /**
     * @param catId 分类ID
     * @param type  文章类型
     * @return 返回Fragment的实例
     */
    public static DNewsFragment newInstance(int catId, String type) {
        // Both values are read back in initView, so the fragment should be created through this
        // method or getArguments() there is null.
        Bundle bundle = new Bundle();
        DNewsFragment fragment = new DNewsFragment();
        bundle.putInt("catId", catId);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_d_news;
    }

    @Override
    public void initView() {
        binding = (FragmentDNewsBinding) super.viewBinding;
        // The skeleton stays over statusView until the first onFinish of loadArticles hides it.
        skeletonScreen = Skeleton.bind(binding.statusView)
                .load(LayoutRes.skeleton_fragment_news)
                .shimmer(false)
                .show();
        catId = getArguments().getInt("catId");
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter starts empty and loadArticles fills it.
        List<ArticleListBean.DataBean> list = new ArrayList<>();
        adapter = new DNewsAdapter(list);
        binding.recyclerView.setAdapter(adapter);
        MyItemDecoration decoration = new MyItemDecoration(getActivity(), 1);
        binding.recyclerView.addItemDecoration(decoration);
        page = 1;
        loadArticles();
        binding.imageBackTop.setOnClickListener(this::scrollToTop);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, scrolling down 1600 pixels shows the button, and scrolling back up
                // 200 brings the sum to 1400, which hides it again.
                scrollDistance += dy;
                if (scrollDistance <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initListener() {
        // These calls need adapter and binding, so initView must have run first.
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        binding.contentView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the flag set by finishLoadMoreWithNoMoreData so load-more works again after the
        // reload.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadArticles();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is not changed here because the last successful response already advanced it
        // when more rows remained.
        loadArticles();
    }

    /**
     * RecyclerView 条目点击回调
     */
    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The login dialog appears only when the article needs login and the stored token is
        // empty; in every other case the count is bumped and the detail screen opens.
        if (adapter.getData().get(position).isNeed_login()) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                new MessageDialog(getActivity()).build()
                        .setPositiveListener("确定", new LogoutClickListener(this))
                        .setMessage("该文章只限注册会员查看，赶紧去登录吧！")
                        .setCancelable(false).show();
            } else {
                try {
                    // click_count is a string, so "12" becomes "13"; a non-numeric value throws,
                    // the exception is printed and navigation still happens.
                    int num = Integer.parseInt(adapter.getData().get(position).getClick_count()) + 1;
                    adapter.getData().get(position).setClick_count(num + "");
                    adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The article id is sent as a string, together with this fragment's type.
                startActivity(new Intent(getContext(), DNewsInfoActivity.class)
                        .putExtra("id", "" + adapter.getData().get(position).getArticle_id()).putExtra("type", type));
            }
        } else {
            try {
                int num = Integer.parseInt(adapter.getData().get(position).getClick_count()) + 1;
                adapter.getData().get(position).setClick_count(num + "");
                adapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(new Intent(getContext(), DNewsInfoActivity.class)
                    .putExtra("id", "" + adapter.getData().get(position).getArticle_id()).putExtra("type", type));
        }
    }

    /**
     * 点击页面上的返回顶部按钮
     */
    private void scrollToTop(View v) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 获取文章列表
     */
    private void loadArticles() {
        Map<String, String> params = new HashMap<>(2);
        params.put("cat_id", catId + ""); // 分类ID
        params.put("page", page + "");   // 页码
        params.put("type", type);   // 文章类型
        // The request is tagged with this fragment and carries cat_id, page and type.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/list", this, params, new JsonCallback<ResponseBean<ArticleListBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
                // Ends whichever header or footer animation started this load.
                binding.contentView.closeHeaderOrFooter();
                // OkGo calls onFinish after both success and error, so a failed first load with no
                // rows shows the empty view.
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleListBean>> response) {
                // 下拉刷新清除列表
                if (page == 1) {
                    // Page 1 means a first load or a refresh, so the old rows are dropped before
                    // the new ones are added.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // The current size plus the incoming rows is compared with the server total. For
                // example, 10 held plus 10 new against a total of 20 stops load-more and leaves
                // page unchanged, while a total of 35 moves page from 2 to 3.
                if (adapter.getData().size() + response.body().getData().getData().size() >= response.body().getData().getTotal()) {
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page += 1;
                }
                // Rows are appended only after the check, which is why the check adds the incoming
                // size itself.
                adapter.addData(response.body().getData().getData());
            }
        });
    }

    /**
     * StatusView -> 访问出错后点击进行重试回调
     */
    private void onRetryClick(View v) {
        // Only the empty or error retry views reload; autoRefresh plays the header and calls
        // onRefresh through the refresh listener.
        if (v.getId() == IdRes.empty_retry_view || v.getId() == IdRes.error_retry_view)
            binding.contentView.autoRefresh();
    }
}
