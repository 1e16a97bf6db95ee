/*
 * Drives a product search screen for one store: a typed or picked term is saved to a local history
 * kept per user and per store, and a paged POST request fills two adapters that show the same
 * goods either as a two-column grid or as a single-column list. The screen switches between a
 * history pane (history chips, discover words, eye toggle) and a results pane (sort bar, goods
 * list, hint text). performSearch is the hub, and most entry points reach it by calling
 * performClick on the search button. onCreate must set viewBinding and daoUtilsStore before the
 * init methods run, and renderHistory must run before the collapse helpers because it sets the
 * shared layoutInflater. Keyword, category, sort state and page number live in fields that
 * requestGoodsList reads on every request, so each new search or sort change sets pageNum to 1
 * first.
 */
package com.evdania.ddshop.view.activity.store;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import adapters.DiscoverGridAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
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


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.databinding.ActivityStoreSearchBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.greendao.CommonDaoUtils;
import com.evdania.ddshop.greendao.DaoUtilsStore;
import com.evdania.ddshop.greendao.SearchHistoryEntityDao;
import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.store.StoreSearchGoodsAdapter;
import com.evdania.ddshop.view.adapter.store.StoreSearchHGoodsAdapter;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.SpanTextBuilder;

/**
 * Implements View.OnClickListener through onClick below, while the init methods attach lambdas to
 * the same views; both routes end in the same visibility, sort and history actions.
 */
public class StoreSearchActivity extends BasePersonActivity implements View.OnClickListener {


    /**
     * 搜索相关的控件和数据
     */
    private StoreSearchGoodsAdapter goodsAdapter;
    /**
     * Holds the list-mode rows; it receives every page alongside goodsAdapter, so toggling layouts
     * never needs a reload.
     */
    private StoreSearchHGoodsAdapter horizontalGoodsAdapter;

    private ActivityStoreSearchBinding viewBinding;
    private DaoUtilsStore daoUtilsStore;
    private CommonDaoUtils commonDaoUtils;
    /**
     * Entries under the current history key, in display order (reversed from the query result);
     * onHistoryItemClick indexes this list by tag position.
     */
    private List<SearchHistoryEntity> historyEntities = new ArrayList<>();
    private DiscoverGridAdapter discoverAdapter;
    /**
     * The same list instance is passed to discoverAdapter, so loadSearchFindWords only needs to
     * append to it and notify.
     */
    private List<SearchFindBean> findList = new ArrayList<>();
    /**
     * True while rvGoods uses the two-column grid with goodsAdapter; starts true to match the
     * setup in initSortAndGoodsViews.
     */
    private boolean showGrid = true;
    /**
     * 1-based page sent as the page parameter; every new search or sort change resets it to 1,
     * load-more increments it, and onError steps it back.
     */
    private int pageNum = 1;
    /**
     * Last submitted search text; starts empty so requestGoodsList can call equals on it without a
     * null check.
     */
    private String keyword = "";

    /**
     * Category filter taken from the catId extra; requestGoodsList clears it once the keyword
     * differs from the keywords extra, and nothing restores it.
     */
    private String categoryId;
    /**
     * "-1" is sent while sales sorting is off; the sales option sets "1".
     */
    private String salesSort = "-1";
    /**
     * "-1" while price sorting is off; the price option cycles it between "1" and "0".
     */
    private String priceSort = "-1";
    /**
     * Parallel to sortIndicatorViews: index 0 is comprehensive, 1 is sales and 2 is price,
     * matching the option numbers of selectSortOption.
     */
    private List<TextView> sortTextViews = new ArrayList<>();
    private List<View> sortIndicatorViews = new ArrayList<>();
    // 用于埋点统计
    private String pageTag = "其他";
    // 历史记录视图列表
    private List<View> historyViews = new ArrayList<>();
    /**
     * Set by renderHistory; showHistoryExpanded and showHistoryCollapsed use it without setting
     * it, so they work only after renderHistory has run once.
     */
    private LayoutInflater layoutInflater;

