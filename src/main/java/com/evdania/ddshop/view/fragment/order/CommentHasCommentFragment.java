/*
 * Lists the reviews the user has already written, requesting the comment list with type 1 one page
 * at a time. initView builds the refresh layout and recycler view in code and adds them to the
 * inflated root. It then wires refresh, load-more and the "refresh_comment" event to loadComments,
 * the one place page changes. Tapping a review's seller opens StoreActivity for that store.
 */
package com.evdania.ddshop.view.fragment.order;

import app.resources.LayoutRes;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentHasCommentListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.order.CommentHasCommentAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 已评价: the reviews written, page by page; "refresh_comment" (a review was sent) reloads page 1.
 */
public class CommentHasCommentFragment extends BaseBindingFragment {

    public CommentHasCommentAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Last page loaded successfully. Load-more asks for page + 1, so a failed request leaves page
     * unchanged and the next attempt retries the same number.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutRes.frgament_has_comment_layout;
    }

    @Override
    public void initView() {
        // These views come from code, not from the binding; the inflated root is cast to
        // ViewGroup, so the layout's root has to be one.
        refreshLayout = new SmartRefreshLayout(requireContext());
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.addView(recyclerView);
        ((ViewGroup) viewBinding.getRoot()).addView(refreshLayout,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new CommentHasCommentAdapter(new ArrayList<>());
        adapter.setSellerClickListener(sellerId -> startActivity(new Intent(getActivity(), StoreActivity.class).putExtra("storeId", sellerId)));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> loadComments(1));
        refreshLayout.setOnLoadMoreListener(layout -> loadComments(page + 1));
        // Bound to this fragment's lifecycle; any posted value just reloads page 1.
        LiveEventBus.get("refresh_comment", String.class).observe(this, value -> loadComments(1));
        loadComments(1);
    }

    /** Page 1 replaces the list, later pages append. */
    public void loadComments(int toPage) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("type", "1");
        params.put("page", String.valueOf(toPage));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/comment/list", this, params, new JsonCallback<ResponseBean<CommentHasCommentListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CommentHasCommentListBean>> response) {
                // Both spinners are stopped whichever gesture started the request, so one callback
                // serves refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                CommentHasCommentListBean bean = response.body().getData();
                // A missing result leaves both the list and page untouched.
                if (bean == null || bean.getResult() == null) {
                    return;
                }
                // page moves only once a page actually arrives: a load-more for page 3 that
                // succeeds sets page to 3.
                page = toPage;
                if (toPage == 1) {
                    // setList replaces everything, so a refresh drops the pages loaded before it.
                    adapter.setList(bean.getResult().getData());
                } else if (bean.getResult().getData() != null) {
                    adapter.addData(bean.getResult().getData());
                }
                // Load-more stays on only while toPage < last_page. Page 2 with last_page 2 turns
                // it off, and a refresh that returns page 1 of 3 turns it on again.
                refreshLayout.setEnableLoadMore(toPage < bean.getResult().getLast_page());
            }

            @Override
            public void onError(Response<ResponseBean<CommentHasCommentListBean>> response) {
                // A failure also stops both spinners, and page keeps its old value.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                super.onError(response);
            }
        });
    }
}
