/*
 * Runs an auction search screen with two panels: a keyword panel showing search history and hot
 * products, and a result panel with paged auction results, sort tabs and status, product and
 * company filters. Keyword entry, history tags, hot tags, sort tabs and bus events all go through
 * a click on searchTv into performSearch. performSearch resets searchParams to page 1 and calls
 * requestSearchResults. Page 1 goes to the search endpoint, which also returns the server time and
 * the product and company filter options. Later pages go to the paging endpoint and append to
 * listData, which the adapter shows. initData must run first, since it assigns viewBinding and
 * searchParams, which every handler reads.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import dialog.CompanySelectDialog;
import dialog.GoodsSelectDialog;
import dialog.StatusSelectDialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.bidding.AuctionProduceGoods;
import com.evdania.ddshop.bean.bidding.AuctionSearchBeam;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.bean.bidding.AuctionSearchStatusBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuctionSearchBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.bidding.AuctionListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import text.SpanTextBuilder;

import history.SearchHistoryStore;

/**
 * 竞拍搜索
 */
public class AuctionSearchActivity extends BaseBindingActivity implements View.OnClickListener{

    /**
     * Public so SearchClickRunnable can reach searchTv. It is null until initData casts the base
     * class binding into it.
     */
    public ActivityAuctionSearchBinding viewBinding;
    public LayoutInflater inflater;
    /**
     * Holds AuctionListBean.GoodsDataDTO items, as cast in onResultItemClick. It is cleared on a
     * page-1 success, appended on every page, and given to each new adapter.
     */
    public List listData = new ArrayList();
    public AuctionListAdapter adapter;


    /**
     * Created in initData and holds page, mode, keywords, status, and the goods and company id and
     * name lists. It is also handed to the three select dialogs.
     */
    public AuctionSearchParams searchParams;
    /**
     * A reused buffer of tag views for mFlowLayout. Each show*History method clears it before
     * rebuilding.
     */
    public List historyViews = new ArrayList();
    /**
     * Replaced in initData by the "hotProduceGoods" intent extra. It becomes null when that extra
     * is absent, which initHotProduce checks.
     */
    public ArrayList hotProduceGoods = new ArrayList<AuctionProduceGoods>();
    /**
     * Filled with four options in initData. Their codes "-1" to "2" match the switch in
     * updateTabLabels.
     */
    public List statusList = new ArrayList<AuctionSearchStatusBean>();//竞拍搜索状态
    /**
     * goodsInfo and companyInfo are refilled from each page-1 response. They decide whether the
     * product and company filter tabs are visible, and they are passed to the select dialogs.
     */
    public List goodsInfo = new ArrayList();
    public List companyInfo = new ArrayList();

