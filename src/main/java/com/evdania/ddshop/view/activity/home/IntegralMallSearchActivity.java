/*
 * A search screen for integral-mall goods that switches between a history panel and a paged
 * results grid. Past queries come from SearchHistoryStore under the key "search_history_integral"
 * and are laid out as tags that collapse to a short form when they wrap past three lines. Typing
 * asks the server for keyword suggestions, and each search starts at page 1 with the typed text,
 * or with defaultKeyword when the field is empty. The load-more footer then raises page and
 * appends results to searchResults, the list that searchAdapter displays. The fields keywords,
 * page and defaultKeyword are shared by the click handlers and the network callbacks, so every
 * search goes through doSearch before loadSearchResults runs.
 */
package com.evdania.ddshop.view.activity.home;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import adapters.DiscoverGridAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.SearchKeyWordAdapter;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallSearchBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.IntegralMallSearchLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallSearchAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import history.SearchHistoryStore;

public class IntegralMallSearchActivity extends BaseBindingActivity implements View.OnClickListener {
    public IntegralMallSearchLayoutBinding viewBinding;
    /**
     * The query that loadSearchResults sends; doSearch overwrites it before each first-page
     * request.
     */
    public String keywords;
    public LayoutInflater inflater;
    public IntegralMallSearchAdapter searchAdapter;
    public DiscoverGridAdapter discoverAdapter;
    public List<SearchFindBean> discoverList = new ArrayList<>();
    /**
     * Result page number, starting at 1; doSearch resets it and the load-more listener increments
     * it.
     */
    public int page = 1;
    /**
     * Fallback query used when the field is empty; initData fills it from the "keywords" extra and
     * shows it as the hint.
     */
    public String defaultKeyword = "";
    /**
     * Backing list handed to searchAdapter, so it must be changed in place and followed by a
     * notify call.
     */
    public List<IntegralMallSearchBean.DataBean> searchResults = new ArrayList<>();

    /**
     * Reused view list passed to mFlowLayout; each fill method clears it before adding views.
     */
    public List<View> historyViews = new ArrayList<>();
    /**
     * Negative-button handler for the clear-history dialog; it does nothing itself.
     */
    public static void onClearCancel(View view) {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.integral_mall_search_layout;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdRes.back_iv||id == IdRes.back_iv1) {
            hideKeyboard();
            finish();
        }else if (id == IdRes.delete_history) {
            // History is removed only through the positive button, which calls onClearHistory.
            new MessageDialog(this).build().setCancelable(false).setTitle("您确定要清空历史记录吗？").setPositiveListener("确定", this::onClearHistory).setNegativeListener("取消", IntegralMallSearchActivity::onClearCancel).show();
        } else if (id == IdRes.search_tv_1|| id == IdRes.search_tv) {
            doSearch();
        } else if (id == IdRes.eye_close_iv) {
            // The grid visibility is swapped first because updateEyeIcons reads it to choose which
            // eye icon to show.
            viewBinding.textGoneContent.setVisibility(View.GONE);
            viewBinding.searchDiscoverGv.setVisibility(View.VISIBLE);
            updateEyeIcons();
        } else if (id == IdRes.eye_open_iv) {
            viewBinding.textGoneContent.setVisibility(View.VISIBLE);
            viewBinding.searchDiscoverGv.setVisibility(View.GONE);
            updateEyeIcons();
        } else if (id == IdRes.tv_tip_hint || id == IdRes.search_ll) {
            viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            viewBinding.searchResultParentLl.setVisibility(View.GONE);
            viewBinding.searchEt.requestFocus();
            showKeyboardDelayed();
            viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
            loadHistory();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(AnimRes.fade_out,
                AnimRes.fade_in);    }

