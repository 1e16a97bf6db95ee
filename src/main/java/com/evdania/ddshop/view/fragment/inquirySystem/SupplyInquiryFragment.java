/*
 * Shows a paged list of supply listings with call, detail and share-poster actions on each row.
 * initView binds the list and turns pull-to-refresh off; initData subscribes to a reload event,
 * attaches the handlers and requests page 1. requestList shows a loading dialog itself and, once
 * the reply arrives, closes it, ends any header or footer animation and merges the rows into
 * dataList. The page size used to detect the last page comes from each non-empty reply rather than
 * a fixed number. Row taps either open a call dialog, open the details, or fetch a poster image
 * and show it in a share dialog.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.ShareImgBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentBuyChildInquiryBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.CallPhoneDialog;
import com.evdania.ddshop.dialog.ShareDialogMySupply;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.SupplyShowDetailsActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.SupplyInquiryChildRvAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SupplyInquiryFragment extends BaseRxFragment {

    public FragmentBuyChildInquiryBinding binding;
    public SupplyInquiryChildRvAdapter adapter;
    public List<SupplyInquiryBean.SupplyInquiryData> dataList = new ArrayList<>();

    /*-----------------------加载更多数据使用-----------------------------*/
    public int page = 1;
    /**
     * Replaced by per_page from every non-empty reply; until then 10 is used in the end-of-list
     * test.
     */
    public int pageSize = 10;

    /*-----------------------加载更多数据使用-----------------------------*/

    @Override
    public int getLayoutId() {
        // Unlike the other lists this fragment takes no status argument, so every request sends
        // only the page.
        return LayoutRes.fragment_buy_child_inquiry;
    }

    @Override
    public void initData() {
        // Observed with this fragment as lifecycle owner; any posted value reloads page 1.
        LiveEventBus.get("refresh_inquiry_supply_order", String.class).observe(this, this::onRefreshEvent);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        page = 1;
        requestList(page);
    }

    @Override
    public void initView() {
        binding = (FragmentBuyChildInquiryBinding) viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SupplyInquiryChildRvAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        // The cast assumes the list's item animator is a SimpleItemAnimator, and requireNonNull
        // throws if the list has none.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        // Turns off the animation played when an existing item changes, which every
        // notifyDataSetChanged here triggers.
        Objects.requireNonNull(animator).setSupportsChangeAnimations(false);
        // Nothing in this class turns refresh back on; onFinish only toggles load-more.
        binding.refreshLayout.setEnableRefresh(false);
        // Only these three child views route taps to onItemChildClick.
        adapter.addChildClickViewIds(IdRes.stv_submit_call, IdRes.stv_submit, IdRes.stv_share_qrcode);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public Boolean isStatusBarEnabled() {
        return true;
    }

    /*--------------------加载刷新-----------------------------*/
    private void onRefreshEvent(String s) {
        // Restarts at page 1 whatever the payload.
        page = 1;
        requestList(page);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Advances first; onError moves it back if this page fails.
        ++page;
        requestList(page);
    }

    private void refresh(RefreshLayout refreshLayout) {
        page = 1;
        requestList(page);
    }

    /*---------------------点击事件-----------------------*/
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up again by position in the fragment's own adapter for each action.
        SupplyInquiryBean.SupplyInquiryData bean = this.adapter.getData().get(position);
        if (IdRes.stv_submit_call == view.getId()) {
            // Rows with an empty or null phone ignore the call tap.
            if (TextUtils.isEmpty(this.adapter.getData().get(position).getPhone())){
                return;
            }
            // This dialog uses getFragmentManager, while the poster dialog below uses
            // getChildFragmentManager.
            CallPhoneDialog.newInstance(this.adapter.getData().get(position).getPhone())
                    .showDialog(getFragmentManager());
        } else if (IdRes.stv_submit == view.getId()) {
            SupplyShowDetailsActivity.start3(getActivity(), bean.getId());
        } else if (IdRes.stv_share_qrcode == view.getId()) {//海报
            requestSharePoster(this.adapter.getData().get(position).getId());
        }
    }

    /**
     * 请求分享海报
     */
    private void requestSharePoster(String id) {
        // Requests the poster for one listing id.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_poster", this, map, new DialogCallback<ResponseBean<ShareImgBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<ShareImgBean>> response) {
                // The dialog opens only when the reply has data and a non-empty image value;
                // otherwise the tap has no visible result.
                if (response.body().getData() == null) {
                    return;
                } else {
                    if (!TextUtils.isEmpty(response.body().getData().getImg())) {
                        ShareDialogMySupply.newInstance(response.body().getData().getImg())
                                .showDialog(getChildFragmentManager());
                    }
                }
            }

            // Empty override that does not call super, so the callback's default error handling is
            // skipped for poster requests.
            @Override
            public void onError(Response<ResponseBean<ShareImgBean>> response) {
            }
        });
    }

    /**
     * Public, so other classes can request a given page directly; the page parameter shadows the
     * field.
     */
    public void requestList(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Shown by hand because JsonCallback is used here instead of DialogCallback, and cancelled
        // in onFinish.
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/index", this, map, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends whichever refresh or load-more animation is running, which also covers the
                // error path since onError does not finish them.
                binding.refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();

                // With no activity attached the empty view is skipped and the else branch turns
                // load-more on.
                if (getActivity() != null && adapter.getData().size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view, null);
                    TextView statusHintContent = view.findViewById(IdRes.status_hint_content);
                    statusHintContent.setText("暂无供应数据");
                    adapter.setEmptyView(view);

                    // With no rows load-more is turned off; any row turns it back on.
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                SupplyInquiryBean data = response.body().getData();
                // An empty or null list leaves pageSize untouched; on page 1 it also clears the
                // earlier items so the empty view shows.
                if (data.getData() != null && data.getData().size() > 0) {
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(data.getData());
                    // Taken from the reply before the end test below, so it reflects the page just
                    // loaded.
                    pageSize = data.getPer_page();

                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setNoMoreData(false);
                    // Note the minus one: with per_page 10, a page of 8 rows ends paging, while 9
                    // rows leaves load-more open.
                    if (data.getData().size() < pageSize - 1) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else if (page == 1) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<ResponseBean<SupplyInquiryBean>> response) {
                super.onError(response);
                // Moves the counter back only when the failed request is still the latest page, so
                // a reset to page 1 in between stays.
                if (page > 1 && SupplyInquiryFragment.this.page == page) {
                    SupplyInquiryFragment.this.page = page - 1;
                }
            }
        });
    }

}
