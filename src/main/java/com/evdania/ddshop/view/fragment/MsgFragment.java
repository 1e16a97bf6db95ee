package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.R;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMsgBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.setting.MessageSettingActivity;
import com.evdania.ddshop.view.adapter.message.MessageCategoryListAdapter;
import com.evdania.ddshop.view.adapter.message.MessageChatListAdapter;
import com.evdania.ddshop.view.adapter.message.MessageListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message centre screen: a horizontal category bar over one list that shows chat rows for the
 * "chat" category and notice rows for every other category. It is hosted either in MainActivity or
 * in MsgActivity.
 */
public class MsgFragment extends BaseBindingFragment {

    FragmentMsgBinding binding;
    MessageCategoryListAdapter categoryAdapter;
    MessageListAdapter messageAdapter;
    MessageChatListAdapter chatAdapter;
    SkeletonScreen skeletonScreen;
    /**
     * Sum of unread counts over all categories from the latest category response. The clear-unread
     * button reads it.
     */
    private int unreadCount = 0;
    private int page = 1;

    public static MsgFragment instance = null;

    private int pageSize = 10;
    private String categoryAlias;
    private List categoryList = new ArrayList<MessageCategoryBean>();
    private String categoryId;
    private boolean firstLoad = true;
    /**
     * Unread count of the selected category at the last category load, used to detect new messages
     * in that category.
     */
    private int lastUnread = 0;


