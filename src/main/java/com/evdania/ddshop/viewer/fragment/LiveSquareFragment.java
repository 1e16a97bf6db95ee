/*
 * Loads one paged list of lives into a LiveSquareItemAdapter inside a SmartRefreshLayout. Filters
 * start from newInstance's arguments and search can replace them; refresh resets page to 1, while
 * load-more increments page before loading. loadLives sends page and the four filters, remembers
 * which page it asked for, replaces the rows for page 1 and appends for later pages. An empty page
 * turns off load-more, and a failed later page rolls page back so it is asked for again.
 */
package com.evdania.ddshop.viewer.fragment;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquareItemBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.viewer.adapter.LiveSquareItemAdapter;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One page of the live square: the lives of one type (optionally of one platform, own-run only, or
 * matching keywords), paged. The filters come from the arguments or from {@link #search}.
 */
public class LiveSquareFragment extends BaseBindingFragment {

    public LiveSquareItemAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * One-based; holds the page last requested.
     */
    public int page = 1;
    /**
     * Never null: nonNull turns nulls into "", so each filter is always sent as a parameter.
     */
    public String plate = "";
    public String liveType = "";
    public String ziyingPlate = "";
    public String keywords = "";
    /** Whether the square above shows banners. */
    public boolean hasBanners;

    /**
     * The keys here must match the ones initView reads; ziyingPlate travels under "is_ziying".
     */
    public static LiveSquareFragment newInstance(String plate, String liveType, String ziyingPlate, String keywords, boolean hasBanners) {
        LiveSquareFragment fragment = new LiveSquareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("plate", plate);
        bundle.putString("live_type", liveType);
        bundle.putString("is_ziying", ziyingPlate);
        bundle.putString("keywords", keywords);
        bundle.putBoolean("has_banners", hasBanners);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_live_square;
    }

    @Override
    public void initView() {
        // Without arguments the defaults stay, all filters "" and hasBanners false.
        Bundle args = getArguments();
        if (args != null) {
            plate = nonNull(args.getString("plate"));
            liveType = nonNull(args.getString("live_type"));
            ziyingPlate = nonNull(args.getString("is_ziying"));
            keywords = nonNull(args.getString("keywords"));
            hasBanners = args.getBoolean("has_banners");
        }
        adapter = new LiveSquareItemAdapter(new ArrayList<>());
        // A live row or a replay opens its room, an upcoming one its notice.
        adapter.setOnItemClickListener((a, view, position) -> {
            LiveSquareItemBean.DataBean bean = adapter.getData().get(position);
            // Statuses 1 and 2 open by alias, 3 by id; any other value is ignored.
            if (bean.getLiving_status() == 1 || bean.getLiving_status() == 2) startActivity(new Intent(getActivity(), PlayVideoActivity.class).putExtra("alias", bean.getAlias()));
            if (bean.getLiving_status() == 3) startActivity(new Intent(getActivity(), LiveNoticeActivity.class).putExtra("id", bean.getId()));
        });
        // Looked up by id; if the layout has no such view the list isn't shown, but loading still
        // runs.
        RecyclerView recyclerView = viewBinding.getRoot().findViewById(IdRes.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
        refreshLayout = viewBinding.getRoot().findViewById(IdRes.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> refresh());
            // page is incremented before the request, and onError undoes it on failure.
            refreshLayout.setOnLoadMoreListener(layout -> {
                page++;
                loadLives();
            });
        }
        refresh();
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /** Reloads from the first page with the current filters. */
    public void refresh() {
        page = 1;
        loadLives();
    }

    /**
     * Before initView the values are stored but nothing loads; initView then reads the arguments
     * again, which overwrite them whenever arguments are set.
     */
    public void search(String plate, String liveType, String ziyingPlate, String keywords) {
        this.plate = nonNull(plate);
        this.liveType = nonNull(liveType);
        this.ziyingPlate = nonNull(ziyingPlate);
        this.keywords = nonNull(keywords);
        if (adapter != null) {
            refresh();
        }
    }

    private void loadLives() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("live_type", liveType);
        params.put("plate", plate);
        params.put("is_ziying", ziyingPlate);
        params.put("keywords", keywords);
        // Captured so the callbacks know which page this response belongs to, even after page has
        // since changed.
        final int requestedPage = page;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/live_square/list", this, params, new JsonCallback<ResponseBean<LiveSquareItemBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout != null) {
                    // Runs on success and on failure, so the refresh or load-more spinner always
                    // stops.
                    refreshLayout.closeHeaderOrFooter();
                }
            }

            @Override
            public void onError(Response<ResponseBean<LiveSquareItemBean>> response) {
                super.onError(response);
                // A failed later page rolls the counter back so the same page is asked for again.
                if (requestedPage > 1 && page == requestedPage) {
                    page = requestedPage - 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<LiveSquareItemBean>> response) {
                LiveSquareItemBean data = response.body() == null ? null : response.body().getData();
                // Only page 1 replaces the rows, so a page-1 response with no items leaves the
                // list empty.
                if (requestedPage == 1) {
                    adapter.getData().clear();
                }
                // A missing or empty page counts as the last; page 4 returning [] keeps the rows
                // and calls setNoMoreData(true), while a refresh that brings items calls
                // setNoMoreData(false) and turns load-more back on.
                boolean lastPage = data == null || data.getData() == null || data.getData().isEmpty();
                if (!lastPage) {
                    adapter.getData().addAll(data.getData());
                }
                adapter.notifyDataSetChanged();
                if (refreshLayout != null) {
                    refreshLayout.setNoMoreData(lastPage);
                }
            }
        });
    }
}
