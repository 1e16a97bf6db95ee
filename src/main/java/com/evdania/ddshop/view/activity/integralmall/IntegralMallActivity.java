/*
 * Builds the points mall home from one index request: a horizontal strip of entry buttons and a
 * vertical list of areas. Both are backed by final lists that the adapters hold. initView sets up
 * the lists and listeners before initData issues the first load, and pull-to-refresh repeats the
 * same load. Each reply clears both lists and refills them, so a reply without data empties the
 * screen, and the refresh spinner stops in onFinish.
 */
package com.evdania.ddshop.view.activity.integralmall;

import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralmallLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity;
import com.evdania.ddshop.view.activity.signIntegral.SignIntegralActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralCategoryAdapter;
import com.evdania.ddshop.view.adapter.integralmall.IntegralKingClassAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The integral (points) mall home: the entry buttons (king classes) and the integral areas, each
 * with its goods strip; the search bar opens the mall search and the sign-in badge the sign-in page.
 */
public class IntegralMallActivity extends BaseBindingActivity<ActivityIntegralmallLayoutBinding> {

    /**
     * Final so that the adapter built in initView keeps reading the same list; loadIndex clears
     * and refills it in place.
     */
    public final List<IntegralMallNewIndexBean.IntegralKingClass> kingClasses = new ArrayList<>();
    public final List<IntegralMallNewIndexBean.IntegralArea> areas = new ArrayList<>();
    public IntegralKingClassAdapter kingClassAdapter;
    public IntegralCategoryAdapter categoryAdapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integralmall_layout;
    }

    @Override
    public void initView() {
        setupHeaderWithTitle(binding.headerLayout, "积分商城");

        LinearLayoutManager kingManager = new LinearLayoutManager(this);
        kingManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewKingClass.setLayoutManager(kingManager);
        kingClassAdapter = new IntegralKingClassAdapter(kingClasses);
        binding.recyclerViewKingClass.setAdapter(kingClassAdapter);
        // Each entry's app_url is handed to NavigateUtils. The position indexes kingClasses, the
        // same list the adapter shows.
        kingClassAdapter.setOnItemClickListener((adapter, view, position) ->
                NavigateUtils.navigate(this, kingClasses.get(position).getApp_url()));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the areas list scrolls with its parent rather than on its
        // own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        categoryAdapter = new IntegralCategoryAdapter(areas);
        binding.recyclerView.setAdapter(categoryAdapter);

        // Only pull-to-refresh is used; the index arrives in one piece, so there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadIndex());
        binding.searchLl.setOnClickListener(v -> startActivity(new Intent(this, IntegralMallSearchActivity.class)));
        binding.ivToSign.setOnClickListener(v -> startActivity(new Intent(this, SignIntegralActivity.class)));
        // Closing only hides the sign-in badge on this screen; nothing is stored, so it shows
        // again on the next visit.
        binding.ivToSignClose.setOnClickListener(v -> binding.rlToSign.setVisibility(View.GONE));
    }

    @Override
    public void initData() {
        loadIndex();
    }

    public final void loadIndex() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/index", this, new JsonCallback<ResponseBean<IntegralMallNewIndexBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallNewIndexBean>> response) {
                IntegralMallNewIndexBean index = response.body().getData();
                kingClasses.clear();
                areas.clear();
                if (index != null) {
                    if (index.getKing_class() != null) kingClasses.addAll(index.getKing_class());
                    if (index.getArea() != null) areas.addAll(index.getArea());
                }
                // The entry strip is hidden when there are no entries, so no blank band is left
                // above the areas.
                binding.recyclerViewKingClass.setVisibility(kingClasses.isEmpty() ? View.GONE : View.VISIBLE);
                kingClassAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
