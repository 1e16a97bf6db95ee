/*
 * Searches goods that a given red packet type can be used on, showing results in a paged grid.
 * initData reads the keywords and bonus_type_id extras, wires the input panel and result grid,
 * then clicks the search button so startSearch runs at once. startSearch resets paging and stores
 * the trimmed input, and searchGoods sends the query. Its success handler replaces or appends
 * goods and advances page only after a full page, and its finish handler writes the tip line above
 * the grid. Tapping the search bar or the keyword chip switches back to the input panel with the
 * keyboard raised.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import adapter.CouponGoodsGridAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.RedpackSearchGoodsActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import text.SpanTextBuilder;

public class RedPackSearchGoodsActivity extends BaseBindingActivity<RedpackSearchGoodsActivityBinding> implements AdapterView.OnItemClickListener,
                                                                              View.OnClickListener {


    /**
     * Built over goodsList in initResultView and given the same list again after each response.
     */
    private CouponGoodsGridAdapter gridAdapter; // 引入gridView的适配器
    /**
     * Holds the query of the current search; null from the intent and empty input both end up as
     * "", which makes the tip describe the packet instead of a keyword.
     */
    private String keywords; //搜索关键字
    private LayoutInflater inflater = null;
    /**
     * Raw list of ListBean items shared with gridAdapter; onItemClick indexes it by grid position.
     */
    private List goodsList = new ArrayList();// 商品列表数据源
    /**
     * Next page to request; raised only after a full page of results, so load-more asks for the
     * page after the last full one.
     */
    private int page = 1;// 页数
    private String bonusTypeId; // 红包id
    /**
     * Latest response data; onFinish reads its coupon explanation for the tip.
     */
    private SearchResultCouponGoodsEntity couponEntity;

    @Override
    public int getLayoutId() {
        return LayoutRes.redpack_search_goods_activity;
    }

    @Override
    public void hideKeyboard() {
        // Skips the call when nothing has focus or the focused view is not attached to a window.
        if(getCurrentFocus()!=null && getCurrentFocus().getWindowToken()!=null) {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(this.getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both back buttons hide the keyboard before finishing.
        if (i == IdRes.back_iv || i == IdRes.back_iv1) {
            hideKeyboard();
            finish();

        } else if (i == IdRes.search_tv) {
            startSearch();

        } else if (i == IdRes.search_ll) {
            // Tapping the search bar brings the input panel back over the results and puts the
            // cursor at the end of the current text.
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            showKeyboardDelayed();
            binding.searchEt.setSelection(binding.searchEt.getText().length());
        }

    }

    private void initResultView() {
        binding.searchLl.setOnClickListener(this);
        binding.tipTv.setVisibility(View.GONE);

        // Pull-to-refresh is off; only load-more is used, and it calls searchGoods with the
        // already advanced page.
        binding.rlGridviewRefresh.setEnableRefresh(false);
        binding.rlGridviewRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        gridAdapter = new CouponGoodsGridAdapter(this, goodsList);
        binding.searchResultGv.setAdapter(gridAdapter);
        binding.searchResultGv.setOnItemClickListener(this);
    }


    private void initHistoryView() {
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        inflater = LayoutInflater.from(this);
        // Prefills the input with keywords passed in the intent, so the automatic first search
        // uses them.
        if (!TextUtils.isEmpty(keywords)) {
            binding.searchEt.setText(keywords);
        }

        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding. searchTv.setOnClickListener(this);
        binding. searchEt.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        binding. textKeywordsHint.setOnClickListener(v -> onKeywordsHintClick(v));
        binding. textKeywords.setOnClickListener(v -> onKeywordsClick(v));
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        searchGoods();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search key runs the same path as the search button.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            binding. searchTv.performClick();
            // Returning true consumes the search action; other editor actions keep their default
            // handling.
            return true;
        }
        return false;
    }

    private void onKeywordsHintClick(View view) {
        // The hint and the keyword chip act alike: both clear the input and reopen the input
        // panel.
        binding. textKeywords.callOnClick();
    }

    private void onKeywordsClick(View view) {
        binding.searchEt.setText("");
        binding.searchLl.performClick();
    }

    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt,0);
    }

    private void showKeyboardDelayed() {
        // Handler() binds to the calling thread's looper, so showKeyboard runs on the UI thread
        // 300 ms after focus is requested.
        new Handler().postDelayed(this::showKeyboard, 300L);
    }

    private void searchGoods() {
        Map params = new HashMap();
        // q may be empty; bonus_type_id limits results to goods the packet applies to.
        params.put("q", keywords);
        params.put("page", page + "");
        params.put("bonus_type_id",bonusTypeId);

        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/bonus_type_search/index",this,params,new DialogCallback<ResponseBean<SearchResultCouponGoodsEntity>>(this){
            @Override
            public void onFinish() {
                super.onFinish();

                // With no goods the tip is hidden; otherwise its text depends on whether a keyword
                // was searched.
                if (goodsList.size() == 0) {
                    binding.tipTv.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(keywords)) {
                        keywords = "";

                        if (couponEntity != null) {
                            binding.tipTv.setVisibility(View.VISIBLE);
                            binding.tipTv.setTextColor(Color.parseColor("#f71111"));

                            // Example: with coupon explanation X the tip reads 限时优惠：以下商品可使用X的红包;
                            // with none it drops both X and 的.
                            CharSequence spannableString = new SpanTextBuilder()
                                    .append("限时优惠：以下商品可使用")
                                    .append(TextUtils.isEmpty(couponEntity.getCoupon_explain())?"":couponEntity.getCoupon_explain())
                                    .append(TextUtils.isEmpty(couponEntity.getCoupon_explain())?"":"的")
                                    .append("红包")
                                    .build();

                            binding.tipTv.setText(spannableString);
                        }
                    } else {
                        binding.tipTv.setVisibility(View.VISIBLE);
                        binding.tipTv.setTextColor(Color.parseColor("#333333"));

                        // Quotes the searched keyword, which appendColored highlights.
                        CharSequence spannableString = new SpanTextBuilder()
                                .append("为您显示“")
                                .appendColored(keywords, true)
                                .appendNormal("”相关的搜索结果")
                                .build();
                        binding.tipTv.setText(spannableString);
                    }
                }

                // Ends the load-more animation on success and failure alike.
                binding.rlGridviewRefresh.closeHeaderOrFooter();

                if (TextUtils.isEmpty(keywords)) {
                    keywords = "";
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<SearchResultCouponGoodsEntity>> response) {

                // A null data payload leaves the list, page and views as they were.
                if (response.body().getData() != null) {

                    couponEntity = response.body().getData();

                    keywords = keywords;
                    binding.searchEt.setText(keywords);
                    if (!TextUtils.isEmpty(keywords)) {
                        binding.textKeywords.setVisibility(View.VISIBLE);
                        binding.textKeywords.setText(keywords);
                    }

                    // Page 1 replaces the grid contents; later pages append.
                    if (page == 1) {
                        goodsList.clear();
                    }

                    goodsList.addAll(couponEntity.getList());
                    gridAdapter.setData(goodsList);

                    if (goodsList.size() == 0) {
                        binding.multipleStatusView.showEmpty("未找到符合条件的内容");
                    } else {
                        binding.multipleStatusView.showContent();
                    }

                    // Fewer than 9 items marks the end of results. Example: 9 items on page 1
                    // raise page to 2 and scroll the grid to the top; if page 2 then returns 4
                    // items, load-more stops and page stays 2.
                    if (couponEntity.getList() != null && couponEntity.getList().size() < 9) {
                        binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                        //第一页加载完成后滚回顶部
                        if (page == 2) {
                            binding.searchResultGv.smoothScrollToPositionFromTop(0, 0);
                        }
                    }

                }

            }
        });
    }

    private void startSearch() {
        // Trimmed, so input of only spaces searches with an empty keyword.
        String searchText = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(searchText)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.textKeywordsHint.setVisibility(View.VISIBLE);
        } else {
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywordsHint.setVisibility(View.GONE);
            binding.textKeywords.setText(searchText);
        }
        // Every search switches from the input panel to the result panel.
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);

        // Re-enables load-more that an earlier search may have ended.
        binding.rlGridviewRefresh.setNoMoreData(false);
        page = 1;
        keywords = searchText;

        searchGoods();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same fade pair as in initData.
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // position maps straight to goodsList because the grid adapter shows that list.
        intent.putExtra("goods_id", ((SearchResultCouponGoodsEntity.ListBean) goodsList.get(position)).getGoods_id());

        startActivity(intent);
    }

    @Override
    public void initData() {
        //设置状态栏颜色
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);

        keywords = getIntent().getStringExtra("keywords");
        bonusTypeId= getIntent().getStringExtra("bonus_type_id");

        // These two placeholder texts count as no keyword.
        if (!TextUtils.isEmpty(keywords) && (keywords.equals("搜索关键词") || keywords.equals("搜索"))) {
            keywords = "";
        }

        // Both panels are wired before the search button is clicked, because searchGoods' response
        // writes into gridAdapter.
        initHistoryView();
        initResultView();

        binding.searchEt.requestFocus();
        // Triggers startSearch through the click listener set in initHistoryView, so the screen
        // opens with results loaded.
        binding.searchTv.performClick();
    }
}
