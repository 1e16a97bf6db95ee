/*
 * Lists orders whose goods still await a review, loading the comment list with type 0 one page at
 * a time into a refresh layout built in code. loadComments handles the first load,
 * pull-to-refresh, load-more and the "refresh_comment" event. It replaces the list for page 1 and
 * appends otherwise, and each successful page posts the result's total to "no_comment_event". Taps
 * open StoreActivity for the shop or OrderCommentBillActivity for the order.
 */
package com.evdania.ddshop.view.fragment.order;

import app.resources.LayoutRes;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.order.CommentNoCommentAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 待评价: orders with goods still to review, page by page. The total goes to CommentActivity's tab
 * through "no_comment_event"; "refresh_comment" (a review was sent) reloads page 1.
 */
public class CommentNoCommentFragment extends BaseBindingFragment {

    public CommentNoCommentAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Highest page loaded. Load-more requests page + 1, and only a successful response advances
     * it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutRes.frgament_no_comment_layout;
    }

    @Override
    public void initView() {
        // Built in code and attached to the inflated root, which therefore has to be a ViewGroup.
        refreshLayout = new SmartRefreshLayout(requireContext());
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.addView(recyclerView);
        ((ViewGroup) viewBinding.getRoot()).addView(refreshLayout,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new CommentNoCommentAdapter(new ArrayList<>());
        adapter.setShopClickListener(shopId -> startActivity(new Intent(getActivity(), StoreActivity.class).putExtra("storeId", shopId)));
        // Only orderId goes into the intent, as order_id; position and goodsId are not passed on.
        adapter.setCommentClickListener((position, goodsId, orderId) ->
                startActivity(new Intent(getActivity(), OrderCommentBillActivity.class).putExtra("order_id", orderId)));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> loadComments(1));
        refreshLayout.setOnLoadMoreListener(layout -> loadComments(page + 1));
        // A sent review refetches page 1, so both the list and the posted total are loaded again.
        LiveEventBus.get("refresh_comment", String.class).observe(this, value -> loadComments(1));
        loadComments(1);
    }

    /** Page 1 replaces the list, later pages append. */
    public void loadComments(int toPage) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("type", "0");
        params.put("page", String.valueOf(toPage));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/comment/list", this, params, new JsonCallback<ResponseBean<CommentNoCommentListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CommentNoCommentListBean>> response) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                CommentNoCommentListBean bean = response.body().getData();
                // An empty result changes nothing: not the list, not page, and not the posted
                // total.
                if (bean == null || bean.getResult() == null) {
                    return;
                }
                // page follows the last page actually received, so a failed load-more keeps it and
                // retries the same number.
                page = toPage;
                if (toPage == 1) {
                    adapter.setList(bean.getResult().getData());
                } else if (bean.getResult().getData() != null) {
                    adapter.addData(bean.getResult().getData());
                }
                // With last_page 4, pages 1 to 3 leave load-more on and page 4 turns it off.
                refreshLayout.setEnableLoadMore(toPage < bean.getResult().getLast_page());
                // The total is posted as a string after every successful page, not only page 1, so
                // listeners get the same count again while paging.
                LiveEventBus.get("no_comment_event").post(String.valueOf(bean.getResult().getTotal()));
            }

            @Override
            public void onError(Response<ResponseBean<CommentNoCommentListBean>> response) {
                // A failure still stops both spinners before the base handling runs.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                super.onError(response);
            }
        });
    }
}
