/*
 * Runs a product search screen with a text field, keyword suggestions, history tags, a discovery
 * grid and a two-page result pager (goods and stores). The goods page has sort tabs and category,
 * brand, place, price, date and attribute filters. initData sets up the views, the sort bar and
 * the pager, and the pager setup ends in initFromIntent, which may start a search from intent
 * extras or a deep-link query. doSearch switches to the result view and then either asks the store
 * fragment to search or has requestSearch build a parameter map for the goods fragment. Results
 * come back as LiveEventBus events, onSearchResult rebuilds the filter rows from them, and the
 * activity's fields keep the chosen filters between requests.
 */
package com.evdania.ddshop.view.activity;

import app.resources.AnimRes;
import app.resources.Dimens;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import adapters.DiscoverGridAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.SearchKeyWordAdapter;
import com.evdania.ddshop.adapter.search.SearchBrandAdapter;
import com.evdania.ddshop.adapter.search.SearchCategoryAdapter;
import com.evdania.ddshop.adapter.search.SearchOtherAttrAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.search.CategoryAndBrandBean;
import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.bean.search.SearchGoodsOtherAttrBean;
import com.evdania.ddshop.databinding.SearchActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.OtherAttrPopup;
import com.evdania.ddshop.dialog.SearchCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.assistant.AiAssistantChatActivity;
import com.evdania.ddshop.view.activity.category.CategorySecondActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.search.SearchGoodsFragment;
import com.evdania.ddshop.view.fragment.search.SearchStoreFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.share.TitleMenuPopup;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import logging.Logger;
import logging.LoggerFactory;

import history.SearchHistoryStore;

/**
 * Implements the click listener for most views, dispatched by id in onClick, and the TextWatcher
 * for the search field. The watcher is attached in initFromIntent and detached for a moment in
 * onSearchResult.
 */
public class SearchActivity extends BaseBindingActivity implements View.OnClickListener, TextWatcher {

    public static final Logger logger = LoggerFactory.getLogger(SearchActivity.class);

    /**
     * Last result delivered on the search_result_success event. onSortTabSelected reads its date
     * ranges for the filter dialog and passes an empty list while it is null.
     */
    public SearchResultEntity searchResult;
    public SearchActivityBinding viewBinding;

    public DiscoverGridAdapter discoverAdapter;
    public LayoutInflater inflater = null;
    public List<SearchFindBean> findList = new ArrayList<>();

    public boolean listMode = true;
    /**
     * Current query text. doSearch sets it from the field, onSearchResult overwrites it with the
     * keywords the result reports, and requestSearch sends it.
     */
    public String keywords;
    /**
     * Keywords the screen opened with, set at the end of initFromIntent. doSearch and
     * requestSearch fall back to it when the field or keywords is empty.
     */
    public String initialKeywords = "";

    public String lastKeywords = "";
    /**
     * Sort key sent as sort_type. It is empty for the default order, or one of sale_desc,
     * price_asc and price_desc as set in onSortTabSelected.
     */
    public String sortType = "";
    public List<TextView> sortViews = new ArrayList<TextView>();
    /**
     * Search type passed to the goods fragment with each request. It is -1 unless initFromIntent
     * reads a type extra, and afterTextChanged turns 1 or 2 into 3 once the text is edited.
     */
    public int searchType = -1;
    public String categoryId;
    /**
     * Selected brand ids, each followed by a comma, for example "12,34,". requestSearch drops the
     * last character before sending.
     */
    public StringBuffer brandIds = new StringBuffer();
    public String minPrice;
    public String maxPrice;
    /**
     * Source label given to both fragments and to the search log event. initPager and
     * initFromIntent change it when the intent carries a from extra.
     */
    public String source = "其他";
    public SearchCategoryAdapter categoryAdapter;
    public SearchBrandAdapter brandAdapter;
    public SearchOtherAttrAdapter otherAttrAdapter;

    /**
     * Index of the active sort tab: 0 default, 1 sales, 2 price, 4 the price/date dialog. Index 4
     * has no entry in sortViews, so updateSortTabColors leaves the highlight as it was.
     */
    public int sortIndex = 0;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Page shown in the pager: 0 goods, 1 stores. doSearch and updateResultLayout branch on it.
     */
    public int tabPosition = 0;
    public SearchGoodsFragment goodsFragment;
    public SearchStoreFragment storeFragment;
    public SearchKeyWordAdapter keyWordAdapter;

    /**
     * Destination from the intent. While it is non-empty, the search button navigates there
     * instead of searching, and afterTextChanged clears it once the user types.
     */
    public String appPath;
    /**
     * Whether the last updateFilterVisibility found categories or brands to show.
     * updateResultLayout uses it to decide whether to reshow that row on the goods page.
     */
    public boolean hasCategoryAndBrand = false;

    /**
     * Attribute groups that had a chosen option at the last requestSearch. updateOtherFilters uses
     * them to mark the same options selected after the filters are rebuilt from the reply.
     */
    public List<CategoryAndBrandBean> selectedBeans = new ArrayList<>();
    public FilterDateBean dateFilter = null;
    /**
     * Names the open category or brand list, "category" or "brand". It stays empty until
     * updateFilterVisibility or a title click picks one.
     */
    public String filterTab = "";
    /**
     * Place-of-origin filter group, rebuilt from each result and null while the result has no
     * places. Its selected attribute supplies the province, country and city ids that
     * requestSearch sends.
     */
    public CategoryAndBrandBean placeFilter = null;

