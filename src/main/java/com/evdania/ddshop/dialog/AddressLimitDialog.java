/*
 * Shows a full-screen, bottom-anchored dialog that lists the user's addresses one page at a time.
 * Tapping a row posts that row's address id on the "get_limit_address" bus channel and closes the
 * dialog. initView wires the adapter, the close and add buttons, the row callbacks and two bus
 * observers, then starts the first load. loadAddresses is the one fetch path, and page is the
 * shared cursor that refreshData, loadMore and reload set before calling it. A delete goes through
 * a MessageDialog to deleteAddress, which removes the row locally and broadcasts "delete_address".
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


import com.evdania.ddshop.adapter.AddressLimitAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.DialogGoodsLimitAddressBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class AddressLimitDialog extends BaseDialogFragment {

    /**
     * Taken from the base class's viewBinding in initView and null before then, so every method
     * that touches it needs initView to have run.
     */
    public DialogGoodsLimitAddressBinding binding;
    public AddressLimitAdapter adapter;
    /**
     * 1-based page number sent as "page". loadMore raises it before the request, and a failed
     * request above page 1 lowers it again.
     */
    public int page = 1;
    public Activity activity;
    /**
     * When non-empty, each non-empty page that loads marks the row with this id through
     * selectAddressById.
     */
    public String addressId;
    public String addressText;

    /**
     * Updates the header text and, once the adapter exists, marks the row with the given id and
     * redraws the list. binding is used without a null check, so this needs initView to have run.
     */
    public void setCurrentAddress(String addressId, String addressText) {
        this.addressId = addressId;
        this.addressText = addressText;
        binding.tvAddressCurrent.setText(addressText);

        if (adapter != null) {
            adapter.selectAddressById(addressId);
            adapter.notifyDataSetChanged();
        }
    }

    public AddressLimitDialog() {

    }

    /**
     * Collects settings and copies them onto a new dialog in build(). cancelable starts at false,
     * so unless it is set the built dialog is not dismissed by back or by an outside touch.
     */
    public static class AddressLimitDialogBuilder {
        public Activity activity;
        public String addressId;
        public boolean cancelable = false;
        public String addressText;

        public AddressLimitDialogBuilder setAddressText(String addressText) {
            this.addressText = addressText;
            return this;
        }

        public AddressLimitDialogBuilder setAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public AddressLimitDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AddressLimitDialog build() {
            AddressLimitDialog dialog = new AddressLimitDialog();
            dialog.activity = activity;
            dialog.addressId = addressId;
            dialog.addressText = addressText;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_goods_limit_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast needs the layout from getLayoutId to be the one this binding class was
        // generated from.
        binding = (DialogGoodsLimitAddressBinding) viewBinding;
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

        // The list is vertical, with one address per row.
        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new AddressLimitAdapter();
        binding.recyclerViewAddress.setAdapter(adapter);

        // The first page is requested directly, with page still 1, and not through refreshData.
        loadAddresses();

        // Pull-down refresh is switched off, although a refresh listener is still registered on
        // the next line.
        binding.refreshLayout.setEnableRefresh(false);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));

        // 设置item点击事件
        adapter.setOnItemClickListener(new AddressLimitAdapter.AddressLimitClickListener() {
            @Override
            public void onEdit(AddressBean item, int position) {
                AddressEditActivity.startEditAddress(getContext(), item);
            }

            @Override
            public void onItemClick(AddressBean item, int position) {
                // Only the id is posted, not the bean. Any subscriber to "get_limit_address" gets
                // a String.
                LiveEventBus.get("get_limit_address").post(item.getAddress_id());
                dismiss();
            }

            @Override
            public void onDelete(AddressBean item, int position) {
                // The dialog is built on the top activity from MyApplication, not on this
                // fragment's context.
                MessageDialog messageDialog = new MessageDialog(MyApplication.getTopActivity()).build();
                messageDialog.setCancelable(false)
                        .setMessage("确定要删除地址吗?")
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveListener("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The address is deleted only from the positive button; the
                                // negative listener has an empty body.
                                deleteAddress(item);
                            }
                        })
                        .show();

            }

            @Override
            public void onSetDefault(AddressBean item, int position) {
            }
        });
        // The edit observer reloads page 1 and the delete observer only calls autoRefresh() on the refresh
        // layout; the posted id is ignored. The observers are bound to this fragment's lifecycle through
        // observe(this, ...).
        LiveEventBus.get("edit_address", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String id) {
                        onEditAddressEvent(id);
                    }
                });
        LiveEventBus.get("delete_address", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String id) {
                        onDeleteAddressEvent(id);
                    }
                });
        // Sets the header from the value the builder copied in; setCurrentAddress can replace it
        // later.
        binding.tvAddressCurrent.setText(addressText);
    }

    /**
     * Styles the window once the dialog exists: the background comes from
     * ColorRes.black_percent_80, there is no dim, it sits at the bottom and it fills the screen.
     * Control then passes to the base class's onActivityReady.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the base class's childFragmentManager field from the fragment's child manager.
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (null != dialog && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorRes.black_percent_80);
            // 去除遮罩
            window.setDimAmount(0);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Gravity is changed on the live attributes object and takes effect through the
            // setLayout call below.
            windowParams.gravity = Gravity.BOTTOM;
            // dialog大小
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        onActivityReady(savedInstanceState);
    }

    /**
     * Sends the id under "address_ids". On success it posts the id on "delete_address", which this
     * dialog's own observer also receives, then removes the bean from the list with
     * List.remove(Object), which matches by equals.
     */
    public final void deleteAddress(AddressBean address) {
        HashMap<String, String> params = new HashMap<>();
        params.put("address_ids", address.getAddress_id());
        String url = "https://api.shop.example/api/app/v3/address/batch_del";
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("delete_address").post(address.getAddress_id());
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    adapter.getData2().remove(address);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Requests the current page. The success handler reads page when the response arrives, so
     * whether the list is cleared follows the value at that time, not at request time. A null data
     * list leaves the rows unchanged, but onFinish still sets the empty view.
     */
    private void loadAddresses() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, params,new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {
                        @Override
                        public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                    if (response.body().getData() != null) {
                        // Page 1 replaces the list; later pages are added after it.
                        if (page == 1) {
                            adapter.getData2().clear();
                        }
                        if (response.body().getData().size() > 0) {
                            adapter.getData2().addAll(response.body().getData());
                            // The preset id is applied again after each non-empty page, so a match
                            // that first appears on page 2 is marked then.
                            if (!TextUtils.isEmpty(addressId)) {
                                adapter.selectAddressById(addressId);
                            }
                        }
                        // Fewer than 9 rows is treated as the last page. For example, a page of 4
                        // tags the final row of the whole list with setEnd(true) and calls finishLoadMoreWithNoMoreData(). If
                        // that page is empty but earlier rows exist, the last earlier row gets the
                        // tag. A page of 9 or more leaves both untouched.
                        if (response.body().getData().size() < 9) {
                            if (adapter.getData2().size() > 0) {
                                adapter.getData2().get(adapter.getData2().size() - 1).setEnd(true);
                            }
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
     * The page is raised before the request so that it asks for the next page; onError gives the
     * page back if that fails.
     */
    private void loadMore(final RefreshLayout refreshLayout) {
        page++;
        loadAddresses();
    }

    /**
     * 地址编辑刷新
     */
    private void onEditAddressEvent(String addressId) {
        // The posted id is ignored; the list starts again from page 1.
        reload();
    }
    /**
     * 地址删除刷新
     */
    private void onDeleteAddressEvent(String addressId) {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Restarts at page 1. The old rows stay on screen until the response clears them.
     */
    public void reload(){
        page = 1;
        loadAddresses();
    }

}
