/*
 * Shows the user's saved delivery addresses in a paged list with pull-to-refresh, load-more and
 * keyword search. It works in one of two modes: managing the addresses (delete one, delete many,
 * toggle the default, edit) or, when opened through launch, returning a picked address to the
 * caller. initData builds the adapter and skeleton and issues the first loadAddressList. Every
 * list request shares the page field and the adapter's getData2 list: page 1 replaces the list and
 * later pages append to it. refreshList picks plain listing or search by whether the keyword field
 * is empty, so reload paths first reset page and then call it. Deletions are announced on the
 * "delete_address" bus key, and "edit_address" events trigger a reload.
 */
package com.evdania.ddshop.view.activity.mine.address;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.evdania.ddshop.adapter.AddressAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityAddressListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 地址列表页面
 *
 */
public class AddressListActivity extends BaseBindingActivity implements AddressAdapter.AddressClickListener{


    //页码
    public int page = 1;

    /**
     * Holds the shown rows through getData2, which both loaders clear and fill. The null checks
     * elsewhere guard calls that could happen before initData creates it.
     */
    public AddressAdapter adapter;
    /**
     * Cast from mBinding in initData. Every UI method dereferences it, so none of them may run
     * before initData.
     */
    public ActivityAddressListBinding binding;

    //Action说明: 1表示正常管理页面，2表示选择收货地址页面
    public int action;

