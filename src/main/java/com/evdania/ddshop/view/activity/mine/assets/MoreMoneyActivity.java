/*
 * Shows the user's available points balance above a paged list of point records. initData styles
 * the red header, sets up an empty list with pull-to-refresh off and load-more on, sets page to 1,
 * and starts loadData and loadUserInfo, which run independently of each other. The page field is
 * shared by the load-more listener and the request callbacks: each load-more increments it before
 * requesting, onError steps it back, and onSuccess clears the list only on page 1, appends the new
 * records, and stops paging once page reaches last_page.
 */
package com.evdania.ddshop.view.activity.mine.assets;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.evdania.ddshop.bean.mine.DooDooBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.PageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMoreMoneyBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.adapter.MoreMoneyRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

//豆豆
public class MoreMoneyActivity extends BaseBindingActivity<ActivityMoreMoneyBinding> {


    /**
     * Backs the RecyclerView; onSuccess edits its getData() list in place and then calls
     * notifyDataSetChanged.
     */
    public MoreMoneyRvAdapter adapter;
    /**
     * Starts at 0 and is set to 1 before the first load. After that it holds the page being
     * requested, or the last loaded page once a load-more request has failed.
     */
    public int page = 0;

    /**
     * Header text is "可用" followed by the configured currency name.
     */
    public String getHeaderTitle() {
        return "可用" + CommonUtils.getIntegralName();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_more_money;
    }

    /**
     * Retry only shows a toast; it does not request the list again.
     */
    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        // The right-hand title button opens the usage help page.
        binding.headerLayout.titleRight.setOnClickListener(v -> {
            openUseDesc(v);
        });
    }

    @Override
    public void initData() {
        setupDefaultHeader(binding.headerLayout);

        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#F52A33"));
        setStatusBarColor(this, Color.parseColor("#F52A33"), false);
        binding.headerLayout.titleBack.setImageResource(DrawableRes.icon_white_back);
        binding.headerLayout.titleTitle.setTextColor(ContextCompat.getColor(this, ColorRes.white));
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        // The question-mark icon goes in the fourth slot, which is the bottom, so it sits below
        // the right title text.
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, ContextCompat.getDrawable(this, DrawableRes.icon_wenhao));

        binding.headerLayout.titleTitle.setText(getHeaderTitle());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; the empty view is attached only when a response succeeds.
        binding.recyclerView.setAdapter(adapter = new MoreMoneyRvAdapter(new ArrayList<>()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Pull-to-refresh stays off, so only load-more moves through pages.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
        // page must be 1 before the first request so that its response clears the list rather than
        // appending to it.
        page = 1;
        loadData();
        loadUserInfo();

        binding.tvIntegralNameDesc.setText(CommonUtils.getIntegralName()+"可当现金使用哦~");
    }

    private void loadUserInfo() {
        UserOperationUtils.getUserInfo(this, new UserOperationUtils.GetUserDataListener() {
            @Override
            public void onSuccessData(UserDataBean userDataBean) {
                // A null result leaves the balance text as it was.
                if (userDataBean == null) return;

                final String pay_points = userDataBean.getPay_points();
                // An empty pay_points value is shown as "0".
                binding.tvDoodoo.setText(TextUtils.isEmpty(pay_points) ? "0" : pay_points);
            }

            @Override
            public void onErrorData(Object data) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void openUseDesc(View v) {
        ActivityUtil.create(this)
                .go(DooDooUseDescActivity.class)
                .start();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before loading: after page 1 has loaded, pulling up requests page 2.
        page++;
        loadData();
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integral", this, params, new JsonCallback<ResponseBean<PageBean<DooDooBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Stops whichever indicator is running, whether or not the request succeeded.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (adapter == null) return;
                // If the list is still empty after a request, refresh and load-more are both
                // turned off, so the screen stays empty until it is reopened.
                if (adapter.getData().size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(Response<ResponseBean<PageBean<DooDooBean>>> response) {
                super.onError(response);
                // A failed page is requested again on the next load more.
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(Response<ResponseBean<PageBean<DooDooBean>>> response) {
                // Setting the empty view here keeps it hidden until the first successful response.
                adapter.setEmptyView(LayoutRes.custom_empty_view);
                // A response without data changes nothing and leaves page as it is.
                if (response.body().getData() != null) {
                    PageBean<DooDooBean> pageBean = response.body().getData();
                    if (page == 1) adapter.getData().clear();
                    if (pageBean.getData() != null) adapter.getData().addAll(pageBean.getData());
                    // With last_page 3, loading page 3 sets no-more-data and further load-more
                    // stops; a last_page of 0 stops it after page 1.
                    if (page >= pageBean.getLast_page()) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
