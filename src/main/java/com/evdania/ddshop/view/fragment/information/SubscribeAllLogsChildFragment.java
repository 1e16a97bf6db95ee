/*
 * Shows one tab of a user's subscription logs as a paged list, with date title rows inserted
 * between the entries. newInstance stores the log kind and the layout type in the arguments.
 * initView reads them, picks a list or a 3-column grid adapter, wires refresh and load-more, and
 * loads page 1 only when logged in. loadLogs fetches the current page, clears the rows on page 1,
 * inserts a synthetic title row wherever created_at changes, then appends. Reloads also come from
 * a matching keyword on the subscribe_refresh_logs bus, from any post on the "705" bus, and from
 * onResume after an item was opened through NavigateUtils.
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
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.bean.information.SubscribeLogsDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsChildBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsAllAdapter;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsVideoAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;


import java.util.ArrayList;
import java.util.HashMap;

public class SubscribeAllLogsChildFragment extends BaseBindingFragment {
    public FragmentSubscribeAllLogsChildBinding binding;
    /**
     * Raw type because it holds either SubscribeLogsAllAdapter or SubscribeLogsVideoAdapter,
     * depending on type.
     */
    public BaseQuickAdapter adapter;
    //def page
    public int page = 1;
    /**
     * Sent to the server as log_type. It also selects which refresh keyword this tab answers to in
     * onRefreshEvent.
     */
    public int logType = 0;

    /**
     * Stored as text in the type field of synthetic date rows. As "-2147483648" it never equals
     * "1" or "2", so openLogItem ignores taps on title rows, and the grid span lookup uses it to
     * find them.
     */
    private static final int ITEM_IS_TITLE = Integer.MIN_VALUE;//是否时间标题

    public int type = 0;//类型

    /**
     * Set when a row opens through NavigateUtils. onResume uses it once to reload, then clears it.
     */
    public boolean refreshOnResume = false;//是否需要在显示时刷新

    /**
     * Reloads page 1 only when the trimmed keyword matches this tab: logType 1 with 收藏, 2 with 点赞,
     * 3 with 历史. Any other pair is ignored. The keyword is trimmed directly, so a null payload
     * would throw here.
     */
    private void onRefreshEvent(String keyword) {
        if (1 == logType && "收藏".equals(keyword.trim())) {//收藏
            page = 1;
            loadLogs();
        } else if (3 == logType && "历史".equals(keyword.trim())) {//历史
            page = 1;
            loadLogs();
        } else if (2 == logType && "点赞".equals(keyword.trim())) {//点赞
            page = 1;
            loadLogs();
        }
    }

    /**
     * Routes a tap by the row's type. "2" opens its url and marks the tab for reload on return.
     * "1" opens DNewsInfoActivity with data_id, adding type info_article when data_type is "2". An
     * empty type, a title row or any other type does nothing.
     */
    private void openLogItem(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(((SubscribeLogsBean) this.adapter.getData().get(position)).getType())) {
            return;
        }
        if ("2".equals(((SubscribeLogsBean) this.adapter.getData().get(position)).getType())) {
            //跳转h5
            refreshOnResume = true;
            NavigateUtils.navigate(getActivity(), ((SubscribeLogsBean) this.adapter.getData().get(position)).getUrl());

        } else if ("1".equals(((SubscribeLogsBean) this.adapter.getData().get(position)).getType())) {
            if ("2".equals(((SubscribeLogsBean) this.adapter.getData().get(position)).getData_type())) {
                startActivity(
                        new Intent(getActivity(), DNewsInfoActivity.class)
                                .putExtra("type", "info_article").putExtra("id", ((SubscribeLogsBean) this.adapter.getData().get(position)).getData_id())
                );
            } else {
                //进入普通文章界面
                startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("id", ((SubscribeLogsBean) this.adapter.getData().get(position)).getData_id()));
            }
        }
    }

    /**
     * Sends page, log_type and type. The success callback builds the rows, and onFinish sets the
     * view state.
     */
    private void loadLogs() {
        HashMap<String, String> tmpMap = new HashMap<>();
        tmpMap.put("page", String.valueOf(page));
        tmpMap.put("log_type", String.valueOf(logType));
        tmpMap.put("type", String.valueOf(type));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/log", this, tmpMap, new JsonCallback<ResponseBean<SubscribeLogsDataBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                adapter.notifyDataSetChanged();
                // Runs after both success and error, so an empty list shows the empty state even
                // when the request failed.
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                if (response.body().getData() != null) {//TODO 是否可简化
                    if (response.body().getData() != null) {
                        if (1 == page) {
                            adapter.getData().clear();
                        }
                        // The page size falls back to 10. Here the pagination meta sits inside
                        // data rather than beside it, as in the subscription list.
                        int per_page = 10;
                        if (null != response.body().getData().getMeta() &&
                                null != response.body().getData().getMeta().getPagination() &&
                                response.body().getData().getMeta().getPagination().getPer_page() != 0) {
                            per_page = response.body().getData().getMeta().getPagination().getPer_page();
                        }
                        // The size is checked before any title rows are inserted, so synthetic
                        // rows never count toward the page size. resetNoMoreData on a full page
                        // opens load-more again after an earlier short page had closed it.
                        if (response.body().getData().getData().size() < per_page) {//没有更多数据
                            Log.d("TAG", "onSuccess: finishLoadMoreWithNoMoreData" + per_page);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();

                        } else {
                            binding.refreshLayout.finishRefresh();//正常结束
                            binding.refreshLayout.resetNoMoreData();
                            Log.d("TAG", "onSuccess: finishLoadMore" + per_page);
                        }
                        //添加假数据标记日期
                        String lastDate = "";
                        for (int i = 0; i < response.body().getData().getData().size(); i++) {
                            SubscribeLogsBean oldBean = response.body().getData().getData().get(i);
                            SubscribeLogsBean itemBean;
                            if (i == 0) {
                                if (1 == page) {
                                    itemBean = new SubscribeLogsBean();
                                    itemBean.setType(String.valueOf(ITEM_IS_TITLE));
                                    itemBean.setTitle(oldBean.getCreated_at());
                                    lastDate = oldBean.getCreated_at();
                                    response.body().getData().getData().add(i, itemBean);
                                } else {
                                    //判断和上一个list的bean是否是同一天
                                    if (!oldBean.getCreated_at().equals(((SubscribeLogsBean) adapter.getData().get(adapter.getData().size() - 1)).getCreated_at())) {
                                        itemBean = new SubscribeLogsBean();
                                        itemBean.setType(String.valueOf(ITEM_IS_TITLE));
                                        itemBean.setTitle(oldBean.getCreated_at());
                                        lastDate = oldBean.getCreated_at();
                                        response.body().getData().getData().add(i, itemBean);
                                    } else {
                                        lastDate = oldBean.getCreated_at();
                                    }
                                }
                            } else {
                                if (!lastDate.equals(oldBean.getCreated_at())) {
                                    itemBean = new SubscribeLogsBean();
                                    itemBean.setType(String.valueOf(ITEM_IS_TITLE));
                                    itemBean.setTitle(oldBean.getCreated_at());
                                    lastDate = oldBean.getCreated_at();
                                    response.body().getData().getData().add(i, itemBean);
                                }
                            }

                        }
                        // Appended only after the titles are in place, so the adapter gets the
                        // rows in final order.
                        adapter.getData().addAll(response.body().getData().getData());
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                super.onError(response);
                // A failed load-more goes back to the last page that loaded, so the next load-more
                // asks for the same page again.
                if (page > 1) {
                    page -= 1;
                }
            }
        });
    }

    /**
     * The arguments are read back in initView, so the tab keeps its log kind and layout if the
     * fragment is recreated.
     */
    public static SubscribeAllLogsChildFragment newInstance(int type_id, int type) {
        SubscribeAllLogsChildFragment fragment = new SubscribeAllLogsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("log_type", type_id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_subscribe_all_logs_child;
    }

    @Override
    public void observeEvents() {
        LiveEventBus.get("subscribe_refresh_logs", String.class).observe(this, excludeClass -> onRefreshEvent(excludeClass));
    }

    @Override
    public void initView() {
        binding = (FragmentSubscribeAllLogsChildBinding) super.viewBinding;
        logType = getArguments().getInt("log_type");
        type = getArguments().getInt("type");
        // Types 0 and 2 use a vertical list with SubscribeLogsAllAdapter, with its flag false or
        // true. Any other type gets a 3-column grid with SubscribeLogsVideoAdapter.
        if (type == 0) {//如果是全部
            binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new SubscribeLogsAllAdapter(new ArrayList(), false);
        } else if (2 == type) {//如果是点赞或者收藏
            binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new SubscribeLogsAllAdapter(new ArrayList(), true);
        } else {//如果是历史
            adapter = new SubscribeLogsVideoAdapter(new ArrayList());
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            // Title rows take all 3 spans so each date heading sits on its own line. Entries take
            // one cell each.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Log.d("TAG", "getSpanSize: " + position);
                    return String.valueOf(ITEM_IS_TITLE).equals(((SubscribeLogsBean) adapter.getData().get(position)).getType()) ? 3 : 1;
                }
            });
            // A 1dp gap is applied above and below every cell and between the columns.
            int logicWidth = ScreenUtil.dip2px(1f);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = lp.getSpanIndex();
                    Log.d("TAG", "getItemOffsets: " + parent.getChildAdapterPosition(view));
                    outRect.bottom = logicWidth;
                    outRect.top = logicWidth;
                    // The left column has no left inset, the right column has no right inset, and
                    // the middle one has both, so the outer edges stay flush. Title rows start at
                    // span 0 and get the left-column insets.
                    int realSide = spanIndex % 3;
                    if (realSide == 0) {
                        outRect.left = 0;
                        outRect.right = logicWidth;
                        return;
                    } else if (realSide == 2) {
                        outRect.right = 0;
                        outRect.left = logicWidth;
                        return;
                    } else {
                        outRect.right = logicWidth;
                        outRect.left = logicWidth;
                        return;
                    }
                }
            };
            // The decoration is added only when none is attached yet, so the gaps do not double if
            // this runs again on the same RecyclerView.
            if (binding.recyclerviewData.getItemDecorationCount() == 0) {
                binding.recyclerviewData.addItemDecoration(itemDecoration);
            }
            binding.recyclerviewData.setLayoutManager(layoutManager);
        }
        adapter.setOnItemClickListener(((adapter, view, position) -> openLogItem(adapter, view, position)));
        binding.recyclerviewData.setAdapter(adapter);

        // The pull-down gesture is turned off. Page 1 reloads come from the bus events, onResume
        // and the login check instead.
        binding.refreshLayout.setEnableRefresh(false);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadLogs();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadLogs();
            }
        });

        // Logged-out users get no request here, and the list stays as it is until an event calls
        // reload.
        if (PreferencesManger.isLogin()) {
            page = 1;
            loadLogs();
        }

        // Any post on this bus reloads page 1 through onLoginChanged, which ignores the payload.
        LiveEventBus.get("705", String.class)
                .observe(this, event -> onLoginChanged(event));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload comes before the flag is cleared, and the flag is set again only when another
        // row opens through NavigateUtils.
        if (refreshOnResume) {
            reload();
            refreshOnResume = false;
        }
    }

    private void onLoginChanged(String event) {
        reload();
    }

    /**
     * Public entry point that resets to page 1 and fetches. Both onResume and the "705" bus event
     * go through it.
     */
    public void reload() {
        page = 1;
        loadLogs();
    }
}
