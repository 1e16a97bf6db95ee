/*
 * Shows the presale goods list and reloads it whenever refresh_presell_list is posted. Each load
 * resets the adapter's serverTime to 0 and then replaces its rows with the response. When the
 * activity is destroyed, onDestroy calls adapter.release.
 */
package com.evdania.ddshop.view.activity.presell;

import app.resources.IdRes;
import app.resources.LayoutRes;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.PresellListBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.presell.PreSellListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * Pre-sale list screen ("多多预售" in the page statistics): the presell goods on sale and coming, in
 * PreSellListAdapter's rows; a booking posts "refresh_presell_list", which reloads the list.
 */
public class PreSellNewActivity extends BaseBindingActivity {
    public PreSellListAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_presell_list;
    }

    @Override
    public void initData() {
        RecyclerView list = findViewById(IdRes.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreSellListAdapter(new ArrayList<>());
        list.setAdapter(adapter);
        findViewById(IdRes.title_back).setOnClickListener(v -> finish());
        // The observer is tied to this activity's lifecycle, so posts made after it is destroyed
        // do not call loadData.
        LiveEventBus.get("refresh_presell_list", String.class).observe(this, s -> loadData());
        loadData();
    }

    public void loadData() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/pre/goods/index", this, new JsonCallback<ResponseListBean<PresellListBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PresellListBean>> response) {
                // Reset before setList, so the new rows are bound with serverTime 0 rather than a
                // value left from the previous load.
                adapter.serverTime = 0;
                // setList replaces all rows with the response data as it comes.
                adapter.setList(response.body().getData());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. It needs initData to have set adapter.
        adapter.release();
    }
}