    @Override
    public void initData() {
        // Casts the base class's binding; all later view access goes through viewBinding.
        viewBinding = ((IntegralMallSearchLayoutBinding)binding);
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white),true);

        overridePendingTransition(AnimRes.fade_out,
                AnimRes.fade_in);    keywords = getIntent().getStringExtra("keywords");

        // An extra equal to either of the two fixed strings is blanked so that it is neither
        // prefilled nor searched.
        if (!TextUtils.isEmpty(keywords) && (keywords.equals("搜索关键词") || keywords.equals("搜索"))) {
            keywords = "";
        }
        initViews();
        // The raw extra is read again after initViews. A non-empty value empties the field and
        // becomes defaultKeyword, so the click on searchTv makes doSearch fall back to it; for
        // example, "tea" produces a search for "tea" with an empty field.
        if (getIntent().hasExtra("keywords")) {
            keywords = getIntent().getStringExtra("keywords");
            if (!TextUtils.isEmpty(keywords)) {
                viewBinding.searchEt.setText("");
                viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
                defaultKeyword = keywords;
                viewBinding.searchTv.performClick();
            }
        }
        if (!TextUtils.isEmpty(keywords)) {
            defaultKeyword = keywords;
            viewBinding.searchEt.setHint(defaultKeyword);
        }
        // The discover grid is fetched only when the caller passes showFind=true, which defaults
        // to false.
        if (getIntent() != null && getIntent().getBooleanExtra("showFind", false)) {
            loadFindList();
        }
        // Suggestions are enabled unless the caller passes showKeywordsList=false.
        if (getIntent()!= null && getIntent().getBooleanExtra("showKeywordsList",true)) {
            keywordAdapter = new SearchKeyWordAdapter(new ArrayList<>());
            // Tapping a suggestion fills the field, runs a search and hides the list.
            keywordAdapter.setOnItemClickListener((adapter, view, position) -> {
                viewBinding.searchEt.setText(keywordAdapter.getItem(position));
                viewBinding.searchTv.performClick();
                viewBinding.keywordlist.setVisibility(View.GONE);
            });
            viewBinding.keywordlist.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.keywordlist.setAdapter(keywordAdapter);
            viewBinding.searchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString()) ) {
                        viewBinding.keywordlist.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(viewBinding.searchEt.getText().toString()) ) {
                            viewBinding.keywordlist.setVisibility(View.GONE);
                        } else {
                            requestKeywordList();
                        }
                    }
                }
            });
        }
        viewBinding.searchEt.requestFocus();
        showKeyboardDelayed();
    }

    /**
     * Builds the screen in history mode and wires every listener; initData calls it before it
     * reads the extra again.
     */
    private void initViews() {
        viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        viewBinding.searchResultParentLl.setVisibility(View.GONE);
        viewBinding.tvTipHint.setVisibility(View.GONE);
        viewBinding.tvTipHint.setOnClickListener(this::onClick);
        viewBinding.searchTv1.setOnClickListener(this);
        if (!TextUtils.isEmpty(keywords)) {
            viewBinding.searchEt.setText(keywords);
        }
        viewBinding.backIv.setOnClickListener(this);
        viewBinding.backIv1.setOnClickListener(this);
        viewBinding.deleteHistory.setOnClickListener(this);
        viewBinding.searchTv.setOnClickListener(this);
        loadHistory();
        // Discover taps are throttled by CommonUtils.isClickEnable and then navigate to the item's
        // app path.
        discoverAdapter = new DiscoverGridAdapter(this, discoverList, position -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            NavigateUtils.navigate(IntegralMallSearchActivity.this, discoverList.get(position).getApp_path());
        });
        viewBinding.searchDiscoverGv.setAdapter(discoverAdapter);
        viewBinding.eyeCloseIv.setOnClickListener(this);
        viewBinding.eyeOpenIv.setOnClickListener(this);
        updateEyeIcons();
        // The keyboard's search action is routed through searchTv, and returning true consumes the
        // event.
        viewBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.searchTv.performClick();
                return true;
            }
            return false;
        });
        // Tapping the shown query chip clears the field and goes back to history mode through the
        // searchLl branch of onClick.
        viewBinding.textKeywords.setOnClickListener(v -> {
            viewBinding.searchEt.setText("");
            viewBinding.searchLl.performClick();
        });
        viewBinding.searchLl.setOnClickListener(this);
        viewBinding.tipTv.setVisibility(View.GONE);
        // Pull-to-refresh is off, so only the load-more footer fetches further pages.
        viewBinding.refreshLayout.setEnableRefresh(false);
        // The listener fetches the next page for the current keywords.
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadSearchResults();
        });
        searchAdapter = new IntegralMallSearchAdapter(searchResults);
        viewBinding.recyclerview.setAdapter(searchAdapter);
        // Two-column grid; each tap opens the detail screen with the item's goods_id.
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        searchAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, IntegralShopDetailActivity.class);
            intent.putExtra("goods_id", searchAdapter.getItem(position).getGoods_id());
            startActivity(intent);
        });
        viewBinding.recyclerview.setAdapter(searchAdapter);
    }

    /**
     * An empty stored list hides the whole history section instead of leaving an empty flow
     * layout.
     */
    private void loadHistory() {
        List<String> tags = SearchHistoryStore.getHistory(this, "search_history_integral");
        if (tags.size() > 0) {
            fillHistoryTags(tags);
            viewBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        }else {
            viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Shows every tag first, then waits for layout to learn how many lines they take;
     * fillCollapsedHistory depends on the inflater set here.
     */
    private void fillHistoryTags(List<String> tags) {
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < tags.size(); i++) {
            TextView tv = (TextView) inflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            tv.setText(tags.get(i));
            historyViews.add(tv);
        }
        viewBinding.mFlowLayout.setChildren(historyViews);
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = viewBinding.mFlowLayout.getLineCount();
                // Before measurement the line count is 0 even though tags exist, so the listener
                // stays registered until a real count arrives.
                if (tags.size() > 0 && lineCount == 0) {
                    return;
                }
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewCount = viewBinding.mFlowLayout.getTwoLineViewCount();
                // More than three lines switches to the collapsed form, which starts with as many
                // tags as fit on two lines.
                if (lineCount > 3) {
                    fillCollapsedHistory(tags, twoLineViewCount);
                }
            }
        });
        // The tapped position is used as an index into tags, then the tag is searched.
        viewBinding.mFlowLayout.setOnTagClickListener((v, position) -> {
            viewBinding.searchEt.setText(tags.get(position));
            viewBinding.searchTv.performClick();
        });
    }
    /**
     * Shows the first count tags plus a close icon that expands to the full list; count must not
     * exceed tags.size().
     */
    private void fillCollapsedHistory(List<String> tags, int count) {
        historyViews.clear();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) inflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            tv.setText(tags.get(i));
            historyViews.add(tv);
        }
        ImageView imageView = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, viewBinding.mFlowLayout, false);
        imageView.setImageResource(DrawableRes2.search_close);
        imageView.setOnClickListener(v -> fillAllHistory(tags, count));
        historyViews.add(imageView);
        viewBinding.mFlowLayout.setChildren(historyViews);
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = viewBinding.mFlowLayout.getLineCount();
                if (tags.size() > 0 && lineCount == 0) {
                    return;
                }
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewCount = viewBinding.mFlowLayout.getTwoLineViewCount();
                // If the tags plus the icon still wrap past three lines, it retries with one fewer
                // than the new two-line count; for example, a count of 7 gives 6 tags plus the
                // icon, and this repeats until the layout fits.
                if (lineCount > 3) {
                    fillCollapsedHistory(tags, twoLineViewCount - 1);
                }
            }
        });
    }
    /**
     * Shows all tags plus an open icon that collapses back to the same count, without measuring
     * the layout again.
     */
    private void fillAllHistory(List<String> tags, int count) {
        historyViews.clear();
        for (int i = 0; i < tags.size(); i++) {
            TextView tv = (TextView) inflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            tv.setText(tags.get(i));
            historyViews.add(tv);
        }
        ImageView imageView = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, viewBinding.mFlowLayout, false);
        imageView.setImageResource(DrawableRes2.search_open);
        imageView.setOnClickListener(v -> fillCollapsedHistory(tags, count));
        historyViews.add(imageView);
        viewBinding.mFlowLayout.setChildren(historyViews);
    }

    /**
     * Clears the stored list and hides the section; the flow layout's children stay as they are
     * until the next loadHistory.
     */
    private void onClearHistory(View view) {
        SearchHistoryStore.clearHistory(this, "search_history_integral");
        viewBinding.searchHistoryLayout.setVisibility(View.GONE);
    }

    /**
     * Appends the server's discover items without clearing first; only initData calls it.
     */
    private void loadFindList() {
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                discoverList.addAll(response.body().getData());
                discoverAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void hideKeyboard() {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Example: a field holding only spaces trims to empty, so with defaultKeyword "tea" the search
     * uses "tea" and saves it to history.
     */
    private void doSearch() {
        //主动触发搜索
        String keywords = viewBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(defaultKeyword)) {
            keywords = defaultKeyword;
        }
        // With no query at all the tip is shown and nothing is saved, but the results panel still
        // opens and a request goes out without a keywords parameter.
        if (TextUtils.isEmpty(keywords)) {
            viewBinding.textKeywords.setVisibility(View.GONE);
            viewBinding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvTipHint.setVisibility(View.GONE);
            viewBinding.textKeywords.setVisibility(View.VISIBLE);
            viewBinding.textKeywords.setText(keywords);
            //存入历史
            SearchHistoryStore.saveHistory("search_history_integral", keywords, this);
            //刷新历史
            loadHistory();
        }
        viewBinding.searchHistoryParentLl.setVisibility(View.GONE);
        viewBinding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Clears a no-more-data state left by an earlier search so the footer can load again.
        viewBinding.refreshLayout.setNoMoreData(false);
        page = 1;
        this.keywords = keywords;
        loadSearchResults();
    }
    /**
     * Sends page and, when present, keywords, falling back to defaultKeyword; a loading dialog
     * covers the request until onFinish.
     */
    private void loadSearchResults() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(defaultKeyword)) {
            params.put("keywords", defaultKeyword);
        } else {
            if (!TextUtils.isEmpty(keywords)) {
                params.put("keywords", keywords);
            }
        }
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/load", this, params, new JsonCallback<ResponseBean<IntegralMallSearchBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallSearchBean>> response) {
                // Page 1 replaces the earlier results, and later pages are appended.
                if (page == 1) {
                    searchResults.clear();
                }
                searchResults.addAll(response.body().getData().getData());
                searchAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishLoadMore();
                viewBinding.refreshLayout.finishRefresh();
                // The flag is reset first, and then set again only when this page returned fewer
                // than 9 items.
                viewBinding.refreshLayout.setNoMoreData(false);
                if (response.body().getData().getData().size() < 9) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallSearchBean>> response) {
                // Emptying the adapter's data here makes onFinish show the empty state after a
                // failed request.
                searchAdapter.getData().clear();
            }
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error: closes the footer, chooses between the empty state
                // and the content, and dismisses the loading dialog.
                viewBinding.refreshLayout.closeHeaderOrFooter();
                if (searchAdapter.getData().size() == 0) {
                    viewBinding.multipleStatusView.showEmpty("暂无数据");
                } else {
                    viewBinding.multipleStatusView.showContent();
                }
                if (TextUtils.isEmpty(keywords)){
                    keywords = "";
                }
                CommonUtils.cancelLoadingDialog();
            }
        });
    }
    /**
     * Shows the open-eye icon while the grid is visible and the closed-eye icon otherwise.
     */
    private void updateEyeIcons() {
        if (viewBinding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            viewBinding.eyeCloseIv.setVisibility(View.GONE);
            viewBinding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.eyeCloseIv.setVisibility(View.VISIBLE);
            viewBinding.eyeOpenIv.setVisibility(View.GONE);
        }
    }
    public SearchKeyWordAdapter keywordAdapter;
    /**
     * Clears the old suggestions first, so a request that returns nothing leaves the list empty.
     */
    private void requestKeywordList() {
        Map<String, String> p = new HashMap<>();
        p.put("keywords", viewBinding.searchEt.getText().toString());
        keywordAdapter.getData().clear();
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integration/getKeywords", this, p, new JsonCallback<ResponseBean<List<String>>>() {

            @Override
            public void onError(Response<ResponseBean<List<String>>> response) {

            }

            @Override
            public void onSuccess(Response<ResponseBean<List<String>>> response) {
                // The adapter list is replaced only by a non-empty response.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    keywordAdapter.setList(response.body().getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // If the field was emptied while the request was in flight, the suggestions that
                // arrived are dropped.
                if (TextUtils.isEmpty(viewBinding.searchEt.getText().toString())) {
                    keywordAdapter.getData().clear();
                }
                // Suggestions are shown only when there are some and the results panel is hidden,
                // so they never cover results.
                if (keywordAdapter.getData().size() > 0 && viewBinding.searchResultParentLl.getVisibility() != View.VISIBLE) {
                    viewBinding.keywordlist.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.keywordlist.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Posts showKeyboard to run 300 ms later on the current thread's looper.
     */
    private void showKeyboardDelayed() {
        new Handler().postDelayed(this::showKeyboard, 300);
    }
    /**
     * Asks the input method to show the keyboard for searchEt, passing no flags.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) viewBinding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(viewBinding.searchEt, 0);
    }
}
