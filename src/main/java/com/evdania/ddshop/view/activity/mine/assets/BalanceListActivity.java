/*
 * Lists one company's balance transactions page by page. initData reads company_id from the
 * intent, makes the first request and wires up the load-more and scroll listeners. loadBillList
 * posts the company id and the page field, replacing the list on page 1 and appending on later
 * pages. The page field is shared by loadNextPage, resetAndLoad and the callbacks, and the error
 * callback lowers it again. Scrolling keeps tvTime showing the key of the first visible row, and
 * tapping a row opens BalanceInfoActivity with that record.
 */
package com.evdania.ddshop.view.activity.mine.assets;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBalanceListBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.adapter.BalanceInfoRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/* 某公司 余额账单 */
public class BalanceListActivity extends BaseBindingActivity {
    public ActivityBalanceListBinding binding;
    public BalanceInfoRvAdapter adapter;
    /**
     * 1-based page number sent with each request.
     */
    public int page = 1;
    /**
     * Comes from the "company_id" extra that BalanceActivity sets; sent with every request.
     */
    public String companyId;

    public String getTitleText() {
        return "收支明细";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_balance_list;
    }

    @Override
    public void initView() {
        // Uses adapter, which initData creates, so initData must run first.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openDetail(quickAdapter, view, position));
    }

    @Override
    public void initData() {
        binding = (ActivityBalanceListBinding) viewBinding;

        setupHeaderWithTitle(binding.headerLayout, getTitleText());

        setStatusBarColor(this, Color.parseColor("#f2f2f2"), false);
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
        binding.headerLayout.viewGuide.setVisibility(View.GONE);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceInfoRvAdapter(new ArrayList<>());
        binding.rv.setAdapter(adapter);

        companyId = getIntent().getStringExtra("company_id");

        // The first load starts before the refresh listeners are attached; its callbacks only
        // touch the adapter, tvTime and refreshLayout, which already exist at this point.
        loadBillList();

        // Pull-to-refresh is off, so resetAndLoad is only registered; load-more stays active and
        // drives loadNextPage.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(this::resetAndLoad);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        // Both this listener and the RecyclerView listener below call updateTimeHeader, so the
        // header follows scrolling in either view.
        binding.refreshLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTimeHeader();
            }
        });

        binding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTimeHeader();
            }
        });
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Raised before the request and lowered again in onError, so after a failed load the next
        // attempt asks for the same page.
        page++;
        loadBillList();
    }

    private void resetAndLoad(RefreshLayout refreshLayout) {
        // Goes back to page 1, whose success handler clears the list before adding rows.
        page = 1;
        loadBillList();
    }

    private void loadBillList() {
        HashMap<String, String> body = new HashMap<>();
        body.put("company_id", companyId);
        // Sent as a string, e.g. "2" for the second page.
        body.put("page", page + "");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/balance/show", this, body,
                new JsonCallback<ResponseBean<List<BalanceInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<BalanceInfoBean>>> response) {
                        ResponseBean<List<BalanceInfoBean>> body = response.body();

                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            adapter.getData().clear();
                        }
                        if(body.getData() != null) {
                            adapter.addData((ArrayList) body.getData());
                        }
                        // Sets tvTime from the first row after a first-page load, before any
                        // scroll event updates it.
                        if (1 == page && !adapter.getData().isEmpty()) {
                            binding.tvTime.setText(adapter.getData().get(0).getKey());
                        }
                        adapter.notifyDataSetChanged();

                        // With total_pages 3, reaching page 3 calls setNoMoreData(true); without pagination
                        // meta this is never called.
                        if (body.getMeta() != null && body.getMeta().getPagination() != null && page >= body.getMeta().getPagination().getTotal_pages()) {
                            binding.refreshLayout.setNoMoreData(true);
                        }

                    }

                    @Override
                    public void onError(Response<ResponseBean<List<BalanceInfoBean>>> response) {
                        int code = response.code();
                        // Only pages after the first are stepped back. For example, a failed page
                        // 3 sets page back to 2, and the next load-more asks for 3 again; page
                        // never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        switch (code) {
                            case 404:
                                Log.d("Tag", "404 当前链接不存在");
                                break;
                        }
                        Throwable exception = response.getException();
                        // The exception type is checked before the HTTP code, so a timeout or
                        // socket failure only logs, even when the code is -1.
                        if (response.getException() instanceof SocketTimeoutException) {
                            //读取服务器返回数据超时等处理。
                            Log.d("JsonCallback", "请求超时");
                        } else if (response.getException() instanceof SocketException) {
                            //无网络、服务器连不上等处理。
                            Log.d("JsonCallback", "服务器异常");
                        } else if (response.getException() instanceof MyException) {
                            // A server error code of 403 posts "outLogin" on the event bus; other
                            // codes in a MyException do nothing more here.
                            switch (((MyException) response.getException()).getErrorBean().getCode()) {
                                case 403:
                                    LiveEventBus.get("outLogin").post("");
                                    break;
                            }
                        } else if (code == 200) {
                            //Json解析异常
                            ToastUtils.show("数据类型错误");
                            TLog.e("fromJson", "数据类型错误");
                        } else if (-1 == code) {
                            // Code -1 with none of the exception types above posts "request_error"
                            // and shows a no-network toast; any other code gets a generic
                            // server-error toast.
                            LiveEventBus.get("request_error").post("");
                            ToastUtils.show("您的网络未连接，请刷新后尝试。");
                        } else {
                            ToastUtils.show("连接服务器异常，请重试");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success and error alike, so closeHeaderOrFooter() is reached either way.
                        binding.refreshLayout.closeHeaderOrFooter();
                    }
                }
        );
    }

    public final void openDetail(BaseQuickAdapter quickAdapter, View view, int position) {
        Intent intent = new Intent(this, BalanceInfoActivity.class);
        // Casts the row to Serializable so it can travel as the "info" extra that
        // BalanceInfoActivity reads back.
        intent.putExtra("info", (Serializable) quickAdapter.getData().get(position));
        startActivity(intent);
    }

    public final void updateTimeHeader() {
        RecyclerView.LayoutManager layoutManager = binding.rv.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int last = manager.findLastVisibleItemPosition();
            int first = manager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns -1 when nothing is laid out; this range check
            // skips that case and any position past the end of the data.
            if (first >= 0 && first < adapter.getData().size()) {
                binding.tvTime.setText(adapter.getData().get(first).getKey());
            }
        }
    }
}
