/*
 * Searches for the goods a given coupon can be used on, with an optional keyword and one-based
 * paging through load-more. initData reads the keyword and coupon id from the intent, then
 * simulates a tap on the search button, so the screen sends its first search as soon as it opens.
 * doSearch resets paging and stores the keyword. searchGoods sends keyword, page and coupon id and
 * appends the results to goodsList, which the grid adapter shares. Its onFinish then writes a tip
 * line that depends on whether a keyword was used. The screen alternates between an input panel
 * and a result panel.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import adapter.CouponGoodsAdapter;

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
import com.evdania.ddshop.databinding.CouponSearchGoodsActivityBinding;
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

public class CouponSearchGoodsActivity extends BaseBindingActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    public CouponSearchGoodsActivityBinding binding;
    public LayoutInflater inflater = null;
    public CouponGoodsAdapter adapter;
    /**
     * Rows shared with the grid adapter; onItemClick indexes it by grid position, so its order
     * must match what the adapter shows.
     */
    public List goodsList = new ArrayList<>();
    /**
     * Current query as sent to the server; empty means a search by coupon only.
     */
    public String keyword;
    /**
     * Last non-null search data, kept for the coupon explanation used in the tip text.
     */
    public SearchResultCouponGoodsEntity searchResult;
    /**
     * One-based number of the next page to request; reset to 1 by doSearch and advanced only after
     * a full page.
     */
    public int page = 1;
    public String couponId;

    @Override
    public int getLayoutId() {
        return LayoutRes.coupon_search_goods_activity;
    }

    @Override
    public void initData() {
        binding = (CouponSearchGoodsActivityBinding) super.binding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);

        keyword = getIntent().getStringExtra("keywords");
        couponId = getIntent().getStringExtra("coupon_id");
        // The two placeholder strings count as no keyword, so they are neither prefilled nor
        // searched.
        if (!TextUtils.isEmpty(keyword) && (keyword.equals("搜索关键词") || keyword.equals("搜索"))) {
            keyword = "";
        }

        initSearchView();
        initGridView();

        binding.searchEt.requestFocus();
        // Goes through onClick to doSearch, so the first request uses the prefilled text, or none.
        binding.searchTv.performClick();
    }

    private void initGridView() {
        binding.searchLl.setOnClickListener(this);
        binding.tipTv.setVisibility(View.GONE);

        // Only load-more is offered; a new search starts from the search button instead.
        binding.rlGridviewRefresh.setEnableRefresh(false);
        binding.rlGridviewRefresh.setOnLoadMoreListener(this::onLoadMore);
        adapter = new CouponGoodsAdapter(this, goodsList);
        binding.searchResultGv.setAdapter(adapter);
        binding.searchResultGv.setOnItemClickListener(this);
    }

    private void initSearchView() {
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        inflater = LayoutInflater.from(this);
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchEt.setText(keyword);
        }
        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);
        binding.searchEt.setOnEditorActionListener(this::onEditorAction);
        binding.textKeywordsHint.setOnClickListener(this::onKeywordsHintClick);
        binding.textKeywords.setOnClickListener(this::onKeywordsClick);
    }

    @Override
    public void hideKeyboard() {
        // Skipped when nothing is focused or the focused view has no window token, since hiding
        // needs that token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showKeyboardDelayed() {
        // The Handler is bound to the calling thread, which is the UI thread for click handlers,
        // and shows the keyboard 300 ms later.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the keyword and page left by the previous response, so no state is reset here.
        searchGoods();
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard's search action behaves like tapping the search button; returning true
            // consumes the event.
            binding.searchTv.performClick();
            return true;
        }
        return false;
    }

    public final void onKeywordsHintClick(View v) {
        binding.textKeywords.callOnClick();
    }

    public final void onKeywordsClick(View v) {
        // Clearing the text and tapping the search bar returns to the input panel with an empty
        // field.
        binding.searchEt.setText("");
        binding.searchLl.performClick();
    }

    /**
     * 搜索商品
     */
    private void searchGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("q", keyword);
        params.put("page", page + "");
        // coupon_id restricts results to goods the coupon applies to; the keyword may be empty.
        params.put("coupon_id", couponId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/coupon_search/index", this, params, new DialogCallback<ResponseBean<SearchResultCouponGoodsEntity>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<SearchResultCouponGoodsEntity>> response) {
                if (response.body().getData() != null) {
                    searchResult = response.body().getData();
                    keyword = keyword;
                    binding.searchEt.setText(keyword);
                    if (!TextUtils.isEmpty(keyword)) {
                        binding.textKeywords.setVisibility(View.VISIBLE);
                        binding.textKeywords.setText(keyword);
                    }
                    // Page 1 replaces the list and later pages append; the adapter is then handed
                    // the same list again.
                    if (page == 1) {
                        goodsList.clear();
                    }
                    if (response.body().getData().getList() != null) {
                        goodsList.addAll(response.body().getData().getList());
                    }
                    adapter.setData(goodsList);
                    // An empty list shows the status view's empty message; any rows show the
                    // content.
                    if (goodsList.size() == 0) {
                        binding.multipleStatusView.showEmpty("未找到符合条件的内容");
                    } else {
                        binding.multipleStatusView.showContent();
                    }
                    // A page with fewer than nine items ends paging. A full page advances page,
                    // and after the first one the grid scrolls to the top. For example, 9 items on
                    // page 1 make page 2 and scroll; 4 more on page 2 finish load-more and leave
                    // page at 2.
                    if (response.body().getData().getList() != null && response.body().getData().getList().size() < 9) {
                        binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                        if (page == 2) {
                            binding.searchResultGv.smoothScrollToPositionFromTop(0, 0);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // No results hides the tip. With rows and no keyword, a red tip includes the
                // coupon explanation when the server sent one; with a keyword, a dark tip
                // highlights that keyword.
                if (goodsList.size() == 0) {
                    binding.tipTv.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                        if (searchResult != null) {
                            binding.tipTv.setVisibility(View.VISIBLE);
                            binding.tipTv.setTextColor(Color.parseColor("#f71111"));
                            binding.tipTv.setText(new SpanTextBuilder()
                                    .append("限时优惠：以下商品可使用")
                                    .append(TextUtils.isEmpty(searchResult.getCoupon_explain()) ? "" : searchResult.getCoupon_explain())
                                    .append(TextUtils.isEmpty(searchResult.getCoupon_explain()) ? "" : "的")
                                    .append("优惠券")
                                    .build());
                        }
                    } else {
                        binding.tipTv.setVisibility(View.VISIBLE);
                        binding.tipTv.setTextColor(Color.parseColor("#333333"));
                        binding.tipTv.setText(new SpanTextBuilder()
                                .append("为您显示“")
                                .appendHighlight(keyword, true)
                                .appendText("”相关的搜索结果")
                                .build());
                    }
                }
                // Stops the load-more footer animation whether the request succeeded or failed.
                binding.rlGridviewRefresh.closeHeaderOrFooter();
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                }
            }
        });
    }

    private void doSearch() {
        // Trimmed input; whitespace-only input searches with an empty keyword and shows the hint
        // chip instead of a keyword chip.
        String key = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.textKeywordsHint.setVisibility(View.VISIBLE);
        } else {
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywordsHint.setVisibility(View.GONE);
            binding.textKeywords.setText(key);
        }

        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Re-enables the load-more that an earlier short page may have switched off, before paging
        // restarts at 1.
        binding.rlGridviewRefresh.setNoMoreData(false);
        page = 1;
        keyword = key;
        searchGoods();
    }

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt, 0);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Both back icons hide the keyboard before finishing.
        if (vId == IdRes.back_iv || vId == IdRes.back_iv1) {
            hideKeyboard();
            finish();
        } else if (vId == IdRes.search_tv) {
            doSearch();
        } else if (vId == IdRes.search_ll) {
            // Tapping the search bar switches back to the input panel, focuses the field, opens
            // the keyboard after a delay and puts the caret after the existing text.
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            showKeyboardDelayed();
            binding.searchEt.setSelection(binding.searchEt.getText().length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same fade pair as initData, applied on exit.
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // The position indexes goodsList directly; each element is cast to ListBean to read the
        // goods id passed to the detail screen.
        intent.putExtra("goods_id", ((SearchResultCouponGoodsEntity.ListBean) goodsList.get(position)).getGoods_id());
        startActivity(intent);
    }

}
