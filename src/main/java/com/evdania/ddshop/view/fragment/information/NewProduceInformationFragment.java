/*
 * Shows a paged list of subscription accounts from the subscribe endpoint, with pull-to-refresh,
 * load-more and a follow button on each row. initView builds the list, wires the listeners and
 * loads the first page. Refresh sets page to 1 and load-more raises it, and both then call
 * loadSubscriptions, which replaces the rows on page 1 and appends them otherwise.
 * followSubscription posts a follow request, updates the tapped row from the reply and posts this
 * class's name on the follow-status bus. observeEvents reloads page 1 on that bus unless the
 * posted name contains this class's name, so the fragment skips its own posts.
 */
package com.evdania.ddshop.view.fragment.information;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentNewProduceInformationPageBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.evdania.ddshop.view.adapter.information.InformationSubscribeAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewProduceInformationFragment extends BaseBindingFragment {
    public FragmentNewProduceInformationPageBinding binding;
    public InformationSubscribeAdapter adapter;
    //def page
    public int page = 1;
    /**
     * Guards against overlapping follow requests. It is cleared when a request starts and set
     * again in onFinish, which OkGo calls after success and after error alike.
     */
    public boolean followEnabled = true;

    /**
     * Fetches the page number held in page. The callbacks decide whether the rows replace or
     * extend the list, and whether the footer allows more loads.
     */
    private void loadSubscriptions() {
        HashMap<String, String> tmpMap = new HashMap<>();
        tmpMap.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun/subscribe", this, tmpMap, new JsonCallback<ResponseBean<List<InformationSubscribeBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the status view follows whatever the list
                // holds: content if any row exists, the empty state otherwise.
                if (adapter.getData().size() > 0) {
                    binding.statusView.showContent();
                } else {
                    binding.statusView.showEmpty();
                }
                // Stops whichever refresh or load-more animation started this request.
                binding.refreshLayout.closeHeaderOrFooter();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<List<InformationSubscribeBean>>> response) {
                super.onError(response);
                // A failed load-more returns to the last page that loaded.
                if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<InformationSubscribeBean>>> response) {
                // A null data body leaves the rows and the footer as they were, while onFinish
                // still updates the status view.
                if (response.body().getData() != null) {
                    // Page 1 means a fresh load (first load, pull-to-refresh or a bus event), so
                    // the old rows are dropped before the new ones are added.
                    if (1 == page) {
                        adapter.getData().clear();
                    }
                    // The page size falls back to 10 when pagination meta is missing or reports 0.
                    // A shorter reply counts as the last page: with per_page 10, a reply of 7 rows
                    // ends load-more, and a reply of 10 leaves it open.
                    int per_page = 10;
                    if (response.body().getMeta() != null && response.body().getMeta().getPagination() != null && response.body().getMeta().getPagination().getPer_page() != 0) {
                        per_page = response.body().getMeta().getPagination().getPer_page();
                    }
                    adapter.getData().addAll(response.body().getData());

                    if (response.body().getData().size() < per_page) {//没有更多数据
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishRefresh();//正常结束
                    }
                }
            }
        });
    }

    @Override
    public void observeEvents() {
        LiveEventBus.get("subscribe_follow_status_change", String.class).observe(this, excludeClass -> {
            // 订阅号数据，有关注行为发生时，重新加载数据
            if (TextUtils.isEmpty(excludeClass)) {
                return;
            }
            if (!excludeClass.contains("NewProduceInformationFragment")) {
                page = 1;
                loadSubscriptions();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_new_produce_information_page;
    }

    @Override
    public void initView() {
        binding = (FragmentNewProduceInformationPageBinding) super.viewBinding;
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);

        adapter = new InformationSubscribeAdapter(new ArrayList<>());
        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewData.setAdapter(adapter);
        // Tapping a row opens the details screen with the row's id under the key "id".
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getContext(), SubscriptionNumberDetailsActivity.class).putExtra("id",
                ((InformationSubscribeBean) adapter.getData().get(position)).getId())));

        //添加关注监听
        adapter.addChildClickViewIds(IdRes.stv_attention);
        // Rows not yet followed are followed at once. Rows already followed first ask for
        // confirmation, and the negative button's listener does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (IdRes.stv_attention == view.getId()) {
                //关注
                if (this.adapter.getData().get(position).isIs_collect()) {
                    //取关
                    new MessageDialog(getActivity())
                            .build()
                            .setMessage("确定不再关注我了吗？")
                            .setCancelable(false)
                            .setNegativeListener("再想想", v -> {
                            })
                            .setPositiveListener("不再关注", v -> followSubscription(this.adapter.getData().get(position).getId(), position))
                            .show();
                } else {
                    //加关注
                    followSubscription(this.adapter.getData().get(position).getId(), position);
                }
            }
        });

        // Loads the first page while page is still 1, before the refresh and load-more listeners
        // are attached.
        loadSubscriptions();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadSubscriptions();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadSubscriptions();
            }
        });
    }

    /**
     * Following and unfollowing use the same endpoint. The reply's is_follow decides the new
     * state: "1" marks the row followed, and any other value marks it unfollowed. Calls made while
     * a request is in flight return at once.
     */
    public final void followSubscription(String id, int position) {
        if (!followEnabled) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        followEnabled = false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, params, new DialogCallback<ResponseBean<FollowResultBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                followEnabled = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                adapter.getData().get(position).setIs_collect("1".equals(response.body().getData().getIs_follow()));
                adapter.notifyItemChanged(position);
                // Posts the full class name, which contains this class's simple name, so this
                // fragment's own observer skips the reload.
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }
        });
    }
}
