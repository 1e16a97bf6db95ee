/*
 * Shows paged search results over subscription logs, for the log type and search type given in the
 * arguments. Nothing loads on its own: search stores the keyword, resets page to 1 and calls
 * requestData, and load-more then fetches the following pages with the same keyword. A bus event
 * carrying a different keyword clears the shown results, so stale rows vanish until the next
 * search runs. Pull-to-refresh is turned off, which leaves load-more as the only gesture that
 * requests data.
 */
package com.evdania.ddshop.view.fragment.information;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.bean.information.SubscribeLogsDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSubscribeLogsSearchResultBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsSearchResultAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;


import java.util.ArrayList;
import java.util.HashMap;

public class SubscribeLogsSearchResultFragment extends BaseBindingFragment {
    public SubscribeLogsSearchResultAdapter adapter;
    public FragmentSubscribeLogsSearchResultBinding binding;
    public int page = 1;
    public int logType = 0;
    public int searchType = 0;
    /**
     * Keyword of the last search; it is sent with every page request and compared with bus
     * payloads.
     */
    public String keyword = "";

    public static SubscribeLogsSearchResultFragment newInstance(int type,int typeSearch) {
        Bundle args = new Bundle();
        args.putInt("log_type", type);
        args.putInt("type", typeSearch);
        SubscribeLogsSearchResultFragment fragment = new SubscribeLogsSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Items with an empty type are ignored; type "2" opens its url, type "1" opens the article
     * screen, and any other type does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        if (TextUtils.isEmpty(this.adapter.getData().get(position).getType())) {
            return;
        }

        if ("2".equals(this.adapter.getData().get(position).getType())) {
            NavigateUtils.navigate(getActivity(), this.adapter.getData().get(position).getUrl());
        } else if ("1".equals(this.adapter.getData().get(position).getType())) {
            // Articles with data_type "2" get the extra type flag; all others pass only data_id.
            if ("2".equals(this.adapter.getData().get(position).getData_type())) {
                this.startActivity(new Intent(getActivity(), DNewsInfoActivity.class).
                        putExtra("type", "info_article").
                        putExtra("id", this.adapter.getData().get(position).getData_id()));
            } else {
                this.startActivity(new Intent(getActivity(), DNewsInfoActivity.class).
                        putExtra("id", this.adapter.getData().get(position).getData_id()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_subscribe_logs_search_result;
    }

    @Override
    public void observeEvents() {
        // The observer follows this fragment's lifecycle.
        LiveEventBus.get("subscribe_refresh_search_fragment_logs", String.class).
                observe(this, (res) -> onSearchChanged(res));
    }

    private void onSearchChanged(String res) {
        try {
            // The trimmed payload is compared with the stored keyword as it is: with the old
            // keyword "car", the payload " car " keeps the rows, while "bus" clears them. This
            // only clears the list; a new request comes from search.
            if (!keyword.equals(res.trim())) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding = (FragmentSubscribeLogsSearchResultBinding) viewBinding;
        logType = getArguments().getInt("log_type");
        searchType = getArguments().getInt("type");
        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SubscribeLogsSearchResultAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerviewData.setAdapter(adapter);
        // Pull-down refresh is off, so this listener is not reached by the gesture; a new search
        // resets the page instead.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page with the current keyword.
                page += 1;
                requestData();
            }
        });
    }

    private void requestData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("log_type", String.valueOf(logType));
        params.put("keywords", keyword);
        params.put("type", String.valueOf(searchType));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/log", this, params, new DialogCallback<ResponseBean<SubscribeLogsDataBean>>(getActivity()) {
            @Override
            public void onError(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                // A failed request empties the list, whatever page was asked for; onFinish then
                // shows the empty state.
                super.onError(response);
                adapter.getData().clear();
            }

            @Override
            public void onFinish() {
                // Runs after either success or error: it closes the header or footer, redraws the
                // list and picks the empty or content view by the item count.
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                adapter.notifyDataSetChanged();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                if (response.body().getData() != null && response.body().getData().getData() != null) {

                    // Page 1 replaces earlier results; later pages append to them.
                    if (1 == page) {
                        adapter.getData().clear();
                    }
                    // The page size defaults to 10 unless the server gives a nonzero per_page.
                    int eachPageSize = 10;
                    if (response.body().getData().getMeta() != null && response.body().getData().getMeta().getPagination() != null &&
                            response.body().getData().getMeta().getPagination().getPer_page() != 0) {
                        eachPageSize = response.body().getData().getMeta().getPagination().getPer_page();
                    }

                    // A page shorter than the page size marks the end; for example, 4 items with
                    // the default of 10 stops load-more.
                    if (response.body().getData().getData().size() < eachPageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }

                    // Items are appended after the paging state is set; the redraw happens in
                    // onFinish.
                    adapter.getData().addAll(response.body().getData().getData());
                }
            }
        });
    }

    /**
     * Entry point for a new query: every search, even with the same keyword, starts again from
     * page 1.
     */
    public void search(String key) {
        this.keyword = key;
        this.page = 1;
        requestData();
    }
}
