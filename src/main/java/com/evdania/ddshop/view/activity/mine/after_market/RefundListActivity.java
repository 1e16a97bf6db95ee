/*
 * Searchable, paged list of refund records: the search text and a page number go to the refund
 * index endpoint, and the results fill a list shared with RefundRvAdapter. A search can start from
 * the editor's search action, the search buttons, pull-to-refresh, load-more or a
 * "refresh_refund_list" event on LiveEventBus. Every trigger except load-more resets page to 1
 * before calling startSearch, which re-reads the keyword each time. onFinish closes the
 * indicators, picks the background and the empty or content state from the list sizes, and hides
 * the keyboard.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRefundListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.RefundRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RefundListActivity extends BaseBindingActivity implements View.OnClickListener {
    private ActivityRefundListBinding listBinding;
    /**
     * Page to request next: set to 1 for a new search, incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int page = 1;
    /**
     * Re-read from the field on every request, load-more included, so the query sent is whatever
     * the field holds at that moment.
     */
    private String keywords = "";
    private List<RefundListBean.DataBean> dataList = new ArrayList<>();
    private RefundRvAdapter adapter;

    @Override
    public int getLayoutId() { return LayoutRes.activity_refund_list; }

    @Override
    public void initView() {
        super.initView();
        // Bound to this activity's lifecycle; the String payload is ignored, and any post reloads
        // from page 1.
        LiveEventBus.get("refresh_refund_list", String.class)
                .observe(this, this::onRefreshEvent);
    }

    @Override
    public void initData() {
        listBinding = (ActivityRefundListBinding) binding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        setupViews();
        showKeyboardDelayed();
        // Must follow setupViews, which creates the adapter; called earlier, adapter would still
        // be null.
        adapter.setSellerListener((sellerId, shopName) -> openStore(sellerId, shopName));
    }

    private void setupViews() {
        listBinding.backIv.setOnClickListener(this);
        listBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        listBinding.refreshLayout.setEnableRefresh(true);
        listBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        listBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter = new RefundRvAdapter(dataList);
        listBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        listBinding.recyclerview.setAdapter(adapter);

        // The first request goes out here, once the adapter exists, with page 1 and the field's
        // current text.
        startSearch();
    }

    private void onRefreshEvent(String event) {
        page = 1;
        startSearch();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed; returning false for other actions leaves them to
        // the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            startSearch();
            return true;
        }
        return false;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        startSearch();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onError rolls it back, so a failed page 3 returns the
        // counter to 2.
        page++;
        startSearch();
    }

    private void startSearch() {
        keywords = listBinding.searchEt.getText().toString().trim();
        requestList();
    }

    private void requestList() {
        HashMap<String, String> mapsRequest = new HashMap<>();
        mapsRequest.put("page", "" + page);
        mapsRequest.put("keywords", keywords);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/refund/index", this, mapsRequest, new DialogCallback<ResponseBean<RefundListBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RefundListBean>> response) {
                // The empty-state view is rebuilt and installed on each success, before the new
                // data is merged.
                @SuppressLint("InflateParams") View view = LayoutInflater.from(RefundListActivity.this).inflate(LayoutRes.empty_data_layout, null);
                TextView tvDesc = view.findViewById(IdRes.tv_desc);
                tvDesc.setText("暂无数据！");
                adapter.setEmptyView(view);
                ResponseBean<RefundListBean> responseBean = response.body();
                List<RefundListBean.DataBean> data = responseBean.getData().getData();
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) dataList.clear();
                dataList.addAll(data);
                adapter.startCountdown(0L, RefundListActivity.this);
                adapter.notifyDataSetChanged();
                // A short page counts as the last one: 9 items keep load-more active, while 8 end
                // it.
                if (data.size() < 9) {
                    listBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<RefundListBean>> response) {
                super.onError(response);
                // Clearing adapter.getData() makes the size check in onFinish take the "暂无数据" branch
                // after a failed first-page request.
                if (page == 1) adapter.getData().clear();
                // A failed load-more gives back the page it advanced to.
                if (page > 1) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                listBinding.refreshLayout.finishRefresh();
                listBinding.refreshLayout.finishLoadMore();
                listBinding.refreshLayout.closeHeaderOrFooter();
                // dataList picks the background colour, while adapter.getData() decides between
                // the empty state and the content.
                if (dataList.size() > 0) {
                    listBinding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else {
                    listBinding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                if (adapter.getData().size() == 0) {
                    listBinding.multipleStatusView.showEmpty("暂无数据");
                } else {
                    listBinding.multipleStatusView.showContent();
                }
                // Runs after success or failure alike, so every request, including one from
                // pull-to-refresh, closes the soft keyboard.
                CommonUtils.hideSoftInput(RefundListActivity.this, listBinding.searchEt);
            }
        });
    }

    public final void openStore(String sellerId, String shopName) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", sellerId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.back_iv) {
            hideKeyboard();
            finish();
        } else if (id == IdRes.search_tv_1 || id == IdRes.search_tv) {
            page = 1;
            startSearch();
            CommonUtils.hideSoftInput(this, v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
        // The null check covers the activity being destroyed before initData has created the
        // adapter.
        if (adapter != null) adapter.stopTimer();
    }

    private void showKeyboardDelayed() {
        // Showing the keyboard is posted 300 ms ahead on a Handler instead of being done directly
        // inside initData.
        new Handler().postDelayed(this::showKeyboard, 300L);
    }

    public final void showKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) listBinding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(listBinding.searchEt, 0);
    }

    @Override
    public void hideKeyboard() {
        // Hides only when some view holds focus and has a window token; otherwise the call is
        // skipped.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(this.getSystemService(Context.INPUT_METHOD_SERVICE));
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