    /**
     * Server time string from the page-1 response, parsed to an int as the adapter's countdown
     * base. It stays empty until the first response, so initAdapter skips it then.
     */
    public String serviceTime = "";//竞拍时间基准值
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_auction_search;
    }

    @Override
    public void hideKeyboard() {
        // Both a focused view and its window token are needed for hideSoftInputFromWindow. With no
        // focus there is nothing to hide, so the call is skipped.
        if(getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Stops the old adapter's countdown before dropping it, so its timer does not keep running.
     * Then it builds a fresh adapter over listData and applies serviceTime, if known, as the time
     * base. onSuccess calls this on every page-1 result, after storing the new serviceTime. A
     * non-numeric serviceTime would make Integer.parseInt throw NumberFormatException.
     */
    public final void initAdapter() {
        if(adapter != null){
            adapter.stopCountDown();
            adapter = null;
        }

        adapter = new AuctionListAdapter(listData,this);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        if(!TextUtils.isEmpty(serviceTime)){
            adapter.setTimeBase(Integer.parseInt(serviceTime));
        }
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onResultItemClick(baseQuickAdapter, view, position));
    }

    public final void initViews() {
        // Starts on the history panel. The result panel is only shown once performSearch runs.
        viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        viewBinding.searchResultParentLl.setVisibility(View.GONE);
        viewBinding.backIv.setOnClickListener(this);
        viewBinding.backIv1.setOnClickListener(this);
        viewBinding.deleteHistory.setOnClickListener(this);
        viewBinding.searchTv.setOnClickListener(this);
        viewBinding.tvDeleteHistory.setOnClickListener(this);
        viewBinding.llSelectedFirstTab.setOnClickListener(this);
        viewBinding.llSelectedSecondTab.setOnClickListener(this);
        viewBinding.llSelectedThreeTab.setOnClickListener(this);
        viewBinding.ivKeywordsClearEdit.setOnClickListener(this);

        viewBinding.llFirstTab.setOnClickListener(this);
        viewBinding.llSecondTab.setOnClickListener(this);
        viewBinding.llThreeTab.setOnClickListener(this);

        loadSearchHistory();

        // The keyboard's search action is routed into the same searchTv click path as the button.
        viewBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));


        // Clears the text, then reuses the search bar click, which returns to the history panel
        // and clears the product and company filters.
        viewBinding.ivKeywordsClear.setOnClickListener(v -> onClearKeywordsClick(v));


        viewBinding.searchLl.setOnClickListener(this);


        viewBinding.tipTv.setVisibility(View.GONE);

        // Pull-to-refresh is off. Only load-more is used, and it requests whatever page
        // searchParams currently holds.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        initAdapter();
        viewBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * 搜索历史记录
     * */
    private void showSearchHistory(final List<String> searchHistory) {
        // Inflates one tag per history entry, shows them all, then waits for a layout pass to
        // learn how many lines they take. It also sets the inflater that showExpandedHistory and
        // showCollapsedHistory reuse, so it must run before either.
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        //默认展示所有历史记录
        for (int i = 0; i < searchHistory.size(); i++) {
            TextView textView = (TextView) inflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            textView.setText(searchHistory.get(i));
            historyViews.add(textView);
        }
        viewBinding.mFlowLayout.setChildren(historyViews);
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lines = viewBinding.mFlowLayout.getLineCount();
                //1.获取完nublist数据lines=0，这时不应该移除
                if (searchHistory.size() > 0 && lines == 0) {
                    return;
                }
                // Removed after the first real measurement, so the collapse check runs once per
                // rebuild.
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 默认只展示到两行
                int count = viewBinding.mFlowLayout.getTwoLineViewCount();
                // Only history spanning more than 3 lines is collapsed, to the first
                // getTwoLineViewCount() tags. For example, 20 entries over 5 lines collapse to
                // that count plus a toggle image. Three lines or fewer stay fully shown.
                if (lines > 3) {
                    // 折叠历史搜索
                    showCollapsedHistory(searchHistory, count);
                }
            }
        });
        //历史搜索词点击事件
        viewBinding.mFlowLayout.setOnTagClickListener((view, position) -> onHistoryTagClick(searchHistory, view, position));
    }


    /**
     * 展开全部历史记录，最后一项为收起按钮
     * @param searchHistory
     * @param count 没有展开的列表数量
     */
    private void showExpandedHistory(final List<String> searchHistory, int count) {
        // Rebuilds every entry and appends a search_open image. Tapping it calls
        // onOpenHistoryClick, which collapses back to the same count.
        historyViews.clear();
        for (int i = 0; i < searchHistory.size(); i++) {
            TextView textView = (TextView) inflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            textView.setText(searchHistory.get(i));
            historyViews.add(textView);
        }
        ImageView imageView = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, viewBinding.mFlowLayout, false);
        imageView.setImageResource(DrawableRes2.search_open);
        imageView.setOnClickListener(v -> onOpenHistoryClick(searchHistory, count, v));
        historyViews.add(imageView);
        viewBinding.mFlowLayout.setChildren(historyViews);
    }

    /**
     * 计算清除历史可以容纳的最多标签数
     * @param searchHistory
     * @param count 没有展开的列表数量
     */
    private void showCollapsedHistory(final List<String> searchHistory, int count) {
        // Shows only the first count entries plus a search_close image, which expands to the full
        // list when tapped. count must not exceed searchHistory.size(), or get(i) throws.
        historyViews.clear();
        //计算清除历史可以容纳的最多标签数
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) inflater.inflate(LayoutRes.item_search_history, viewBinding.mFlowLayout, false);
            textView.setText(searchHistory.get(i));
            historyViews.add(textView);
        }
        //最后一项为打开按钮
        ImageView imageView = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, viewBinding.mFlowLayout, false);
        imageView.setImageResource(DrawableRes2.search_close);
        imageView.setOnClickListener(v -> onCloseHistoryClick(searchHistory, count, v));
        historyViews.add(imageView);
        viewBinding.mFlowLayout.setChildren(historyViews);

        // Measures again after adding the toggle image. While the result still spans more than 3
        // lines, it recurses with the new getTwoLineViewCount() minus one. For example, 8 becomes
        // 7, and this repeats until 3 lines or fewer remain. The local count here shadows the
        // parameter.
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lines = viewBinding.mFlowLayout.getLineCount();
                //1.获取完nublist数据lines=0，这时不应该移除
                if (searchHistory.size() > 0 && lines == 0) {
                    return;
                }
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 默认只展示到两行
                int count = viewBinding.mFlowLayout.getTwoLineViewCount();
                if (lines > 3) {
                    // 折叠历史搜索
                    count = count - 1;
                    showCollapsedHistory(searchHistory, count);
                }
            }
        });
    }

    /**
     * 收起按钮点击，重新折叠历史记录
     */
    public final void onOpenHistoryClick(List<String> searchHistory, int count, View v) {
        showCollapsedHistory(searchHistory, count);
    }

    /**
     * 展开按钮点击，显示全部历史记录
     */
    public final void onCloseHistoryClick(List<String> searchHistory, int count, View v) {
        showExpandedHistory(searchHistory, count);
    }


    /**
     * 刷新竞拍列表："current" 时立即搜索，否则延迟3秒后搜索
     * @param s
     */
    private void onRefreshAuctionList(String s) {
        // Both paths go through the searchTv click, so performSearch restarts at page 1 with the
        // current text. Any payload other than "current" waits 3000 ms, via SearchClickRunnable
        // posted on refreshLayout.
        if("current".equals(s.trim().toString())){
            viewBinding.searchTv.performClick();
        }else{
            viewBinding.refreshLayout.postDelayed(new SearchClickRunnable(this), 3000);
        }
    }

    /**
     * 弹出框隐藏的时候
     * @param s
     */
    private void onSelectedDialogDismiss(String s) {
        // Called through the dismiss bus event. It clears every tab highlight and re-reads the
        // labels from searchParams, which the dialog was given.
        updateTabLabels(false,0);
    }

    /**
     * 加载搜索的历史记录
     * */
    private void loadSearchHistory() {
        // The "search_history_auction" key must match the one used by saveHistory and clearHistory
        // in this class. With no entries the layout is hidden and the flow layout is not rebuilt.
        List<String> sh = SearchHistoryStore.getHistory(this, "search_history_auction");
        if (sh.size() > 0) {
            showSearchHistory(sh);
            viewBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }


    private void focusSearchWithDelay() {
        // Runs showSoftKeyboard 300 ms later on the calling thread's looper, after requestFocus
        // has already been issued on searchEt.
        new Handler().postDelayed(() -> showSoftKeyboard(), 300);
    }

    /**
     * 请求竞拍搜索列表
     */
    private void requestSearchResults() {

        // Returns silently before initData has created searchParams.
        if(null == searchParams){
            return;
        }

        HashMap<String, String> body = new HashMap<>();
        // page, mode, keywords and status are always sent. The goods and company id lists are
        // added only when their lists are non-empty, and are sent in the string form produced by
        // concatenating the list with "".
        body.put("page", searchParams.getPage() + "");
        body.put("mode", searchParams.getMode() + "");
        body.put("keywords", searchParams.getKeywords());
        body.put("status", searchParams.getStatus() + "");
        // The goods filter is gated on the name list, but it sends the id list. Both lists are
        // filled and cleared together in this class.
        if(searchParams.getGoods_name().size()>0){
            body.put("goods_id", searchParams.getGoods_id() + "");
        }
        if(searchParams.getCompany_id().size()>0){
            body.put("company_id", searchParams.getCompany_id() + "");
        }

        // The loading dialog shown here is cancelled in the onFinish of whichever callback runs.
        CommonUtils.showLoadingDialog(this);
        Log.d(identity," body:竞拍搜索条件"+body.toString());

        // Page 1 uses the search endpoint, whose AuctionSearchBeam also carries the filter options
        // and server time. Later pages use the paging endpoint, which returns AuctionListBean.
        if(searchParams.getPage() == 1){
            OkUtil.getHeaderRequest("https://api.auction.example/api/app/v4/new/auction/search", this, body, new JsonCallback<ResponseBean<AuctionSearchBeam>>() {

                @Override
                public void onFinish() {
                    super.onFinish();
                    viewBinding.refreshLayout.closeHeaderOrFooter();
                    // Reads the adapter's data after onSuccess has rebuilt the adapter and added
                    // the page, so an empty first page shows the empty state.
                    if (adapter.getData().size() == 0) {
                        viewBinding.multipleStatusView.showEmpty("抱歉，没有搜索到符合条件的结果");
                    } else {
                        viewBinding.multipleStatusView.showContent();
                        if(!TextUtils.isEmpty(searchParams.getKeywords())){

                            viewBinding.tipTv.setVisibility(View.VISIBLE);

                            String keywords = searchParams.getKeywords();
                            String str="";
                            // Keywords longer than 14 characters are cut to their first 13 plus
                            // "...". A 20-character keyword shows 13 characters plus "...", while
                            // one of exactly 14 shows whole.
                            if (keywords.length() > 14) {
                                str = keywords.substring(0,13) + "...";
                            } else {
                                str = keywords;
                            }

                            viewBinding.tipTv.setText(new SpanTextBuilder()
                                    .appendText("为您显示“")
                                    .appendColored(str, Color.parseColor("#f71111"), 13,true)
                                    .append("”相关的搜索结果")
                                    .build());

                        }else{
                            viewBinding.tipTv.setVisibility(View.GONE);
                        }
                    }
                    CommonUtils.cancelLoadingDialog();
                    // After every first-page search the filter labels are refreshed and no tab
                    // stays highlighted.
                    updateTabLabels(false,0);

                    // A tab with no options is made INVISIBLE rather than GONE, so it keeps its
                    // space in the tab row.
                    if(null != goodsInfo && goodsInfo .size()>0){
                        viewBinding.llSelectedSecondTab.setVisibility(View.VISIBLE);
                    }else{
                        viewBinding.llSelectedSecondTab.setVisibility(View.INVISIBLE);
                    }

                    if(null != companyInfo && companyInfo .size()>0){
                        viewBinding.llSelectedThreeTab.setVisibility(View.VISIBLE);
                    }else{
                        viewBinding.llSelectedThreeTab.setVisibility(View.INVISIBLE);
                    }
                }


                @Override
                public void onSuccess(Response<ResponseBean<AuctionSearchBeam>> response) {

                    // Order matters here. listData is cleared first, and serviceTime is stored
                    // before initAdapter reads it. The goods and company options are then
                    // replaced, not merged.
                    if(searchParams.getPage() == 1){
                        listData.clear();
                        //时间辙值
                        serviceTime = response.body().getData().getService_time();
                        //初始刷新配置器
                        initAdapter();
                        goodsInfo.clear();
                        companyInfo.clear();
                        goodsInfo.addAll(response.body().getData().getGoods_info());
                        companyInfo.addAll(response.body().getData().getCompany_info());
                    }
                    listData.addAll(response.body().getData().getInfo().getData());
                    adapter.notifyDataSetChanged();
                    viewBinding.refreshLayout.finishLoadMore();
                    viewBinding.refreshLayout.finishRefresh();
                    // The no-more-data flag is reset first, then set again if this page came back
                    // short.
                    viewBinding.refreshLayout.setNoMoreData(false);
                    // A page with fewer than 9 items ends paging and leaves page unchanged.
                    // Otherwise page is incremented for the next load-more. For example, page 1
                    // returning 10 items sets page to 2, so the next onLoadMore uses the paging
                    // endpoint. If that returns 5 items, load-more is closed.
                    if(response.body().getData().getInfo().getData().size() < 9){
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        //更新时候带条件加1
                        searchParams.setPage(searchParams.getPage() + 1);
                    }

                }
            });
        }else{
            OkUtil.getHeaderRequest("https://api.auction.example/api/app/v4/new/auction/getPageData", this, body, new JsonCallback<ResponseBean<AuctionListBean>>() {

                // Later pages only close the footer and the dialog, with no empty-state or tab
                // changes.
                @Override
                public void onFinish() {
                    super.onFinish();
                    viewBinding.refreshLayout.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();
                }


                @Override
                public void onSuccess(Response<ResponseBean<AuctionListBean>> response) {
                    listData.addAll(response.body().getData().getData());
                    // Each later page updates the time base on the existing adapter, without
                    // rebuilding it, so running countdowns continue.
                    adapter.setTimeBase(Integer.parseInt(response.body().getData().getService_time()));
                    adapter.notifyDataSetChanged();
                    viewBinding.refreshLayout.finishLoadMore();
                    viewBinding.refreshLayout.finishRefresh();
                    viewBinding.refreshLayout.setNoMoreData(false);
                    if(response.body().getData().getData().size() < 9){
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        //更新时候带条件加1
                        searchParams.setPage(searchParams.getPage() + 1);
                    }

                }
            });
        }

    }

    /**
     * 刷新竞拍分类,关键词
     */
    private void performSearch() {
        // Needs searchParams from initData. It does nothing unless there is a keyword or a
        // selected product. For example, tapping a sort tab with empty text and no product only
        // stores the new mode.
        final String keywords = viewBinding.searchEt.getText().toString().trim();

        if (TextUtils.isEmpty(keywords) && searchParams.getGoods_id().size() == 0) {
            return;
        }
        viewBinding.textKeywords.setVisibility(View.VISIBLE);

        // Only non-empty keywords are saved. The history flow layout is rebuilt even though its
        // panel is hidden just below.
        if (!TextUtils.isEmpty(keywords)) {
            // 写入历史记录
            SearchHistoryStore.saveHistory("search_history_auction", keywords, this);
            // 重新加载历史记录
            loadSearchHistory();
        }
        viewBinding.textKeywords.setText(keywords);
        viewBinding.searchHistoryParentLl.setVisibility(View.GONE);
        viewBinding.searchResultParentLl.setVisibility(View.VISIBLE);
        viewBinding.refreshLayout.setNoMoreData(false);
        //刷新页面更新关键字那么从第一页开始加载
        searchParams.setPage(1);
        searchParams.setKeywords(keywords);
        requestSearchResults();

    }

    /**
     * 显示软键盘并自动弹起
     */
    public final void showSoftKeyboard() {
        InputMethodManager mgr = (InputMethodManager) viewBinding.searchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
        mgr.showSoftInput(viewBinding.searchEt, 0);
    }


    /**
     * 点击进入相关的竞拍依旧详情页面
     */
    public final void onResultItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only items with a non-empty seckill id open BiddingDetailActivity, passed as the "id"
        // extra. Other taps are ignored.
        if(!TextUtils.isEmpty(((AuctionListBean.GoodsDataDTO) listData.get(i)).getSeckill_id())){
            Intent intent = new Intent(this,BiddingDetailActivity.class);
            intent.putExtra("id",((AuctionListBean.GoodsDataDTO) listData.get(i)).getSeckill_id());
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View view) {
        // Dispatches every view registered in initViews by resource id.
        if (view.getId() == IdRes.back_iv || view.getId() == IdRes.back_iv1) {
            hideKeyboard();
            finish();
        } else if (view.getId() == IdRes.delete_history || view.getId() == IdRes.tv_delete_history) {
            SearchHistoryStore.clearHistory(this, "search_history_auction");
            viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        } else if (view.getId() == IdRes.search_tv_1 || view.getId() == IdRes.search_tv) {
            performSearch();
        } else if(view.getId() == IdRes.search_ll){
            // Returns to the history panel and drops the product and company selections. Status
            // and mode are kept, so the next search uses them.
            viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            viewBinding.searchResultParentLl.setVisibility(View.GONE);
            viewBinding.searchEt.requestFocus();
            focusSearchWithDelay();
            //搜索后选择条件，新去查询的直接清空
            searchParams.getGoods_id().clear();
            searchParams.getGoods_name().clear();
            searchParams.getCompany_id().clear();
            searchParams.getCompany_name().clear();
            viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
            loadSearchHistory();
        }else if(view.getId() == IdRes.iv_keywords_clear_edit){
            viewBinding.searchEt.setText("");
            viewBinding.textKeywords.setText("");
        }else if(view.getId() == IdRes.ll_first_tab){
            // Each sort tab stores mode 0, 1 or 2, moves the indicator and bold text to itself,
            // and re-runs the search from page 1, subject to performSearch's guard.
            searchParams.setMode(0);
            viewBinding.ivFirstTab.setVisibility(View.VISIBLE);
            viewBinding.ivSecondTab.setVisibility(View.INVISIBLE);
            viewBinding.ivThreeTab.setVisibility(View.INVISIBLE);
            viewBinding.tvFirstTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.tvSecondTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.tvThreeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            performSearch();
        }else if(view.getId() == IdRes.ll_second_tab){
            searchParams.setMode(1);
            viewBinding.ivFirstTab.setVisibility(View.INVISIBLE);
            viewBinding.ivSecondTab.setVisibility(View.VISIBLE);
            viewBinding.ivThreeTab.setVisibility(View.INVISIBLE);
            viewBinding.tvFirstTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.tvSecondTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.tvThreeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            performSearch();
        }else if(view.getId() == IdRes.ll_three_tab){
            searchParams.setMode(2);
            viewBinding.ivFirstTab.setVisibility(View.INVISIBLE);
            viewBinding.ivSecondTab.setVisibility(View.INVISIBLE);
            viewBinding.ivThreeTab.setVisibility(View.VISIBLE);
            viewBinding.tvFirstTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.tvSecondTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.tvThreeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            performSearch();
        }else if (view.getId() == IdRes.ll_selected_first_tab) {
            //标签高亮箭头朝上
            updateTabHighlight(true,0);
            // The filter dialogs drop down from llSelectedType. Their dismissal posts the bus
            // event that clears this highlight in onSelectedDialogDismiss.
            StatusSelectDialog dialog = new StatusSelectDialog(this, searchParams, statusList);
            dialog.show(viewBinding.llSelectedType, null);

        } else if (view.getId() == IdRes.ll_selected_second_tab) {
            updateTabHighlight(true,1);
            GoodsSelectDialog dialog = new GoodsSelectDialog(this, searchParams, goodsInfo);
            dialog.show(viewBinding.llSelectedType, null);

        } else if (view.getId() == IdRes.ll_selected_three_tab) {
            updateTabHighlight(true,2);
            CompanySelectDialog dialog = new CompanySelectDialog(this, searchParams, companyInfo);
            dialog.show(viewBinding.llSelectedType, null);
        }
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped before super.onDestroy, so the adapter's timer is not left
        // running.
        if(adapter != null){
            adapter.stopCountDown();
        }
        super.onDestroy();
        //退出时候的动画
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }

    @Override
    public void initData() {
        // viewBinding must be set before initViews and every other handler here touches it.
        viewBinding = (ActivityAuctionSearchBinding) this.binding;

        // Assumes viewBinding was already assigned on the line above.
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);

        //进入时候的动画
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);

        // Must exist before initViews wires handlers that read it and before initHotProduce.
        searchParams = new AuctionSearchParams();
        hotProduceGoods = (ArrayList) getIntent().getSerializableExtra("hotProduceGoods");


        // The first status, code "-1", starts selected, and searchParams' status is sent as-is in
        // every request.
        statusList.add(new AuctionSearchStatusBean("全部状态","-1",true));
        statusList.add(new AuctionSearchStatusBean("即将开始","0",false));
        statusList.add(new AuctionSearchStatusBean("进行中","1",false));
        statusList.add(new AuctionSearchStatusBean("已结束","2",false));
        // initViews needs viewBinding set and also builds the first adapter, which has no time
        // base yet.
        initViews();

        initHotProduce();

        viewBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())){
                    viewBinding.ivKeywordsClearEdit.setVisibility(View.GONE);
                }else{
                    viewBinding.ivKeywordsClearEdit.setVisibility(View.VISIBLE);
                }
            }
        });


        viewBinding.searchEt.requestFocus();
        focusSearchWithDelay();



        // Observers are tied to this activity's lifecycle. Refresh and new-search events re-run
        // the search, and dismiss events refresh the tab labels.
        LiveEventBus.get("refresh_auction_list", String.class).observe(this, s -> onRefreshAuctionList(s));

        LiveEventBus.get("search_new_auction_list", String.class).observe(this, s -> onSearchNewAuction(s));

        LiveEventBus.get("new_auction_selected_dialog_dismiss", String.class).observe(this, s -> onSelectedDialogDismiss(s));

    }

    /**
     * 搜索到更新回调
     */
    public final void onSearchNewAuction(String s) {
        // The payload is ignored. It re-runs the search from page 1 with the current text and
        // filters.
        viewBinding.searchTv.performClick();
    }

    /**
     * 编辑
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action. Any other action returns false and keeps its
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewBinding.searchTv.performClick();
            return true;
        }
        return false;
    }

    public final void onClearKeywordsClick(View v) {
        // Clearing first means the search bar click moves the cursor to an empty field.
        viewBinding.searchEt.setText("");
        viewBinding.searchLl.performClick();
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {


        // Requests the page number left by the last success, which has already been incremented
        // past the shown page.
        requestSearchResults();
    }

    /**
     * 搜索历史记录点击
     */
    public final void onHistoryTagClick(final List<String> searchHistory, View view, int position) {
        // Going through the search click saves the tapped term to history again.
        viewBinding.searchEt.setText(searchHistory.get(position));
        viewBinding.searchTv.performClick();

    }

    /**
     * 热门产品点击
     */
    public final boolean onHotProduceTagClick(View v, int position, FlowLayout parent) {
        // Replaces any product selection with the single tapped product. The search then runs even
        // with an empty keyword, because goods_id is now non-empty.
        searchParams.getGoods_id().clear();
        searchParams.getGoods_name().clear();
        searchParams.getGoods_id().add(((AuctionProduceGoods) hotProduceGoods.get(position)).getGoods_id());
        searchParams.getGoods_name().add(((AuctionProduceGoods) hotProduceGoods.get(position)).getGoods_name());
        viewBinding.searchTv.performClick();
        return true;
    }

    /**
     * 初始化热搜标签
     */
    public final void initHotProduce() {
        // The hot product row is hidden when the extra was missing or empty.
        if(null!=hotProduceGoods && hotProduceGoods.size()>0){
            TagAdapter producetagAdapter = new TagAdapter<AuctionProduceGoods>(hotProduceGoods) {
                @Override
                public View getView(FlowLayout parent, int position, AuctionProduceGoods s) {
                    return createView(parent, position, s);
                }
                public View createView(FlowLayout parent, int position, AuctionProduceGoods s) {
                    TextView view = (TextView) getLayoutInflater().inflate(LayoutRes.item_search_history, viewBinding.mFlowLayoutProduce, false);
                    view.setText(s.getGoods_name());
                    return view;
                }
            };
            viewBinding.mFlowLayoutProduce.setAdapter(producetagAdapter);
            viewBinding.mFlowLayoutProduce.setOnTagClickListener((view, position, parent) -> onHotProduceTagClick(view, position, parent));
            viewBinding.llHotProduce.setVisibility(View.VISIBLE);
        }else{
            viewBinding.llHotProduce.setVisibility(View.GONE);
        }
    }


    /**
     * 更新标签高亮状态,箭头
     * @param b
     * @param type  0：第一个标签，1：第二个标签，2：第三个标签
     */
    public final void updateTabHighlight(boolean b,int type) {

        //黑色
        viewBinding.tvSelectedFirstTab.setTextColor(b&&type==0?Color.parseColor("#f71111"):Color.parseColor("#333333"));
        // When b is true, only the tab whose index equals type gets the highlight colour and the
        // up arrow. Every other tab, or all of them when b is false, gets the default colour and
        // the down arrow.
        viewBinding.ivSelectedFirstTab.setImageResource(b&&type==0?DrawableRes2.arrows_up_icon:DrawableRes2.arrows_down_icon);

        //黑色
        viewBinding.tvSelectedSecondTab.setTextColor(b&&type==1?Color.parseColor("#f71111"):Color.parseColor("#333333"));
        viewBinding.ivSelectedSecondTab.setImageResource(b&&type==1?DrawableRes2.arrows_up_icon:DrawableRes2.arrows_down_icon);

        //黑色
        viewBinding.tvSelectedThreeTab.setTextColor(b&&type==2?Color.parseColor("#f71111"):Color.parseColor("#333333"));
        viewBinding.ivSelectedThreeTab.setImageResource(b&&type==2?DrawableRes2.arrows_up_icon:DrawableRes2.arrows_down_icon);
    }

    /**
     * 更随标签描述  type 搜索分类  status 状态
     * @param b
     */
    public final void updateTabLabels(boolean b,int type) {
        // Maps the status code to its label. An unknown code leaves the first tab's text
        // unchanged.
        switch (searchParams.getStatus()) {
            case "-1":
                viewBinding.tvSelectedFirstTab.setText("全部状态");
                break;
            case "0":
                viewBinding.tvSelectedFirstTab.setText("即将开始");
                break;
            case "1":
                viewBinding.tvSelectedFirstTab.setText("进行中");
                break;
            case "2":
                viewBinding.tvSelectedFirstTab.setText("已结束");
                break;

        }
        if (null != searchParams.getGoods_name() && searchParams.getGoods_name().size() > 0) {
            // Names are joined with no separator and cut to 5 characters plus "...". For example,
            // "Steel" and "Copper" join to "SteelCopper" (11 characters), shown as "Steel...".
            StringBuffer regin = new StringBuffer();
            for (String s : searchParams.getGoods_name()) {
                regin.append(s);
            }
            if (regin.length() > 5) {
                viewBinding.tvSelectedSecondTab.setText(regin.subSequence(0, 5) + "...");
            } else {
                viewBinding.tvSelectedSecondTab.setText(regin.toString());
            }
        } else {
            viewBinding.tvSelectedSecondTab.setText("产品");
        }
        if (null != searchParams.getCompany_name() && searchParams.getCompany_name().size() > 0) {
            StringBuffer regin = new StringBuffer();
            for (String s : searchParams.getCompany_name()) {
                regin.append(s);
            }
            if (regin.length() > 5) {
                viewBinding.tvSelectedThreeTab.setText(regin.subSequence(0, 5) + "...");
            } else {
                viewBinding.tvSelectedThreeTab.setText(regin.toString());
            }
        } else {
            viewBinding.tvSelectedThreeTab.setText("企业");
        }

        // Highlight is applied after the labels, so a dismissed dialog ends with updated text and
        // all tabs reset.
        updateTabHighlight(b,type);
    }
}
