/*
 * Lists points-detail records filtered by a flag argument, fetched page by page through
 * OkUtil.getHeaderRequest with a DialogCallback bound to the host activity. Records collect in
 * dataList, which is handed to the adapter, so the success handler edits that list and then
 * notifies the adapter. Refresh and onResume reset page to 1, and load-more increments it before
 * requesting, with the error handler stepping it back. On page 1 the handler also passes the
 * server's overall value to the host, which it casts to IntegralDetailActivity. Tapping a row's
 * details link opens the order detail screen for that row's order_id.
 */
package com.evdania.ddshop.view.fragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentIntegralDetailLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralDetailAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.lzy.okgo.model.Response;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分详情列表
 */

public class IntegralDetailFragment extends BaseRxFragment {


    public FragmentIntegralDetailLayoutBinding binding;
    /**
     * Load-more raises this before the request, and onError lowers it again when it is above 1.
     */
    public int page = 1;//数据加载的第一页

    public IntegralDetailAdapter adapter;


    /**
     * Passed to the adapter's constructor; the success handler clears or extends this list and
     * then calls notifyDataSetChanged.
     */
    public List<IntegralDetailBean.DataBeanX.DataBean> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_integral_detail_layout;
    }

    @Override
    public void initView() {
        binding = (FragmentIntegralDetailLayoutBinding) super.viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new IntegralDetailAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);

        loadData();
        // Registers the details view so that its taps reach onItemChildClick.
        adapter.addChildClickViewIds(IdRes.tv_desc_details);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented first so loadData requests the next page; a failure rolls it back.
                page++;
                loadData();

            }
        });
    }

    /**
     * 点击查看详情，跳转到详情页面
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (IdRes.tv_desc_details == view.getId()) {
            // The position indexes the adapter's data, and the order_id found there is passed on
            // to the order detail screen.
            String order_id = this.adapter.getData().get(position).getOrder_id();
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("order_id",order_id);
            startActivity(intent);
        }
    }


    @Override
    public void initListener() {

    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // The value -1 is sent when the arguments carry no flag.
        params.put("flag", getArguments().getInt("flag", -1) + "");
        params.put("new_version", "1");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/detail", this, params, new DialogCallback<ResponseBean<IntegralDetailBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onError(Response<ResponseBean<IntegralDetailBean>> response) {
                super.onError(response);
                // For example, a load-more from page 2 to 3 that fails returns page to 2, so the
                // next pull asks for page 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralDetailBean>> response) {
                // Only a first-page response updates the host's total; if the host is not
                // IntegralDetailActivity, the cast throws, the exception is printed, and the list
                // is still replaced.
                if (IntegralDetailFragment.this.page == 1) {
                    try {
                        ((IntegralDetailActivity) getActivity()).setIntegralNum(String.valueOf(response.body().getData().getAll()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clearing before addAll makes a page-1 load replace the list instead of
                    // extending it.
                    dataList.clear();
                }
                dataList.addAll(response.body().getData().getData().getData());
                adapter.notifyDataSetChanged();
                //数据为空显示的界面
                View view = LayoutInflater.from(getActivity())
                        .inflate(LayoutRes.empty_data_layout, null);
                TextView textView = view.findViewById(IdRes.tv_desc);
                textView.setText("暂无数据");
                adapter.setEmptyView(view);
                // Compares the rows held after appending with the server total. For example, 20
                // rows against a total of 20 calls finishLoadMoreWithNoMoreData(), while 10 against 20 does not.
                if (dataList.size() >= response.body().getData().getData().getTotal()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }


    /**
     * 获取类的实例
     *
     * @return 返回实例
     */
    public static IntegralDetailFragment newInstance(int flag) {
        // The flag is read in loadData with a default of -1.
        IntegralDetailFragment fragment = new IntegralDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including returning from the order detail screen, reloads from page 1, and
        // the success handler then replaces the list.
        page = 1;
        loadData();

    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }
}
