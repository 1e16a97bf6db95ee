/*
 * Shows the followed subscription accounts page by page and lets each row be followed or
 * unfollowed in place. loadAttentions fetches the page held in the page field. onSuccess clears
 * the adapter's own data on page 1 and appends otherwise, and onFinish, which follows success or
 * error, redraws the list and switches the status view between content and empty.
 * followSubscription posts the follow request for one row, updates that row from the server's
 * reply, and broadcasts subscribe_follow_status_change with the sender's class name; observeEvents
 * reloads page 1 when another screen sends that event. followEnabled allows one follow request in
 * flight at a time.
 */
package com.evdania.ddshop.view.fragment.information;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.information.AttentionSubscribeResultData;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentNewProduceInformationPageBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.evdania.ddshop.view.adapter.information.AttentionSubscribeAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 资讯-关注：the subscription accounts the user follows, paged; a row opens the account, its button
 * unfollows (after a confirmation) or follows again. Laid out like the produce page.
 */
public class NewAttentionInformationFragment extends BaseBindingFragment {
    public FragmentNewProduceInformationPageBinding binding;
    public AttentionSubscribeAdapter adapter;
    public int page = 1;
    /**
     * False while a follow request is running; taps during that time are ignored.
     */
    public boolean followEnabled = true;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_new_produce_information_page;
    }

    @Override
    public void observeEvents() {
        // The payload is the sender's class name. This fragment posts from its anonymous callback,
        // whose class name still contains NewAttentionInformationFragment, so its own changes do
        // not trigger a reload.
        LiveEventBus.get("subscribe_follow_status_change", String.class).observe(this, excludeClass -> {
            if (!TextUtils.isEmpty(excludeClass) && !excludeClass.contains("NewAttentionInformationFragment")) {
                page = 1;
                loadAttentions();
            }
        });
    }

    @Override
    public void initView() {
        binding = (FragmentNewProduceInformationPageBinding) super.viewBinding;
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        adapter = new AttentionSubscribeAdapter(new ArrayList<>());
        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewData.setAdapter(adapter);
        // this.adapter is needed because the lambda parameter, also named adapter, shadows the
        // field.
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getContext(), SubscriptionNumberDetailsActivity.class)
                .putExtra("id", this.adapter.getData().get(position).getId())));
        // Both the attention container and its text view raise the child click, so a tap anywhere
        // on the button counts.
        adapter.addChildClickViewIds(IdRes.sll_attention, IdRes.stv_attention);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionSubscribeResultData.AttentionSubscribeBean bean = this.adapter.getData().get(position);
            // A followed row asks for confirmation before unfollowing; an unfollowed one follows
            // straight away.
            if (bean.isIs_follow()) {
                new MessageDialog(getActivity())
                        .build()
                        .setMessage("确定不再关注我了吗？")
                        .setCancelable(false)
                        .setNegativeListener("再想想", v -> {
                        })
                        .setPositiveListener("不再关注", v -> followSubscription(bean.getId(), position))
                        .show();
            } else {
                followSubscription(bean.getId(), position);
            }
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Loads the first page as soon as the views exist.
        loadAttentions();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadAttentions();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before the request; onError steps back if the request fails.
        page += 1;
        loadAttentions();
    }

    private void loadAttentions() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/attention", this, map, new JsonCallback<ResponseBean<AttentionSubscribeResultData>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Checked after onSuccess has changed the data, so the empty state reflects the
                // merged list.
                if (adapter.getData().size() > 0) {
                    binding.statusView.showContent();
                } else {
                    binding.statusView.showEmpty();
                }
                binding.refreshLayout.closeHeaderOrFooter();
                // onSuccess edits adapter.getData() directly, so the redraw happens here, once per
                // request.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<AttentionSubscribeResultData>> response) {
                super.onError(response);
                // A failed load-more returns to the last page that loaded.
                if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<AttentionSubscribeResultData>> response) {
                AttentionSubscribeResultData data = response.body().getData();
                // A reply without a list changes nothing, not even on page 1, so the old rows
                // stay.
                if (data == null || data.getData() == null) {
                    return;
                }
                if (1 == page) {
                    adapter.getData().clear();
                }
                adapter.getData().addAll(data.getData());
                // Defaults to 10 rows and takes the server's pagination per_page when it is
                // non-zero. Example: per_page 20 with 12 rows returned marks the end; 20 rows
                // leave load-more open.
                int perPage = 10;
                if (response.body().getMeta() != null && response.body().getMeta().getPagination() != null
                        && response.body().getMeta().getPagination().getPer_page() != 0) {
                    perPage = response.body().getMeta().getPagination().getPer_page();
                }
                if (data.getData().size() < perPage) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // On a full page only the header is finished here; closeHeaderOrFooter in
                    // onFinish closes the footer.
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    public final void followSubscription(String id, int position) {
        if (!followEnabled) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // Set before the request and cleared in onFinish, so it is restored after success or error
        // alike.
        followEnabled = false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, params, new DialogCallback<ResponseBean<FollowResultBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                followEnabled = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                // The row takes the state from the server's reply: an is_follow of 1 marks it
                // followed, anything else marks it not followed. position is the one captured when
                // the row was tapped.
                adapter.getData().get(position).setIs_follow("1".equals(response.body().getData().getIs_follow()));
                adapter.notifyItemChanged(position);
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }
        });
    }
}
