/*
 * Searches either the buy inquiries or the supplies by keyword; the choice is made once from the
 * "index" extra, and only the matching list and adapter are used. A search resets to page 1 and
 * sends a request, while load-more advances the page and sends another. Each reply replaces the
 * list (page 1) or appends to it, and then showResult switches from history to results and sets
 * the empty state and the no-more-data flag. A failed load-more steps the page back, so the next
 * try asks for the same page again.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.SearchInquiryActivityBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.BuyInquiryChildRvAdapter;
import com.evdania.ddshop.view.adapter.inquirySystem.SupplyInquiryChildRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keyword search over the inquiry hall: the buy inquiries when the "index" extra is "0", the supplies when it is "1".
 */
public class InquirySearchActivity extends BaseBindingActivity {

    public SearchInquiryActivityBinding binding;
    /**
     * True only when the extra is exactly "1"; any other value, or none, searches buy inquiries.
     * It selects the adapter, the endpoint and the reply type, and the other adapter is never
     * created, so it is set only in initData.
     */
    public boolean searchSupply;
    /**
     * Keyword of the last accepted search. Load-more reuses it, so text typed after searching has
     * no effect on later pages until the user searches again.
     */
    public String keywords = "";
    /**
     * 1-based page. At 1 the next reply replaces the list; higher pages append to it.
     */
    public int page = 1;
    public List<BuyInquiryListBean.InquiryDataBean> buyList = new ArrayList<>();
    public List<SupplyInquiryBean.SupplyInquiryData> supplyList = new ArrayList<>();
    public BuyInquiryChildRvAdapter buyAdapter;
    public SupplyInquiryChildRvAdapter supplyAdapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.search_inquiry_activity;
    }

    @Override
    public void initData() {
        binding = (SearchInquiryActivityBinding) mBinding;
        searchSupply = "1".equals(getIntentStringExtra("index"));
        binding.searchEt.setHint(searchSupply ? "搜索供应" : "搜索求购");
        binding.searchResultGv.setLayoutManager(new LinearLayoutManager(this));
        if (searchSupply) {
            supplyAdapter = new SupplyInquiryChildRvAdapter(supplyList);
            binding.searchResultGv.setAdapter(supplyAdapter);
        } else {
            buyAdapter = new BuyInquiryChildRvAdapter(buyList);
            binding.searchResultGv.setAdapter(buyAdapter);
        }
        // Results stay hidden until the first reply reaches showResult, which also hides the
        // history.
        binding.searchResultParentLl.setVisibility(View.GONE);
        binding.backIv.setOnClickListener(v -> finish());
        binding.backIv1.setOnClickListener(v -> finish());
        binding.searchTv.setOnClickListener(v -> search());
        binding.searchEt.setOnEditorActionListener(this::onEditorAction);
        // Pull-to-refresh is off and only load-more is used; a new search is the way back to page
        // 1.
        binding.rlGridviewRefresh.setEnableRefresh(false);
        binding.rlGridviewRefresh.setOnLoadMoreListener(this::loadMore);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        String text = binding.searchEt.getText().toString().trim();
        // Blank or whitespace-only input shows a toast and keeps the previous keywords and page.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        keywords = text;
        page = 1;
        requestList();
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and onError steps it back when it is above 1.
        // For example, a failed request for page 3 leaves page at 2, so the next load-more asks
        // for 3 again.
        ++page;
        requestList();
    }

    private void requestList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("keywords", keywords);
        // Each callback closes the dialog in onFinish, which also ends the load-more animation.
        CommonUtils.showLoadingDialog(this);
        if (searchSupply) {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/index", this, map, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {
                @Override
                public void onError(Response<ResponseBean<SupplyInquiryBean>> response) {
                    super.onError(response);
                    // Page 1 is never decremented, so a failed first search stays at page 1.
                    if (page > 1) {
                        page -= 1;
                    }
                }

                @Override
                public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                    SupplyInquiryBean data = response.body().getData();
                    // A first-page reply clears the results of the previous keyword; later pages
                    // append.
                    if (page == 1) {
                        supplyList.clear();
                    }
                    List<SupplyInquiryBean.SupplyInquiryData> items = data == null ? null : data.getData();
                    if (items != null) {
                        supplyList.addAll(items);
                    }
                    supplyAdapter.notifyDataSetChanged();
                    // Emptiness is judged on the whole list, the last page on this reply alone.
                    // For example, page 2 returning no items keeps the page-1 results shown but
                    // marks no more data.
                    showResult(supplyList.isEmpty(), items == null || items.isEmpty());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    CommonUtils.cancelLoadingDialog();
                    binding.rlGridviewRefresh.finishLoadMore();
                }
            });
        } else {
            // Same flow as the supply branch, against the buy-inquiry list and buyAdapter.
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/list", this, map, new JsonCallback<ResponseBean<BuyInquiryListBean>>() {
                @Override
                public void onError(Response<ResponseBean<BuyInquiryListBean>> response) {
                    super.onError(response);
                    if (page > 1) {
                        page -= 1;
                    }
                }

                @Override
                public void onSuccess(Response<ResponseBean<BuyInquiryListBean>> response) {
                    BuyInquiryListBean data = response.body().getData();
                    if (page == 1) {
                        buyList.clear();
                    }
                    List<BuyInquiryListBean.InquiryDataBean> items = data == null ? null : data.getData();
                    if (items != null) {
                        buyList.addAll(items);
                    }
                    buyAdapter.notifyDataSetChanged();
                    showResult(buyList.isEmpty(), items == null || items.isEmpty());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    CommonUtils.cancelLoadingDialog();
                    binding.rlGridviewRefresh.finishLoadMore();
                }
            });
        }
    }

    /**
     * lastPage true stops further load-more. The next page-1 reply that has items sets it back to
     * false.
     */
    private void showResult(boolean empty, boolean lastPage) {
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        if (empty) {
            binding.multipleStatusView.showEmpty("暂无相关数据");
        } else {
            binding.multipleStatusView.showContent();
        }
        binding.rlGridviewRefresh.setNoMoreData(lastPage);
    }
}
