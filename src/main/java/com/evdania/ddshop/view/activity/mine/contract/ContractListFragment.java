/*
 * Shows one paged list of contracts for the type given to newInstance, fetched by GET with page
 * and type. Pull-to-refresh restarts at page 1, and load-more requests the page counter already
 * advanced by the last success. Item buttons act according to their visible label: they revoke,
 * view the PDF, sign or open the order. Both signing and revoking first call the status-check
 * endpoint, whose success leads on to the signing flow or the revoke request. Load results are
 * posted as 200 or 1005 to the "request_contract_complete" channel for the host activity.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.ContractAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ContractListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentContractBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.WebPDFActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractListFragment extends BaseBindingFragment {

    public FragmentContractBinding binding;

    public ContractAdapter adapter;
    /**
     * The next page to request, starting at 1. onRefresh resets it, and onSuccess advances it.
     */
    public int page = 1;
    /**
     * The list type, set by newInstance. It is sent as the request's type parameter and passed to
     * the adapter as its mode.
     */
    public int type;
    /**
     * Set after a successful signing. onResume clears it and reloads the list once.
     */
    public boolean needRefresh;

    /**
     * The action is chosen by the clicked view id and then by the label's current text, so a label
     * matching no case does nothing. On text_right, and on text_order, a contract_type of "2"
     * navigates to the transaction URL. On text_right any other contract_type opens
     * OrderDetailActivity with order_id as a string, while text_order then does nothing.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == IdRes.text_left) {
            TextView textView = (TextView) view;
            if ("撤销合同".equals(textView.getText().toString())) {
                // The dialog is opened on the top activity, and its positive button goes through
                // confirmRevoke, which starts the status check with action "2".
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setNegativeText("取消")
                        .setPositiveListener("确定", (view1) ->
                                confirmRevoke(position, view1))
                        .setTitle("确定要撤销？")
                        .setCancelable(true)
                        .setMessage("撤销合同代表此次签署的合同作废，您需要重新发起合同签署。")
                        .show();
            } else if ("查看合同".equals(textView.getText().toString())) {
                WebPDFActivity.start(getContext(), "电子合同", 
                        adapter.getItem(position).getUrl());
            } else if ("签署合同".equals(textView.getText().toString())) {
                // The id is concatenated into a string, and "1" selects the signing branch in
                // checkContractStatus.
                checkContractStatus("" + adapter.getItem(position).getId(),"1");
            }
        } else if (view.getId() == IdRes.text_right) {
            TextView textView = (TextView) view;
            if ("查看订单".equals(textView.getText().toString())) {
                if (!TextUtils.isEmpty(adapter.getItem(position).getContract_type()) &&
                adapter.getItem(position).getContract_type().equals("2")){
                    NavigateUtils.navigate(getContext(), adapter.getItem(position).getTransaction_url());
                } else {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("order_id", String.valueOf(adapter.getItem(position).getOrder_id()));
                    startActivity(intent);
                }
            } else if ("查看合同".equals(textView.getText().toString())) {
                WebPDFActivity.start(getContext(), "电子合同",
                        adapter.getItem(position).getUrl());
            }
        } else if (view.getId() == IdRes.text_order) {
            if (!TextUtils.isEmpty(adapter.getItem(position).getContract_type()) &&
                    adapter.getItem(position).getContract_type().equals("2")){
                NavigateUtils.navigate(getContext(), adapter.getItem(position).getTransaction_url());
            }
        }
    }

    public static ContractListFragment newInstance(int type) {
        ContractListFragment fragment = new ContractListFragment();
        fragment.type = type;
        return fragment;
    }

    /**
     * The loading dialog is shown only for page 1, and onFinish cancels it for every request.
     */
    private void loadData(){
        if (page == 1) {
            CommonUtils.showLoadingDialog(getContext());
        }
        Map<String, String> argmap = new HashMap<>(2);
        argmap.put("page", "" + page);
        argmap.put("type", "" + type);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/contract/index", this, argmap,
            new JsonCallback<ResponseBean<List<ContractListBean>>>() {
            @Override
            public void onError(Response<ResponseBean<List<ContractListBean>>> response) {
                // Only a MyException carrying code 1005 shows the empty state and posts 1005,
                // skipping the default handling. Any other code, or an exception thrown by the
                // cast or the lookups, falls back to super.onError.
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                    if (1005 == ((MyException) response.getException()).getErrorBean().getCode() ){
                        binding.statusView.showEmpty();
                        LiveEventBus.get("request_contract_complete").post(1005);
                        return;
                    }
                    super.onError(response);
                } catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error. The view is chosen by the adapter's item
                // count, so a failed load-more keeps the items already shown.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                binding.smartRefreshLayout.closeHeaderOrFooter();
                if (adapter.getData().size() > 0) {
                    binding.statusView.showContent();
                } else {
                    binding.statusView.showEmpty();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<ContractListBean>>> response) {
                // Clearing only on page 1 lets later pages append to the existing items.
                if (page == 1) {
                    adapter.getData().clear();
                }
                // page advances only while below total_pages. Example: with total_pages 3, loads
                // of pages 1, 2 and 3 leave page at 2, 3, 3, and finishLoadMoreWithNoMoreData() is called on the last one.
                if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                adapter.addData(response.body().getData());
                binding.statusView.showContent();
                // Posted on every successful page, including load-more pages.
                LiveEventBus.get("request_contract_complete").post(200);
            }
        });
    }
    
    private void onRefresh(RefreshLayout refreshLayout){
        // Re-enables load-more after finishLoadMoreWithNoMoreData blocked it on the last page.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout){
        loadData();
    }

    /**
     * Posts the id with type "2". It is called only after the status check with action "2"
     * succeeds. On error, the server's message is shown in a dialog that can't be cancelled, and
     * confirming it refreshes the list. On success, a toast appears and the list refreshes.
     */
    public final void revokeContract(String contractId) {
        Map<String, String> argsMap = new HashMap<>(1);
        argsMap.put("id", contractId);
        argsMap.put("type", "2");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/contract/adaptationRevoke",
                this, argsMap, new DialogCallback<BaseMessageBean>(getContext()){
                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try{
                            MyException e = (MyException) response.getException();
                            new MessageDialog(ContractListFragment.this.getContext())
                                    .build()
                                    .setCancelable(false)
                                    .setTitle(e.getErrorBean().getMessage())
                                    .setPositiveListener("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 刷新列表
                                            binding.smartRefreshLayout.autoRefresh();
                                        }
                                    }).show();
                        } catch (Exception e){
                            super.onError(response);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("撤销成功");
                        binding.smartRefreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_contract;
    }

    @Override
    public void initListener() {
        // Uses the adapter created in initView, so initView must run before this.
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void initView() {
        binding = ((FragmentContractBinding) viewBinding);
        adapter = new ContractAdapter(new ArrayList<>());
        binding.rvData.setBackgroundColor(0xfff2f2f2);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
        // The mode comes from type, so newInstance must have set it before initView runs.
        adapter.setMode(type);
        adapter.addChildClickViewIds(IdRes.text_left);
        adapter.addChildClickViewIds(IdRes.text_right);
        adapter.addChildClickViewIds(IdRes.text_order);
        // Triggers onRefresh, so the first load requests page 1.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * The type parameter shadows the field. Here it is an action code, with "1" to sign and "2" to
     * revoke, not the list type. On error, the server's message is shown in a dialog that can't be
     * cancelled, and confirming it reloads the list.
     */
    public final void checkContractStatus(String contractId, String type) {
        Map<String, String> argsMap = new HashMap<>(1);
        argsMap.put("id", contractId);
        argsMap.put("type", type);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/contract/adaptationCheckStatus",
                this, argsMap, new DialogCallback<BaseMessageBean>(getContext()){
                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try{
                            MyException e = (MyException) response.getException();
                            new MessageDialog(ContractListFragment.this.getContext())
                                    .build()
                                    .setCancelable(false)
                                    .setTitle(e.getErrorBean().getMessage())
                                    .setPositiveListener("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 刷新列表
                                            binding.smartRefreshLayout.autoRefresh();
                                        }
                                    }).show();
                        } catch (Exception e){
                            super.onError(response);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        if (type.equals("1")) { // 签署合同
                            GlobalRequest.signContract(ContractListFragment.this.getContext(), new CallbackUtils.NormalCallback(){
                                @Override
                                public void onFailed(int code, String message) {
                                    new MessageDialog(ContractListFragment.this.getContext())
                                            .build()
                                            .setCancelable(false)
                                            .setTitle(message)
                                            .setPositiveListener("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // 刷新列表
                                                    binding.smartRefreshLayout.autoRefresh();
                                                }
                                    }).show();
                                }

                                @Override
                                public void onSuccess(int code, String message) {
                                    // The list is reloaded on the fragment's next onResume rather
                                    // than immediately.
                                    needRefresh = true;
                                }
                            }, contractId);
                        } else if (type.equals("2")) { // 撤销合同
                            revokeContract(contractId);
                        }
                    }
                });
    }

    /**
     * Looks up the contract at the clicked position and starts the status check with action "2",
     * which leads on to revokeContract.
     */
    public final void confirmRevoke(int position, View view) {
        checkContractStatus(adapter.getItem(position).getId(), "2");
    }
}
