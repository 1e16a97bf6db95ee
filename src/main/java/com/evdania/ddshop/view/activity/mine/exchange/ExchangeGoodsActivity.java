/*
 * Lists what an exchange code can be exchanged for, reloading on open and on pull-to-refresh.
 * loadData sends the code from the "no" extra, replaces the goods list with the answer and
 * notifies the adapter. onFinish ends the refresh spinner after success or failure. Load more is
 * off because loadData fetches no further pages.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import app.resources.LayoutRes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.exchange.ExchangeGoodsAdapter;
import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityExchangeGoodsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Goods that the exchange code passed as the "no" extra can be exchanged for.
 */
public class ExchangeGoodsActivity extends BaseBindingActivity {

    /**
     * This field hides the base class's field of the same name, so initData reads the inflated
     * binding through super.binding.
     */
    public ActivityExchangeGoodsBinding binding;
    public ExchangeGoodsAdapter adapter;
    public List<ExchangeGoodsBean> goods = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_exchange_goods;
    }

    @Override
    public void initData() {
        binding = (ActivityExchangeGoodsBinding) super.binding;
        binding.titleTitle.setText("兑换中心");
        binding.titleBack.setOnClickListener(this::onBackClick);
        // The adapter is built on the goods list, and loadData changes that list in place rather
        // than assigning a new one.
        adapter = new ExchangeGoodsAdapter(goods);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        loadData();
    }

    private void onBackClick(View v) {
        finish();
    }

    public void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // A missing extra puts null under "no".
        map.put("no", getIntent().getStringExtra("no"));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/giftCard/checkout", this, map, new JsonCallback<ResponseListBean<ExchangeGoodsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<ExchangeGoodsBean>> response) {
                // Clearing first makes each load replace the list; a null data answer leaves it
                // empty instead of keeping the old goods.
                goods.clear();
                if (response.body().getData() != null) {
                    goods.addAll(response.body().getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the pull-to-refresh indicator stops either
                // way.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
