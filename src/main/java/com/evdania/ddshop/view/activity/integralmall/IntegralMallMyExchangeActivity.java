/*
 * Shows the exchange list as a paged two-column grid with a toggleable sort order. initData
 * subscribes to reload events, shows a loading state, sets up the grid and loads page 1. Load-more
 * fetches the next page. Changing the sort order or receiving the reload event restarts from page
 * 1. Each response replaces the list on page 1 and appends on later pages, and a response shorter
 * than nine items ends load-more. When a request finishes, the status view shows content or the
 * empty state depending on the list. A failed later-page request rolls the page counter back.
 */
package com.evdania.ddshop.view.activity.integralmall;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.bean.integralmall.IntegralMallMyExchangeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralMyExchangeLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallMyExchangeAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntegralMallMyExchangeActivity extends BaseBindingActivity {

    ActivityIntegralMyExchangeLayoutBinding binding;
    private IntegralMallMyExchangeAdapter adapter;
    /**
     * Sent as "flag". It starts at 0 and only ever becomes 1 or 2 through the sort toggle.
     */
    private int orderType = 0;
    /**
     * One-based index of the latest requested page. Load-more advances it and error handling may
     * roll it back.
     */
    private int page = 1;
    private List<IntegralMallMyExchangeBean.DataBean> exchangeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integral_my_exchange_layout;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, and onError undoes this if the request
            // fails.
            loadExchanges(++page, orderType);
        });
        binding.llOrder.setOnClickListener(this::onOrderClicked);
    }

    /**
     * State trace: 0 becomes 1 with the reverse icon, 1 becomes 2 with the positive icon, and 2
     * becomes 1 with the reverse icon. Resetting the page and the no-more-data flag lets load-more
     * work again under the new order.
     */
    private void onOrderClicked(View view) {
        if (orderType==1){
            binding.ivOrder.setBackgroundResource(DrawableRes.icon_positive_order);
            orderType = 2;
        }else if (orderType==2){
            binding.ivOrder.setBackgroundResource(DrawableRes.icon_reverse_order);
            orderType = 1;
        }else if (orderType==0){
            binding.ivOrder.setBackgroundResource(DrawableRes.icon_reverse_order);
            orderType = 1;
        }
        page = 1;
        binding.refreshLayout.setNoMoreData(false);
        loadExchanges(page,orderType);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new IntegralMallMyExchangeAdapter(exchangeList);
        binding.recyclerView.setAdapter(adapter);
        // Opens the shop detail screen with the goods_id of the tapped item.
        adapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            Intent intent = new Intent(this,IntegralShopDetailActivity.class);
            intent.putExtra("goods_id",adapter.getItem(pos).getGoods_id());
            startActivity(intent);
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off, so reloading from page 1 happens only through the sort toggle or
        // the "705" event.
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {
        binding = (ActivityIntegralMyExchangeLayoutBinding) viewBinding;
        setupHeaderWithTitle(binding.headerLayout,getTitleText());
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.color_gray_f2f2f2));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);

        // An event on key "705" reloads from the first page with the current order.
        LiveEventBus.get("705").observe(this, (t)->{
            page = 1;
            binding.refreshLayout.setNoMoreData(false);
            loadExchanges(page,orderType);
        });

        // The loading state stays until the first request's onFinish picks content or empty.
        binding.statusView.showLoading();
        initRecyclerView();
        initRefreshLayout();
        loadExchanges(page,orderType);
    }

    /**
     * The page parameter shadows the field, so the callbacks compare the request's own page with
     * the field's current value.
     */
    private void loadExchanges(int page, int flag) {
        HashMap<String,String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("flag", String.valueOf(flag));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/exchange", this, params,
                new JsonCallback<ResponseBean<IntegralMallMyExchangeBean>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error. It decides only by list size, so a
                        // failed later page leaves already loaded items visible.
                        if (exchangeList.size()>0){
                            binding.statusView.showContent();
                        }else {
                            binding.statusView.showEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralMallMyExchangeBean>> response) {

                        // This is the page the request was sent for: page 1 replaces the list, and
                        // later pages append.
                        if (page == 1) {
                            exchangeList.clear();
                        }

                        exchangeList.addAll(response.body().getData().getData());
                        binding.refreshLayout.finishLoadMore();
                        // A page of 9 items keeps load-more open, while 4 items marks no more
                        // data.
                        if (response.body().getData().getData().size() < 9) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<ResponseBean<IntegralMallMyExchangeBean>> response) {
                        super.onError(response);
                        // If page 3 fails while the field is still 3, the field drops to 2 so the
                        // next load-more asks for page 3 again. If a sort change has already reset
                        // the field to 1, it is left alone.
                        if (page > 1 && IntegralMallMyExchangeActivity.this.page == page) {
                            IntegralMallMyExchangeActivity.this.page = page - 1;
                        }
                    }

                });
    }

    /**
     * Text passed to setupHeaderWithTitle for the header.
     */
    public String getTitleText() {
        return "我能兑换";
    }
}
