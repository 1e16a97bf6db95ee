/*
 * A search screen for trial-center goods that shows stored search history and an optional discover
 * grid, and on search switches to a two-column result grid filled page by page from a remote list
 * endpoint. initData sets the binding, reads an incoming keyword and calls initViews to wire the
 * listeners and adapters, and it may start a first search by clicking the search button.
 * performSearch resolves the query from the typed text or defaultKeywords, saves it to history,
 * resets page to 1 and calls requestTrialList. That request's callbacks replace or append results
 * and move the shared page counter, and load-more raises page before each request. Tapping a
 * result first calls a check endpoint and opens the goods detail screen only when the check
 * succeeds. History chips are rebuilt in a flow layout and cut to a limited count with an
 * expand/collapse icon when they span more than three lines.
 */
package com.evdania.ddshop.view.activity.home;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import adapters.DiscoverGridAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.IntegralMallSearchLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.TrialCenterRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import history.SearchHistoryStore;

/**
 * One onClick dispatches by view id for the back buttons, the history delete, the search button,
 * the eye toggles and the tip/search-bar taps.
 */
public class TrialCenterSearchActivity extends BaseBindingActivity implements View.OnClickListener {
    public IntegralMallSearchLayoutBinding activityBinding;
    public LayoutInflater inflater;
    public DiscoverGridAdapter discoverAdapter;
    /**
     * Query for the current result set; performSearch sets it, requestTrialList sends it and the
     * result tip shows it, and onFinish turns null into an empty string.
     */
    public String keywords;
    public TrialCenterRvAdapter resultAdapter;
    public List<SearchFindBean> discoverList = new ArrayList<>();
    /**
     * 1-based page index of the result list; it is reset to 1 for each search, raised before each
     * load-more and lowered again when a later page fails.
     */
    public int page = 1;
    //是否有默认的关键词      页面占位搜索
    public String defaultKeywords = "";
    /**
     * Shared buffer of chip views handed to the flow layout; each build method clears and refills
     * it, so it holds only the latest build's views.
     */
    public List<View> historyViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.integral_mall_search_layout;
    }

    /**
     * Starts in history mode and wires every control; it must run after activityBinding is set,
     * and it creates discoverAdapter before requestSearchFind can notify it.
     */
    private void initViews() {
        // 显示搜索历史，隐藏搜索结果
        activityBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        activityBinding.searchResultParentLl.setVisibility(View.GONE);
        activityBinding.tvTipHint.setVisibility(View.GONE);

        activityBinding.tvTipHint.setOnClickListener(this);
        activityBinding.searchTv1.setOnClickListener(this);

        if (!TextUtils.isEmpty(keywords))
            activityBinding.searchEt.setText(keywords);
        activityBinding.backIv.setOnClickListener(this);
        activityBinding.backIv1.setOnClickListener(this);
        activityBinding.deleteHistory.setOnClickListener(this);
        activityBinding.searchTv.setOnClickListener(this);
        // 加载搜索历史并显示
        loadSearchHistory();
        // Gridview adapter
        discoverAdapter = new DiscoverGridAdapter(this, discoverList, (position) -> {
            if (!CommonUtils.isClickEnable())
                return;
            NavigateUtils.navigate(this, discoverList.get(position).getApp_path());
        });
        activityBinding.searchDiscoverGv.setAdapter(discoverAdapter);
        activityBinding.eyeCloseIv.setOnClickListener(this);
        activityBinding.eyeOpenIv.setOnClickListener(this);
        // Brings the eye icons in line with the grid's starting visibility.
        updateEyeIcons();

        // The keyboard's search action reuses the search button's click, so both paths go through
        // performSearch; returning true consumes the action.
        activityBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activityBinding.searchTv.performClick();
                return true;
            }
            return false;
        });
        // Tapping the shown keyword clears the field and returns to history mode through the
        // search bar's click handler.
        activityBinding.textKeywords.setOnClickListener((view) -> {
            activityBinding.searchEt.setText("");
            activityBinding.searchLl.performClick();
        });

        activityBinding.searchLl.setOnClickListener(this);
        activityBinding.tipTv.setVisibility(View.GONE);
        // Only load-more is enabled; each load-more raises page and fetches the next page for the
        // same keywords.
        activityBinding.refreshLayout.setEnableRefresh(false);
        activityBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            page++;
            requestTrialList();
        });
        resultAdapter = new TrialCenterRvAdapter(new ArrayList<>());
        activityBinding.recyclerview.setAdapter(resultAdapter);
        activityBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // A result tap first sends the item's goods_id to the check endpoint; the detail screen
        // opens only from onSuccess.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("goods_id", resultAdapter.getData().get(position).getGoods_id());
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, map, new DialogCallback<BaseMessageBean>(this) {
                @Override
                public void onError(Response<BaseMessageBean> response) {
                    try {
                        // The error is read as a MyException; if the cast or any lookup throws,
                        // the catch falls back to the DialogCallback default error handling.
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        // Codes 1001, 1012 and 1010 show the certification dialog with the server
                        // message, or a fixed message when that is empty; 403 posts an outLogin
                        // event; any other code toasts the message.
                        if (1001 == code || 1012 == code || 1010 == code) {
                            UserOperationUtils.showCertificationDialog(code, TrialCenterSearchActivity.this,
                                    TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                        } else if (403 == code) {
                            LiveEventBus.get("outLogin").post("");
                        } else {
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }
                }

                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    // position is captured at tap time, so it indexes the adapter data as it
                    // stands when the check returns.
                    Intent intent = new Intent(TrialCenterSearchActivity.this, GoodDetailsActivity.class);
                    intent.putExtra("goods_id", resultAdapter.getData().get(position).getGoods_id());
                    startActivity(intent);
                }
            });
        });
        activityBinding.recyclerview.setAdapter(resultAdapter);
    }

    /**
     * Builds one chip per history entry, then waits for a layout pass to learn how many lines the
     * flow layout used; with more than three lines it rebuilds a cut-down list of
     * getTwoLineViewCount entries plus an icon.
     */
    private void showSearchHistory(List<String> strings) {
        // inflater is set here and reused by both build methods, which are reached only from
        // listeners registered in this method.
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < strings.size(); i++) {
            TextView tv1 = (TextView) inflater.inflate(LayoutRes.item_search_history, activityBinding.mFlowLayout, false);
            tv1.setText(strings.get(i));
            historyViews.add(tv1);
        }
        activityBinding.mFlowLayout.setChildren(historyViews);
        activityBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = activityBinding.mFlowLayout.getLineCount();
                // A zero line count with entries means the layout has not been measured yet, so
                // the listener stays registered for the next pass; with an empty list it is
                // removed at once.
                if (strings.size() > 0 && lineCount == 0) {
                    return;
                }
                // Removing the listener keeps later layout passes, including the one caused by a
                // rebuild, from running this check again.
                activityBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int maxNum = activityBinding.mFlowLayout.getTwoLineViewCount();
                if (lineCount > 3) {
                    buildLimitedHistory(strings, maxNum);
                }
            }
        });
        // Tapping a chip copies the entry at that position in strings into the field and runs a
        // search through the search button.
        activityBinding.mFlowLayout.setOnTagClickListener((view, position1) -> {
            activityBinding.searchEt.setText(strings.get(position1));
            activityBinding.searchTv.performClick();
        });
    }

    /**
     * Shows every entry plus a search_open icon whose click goes back to the limited view with the
     * same maxNum.
     */
    private void buildFullHistory(List<String> searchHistoryList, int maxNum) {
        historyViews.clear();
        for (int i = 0; i < searchHistoryList.size(); i++) {
            TextView tv1 = (TextView) inflater.inflate(LayoutRes.item_search_history, activityBinding.mFlowLayout, false);
            tv1.setText(searchHistoryList.get(i));
            historyViews.add(tv1);
        }
        ImageView img = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, activityBinding.mFlowLayout, false);
        img.setImageResource(DrawableRes.search_open);
        img.setOnClickListener(v -> onHistoryCollapse(searchHistoryList, maxNum, v));
        historyViews.add(img);
        activityBinding.mFlowLayout.setChildren(historyViews);
    }

    /**
     * Shows the first maxNum entries plus a search_close icon whose click shows every entry;
     * maxNum must not exceed the list size or the get call throws.
     */
    private void buildLimitedHistory(List<String> searchHistoryList, int maxNum) {
        historyViews.clear();
        for (int i = 0; i < maxNum; i++) {
            TextView tv1 = (TextView) inflater.inflate(LayoutRes.item_search_history, activityBinding.mFlowLayout, false);
            tv1.setText(searchHistoryList.get(i));
            historyViews.add(tv1);
        }
        ImageView img = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, activityBinding.mFlowLayout, false);
        img.setImageResource(DrawableRes.search_close);
        img.setOnClickListener(v -> onHistoryExpand(searchHistoryList, maxNum, v));
        historyViews.add(img);
        activityBinding.mFlowLayout.setChildren(historyViews);
        // Each rebuild registers a new listener, so the cut is repeated on the next layout for as
        // long as the list still spans more than three lines.
        activityBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = activityBinding.mFlowLayout.getLineCount();
                if (searchHistoryList.size() > 0 && lineCount == 0) {
                    return;
                }

                // 如果我们已经确定了线，我们就不再需要这个监听器了。
                activityBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This local maxNum shadows the parameter and is read fresh from the laid-out
                // chips; for example, 6 fitting views gives a rebuild with 5 chips plus the icon.
                int maxNum = activityBinding.mFlowLayout.getTwoLineViewCount();
                if (lineCount > 3) {
                    buildLimitedHistory(searchHistoryList, maxNum - 1);
                }
            }
        });
    }

    private void onHistoryCollapse(List<String> searchHistoryList, int maxNum, View v) {
        buildLimitedHistory(searchHistoryList, maxNum);
    }

    private void onHistoryExpand(List<String> searchHistoryList, int maxNum, View v) {
        buildFullHistory(searchHistoryList, maxNum);
    }

    /**
     * Clears the stored history under the same key that loadSearchHistory and performSearch use,
     * and hides the history block without rebuilding the chips.
     */
    private void onClearHistory(View v) {
        SearchHistoryStore.clearHistory(this, "search_history_trial_center");
        activityBinding.searchHistoryLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing, so cancelling leaves the stored history as it is.
     */
    private static void onDeleteCancel(View v) {
    }

    /**
     * Asks the input method manager to show the keyboard for the search field; callers reach it
     * through showKeyboardDelayed after requesting focus.
     */
    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) activityBinding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(activityBinding.searchEt, 0);
    }

    /**
     * Reads the stored list and shows the block only when it is non-empty, so showSearchHistory
     * never receives an empty list from here.
     */
    private void loadSearchHistory() {
        List<String> strings = SearchHistoryStore.getHistory(this, "search_history_trial_center");
        if (strings.size() > 0) {
            showSearchHistory(strings);
            activityBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else activityBinding.searchHistoryLayout.setVisibility(View.GONE);
    }


    /**
     * Posts showKeyboard 300 ms later on the current thread's looper; both callers request focus
     * on the field first.
     */
    private void showKeyboardDelayed() {
        new Handler().postDelayed(() -> showKeyboard(), 300);
    }

    /**
     * Loads one page of results and hides the keyboard first; typed keywords win over
     * defaultKeywords, and when both are empty no keywords parameter is sent.
     */
    private void requestTrialList() {
        CommonUtils.hideSoftInput(this, activityBinding.searchEt);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Example: with keywords empty and defaultKeywords "x" on the first page, the request
        // sends page=1 and keywords=x.
        if (TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(defaultKeywords)) map.put("keywords", defaultKeywords);
        else if (!TextUtils.isEmpty(keywords)) map.put("keywords", keywords);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/load", TrialCenterSearchActivity.this, map,
                new JsonCallback<ResponseBean<TrialCenterBean.ResultBean>>() {
            @Override
            public void onError(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                // A failed later page steps the counter back and keeps the loaded results. Clearing
                // on a first-page error lets onFinish show the empty state instead of stale results.
                if (page > 1) {
                    page--;
                } else {
                    resultAdapter.getData().clear();
                    resultAdapter.notifyDataSetChanged();
                }
            }

            // Runs after either success or error, so it always stops the load-more and refresh
            // indicators and picks the empty or content state from what the adapter now holds.
            @Override
            public void onFinish() {
                super.onFinish();
                activityBinding.refreshLayout.finishLoadMore();
                activityBinding.refreshLayout.finishRefresh();
                activityBinding.refreshLayout.closeHeaderOrFooter();
                if (resultAdapter.getData().size() == 0) {
                    activityBinding.multipleStatusView.showEmpty("没有搜索到符合条件的数据！");
                } else {
                    activityBinding.multipleStatusView.showContent();
                }
                // A null keywords value from the intent becomes an empty string here.
                if (TextUtils.isEmpty(keywords)) {
                    keywords = "";
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                // The tip echoes keywords, which performSearch set to the resolved query before
                // this request.
                activityBinding.tipTv.setVisibility(View.VISIBLE);
                activityBinding.tipTv.setText("为您显示“" + keywords + "”相关的搜索结果");
                // Page 1 replaces the list and re-enables load-more; later pages append.
                if (page == 1) {
                    activityBinding.refreshLayout.setNoMoreData(false);
                    resultAdapter.getData().clear();
                }
                // A page with fewer than 9 items is treated as the last one, so load-more stops;
                // for example, 4 items on page 2 are appended and no-more-data is shown.
                if (response.body().getData().getData().size() < 9) {
                    activityBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                resultAdapter.addData(response.body().getData().getData());
                resultAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills the discover grid from Urls.SEARCH_FIND; items are appended to discoverList, so a
     * second call would add them again.
     */
    private void requestSearchFind() {
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                discoverList.addAll(response.body().getData());
                discoverAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Uses the trimmed field text, or defaultKeywords when that is empty; a non-empty query is
     * shown as the keyword chip and saved to history, while an empty one shows the tip hint, and
     * either way the screen switches to results and restarts at page 1.
     */
    private void performSearch() {
        String str = activityBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(str) && !TextUtils.isEmpty(defaultKeywords)) str = defaultKeywords;
        if (TextUtils.isEmpty(str)) {
            activityBinding.textKeywords.setVisibility(View.GONE);
            activityBinding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            activityBinding.tvTipHint.setVisibility(View.GONE);
            activityBinding.textKeywords.setVisibility(View.VISIBLE);
            activityBinding.textKeywords.setText(str);
            SearchHistoryStore.saveHistory("search_history_trial_center", str, this);
            loadSearchHistory();
        }
        activityBinding.searchHistoryParentLl.setVisibility(View.GONE);
        activityBinding.searchResultParentLl.setVisibility(View.VISIBLE);
        activityBinding.refreshLayout.setNoMoreData(false);
        page = 1;
        // keywords is set before requestTrialList because both the request and its tip text read
        // it.
        keywords = str;
        requestTrialList();
    }

    /**
     * Shows the open eye while the grid is visible and the closed eye otherwise, so it must be
     * called after any change to the grid's visibility.
     */
    private void updateEyeIcons() {
        if (activityBinding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            activityBinding.eyeCloseIv.setVisibility(View.GONE);
            activityBinding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            activityBinding.eyeCloseIv.setVisibility(View.VISIBLE);
            activityBinding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both back buttons hide the keyboard before finishing.
        if (v.getId() == IdRes.back_iv || v.getId() == IdRes.back_iv1) {
            CommonUtils.hideSoftInput(this, activityBinding.searchEt);
            hideKeyboard();
            finish();
        } else if (v.getId() == IdRes.delete_history) {
            // Clearing asks for confirmation first; only the positive button calls onClearHistory.
            new MessageDialog(this)
                    .build()
                    .setCancelable(false)
                    .setTitle("您确定要清空历史记录吗？")
                    .setPositiveListener("确定", this::onClearHistory)
                    .setNegativeListener("取消", TrialCenterSearchActivity::onDeleteCancel)
                    .show();
        } else if (v.getId() == IdRes.search_tv) {
            performSearch();
        } else if (v.getId() == IdRes.eye_close_iv) {
            activityBinding.textGoneContent.setVisibility(View.GONE);
            activityBinding.searchDiscoverGv.setVisibility(View.VISIBLE);
            updateEyeIcons();
        } else if (v.getId() == IdRes.eye_open_iv) {
            activityBinding.textGoneContent.setVisibility(View.VISIBLE);
            activityBinding.searchDiscoverGv.setVisibility(View.GONE);
            updateEyeIcons();
        } else if (v.getId() == IdRes.tv_tip_hint || v.getId() == IdRes.search_ll) {
            activityBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            activityBinding.searchResultParentLl.setVisibility(View.GONE);
            activityBinding.searchEt.requestFocus();
            showKeyboardDelayed();
            activityBinding.searchEt.setSelection(activityBinding.searchEt.getText().length());
            loadSearchHistory();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the same fade transition pair that initData sets on start.
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }

    @Override
    public void initData() {
        // The binding must be set first, since every later step reads activityBinding.
        activityBinding = (IntegralMallSearchLayoutBinding) viewBinding;
        // 设置状态栏颜色为白色
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);

        // The placeholder texts 搜索关键词 and 搜索 are treated as no keyword before initViews copies
        // keywords into the field.
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords) && (keywords.equals("搜索关键词") || keywords.equals("搜索")))
            keywords = "";
        // 初始化组件
        initViews();
        // The extra is read again here, so the raw value replaces the cleaned one and, when
        // non-empty, is searched at once through the search button's click, before the hint and
        // showFind steps below.
        if (getIntent().hasExtra("keywords")) {
            keywords = getIntent().getStringExtra("keywords");
            if (!TextUtils.isEmpty(keywords)) {
                activityBinding.searchEt.setText(keywords);
                activityBinding.searchEt.setSelection(activityBinding.searchEt.getText().length());
                activityBinding.searchTv.performClick();
            }
        }
        // A keyword still set after that search becomes defaultKeywords, which is used when the
        // field is later submitted empty.
        if (!TextUtils.isEmpty(keywords)) {
            defaultKeywords = keywords;
            activityBinding.searchEt.setHint(defaultKeywords);
        }
        activityBinding.searchEt.setHint("搜索");
        activityBinding.tvTipHint.setHint("搜索");
        // The discover grid loads only when the intent carries showFind set to true.
        if (getIntent() != null && getIntent().getBooleanExtra("showFind", false)) requestSearchFind();
        //获取焦点  弹出软键盘
        activityBinding.searchEt.requestFocus();
        showKeyboardDelayed();
    }
}
