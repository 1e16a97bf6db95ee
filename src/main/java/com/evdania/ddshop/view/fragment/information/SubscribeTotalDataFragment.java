/*
 * Shows one subscription's content as a paged list, fetched with the page number plus the id and
 * status passed in the arguments. Pull-to-refresh resets to page 1, and load-more advances the
 * page; the request callback rolls a failed page back and switches between the empty and content
 * views. Tapping an article row opens the article screen, and tapping any other row opens its URL,
 * which triggers a reload when the user returns. Collect, like and share buttons on a row send
 * requests or share calls, one at a time. Counts pushed through the event bus are patched into the
 * matching row.
 */
package com.evdania.ddshop.view.fragment.information;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;


import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.CollectionLikeResultBean;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSubscribeDataPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.information.SubscribeDetailsAllAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//订阅中---总数据页
public class SubscribeTotalDataFragment extends BaseBindingFragment {

    /**
     * Cast from the base class's viewBinding in initView, so it is null before initView runs.
     */
    public FragmentSubscribeDataPageBinding binding;

    /**
     * The adapter's own data list is the only store of rows; fetching, toggling and event updates
     * all change adapter.getData() directly.
     */
    public SubscribeDetailsAllAdapter adapter;
    /**
     * Supplies subscribe_type, which picks the extras for an article screen and is sent as the
     * type of collect/like requests.
     */
    public SubscribeDetailsBaseBean detailsBean;
    public List totalList = new ArrayList();
    /**
     * Set when a row navigates away by URL; onResume clears it and reloads page 1.
     */
    public boolean openedExternal = false;