    /**
     * Starts true and becomes false at the first search_goods_finish event. While it is false,
     * doSearch clears the category, brand, place, date and attribute selections before each new
     * search.
     */
    public boolean goodsFinished = true;
    public boolean pendingSearch = false;
    public LayoutInflater historyInflater;
    /**
     * Views handed to the flow layout. Each history rendering method clears and refills it.
     */
    public List<View> historyViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.search_activity;
    }

    @Override
    public void initData() {

        // The binding held by the base class is cast once here, and every other method goes
        // through viewBinding.
        viewBinding = (SearchActivityBinding) binding;
        viewBinding.searchTv.setMSolid(CommonUtils.getMainColor());

        viewBinding.llActivity.setVisibility(View.VISIBLE);
        // 淡入淡出过渡
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
        // 隐藏发现
        viewBinding.llSearchFind.setVisibility(View.GONE);

        // Keywords and appPath come from the intent. The two placeholder hint texts count as no
        // keywords.
        keywords = getIntent().getStringExtra("keywords");
        appPath = getIntent().getStringExtra("appPath");
        if (!TextUtils.isEmpty(keywords) && (keywords.equals("搜索关键词") || keywords.equals("搜索"))) {
            keywords = "";
        }
        viewBinding.ivMenu.setOnClickListener(this::showMenu);
        // Order matters here. initViews sets listeners and draws the history, and initSortTabs
        // wires the sort bar. initPager then creates the fragments before it calls initFromIntent,
        // which may search at once and so needs goodsFragment and storeFragment set.
        initViews();

        // 初始化排序
        initSortTabs();

        viewBinding.searchEt.requestFocus();

        // Titles must be in place before initPager, because the navigator adapter reads this list
        // for its count and its labels.
        tabTitles.add("全部");
        tabTitles.add("店铺");
        initPager();
        updateSortTabColors();

    }

    private void showMenu(View view) {
        new TitleMenuPopup(this).show(viewBinding.ivMenu);
    }

    /**
     * 初始化排序
     */
    private void initSortTabs() {
        // The order of sortViews matches sortIndex 0, 1 and 2 as used by updateSortTabColors.
        sortViews.add(viewBinding.comprehensiveSortTv);
        sortViews.add(viewBinding.salesVolumeTv);
        sortViews.add(viewBinding.priceTv);
        viewBinding.filtrateIndicator.getBackground().setTint(CommonUtils.getMainColor());

        // 搜索
        viewBinding.searchLl.setOnClickListener(this);

        // 综合排序
        viewBinding.comprehensiveSortLl.setOnClickListener(this);
        // 销量
        viewBinding.salesVolumeLl.setOnClickListener(this);
        // 价格
        viewBinding.priceLl.setOnClickListener(this);
        viewBinding.filtrateLl.setOnClickListener(this);
        viewBinding.textGoneContent.setOnClickListener(this);


        // The place tab has its own listener, and onClick keeps an empty branch for its id.
        // Nothing opens until a result has built placeFilter.
        viewBinding.originalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (placeFilter != null) {
                    // While the popup is open the arrow points up and the label uses the main
                    // color in bold. The dismiss listener below puts back the grey, normal-weight
                    // state.
                    viewBinding.ivOriginal.setImageResource(DrawableRes2.icon_filter_attr_up);
                    viewBinding.ivOriginal.setColorFilter(CommonUtils.getMainColor());
                    viewBinding.originalTv.setTypeface(Typeface.DEFAULT_BOLD);
                    viewBinding.originalTv.setTextColor(CommonUtils.getMainColor());
                    OtherAttrPopup popup = new OtherAttrPopup(SearchActivity.this, SearchActivity.this, placeFilter, new OtherAttrPopup.OnAttrSelectedListener() {
                        @Override
                        public void onAttrSelected(int position) {
                            // Position -1 means the choice was cleared, so the label goes back to
                            // the group title and no place ids are sent. Any other position
                            // selects that place and shows its name. Either way a new goods search
                            // runs.
                            if (position != -1) {
                                placeFilter.setSelectedAttribute(placeFilter.getOtherAttrBeans().get(position));
                                viewBinding.originalTv.setText(placeFilter.getOtherAttrBeans().get(position).getName());
                            } else {
                                placeFilter.setSelectedAttribute(null);
                                viewBinding.originalTv.setText(placeFilter.getTitle());
                            }

                            requestSearch();
                        }
                    });
                    popup.setOnDismissListener(() -> {
                        viewBinding.ivOriginal.setImageResource(DrawableRes2.icon_attr_filter_dowm);
                        viewBinding.ivOriginal.setColorFilter(Color.parseColor("#999999"));
                        viewBinding.originalTv.setTextColor(Color.parseColor("#333333"));
                        viewBinding.originalTv.setTypeface(Typeface.DEFAULT);
                    });
                    popup.show(viewBinding.originalLl, null);
                }
            }
        });
    }

    /**
     * 排序
     */
    private void onSortTabSelected(int index) {
        // Entering the price tab from another tab first sets sortType to sale_desc, so the price
        // branch below falls to its else case and starts ascending. Trace: the first tap gives
        // price_asc with the up arrow lit, a second tap gives price_desc with the down arrow lit,
        // and a third gives price_asc again.
        if (2 == index && sortIndex != 2) {
            sortType = "sale_desc";
        }
        sortIndex = index;
        updateSortTabColors();
        switch (index) {
            // The default and sales orders both reset the two price arrows to grey after
            // searching.
            case 0:
                // 综合
                sortType = "";
                requestSearch();
                viewBinding.imageUp.setColorFilter(CommonUtils.getColor("#999999"));
                viewBinding.imageDown.setColorFilter(CommonUtils.getColor("#999999"));
                break;
            case 1:
                // 销量
                sortType = "sale_desc";
                requestSearch();
                viewBinding.imageUp.setColorFilter(CommonUtils.getColor("#999999"));
                viewBinding.imageDown.setColorFilter(CommonUtils.getColor("#999999"));
                break;
            case 2:
                if ("price_asc".equals(sortType)) {
                    sortType = "price_desc";
                    viewBinding.imageUp.setColorFilter(CommonUtils.getColor("#999999"));
                    viewBinding.imageDown.setColorFilter(CommonUtils.getMainColor());
                } else if ("price_desc".equals(sortType)) {
                    sortType = "price_asc";
                    viewBinding.imageUp.setColorFilter(CommonUtils.getMainColor());
                    viewBinding.imageDown.setColorFilter(CommonUtils.getColor("#999999"));
                } else {
                    sortType = "price_asc";
                    viewBinding.imageUp.setColorFilter(CommonUtils.getMainColor());
                    viewBinding.imageDown.setColorFilter(CommonUtils.getColor("#999999"));
                }
                requestSearch();
                break;
            // Index 4 opens the price and date dialog instead of sorting. updateSortTabColors
            // returns early for it, so the last sort tab stays highlighted, and a search runs only
            // when the dialog reports a change.
            case 4:

                // 价格/日期筛选弹窗
                List dateRange = new ArrayList<>();
                // Date choices come from the last result's filters. With no result yet, the dialog
                // gets an empty list.
                if (searchResult != null && searchResult.getFilters() != null) {
                    dateRange = searchResult.getFilters().getDate_range();
                }
                SearchCommonDialog.FilterListener filterListener = new SearchCommonDialog.FilterListener() {
                    @Override
                    public void onFilterChanged(String min, String max, FilterDateBean dateRangeBean) {
                        // The dialog hands back min, max and the date option, and all three
                        // replace the stored ones. An empty price or a null date then drops out of
                        // the next request, because requestSearch skips them.
                        dateFilter = dateRangeBean;
                        // 应用价格、日期已选项
                        minPrice = min;
                        maxPrice = max;
                        requestSearch();
                    }
                };
                // The current values are passed in so the dialog opens showing the previous
                // choice.
                SearchCommonDialog.newInstance(minPrice, maxPrice, dateFilter, dateRange, filterListener).showDialog(getSupportFragmentManager());
                break;
        }
    }

    /**
     * AI 助手搜索
     */
    private void onAiSearchClick(View view) {
        // Opens the assistant chat. It is the click handler of the assistant row that
        // initFromIntent shows when a key is stored.
        startActivity(new Intent(SearchActivity.this, AiAssistantChatActivity.class));
    }

    /**
     * 收起搜索历史
     */
    private void onShowMoreClick(final List<String> historyList, int size, View view) {
        // Reached from the icon that showFullHistory adds. It goes back to the shortened list of
        // the first size tags.
        showLimitedHistory(historyList, size);
    }

    /**
     * 展开搜索历史
     */
    private void onShowLessClick(final List<String> historyList, int size, View view) {
        // Reached from the icon that showLimitedHistory adds. It renders every tag.
        showFullHistory(historyList, size);
    }

    /**
     * {@link #onShowLessClick} — called only from there.
     */
    private void showFullHistory(final List<String> historyList, int size) {
        // Rebuilds the flow layout with every history tag plus a trailing icon whose click returns
        // to the shortened list with the same size.
        historyViews.clear();
        for (int i = 0; i < historyList.size(); i++) {
            TextView tv = (TextView) historyInflater.inflate(LayoutRes.item_main_search_history, viewBinding.mFlowLayout, false);
            tv.setText(historyList.get(i));
            historyViews.add(tv);
        }
        ImageView ivHistory = (ImageView) historyInflater.inflate(LayoutRes.item_main_search_iv_history, viewBinding.mFlowLayout, false);
        ivHistory.setImageResource(DrawableRes2.search_open);
        ivHistory.setOnClickListener(view -> onShowMoreClick(historyList, size, view));
        historyViews.add(ivHistory);
        viewBinding.mFlowLayout.setChildren(historyViews);
    }

    /**
     * 2行
     */
    private void showLimitedHistory(final List<String> historyList, int size) {
        // Shows only the first size tags, so size must not exceed the list length. It then adds
        // the icon whose click expands to the full list.
        historyViews.clear();
        for (int i = 0; i < size; i++) {
            TextView tv = (TextView) historyInflater.inflate(LayoutRes.item_main_search_history, viewBinding.mFlowLayout, false);
            tv.setText(historyList.get(i));
            historyViews.add(tv);
        }
        ImageView ivHistory = (ImageView) historyInflater.inflate(LayoutRes.item_main_search_iv_history, viewBinding.mFlowLayout, false);
        ivHistory.setImageResource(DrawableRes2.search_close);
        ivHistory.setOnClickListener(view -> onShowLessClick(historyList, size, view));
        historyViews.add(ivHistory);
        viewBinding.mFlowLayout.setChildren(historyViews);
        // Checks the result after layout. If the shortened list still spans more than 3 lines, it
        // renders again with one tag fewer than getTwoLineViewCount reports. This repeats until 3
        // lines or fewer remain.
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int count = viewBinding.mFlowLayout.getLineCount();
                // A zero line count while tags exist means layout has not measured yet, so the
                // listener stays registered for the next pass.
                if (historyList.size() > 0 && count == 0) {
                    return;
                }
                // The listener is removed before any re-render, so each rendering gets one layout
                // check.
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int flag_v_count = viewBinding.mFlowLayout.getTwoLineViewCount();

                if (count > 3) {
                    showLimitedHistory(historyList, flag_v_count - 1);
                }
            }
        });
    }

    /**
     * Highlights the tab at sortIndex in the main color and bold and resets the others to grey.
     * Index 4 leaves every tab as it was.
     */
    public final void updateSortTabColors() {

        if (sortIndex == 4) {
            return;
        }
        for (int i = 0; i < sortViews.size(); i++) {
            if (i == sortIndex) {
                sortViews.get(i).setTextColor(CommonUtils.getMainColor());
                sortViews.get(i).setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                sortViews.get(i).setTextColor(CommonUtils.getColor("#333333"));
                sortViews.get(i).setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * 商品页显示筛选栏，店铺页隐藏
     */
    public final void updateResultLayout() {
        // The goods page shows the sort bar and the attribute row, and brings back the
        // category/brand row only if the last filter update had data. The store page hides all of
        // them.
        if (tabPosition == 0) {
            viewBinding.llGoodsFilterLayout.setVisibility(View.VISIBLE);
            viewBinding.goodsOtherAttribute.setVisibility(View.VISIBLE);
            if (hasCategoryAndBrand) {
                viewBinding.viewCategoryAndBrandDivider.setVisibility(View.VISIBLE);
                viewBinding.llCategoryAndBrand.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.llGoodsFilterLayout.setVisibility(View.GONE);
            viewBinding.goodsOtherAttribute.setVisibility(View.GONE);
            viewBinding.llCategoryAndBrand.setVisibility(View.GONE);
            viewBinding.viewCategoryAndBrandDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 商品店铺分页
     */
    private void initPager() {
        // A from extra marks the search as started from the home page, and that label goes to both
        // fragments.
        try {
            if (getIntent().hasExtra("from")) {
                source = "首页";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.clear();
        // The goods fragment gets the intent's type extra, or -1 when it is absent. The fragment
        // order matches tabTitles: goods at 0, stores at 1.
        goodsFragment = SearchGoodsFragment.newInstance(getIntent().getIntExtra("type", -1), source);
        fragments.add(goodsFragment);
        storeFragment = SearchStoreFragment.newInstance(source);
        fragments.add(storeFragment);
        FragmentVPAdapter adapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewBinding.viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(tabTitles.get(index)) ? "" : tabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(CommonUtils.getMainColor());
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_18)));
                // Clicking a title moves the pager, and the page listener below then runs the
                // search for that page.
                simplePagerTitleView.setOnClickListener(view -> selectTab(index, view));
                return simplePagerTitleView;
            }

            /**
             * {@link #getTitleView} — called only from there.
             */
            private void selectTab(final int index, View view) {
                // Keeps tabPosition in step with the chosen title. The page listener also updates
                // it and starts the search.
                viewBinding.viewPager.setCurrentItem(index);
                tabPosition = index;
            }

            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode with zero height, width and radius, so the title colors are what mark
                // the selected tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }
        });

        viewBinding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewBinding.tabLayout, viewBinding.viewPager);

        // tabPosition is still 0 here, so the pager opens on the goods page.
        viewBinding.viewPager.setCurrentItem(tabPosition);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page selection runs doSearch, so switching tabs queries again with the
                // current text. The filter layout is refreshed only when the page really changed.
                if (tabPosition != position) {
                    tabPosition = position;
                    updateResultLayout();
                }
                doSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Applied once before initFromIntent so the filter bar matches the opening page.
        updateResultLayout();

        // Must run after the fragments exist, because it may search at once.
        initFromIntent();
    }

    /**
     * 清除输入
     */
    private void onClearInputClick(View view) {
        // Emptying the field triggers afterTextChanged, which hides the clear button and the
        // suggestion list.
        viewBinding.searchEt.setText("");
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard() {
        // Needs a focused view with a window token, otherwise the keyboard is left as it is.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 搜索结果事件
     */
    private void onSearchResult(SearchResultEntity searchResultEntity) {
        // Handles search_result_success and ignores a null payload. Otherwise it stores the
        // result, rebuilds the category/brand lists, the attribute filters and the place filter,
        // and shows the keywords the result reports in the search field.
        if (searchResultEntity != null) {
            searchResult = searchResultEntity;
            updateCategoryAndBrands(searchResult.getBrands(), searchResult.getCategories());
            Log.d(identity, "收到 SearchResultEntity: " + searchResult.getKeywords());
            if (searchResult.getFilters() != null) {
                updateOtherFilters(searchResult.getFilters());
                Log.d(identity, "filters 数据: " + searchResult.getFilters());
                if (searchResult.getFilters().getPlaces() != null && searchResult.getFilters().getPlaces().size() > 0) {
                    // Keeps the old place group only if it had a selection, so the matching new
                    // option can be reselected after the rebuild.
                    CategoryAndBrandBean placeFilter1 = placeFilter != null && placeFilter.getSelectedAttribute() != null ? placeFilter : null;
                    placeFilter = new CategoryAndBrandBean();
                    placeFilter.setTitle("产地");
                    List<SearchGoodsOtherAttrBean> places = new ArrayList<>();
                    for (int i=0; i < searchResult.getFilters().getPlaces().size(); i++) {
                        SearchResultEntity.FiltersBean.PlacesBean placesBean = searchResult.getFilters().getPlaces().get(i);
                        String id;
                        String name;
                        // Each place entry is labelled by its province if it has a province id,
                        // else by its country if it has a country id, else by its city. Entries
                        // with neither id nor name are dropped.
                        if (!TextUtils.isEmpty(placesBean.getProvince_id())) {
                            id = placesBean.getProvince_id();
                            name = placesBean.getProvince();
                        } else if (!TextUtils.isEmpty(placesBean.getCountry_id())) {
                            id = placesBean.getCountry_id();
                            name = placesBean.getCountry();
                        } else {
                            id = placesBean.getCity_id();
                            name = placesBean.getCity();
                        }
                        if (!(TextUtils.isEmpty(id) && TextUtils.isEmpty(name))) {
                            SearchGoodsOtherAttrBean placesBean1 = new SearchGoodsOtherAttrBean("places", id, name);
                            placesBean1.setPlaceBean(placesBean);
                            // The previous choice carries over only when the country, province and
                            // city ids all match the new entry.
                            if (placeFilter1 != null && placeFilter1.getSelectedAttribute().getPlaceBean().getCountry_id().equals(placesBean1.getPlaceBean().getCountry_id()) &&
                                    placeFilter1.getSelectedAttribute().getPlaceBean().getProvince_id().equals(placesBean1.getPlaceBean().getProvince_id()) &&
                                    placeFilter1.getSelectedAttribute().getPlaceBean().getCity_id().equals(placesBean1.getPlaceBean().getCity_id())) {
                                placeFilter.setSelectedAttribute(placesBean1);
                            }
                            places.add(placesBean1);
                        }
                    }
                    placeFilter.setOtherAttrBeans(places);
                    // With no carried-over choice, the label falls back to the group title and the
                    // group is posted on update_search_other_attrs_data.
                    if (placeFilter.getSelectedAttribute() == null) {
                        viewBinding.originalTv.setText("产地");
                        LiveEventBus.get("update_search_other_attrs_data").post(placeFilter);
                    }
                    viewBinding.originalLl.setVisibility(View.VISIBLE);
                    viewBinding.viewOriginalLl.setVisibility(View.VISIBLE);
                } else {
                    // No places in this result, so any old place filter is dropped and its ids
                    // stop being sent.
                    if (placeFilter != null) {
                        placeFilter = null;
                        viewBinding.originalTv.setText("产地");
                    }
                    viewBinding.originalLl.setVisibility(View.GONE);
                    viewBinding.viewOriginalLl.setVisibility(View.GONE);
                }
            } else {
                // A result without filters empties the attribute groups and hides their row.
                if (otherAttrAdapter != null) {
                    otherAttrAdapter.getData2().clear();
                }
                viewBinding.goodsOtherAttribute.setVisibility(View.GONE);
            }
            keywords = searchResult.getKeywords().toString();
            Log.d(identity, "initView:search_result_success " + keywords);
            // The watcher is detached while the text is set. Otherwise this programmatic change
            // would request suggestions, clear appPath and change searchType in afterTextChanged.
            viewBinding.searchEt.removeTextChangedListener(this);
            viewBinding.searchEt.setText(keywords);
            viewBinding.searchEt.addTextChangedListener(this);
            if (!TextUtils.isEmpty(keywords)) {
                viewBinding.textKeywords.setVisibility(View.VISIBLE);
                viewBinding.textKeywords.setText(keywords);
            }
            // 记录最近一次搜索的关键词
            if (TextUtils.isEmpty(keywords)) {
                // lastKeywords mirrors the reported keywords and is empty when there are none.
                lastKeywords = "";
                keywords = "";
            } else {
                lastKeywords = keywords;
            }
        }
    }

    /**
     * Handles search_result_empty with a white background for an empty result and light grey
     * otherwise.
     */
    private void updateResultBackground(Boolean empty) {
        if (empty) {
            viewBinding.llGoodsContainer.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            viewBinding.llGoodsContainer.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
    }

    /**
     * Handles search_goods_finish. It marks that results have arrived and, the first time, swaps
     * the start panel for the content layout.
     */
    private void onGoodsFinished(String goodsFinished) {
        Log.d(identity, "initOtherConfig: search_goods_finish " + goodsFinished);
        this.goodsFinished = false;
        if (viewBinding.llActivity.getVisibility() == View.VISIBLE) {
            viewBinding.llActivity.setVisibility(View.GONE);
            viewBinding.clContentLayout.setVisibility(View.VISIBLE);

        }
    }

    private void onCategorySelected(String s) {
        // A blank id clears the category. Either way the goods search runs again with the other
        // filters as they stand.
        if (s.toString().trim().length() > 0) {
            this.categoryId = s;
            requestSearch();
        } else {
            this.categoryId = "";
            requestSearch();
        }
    }

    /**
     * 搜索
     */
    private void doSearch() {
        // 获取用户输入的内容 (去除首尾空格)
        String initViewId = viewBinding.searchEt.getText().toString().trim();
        // The trimmed field text is the query. Empty text falls back to initialKeywords, and text
        // equal to the stored assistant key opens the assistant chat and ends here without saving
        // history.
        Log.d("TAG", "searchMethod: initViewId:keywords" + initViewId);

        // 1. 判断内容是否为空
        if (TextUtils.isEmpty(initViewId)) {
            if (!TextUtils.isEmpty(initialKeywords)) {
                // 输入为空时使用初始搜索词，继续执行后续逻辑
                initViewId = initialKeywords;
            }
        } else {
            // 2. 判断内容是否与 AI 助手的预设词相同
            String aiKey = PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString();

            // An empty stored key never matches, so typed text opens the chat only when a key is
            // configured.
            if (!TextUtils.isEmpty(aiKey) && initViewId.equals(aiKey)) {
                startActivity(new Intent(SearchActivity.this, AiAssistantChatActivity.class));
                return; // 跳转后直接结束本次搜索
            }
        }
        Log.d(identity, "searchMethod: type==" + searchType);
        // When a new search starts from the history view with the filters reset, it switches back
        // to the goods tab, whose page listener then runs the search.
        if (viewBinding.searchHistoryParentLl.getVisibility() == View.VISIBLE && !goodsFinished && tabPosition != 0) {
            viewBinding.viewPager.setCurrentItem(0);
            return;
        }
        // Every search after the first results starts with cleared selections. The sort order and
        // the price range are kept.
        if (!goodsFinished) {
            // 取消分类品牌等选中项
            categoryId = "";
            brandIds.delete(0, brandIds.length());
            selectedBeans.clear();
            placeFilter = null;
            viewBinding.originalTv.setText("产地");
            dateFilter = null;
            if (this.otherAttrAdapter != null) {
                otherAttrAdapter.getData2().clear();
            }
        }
        // 有关键词时记录搜索历史
        if (TextUtils.isEmpty(initViewId)) {
            viewBinding.textKeywords.setVisibility(View.GONE);
        } else {
            viewBinding.textKeywords.setVisibility(View.VISIBLE);
            viewBinding.textKeywords.setText(initViewId);
            // Only non-empty queries are saved, and the history tags are redrawn right away.
            SearchHistoryStore.save(initViewId, this);
            loadHistory();
        }
        // Switches from the history panel to the result panel before the request goes out.
        viewBinding.searchHistoryParentLl.setVisibility(View.GONE);
        viewBinding.searchResultParentLl.setVisibility(View.VISIBLE);
        this.keywords = initViewId;
        Log.d(identity, "searchMethod: " + tabPosition);
        // The store page searches through the store fragment with just the keywords. The goods
        // page builds the full filter parameters in requestSearch.
        if (1 == tabPosition) {
            searchStores();
        } else if (tabPosition == 0) {
            requestSearch();
        }

        // Logged with the source label and the keywords after either branch.
        VolcanoUtils.appLogSearchTabClickEvent(source, keywords);
    }

    /**
     * 请求搜索联想词
     */
    public final void requestKeywordSuggestions() {
        // Sends the raw field text without trimming, and empties the suggestion data before the
        // request goes out.
        Map<String, String> params = new HashMap<>();
        params.put("keywords", viewBinding.searchEt.getText().toString());
        keyWordAdapter.getData().clear();
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/search/keywords", this, params, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // If the field was emptied while the request was pending, the suggestions are
                // discarded. The list is shown only when it holds entries, on success or error
                // alike.
                if (TextUtils.isEmpty(viewBinding.searchEt.getText().toString())) {
                    keyWordAdapter.getData().clear();
                }

                if (keyWordAdapter.getData().size() > 0) {
                    viewBinding.keywordlist.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.keywordlist.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<String>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // An empty reply leaves the data as cleared above, so onFinish hides the list.
                    if (response.body().getData().size() > 0) {
                        keyWordAdapter.setList(response.body().getData());
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<String>>> response) {
            }
        });
    }

    /**
     * 点击搜索发现项
     */
    private void onFindItemClick(int position) {
        // Ignores rapid repeat taps, otherwise opens the tapped discovery entry's app path.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        NavigateUtils.navigate(this, findList.get(position).getApp_path());
    }

    /**
     * 点击关键词
     */
    private void onKeywordsClick(View view) {
        // Tapping the keyword chip on the result view acts like tapping the search bar: it goes
        // back to the history panel with the keyboard shown.
        viewBinding.searchLl.performClick();
    }

    /**
     * 点击历史记录item时执行
     *
     * @param historyList 历史记录的集合
     */
    private void onHistoryTagClick(List<String> historyList, View view, int position) {
        // Puts the tag text in the field and submits through the search button's click handler.
        // Setting the text first runs afterTextChanged, which may clear appPath.
        viewBinding.searchEt.setText(historyList.get(position));
        viewBinding.searchTv.performClick();
    }

    /**
     * 软键盘上点击确定
     */
    private boolean onSearchEditorAction(TextView tv, int actionID, KeyEvent keyEvent) {
        // Only the IME search action submits. Other actions return false so the framework handles
        // them.
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            viewBinding.searchTv.performClick();
            return true;
        }
        return false;
    }

    public final void showHistory(List<String> historyList) {
        // Renders every tag. After layout, if the tags span more than 3 lines, it shortens the
        // list to the count getTwoLineViewCount reports.
        historyInflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < historyList.size(); i++) {
            TextView tv = (TextView) historyInflater.inflate(LayoutRes.item_main_search_history, viewBinding.mFlowLayout, false);
            tv.setText(historyList.get(i));
            historyViews.add(tv);
        }
        viewBinding.mFlowLayout.setChildren(historyViews);

        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int count = viewBinding.mFlowLayout.getLineCount();
                if (historyList.size() > 0 && count == 0) {
                    return;
                }
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int flag_v_count = viewBinding.mFlowLayout.getTwoLineViewCount();
                if (count > 3) {
                    showLimitedHistory(historyList, flag_v_count);
                }
            }

        });

        // The tag listener reads positions from this historyList, which matches the order the tags
        // were added.
        viewBinding.mFlowLayout.setOnTagClickListener((view, position) -> onHistoryTagClick(historyList, view, position));
    }

    /**
     * 加载搜索历史
     */
    public final void loadHistory() {
        // Shows the history section only when stored entries exist, and hides it otherwise.
        List<String> mSearchNameLists = SearchHistoryStore.load(this);
        if (mSearchNameLists.size() > 0) {
            showHistory(mSearchNameLists);
            viewBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 清空搜索记录
     */
    private void onClearHistoryConfirm(View view) {
        // Clears the stored history and hides the section that showed it.
        SearchHistoryStore.clear(this);
        viewBinding.searchHistoryLayout.setVisibility(View.GONE);

    }

    public final void searchStores() {

        // The store fragment runs the request with the current keywords and the flag passed as
        // true.
        storeFragment.requestSearch(keywords, true);
    }

    public final void updateCategoryAndBrands(List<SearchResultEntity.BrandsBean> brandsBean, List<SearchResultEntity.FiltersBean.CategoriesBean> categoriesBean) {
        // Null and empty lists both count as empty. With categories present and a categoryId set,
        // only the matching category is marked selected.
        boolean categoriesEmpty = categoriesBean == null || categoriesBean.size() <= 0;
        boolean brandsEmpty = brandsBean == null || brandsBean.size() <= 0;
        if (!categoriesEmpty) {
            if (!TextUtils.isEmpty(categoryId)) {
                for (int j = 0; j < categoriesBean.size(); j++) {
                    if (categoriesBean.get(j).getCat_id().equals(this.categoryId)) {
                        categoriesBean.get(j).setSelected(true);
                    } else {
                        categoriesBean.get(j).setSelected(false);
                    }
                }
            }
            if (categoryAdapter == null) {
                Log.d(identity, "requestSearch=setCategoryAndBrandList: categoriesSize" + categoriesBean.size());
                // The first result creates the grid with 5 columns and at most 5 items. For
                // example, 7 categories give the first 5 with the extra flag set, while 4 give all
                // 4 with the flag unset.
                categoryAdapter = new SearchCategoryAdapter(categoriesBean.size() > 4 ? categoriesBean.subList(0, 5) : categoriesBean, categoriesBean.size() > 4, 1);
                viewBinding.recyclerCategory.setLayoutManager(new GridLayoutManager(this, 5));
                viewBinding.recyclerCategory.setAdapter(categoryAdapter);
                // Two child views per item are clickable, the plain category cell and the extra
                // icon cell, both handled in onCategoryItemClick.
                categoryAdapter.addChildClickViewIds(IdRes.ll_normal_category, IdRes.ll_icon_category);
                categoryAdapter.setOnItemChildClickListener((adapter, view, position) -> onCategoryItemClick(adapter, view, position));
            } else {
                refreshCategoryList(categoriesBean);
            }

        } else {
            viewBinding.tvCategoryTitle.setVisibility(View.GONE);
            viewBinding.recyclerCategory.setVisibility(View.GONE);
            if (categoryAdapter != null) {
                categoryAdapter.getData().clear();
            }
        }
        if (!brandsEmpty) {
            // Brands whose id appears in brandIds are marked selected. Ids are compared after
            // trimming, and String.split drops the empty piece after the last comma.
            if (brandsBean.size() > 0 & !TextUtils.isEmpty(brandIds)) {
                String[] brandArray = brandIds.toString().split(",");
                for (int j = 0; j < brandsBean.size(); j++) {
                    boolean isSelected = false;
                    for (String brandId1 : brandArray) {
                        if (brandsBean.get(j).getBrand_id().equals(brandId1.trim())) {
                            isSelected = true;
                            break;
                        }
                    }
                    brandsBean.get(j).setSelected(isSelected);
                }
            }
            if (brandAdapter == null) {
                // Initial visibility opens brands only when there are no categories.
                // updateFilterVisibility below settles the final state.
                if (categoriesEmpty) {
                    viewBinding.tvBrandTitle.setTextColor(Color.parseColor("#333333"));
                    viewBinding.recyclerBrand.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvBrandTitle.setTextColor(Color.parseColor("#FF99A1AF"));
                    viewBinding.recyclerBrand.setVisibility(View.GONE);
                }
                brandAdapter = new SearchBrandAdapter(brandsBean);
                LinearLayoutManager layoutmanager1 = new LinearLayoutManager(this);
                layoutmanager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewBinding.recyclerBrand.setLayoutManager(layoutmanager1);
                viewBinding.recyclerBrand.setAdapter(brandAdapter);
                brandAdapter.setOnItemClickListener((adapter, view, position) -> onBrandItemClick(adapter, view, position));
            } else {
                // Later results reuse the adapter and swap its data in place.
                brandAdapter.getData().clear();
                brandAdapter.getData().addAll(brandsBean);
                brandAdapter.notifyDataSetChanged();
            }

        } else {
            viewBinding.recyclerBrand.setVisibility(View.GONE);
            viewBinding.tvBrandTitle.setVisibility(View.GONE);
            if (brandAdapter != null) {
                brandAdapter.getData().clear();
            }
        }
        // Runs after both lists are updated, so the visibility rules see both.
        updateFilterVisibility();
    }

    /**
     * Uses the same 5-item cap and extra flag as creation. Only the item matching categoryId is
     * set selected here, and the others keep the flags they arrived with.
     */
    public final void refreshCategoryList(List<SearchResultEntity.FiltersBean.CategoriesBean> categoriesBean) {
        if (categoryAdapter != null) {
            categoryAdapter.getData().clear();
            categoryAdapter.getData().addAll(categoriesBean.size() > 4 ? categoriesBean.subList(0, 5) : categoriesBean);
            categoryAdapter.setShowIcon(categoriesBean.size() > 4);
            if (!TextUtils.isEmpty(categoryId)) {
                for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                    if (categoryId.equals(categoryAdapter.getData().get(i).getCat_id())) {
                        categoryAdapter.getData().get(i).setSelected(true);
                    }
                }
            }
            categoryAdapter.notifyDataSetChanged();
            updateFilterVisibility();
        }
    }

    /**
     * Each list and its title are visible only when the adapter has data. When both have data,
     * only the list named by filterTab stays open, with category as the default. When only one has
     * data, filterTab switches to that one.
     */
    public final void updateFilterVisibility() {
        if (categoryAdapter != null && categoryAdapter.getData().size() > 0) {
            viewBinding.recyclerCategory.setVisibility(View.VISIBLE);
            viewBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerCategory.setVisibility(View.GONE);
            viewBinding.tvCategoryTitle.setVisibility(View.GONE);
        }
        if (brandAdapter != null && brandAdapter.getData().size() > 0) {
            viewBinding.recyclerBrand.setVisibility(View.VISIBLE);
            viewBinding.tvBrandTitle.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerBrand.setVisibility(View.GONE);
            viewBinding.tvBrandTitle.setVisibility(View.GONE);
        }
        if (viewBinding.recyclerCategory.getVisibility() == View.VISIBLE && viewBinding.recyclerBrand.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(filterTab)) {
                if ("category".equals(filterTab)) {
                    viewBinding.tvCategoryTitle.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvBrandTitle.setTextColor(Color.parseColor("#FF99A1AF"));
                    viewBinding.recyclerBrand.setVisibility(View.GONE);
                } else {
                    viewBinding.tvBrandTitle.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvCategoryTitle.setTextColor(Color.parseColor("#FF99A1AF"));
                    viewBinding.recyclerCategory.setVisibility(View.GONE);
                }
            } else {
                filterTab = "category";
                viewBinding.tvCategoryTitle.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvBrandTitle.setTextColor(Color.parseColor("#FF99A1AF"));
                viewBinding.recyclerBrand.setVisibility(View.GONE);
            }
        } else if (viewBinding.recyclerCategory.getVisibility() == View.VISIBLE && viewBinding.recyclerBrand.getVisibility() != View.VISIBLE) {
            viewBinding.tvCategoryTitle.setTextColor(Color.parseColor("#333333"));
            filterTab = "category";
        } else if (viewBinding.recyclerCategory.getVisibility() != View.VISIBLE && viewBinding.recyclerBrand.getVisibility() == View.VISIBLE) {
            viewBinding.tvBrandTitle.setTextColor(Color.parseColor("#333333"));
            filterTab = "brand";
        }

        // Title listeners are bound on each call, and callOnClick below reuses them to apply
        // filterTab.
        viewBinding.tvCategoryTitle.setOnClickListener(this::onCategoryTitleClick);
        viewBinding.tvBrandTitle.setOnClickListener(this::onBrandTitleClick);

        // && binds tighter than ||, so this holds when either adapter has data.
        if (categoryAdapter != null && categoryAdapter.getData().size() > 0 || brandAdapter != null && brandAdapter.getData().size() > 0) {
            if (!TextUtils.isEmpty(filterTab)) {
                if ("category".equals(filterTab)) {
                    // The title handlers act only when their list is hidden, so this does nothing
                    // if that list is already open.
                    viewBinding.tvCategoryTitle.callOnClick();
                } else if ("brand".equals(filterTab)) {
                    viewBinding.tvBrandTitle.callOnClick();
                }
            }
            viewBinding.llCategoryAndBrand.setVisibility(View.VISIBLE);
            viewBinding.viewCategoryAndBrandDivider.setVisibility(View.VISIBLE);
            // Recorded for updateResultLayout, which uses it when the user returns to the goods
            // page.
            hasCategoryAndBrand = true;
        } else {
            hasCategoryAndBrand = false;
            viewBinding.llCategoryAndBrand.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the category list and closes the brand list. A tap while the category list is already
     * open is ignored.
     */
    private void onCategoryTitleClick(View view) {

        if (viewBinding.recyclerCategory.getVisibility() != View.VISIBLE) {
            viewBinding.recyclerCategory.setVisibility(View.VISIBLE);
            viewBinding.tvCategoryTitle.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvBrandTitle.setTextColor(Color.parseColor("#FF99A1AF"));
            viewBinding.recyclerBrand.setVisibility(View.GONE);

            filterTab = "category";
        }
    }

    /**
     * Mirror of onCategoryTitleClick for the brand list.
     */
    private void onBrandTitleClick(View view) {

        if (viewBinding.recyclerBrand.getVisibility() != View.VISIBLE) {
            viewBinding.recyclerBrand.setVisibility(View.VISIBLE);
            viewBinding.tvBrandTitle.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvCategoryTitle.setTextColor(Color.parseColor("#FF99A1AF"));
            viewBinding.recyclerCategory.setVisibility(View.GONE);
            filterTab = "brand";
        }
    }

    /**
     * A category cell tap toggles that item and unselects the rest, so at most one category is
     * selected. The id, or an empty string when deselected, goes out on search_cat_id, and its
     * observer onCategorySelected runs the search.
     */
    private void onCategoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == IdRes.ll_normal_category) {
            for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                if (i == position) {
                    categoryAdapter.getData().get(i).setSelected(!categoryAdapter.getData().get(i).isSelected());
                } else {
                    categoryAdapter.getData().get(i).setSelected(false);
                }
            }
            if (categoryAdapter.getData().get(position).isSelected()) {
                LiveEventBus.get("search_cat_id").post(categoryAdapter.getData().get(position).getCat_id());
            } else {
                LiveEventBus.get("search_cat_id").post("");
            }
            categoryAdapter.notifyDataSetChanged();
        } else if (view.getId() == IdRes.ll_icon_category) {
            // The extra icon cell opens the category screen instead of filtering.
            Intent intent = new Intent(this, CategorySecondActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Toggles the brand, updates brandIds and then searches. Selecting appends "id," and
     * deselecting rebuilds the string without that id. For example, "5,8," with 8 deselected
     * becomes "5,".
     */
    private void onBrandItemClick(BaseQuickAdapter adapter, View view, int position) {
        brandAdapter.getData().get(position).isSelected = !brandAdapter.getData().get(position).isSelected;
        if (brandAdapter.getData().get(position).isSelected) {
            if (!TextUtils.isEmpty(brandIds.toString())) {
                brandIds.append(brandAdapter.getData().get(position).getBrand_id()).append(",");
            } else {
                brandIds.append(brandAdapter.getData().get(position).getBrand_id()).append(",");
            }
        } else {
            if (brandIds.length() > 0) {
                // 从缓存中删除该brandId，并更新缓存
                String[] brandIdArray = brandIds.toString().split(",");
                brandIds.setLength(0); // 清空 StringBuffer
                for (String brandId1 : brandIdArray) {
                    if (!brandId1.trim().isEmpty() && !brandId1.trim().equals(brandAdapter.getData().get(position).getBrand_id())) {
                        brandIds.append(brandId1.trim()).append(",");
                    }
                }
            }
        }
        brandAdapter.notifyDataSetChanged();
        requestSearch();
    }

    private void requestSearch() {
        // Shows the loading dialog and collects every filter into one map for the goods fragment.
        CommonUtils.showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();
        // Empty keywords fall back to initialKeywords, so the opening query still applies after
        // the field is cleared.
        if (TextUtils.isEmpty(this.keywords) && !TextUtils.isEmpty(this.initialKeywords)) {
            params.put("keywords", this.initialKeywords);
        } else {
            params.put("keywords", this.keywords);
        }
        // cat_id, brand_id and sort_type are always sent, even when empty. Prices, place and date
        // are sent only when set.
        if (!TextUtils.isEmpty(this.categoryId)) {
            params.put("cat_id", this.categoryId);
        } else {
            params.put("cat_id", "");
        }
        if (this.brandIds.length() > 0) {
            // Drops the trailing comma, so "12,34," is sent as "12,34".
            String brandIdData = this.brandIds.toString().substring(0, this.brandIds.length() - 1);
            params.put("brand_id", brandIdData);
        } else {
            params.put("brand_id", "");
        }

        if (!TextUtils.isEmpty(this.minPrice)) {
            params.put("min_price", this.minPrice);
        }
        if (!TextUtils.isEmpty(this.maxPrice)) {
            params.put("max_price", this.maxPrice);
        }
        if (!TextUtils.isEmpty(sortType)) {
            params.put("sort_type", sortType);
        } else {
            params.put("sort_type", "");
        }
        // selectedBeans is rebuilt on each request from the groups that have a chosen option, so
        // updateOtherFilters can restore them after the reply.
        selectedBeans.clear();
        if (otherAttrAdapter != null && otherAttrAdapter.getData2() != null && otherAttrAdapter.getData2().size() > 0) {
            for (CategoryAndBrandBean bean : otherAttrAdapter.getData2()) {
                if (bean.getSelectedAttribute() != null) {
                    selectedBeans.add(bean);
                    // The option's filter type picks the key. Sources send the option id, patterns
                    // send the option name, and attributes send the name under attr_ plus the
                    // group title, so a group titled Size with option M sends attr_Size=M. Other
                    // types add nothing.
                    switch (bean.getSelectedAttribute().getFilters_type()) {
                        case "attribute_sources":
                            params.put("attribute_source_id", bean.getSelectedAttribute().getId());
                            break;
                        case "goods_patterns":
                            params.put("goods_pattern", bean.getSelectedAttribute().getName());
                            break;
                        case "attributes":
                            String key = String.format("attr_%s", bean.getTitle());
                            params.put(key, bean.getSelectedAttribute().getName());
                            break;
                    }
                }
            }
        }
        // All three place ids are sent together, copied from the chosen place entry.
        if (this.placeFilter != null && this.placeFilter.getSelectedAttribute() != null && this.placeFilter.getSelectedAttribute().getPlaceBean() != null) {
            params.put("province_id", this.placeFilter.getSelectedAttribute().getPlaceBean().getProvince_id());
            params.put("country_id", this.placeFilter.getSelectedAttribute().getPlaceBean().getCountry_id());
            params.put("city_id", this.placeFilter.getSelectedAttribute().getPlaceBean().getCity_id());
        }
        if (this.dateFilter != null) {
            params.put("date_range", this.dateFilter.getValue());
        }
        // The fragment is reset before it receives the new parameters.
        goodsFragment.resetSearch();
        goodsFragment.requestSearch(params, this.searchType);
        Log.d("TAG", "requestSearch: map act: " + params.toString() + this.searchType);
    }

    public final void updateOtherFilters(SearchResultEntity.FiltersBean filters) {
        // Builds one group per filter kind from the result: patterns first, then sources, then one
        // group per attribute label.
        List<CategoryAndBrandBean> otherFilterBeans = new ArrayList<>();
        if (filters.getGoods_patterns() != null && filters.getGoods_patterns().getItems() != null && filters.getGoods_patterns().getItems().size() > 0) {
            CategoryAndBrandBean bean = new CategoryAndBrandBean();
            // A blank label falls back to a fixed title.
            bean.setTitle(TextUtils.isEmpty(filters.getGoods_patterns().getLabel()) ? "产品型号" : filters.getGoods_patterns().getLabel());
            List<SearchGoodsOtherAttrBean> otherAttrBeans1 = new ArrayList<>();
            for (int i = 0; i < filters.getGoods_patterns().getItems().size(); i++) {
                // Pattern options get ids from a fixed prefix plus the index and are matched to
                // the saved choice by name only.
                SearchGoodsOtherAttrBean otherAttrBean = new SearchGoodsOtherAttrBean("goods_patterns", "型号" + i, filters.getGoods_patterns().getItems().get(i).toString());
                if (selectedBeans != null && selectedBeans.size() > 0) {
                    for (CategoryAndBrandBean bean1 : selectedBeans) {
                        otherAttrBean.setSelected(false);
                        if (bean1.getSelectedAttribute() != null && "goods_patterns".equals(bean1.getSelectedAttribute().getFilters_type())) {
                            if (bean1.getSelectedAttribute().getName().equals(otherAttrBean.getName())) {
                                otherAttrBean.setSelected(true);
                                Log.d(identity, "requestSearch=setOtherFilters: selectedTrue" + otherAttrBean.getName());
                                Log.d(identity, "requestSearch=setOtherFilters: selectedTrue" + bean1.getSelectedAttribute().getName());
                                // A matched option also becomes the group's selected attribute, so
                                // the next requestSearch sends it again.
                                bean.setSelectedAttribute(otherAttrBean);
                                bean.setSelected(bean1.isSelected());
                                break;
                            }
                        }
                    }
                }
                otherAttrBeans1.add(otherAttrBean);
            }
            bean.setOtherAttrBeans(otherAttrBeans1);
            otherFilterBeans.add(bean);
        }
        if (filters.getAttribute_sources() != null && filters.getAttribute_sources().getItems() != null && filters.getAttribute_sources().getItems().size() > 0) {
            CategoryAndBrandBean bean = new CategoryAndBrandBean();
            bean.setTitle(TextUtils.isEmpty(filters.getAttribute_sources().getLabel()) ? "货源类型" : filters.getAttribute_sources().getLabel());
            List<SearchGoodsOtherAttrBean> otherAttrBeans1 = new ArrayList<>();
            for (int i = 0; i < filters.getAttribute_sources().getItems().size(); i++) {
                // Source options take the item's value as id and its label as name, and both must
                // match the saved choice.
                SearchGoodsOtherAttrBean otherAttrBean = new SearchGoodsOtherAttrBean("attribute_sources", filters.getAttribute_sources().getItems().get(i).getValue(), filters.getAttribute_sources().getItems().get(i).getLabel());
                otherAttrBean.setSelected(false);
                if (selectedBeans != null && selectedBeans.size() > 0) {
                    for (CategoryAndBrandBean bean1 : selectedBeans) {
                        if (bean1.getSelectedAttribute() != null && "attribute_sources".equals(bean1.getSelectedAttribute().getFilters_type())) {
                            if (bean1.getSelectedAttribute().getId().equals(otherAttrBean.getId())
                                    && bean1.getSelectedAttribute().getName().equals(otherAttrBean.getName())) {
                                otherAttrBean.setSelected(true);
                                bean.setSelectedAttribute(otherAttrBean);
                                bean.setSelected(bean1.isSelected());
                                break;
                            }
                        }
                    }
                }
                otherAttrBeans1.add(otherAttrBean);
            }
            bean.setOtherAttrBeans(otherAttrBeans1);
            otherFilterBeans.add(bean);
        }
        if (filters.getAttributes() != null && filters.getAttributes().size() > 0) {
            for (SearchResultEntity.FiltersBean.AttributeBean attrs : filters.getAttributes()) {
                String filterTitle = attrs.getLabel();
                CategoryAndBrandBean bean = new CategoryAndBrandBean();
                bean.setTitle(filterTitle);
                List<SearchGoodsOtherAttrBean> otherAttrBeans1 = new ArrayList<>();
                if (attrs.getChildren() != null) {
                    for (int i = 0; i < attrs.getChildren().size(); i++) {
                        SearchResultEntity.FiltersBean.AttributeChildBean childBean = attrs.getChildren().get(i);
                        // Attribute options get ids from the label plus the index. The saved
                        // choice must match both the group title and the option name.
                        SearchGoodsOtherAttrBean otherAttrBean = new SearchGoodsOtherAttrBean("attributes", filterTitle + String.valueOf(i), childBean.getValue());
                        otherAttrBean.setSelected(false);
                        if (selectedBeans != null && selectedBeans.size() > 0) {
                            for (CategoryAndBrandBean selectedBean : selectedBeans) {
                                if (selectedBean.getSelectedAttribute() != null && "attributes".equals(selectedBean.getSelectedAttribute().getFilters_type())) {
                                    if (selectedBean.getTitle().equals(filterTitle) && selectedBean.getSelectedAttribute().getName().equals(otherAttrBean.getName())) {
                                        otherAttrBean.setSelected(true);
                                        bean.setSelectedAttribute(otherAttrBean);
                                        bean.setSelected(selectedBean.isSelected());
                                        break;
                                    }
                                }
                            }
                        }

                        otherAttrBeans1.add(otherAttrBean);
                    }
                }
                bean.setOtherAttrBeans(otherAttrBeans1);
                otherFilterBeans.add(bean);
            }
        }
        // The first call creates the horizontal list. Later calls keep the adapter and swap its
        // groups.
        if (otherAttrAdapter == null) {
            otherAttrAdapter = new SearchOtherAttrAdapter();
            otherAttrAdapter.getData2().clear();
            otherAttrAdapter.getData2().addAll(otherFilterBeans);
            LinearLayoutManager layoutmanager1 = new LinearLayoutManager(SearchActivity.this);
            layoutmanager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.recyclerOtherAttribute.setLayoutManager(layoutmanager1);
            viewBinding.recyclerOtherAttribute.setAdapter(otherAttrAdapter);
        } else {
            // The group highlighted as open (isSelected) is looked up by title in the new list,
            // highlighted again and posted on update_search_other_attrs_data. If several were
            // highlighted, the last one in the old list is used.
            CategoryAndBrandBean selectedBean = null;
            for (CategoryAndBrandBean categoryAndBrandBean : otherAttrAdapter.getData2()) {
                if (categoryAndBrandBean.isSelected()) {
                    selectedBean = categoryAndBrandBean;
                }
            }
            otherAttrAdapter.getData2().clear();
            otherAttrAdapter.getData2().addAll(otherFilterBeans);
            if (selectedBean != null) {
                try {
                    for (int i = 0; i < otherAttrAdapter.getData2().size(); i++) {
                        if (selectedBean.getTitle().equals(otherAttrAdapter.getData2().get(i).getTitle())) {
                            otherAttrAdapter.getData2().get(i).setSelected(true);
                            LiveEventBus.get("update_search_other_attrs_data").post(otherAttrAdapter.getData2().get(i));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            otherAttrAdapter.notifyDataSetChanged();
        }
        // Rebound on each update, so the listener works on the current data.
        otherAttrAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Highlights the group while its popup is open, and the dismiss listener removes
                // the highlight. Picking position -1 clears the choice and any other position
                // picks that option, and both run a new search.
                otherAttrAdapter.getData2().get(position).setSelected(true);
                otherAttrAdapter.notifyItemChanged(position);
                OtherAttrPopup popup = new OtherAttrPopup(SearchActivity.this, SearchActivity.this, otherAttrAdapter.getData2().get(position), new OtherAttrPopup.OnAttrSelectedListener() {
                    @Override
                    public void onAttrSelected(int attrPosition) {
                        if (attrPosition != -1) {
                            otherAttrAdapter.getData2().get(position).setSelectedAttribute(otherAttrAdapter.getData2().get(position).getOtherAttrBeans().get(attrPosition));
                        } else {
                            otherAttrAdapter.getData2().get(position).setSelectedAttribute(null);
                        }

                        requestSearch();
                    }
                });
                popup.setOnDismissListener(() -> {
                    otherAttrAdapter.getData2().get(position).setSelected(false);
                    otherAttrAdapter.notifyItemChanged(position);
                });
                popup.show(viewBinding.recyclerOtherAttribute, null);
            }
        });
        // The row is shown only when at least one group was built.
        if (otherAttrAdapter.getData2() != null && otherAttrAdapter.getData2().size() > 0) {
            viewBinding.goodsOtherAttribute.setVisibility(View.VISIBLE);
        } else {
            viewBinding.goodsOtherAttribute.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button shows only for non-blank text, and gets its listener at that point.
        if (TextUtils.isEmpty(editable.toString().trim())) {
            viewBinding.sllClearText.setVisibility(View.GONE);
        } else {
            viewBinding.sllClearText.setVisibility(View.VISIBLE);
            viewBinding.sllClearText.setOnClickListener(this::onClearInputClick);
        }


        // Everything below runs unless the intent passes showKeywordsList as false.
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", true)) {
            // Typing drops any destination, so the search button searches instead of navigating.
            appPath = "";

            // Text that differs from keywords moves search types 1 and 2 to 3. Other types stay as
            // they are.
            if (!editable.toString().equals(this.keywords)) {
                if (1 == this.searchType) {
                    this.searchType = 3;
                } else if (this.searchType == 2) {
                    this.searchType = 3;
                }
            }
            // Non-empty text requests suggestions, and empty text hides the list.
            if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", true)) {
                if (TextUtils.isEmpty(editable.toString())) {
                    viewBinding.keywordlist.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(viewBinding.searchEt.getText().toString())) {
                        viewBinding.keywordlist.setVisibility(View.GONE);
                    } else {
                        requestKeywordSuggestions();
                    }
                }
            }
        }
    }

    /**
     * 处理 Intent 参数
     */
    public final void initFromIntent() {
        // 处理分类 Intent
        if (Objects.requireNonNull(getIntent()).hasExtra("catId")) {
            // A catId extra starts a search at once with that category and the keywords extra.
            // When type is 2 the id is treated as a brand instead: it goes into brandIds and
            // categoryId is cleared.
            categoryId = getIntent().getStringExtra("catId");
            keywords = getIntent().getStringExtra("keywords");
            viewBinding.searchEt.setText(keywords);
            viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
            searchType = getIntent().getIntExtra("type", -1);
            if (2 == searchType) {
                brandIds.append(getIntent().getStringExtra("catId")).append(",");
                categoryId = "";
            }
            doSearch();
        } else if (getIntent().hasExtra("keywords")) {
            // Plain keywords drop the placeholder hint texts, and the rest go into the field with
            // the cursor at the end.
            keywords = getIntent().getStringExtra("keywords");
            if (!TextUtils.isEmpty(keywords) && (keywords.equals("搜索关键词") || keywords.equals("搜索"))) {
                keywords = "";
            }
            viewBinding.searchEt.setText(keywords);
            viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
            if (!TextUtils.isEmpty(keywords)) {
                // From the home page the field is emptied and no search runs, and the text becomes
                // only the hint below. Otherwise the search button is clicked, which navigates
                // instead when appPath is set.
                if (getIntent().hasExtra("from")) {
                    viewBinding.searchEt.setText("");
                    viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
                    source = "首页";
                } else {
                    viewBinding.searchTv.performClick();
                }
            }
        } else if (null != getIntent().getData()) {
            // 处理 Deep Link
            // 从 Uri 中解析参数 (?keywords=xxx)
            keywords = getIntent().getData().getQueryParameter("keywords");
            // A deep link searches only when its keywords query parameter is non-empty.
            if (!TextUtils.isEmpty(keywords)) {
                // 更新 UI 上的搜索框内容
                viewBinding.searchEt.setText(keywords);
                viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
                // 执行搜索
                doSearch();
            }
        }
        // Any non-empty keywords become the fallback query and the field hint.
        if (!TextUtils.isEmpty(keywords)) {
            initialKeywords = keywords;
            viewBinding.searchEt.setHint(keywords);
        }
        loadSearchFind();
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", true)) {
            // The suggestion adapter exists only when suggestions are enabled. afterTextChanged
            // uses it under the same showKeywordsList condition.
            keyWordAdapter = new SearchKeyWordAdapter(new ArrayList<String>());
            keyWordAdapter.setOnItemClickListener((adapter, view, position) -> onSuggestionClick(adapter, view, position));
            viewBinding.keywordlist.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.keywordlist.setAdapter(keyWordAdapter);
        }
        if (CommonUtils.isBigSizeMode()) {
            // The keyword chip's text size depends on the large-text mode.
            viewBinding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_15));
        } else {
            viewBinding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_14));
        }
        // 检查是否需要显示 AI 助手入口
        // 逻辑：检查缓存中是否存在 AI_ASSISTANT_SEARCH_KEY
        if (!TextUtils.isEmpty(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString())) {

            // 显示该布局
            viewBinding.llAiSearchLayout.setVisibility(View.VISIBLE);

            // 配置加载图标的默认图
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(DrawableRes2.common_ai_chat_search_icon);

            // 使用 Glide 从缓存中读取并加载图标 URL
            Glide.with(this).asBitmap()
                    .load(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_ICON", ""))
                    .apply(requestOptions)
                    .into(viewBinding.ivAiIcon);

            // 从缓存中读取并设置显示的文字
            viewBinding.tvAiName.setText(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString());

            // 设置点击事件，点击后进入 AI 聊天界面
            viewBinding.llAiSearchLayout.setOnClickListener(this::onAiSearchClick);
        } else {
            // 缓存为空，隐藏入口
            viewBinding.llAiSearchLayout.setVisibility(View.GONE);
        }

        // Attached only here, after the initial setText calls, so filling the field from the
        // intent does not request suggestions.
        viewBinding.searchEt.addTextChangedListener(this);

        // Bus events from the fragments drive the rest of the screen: results, the empty flag, the
        // first finished load and category picks. Each observer is tied to this activity's
        // lifecycle.
        LiveEventBus.get("search_result_success", SearchResultEntity.class).observe(this, searchResultEntity -> {
            onSearchResult(searchResultEntity);
        });
        LiveEventBus.get("search_result_empty", Boolean.class).observe(this, emptyResult -> {
            updateResultBackground(emptyResult);
        });
        LiveEventBus.get("search_goods_finish", String.class).observe(this, goodsFinished -> {
            onGoodsFinished(goodsFinished);
        });
        LiveEventBus.get("search_cat_id", String.class).observe(this, catId -> {
            onCategorySelected(catId);
        });
    }

    /**
     * 点击联想词
     */
    private void onSuggestionClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions past the end of the list are ignored. Otherwise the suggestion fills the
        // field, is submitted and the list is hidden.
        if (position >= keyWordAdapter.getItemCount()) {
            return;
        }
        viewBinding.searchEt.setText((CharSequence) keyWordAdapter.getItem(position));
        viewBinding.searchTv.performClick();
        viewBinding.keywordlist.setVisibility(View.GONE);
    }

    private void loadSearchFind() {
        // 获取发现搜索词
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(SearchActivity.this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // The discovery section, hidden in initData, is shown only when entries were
                // loaded.
                if (findList.size() > 0) {
                    viewBinding.llSearchFind.setVisibility(View.VISIBLE);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                // Entries are appended to findList, the list the adapter was built with, so
                // notifying it redraws the grid. The keyboard is then requested.
                findList.addAll(response.body().getData());
                discoverAdapter.notifyDataSetChanged();
                scheduleShowKeyboard();
            }
        });
    }

    /**
     * 推迟显示软键盘
     */
    private void scheduleShowKeyboard() {
        // 尝试显示键盘
        new Handler().postDelayed(this::showSoftKeyboard, 300);
    }

    /**
     * 显示软键盘
     */
    private void showSoftKeyboard() {
        // Asks the input method to show the keyboard for the search field. scheduleShowKeyboard
        // calls this after 300 ms.
        InputMethodManager ims = (InputMethodManager) viewBinding.searchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
        ims.showSoftInput(viewBinding.searchEt, 0);
    }

    public final void initViews() {
        // 显示搜索记录视图，隐藏其他所有视图（融合后的布局）
        viewBinding.llActivity.setVisibility(View.VISIBLE);
        // The screen starts on the history panel with every filter row hidden, and doSearch later
        // swaps to the results.
        viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        viewBinding.searchResultParentLl.setVisibility(View.GONE);
        viewBinding.llCategoryAndBrand.setVisibility(View.GONE);
        viewBinding.goodsOtherAttribute.setVisibility(View.GONE);
        viewBinding.textGoneContent.setVisibility(View.GONE);
        viewBinding.viewCategoryAndBrandDivider.setVisibility(View.GONE);

        inflater = LayoutInflater.from(this);
        viewBinding.showTypeIv.setOnClickListener(this);

        // 设置关键字
        if (!TextUtils.isEmpty(keywords)) {
            viewBinding.searchEt.setText(keywords);
        }
        viewBinding.backIv.setOnClickListener(this);
        viewBinding.backIv1.setOnClickListener(this);
        viewBinding.deleteHistory.setOnClickListener(this);
        viewBinding.searchTv.setOnClickListener(this);
        // 加载搜索记录
        loadHistory();

        // 搜索发现适配器
        discoverAdapter = new DiscoverGridAdapter(this, findList, this::onFindItemClick);
        // 搜索发现列表
        viewBinding.searchDiscoverGv.setAdapter(discoverAdapter);

        // The two eye icons toggle the discovery grid, and updateEyeIcon shows whichever one
        // matches the grid's state.
        viewBinding.eyeCloseIv.setOnClickListener(this);

        viewBinding.eyeOpenIv.setOnClickListener(this);
        updateEyeIcon();
        // The keyboard search action goes through onSearchEditorAction, which clicks the search
        // button.
        viewBinding.searchEt.setOnEditorActionListener((tv, actionID, keyEvent) -> onSearchEditorAction(tv, actionID, keyEvent));

        viewBinding.textKeywords.setOnClickListener(view -> onKeywordsClick(view));
    }

    private void updateEyeIcon() {
        // The open-eye icon shows while the grid is visible and the closed-eye icon while it is
        // hidden.
        if (viewBinding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            viewBinding.eyeCloseIv.setVisibility(View.GONE);
            viewBinding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.eyeCloseIv.setVisibility(View.VISIBLE);
            viewBinding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.back_iv || v.getId() == IdRes.back_iv1) {
            hideKeyboard();
            finish();
        } else if (v.getId() == IdRes.delete_history) {
            // 弹出删除历史数据提示框
            new MessageDialog(this)
                    .build()
                    .setCancelable(false)
                    .setTitle("您确定要清空历史记录吗？")
                    .setPositiveListener("确定", view -> onClearHistoryConfirm(view))
                    .setNegativeListener("取消", view -> onCancelClick(view))
                    .show();
        } else if (v.getId() == IdRes.search_tv) {
            // With a destination set, the search button navigates to it instead of searching.
            if (TextUtils.isEmpty(appPath)) {
                doSearch();
            } else {
                NavigateUtils.navigate(this, appPath);
            }
        } else if (v.getId() == IdRes.eye_close_iv) {
            viewBinding.textGoneContent.setVisibility(View.GONE);
            viewBinding.searchDiscoverGv.setVisibility(View.VISIBLE);
            updateEyeIcon();
        } else if (v.getId() == IdRes.eye_open_iv || v.getId() == IdRes.text_gone_content) {
            // Hiding the grid shows the placeholder text, and tapping that text keeps the grid
            // hidden.
            viewBinding.textGoneContent.setVisibility(View.VISIBLE);
            viewBinding.searchDiscoverGv.setVisibility(View.GONE);
            updateEyeIcon();
        } else if (v.getId() == IdRes.search_ll) {
            // 显示搜索记录视图，隐藏其他所有视图（融合后的布局）
            viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            // Goes back to the history panel for a new query, with the keyboard requested and the
            // cursor at the end of the text.
            viewBinding.llActivity.setVisibility(View.VISIBLE);
            viewBinding.searchResultParentLl.setVisibility(View.GONE);
            viewBinding.searchEt.requestFocus();
            scheduleShowKeyboard();
            viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
            loadHistory();

        } else if (v.getId() == IdRes.comprehensive_sort_ll) {

            // 综合排序
            onSortTabSelected(0);
        } else if (v.getId() == IdRes.sales_volume_ll) {

            // 销售量
            onSortTabSelected(1);
        } else if (v.getId() == IdRes.price_ll) {

            // 价格
            onSortTabSelected(2);
        } else if (v.getId() == IdRes.original_ll) {

            // 产地由单独的点击监听处理
        } else if (v.getId() == IdRes.filtrate_ll) {
            // Opens the price and date dialog through sort index 4.
            onSortTabSelected(4);
        } else if (v.getId() == IdRes.show_type_iv) {

            // Toggles between list and grid. The icon shows the new mode and the goods fragment
            // redraws its results.
            listMode = !listMode;
            if (listMode) {
                viewBinding.showTypeIv.setImageResource(DrawableRes2.new_show_as_list_icon);
            } else {
                viewBinding.showTypeIv.setImageResource(DrawableRes2.new_show_as_grid_icon);
            }
            goodsFragment.changeShowUi(listMode);
        }
    }

    private void onCancelClick(View view) {
        // 取消时不做处理
    }

    @Override
    public void onDestroy() {
        // Applies the same fade transition as on opening.
        super.onDestroy();
        // 淡入淡出过渡
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }
}
