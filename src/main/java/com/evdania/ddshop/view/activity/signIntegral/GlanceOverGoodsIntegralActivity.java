/*
 * Runs a browse-goods-for-points task. It loads a paged two-column grid of goods for the task id
 * from the intent, and once the first page holds items it starts a countdown whose length and
 * point reward come from that response. When the countdown reaches zero it posts a view request to
 * claim the points, and each start of the countdown also posts a log request. Tapping an item
 * pauses the countdown and opens its detail screen; on return the countdown restarts and is logged
 * again. The network callbacks, the handler and the UI share the page, goodsBean and countdown
 * fields.
 */
package com.evdania.ddshop.view.activity.signIntegral;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityIntegralmallGlanceOverBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.integralmall.GlanceOverGoodsRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GlanceOverGoodsIntegralActivity extends BaseBindingActivity {

    public ActivityIntegralmallGlanceOverBinding binding;

    public GlanceOverGoodsRvAdapter adapter;
    /**
     * This list is shared with the adapter. requestGoods clears it on page 1, appends later pages,
     * and then notifies the adapter.
     */
    public List<IntegralMallListBean.ListBean.DataBean> goodsList = new ArrayList();
    /**
     * The page number starts at 1. loadNextPage increments it, and a failed request for a later
     * page rolls it back.
     */
    public int page = 1;
    public String integralId;
    /**
     * Holds the latest response body. showCountdown reads the reward and the time from it, so it
     * must be set before the countdown starts.
     */
    public IntegralMallListBean.ListBean goodsBean;
    /**
     * Seconds left on the timer. showCountdown replaces the initial 30 with the server's time.
     */
    public int countdown = 30;

    /**
     * Makes the first page-1 load that returns items start the countdown and the log, while later
     * loads do not.
     */
    public boolean isFirstLoad = true;

    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integralmall_glance_over;
    }

    @Override
    public void initView() {
        // Reaching the end of the list loads the next page. Pull-to-refresh is switched off in
        // initData.
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    @Override
    public void initData() {
        binding = (ActivityIntegralmallGlanceOverBinding) viewBinding;
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.backColor));
        binding.headerLayout.titleTitle.setText("浏览商品");
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        initRecyclerView();
        integralId = getIntentStringExtra("id");
        disableLoadMore();
        requestGoods(page);
        // The timer bar stays hidden until showCountdown runs.
        binding.llTimeLayout.setVisibility(View.GONE);


        // Returning from a detail screen restarts the countdown at the full server time instead of
        // resuming it, and posts another log.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result->{
                    showCountdown();
                    postLog();
                }
        );
    }
    //倒计时
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message is one tick, and ticks are sent one second apart. The count is shown
            // padded to two digits, so 9 becomes "09" and 12 stays "12".
            countdown--;
            binding.tvGlanceOverTime.setText(String.valueOf(countdown).length()==1?"0"+String.valueOf(countdown):String.valueOf(countdown));
            // At zero the handler claims the points once through postView, hides the timer and
            // drops any pending ticks. Otherwise it schedules the next tick.
            if (countdown==0){
               //浏览成功
                postView();
                binding.llTimeLayout.setVisibility(View.GONE);
                countdownHandler.removeCallbacksAndMessages(null);
            }else {
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GlanceOverGoodsRvAdapter(goodsList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void disableLoadMore() {
        // Only pull-to-refresh is turned off here; load-more stays enabled for paging.
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        requestGoods(page);
    }

    private void onBackClick(View view){
        finish();
    }

    private void requestGoods(int page) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("id", integralId);
        requestParams.put("page", String.valueOf(page));
        OkUtil.getRequest("https://api.mall.example/api/app/v3/integral/config/goods", this, requestParams, new JsonCallback<ResponseBean<IntegralMallListBean.ListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after either success or error. The parameter page, not the field,
                // limits the countdown start to page-1 loads that brought items while isFirstLoad
                // still holds.
                if (1 == page)
                    if (adapter.getData().size()>0&&isFirstLoad){
                        showCountdown();
                        isFirstLoad=false;
                      postLog();
                    }
                // The empty or content state follows the whole list, so an empty later page still
                // shows content.
                if (adapter.getData().size()==0){
                    binding.statusView.showEmpty();
                }else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                super.onError(response);
                // The field is rolled back so the next load-more retries the same page. For
                // example, a failed page 3 leaves page at 2, and the next scroll requests 3 again.
                if (page > 1) {
                    GlanceOverGoodsIntegralActivity.this.page = page - 1;
                }
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                goodsBean = response.body().getData();
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(response.body().getData().getData());
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(false);
                // A page with fewer than 9 items is treated as the last page, so 5 items stops
                // further loading. The no-more-data flag is reset just before, so a full page
                // keeps loading enabled.
                if (response.body().getData().getData().size()<9){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 浏览商品日志
     */

    public final void postLog(){
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("id", integralId);
        // The response body is ignored; the request is only posted.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/integral/log", this, requestParams, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }
    /**
     * 浏览商品获取积分
     */
    public final void postView(){
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("id", integralId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/integral/view", this, requestParams, new DialogCallback<ResponseListBean<JSONObject>>(this) {
            @Override
            public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
               // Only code 200 records the score event and toasts the server message. Any other
               // code shows nothing here.
               int code=response.body().getCode();
               String msg=response.body().getMessage();
                if (200 == code) {
                    VolcanoUtils.appLogScoreAcquisitionEvent("", "浏览商品");
                    ToastUtils.show(msg);
                }

            }
        });
    }

    /**
     * 进入页面后显示倒计时布局
     */
    public final void showCountdown() {
      binding.llTimeLayout.setVisibility(View.VISIBLE);
      //设置获取的积分数量
      binding.tvGlanceOverGetIntegral.setText(goodsBean.getIntegral_num());
      // The countdown restarts from the server's time on each call. For example, a time of 15
      // shows "15" and reaches 0 after 15 ticks.
      countdown = goodsBean.getTime();
      binding.tvGlanceOverTime.setText(String.valueOf(countdown).length()==1?"0"+String.valueOf(countdown):String.valueOf(countdown));
      // Clearing pending messages first stops two tick chains from running at once, which would
      // count down twice per second.
      countdownHandler.removeCallbacksAndMessages(null);
      countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }
    /*
    item点击事件
     */
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Intent intent=new Intent(GlanceOverGoodsIntegralActivity.this,GoodDetailsActivity.class);
        intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
        // The countdown pauses while the detail screen is open, and the launcher's result callback
        // starts it again.
        countdownHandler.removeCallbacksAndMessages(null);
        resultLauncher.launch(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            // Removes queued ticks so none fire after the activity is destroyed.
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }
}