    /**
     * Makes the history pane the start state, wires its click handlers, loads this store's history
     * from the database and binds the discover grid; it reads daoUtilsStore, so onCreate must set
     * that field first.
     */
    private void initSearchViews() {
        // 初始化默认状态
        viewBinding.llSearchDiscover.setVisibility(View.GONE); // 确保初始隐藏
        viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        viewBinding.searchResultParentLl.setVisibility(View.GONE);
        viewBinding.tvTipHint.setVisibility(View.GONE);

        // 点击提示框回到搜索历史
        viewBinding.tvTipHint.setOnClickListener(view -> showSearchHistory(view));

        // 设置点击事件
        viewBinding.backIv.setOnClickListener(view -> onBackButtonClick(view));
        viewBinding.backIv1.setOnClickListener(view -> onBackIconClick(view));
        viewBinding.deleteHistory.setOnClickListener(view -> confirmClearHistory(view));
        viewBinding.showTypeIv.setOnClickListener(view -> toggleShowType(view));
        viewBinding.searchTv.setOnClickListener(view -> performSearch(view));

        // 历史记录
        this.commonDaoUtils = this.daoUtilsStore.getSearchHistoryEntityDaoUtils();
        // Fetches only entries whose Key equals getHistoryKey, so each user and store pair has its
        // own history; the helper assigned above is reused for every later query, insert and
        // delete.
        this.historyEntities = this.commonDaoUtils.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        if (this.historyEntities.size() == 0) {
            this.viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        } else {
            this.viewBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        }
        // Reversed so the entry the query returns last is shown first, the same order
        // performSearch produces after saving a term.
        Collections.reverse(this.historyEntities);

        renderHistory(this.historyEntities);
        // 搜索框旁边发现的grid view
        this.discoverAdapter = new DiscoverGridAdapter(this, this.findList, position -> onFindWordClick(position));
        // The adapter wraps findList, which is still empty here and is filled later by
        // loadSearchFindWords.
        this.viewBinding.searchDiscoverGv.setAdapter(this.discoverAdapter);

        // 点击眼睛图标 查看搜索发现词
        this.viewBinding.eyeCloseIv.setOnClickListener(view -> showDiscoverGrid(view));
        this.viewBinding.eyeOpenIv.setOnClickListener(view -> hideDiscoverGrid(view));
        // 同步眼睛图标状态
        updateEyeIcon();

        // 软键盘搜索及关键词的点击事件
        this.viewBinding.searchEt.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        this.viewBinding.textKeywords.setOnClickListener(view -> onKeywordsClick(view));
    }

