/*
 * Shows product search results either as a two-column staggered grid or as a linear list, and
 * fills both adapters with the same fetched items. requestSearch keeps a copy of the query
 * parameters and posts to the first-page endpoint or the paging endpoint depending on page. On
 * success it appends results and moves page forward until the last page is reached. The footer's
 * load-more action replays the stored parameters. Only the first-page response broadcasts finish,
 * success and empty events and fills the cross-platform recommendation list, whose "view more"
 * button resolves a target link through a separate request. resetSearch must run before a new
 * query so that it starts again at page one.
 */
package com.evdania.ddshop.view.fragment.search;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.search.RecommendOtherPlatformAdapter;
import com.evdania.ddshop.adapter.search.SearchResultGoodsGridAdapter;
import com.evdania.ddshop.adapter.search.SearchResultGoodsListAdapter;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.search.OtherPlatformTargetUrlBean;
import com.evdania.ddshop.databinding.FragmentSearchGoodsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchGoodsFragment extends BaseRxFragment {

    /**
     * Set in initView. Until then requestSearch only stores its parameters and returns, so a
     * search issued before the view exists is replayed by initView.
     */
    public FragmentSearchGoodsBinding binding;
    public int defaultType;
    public String keyword;
    /**
     * Next page to fetch. The value 1 selects the first-page endpoint and makes a successful
     * response replace the shown items. It is incremented after each successful response that is
     * not the last page.
     */
    public int page = 1;
    /**
     * Source label passed to the analytics event. initView overwrites it from the arguments, and
     * every finished request replaces it with a fixed list-page label.
     */
    public String searchSource = "其他";
    /**
     * Copy of the last non-empty parameter map, including its page field. Load more and initView
     * send this map again.
     */
    public Map requestParams = new HashMap<>();
    /**
     * Both adapters always receive the same items, so switching modes only needs a visibility
     * change and a notify.
     */
    public boolean showGrid = true;
    public SearchResultGoodsGridAdapter gridAdapter;
    public SearchResultGoodsListAdapter listAdapter;
    public boolean isFirstLoad = true;
    public int sourceIndex;
    public RecommendOtherPlatformAdapter otherPlatformAdapter;

    /**
     * initView reads both arguments. A missing source leaves searchSource null, because
     * Bundle.getString returns null for an absent key.
     */
    public static SearchGoodsFragment newInstance(int defaultType, String source) {
        Bundle args = new Bundle();

        SearchGoodsFragment fragment = new SearchGoodsFragment();
        args.putInt("defaultType", defaultType);
        args.putString("defaultSearchSource", source);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Refresh is disabled, so only the footer's load-more gesture reaches this. Passing the
     * non-empty requestParams makes requestSearch rewrite its page field to the current page
     * before copying it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        requestSearch(requestParams, sourceIndex);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_search_goods;
    }

    @Override
    public void initData() {

    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    //切换商品显示样式
    public void changeShowUi(boolean isShowGrid) {
        Log.d("", "search====changeShowUi: " + showGrid);
        showGrid = isShowGrid;
        if (isShowGrid) {
            binding.searchResultGv.setVisibility(View.VISIBLE);
            binding.searchResultRl.setVisibility(View.GONE);
            gridAdapter.notifyDataSetChanged();
        } else {
            binding.searchResultGv.setVisibility(View.GONE);
            binding.searchResultRl.setVisibility(View.VISIBLE);
            listAdapter.notifyDataSetChanged();
        }
        if (otherPlatformAdapter != null) {
            otherPlatformAdapter.setGridLayout(showGrid);
        }
    }

    @Override
    public void initView() {
        binding = (FragmentSearchGoodsBinding) super.viewBinding;
        Bundle arguments = getArguments();
        // Falls back to -1 when absent. The value is stored but not read again in this class.
        defaultType = arguments.getInt("defaultType", -1);
        searchSource = arguments.getString("defaultSearchSource");
        // The section stays hidden until a first-page response brings recommendations.
        binding.llOtherPlatformGoods.setVisibility(View.GONE);
        //List
        listAdapter = new SearchResultGoodsListAdapter();
        binding.searchResultRl.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.searchResultRl.setAdapter(listAdapter);
        listAdapter.setClickListener(new SearchResultGoodsListAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsItemClick(SearchResultEntity.ListBean goods, int position) {
                Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                // The goods id is read by position from the list adapter's data, which holds the
                // same items as the grid.
                intent.putExtra("goods_id", listAdapter.getData2().get(position).getGoods_id());
                startActivity(intent);
            }
        });
        //Grid
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        gridAdapter = new SearchResultGoodsGridAdapter();

        binding.searchResultGv.setLayoutManager(gridLayoutManager);
        binding.searchResultGv.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new SearchResultGoodsGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchResultEntity.ListBean goods, int position) {

                Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", listAdapter.getData2().get(position).getGoods_id());
                startActivity(intent);
            }
        });
        // Pull-to-refresh is off, so the layout acts only as a load-more footer.
        binding.rlGridviewRefresh.setEnableRefresh(false);
        binding.rlGridviewRefresh.setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));
        otherPlatformAdapter = new RecommendOtherPlatformAdapter();
        binding.recyclerOtherPlatform.setAdapter(otherPlatformAdapter);
        binding.recyclerOtherPlatform.setLayoutManager(new LinearLayoutManager(getActivity()));
        otherPlatformAdapter.setChildClickListener(new BaseRvAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, ViewDataBinding binding, int position) {
                if (view.getId() == IdRes.tv_view_more) {
                    // Resolves the clicked recommendation's target together with keyword, which is
                    // set by the last first-page response.
                    resolveOtherPlatform(otherPlatformAdapter.getData2().get(position).getCross_platform_target());
                }
            }
        });
        // Applies the initial display mode, including the recommendation adapter's layout.
        changeShowUi(showGrid);
        // If nothing was stored earlier, the empty but non-null requestParams still passes the
        // checks, and a request is sent without parameters.
        requestSearch(requestParams, sourceIndex);

    }

    /**
     * Only non-empty maps replace requestParams. A null or empty map reuses the previous
     * parameters, except that null returns before any request is made.
     */
    public void requestSearch(Map map, int currentIndex) {
        if (map != null && !map.isEmpty()) {
            map.put("page", "" + page);
            Log.d("Search====", "initView: new Map");
            requestParams = new HashMap(map);
        }
        if (binding == null || map == null) {
            return;
        }
        // Clears the footer's no-more-data state so that load more can fire again after an earlier
        // last page.
        binding.rlGridviewRefresh.setNoMoreData(false);
        this.sourceIndex = currentIndex;
        Log.d("TAG", "requestSearch: map" + requestParams.toString());
        // Page 1 uses the search endpoint, which also returns keywords and recommendations. Later
        // pages use the paging endpoint, which posts no events and does not touch the empty view.
        if (1 == page) {
            OkUtil.postHeaderRequest(Urls.URL_SEARCH, this, requestParams, new JsonCallback<ResponseBean<SearchResultEntity>>() {

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after either success or error, so listeners are told the
                    // search finished in both cases.
                    LiveEventBus.get("search_goods_finish").post("finish");
                    Log.d("TAG", "initOtherConfig: search_goods_finish 1");
                    searchSource = "商品列表页";
                    binding.rlGridviewRefresh.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();

                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<ResponseBean<SearchResultEntity>> response) {
                    SearchResultEntity data = response.body().getData();
                    LiveEventBus.get("search_result_success",
                            SearchResultEntity.class).post(data);
                    // Stored for resolveOtherPlatform, which sends it with the platform lookup.
                    keyword = data.getKeywords();
                    CommonUtils.cancelLoadingDialog();
                    // A new search replaces the old items instead of appending to them.
                    if (page == 1) {
                        listAdapter.getData2().clear();
                        gridAdapter.getData2().clear();
                    }
                    listAdapter.getData2().addAll(response.body().getData().getList());
                    gridAdapter.getData2().addAll(response.body().getData().getList());
                    // Checked after appending. On page 1 this reflects only this response, because
                    // the lists were just cleared.
                    if (listAdapter.getData2().size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        LiveEventBus.get("search_result_empty").post(true);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                        LiveEventBus.get("search_result_empty").post(false);
                    }
                    if (showGrid) {
                        gridAdapter.notifyDataSetChanged();
                    } else {
                        listAdapter.notifyDataSetChanged();
                    }

                    // Example: with total_pages 3, a response for page 1 sets page to 2, while a
                    // response for page 3 marks the footer as having no more data and leaves page
                    // at 3.
                    if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                        binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                    }

                    //埋点
                    VolcanoUtils.appLogSearchResultReturnedEvent(response.body().getData().getList().size(),
                            "手动输入", searchSource, response.body().getData().getKeywords());
                    // Recommendations are replaced only when the list is non-empty. Otherwise the
                    // section is hidden and the old entries stay in the adapter.
                    if (response.body().getData().getCross_platform_recommendations() != null && response.body().getData().getCross_platform_recommendations().size() > 0) {
                        otherPlatformAdapter.getData2().clear();
                        otherPlatformAdapter.getData2().addAll(response.body().getData().getCross_platform_recommendations());
                        otherPlatformAdapter.setGridLayout(showGrid);
                        binding.llOtherPlatformGoods.setVisibility(View.VISIBLE);
                    } else {
                        binding.llOtherPlatformGoods.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            OkUtil.postHeaderRequest(Urls.URL_SEARCH_PAGE, this, requestParams, new JsonCallback<ResponseBean<SearchResultEntity>>() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    searchSource = "商品列表页";
                    binding.rlGridviewRefresh.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<ResponseBean<SearchResultEntity>> response) {
                    CommonUtils.cancelLoadingDialog();
                    if (page == 1) {
                        listAdapter.getData2().clear();
                        gridAdapter.getData2().clear();
                    }
                    listAdapter.getData2().addAll(response.body().getData().getList());
                    gridAdapter.getData2().addAll(response.body().getData().getList());
                    if (showGrid) {
                        gridAdapter.notifyDataSetChanged();
                    } else {
                        listAdapter.notifyDataSetChanged();
                    }

                    // Same paging rule as the first-page branch: stop at total_pages, otherwise
                    // advance.
                    if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                        binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                    }
                }
            });
        }


    }

    /**
     * Resets only the page number and the footer state. The stored parameters and the shown items
     * are kept until the next first-page response clears the items. When binding is null, page
     * stays unchanged.
     */
    public void resetSearch() {
        if (binding == null) {
            return;
        }
        binding.rlGridviewRefresh.setNoMoreData(false);
        page = 1;

    }

    /**
     * Posts the last keyword, the platform and a fixed type. When the response has data, both its
     * native URL and its web URL go to NavigateUtils. Null data does nothing.
     */
    public final void resolveOtherPlatform(String platform) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("platform", platform);
        map.put("type", "search");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cross_platform/resolve_url", this, map, new DialogCallback<ResponseBean<OtherPlatformTargetUrlBean>>() {
            @Override
            public void onError(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                if (response.body().getData() != null) {
                    OtherPlatformTargetUrlBean data = response.body().getData();
                    NavigateUtils.openOtherPlatform(data.getNative_url(), data.getH5_url(), getActivity());
                }
            }
        });
    }

}
