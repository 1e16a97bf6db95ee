/*
 * Shows one paged list of subscription content for the id in the arguments, with its layout,
 * adapter and click handling chosen by the "status" argument: "1" gives a three-column video grid,
 * "2" an article list and "3" a playback list. Any other status leaves the fragment without an
 * adapter, and it never requests data. requestData fetches the current page; pull-to-refresh, and
 * onResume after a video click, reset page to 1, while load-more advances it. The callbacks clear
 * or append items and report the end of data. A bus event keeps the shown article counts in step
 * with changes made elsewhere.
 */
package com.evdania.ddshop.view.fragment.information;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSubscribeDataPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.information.SubscribeDetailsAllAdapter;
import com.evdania.ddshop.view.adapter.information.SubscribeDetailsVideoAdapter;
import com.evdania.ddshop.view.adapter.information.SubscribeDetailsVideoPlayBackAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscribeChildDataFragment extends BaseBindingFragment {
    public FragmentSubscribeDataPageBinding binding;
    /**
     * Content type string from the arguments; it picks the adapter and is also sent as the "type"
     * request parameter.
     */
    public String status;
    public BaseQuickAdapter adapter;
    public List<SubscribeContentData> items = new ArrayList<>();
    public SubscribeDetailsBaseBean detailsBean;
    /**
     * Set by a video click so that the list reloads from page 1 when the fragment resumes.
     */
    public boolean pendingRefresh = false;

    /**
     * Page number for the next request; it starts at 1 and is kept in step by refresh, load-more
     * and the error callback.
     */
    public int page = 1;

    /**
     * bossID is sent as the "id" parameter of every page request; the details bean is stored
     * serialized and read back in initView.
     */
    public static SubscribeChildDataFragment newInstance(String type, String bossID,
                                                         SubscribeDetailsBaseBean detailsBaseBean
    ) {
        Bundle args = new Bundle();
        args.putString("status", type);
        args.putString("id", bossID);
        args.putSerializable("detailsBaseBean", detailsBaseBean);
        SubscribeChildDataFragment fragment = new SubscribeChildDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The item is read from the adapter field, not from the callback argument.
     */
    private void onVideoClick(BaseQuickAdapter adapter, View view, final int position) {
        pendingRefresh = true;

        NavigateUtils.navigate(getActivity(), ((SubscribeContentData) this.adapter.getData().get(position)).getUrl());
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, final int position) {
        // Subscriptions of type "2" open the article screen with an extra type flag; all others
        // pass only the id.
        if ("2".equals(detailsBean.getSubscribe_type())) {
            startActivity(new Intent(getActivity(), DNewsInfoActivity.class).
                    putExtra("type", "info_article").
                    putExtra("id", ((SubscribeContentData) this.adapter.getData().get(position)).getId()));
        }else
        {
            startActivity(new Intent(getActivity(), DNewsInfoActivity.class).
                    putExtra("id", ((SubscribeContentData) this.adapter.getData().get(position)).getId()));
        }
    }

    /**
     * Unlike a video click, this does not mark the list for a reload on return.
     */
    private void onPlaybackClick(BaseQuickAdapter adapter, View view, final int position) {
        NavigateUtils.navigate(getActivity(), ((SubscribeContentData) this.adapter.getData().get(position)).getUrl());
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_subscribe_data_page;
    }

    @Override
    public void initView() {
        binding = (FragmentSubscribeDataPageBinding) viewBinding;
        status = getArguments().getString("status");
        detailsBean = (SubscribeDetailsBaseBean) getArguments().getSerializable("detailsBaseBean");
        //这里需要一个流程来判断 所带的数据是哪种信息
        if ("1".equals(status)) {
            adapter = new SubscribeDetailsVideoAdapter(new ArrayList<>());
            binding.recyclerviewData.setLayoutManager(new GridLayoutManager(getContext(), 3));
            int size = ScreenUtil.dip2px(1f);
            // Spaces the three columns so that the outer edges stay flush: column 0 gets left 0
            // and right size, column 1 gets size on both sides, and column 2 gets left size and
            // right 0. Top and bottom are size each, so rows sit 2 × size apart.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = lp.getSpanIndex();
                    int childPosition = parent.getChildAdapterPosition(view);
                    outRect.bottom = size;
                    outRect.top = size;
                    switch (spanIndex % 3) {
                        case 0:
                            outRect.left = 0;
                            outRect.right = size;
                            break;
                        // The default branch sits before case 2, but Java matches cases by value,
                        // so it only catches span 1.
                        default:
                            outRect.right = size;
                            outRect.left = size;
                            break;
                        case 2:
                            outRect.right = 0;
                            outRect.left = size;
                            break;
                    }
                }
            };
            // The decoration is added only when the view has none yet, so running this setup twice
            // does not double the gaps.
            if (binding.recyclerviewData.getItemDecorationCount() == 0) {
                binding.recyclerviewData.addItemDecoration(itemDecoration);
            }
            adapter.setOnItemClickListener(this::onVideoClick);
        } else if ("2".equals(status)) {
            adapter = new SubscribeDetailsAllAdapter(new ArrayList<>(), detailsBean);
            binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setOnItemClickListener(this::onArticleClick);
        } else if ("3".equals(status)) {
            adapter = new SubscribeDetailsVideoPlayBackAdapter(new ArrayList<>());
            binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setOnItemClickListener(this::onPlaybackClick);
        } else {
            // An unknown status stops setup here: no adapter is attached, no listeners are set,
            // and no request or bus observer is registered.
            return;
        }
        binding.recyclerviewData.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; onSuccess then clears the old items before it adds
                // the new ones.
                page = 1;
                requestData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onError lowers it again if the load
                // fails.
                page += 1;
                requestData();
            }
        });
        requestData();
        // Registered only after a known status has set up the adapter, so every update finds one.
        LiveEventBus.get("subscribe_article_some_numbers", ArticleInfoBean.DetailBean.class).
                observe(this, (res) -> onArticleNumbersUpdate(res));
    }


    @Override
    public void onResume() {
        super.onResume();
        if(pendingRefresh)
        {
            // Clearing the flag first means later resumes skip the reload until another video
            // click sets it.
            pendingRefresh = false;
            page = 1;
            requestData();
        }
    }

    private void requestData() {
        // Request parameters: the current page, the subscription id from the arguments, and the
        // status as type.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("id", getArguments().getString("id"));
        params.put("type", status);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/getPage", this, params, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>>() {
            @Override
            public void onFinish() {
                // Runs after either success or failure: it closes whichever header or footer is
                // open and picks the status view by the final item count, so a failed first load
                // with no items shows the empty state.
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
                super.onError(response);
                // A failed load-more goes back to the previous page so the same page is asked again.
                if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
                // A response without data, or without its list, changes nothing here; onFinish
                // still updates the views.
                if (response.body().getData() != null && response.body().getData().getData() != null) {
                    Log.d("TAG", "onSuccess: getData1");
                    // In article lists each item is marked with type 1 before it is stored.
                    if ("2".equals(status)) {
                        for (int i = 0; i < response.body().getData().getData().size(); i++) {
                            response.body().getData().getData().get(i).setType(1);
                        }
                    }

                    // Page 1 replaces the list; later pages append to it.
                    if (1 == page) {
                        adapter.getData().clear();
                    }

                    adapter.getData().addAll(response.body().getData().getData());

                    // The page size defaults to 10 and is replaced by the server's per_page when
                    // that is present and nonzero.
                    int eachPageSize = 10;
                    if (response.body().getData().getMeta() != null && response.body().getData().getMeta().getPagination() != null &&
                            response.body().getData().getMeta().getPagination().getPer_page() != 0) {
                        eachPageSize = response.body().getData().getMeta().getPagination().getPer_page();
                    }

                    // A short page ends paging: with per_page 20, a page of 7 items disables
                    // further load-more, while a page of 20 items does not mark the end.
                    if (response.body().getData().getData().size() < eachPageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }


    private void onArticleNumbersUpdate(ArticleInfoBean.DetailBean detail) {
        /**
         * 更新文章点击 收藏 点赞信息
         */
        if (!"2".equals(status)) {

            return;
        }
        // Only article lists (status "2") are updated, and only for a detail with a non-empty
        // article id.
        if (detail == null || TextUtils.isEmpty(detail.getArticle_id())) {

            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            // The collect flag is true when the detail's value is either "1" or "true"; the click
            // and like counts are copied as they are.
            if (((SubscribeContentData) adapter.getData().get(i)).getId().equals(detail.getArticle_id())) {
                ((SubscribeContentData) adapter.getData().get(i)).setIs_collect("1".equals(detail.getIs_collect()) || "true".equals(detail.getIs_collect()));
                ((SubscribeContentData) adapter.getData().get(i)).setClick_count(detail.getClick_count());
                ((SubscribeContentData) adapter.getData().get(i)).setLike_num(detail.getLike_num());
                // Only the changed row is redrawn, and the loop stops at the first matching id.
                adapter.notifyItemChanged(i);
                Log.d("TAG", "initView:SUBSCRIBE_ARTICLE_SOME_NUMBER child");
                return;
            }
        }
    }
}