    /**
     * Shown over rvData from initData onward. Only loadAddressList hides it, and only once the
     * adapter holds at least one row.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_address_list;
    }

    /**
     * 删除地址
     */
    public final void deleteAddress(AddressBean address) {
        // The phone number comes from preferences and falls back to "" when none is stored. The
        // token is read the same way on each call.
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_phone", (String) PreferencesManger.getValue("mobile", ""));
        map.put("token", PreferencesManger.getToken());
        map.put("address_id", address.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/delete", this, map,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Posts the deleted id so other screens holding this address can react.
                        // The page then leaves edit mode and rebuilds from page 1 of the
                        // unfiltered list.
                        LiveEventBus.get("delete_address").post(address.getAddress_id());
                        ToastUtils.show("删除成功");
                        if (adapter != null) {
                            adapter.setEditMode(false);
                        }
                        updateManageMode();
                        // Clearing the keyword before reloading keeps the list unfiltered. It also
                        // fires afterTextChanged, which hides the clear icon.
                        binding.textKeywords.setText("");
                        page = 1;
                        // Re-enables load-more, which an earlier short page may have switched off.
                        binding.refreshLayout.setNoMoreData(false);
                        loadAddressList();
                    }
                });
    }

    /**
     * 批量删除地址
     */
    public final void batchDeleteAddresses() {

        // Joins the selected ids with commas, for example ids 7, 12 and 30 give "7,12,30". An
        // empty selection gives "".
        HashMap<String, String> map = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        String addressId = "";
        // The address the caller passed in as preselected. While joining, the loop notes whether
        // it is among the deleted ones.
        String selectedAddressId = getIntent().getStringExtra("addressId");
        for (AddressBean address : adapter.getSelectedAddresses()) {
            if (!TextUtils.isEmpty(selectedAddressId)) {
                if (selectedAddressId.equals(address.getAddress_id())) {
                    addressId = selectedAddressId;
                }
            }
            stringBuffer.append(address.getAddress_id());
            stringBuffer.append(",");
        }
        String address_ids;
        if (stringBuffer.length() > 0) {
            // Drops the trailing comma the loop always appends.
            address_ids = stringBuffer.substring(0, stringBuffer.length() - 1);
        } else {
            address_ids = "";
        }
        map.put("address_ids", address_ids);
        // Only the preselected id is posted on success, or "" when it was not deleted, not the
        // whole id list. The copy is effectively final so the callback can capture it.
        String deletedAddressId = addressId;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/batch_del", this, map,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        LiveEventBus.get("delete_address").post(deletedAddressId);

                        ToastUtils.show("删除成功");

                        if (adapter != null) {
                            adapter.setEditMode(false);
                        }
                        updateManageMode();
                        binding.textKeywords.setText("");
                        page = 1;
                        binding.refreshLayout.setNoMoreData(false);
                        loadAddressList();
                    }
                });
    }

    /**
     * 刷新地址列表
     */
    public final void refreshList() {
        // The trimmed keyword chooses between the plain list and search. Both use the current
        // page, so callers must set page before calling.
        if (TextUtils.isEmpty(binding.textKeywords.getText().toString().trim())) {
            loadAddressList();
        } else {
            searchAddress();
        }
    }

    /**
     * 加载地址列表
     */
    private void loadAddressList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, map,
                new DialogCallback<ResponseListBean<AddressBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseListBean<AddressBean>> response) {

                        if (response.body().getData() != null) {
                            // Page 1 replaces the rows; any later page is appended to what is
                            // already loaded.
                            if (page == 1) {
                                adapter.getData2().clear();
                            }
                            // Clears any keyword the adapter was highlighting from an earlier
                            // search.
                            adapter.setKeyword("");
                            if (response.body().getData().size() > 0) {
                                adapter.getData2().addAll(response.body().getData());
                                // In select mode the caller's address is marked again after each
                                // batch, so rows from later pages also get the mark.
                                if (action == 2) {
                                    String addressId = getIntent().getStringExtra("addressId");
                                    if (!TextUtils.isEmpty(addressId)) {
                                        adapter.selectAddressById(addressId);
                                    }
                                }
                            }
                            // A batch of fewer than 9 rows is treated as the last page. For
                            // example, page 2 returning 4 rows marks the last loaded row as the
                            // end and stops load-more. An empty batch also counts as the last
                            // page.
                            if (response.body().getData().size() < 9) {
                                if (adapter.getData2().size() > 0) {
                                    adapter.getData2().get(adapter.getData2().size() - 1).setEnd(true);
                                }
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            adapter.notifyDataSetChanged();

                            if (adapter.getData2().size() > 0) {
                                skeletonScreen.hide();
                            }
                        }


                    }

                    @Override
                    public void onError(Response<ResponseListBean<AddressBean>> response) {
                        super.onError(response);
                        // Undoes the page++ from onLoadMore, so the next load-more asks for the
                        // same page again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Either pull-to-refresh or load-more may have started this request, so
                        // whichever indicator is running is stopped.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }

                        // The empty view and the bottom bar colour follow the row count. The
                        // search-empty view is hidden because this list is unfiltered.
                        if (adapter.getData2().size() > 0) {
                            binding.llNothing.setVisibility(View.GONE);
                            binding.llBottomBtn.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        } else {
                            binding.llNothing.setVisibility(View.VISIBLE);
                            binding.llBottomBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        binding.llSearchNothing.setVisibility(View.GONE);
                        binding.textKeywords.setCursorVisible(false);

                        binding.llBottomBtn.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * 搜索地址，搜索代表的是完全替换掉前面列表的作用
     */
    public final void searchAddress() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Sent trimmed, the same value that decides between search and list in refreshList.
        map.put("keywords", binding.textKeywords.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/search_address", this, map,
                new DialogCallback<ResponseListBean<AddressBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseListBean<AddressBean>> response) {

                        if (response.body().getData() != null) {
                            if (page == 1) {
                                adapter.getData2().clear();
                            }
                            // Passes the keyword to the adapter, which the rows use for
                            // highlighting.
                            adapter.setKeyword(binding.textKeywords.getText().toString().trim());
                            if (response.body().getData().size() > 0) {
                                adapter.getData2().addAll(response.body().getData());
                                if (action == 2) {
                                    String addressId = getIntent().getStringExtra("addressId");
                                    if (!TextUtils.isEmpty(addressId)) {
                                        adapter.selectAddressById(addressId);
                                    }
                                }
                            }
                            // Same last-page rule as the plain list: fewer than 9 rows ends
                            // load-more.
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

                        // Closes the keyboard once results arrive, whether or not any matched.
                        CommonUtils.hideSoftInput(AddressListActivity.this, binding.textKeywords);

                        // With matches the bottom bar returns. updateManageMode then resets the
                        // button labels and, in edit mode, clears the selection.
                        if (adapter.getData2().size() > 0) {
                            binding.llSearchNothing.setVisibility(View.GONE);
                            binding.llBottomBtn.setVisibility(View.VISIBLE);
                            binding.textKeywords.setCursorVisible(true);
                            updateManageMode();
                        } else {
                            // With no matches the search-empty view replaces the list and the
                            // bottom bar is hidden.
                            binding.llSearchNothing.setVisibility(View.VISIBLE);
                            binding.llBottomBtn.setVisibility(View.GONE);
                            binding.textKeywords.setCursorVisible(false);
                        }
                        // The plain empty view belongs to the unfiltered list and never shows
                        // during search.
                        binding.llNothing.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * 更新管理状态
     */
    public final void updateManageMode() {
        // In edit mode the selection is cleared. onSelectionChanged then greys and disables the
        // delete button, because nothing is selected.
        if (adapter != null) {
            if (adapter.isEditMode()) {
                binding.btnNewAddressManager.setText("完成");
                binding.btnNewAddress.setText("删除");
                adapter.clearSelection();
                onSelectionChanged();
            } else {
                binding.btnNewAddressManager.setText("管理");
                binding.btnNewAddress.setText("新增收货地址");
                binding.btnNewAddress.setEnabled(true);
                // Restores the colour and enabled state that onSelectionChanged may have greyed
                // out while in edit mode.
                binding.btnNewAddress.setMSolid(CommonUtils.getMainColor());
            }
            adapter.notifyDataSetChanged();
        }

        // Both listeners are set again on every call. Each call replaces the previous listener
        // rather than adding another.
        binding.btnNewAddress.setOnClickListener(v -> onNewAddressClick(v));

        findViewById(IdRes.btn_new_address_empty).setOnClickListener(v -> onEmptyNewAddressClick(v));

    }

    /**
     * 底部按钮点击：管理模式下批量删除，否则新增地址
     */
    public final void onNewAddressClick(View v) {
        // Uses the button label to tell the modes apart. Only updateManageMode and
        // onSelectionChanged set "删除", so that label means edit mode.
        if ("删除".equals(binding.btnNewAddress.getText())) {
            if (adapter == null) return;
            // With nothing selected no dialog opens. onSelectionChanged has also disabled the
            // button in that case.
            if (adapter.getSelectedAddresses().size() == 0) return;

            // Batch deletion runs only after the positive button of this non-cancelable dialog.
            new MessageDialog(this)
                    .build()
                    .setNegativeText("取消")
                    .setPositiveListener("确定", v2 -> onConfirmBatchDelete(v2))
                    .setMessage("确认是否要删除所选择地址？")
                    .setCancelable(false)
                    .show();

        } else {
            AddressEditActivity.startNewAddress(AddressListActivity.this);
        }
    }

    /**
     * 空列表页面的新增地址按钮点击
     */
    public final void onEmptyNewAddressClick(View v) {
        AddressEditActivity.startNewAddress(AddressListActivity.this);
    }

    /**
     * 确认批量删除操作
     *
     */
    public final void onConfirmBatchDelete(View v2) {
        batchDeleteAddresses();
    }

    /**
     * 点击管理操作
     *
     */
    private void onManageClick(View v) {
        if (adapter != null) {
            // Flips edit mode. updateManageMode then relabels the buttons and redraws the rows.
            adapter.setEditMode(!adapter.isEditMode());
            updateManageMode();
        }
    }

    /**
     * 删除输入框的文本内容
     */
    private void onSearchDeleteClick(View v) {
        // Emptying the field makes refreshList take the unfiltered path.
        binding.textKeywords.setText("");
        page = 1;
        binding.refreshLayout.setNoMoreData(false);
        if (adapter != null) {
            adapter.setEditMode(false);
            updateManageMode();
        }
        refreshList();
    }

    /**
     * 页面结束回调
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 地址编辑事件情况
     */
    private void onAddressEdited(String s) {
        // The posted value is not used. The first page is reloaded or searched again, depending
        // on the keyword field.
        page = 1;
        // Without this, a list that earlier hit its last page could not load more after the
        // reload.
        binding.refreshLayout.setNoMoreData(false);
        refreshList();
    }

    /**
     * 加载更多数据
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request. The loaders' onError steps back if it fails.
        page++;
        refreshList();
    }

    /**
     * Any message, whatever its what value, reloads page 1: a plain list for an empty keyword,
     * otherwise a search.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (TextUtils.isEmpty(binding.textKeywords.getText().toString().trim())) {
                page = 1;
                loadAddressList();
                binding.refreshLayout.setNoMoreData(false);
            } else {
                page = 1;
                binding.refreshLayout.setNoMoreData(false);
                searchAddress();
            }
        }
    };

    @Override
    public void initView() {
        // Needs adapter to be non-null, so it depends on initData having created it first.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRetry() {
        // Only shows a toast; no request is repeated.
        showNoNetworkToast();
    }

    @Override
    public void initData() {

        binding = (ActivityAddressListBinding) mBinding;

        binding.titleBack.setOnClickListener(v -> onBackClick(v));

        // Defaults to 1, the manage mode, when the extra is absent.
        action = getIntent().getIntExtra("action", 1);

        adapter = new AddressAdapter();
        // The mode value itself is passed as the adapter's max count.
        adapter.setMaxCount(action);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);

        // Both stay hidden until the first load's onFinish decides what to show.
        binding.llSearchNothing.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.GONE);

        // 骨架屏加载效果
        skeletonScreen = Skeleton.bind(binding.rvData)
                .load(LayoutRes.skeleton_item_address_list)
                .adapter(adapter)
                .shimmer(false)
                .show();

        // First request, with page still at its initial value of 1.
        loadAddressList();

        // The observer is bound to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        LiveEventBus.get("edit_address", String.class).observe(this, s -> onAddressEdited(s));

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        binding.textKeywords.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the cursor on touch. Returning false lets the field handle the touch as
                // usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.textKeywords.setCursorVisible(true);
                }
                return false;
            }
        });
        binding.textKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key sends a message to handler, which starts a page-1 search.
                    // Returning false leaves the default editor-action handling in place.
                    handler.sendEmptyMessage(3);
                }
                return false;
            }
        });
        binding.textKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    binding.ivAddressSearchDelete.setVisibility(View.GONE);
                } else {
                    binding.ivAddressSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivAddressSearchDelete.setOnClickListener(v -> onSearchDeleteClick(v));

        binding.btnNewAddressManager.setOnClickListener(v -> onManageClick(v));
        // Sets the initial labels and wires the bottom buttons before any data arrives.
        updateManageMode();

        // In select mode the manage button is hidden and the new-address button gets weight 0.
        // Otherwise it shares the row with the manage button at weight 1.
        if (2 == action) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.btnNewAddress.getLayoutParams();
            layoutParams.weight = 0;
            binding.btnNewAddress.setLayoutParams(layoutParams);
            binding.btnNewAddressManager.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.btnNewAddress.getLayoutParams();
            layoutParams.weight = 1;
            binding.btnNewAddress.setLayoutParams(layoutParams);
            binding.btnNewAddressManager.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDelete(AddressBean address, int position) {
        new MessageDialog(this)
                .build()
                .setMessage("确定要删除地址吗?")
                .setCancelable(false)
                .setNegativeListener("取消", v -> {

                })
                .setPositiveListener("删除", v -> deleteAddress(address))
                .show();
    }

    @Override
    public void onSetDefault(AddressBean address, int position) {
        // Toggles rather than only sets, see setDefaultAddress.
        setDefaultAddress(address);
    }

    @Override
    public void onEdit(AddressBean address, int position) {
        // Later changes come back through the "edit_address" event that this activity observes.
        AddressEditActivity.startEditAddress(AddressListActivity.this, address);
    }

    @Override
    public void onItemClick(AddressBean address, int position) {
        // Rows act as a picker only in select mode. The row at position is returned under
        // "address" with RESULT_OK, and the page closes.
        if (action == 2) {
            Intent intent = new Intent();
            intent.putExtra("address", (Serializable) adapter.getData2().get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSelectionChanged() {

        // The label stays "删除" in both branches. With no selection the button turns grey and is
        // disabled.
        if (adapter.getSelectedAddresses().size() > 0) {
            binding.btnNewAddress.setText("删除");
            binding.btnNewAddress.setMSolid(CommonUtils.getMainColor());
            binding.btnNewAddress.setEnabled(true);
        } else {
            binding.btnNewAddress.setText("删除");
            binding.btnNewAddress.setMSolid(CommonUtils.getColor("#999999"));
            binding.btnNewAddress.setEnabled(false);
        }

    }

    /**
     * 设置默认地址
     */
    public final void setDefaultAddress(AddressBean address) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_phone", (String) PreferencesManger.getValue("mobile", ""));
        map.put("token", PreferencesManger.getToken());
        // Toggles the default flag: a used value of "1" sends "0", and any other value sends "1".
        map.put("used", address.getUsed().equals("1") ? "0" : "1");
        map.put("address_id", address.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/default", this, map,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("设置成功");
                        // autoRefresh fires onRefresh, which resets page to 1 and reloads through
                        // refreshList.
                        binding.refreshLayout.autoRefresh();
                    }
                });
    }

    /**
     * 下拉操作
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from the first page, keeping any current keyword.
        page = 1;
        refreshList();
    }

    /**
     * 启动本页面
     */
    public static void launch(Activity activity, String addressId, ActivityResultLauncher activityResultLauncher) {
        //Action: 1表示普通操作，2表示选择地址
        Intent intent = new Intent(activity, AddressListActivity.class);
        // Always opens in select mode, so the picked address comes back through
        // activityResultLauncher.
        intent.putExtra("action", 2);
        // The preselected id is optional. Without it no row is marked on load.
        if (!TextUtils.isEmpty(addressId)) {
            intent.putExtra("addressId", addressId);
        }
        activityResultLauncher.launch(intent);
    }

}