    /**
     * Item type 1 is an article and opens the article screen; subscribe type "2" also adds the
     * extra type "info_article". Every other type is handed to NavigateUtils with the row's URL.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (1 == this.adapter.getData().get(position).getItemType()) {//文章
            if ("2".equals(detailsBean.getSubscribe_type())) {
                Intent intent1 = new Intent(getActivity(), DNewsInfoActivity.class).
                        putExtra("type", "info_article").putExtra("id", this.adapter.getData().get(position).getId());
                startActivity(intent1);
            } else {
                Intent intent1 = new Intent(getActivity(), DNewsInfoActivity.class).putExtra("id", this.adapter.getData().get(position).getId());
                startActivity(intent1);
            }
        } else {
            // Set before navigating so that onResume sees it when the user comes back.
            openedExternal = true;
            NavigateUtils.navigate(getActivity(), this.adapter.getData().get(position).getUrl());
        }
    }

    /**
     * These argument keys must match the ones read in initView and fetchPage; "status" is sent
     * as the list request's type.
     */
    public static SubscribeTotalDataFragment newInstance(String status, String id, ArrayList totalList, SubscribeDetailsBaseBean detailsBaseBean) {
        SubscribeTotalDataFragment fragment = new SubscribeTotalDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("id", id);
        // Both values go in as Serializable, so the bean class must implement Serializable for
        // this to compile.
        bundle.putSerializable("baseTotalList", totalList);
        bundle.putSerializable("detailsBaseBean", detailsBaseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 1-based page number. Load-more raises it before the request, and the callback lowers it
     * again if nothing loaded.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_subscribe_data_page;
    }

    @Override
    public void initView() {
        binding = (FragmentSubscribeDataPageBinding) viewBinding;
        Log.d("TAG", "initView: fragmnet");
        totalList = (List) getArguments().getSerializable("baseTotalList");
        detailsBean = (SubscribeDetailsBaseBean) getArguments().getSerializable("detailsBaseBean");
        // The adapter starts empty, and rows arrive only through fetchPage.
        adapter = new SubscribeDetailsAllAdapter(new ArrayList(), detailsBean);
        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewData.setAdapter(adapter);
        // Only these three views reach the child-click listener; a tap elsewhere on a row goes to
        // onItemClick.
        adapter.addChildClickViewIds(IdRes.ll_collection_layout, IdRes.ll_dianzan_layout, IdRes.ll_share_layout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (IdRes.ll_collection_layout == view.getId()) {
                    // Action type 1 selects the collection endpoint and 2 the like endpoint in
                    // sendCollectOrLike.
                    sendCollectOrLike(i, 1, SubscribeTotalDataFragment.this.adapter.getData().get(i).getId());

                } else if (IdRes.ll_dianzan_layout == view.getId()) {
                    sendCollectOrLike(i, 2, SubscribeTotalDataFragment.this.adapter.getData().get(i).getId());

                } else if (IdRes.ll_share_layout == view.getId()) {

                    // The outer try also covers the cast of the host activity to
                    // SubscriptionNumberDetailsActivity, so a failed cast is printed and nothing
                    // is shared.
                    try {
                        if (SubscribeTotalDataFragment.this.adapter.getData().get(i).getShare_data() != null) {
                            SubscribeContentData.ShareData shareDataBean = SubscribeTotalDataFragment.this.adapter.getData().get(i).getShare_data();

                            // The mini-program share is tried first; its return skips the plain
                            // share, while an exception here falls through to the plain share.
                            try {
                                if (shareDataBean.getShare_wechat_mini() != null) {
                                    ShareWechatMiniBean bean = shareDataBean.getShare_wechat_mini();
                                    if (bean != null) {
                                        ((BasePersonActivity) getActivity()).shareMiniProgram(shareDataBean.getShare_title(), shareDataBean.getShare_desc(), shareDataBean.getShare_url(), bean);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ((SubscriptionNumberDetailsActivity) SubscribeTotalDataFragment.this.getActivity()).shareContent(shareDataBean.getShare_title(), shareDataBean.getShare_desc(), shareDataBean.getShare_url());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the old rows before it adds the new ones.
                page = 1;
                fetchPage();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page 2 becomes 3 here; if that request loads nothing, onFinish puts
                // it back to 2.
                page += 1;
                fetchPage();

            }
        });
        fetchPage();

        // The observer is tied to this fragment's lifecycle, and each event carries an article's
        // updated collect and like counts.
        LiveEventBus.get("subscribe_article_some_numbers", ArticleInfoBean.DetailBean.class).observe(this, detailBean -> {
            onArticleInfoUpdated(detailBean);
        });
    }

    private void fetchPage() {
        Log.d("TAG", "getData: idididididiid" + getArguments().getString("id"));
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("id", getArguments().getString("id"));
        params.put("type", getArguments().getString("status"));
        // A snapshot of the page this request asks for, so the rollback applies only if no later
        // refresh or load-more changed page meanwhile.
        final int requestedPage = page;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/getPage", this, params, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>>() {
            // Kept per request, and true only once onSuccess has received a non-null list.
            private boolean loaded = false;
            @Override
            public void onFinish() {
                super.onFinish();
                // Example: load-more sets page 3, the request fails, page == requestedPage == 3
                // and is above 1, so page becomes 2. If a refresh set page to 1 in the meantime,
                // nothing is rolled back. Page 1 is never decremented.
                if (!loaded && page == requestedPage && page > 1) {
                    page -= 1;
                }
                // Runs on success and on failure, so the refresh or load-more animation always
                // stops.
                binding.refreshLayout.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
                // A full refresh is needed because clear and addAll change the adapter's list
                // without notifying it.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
                // A missing body list leaves the rows untouched and loaded false, so onFinish
                // treats the request as failed.
                if (response.body().getData() != null && response.body().getData().getData() != null) {
                    Log.d("TAG", "onSuccess: getData1");
                    loaded = true;
                    // Reads the current page field, not requestedPage.
                    if (1 == page) {
                        adapter.getData().clear();
                    }
                    adapter.getData().addAll(response.body().getData().getData());

                    int pageSize;
                    // Page size comes from pagination per_page and falls back to 10 when it is
                    // missing or zero.
                    if (response.body().getData().getMeta() != null && response.body().getData().getMeta().getPagination() != null && response.body().getData().getMeta().getPagination().getPer_page() != 0) {
                        pageSize = response.body().getData().getMeta().getPagination().getPer_page();
                    } else {
                        pageSize = 10;
                    }

                    // Example: per_page 20 with 7 items returned means the last page was reached,
                    // so load-more is disabled; a full page ends only the refresh state.
                    if (response.body().getData().getData().size() < pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a return from URL navigation reloads; ordinary resumes keep the current rows.
        if (openedExternal) {
            openedExternal = false;
            page = 1;
            fetchPage();
        }
    }

    //点赞or收藏
    public boolean actionEnabled = true;

    /**
     * Type 1 posts to the collection endpoint and any other value to the like endpoint. The
     * position must still point at the same row when the response arrives.
     */
    public final void sendCollectOrLike(int position, int type, String id) {
        // Taps made while a request is in flight are dropped, not queued.
        if (!actionEnabled) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // This type is the subscription's type from detailsBean, not the 1/2 action.
        params.put("type", detailsBean.getSubscribe_type());

        // block further requests until this one finishes
        actionEnabled = false;
        OkUtil.postHeaderRequest(1 == type ? "https://api.shop.example/api/app/v3/video/collection" : "https://api.shop.example/api/app/v3/video/like", this,
                params, new JsonCallback<ResponseBean<CollectionLikeResultBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so a failed request still re-enables
                        // actions.
                        actionEnabled = true;
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<CollectionLikeResultBean>> o) {
                        if (o.body().getData() != null) {
                            if (1 == type) {
                                // Tells other observers which action changed.
                                LiveEventBus.get("subscribe_refresh_logs").post("收藏");

                                // Status "1" means collected; any other value clears it. The count
                                // from the response then replaces the row's click count.
                                if ("1".equals(o.body().getData().getStatus())) {
                                    adapter.getData().get(position).setIs_collect(true);
                                } else {
                                    adapter.getData().get(position).setIs_collect(false);
                                }
                                adapter.getData().get(position).setClick_count(o.body().getData().getCount());

                                // The payload lets the adapter rebind only the like/collect part
                                // of the row.
                                adapter.notifyItemChanged(position, "notifyLike_collection");
                            } else {
                                LiveEventBus.get("subscribe_refresh_logs").post("点赞");
                                if ("1".equals(o.body().getData().getStatus())) {
                                    adapter.getData().get(position).setIs_like(true);
                                } else {
                                    adapter.getData().get(position).setIs_like(false);

                                }
                                adapter.getData().get(position).setLike_num(o.body().getData().getCount());
                                adapter.notifyItemChanged(position, "notifyLike_collection");
                            }
                        }
                    }
                });

    }


    /**
     * Scans the rows for the first id equal to the event's article id and copies the collect
     * state, click count and like count. Collect counts as true for "1" or "true". Null events or
     * events with an empty id are ignored.
     */
    public final void onArticleInfoUpdated(ArticleInfoBean.DetailBean detailBean) {
        if (detailBean == null || TextUtils.isEmpty(detailBean.getArticle_id())) {
            return;
        }
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId().equals(detailBean.getArticle_id())) {
                adapter.getData().get(i).setIs_collect("1".equals(detailBean.getIs_collect()) || "true".equals(detailBean.getIs_collect()) ? true : false);
                adapter.getData().get(i).setClick_count(detailBean.getClick_count());
                adapter.getData().get(i).setLike_num(detailBean.getLike_num());
                Log.d("TAG", "initView:SUBSCRIBE_ARTICLE_SOME_NUMBER parent");
                pos = i;
                break;
            }
        }
        // No matching row means nothing changed, so there is nothing to rebind.
        if (pos == -1) return;
        adapter.notifyItemChanged(pos);
    }
}
