/*
 * Lists shops that match a keyword, one page at a time. requestSearch sends the page number and
 * the keywords. A new search resets the page first, while load more continues from the stored page
 * with the stored keywords. On success the results are appended and page advances until the last
 * page. After every request, success or not, the adapter is refreshed, and the view switches
 * between content and empty state from what the adapter holds, with an empty event posted to
 * match.
 */
package com.evdania.ddshop.view.fragment.search;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;


import com.evdania.ddshop.bean.SearchShopBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSearchStoreBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.adapter.SearchShopRvAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchStoreFragment extends BaseRxFragment {

    public FragmentSearchStoreBinding binding;

    public String searchSource = "其他";
    /**
     * Next page to request. It is reset by a new search and incremented after each response that
     * is not the last page.
     */
    public int page=1;
    /**
     * The last searched keywords, reused when load more fires.
     */
    public String keywords;
    public static SearchStoreFragment newInstance(String source) {
        Bundle args = new Bundle();
        SearchStoreFragment fragment = new SearchStoreFragment();
        args.putString("defaultSearchSource",source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_search_store;
    }

    @Override
    public void initData() {

    }

    public SearchShopRvAdapter shopAdapter;

    @Override
    public void initView() {
        binding = (FragmentSearchStoreBinding) super.viewBinding;
        Bundle arguments = getArguments();
        searchSource=arguments.getString("defaultSearchSource");
        shopAdapter = new SearchShopRvAdapter(new ArrayList<>());
        binding.shopRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.shopRecycler.setAdapter(shopAdapter);
        // Only load more is enabled, and it continues the current keywords at the stored page.
        binding.rlGridviewRefresh.setOnLoadMoreListener(refreshLayout->onRefresh(refreshLayout));
        binding.rlGridviewRefresh.setEnableRefresh(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestSearch(keywords,false);
    }

    /**
     * binding must already be set by initView. A true isNewSearch resets page and the footer
     * state, while false continues at the current page.
     */
    public void requestSearch(String keywords,boolean isNewSearch){
        if (isNewSearch) {
            page = 1;
            binding.rlGridviewRefresh.setNoMoreData(false);
        }
        this.keywords=keywords;
        HashMap map = new HashMap(1);
        map.put("page",""+page);
        map.put("keywords",keywords);
        Log.d("TAG", "requestSearch: map store" +
                map.toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/search/shop",this,map,
                new DialogCallback<ResponseBean<SearchShopBean>>(getActivity()){
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The default source label is restored after each request, so only the
                        // first request reports the label passed in the arguments.
                        searchSource = "其他";
                        binding.rlGridviewRefresh.closeHeaderOrFooter();
                        CommonUtils.cancelLoadingDialog();
                        shopAdapter.notifyDataSetChanged();
                        // Decided from the adapter's contents, not from the response. After a
                        // failed request the previous items and their content state remain.
                        if (shopAdapter.getData().size()>0) {
                            binding.multipleStatusView.showContent();
                            LiveEventBus.get("search_result_empty").post(false);
                        }else {
                            binding.multipleStatusView.showEmpty();
                            LiveEventBus.get("search_result_empty").post(true);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<SearchShopBean>> response) {
                        // Example: with total_pages 2, page 1 clears the list and advances to 2,
                        // and page 2 appends its items and marks the footer as having no more
                        // data.
                        if (page==1){shopAdapter.getData().clear();}
                        if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                            binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                        }else {
                            page++;
                        }
                        shopAdapter.addData(response.body().getData().getList());
                        //埋点
                        VolcanoUtils.appLogSearchResultReturnedEvent(response.body().getData().getList().size(),
                                "手动输入",searchSource, keywords);
                    }
                });
    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }
}
