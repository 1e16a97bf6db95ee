/*
 * Lists the user's published mechanical equipment of one type, with pull-to-refresh, paging, a
 * back-to-top button, and per-item edit and delete. The type from newInstance goes into each
 * loadList request with page. onSuccess advances page itself, so load-more just calls loadList,
 * while refresh and reload reset page to 1 and clear the no-more-data state. Delete is confirmed
 * through a dialog whose DeleteConfirmListener ends in requestDelete, which posts the 701 event
 * this fragment observes to auto-refresh. initListener uses the adapter and binding that initView
 * creates, so initView must run first.
 */
package com.evdania.ddshop.view.fragment.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMEquipmentBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentPublishActivity;
import com.evdania.ddshop.view.adapter.mine.MyEquipmentAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 机械设备
 */
public class MyEquipmentFragment extends BaseBindingFragment {
    public static MyEquipmentFragment newInstance(int type) {
        Bundle arguments = new Bundle();
        MyEquipmentFragment fragment = new MyEquipmentFragment();
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    public FragmentMEquipmentBinding binding;
    public MyEquipmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_m_equipment;
    }

    @Override
    public void initView() {
        binding = (FragmentMEquipmentBinding) viewBinding;
        // getInt returns 0 when "type" is missing.
        type = getArguments().getInt("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter receives the same type as the requests.
        binding.recyclerView.setAdapter(adapter = new MyEquipmentAdapter(new ArrayList<>(), type));
        adapter.addChildClickViewIds(IdRes.btn_edit,IdRes.btn_delete);
        loadList();
        binding.imageBackTop.setOnClickListener(this::scrollToTop);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // scrollY sums every vertical delta. Scrolling down 1600 px shows the button, and
                // scrolling back up 200 px hides it again.
                scrollY += dy;
                if (scrollY > 1500) {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void initListener() {
        binding.contentView.setOnRefreshListener(this::onPullDownRefresh);
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        // Observed with this fragment as lifecycle owner; requestDelete posts this event after a
        // delete.
        LiveEventBus.get("701", String.class)
                .observe(this, s -> onFinishRefreshEvent(s));
        adapter.setOnItemChildClickListener(this::onItemChildClick);

    }

    private void onFinishRefreshEvent(String s) {
        binding.contentView.autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == IdRes.btn_edit) {
            startActivity(new Intent(getContext(), MEquipmentPublishActivity.class).putExtra("id", MyEquipmentFragment.this.adapter.getData().get(position).getId()));
        } else if (view.getId() == IdRes.btn_delete) {
            // The listener keeps the position, and the item id is read only when the confirm
            // button is pressed.
            new MessageDialog(MyApplication.getTopActivity()).build()

                    .setNegativeText("取消")
                    .setPositiveListener("确定", new DeleteConfirmListener(MyEquipmentFragment.this, position))
                    .setMessage("确定要删除吗？")
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Running total of vertical scroll deltas since the scroll listener was added.
     */
    public int scrollY = 0;

    private void scrollToTop(View v) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    public int type = 0;
    /**
     * Next page to request; only onSuccess advances it, and refresh or reload reset it.
     */
    public int page = 1;

    private void loadList() {
        Map<String, String> maps = new HashMap<>(2);
        maps.put("type", type + "");
        maps.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/mechanical/my_list", this, maps, new DialogCallback<ResponseBean<MEquipmentListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the refresh or load-more indicator always
                // closes.
                binding.contentView.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty("暂无发布的设备数据！");
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MEquipmentListBean>> response) {
                if (MyEquipmentFragment.this.page == 1) {
                    adapter.getData().clear();
                }
                // For example, with a total of 25 and pages of 10: page 1 gives 0+10<25, so page
                // becomes 2; page 2 gives 10+10<25, so page becomes 3; page 3 returns 5, giving
                // 20+5>=25, so no more data and page stays 3.
                if ((adapter.getData().size() + response.body().getData().getData().size()) >= response
                        .body().getData().getTotal()) {
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    MyEquipmentFragment.this.page++;
                }
                // The data is appended after the check, so the sum above uses the count before
                // this page.
                adapter.addData(response.body().getData().getData());
            }
        });
    }

    private void onPullDownRefresh(RefreshLayout refreshLayout) {
        // Clears an earlier finishLoadMoreWithNoMoreData so load-more works again after a refresh.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page already points past the last successful page. After a failure it is unchanged, so
        // the same page is requested again.
        loadList();
    }

    /**
     * Same reset as pull-down refresh, but without the header animation.
     */
    public void reload() {
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadList();
    }


    @Override
    public void onVisible() {
        // Refetches from page 1 on each onVisible callback.
        reload();
    }

    /**
     * Static accessor used by DeleteConfirmListener to read the adapter's items.
     */
    public static MyEquipmentAdapter getAdapter(MyEquipmentFragment fragment) {
        return fragment.adapter;
    }

    public static void confirmDelete(MyEquipmentFragment fragment, String id) {
        fragment.requestDelete(id);
    }

    public final void requestDelete(String id) {
        Map<String, String> maps = new HashMap<>(1);
        maps.put("id", id);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/mechanical/destroy", this, maps, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                ToastUtils.show(response.body().getMessage());
                // Posted after any successful response, whatever the message says, and it triggers
                // this fragment's auto-refresh through the 701 observer.
                LiveEventBus.get("701").post("");
            }
        });
    }
}