    /**
     * Fetches the categories and their unread counts. The first successful load picks the selected
     * category and loads its list. Later loads only refresh counts, and reload the list when the
     * selected category's count changed.
     */
    private void loadCategories() {
        Map<String, String> map = new HashMap<>();
        if (firstLoad){
            CommonUtils.showLoadingDialog(getContext());
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/category_list", getContext(), map, new JsonCallback<ResponseBean<List<MessageCategoryBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                binding.llMessageType.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<MessageCategoryBean>>> response) {
                if (response.body().getData() != null) {
                    categoryList = response.body().getData();
                    // Reset before summing, because the whole total is rebuilt from each response.
                    unreadCount = 0;
                    if (firstLoad){
                        // Select the "system" category by default, otherwise the first one
                        boolean present = false;
                        for (MessageCategoryBean category:(List<MessageCategoryBean>)categoryList){
                            if ("system".equals(category.getAlias()) ){
                                lastUnread = category.getUnread();
                                category.setChecked(true);
                                categoryAlias = category.getAlias();
                                categoryId = category.getId();
                                present  = true;
                            }
                            unreadCount += category.getUnread();
                        }

                        if (!present){
                            MessageCategoryBean category = (MessageCategoryBean) categoryList.get(0);
                            lastUnread = category.getUnread();
                            category.setChecked(true);
                            categoryAlias = category.getAlias();
                            categoryId = category.getId();
                        }
                        // "chat" maps to chatAdapter and everything else to messageAdapter.
                        // loadMessages and onCategoryItemClick use the same mapping, so change all
                        // three together.
                        switch (categoryAlias) {
                            default: {
                                binding.recyclerViewMessage.setAdapter(messageAdapter);
                                break;
                            }
                            case "chat": {
                                binding.recyclerViewMessage.setAdapter(chatAdapter);
                                break;
                            }
                        }
                        // loadMessages reads page, so it must be reset before the call.
                        page = 1;

                        loadMessages();

                    }else {

                        for (MessageCategoryBean category:(List<MessageCategoryBean>)categoryList){
                            if (categoryAlias.equals(category.getAlias())){
                                // Reload the list when the unread count of the current category changed
                                if (lastUnread != category.getUnread()){
                                    page = 1;
                                    loadMessages();
                                }
                                // Updated after the comparison, so the next load compares against
                                // this response.
                                lastUnread = category.getUnread();
                                // The response holds new bean objects, so the checked mark must be
                                // set again on the current category.
                                category.setChecked(true);
                            }
                            unreadCount += category.getUnread();
                        }

                    }

                    // The adapter keeps its own list, so it is refilled in place and then
                    // notified.
                    if (categoryList != null) {
                        categoryAdapter.getData().clear();
                        categoryAdapter.getData().addAll(categoryList);
                        categoryAdapter.notifyDataSetChanged();
                    }
                }
                // Cleared on any successful response, even one with null data. A failed request
                // leaves it set, so the next load shows the dialog again and reselects a category.
                firstLoad = false;
            }
        });
    }

    private void loadMessages(){
        // A first-page load re-enables refresh and load-more, which the empty branch of
        // loadNoticeList may have switched off.
        if (page == 1){
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.setEnableRefresh(true);
        }
        switch (categoryAlias) {
            default: {
                loadNoticeList();
                break;
            }
            case "chat": {
                loadChatList();
                break;
            }
        }
    }

    private void clearMsgByAlias(String alias){
        GlobalRequest.clearAllMsgByAlias(getContext(), alias, new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg ) {

                if ("chat".equals(alias))
                {
                    chatAdapter.getData().get(0).setNot_read_count(0);
                    chatAdapter.notifyItemChanged(0);
                }else {
                    ToastUtils.show("清除成功！");
                }
                loadCategories();
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    private void loadChatList() {
        Map<String, String> map = new HashMap<>();
        map.put("status", "-1");
        map.put("notify_category_id", categoryId);
        map.put("notify_category_alias", categoryAlias);
        map.put("page", page + "");
        map.put("per_page", pageSize + "");
        // Same endpoint as loadNoticeList, but the chat category's data is parsed as an object
        // that wraps a list.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/index", this, map, new DialogCallback<ResponseBean<MessageListBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();

                skeletonScreen.hide();
                // Every chat load ends in the no-more-data state, so the chat list never pages
                // past what the first request returns.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.refreshLayout.finishRefresh();
                if (chatAdapter == null) return;
                if (chatAdapter.getData().size() == 0) {
                    binding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.llEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MessageListBean>> response) {
                if (response.body().getData() != null && response.body().getData().getList()!=null) {
                    // Page 1 replaces the rows; later pages append.
                    if (page == 1) {
                        chatAdapter.getData().clear();
                    }
                    if (response.body().getData().getList()!= null){
                        chatAdapter.getData().addAll(response.body().getData().getList());
                    }
                    chatAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadNoticeList() {
        Map<String, String> map = new HashMap<>();
        map.put("status", "-1");
        map.put("notify_category_id", categoryId);
        map.put("notify_category_alias", categoryAlias);
        map.put("page", page + "");
        map.put("per_page", pageSize + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/index", this, map, new DialogCallback<ResponseBean<List<MessageListBean>>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();

                skeletonScreen.hide();
                binding.refreshLayout.finishRefresh();
                if (messageAdapter == null)
                    return;
                // With no rows, pull-to-refresh and load-more are both disabled until loadMessages
                // requests page 1 again.
                if (messageAdapter.getData().size() == 0) {
                    binding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.emptyView.llEmptyView.setVisibility(View.GONE);
                    binding.refreshLayout.setEnableLoadMore(true);
                    // A partial page means there is nothing more to load
                    if ((messageAdapter.getData().size() % pageSize) != 0) {
                        // With pageSize 10, 23 rows leave a remainder of 3, so no more data. 20
                        // rows leave 0, so another page may exist.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<MessageListBean>>> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<MessageListBean>>> response) {
                if (response.body().getData() != null) {
                    if (page == 1)
                        messageAdapter.getData().clear();

                    messageAdapter.getData().addAll(response.body().getData());
                    messageAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void initListener() {
        // Tab refreshes follow the fragment lifecycle. List refreshes follow the host activity, so
        // they still arrive while this fragment's own lifecycle is stopped.
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, s -> handleTabRefresh(s));

        LiveEventBus.get("refresh_msg_list", String.class).observe(getActivity(), s -> handleMsgListRefresh(s));

        binding.statusView.setOnRetryClickListener(v -> onRetryClick(v));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCategories();
                // The categories request is asynchronous. Page is reset here so loadMessages
                // fetches the first page.
                page = 1;
                loadMessages();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request, and loadMessages appends when page is above
                // 1.
                page++;
                loadMessages();
            }
        });



    }


    @Override
    public void initView() {
        // Only the first created instance is kept in the static field.
        if (instance == null) instance = this;
        binding = (FragmentMsgBinding) viewBinding;
        skeletonScreen = Skeleton.bind(binding.rlMsgContent)
                .load(R.layout.skeleton_fragment_message)
                .shimmer(false).show();
        binding.sllMsgNoticeSetting.setVisibility(CommonUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);

        if (getActivity() instanceof MsgActivity) {
            binding.titleBack.setVisibility(View.VISIBLE);
            binding.viewTopView.setVisibility(View.GONE);
            binding.titleBack.setOnClickListener(v -> onBackClick(v));
            // In MsgActivity the status bar padding is applied only below SDK 35. Other hosts
            // always get it.
            if (Build.VERSION.SDK_INT < 35) {
                binding.titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);
            }

        } else {
            binding.titleBack.setVisibility(View.GONE);
            if (getActivity() instanceof MainActivity){
                binding.viewTopView.setVisibility(View.VISIBLE);
            }
            binding.titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);

        }
        binding.llSettings.setOnClickListener(v -> onSettingsClick(v));
        binding.llMsgClearUnreadMsg.setOnClickListener(v -> onClearUnreadClick(v));
        binding.ivMsgSettingClose.setOnClickListener(v -> onNoticeSettingCloseClick(v));
        binding.stvMsgSettingOpen.setOnClickListener(v -> onNoticeSettingOpenClick(v));
        binding.sllMsgNoticeSetting.setVisibility(CommonUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);

        categoryAdapter = new MessageCategoryListAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryItemClick(adapter, view, position));
        binding.recyclerViewMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatAdapter = new MessageChatListAdapter(new ArrayList<>());
        chatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MessageListBean.ChatListBean chatListBean = (MessageListBean.ChatListBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(chatListBean.getChat_url())){
                    GlobalRequest.startChat("消息", getContext(), new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String msg) {

                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });
                    // A chat row without a URL opens the generic service chat and clears the chat
                    // category's unread messages.
                    clearMsgByAlias("chat");
                }else {
                    GlobalRequest.singleServiceReadMsg(getContext(), chatListBean.getSeller_id());
                    PreferencesManger.saveValue("enter_chat_activity", "true");
                    WebShopActivity.start2(getContext(), "", CommonUtils.appendHsUuidToChatUrl(chatListBean.getChat_url()), 2);
                }
                chatAdapter.getData().get(position).setNot_read_count(0);
                chatAdapter.notifyItemChanged(position);
                loadCategories();
            }
        });
        messageAdapter = new MessageListAdapter(new ArrayList<>());
        binding.recyclerViewMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MessageListBean messageListBean = (MessageListBean)adapter.getData().get(position);
                // The read request is sent only for unread items that carry an item id. Navigation
                // below runs whatever the request's outcome.
                if (!"1".equals(messageListBean.getIs_read()) && !TextUtils.isEmpty(messageListBean.getNotify_item_id())) {
                    GlobalRequest.singleReadMsg(getContext(), messageListBean.getNotify_item_id(), new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String msg) {
                            messageAdapter.getData().get(position).setIs_read("1");
                            messageAdapter.notifyItemChanged(position);
                            loadCategories();
                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });
                }
                // app_url takes precedence; http_url is used only when app_url is empty.
                if (TextUtils.isEmpty(messageListBean.getApp_url())){
                    NavigateUtils.navigate(getContext(), messageListBean.getHttp_url());
                }else {
                    NavigateUtils.navigate(getContext(), messageListBean.getApp_url());
                }
            }
        });

    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void handleTabRefresh(String tabAlias){
        if (CommonUtils.isBlank(tabAlias)){
            return;
        }
        if (tabAlias.equals("notice")){
            loadCategories();
        }
    }

    private void handleMsgListRefresh(String msgListRefreshStatus){
        loadCategories();
    }

    private void onRetryClick(View view){
        binding.statusView.showContent();
        // The content view is restored for any retry click, but data reloads only for the
        // no-network retry view.
        if (view.getId() == R.id.no_network_retry_view){
            loadCategories();
        }
    }

    private void onBackClick(View view){
        getActivity().finish();
    }

    private void onSettingsClick(View view){
        Bundle bundle = new Bundle();
        // The settings screen receives the category list from the latest successful load as a
        // Serializable extra.
        bundle.putSerializable("messageCategoryList", (Serializable) categoryList);
        ActivityUtil.create(getContext()).go(MessageSettingActivity.class).put("bundle", bundle).start();
    }

    private void onClearUnreadClick(View view){
        // Based on the total from the last category load. A stale total can block or allow the
        // request.
        if (unreadCount<1){
            ToastUtils.show("暂无未读信息！");
            return;
        }
        clearMsgByAlias("");
    }

    private void onNoticeSettingCloseClick(View view){
        binding.sllMsgNoticeSetting.setVisibility(View.GONE);
    }

    private void onNoticeSettingOpenClick(View view){
        CommonUtils.gotoSet(getContext());
    }

    private void onCategoryItemClick(BaseQuickAdapter adapter, View view, int position){
        // Guests get the fast-login flow and the selection stays unchanged.
        if (!PreferencesManger.isLogin()){
            GlobalRequest.tryToFastLogin(getContext(), getActivity(), true);
            return;
        }
        for (int i = 0; i < categoryAdapter.getData().size(); i++) {
            if (i == position) {
                categoryAdapter.getData().get(i).setChecked(true);
            } else {
                categoryAdapter.getData().get(i).setChecked(false);
            }
        }
        MessageCategoryBean item = (MessageCategoryBean) adapter.getData().get(position);
        categoryAdapter.notifyDataSetChanged();
        categoryId = item.getId();
        categoryAlias = item.getAlias();

        // Both lists are emptied before the switch so rows of the previous category never show
        // while the new one loads.
        messageAdapter.getData().clear();
        messageAdapter.notifyDataSetChanged();
        chatAdapter.getData().clear();
        chatAdapter.notifyDataSetChanged();
        switch (item.getAlias()) {
            default: {
                binding.recyclerViewMessage.setAdapter(messageAdapter);
                break;
            }
            case "chat": {
                binding.recyclerViewMessage.setAdapter(chatAdapter);
                break;
            }
        }
        // Refreshes the category counts. Page is reset after it because loadMessages, not
        // loadCategories, reads it.
        loadCategories();
        page = 1;
        loadMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inside MainActivity the data reloads only while the notice tab is current. Any other
        // host reloads on every resume.
        if (getActivity() instanceof MainActivity){
            MainActivity.getInstance();
            if ("notice".equals(MainActivity.getCurrentTabAlias())){
                loadCategories();
                binding.sllMsgNoticeSetting.setVisibility(CommonUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);
            }
        }else {
            loadCategories();
            binding.sllMsgNoticeSetting.setVisibility(CommonUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);
        }

        // The global unread badge is requested only for logged-in users.
        if (PreferencesManger.isLogin()) {
            GlobalRequest.getUnReadMsgCount(getContext(), null);
        }
    }


}
