/*
 * Shows the user's red packets in a paged list with pull-to-refresh and load-more. initData builds
 * the adapter and starts the first load for page 1. Refresh resets page to 1 and load-more
 * advances it before each call to loadRedPacks, whose callback replaces or appends rows. When the
 * request ends, the callback picks between the empty view, the end-of-list footer and the bottom
 * layout. Row buttons either open a goods search scoped to the packet's type or send the user back
 * to the main screen, and the page closes itself in onResume when the user is not logged in.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRedPackBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUnusableActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUseDescActivity;
import com.evdania.ddshop.view.adapter.mine.RedAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的红包
 */
public class RedPackActivity extends BaseBindingActivity<ActivityRedPackBinding> {

    /**
     * Created in initData; initView registers child click ids on it, so it must already exist when
     * initView runs.
     */
    private RedAdapter adapter;
    /**
     * Page number sent with the next request; set to 1 on refresh, raised by load-more and lowered
     * again by onError.
     */
    private int page = 1;
    /**
     * End-of-list footer, attached only while the last page is shown and the list is non-empty.
     */
    private View footerView;


    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_red_pack;
    }

    @Override
    public void initView() {
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        findViewById(IdRes.tv_remark1).setOnClickListener(v -> openUseDesc(v));
        findViewById(IdRes.tv_not_use1).setOnClickListener(v -> openUnusable(v));

        adapter.addChildClickViewIds(IdRes.btn_use,IdRes.layout_limit);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRedPacks();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadRedPacks();
    }

    private void openUseDesc(View view) {
        ActivityUtil.create(this).go(RedUseDescActivity.class).start();
    }

    private void openUnusable(View view) {
        ActivityUtil.create(this).go(RedUnusableActivity.class).start();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The type id decides where the use button leads; it is read for any clicked child,
        // including the limit toggle.
        String typeId = ((RedBean.RedListBean) adapter.getData().get(position)).getType_id();
        if(view.getId() == IdRes.btn_use){
            // A packet without a type id is not tied to particular goods, so the user is sent home
            // instead of to a filtered search.
            if(TextUtils.isEmpty(typeId)){
                // Posted before MainActivity restarts so subscribers on the go_cart_event channel
                // receive the home value.
                LiveEventBus.get("go_cart_event").post("home");
                Intent it = new Intent(this, MainActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK, so the back stack is
                // emptied and MainActivity becomes its only activity.
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
                finish();
            }else {
                Intent intent = new Intent(this, RedPackSearchGoodsActivity.class);
                intent.putExtra("bonus_type_id", typeId);
                startActivity(intent);
            }
        }else if(view.getId() == IdRes.layout_limit){
            // Flips the row's expand flag and redraws just that row; change animations are
            // switched off in initData, so the row updates without a cross-fade.
            RedBean.RedListBean listBean = ((RedBean.RedListBean) adapter.getData().get(position));
            listBean.setNotSingleShow(!listBean.isNotSingleShow());
            this.adapter.notifyItemChanged(position);
        }
    }

    private void loadRedPacks(){
        HashMap params = new HashMap();
        params.put("type","1");
        params.put("page",page+"");

        // One-element array so the anonymous callback can change the flag; it stays true unless
        // the last page was reached with data.
        boolean[] isNext = new boolean[]{true};
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/bonus", this, params, new JsonCallback<ResponseBean<RedBean>>() {
            @Override
            public void onFinish() {
                // Both the refresh and load-more indicators are stopped here, so they end whether
                // the request succeeded or failed.
                super.onFinish();

                if (binding.smartRefreshLayout.isRefreshing()) {
                    binding.smartRefreshLayout.finishRefresh();
                }

                if (binding.smartRefreshLayout.isLoading()) {
                    binding.smartRefreshLayout.finishLoadMore();
                }

                // An empty list disables both gestures, so the user cannot retry by pulling until
                // the page is reopened.
                if(adapter.getData().size() == 0){
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    binding.layoutBottom1.setVisibility(View.VISIBLE);
                    if(adapter.getFooterLayout()!=null){
                        adapter.removeFooterView(footerView);
                    }
                }else {
                    binding.llNothing.setVisibility(View.GONE);

                    // Example: total_pages is 3 and page 3 arrives with rows, so isNext is false,
                    // the footer is added once and the bottom layout shows; on pages 1 and 2 the
                    // footer is removed and the bottom layout hidden.
                    if (!isNext[0]) {
                        if (adapter.getFooterLayout() == null) {
                            adapter.addFooterView(footerView);
                        }
                        binding.layoutBottom1.setVisibility(View.VISIBLE);
                    } else {
                        if (adapter.getFooterLayout() != null) {
                            adapter.removeFooterView(footerView);
                        }
                        binding.layoutBottom1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RedBean>> response) {

                // A missing body leaves the rows untouched; onFinish still settles the views.
                if (response.body() == null) {
                    return;
                }

                // Page 1 replaces the list; any later page appends to it.
                if (page == 1) {
                    adapter.getData().clear();
                }

                RedBean act = response.body().getData();

                if(act.getList() != null){
                    RedBean.RedInfoBean redInfo = act.getList();

                    if(redInfo.getData() != null){
                        adapter.getData().addAll(redInfo.getData());
                    }

                    if(redInfo.getMeta() != null && redInfo.getMeta().getPagination() != null){
                        RedBean.Pagination pagination = redInfo.getMeta().getPagination();

                        // Reaching or passing the last page stops load-more; if the list is still
                        // empty the flag is set back to true so onFinish shows the empty view
                        // rather than the footer.
                        if (page >= pagination.getTotal_pages()) {
                            isNext[0] = false;
                            binding.smartRefreshLayout.setNoMoreData(true);

                            if(adapter.getData().size() == 0){
                                isNext[0] = true;
                            }
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<RedBean>> response) {
                super.onError(response);
                // A failed load-more gives back the page it advanced to.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a login this starts the fast login flow and closes the screen; the check repeats
        // on every resume.
        if(!PreferencesManger.isLogin()){
            GlobalRequest.tryToFastLogin(RedPackActivity.this, RedPackActivity.this, true);
            finish();
        }

    }

    @Override
    public void initData() {
        binding.headerLayout.titleTitle.setText("我的红包");
        setStatusBarColor(this, Color.parseColor("#F1F1F1"), true);
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#F1F1F1"));
        binding.headerLayout.titleBack.setOnClickListener(v -> onBackClick(v));

        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RedAdapter(new ArrayList<>());
        binding.rvData.setAdapter(adapter);

        // Starts the first load; the refresh and load-more listeners from initView reuse the same
        // page counter.
        page = 1;
        loadRedPacks();

        ((SimpleItemAnimator) binding.rvData.getItemAnimator()).setSupportsChangeAnimations(false);

        footerView = LayoutInflater.from(this).inflate(LayoutRes.item_adapter_footerview,null);
    }

    private void onBackClick(View view) {
        finish();
    }
}
