/*
 * Lets the live-room host search the seller's goods page by page, tick several through
 * GoodsSearchAdapter, and post the ticked ids to add them to the room. The goods list, the ticked
 * ids and the adapter are static, so the adapter and this activity share one copy; onCreate
 * empties both lists before the first load. Every search, pull-to-refresh or scroll to the end
 * goes through loadGoodsList with the current page and keyword, and a page-1 reply replaces what
 * was shown. Text size ignores the system font scale.
 */
package com.evdania.ddshop.viewer.view;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.adapter.GoodsSearchAdapter;
import com.hjq.toast.ToastUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiConstants;
import api.RequestSigner;
import helper.WindowHelper;
import http.HttpClient;

/**
 * 添加商品页面: searches the seller's goods, lets the host tick several and adds them to the room.
 * Laid out like the add-coupon page.
 */
public class AddGoodsActivity extends Activity {

    public LinearLayout saveLayout;
    public LinearLayout emptyLayout;
    public EditText searchEdit;
    public SuperRecyclerView goodsRecycler;

    /** Shared with GoodsSearchAdapter, which ticks rows in them; onCreate clears both. */
    public static GoodsSearchAdapter goodsAdapter;
    /**
     * Holds LvGoodsBean rows and lives beyond one activity instance, which is why onCreate clears
     * it.
     */
    public static List goodsList = new ArrayList<LvGoodsBean>();
    /**
     * Holds the ticked goods ids as Strings; submitSelectedGoods casts each element back to
     * String.
     */
    public static List selectedGoodsIds = new ArrayList<String>();

    /**
     * Starts at 1. A search or a refresh sets it back to 1, and a scroll to the end adds 1.
     */
    public int page = 1;
    /**
     * Set false when a reply brings no rows, and set true again by each page-1 reply.
     */
    public boolean hasMore = true;
    public String keyword = "";

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        if (newBase != null) {
            Configuration configuration = newBase.getResources().getConfiguration();
            // Fixing fontScale at 1.0 keeps text at its designed size. The override has to be
            // applied here, before the activity first reads its resources.
            configuration.fontScale = 1.0f;
            applyOverrideConfiguration(configuration);
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Writes only when the scale differs, so calls after the first return the resources as
        // they are.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.initWindow(this);
        WindowHelper.initWindowStyle(this);
        setContentView(LayoutRes.lv_add_coupon_activity);
        goodsList.clear();
        selectedGoodsIds.clear();
        initViews();
        // The spinner stays until either callback of loadGoodsList turns it off.
        goodsRecycler.setRefreshing(true);
        loadGoodsList();
    }

    public final void initViews() {
        saveLayout = findViewById(IdRes.save_ll);
        saveLayout.setVisibility(View.GONE);
        saveLayout.setOnClickListener(this::confirmAddClicked);
        emptyLayout = findViewById(IdRes.empty_ll);
        emptyLayout.setVisibility(View.GONE);
        searchEdit = findViewById(IdRes.search_et);
        searchEdit.setHint("搜索商品");
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // IME actions usually come with a null event, so the null check has to come before the
            // key code is read.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                keyword = searchEdit.getText().toString().trim();
                // A new keyword starts over from page 1, so the reply replaces the list instead of
                // appending to it.
                page = 1;
                loadGoodsList();
                return true;
            }
            return false;
        });
        goodsRecycler = findViewById(IdRes.recyclerView);
        goodsRecycler.setLayoutManager(new MyContentLinearLayoutManager(this));
        goodsAdapter = new GoodsSearchAdapter(this, goodsList);
        goodsRecycler.setAdapter(goodsAdapter);
        goodsRecycler.setRefreshListener(() -> {
            page = 1;
            loadGoodsList();
        });
        goodsRecycler.setupMoreListener((itemCount, beforeCount, lastPosition) -> {
            // Once a page comes back empty, later scrolls only hide the progress row and request
            // nothing more.
            if (hasMore) {
                page++;
                loadGoodsList();
            } else {
                goodsRecycler.hideMoreProgress();
            }
        }, 1);
    }

    public final void loadGoodsList() {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        params.put("page", page + "");
        params.put("keywords", keyword);
        // Signing happens after every parameter is in place; the map it returns is the one that
        // gets posted.
        params = RequestSigner.sign(params);
        new HttpClient(this).post(params, ApiConstants.searchGoodsUrl, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                goodsRecycler.setRefreshing(false);
                if (response.getIntValue("code") != 200) {
                    return;
                }
                JSONObject data = response.getJSONObject("data");
                JSONArray list = data == null ? null : data.getJSONArray("data");
                // A page-1 reply drops the old rows and the old ticks, so no id stays ticked for a
                // row that is no longer shown.
                if (page == 1) {
                    goodsList.clear();
                    selectedGoodsIds.clear();
                    hasMore = true;
                }
                // A missing "data" object or an empty array both mark the end of paging.
                if (list == null || list.size() == 0) {
                    hasMore = false;
                    goodsRecycler.setLoadingMore(false);
                    goodsRecycler.hideMoreProgress();
                } else {
                    for (LvGoodsBean bean : list.toJavaList(LvGoodsBean.class)) {
                        // Every new row starts unticked, whatever the server sent.
                        bean.setIs_selected(false);
                        goodsList.add(bean);
                    }
                }
                goodsAdapter.setGoodsList(goodsList);
                // Exactly one of the empty view and the save button is visible, decided by whether
                // any rows are loaded.
                emptyLayout.setVisibility(goodsList.size() > 0 ? View.GONE : View.VISIBLE);
                saveLayout.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String error) {
                goodsRecycler.setRefreshing(false);
                // Steps back so the next scroll asks for the same page again. For example, if page
                // 3 fails, page becomes 2 and the next load-more requests 3 again. A failed page 1
                // stays at 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    public void confirmAddClicked(View view) {
        // Without at least one ticked goods item, the user gets a toast and no request is sent.
        if (selectedGoodsIds.size() < 1) {
            ToastUtils.show("请选择商品");
            return;
        }
        submitSelectedGoods();
    }

    /** Sends the ticked goods ids, joined with commas, e.g. "3,7,12". */
    public final void submitSelectedGoods() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < selectedGoodsIds.size(); i++) {
            if (i > 0) {
                ids.append(",");
            }
            ids.append((String) selectedGoodsIds.get(i));
        }
        // The loading dialog is closed in both callbacks.
        CommonUtils.showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        params.put("goods_ids", ids.toString());
        params = RequestSigner.sign(params);
        new HttpClient(this).post(params, ApiConstants.addGoodsUrl, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                CommonUtils.cancelLoadingDialog();
                if (response.getIntValue("code") != 200) {
                    ToastUtils.show(response.getString("message"));
                    return;
                }
                ToastUtils.show("添加成功");
                // Refreshes PushActivity's welfare and coupon data (with false) before closing
                // this page.
                PushActivity.loadWelfareAndCoupons(false);
                finish();
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(error);
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    public void backClicked(View view) {
        finish();
    }
}
