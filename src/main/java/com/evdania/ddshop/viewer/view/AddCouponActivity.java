/*
 * Shows a searchable, paged list of the room's coupons and submits the chosen ones. onCreate
 * clears the static lists and triggers the first loadCouponList, which posts the current page and
 * keyword. Search, pull-to-refresh and load-more each set page and call it again. A response for
 * page 1 replaces the list and clears selections, later pages append, and an empty page turns
 * hasMore off. Confirming joins the selected ids into one comma-separated value for a save
 * request, then asks PushActivity to reload and closes.
 */
package com.evdania.ddshop.viewer.view;

import app.resources.LayoutRes;
import app.resources.IdRes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.adapter.CouponSearchAdapter;
import com.hjq.toast.ToastUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import com.malinskiy.superrecyclerview.OnMoreListener;

import api.ApiConstants;
import logging.Logger;
import api.RequestSigner;
import helper.WindowHelper;

import http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加优惠券页面
 */
public class AddCouponActivity extends Activity {

    public LinearLayout saveLayout;
    public LinearLayout emptyLayout;
    public LinearLayoutManager layoutManager;
    public EditText searchEdit;
    public SuperRecyclerView couponRecycler;

    public static CouponSearchAdapter couponAdapter;
    /**
     * Raw static list passed by reference to the adapter. Each response changes it in place before
     * setCoupons hands it over again.
     */
    public static List couponList = new ArrayList<LvCouponBean>();
    /**
     * Entries are cast to String when joined for submission, so only strings may be added.
     */
    public static List selectedCouponIds = new ArrayList<String>(); // 已选优惠券ID列表
    /**
     * Page number sent to the server, starting at 1. Load-more increments it, and a failed request
     * steps it back but never below 1.
     */
    public int page = 1;
    /**
     * Set false when a page comes back empty and reset to true whenever page 1 loads. Load-more
     * checks it before advancing the page.
     */
    public boolean hasMore = true;
    /**
     * Search text sent as keywords. It stays empty until a search and is kept across refresh and
     * load-more.
     */
    public String keyword = "";
    public static Context appContext;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Forces font scale 1.0 through an override configuration before any resources are read.
        applyFontScale(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.initWindow(this);
        WindowHelper.initWindowStyle(this);
        setContentView(LayoutRes.lv_add_coupon_activity);
        appContext = this;

        // Both lists are static, so without clearing them here the coupons and selections from a
        // previous instance would carry over.
        couponList.clear();
        selectedCouponIds.clear();

        initViews();
        // The spinner is turned on by hand because this first load does not come from a pull
        // gesture.
        couponRecycler.setRefreshing(true);
        loadCouponList();
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // The save and empty layouts start hidden, and a successful response later shows one of
        // them.
        saveLayout = findViewById(IdRes.save_ll);
        saveLayout.setVisibility(View.GONE);

        emptyLayout = findViewById(IdRes.empty_ll);
        emptyLayout.setVisibility(View.GONE);

        searchEdit = findViewById(IdRes.search_et);
        couponRecycler = findViewById(IdRes.recyclerView);

        layoutManager = new MyContentLinearLayoutManager(AddCouponActivity.this);
        couponRecycler.setLayoutManager(layoutManager);

        // 设置搜索监听
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME search action or a hardware Enter key. Soft-keyboard
                // actions can pass a null event, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyword = AddCouponActivity.getSearchEdit(AddCouponActivity.this).getText().toString().trim();
                    // A new search restarts at page 1, and that response replaces the list and
                    // clears selections.
                    page = 1;
                    refreshCoupons(AddCouponActivity.this);
                    return true;
                }
                return false;
            }
        });

        couponRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // 初始化适配器
        couponAdapter = new CouponSearchAdapter(this, couponList);
        couponRecycler.setAdapter(couponAdapter);

        // 设置下拉刷新
        couponRecycler.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and keeps the current keyword.
                page = 1;
                refreshCoupons(AddCouponActivity.this);
            }
        });

        // 设置加载更多
        couponRecycler.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int itemCount, int beforeCount, int lastPosition) {
                // With hasMore false, no request is sent and only the footer progress is hidden.
                if (AddCouponActivity.isHasMore(AddCouponActivity.this)) {
                    page++;
                    refreshCoupons(AddCouponActivity.this);
                } else {
                    AddCouponActivity.getCouponRecycler(AddCouponActivity.this).hideMoreProgress();
                }
            }
        }, 1);
    }

    /**
     * 加载优惠券列表
     */
    public final void loadCouponList() {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        params.put("page", page+"");
        // room_id and page become strings by concatenation. The keyword goes out unchanged and is
        // empty on the first load.
        params.put("keywords", keyword);

        // Signing must come after every parameter is in the map, because the returned map is the
        // one that gets posted.
        params = RequestSigner.sign(params);
        HttpClient httpClient = new HttpClient(this);
        httpClient.post(params, ApiConstants.couponListUrl, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The spinner stops before parsing, so it also stops when the code is not 200 or
                // parsing throws.
                getCouponRecycler(AddCouponActivity.this).setRefreshing(false);
                Logger.d("搜索优惠券事件响应", response.toString());
                try {
                    int code = response.getIntValue("code");
                    // Any other code is ignored silently, and the list, layouts and hasMore keep
                    // their state.
                    if (code == 200) {
                        JSONObject data = response.getJSONObject("data");
                        // The coupon array sits at data.data in the response.
                        JSONArray list = data.getJSONArray("data");

                        // Page 1 means a fresh query, so old results and selections are dropped
                        // and hasMore is reset before appending.
                        if (getPage(AddCouponActivity.this) == 1) {
                            couponList.clear();
                            // 清空已选列表
                            selectedCouponIds.clear();
                            AddCouponActivity.setHasMore(AddCouponActivity.this, true);
                        }

                        // An empty page ends paging. For example, if page 3 returns [], hasMore
                        // becomes false and the next load-more only hides its progress.
                        if (list.size() == 0) {
                            AddCouponActivity.setHasMore(AddCouponActivity.this, false);
                            AddCouponActivity.getCouponRecycler(AddCouponActivity.this).setLoadingMore(false);
                            AddCouponActivity.getCouponRecycler(AddCouponActivity.this).hideMoreProgress();
                        }

                        for (int i = 0; i < list.size(); i++) {
                            // The cast assumes every array element is a JSON object.
                            JSONObject item = (JSONObject) list.get(i);
                            int id = item.getIntValue("id");
                            String thumb = item.getString("thumb");
                            String desc = item.getString("desc");
                            String typeDesc = item.getString("type_desc");
                            String money = item.getString("money");
                            String currencyFormat = item.getString("currency_format");

                            LvCouponBean bean = new LvCouponBean();
                            bean.setId(id);
                            bean.setThumb(thumb);
                            bean.setDesc(desc);
                            bean.setType_desc(typeDesc);
                            bean.setMoney(money);
                            bean.setCurrency_format(currencyFormat);
                            // Each coupon starts unselected, including on appended pages.
                            bean.setIs_selected(false);

                            couponList.add(bean);
                        }

                        couponAdapter.setCoupons(couponList);

                        // Visibility follows the total list size, not this page alone. An empty
                        // page 2 after a non-empty page 1 keeps the save bar shown.
                        if (couponList.size() > 0) {
                            AddCouponActivity.getEmptyLayout(AddCouponActivity.this).setVisibility(View.GONE);
                            AddCouponActivity.getSaveLayout(AddCouponActivity.this).setVisibility(View.VISIBLE);
                        } else {
                            AddCouponActivity.getEmptyLayout(AddCouponActivity.this).setVisibility(View.VISIBLE);
                            AddCouponActivity.getSaveLayout(AddCouponActivity.this).setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Failure stops the spinner, shows no message and gives back the page a load-more
                // advanced to.
                getCouponRecycler(AddCouponActivity.this).setRefreshing(false);
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 确认添加按钮点击
     */
    public void confirmAddClicked(View view) {
        // At least one selected id is required. With none, the user gets a toast and no request is
        // sent.
        if (selectedCouponIds.size()<1) {
            ToastUtils.show("请选择优惠券");
            return;
        }
        submitSelectedCoupons();
    }

    /**
     * 提交已选优惠券
     */
    public final void submitSelectedCoupons() {
        // Joins ids with commas and no trailing comma, so ["3","7","12"] becomes "3,7,12".
        StringBuffer ids = new StringBuffer();
        for (int i=0;i<selectedCouponIds.size();i++){
            ids.append((String)selectedCouponIds.get(i));
            if (i<selectedCouponIds.size()-1){
                ids.append(",");
            }
        }
        String couponIds = ids.toString();

        // The loading dialog is closed in both the success and the failure callback.
        CommonUtils.showLoadingDialog(this);

        // 调用API提交优惠券
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        params.put("coupon_ids", couponIds);

        params = RequestSigner.sign(params);
        HttpClient httpClient = new HttpClient(this);
        httpClient.post(params, ApiConstants.saveCouponUrl, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                CommonUtils.cancelLoadingDialog();
                Logger.d("添加优惠券事件响应", response.toString());

                try {
                    int code = response.getIntValue("code");
                    String message = response.getString("message");
                    // A non-200 code shows the server's message and keeps the page open with the
                    // same selection.
                    if (code!=200){
                        ToastUtils.show(message);
                        return;
                    }
                    ToastUtils.show("添加成功");
                    // PushActivity reloads its welfare and coupon data through a static call
                    // before this page closes.
                    PushActivity.loadWelfareAndCoupons(false);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // The raw error text from HttpClient is shown to the user.
                ToastUtils.show(error);
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    public void backClicked(View view) {
        finish();
    }

    public void saveModifyClicked(View view) {
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Every resource lookup resets fontScale to 1.0 if it differs, so text sizes ignore the
        // system font setting. This works alongside the override applied in applyFontScale.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    // ==================== 访问器 ====================

    public static void refreshCoupons(AddCouponActivity activity) {
        // Reloads with whatever page and keyword are currently set, so callers adjust page before
        // calling.
        activity.loadCouponList();
    }

    public static int getPage(AddCouponActivity activity) {
        return activity.page;
    }

    public static void setPage(AddCouponActivity activity, int page) {
        activity.page = page;
    }

    public static boolean isHasMore(AddCouponActivity activity) {
        return activity.hasMore;
    }

    public static void setHasMore(AddCouponActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
    }

    public static void setKeyword(AddCouponActivity activity, String keyword) {
        activity.keyword = keyword;
    }

    public static EditText getSearchEdit(AddCouponActivity activity) {
        return activity.searchEdit;
    }

    public static SuperRecyclerView getCouponRecycler(AddCouponActivity activity) {
        return activity.couponRecycler;
    }

    public static LinearLayout getEmptyLayout(AddCouponActivity activity) {
        return activity.emptyLayout;
    }

    public static LinearLayout getSaveLayout(AddCouponActivity activity) {
        return activity.saveLayout;
    }

    /**
     * Returns early when the context is null. Otherwise it sets font scale 1.0 on the base
     * context's configuration and applies it as an override. applyOverrideConfiguration has to run
     * before resources are first used, which is why attachBaseContext calls it.
     */
    public final void applyFontScale(Context context) {
        if (context == null) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }
}