    /**
     * Registers the sort bar in index order, wires sorting and load-more, and starts the results
     * in grid mode with two adapters that will receive the same data.
     */
    private void initSortAndGoodsViews() {
        // 排序视图初始化
        this.sortTextViews.add(this.viewBinding.comprehensiveSortTv);
        this.sortTextViews.add(this.viewBinding.salesVolumeTv);
        this.sortTextViews.add(this.viewBinding.priceTv);

        this.sortIndicatorViews.add(this.viewBinding.comprehensiveSortIndicator);
        this.sortIndicatorViews.add(this.viewBinding.salesVolumeIndicator);
        this.sortIndicatorViews.add(this.viewBinding.priceIndicator);

        this.viewBinding.searchLl.setOnClickListener(view -> onSearchBoxClick(view));
        // 排序点击事件
        this.viewBinding.comprehensiveSortLl.setOnClickListener(view -> onComprehensiveClick(view));
        this.viewBinding.salesVolumeLl.setOnClickListener(view -> onSalesClick(view));
        this.viewBinding.priceLl.setOnClickListener(view -> onPriceClick(view));

        // 商品相关视图初始化
        this.viewBinding.tipTv.setVisibility(View.GONE);
        // 禁止下拉
        this.viewBinding.rlGridviewRefresh.setEnableRefresh(false);
        // Only load-more is enabled; each load-more raises pageNum and requests the next page with
        // the current keyword and sorts.
        this.viewBinding.rlGridviewRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        this.viewBinding.rvGoods.setLayoutManager(new GridLayoutManager(StoreSearchActivity.this, 2));
        this.goodsAdapter = new StoreSearchGoodsAdapter(new ArrayList<>());
        this.horizontalGoodsAdapter = new StoreSearchHGoodsAdapter(new ArrayList<>());
        // Grid mode is the start state, matching showGrid = true.
        this.viewBinding.rvGoods.setAdapter(this.goodsAdapter);

        // 设置点击事件
        this.goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));
        // Each listener reads the goods id from its own adapter's data, which holds the same items
        // in the same order.
        this.horizontalGoodsAdapter.setOnItemClickListener((adapter, view, position) -> onHorizontalGoodsItemClick(adapter, view, position));
    }

    /**
     * Returns to the history pane with the cursor at the end of the current text, so the last
     * search can be edited, then opens the keyboard.
     */
    private void onSearchBoxClick(View view) {
        viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        viewBinding.searchResultParentLl.setVisibility(View.GONE);
        viewBinding.searchEt.requestFocus();
        viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
        showKeyboardDelayed();
    }

    /**
     * 延迟显示键盘
     */
    private void showKeyboardDelayed() {
        // Posts to a Handler on the current thread after 300 ms, so the keyboard request runs
        // after the pending focus and visibility changes have been processed.
        new Handler().postDelayed(() -> {
            showSoftKeyboard();
        }, 300);
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    /**
     * Same steps as onSearchBoxClick; wired to the hint that an empty search shows.
     */
    private void showSearchHistory(View view) {
        viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        viewBinding.searchResultParentLl.setVisibility(View.GONE);
        viewBinding.searchEt.requestFocus();
        viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
        showKeyboardDelayed();
    }

    private void onBackIconClick(View view) {
        finish();
    }

    /**
     * 确认清空历史记录
     * @param view 视图
     */
    private void confirmClearHistory(View view) {
        // setCancelable(false) is applied, and only the positive action changes history.
        new MessageDialog(this).build()
                .setCancelable(false)
                .setTitle("您确定要清空历史记录吗？")
                .setPositiveListener("确定", view1 -> clearHistoryConfirmed(view1))
                .setNegativeListener("取消", view1 -> cancelClearHistory(view1))
                .show();
    }

    /**
     * Does nothing; it is the negative action, so cancelling leaves history as it is.
     */
    public static void cancelClearHistory(View view){
    }

    /**
     * 清空历史记录
     * @param view 视图
     */
    private void clearHistoryConfirmed(View view) {
        // Clears the in-memory list first, then deletes every database row under the current
        // history key, and renders the empty list so the flow layout drops all chips.
        historyEntities.clear();
        commonDaoUtils.deleteByKey(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        renderHistory(historyEntities);
    }


    /**
     * Switches between a two-column grid on goodsAdapter and a vertical list on
     * horizontalGoodsAdapter; both hold the same data, so no request is made. The icon shows the
     * mode the next tap switches to.
     */
    private void toggleShowType(View view) {
        showGrid = !showGrid;
        if (showGrid) {
            viewBinding.showTypeIv.setImageResource(DrawableRes2.show_as_list_icon);
            viewBinding.rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
            viewBinding.rvGoods.setAdapter(goodsAdapter);
        } else {
            viewBinding.showTypeIv.setImageResource(DrawableRes2.show_as_grid_icon);
            viewBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.rvGoods.setAdapter(horizontalGoodsAdapter);
        }
    }


    /**
     * Copies the discover word into the box and clicks the search button, so the typed-search path
     * runs at once, including saving the word to history.
     */
    private void onFindWordClick(int position) {
        viewBinding.searchEt.setText(findList.get(position).getTitle());
        viewBinding.searchTv.performClick();
    }



    private void showDiscoverGrid(View view) {
        // Both eye handlers change the grid's visibility before calling updateEyeIcon, which reads
        // that visibility to pick the icon.
        viewBinding.searchDiscoverGv.setVisibility(View.VISIBLE);
        updateEyeIcon();
    }

    private void hideDiscoverGrid(View view) {
        viewBinding.searchDiscoverGv.setVisibility(View.GONE);
        updateEyeIcon();
    }

    /**
     * Maps the keyboard search action to a search-button click; returning false leaves the action
     * unconsumed, so the editor's default handling still runs.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewBinding.searchTv.performClick();
        }
        return false;
    }

    /**
     * Empties the box and goes back to the history pane through the search box's click handler.
     */
    private void onKeywordsClick(View view) {
        viewBinding.searchEt.setText("");
        viewBinding.searchLl.performClick();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store_search;
    }

    /**
     * Saves the trimmed term to history, switches to the results pane, resets paging and requests
     * page 1. An empty term is not saved but still triggers a request with an empty keyword.
     */
    private void performSearch(View view) {
        CommonUtils.hideSoftInput(this, view);
        String searchKey = viewBinding.searchEt.getText().toString().trim();
        // Finds an existing entry with the same text under this key and deletes it, so searching a
        // term again re-saves it as the latest entry instead of adding a duplicate; only the first
        // match is deleted.
        List<SearchHistoryEntity> stringArrayList = commonDaoUtils.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Text.eq(searchKey), SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        if (stringArrayList.size() > 0) {
            commonDaoUtils.delete(stringArrayList.get(0));
        }
        if (!TextUtils.isEmpty(searchKey)) {
            commonDaoUtils.insert(new SearchHistoryEntity(searchKey, getHistoryKey()));
        }
        viewBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        // Re-reads the whole history after the insert so the list matches the database.
        historyEntities = commonDaoUtils.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        // Caps history at 20: with 21 entries, the one at index 0 is deleted from the database and
        // from the list, leaving 20. Only one entry is removed per search, and each search adds at
        // most one.
        if (historyEntities.size() > 20) {
            commonDaoUtils.delete(historyEntities.get(0));
            historyEntities.remove(0);
        }
        if (historyEntities.size() == 0) {
            viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        }
        // Reversed after trimming, so the entry removed above is the one the query returns first,
        // and the display puts the last-returned entry first.
        Collections.reverse(historyEntities);
        renderHistory(historyEntities);
        // A nonempty term is shown as a clickable keyword chip; an empty one shows the tip hint
        // instead, which leads back to the history pane.
        if (!TextUtils.isEmpty(searchKey)) {
            viewBinding.textKeywords.setVisibility(View.VISIBLE);
            viewBinding.textKeywords.setText(searchKey);
            viewBinding.tvTipHint.setVisibility(View.GONE);
        } else {
            viewBinding.textKeywords.setVisibility(View.GONE);
            viewBinding.tvTipHint.setVisibility(View.VISIBLE);
        }
        viewBinding.searchHistoryParentLl.setVisibility(View.GONE);
        viewBinding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Re-enables load-more in case the previous search had reached its last page.
        viewBinding.rlGridviewRefresh.setNoMoreData(false);
        // pageNum and keyword are set before requestGoodsList because it reads both fields instead
        // of taking parameters.
        pageNum = 1;

        keyword = searchKey;
        requestGoodsList();

    }

    /**
     * Option 0, 1 or 2 bolds that sort label and shows its indicator; option 4 skips the styling.
     * The arrows are reset to plain first, so only the price branch leaves a red arrow. Any value
     * without a case, such as 4, changes no sort and makes no request.
     */
    private void selectSortOption(int option) {
        // option 为 4 时不更新排序项的选中样式
        if (option != 4) {
            for (int i = 0; i < sortTextViews.size(); i++) {
                if (i == option) {
                    sortTextViews.get(i).setTypeface(Typeface.DEFAULT_BOLD);
                    sortIndicatorViews.get(i).setVisibility(View.VISIBLE);
                } else {
                    sortTextViews.get(i).setTypeface(Typeface.DEFAULT);
                    sortIndicatorViews.get(i).setVisibility(View.GONE);
                }
            }
        }

        viewBinding.imageUp.setImageResource(DrawableRes2.price_arrows_up_icon);
        viewBinding.imageDown.setImageResource(DrawableRes2.price_arrows_down_icon);
        switch (option) {
            case 0: // 综合排序
                salesSort = "-1";
                priceSort = "-1";
                pageNum = 1;
                requestGoodsList();
                break;
            case 1: // 销量
                salesSort = "1";
                priceSort = "-1";
                pageNum = 1;
                requestGoodsList();
                break;
            case 2: // 价格
                salesSort = "-1";
                // Price cycles "-1" → "1" → "0" → "1": the first tap after another sort gives "1"
                // with the down arrow red, the next gives "0" with the up arrow red, and later
                // taps alternate. Choosing sales or comprehensive resets it to "-1", so the cycle
                // restarts at "1".
                if (priceSort.equals("-1")) {
                    priceSort = "1";
                    viewBinding.imageUp.setImageResource(DrawableRes2.price_arrows_up_icon);
                    viewBinding.imageDown.setImageResource(DrawableRes2.price_arrows_down_icon_red);
                } else if (priceSort.equals("1")) {
                    priceSort = "0";
                    viewBinding.imageUp.setImageResource(DrawableRes2.price_arrows_up_icon_red);
                    viewBinding.imageDown.setImageResource(DrawableRes2.price_arrows_down_icon);
                } else if (priceSort.equals("0")) {
                    priceSort = "1";
                    viewBinding.imageUp.setImageResource(DrawableRes2.price_arrows_up_icon);
                    viewBinding.imageDown.setImageResource(DrawableRes2.price_arrows_down_icon_red);
                }
                // Each sort change starts again from page 1.
                pageNum = 1;
                requestGoodsList();
                break;
        }
    }

    /**
     * Rebuilds the history chips from scratch, one TextView per entry, and after layout shortens
     * them if they take more than three lines. It also sets layoutInflater, which the collapse
     * helpers rely on.
     */
    private void renderHistory(List<SearchHistoryEntity> list) {
        TLog.i("list的数量" + list.size());
        // 初始化LayoutInflater
        layoutInflater = LayoutInflater.from(StoreSearchActivity.this);
        // 清空之前的历史记录View
        historyViews.clear();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with attachToRoot false; the flow layout receives the views through
            // setChildren.
            TextView tv = (TextView) layoutInflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            // Every caller passes historyEntities itself, so indexing the field gives the same
            // text as indexing list.
            tv.setText(historyEntities.get(i).getText());
            historyViews.add(tv);
        }
        // 使用自定义FlowLayout方法
        viewBinding.mFlowLayout.setChildren(historyViews);

        // 超过三行时折叠为两行展示
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits for a layout pass that reports lines: when history is present and no line
                // has been counted yet, the listener returns and stays registered.
                int lineCountNum = viewBinding.mFlowLayout.getLineCount();
                if (historyEntities.size() > 0) {
                    if (lineCountNum == 0) {
                        return;
                    }
                }
                // Removed once a real count arrives, so it acts once per render; left in place,
                // every later layout would shorten the chips again.
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewNum = viewBinding.mFlowLayout.getTwoLineViewCount();
                // Example: 15 chips over 5 lines, with 8 fitting in two lines, shows 8 chips plus
                // the toggle icon. Three or fewer lines keep all chips.
                if (lineCountNum > 3) {
                    showHistoryChipsStatic(StoreSearchActivity.this, historyEntities, twoLineViewNum);
                }
            }
        });
        // The tag position indexes historyEntities, the same list the chips were built from.
        viewBinding.mFlowLayout.setOnTagClickListener((view, position) -> onHistoryItemClick(view, position));
    }

    // 静态辅助方法
    private static void showHistoryChipsStatic(StoreSearchActivity activity, List<SearchHistoryEntity> list, int showChipCount) {
        // Static forwarder to showHistoryCollapsed; the layout listeners call it with the activity
        // passed in explicitly.
        activity.showHistoryCollapsed(list, showChipCount);
    }

    /**
     * Shows exactly one eye icon: the open eye while the discover grid is visible, the closed eye
     * otherwise.
     */
    private void updateEyeIcon() {
        if (viewBinding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            viewBinding.eyeCloseIv.setVisibility(View.GONE);
            viewBinding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.eyeCloseIv.setVisibility(View.VISIBLE);
            viewBinding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    /**
     * 历史记录的key
     */
    private String getHistoryKey() {
        // User id joined with the storeId extra, so history is split per user and per store; a
        // missing extra concatenates as the text null.
        return PreferencesManger.getUseId() + getIntent().getStringExtra("storeId");
    }

    @Override
    public boolean useDataBinding() {
        // Returns true; onCreate casts the base class's binding field to
        // ActivityStoreSearchBinding.
        return true;
    }

    /**
     * No-op negative action for the clear-history dialog opened from onClick.
     */
    public static void ignoreClick(View view){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding is assigned before the init methods, since they all go through it.
        viewBinding = (ActivityStoreSearchBinding) binding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
        // Must be set before initSearchViews, which gets the history DAO helper from it.
        this.daoUtilsStore = DaoUtilsStore.getInstance();

        // 初始化视图
        initSearchViews();
        initSortAndGoodsViews();

        // Starts in typing mode, with the keyboard shown after the delay.
        viewBinding.searchEt.requestFocus();
        showKeyboardDelayed();

        // 处理Intent数据
        if (getIntent().hasExtra("catId")) {
            // A catId extra opens straight into results filtered by that category, prefilled with
            // the keywords extra when present; performClick runs performSearch at once, which
            // saves any keyword to history.
            categoryId = getIntent().getStringExtra("catId");
            viewBinding.searchHistoryLayout.setVisibility(View.GONE);
            viewBinding.searchResultParentLl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("keywords"))) {
                viewBinding.textKeywords.setText(getIntent().getStringExtra("keywords"));
                viewBinding.textKeywords.setVisibility(View.VISIBLE);
                viewBinding.searchEt.setText(getIntent().getStringExtra("keywords"));
            }
            viewBinding.searchTv.performClick();
        }

        // A type extra equal to all also opens straight into results, searching whatever text the
        // box currently holds.
        if (getIntent().hasExtra("type")) {
            if (getIntent().getStringExtra("type").equals("all")) {
                viewBinding.searchHistoryLayout.setVisibility(View.GONE);
                viewBinding.searchResultParentLl.setVisibility(View.VISIBLE);
                viewBinding.searchTv.performClick();
            }
        }

        // Discover words load last, independently of any search.
        loadSearchFindWords();
    }


    private void loadSearchFindWords() {
        // GET request to the discover endpoint; on success the words are appended to findList
        // rather than replacing it, and onCreate calls this once.
        OkUtil.getRequest(Urls.SEARCH_FIND, StoreSearchActivity.this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(StoreSearchActivity.this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                findList.addAll(response.body().getData());
                discoverAdapter.notifyDataSetChanged();
            }
        });
    }


    private void requestGoodsList() {
        // Logs the search event with the current pageTag, which holds the initial tag for the
        // first request and the other tag afterwards, because onFinish switches it.
        VolcanoUtils.appLogSearchTabClickEvent(pageTag, keyword);
        Map<String, String> keyMap = new HashMap<>();

        // The category applies only while keyword still equals the keywords extra. Example: opened
        // with catId 12 and keywords shoes, searching shoes sends cat_id 12; searching bags clears
        // categoryId for good, so going back to shoes sends no category.
        if (!keyword.equals(getIntent().getStringExtra("keywords"))) {
            if (!TextUtils.isEmpty(categoryId)) {
                categoryId = "";
            }
        }
        if (!TextUtils.isEmpty(categoryId)) {
            keyMap.put("cat_id", categoryId);
        }
        // Every value is sent as a string; the sorts hold "-1", "0" or "1", and the page is turned
        // into text by string concatenation.
        keyMap.put("seller_id", getIntent().getStringExtra("storeId"));
        keyMap.put("keywords", keyword);
        keyMap.put("sales", salesSort);
        keyMap.put("price", priceSort);
        keyMap.put("page", pageNum + "");
        // Captured so onError can tell whether pageNum is still the page this request asked for;
        // if a newer request has moved it, nothing is rolled back.
        final int requestedPage = pageNum;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/search", StoreSearchActivity.this, keyMap, new DialogCallback<ResponseBean<List<StoreSearchGoodsBean>>>(StoreSearchActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<StoreSearchGoodsBean>>> response) {
                // Null data leaves the lists unchanged, but paging and the empty view below are
                // still updated.
                if (response.body().getData() != null) {
                    // Reads the field, so a page-1 response clears both adapters before its batch
                    // is added.
                    if (pageNum == 1) {
                        goodsAdapter.getData().clear();
                        horizontalGoodsAdapter.getData().clear();
                    }

                    // Both adapters get the same items in the same order, which keeps positions
                    // valid for either item-click handler and lets toggleShowType swap adapters
                    // without reloading.
                    goodsAdapter.getData().addAll(response.body().getData());
                    goodsAdapter.markEmptyViewItems();
                    horizontalGoodsAdapter.getData().addAll(response.body().getData());
                    goodsAdapter.notifyDataSetChanged();
                    horizontalGoodsAdapter.notifyDataSetChanged();
                }

                // Turns load-more off once the current page reaches total_pages; e.g. pageNum 3
                // with total_pages 3 marks no more data.
                if (pageNum >= response.body().getMeta().getPagination().getTotal_pages()) {
                    viewBinding.rlGridviewRefresh.setNoMoreData(true);
                } else {
                    viewBinding.rlGridviewRefresh.setNoMoreData(false);
                }

                // The empty layout depends on the total loaded across all pages, not on this page
                // alone.
                if (goodsAdapter.getData().size() == 0) {
                    viewBinding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.layoutEmpty.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(keyword)) {
                        viewBinding.tipTv.setVisibility(View.GONE);
                    } else {
                        viewBinding.tipTv.setVisibility(View.VISIBLE);
                        viewBinding.tipTv.setText(new SpanTextBuilder().begin("为您显示“").appendHighlighted(keyword, true).append("”相关的搜索结果").build());
                    }

                }
                // Sets the hint text again for any nonempty keyword, even when results are empty;
                // its visibility is changed only in the branch above.
                if (!TextUtils.isEmpty(keyword)) {
                    viewBinding.tipTv.setText(new SpanTextBuilder().begin("为您显示“").appendHighlighted(keyword, true).append("”相关的搜索结果").build());
                }
                goodsAdapter.notifyDataSetChanged();
                // Reports the running total of loaded items, not this page's count.
                VolcanoUtils.appLogSearchResultReturnedEvent(goodsAdapter.getData().size(), "手动输入", pageTag, keyword);
            }

            @Override
            public void onError(Response<ResponseBean<List<StoreSearchGoodsBean>>> response) {
                super.onError(response);
                // A failed page is requested again on the next load-more.
                if (pageNum == requestedPage && pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error: it switches pageTag so later event logs use
                // the other tag, and ends the load-more state started by onLoadMore.
                pageTag = "商品列表页";
                viewBinding.rlGridviewRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the same transition pair as onCreate.
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }


    /**
     * Dispatches by view id to the same actions the lambdas perform; sort options 0, 1 and 2 match
     * the sort view lists. The search button branch is empty because performSearch is wired
     * through its own listener.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == IdRes.back_iv || viewId == IdRes.back_iv1) {
            finish();
        } else if (viewId == IdRes.delete_history) {
            new MessageDialog(this).build()
                    .setCancelable(false)
                    .setTitle("您确定要清空历史记录吗？")
                    .setPositiveListener("确定", view1 -> clearHistoryClick(view1))
                    .setNegativeListener("取消", view1 -> ignoreClick(view1))
                    .show();
        } else if (viewId == IdRes.search_tv) {
            // 搜索按钮在此不做处理
        } else if (viewId == IdRes.eye_close_iv) {
            viewBinding.searchDiscoverGv.setVisibility(View.VISIBLE);
            updateEyeIcon();
        } else if (viewId == IdRes.eye_open_iv) {
            viewBinding.searchDiscoverGv.setVisibility(View.GONE);
            updateEyeIcon();
        } else if (viewId == IdRes.tv_tip_hint || viewId == IdRes.search_ll) {
            viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            viewBinding.searchResultParentLl.setVisibility(View.GONE);
            viewBinding.searchEt.requestFocus();
            viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
            showKeyboardDelayed();
        }
        // 排序点击
        else if (viewId == IdRes.comprehensive_sort_ll) {selectSortOption(0);}
        else if (viewId == IdRes.sales_volume_ll) {selectSortOption(1);}
        else if (viewId == IdRes.price_ll) {selectSortOption(2);}
        // 视图类型切换
        else if (viewId == IdRes.show_type_iv) {
            // Same toggle as toggleShowType.
            showGrid = !showGrid;
            if (showGrid) {
                viewBinding.showTypeIv.setImageResource(DrawableRes2.show_as_list_icon);
                viewBinding.rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
                viewBinding.rvGoods.setAdapter(goodsAdapter);
            } else {
                viewBinding.showTypeIv.setImageResource(DrawableRes2.show_as_grid_icon);
                viewBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
                viewBinding.rvGoods.setAdapter(horizontalGoodsAdapter);
            }
        }
    }

    /**
     * Same steps as clearHistoryConfirmed; used by the dialog opened from onClick.
     */
    private void clearHistoryClick(View view) {
        historyEntities.clear();
        commonDaoUtils.deleteByKey(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        renderHistory(historyEntities);
    }

    private void showSoftKeyboard() {
        // Asks the input method service to show the keyboard for the search box, with no flags.
        InputMethodManager imm = (InputMethodManager) viewBinding.searchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(viewBinding.searchEt, 0);
    }

    /**
     * Fills the box with the tapped entry and clicks search, so that entry is re-saved as the
     * latest one and searched.
     */
    private void onHistoryItemClick(View view, int position) {
        viewBinding.searchEt.setText(historyEntities.get(position).getText());
        viewBinding.searchTv.performClick();
    }

    /**
     * Advances the page before requesting; onError steps it back if that page fails.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        requestGoodsList();
    }

    private void onComprehensiveClick(View view) {
        selectSortOption(0);
    }

    private void onSalesClick(View view) {
        selectSortOption(1);
    }

    private void onPriceClick(View view) {
        selectSortOption(2);
    }

    /**
     * Opens goods details with type store and the goods id at the tapped position of the grid
     * adapter.
     */
    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        String goodsId = goodsAdapter.getData().get(position).getGoods_id();
        Intent intent = new Intent(StoreSearchActivity.this, GoodDetailsActivity.class);
        intent.putExtra("type", "store");
        intent.putExtra("goods_id", goodsId);
        startActivity(intent);
    }

    /**
     * Same as onGoodsItemClick but reads from the list adapter, which holds the same items.
     */
    private void onHorizontalGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        String goodsId = horizontalGoodsAdapter.getData().get(position).getGoods_id();
        Intent intent = new Intent(StoreSearchActivity.this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("type", "store");
        startActivity(intent);
    }

    /**
     * The toggle icon of the all-chips view calls this, which returns to the shortened view with
     * the same chip count.
     */
    private void onExpandClick(List<SearchHistoryEntity> list, int showChipCount, View chip) {
        showHistoryCollapsed(list, showChipCount);
    }

    /**
     * The toggle icon of the shortened view calls this, which shows every chip.
     */
    private void onCollapseClick(List<SearchHistoryEntity> list, int showChipCount, View chip) {
        showHistoryExpanded(list, showChipCount);
    }

    // 展开显示历史记录
    private void showHistoryExpanded(List<SearchHistoryEntity> list, int showChipCount) {
        // Shows every entry plus a toggle icon with the search_open image, and tapping it shortens
        // the view again. No layout listener is added here, so all chips stay whatever the line
        // count.
        historyViews.clear();

        for (int i = 0; i < list.size(); i++) {
            TextView tv = (TextView) layoutInflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            tv.setText(list.get(i).getText());
            historyViews.add(tv);
        }

        ImageView expandView = (ImageView) layoutInflater.inflate(LayoutRes.item_search_history_img, viewBinding.mFlowLayout, false);
        expandView.setImageResource(DrawableRes2.search_open);
        expandView.setOnClickListener(view -> onExpandClick(list, showChipCount, view));
        historyViews.add(expandView);

        viewBinding.mFlowLayout.setChildren(historyViews);
    }

    // 收起显示历史记录
    private void showHistoryCollapsed(final List<SearchHistoryEntity> list, final int showChipCount) {
        // Shows the first showChipCount entries plus a toggle icon with the search_close image;
        // showChipCount must not exceed list.size(), or list.get throws.
        historyViews.clear();
        for (int i = 0; i < showChipCount; i++) {
            TextView tv = (TextView) layoutInflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            tv.setText(list.get(i).getText());
            historyViews.add(tv);
        }

        // The icon takes room after the chips, so it can push the layout past three lines.
        ImageView collapseView = (ImageView) layoutInflater.inflate(LayoutRes.item_search_history_img, viewBinding.mFlowLayout, false);
        collapseView.setImageResource(DrawableRes2.search_close);
        collapseView.setOnClickListener(view -> onCollapseClick(list, showChipCount, view));
        historyViews.add(collapseView);

        viewBinding.mFlowLayout.setChildren(historyViews);

        // 仍超过三行时继续减少显示数量
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Same wait for a measured layout as in renderHistory; historyEntities decides
                // whether lines are expected.
                int lineCountNum = viewBinding.mFlowLayout.getLineCount();
                if (historyEntities.size() > 0) {
                    if (lineCountNum == 0) {
                        return;
                    }
                }
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewNum = viewBinding.mFlowLayout.getTwoLineViewCount();
                // If the icon still pushes the layout past three lines, it retries with one chip
                // fewer than now fit in two lines. Example: 8 fit in two lines and a fourth line
                // remains, so 7 chips are shown and checked again, repeating while more than three
                // lines remain.
                if (lineCountNum > 3) {
                    showHistoryChipsStatic(StoreSearchActivity.this, list, twoLineViewNum - 1);
                }
            }
        });
    }
}
