/*
 * Lists the user's own supply entries in a paged RecyclerView with pull-to-refresh and load-more.
 * initData sets up the binding, header and adapter, and initView registers two event-bus observers
 * and the refresh listeners and then loads page 1. Every load goes through pageNo: refreshes and
 * bus events reset it to 1, load-more increments it, and a failed later page steps it back. Row
 * buttons toggle an entry's visibility, open the editor, or fetch a share poster. A successful
 * toggle triggers a refresh, which reloads page 1.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.ShareImgBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMySupplyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareDialogMySupply;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.EditSupplyActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.SupplyInquiryChildRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MySupplyActivity extends BaseBindingActivity {
    public ActivityMySupplyBinding binding;
    public List<SupplyInquiryBean.SupplyInquiryData> dataList = new ArrayList<>();
    public SupplyInquiryChildRvAdapter adapter;
    /**
     * The last page requested; the error callback in loadSupplyList reads it to undo a failed
     * increment.
     */
    public int pageNo = 1;
    /**
     * Replaced by per_page from each non-empty response and used in the end-of-list check.
     */
    public int pageSize = 10;

    public String getHeaderTitle() {
        return "我的供应";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_supply;
    }

    @Override
    public void initView() {
        // Both bus events restart from page 1 and ignore their String payload; observing with this
        // ties both observers to this activity's lifecycle.
        LiveEventBus.get("705", String.class).observe(this, this::reloadFirstPage);
        LiveEventBus.get("refresh_inquiry_supply_order", String.class).observe(this, this::reloadOnOrderChanged);
        this.binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        this.binding.refreshLayout.setOnRefreshListener(this::refreshList);
        pageNo = 1;
        loadSupplyList(1);
    }

    @Override
    public void initData() {
        this.binding = (ActivityMySupplyBinding) viewBinding;
        setupHeaderWithTitle(this.binding.headerLayout, getHeaderTitle());
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.color_gray_f2f2f2));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        setupShareButton(binding.headerLayout, this, binding.rlRootview);

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupplyInquiryChildRvAdapter(this.dataList);
        adapter.setShowActions(true);
        this.binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(this.binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        this.binding.refreshLayout.setEnableRefresh(true);
        // Only these three child ids reach onItemChildClick, so a new row button must also be
        // registered here.
        adapter.addChildClickViewIds(IdRes.stv_submit_call, IdRes.stv_submit, IdRes.stv_share_qrcode);
        // Lets the empty view set in onFinish appear when the list has no rows.
        adapter.setUseEmpty(true);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void reloadFirstPage(String string) {
        this.pageNo = 1;
        loadSupplyList(1);
    }

    private void reloadOnOrderChanged(String string) {
        this.pageNo = 1;
        loadSupplyList(1);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before the request; if the request fails, onError steps it back so the next
        // load-more asks for the same page again.
        this.pageNo++;
        loadSupplyList(this.pageNo);
    }

    private void refreshList(RefreshLayout refreshLayout) {
        this.pageNo = 1;
        loadSupplyList(this.pageNo);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SupplyInquiryBean.SupplyInquiryData data = this.adapter.getData().get(i);
        if (IdRes.stv_submit_call == view.getId()) {
            // The toggle request is sent only when is_show equals "1"; any other value makes this
            // tap do nothing.
            if ("1".equals(data.getIs_show())) {
                toggleShowStatus(data.getId());
            }
        } else if (IdRes.stv_submit == view.getId()) {
            EditSupplyActivity.start(this, data.getId(), "发布供应", false);
        } else if (IdRes.stv_share_qrcode == view.getId()) {
            showSharePoster(this.adapter.getData().get(i).getId());
        }
    }

    private void showSharePoster(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.getHeaderRequest("https://api.app.example/api/app/v3/supply/get_poster", this, params, new DialogCallback<ResponseBean<ShareImgBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShareImgBean>> response) {
                // Null data or an empty img string shows no dialog, and the empty onError means a
                // failed request also shows nothing.
                if (response.body().getData() == null) return;
                if (!TextUtils.isEmpty(response.body().getData().getImg())) {
                    ShareDialogMySupply.newInstance(response.body().getData().getImg()).showDialog(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Response<ResponseBean<ShareImgBean>> response) {
            }
        });
    }

    /**
     * 显示或隐藏供应数据
     *
     * @param id id
     */
    public final void toggleShowStatus(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.postHeaderRequest("https://api.app.example/api/app/v3/supply/change", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only code 200 counts as success; any other code leaves the list unchanged and
                // shows no message. On success, autoRefresh runs refreshList through the refresh
                // listener, which reloads page 1 with the new state.
                if (200 == response.body().getCode()) {
                    ToastUtils.show(response.body().getMessage());
                    // 刷新状态
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
    }

    public void loadSupplyList(int page) {
        HashMap<String, String> params = new HashMap<>();
        // Only the page number is sent; the server decides the page size, which is read back from
        // per_page.
        params.put("page", String.valueOf(page));
        // The loading dialog opened here is closed in onFinish, which runs after success and error
        // alike.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.app.example/api/app/v3/supply/my", this, params, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                SupplyInquiryBean data = response.body().getData();
                // An empty page 1 clears the list; an empty later page returns before touching
                // the list, so the current rows stay. onFinish still runs.
                if (data.getData() == null || data.getData().size() <= 0) {
                    if (page == 1) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Page 1 replaces the rows; later pages are appended.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(data.getData());
                pageSize = data.getPer_page();
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The no-more-data flag is cleared first, so a refresh after reaching the end
                // re-enables load-more; it is set again only if this page is short.
                binding.refreshLayout.setNoMoreData(false);
                // Example: per_page 10 gives a threshold of 9, so a page of 8 rows ends loading,
                // while a page of 9 or 10 rows leaves load-more open.
                if (data.getData().size() < (pageSize - 1)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<SupplyInquiryBean>> response) {
                super.onError(response);
                // Steps back only while pageNo still equals the failed page, so a refresh that
                // reset pageNo to 1 in the meantime is left alone. Example: page 3 fails while
                // pageNo is 3, so pageNo becomes 2 and the next load-more requests page 3 again.
                if (page > 1 && MySupplyActivity.this.pageNo == page) {
                    MySupplyActivity.this.pageNo = page - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes whichever header or footer animation is running, including after the
                // empty-page early return, which skips finishRefresh and finishLoadMore.
                binding.refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
                // An empty list gets a freshly inflated empty view with its hint text, and
                // load-more is disabled, leaving only pull-to-refresh. Any rows re-enable
                // load-more.
                if (adapter.getData().size() == 0) {
                    View emptyView = LayoutInflater.from(MySupplyActivity.this).inflate(LayoutRes.custom_empty_view, null);
                    ((TextView) emptyView.findViewById(IdRes.status_hint_content)).setText("暂无供应数据");
                    adapter.setEmptyView(emptyView);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }
}
