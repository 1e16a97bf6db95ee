/*
 * Shows the user's own OEM listings in a pull-to-refresh list, fetched one page per POST whose
 * "type" comes from type(). initView builds the adapter through createAdapter and starts the first
 * load. Refresh resets page to 1. Load-more reuses the current page, which onSuccess advances only
 * while the response reports more pages. MyOemTwoFragment changes only type() and createAdapter,
 * so it shares the paging and empty-state handling here.
 */
package com.evdania.ddshop.view.fragment.mine;

import app.resources.LayoutRes;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyOemOneListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentOemBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.mine.MyOemOneAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's own OEM listings of type 1 (as OemOneFragment lists everyone's), paged like
 * MyEquipmentFragment.
 */
public class MyOemOneFragment extends BaseBindingFragment {
    public FragmentOemBinding binding;

    public BaseQuickAdapter<MyOemOneListBean, BaseViewHolder> adapter;

    /**
     * Next page to request. It starts at 1, onRefresh resets it to 1, and only onSuccess
     * increments it, so a failed load-more asks for the same page again.
     */
    public int page = 1;

    public SmartRefreshLayout refreshLayout;

    /**
     * Sent as the "type" parameter; MyOemTwoFragment overrides it with "2".
     */
    public String type() {
        return "1";
    }

    public BaseQuickAdapter<MyOemOneListBean, BaseViewHolder> createAdapter() {
        return new MyOemOneAdapter(new ArrayList<>());
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_oem;
    }

    @Override
    public void initView() {
        binding = (FragmentOemBinding) viewBinding;
        refreshLayout = binding.contentView;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter must exist before loadData runs, because both callbacks read and fill
        // adapter.getData().
        binding.recyclerView.setAdapter(adapter = createAdapter());
        loadData();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(2);
        map.put("type", type());
        map.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.exampleshop.example/api/app/v3/oem/my_list", this, map, new DialogCallback<ResponseBean<List<MyOemOneListBean>>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Closing the header or footer here covers success and failure alike. An empty
                // adapter then shows the empty view unless the status view reports status 4;
                // otherwise content is shown.
                refreshLayout.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    if (4 != binding.statusView.getViewStatus()) {
                        binding.statusView.showEmpty();
                    }
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<MyOemOneListBean>>> response) {
                // Page 1 replaces the list, so a refresh clears the old rows before the new page
                // is added.
                if (page == 1) {
                    adapter.getData().clear();
                }
                // With no meta or pagination the list counts as complete. Otherwise page advances
                // only while it is below total_pages: on page 2 of 3 it moves to 3, and on page 3
                // of 3 load-more stops.
                if (response.body().getMeta() == null || response.body().getMeta().getPagination() == null
                        || page >= response.body().getMeta().getPagination().getTotal_pages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page = page + 1;
                }
                adapter.addData(response.body().getData());
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag left by an earlier last page, so load-more works again
        // after the reload.
        refreshLayout.setNoMoreData(false);
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page that the last successful response already advanced to.
        loadData();
    }
}
