/*
 * Shows the bid history of one auction as a paged list with pull-to-refresh and load-more. The
 * auction id, the "type", "auction_status" and "is_award" values all come from intent extras. The
 * page field is shared state: a refresh or a "refresh_biddinglogs" event resets it to 1, and
 * load-more increments it before loadLogs sends the request. The callback clears the list for page
 * 1 and appends for later pages. "type" equal to "1" picks the full column header and its price
 * label; any other value picks the partial header with price and quantity labels.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.LayoutRes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.bean.bidding.BiddingLogsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBiddingLogsLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BiddingLogsActivity extends BaseBindingActivity {
    /**
     * Number of the last requested page; load-more raises it before the request, and the error
     * callback can lower it again.
     */
    public int page=1;
    public ActivityBiddingLogsLayoutBinding binding;
    public BiddingLogsListAdapter adapter ;
    /**
     * This list is passed to the adapter when it is built. loadLogs later changes it in place and
     * then calls notifyDataSetChanged.
     */
    public List logList=new ArrayList();
    public String type = "1";
    public String auctionStatus;
    public String is_award;

    public String getPageTitle() {
        return "出价记录";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_bidding_logs_layout;
    }

    @Override
    public void initView() {
        LiveEventBus.get("refresh_biddinglogs", String.class).observe(this,this::onRefreshEvent);
        // The extra may be missing. "1".equals(null) is false, so a missing type takes the
        // partial-header branch.
        type=getIntent().getStringExtra("type");
        if ("1".equals(type)){
            binding.llLogsTitleAll.setVisibility(View.VISIBLE);
            binding.llLogsTitlePart.setVisibility(View.GONE);
        }else {
            binding.llLogsTitleAll.setVisibility(View.GONE);
            binding.llLogsTitlePart.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
       binding.refreshLayout.setOnRefreshListener(this::onRefresh);
       // autoRefresh calls onRefresh, which loads the first page; the screen has no other initial
       // load.
       binding.refreshLayout.autoRefresh();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        loadLogs(page);
    }

    private void onRefreshEvent(String event){
        page=1;
        loadLogs(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves up before the request; the error callback in loadLogs moves it back if
        // that page fails.
        page++;
        loadLogs(page);
    }

    @Override
    public void initData() {
        binding =(ActivityBiddingLogsLayoutBinding)super.binding;
        setupHeaderWithTitle(binding.headerLayout,getPageTitle());
        auctionStatus=getIntent().getStringExtra("auction_status");
        is_award=getIntent().getStringExtra("is_award");
        initRecyclerView();
    }

    private void initRecyclerView(){
       binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
       adapter =new BiddingLogsListAdapter(logList,auctionStatus,is_award);
        binding.recyclerView.setAdapter(adapter);

        setupShareButton(binding.headerLayout,this,binding.llRootView);
    }

    /**
     * The parameter keeps the requested page number for the callbacks, while the field may be
     * changed by later refreshes or load-mores in the meantime.
     */
    private void loadLogs(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("id", getIntent().getStringExtra("id"));
        OkUtil.getHeaderRequest("https://api.market.example/api/app/v4/auction/log", this, params, new JsonCallback<ResponseBean<BiddingLogsBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingLogsBean>> response) {
                BiddingLogsBean biddingLogsBean = response.body().getData();
                if ("1".equals(type)){
                    // A unit of "kg" gives "价格(元/kg)"; a blank unit gives plain "价格".
                    binding.tvUnit.setText(!CommonUtils.isBlank(biddingLogsBean.getUnit())
                            ? String.format("价格(元/%s)", biddingLogsBean.getUnit())
                            : "价格");
                }else {
                    binding.tvPricePart.setText(!CommonUtils.isBlank(biddingLogsBean.getUnit())
                            ? String.format("价格(元/%s)", biddingLogsBean.getUnit())
                            : "价格");
                    binding.tvTotalPart.setText(CommonUtils.isBlank(biddingLogsBean.getUnit())
                            ?"数量":String.format("数量(%s)", biddingLogsBean.getUnit()));
                }
                // Page 1 replaces the list contents; any later page is added to the end.
                if (page==1){
                    logList.clear();
                }
                //设置数据
                logList.addAll(biddingLogsBean.getData());
                adapter.setBidType(type);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // The no-more flag is cleared on each success and set again only for a short page.
                // That way a refresh after the end was reached allows load-more again.
                binding.refreshLayout.setNoMoreData(false);
                // Fewer than 15 rows means this is the last page. A full page of 15 still allows
                // one more load, which may come back empty and then end the list.
                if (biddingLogsBean.getData().size() < 15) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<BiddingLogsBean>> response) {
                super.onError(response);
                // A failed later page rolls the counter back so the same page is asked for again.
                if (page > 1 && BiddingLogsActivity.this.page == page) {
                    BiddingLogsActivity.this.page = page - 1;
                }
            }
        });
    }
}
