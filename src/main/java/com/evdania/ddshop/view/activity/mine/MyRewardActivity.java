/*
 * Lists the user's rewards in a paged RecyclerView with pull-to-refresh and load-more. initData
 * sets up the header and adapter and loads page 1. Refresh resets the page to 1 and re-enables
 * load-more, while load-more requests whatever page is current. Each response clears the adapter
 * on page 1, compares the item count with the server total to decide whether more pages remain,
 * and then appends the items. The shared page field moves forward only while more remain.
 */
package com.evdania.ddshop.view.activity.mine;

import app.resources.LayoutRes;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.bean.MyRewardBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMyRewardBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.MyRewardRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyRewardActivity extends BaseBindingActivity {

    public MyRewardRvAdapter rewardAdapter;
    public ActivityMyRewardBinding binding;
    /**
     * One-based number of the page the next request asks for.
     */
    public int page = 1;

    public String getTitleText() {
        return "我的奖励";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_reward;
    }

    @Override
    public void onRetry() {
        // Retrying only shows a no-network toast and sends no new request.
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this::refreshRewards);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMoreRewards);
    }

    private void refreshRewards(RefreshLayout refreshLayout) {
        // Clears the no-more-data state set by finishLoadMoreWithNoMoreData so load-more works
        // again after a refresh.
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        loadRewards();
    }

    private void loadMoreRewards(RefreshLayout refreshLayout) {
        loadRewards();
    }

    @Override
    public void initData() {
        binding = (ActivityMyRewardBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getTitleText());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rewardAdapter = new MyRewardRvAdapter(new ArrayList<>()));

        page = 1;
        loadRewards();
    }

    private void loadRewards() {
        Map<String, String> map = new HashMap<>(1);
        map.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/myAllPrize", this, map, new DialogCallback<ResponseBean<MyRewardBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure alike and closes whichever of header or
                // footer is showing.
                binding.refreshLayout.closeHeaderOrFooter();
                if (rewardAdapter == null) return;
                // If the list is still empty after a request, refresh and load-more are both
                // switched off and stay off on this screen.
                if (rewardAdapter.getData().size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MyRewardBean>> response) {
                rewardAdapter.setEmptyView(LayoutRes.custom_reward_empty_view);

                if (page == 1) {
                    rewardAdapter.getData().clear();
                }
                // all items up to the reported total are loaded; otherwise move on to the next page
                if (rewardAdapter.getData().size() >= response.body().getData().getTotal()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The check uses the count before this page is appended. With total 25 and 10
                    // items a page, pages 1 to 3 see sizes 0, 10 and 20, all below 25, and
                    // advance; only the page 4 response sees 25 and ends load-more.
                    page++;
                }

                rewardAdapter.addData(response.body().getData().getData());
            }
        });
    }

}
