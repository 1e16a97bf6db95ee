/*
 * Shows a full-screen, bottom-anchored address list where tapping a row hands that address to an
 * AddressSelectedListener and closes the dialog. initView builds an AddressAdapter with
 * setMaxCount(1). It wires the close, add, edit, delete and set-default actions plus an
 * "edit_address" observer, then starts the first load. loadAddresses is the one fetch path and
 * sends addressId with each page. page is the shared cursor that refreshData, loadMore,
 * refreshOnEdit and the success handlers of deleteAddress and setDefaultAddress reset or advance.
 * A real preset addressId turns load-more off and ends paging after the first page.
 */
package com.evdania.ddshop.dialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.evdania.ddshop.adapter.AddressAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.DialogGoodsAddressBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class AddressSelectedDialog extends BaseDialogFragment {

    public DialogGoodsAddressBinding binding;
    public AddressAdapter adapter;
    /**
     * 1-based page number sent as "page". loadMore raises it before the request, and onError
     * lowers it again above page 1.
     */
    public int page = 1;
    public Activity activity;
    /**
     * Sent with every list request, marks the matching row after each non-empty page, and decides
     * whether paging is allowed.
     */
    public String addressId;
    /**
     * Called only from a row tap. When it is null, a tap neither reports nor dismisses.
     */
    public AddressSelectedListener listener;
    public String selectedAddress;

    public interface AddressSelectedListener {
        void onAddressSelected(AddressBean address);
    }

    public AddressSelectedDialog() {

    }

    /**
     * Copies its fields onto a new dialog in build(). cancelable starts at false, so back and
     * outside touches do not dismiss the dialog unless it is set.
     */
    public static class AddressSelectedDialogBuilder {
        public Activity activity;
        public String addressId;
        public boolean cancelable = false;
        public AddressSelectedListener listener;
        public String selectedAddress;

        public AddressSelectedDialogBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public AddressSelectedDialogBuilder setAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public AddressSelectedDialogBuilder setListener(AddressSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public AddressSelectedDialog build() {
            AddressSelectedDialog dialog = new AddressSelectedDialog();
            dialog.activity = activity;
            dialog.addressId = addressId;
            dialog.selectedAddress = selectedAddress;
            dialog.listener = listener;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_goods_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast needs the layout from getLayoutId to match this binding class.
        binding = (DialogGoodsAddressBinding) viewBinding;
        binding.ivAddressDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.sllAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isClickEnable()) return;
                AddressEditActivity.startNewAddress(getActivity());
            }
        });

        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AddressAdapter();
        adapter.setMaxCount(1);
        binding.recyclerViewAddress.setAdapter(adapter);
        // The first page is requested before the load-more switch below is set.
        loadAddresses();

        binding.refreshLayout.setEnableRefresh(false);
        // An empty id and "0" both count as no preset address. In that case setEnableLoadMore(true) is called,
        // otherwise setEnableLoadMore(false).
        if (TextUtils.isEmpty(addressId) || "0".equals(addressId)) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));

        // 设置item点击事件
        adapter.setOnItemClickListener(new AddressAdapter.AddressClickListener() {

            @Override
            public void onSelectionChanged() {


            }

            @Override
            public void onEdit(AddressBean item, int position) {
                AddressEditActivity.startEditAddress(getActivity(), item);
            }

            @Override
            public void onItemClick(AddressBean item, int position) {
                if (listener != null) {
                    // Reports the bean at position from the adapter's own list, not the item
                    // argument, and dismisses only after a listener has received it.
                    listener.onAddressSelected(adapter.getData2().get(position));
                    dismiss();
                }
            }

            @Override
            public void onDelete(AddressBean item, int position) {
                // The negative listener is empty; only the positive button leads to deleteAddress.
                new MessageDialog(MyApplication.getTopActivity()).build()
                        .setMessage("确定要删除地址吗?")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveListener("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteAddress(item);
                            }
                        })
                        .show();
            }

            @Override
            public void onSetDefault(AddressBean item, int position) {
                // Toggles the default state on the server, then reloads the list.
                setDefaultAddress(item);
            }
        });
        // Only edits are observed here. This dialog's own deleteAddress reloads the list itself
        // after a delete.
        LiveEventBus.get("edit_address", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String id) {
                        // The id is ignored; the list starts again from page 1.
                        refreshOnEdit(id);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (null != dialog && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorRes.black_percent_80);
            // 去除遮罩
            window.setDimAmount(0);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Gravity is changed on the live attributes object and applied by the setLayout call
            // below.
            windowParams.gravity = Gravity.BOTTOM;
            // dialog大小
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        onActivityReady(savedInstanceState);
    }

    /**
     * Sends the stored mobile number (empty string if none is stored), the token and the id. On
     * success it posts the id on "delete_address", takes the adapter out of edit mode and reloads
     * from page 1, so the list is rebuilt from the server rather than edited locally.
     */
    private void deleteAddress(AddressBean address) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("address_id", address.getAddress_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/delete", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("delete_address").post(address.getAddress_id());
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
                page = 1;
                loadAddresses();
            }
        });
    }

    private void setDefaultAddress(AddressBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        // A used value of "1" is sent as "0", and any other value as "1"; for example "0" becomes
        // "1". getUsed() must not return null, because equals is called on its result.
        params.put("used", item.getUsed().equals("1") ? "0" : "1");
        params.put("address_id", item.getAddress_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/default", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("设置成功");
                // After autoRefresh(), page 1 is also reloaded directly.
                binding.refreshLayout.autoRefresh();
                page = 1;
                loadAddresses();
            }
        });
    }

    /**
     * 地址编辑刷新
     */
    private void refreshOnEdit(String addressId) {
        page = 1;
        loadAddresses();
    }

    /**
     * Requests the current page with addressId. The success handler reads page and addressId when
     * the response arrives, and a null data list leaves the rows unchanged.
     */
    private void loadAddresses() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("address_id",addressId);
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, params, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {

                @Override
                public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                    if (response.body().getData() != null) {
                        // Page 1 replaces the list; later pages are added after it.
                        if (page == 1) {
                            adapter.getData2().clear();
                        }
                        if (response.body().getData().size() > 0) {
                            adapter.getData2().addAll(response.body().getData());
                            // The id is checked only for emptiness here, so "0" is also passed to
                            // selectAddressById.
                            if (!TextUtils.isEmpty(addressId)) {
                                adapter.selectAddressById(addressId);
                            }
                        }
                        // With a real preset id, finishLoadMoreWithNoMoreData() runs after every page whatever its size, and
                        // no row is tagged as the end. Without one, the 9-row rule applies only
                        // when rows exist: for example, a page of 3 on an empty list tags row 3.
                        // An empty list never reaches finishLoadMoreWithNoMoreData() here.
                        if (!TextUtils.isEmpty(addressId) && !"0".equals(addressId)) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else if (response.body().getData().size() < 9 && adapter.getData2().size() > 0) {
                            adapter.getData2().get(adapter.getData2().size() - 1).setEnd(true);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Response<ResponseListBean<AddressBean>> response) {
                    super.onError(response);
                    // A failed load-more gives back the page it advanced to.
                    if (page > 1) {
                        page--;
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (adapter.getData2().size() > 0) {
                        binding.llAddressEmpty.setVisibility(View.GONE);
                    } else {
                        binding.llAddressEmpty.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    /**
     * The RefreshLayout argument is not used. This goes back to page 1.
     */
    private void refreshData(final RefreshLayout refreshLayout){

        page =1;
        loadAddresses();

    }
    /**
     * The page is raised before the request so that it asks for the next page; a failure lowers it
     * again in onError.
     */
    private void loadMore(final RefreshLayout refreshLayout) {
        page++;
        loadAddresses();
    }
}
