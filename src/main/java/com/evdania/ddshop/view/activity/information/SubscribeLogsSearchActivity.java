/*
 * Search screen for three lists of logs (collected, history, liked), each shown by its own result
 * fragment in a ViewPager under a MagicIndicator tab strip. It switches between two panels: one
 * shows saved keywords in a flow layout, the other shows results. Submitting saves the keyword,
 * shows the results panel and asks the current tab's fragment to search. A later tab change
 * repeats the search with the stored keyword. Every text change is also posted on a LiveEventBus
 * channel, and a long history is cut to fit with an icon that toggles between the cut and the full
 * list.
 */
package com.evdania.ddshop.view.activity.information;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivitySubscribeLogsSearchLayoutBinding;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.information.SubscribeLogsSearchResultFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import history.SearchHistoryStore;

public class SubscribeLogsSearchActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * Store key that every history save, load and clear on this screen passes.
     */
    private static final String TDDB_KEY = "search_history_subscribe_logs";


    /**
     * Views handed to the flow layout. Each history render clears and refills this list.
     */
    public List historyViews = new ArrayList<>();

    public FragmentVPAdapter pagerAdapter;
    public List fragments = new ArrayList<>();
    public List titles = new ArrayList<>();
    /**
     * Index of the tab whose fragment last searched. onPageSelected compares a new page against it
     * to skip a repeat search.
     */
    public int currentTab = 0;
    /**
     * Last submitted keyword, trimmed. Tab changes search with this value, not with the live field
     * text.
     */
    public String keyword = "";
    public List tabTitleViews = new ArrayList<>();

    public ActivitySubscribeLogsSearchLayoutBinding binding;
    public LayoutInflater inflater;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_subscribe_logs_search_layout;
    }

    @Override
    public void initData() {
        binding = (ActivitySubscribeLogsSearchLayoutBinding) super.binding;

        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
        setupViews();
        // Focus is taken first so the delayed showSoftInput targets the search field.
        binding.searchEt.requestFocus();
        showKeyboardDelayed();
    }

    private void setupViews() {
        setupTabs();
        // Starts on the history panel, with both clear icons and the empty-keyword hint hidden.
        // The text watcher and performSearch toggle them later.
        binding.ivEditDelete.setVisibility(View.GONE);
        binding.ivResultDelete.setVisibility(View.GONE);
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        binding.tvTipHint.setVisibility(View.GONE);
        binding.tvTipHint.setOnClickListener(this::onClick);
        binding.searchTv1.setOnClickListener(this);

        if (!TextUtils.isEmpty(keyword)) {
            binding.searchEt.setText(this.keyword);
        }


        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.deleteHistory.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);
        binding.ivEditDelete.setOnClickListener(this);
        binding.ivResultDelete.setOnClickListener(this);


        loadSearchHistory();
        // The keyboard's search action goes through the search button's click, so both paths run
        // the same onClick branch.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick();
                return true;
            }
            return false;
        });


        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both clear icons follow whether the field has text. The text, even when empty,
                // is then posted on the "subscribe_refresh_search_fragment_logs" channel on every
                // change.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivResultDelete.setVisibility(View.GONE);
                    binding.ivEditDelete.setVisibility(View.GONE);
                } else {
                    binding.ivResultDelete.setVisibility(View.VISIBLE);
                    binding.ivEditDelete.setVisibility(View.VISIBLE);
                }
                LiveEventBus.get("subscribe_refresh_search_fragment_logs").post(s.toString());
            }
        });


        // Tapping the shown keyword acts like tapping the search bar, which returns to the history
        // panel.
        binding.textKeywords.setOnClickListener(this::onKeywordsClick);
        binding.searchLl.setOnClickListener(this);
    }


    /**
     * Builds the three result fragments in tab order. The first argument to newInstance is 1, 3
     * and 2, and the second is 0 for each. Both lists are cleared first so titles and fragments
     * stay one-to-one.
     */
    private void setupTabs() {
        titles.clear();
        fragments.clear();

        titles.add("收藏");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(1, 0));
        titles.add("历史");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(3, 0));
        titles.add("点赞");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(2, 0));

        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(true);

        // With three pages, a limit of 3 keeps every fragment alive, so search can be called on
        // whichever one becomes current.
        binding.viewPager.setOffscreenPageLimit(3);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#333333"), Color.parseColor("#333333"));
                // MODE_EXACTLY draws the line at the fixed 40dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty((CharSequence) titles.get(index)) ? "" : (CharSequence) titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // The 14sp dimension comes back in pixels and is converted to sp, because
                // TextView.setTextSize(float) takes sp.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);

                simplePagerTitleView.setOnClickListener(view -> onTitleClick(index, view));
                return simplePagerTitleView;
            }

            private void onTitleClick(int index, View view) {
                binding.viewPager.setCurrentItem(index);
            }

        });
        binding.tabLayout.setNavigator(navigator);
        // Forwards the pager's scrolling and selection to the tab strip, so the indicator follows
        // swipes as well as title taps.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        binding.viewPager.setCurrentItem(currentTab);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Searches only when the tab really changed, using the last submitted keyword.
                // performSearch relies on this check when it resets to tab 0.
                if (position != currentTab) {
                    currentTab = position;
                    ((SubscribeLogsSearchResultFragment) fragments.get(currentTab)).search(keyword);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }


    /**
     * Draws every keyword, then waits for layout, since the line count is 0 until measured. While
     * items exist and the count is still 0, the listener returns and waits. Once measured it
     * removes itself. If the keywords take more than three lines, the list is redrawn with only
     * getTwoLineViewCount items plus a toggle icon.
     */
    private void showHistory(List result) {
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < result.size(); i++) {
            TextView historyView = (TextView) inflater.inflate(LayoutRes.item_search_history, binding.mFlowLayout, false);
            historyView.setText((CharSequence) result.get(i));
            historyViews.add(historyView);
        }
        binding.mFlowLayout.setChildren(historyViews);
        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.mFlowLayout.getLineCount();
                if (result.size() > 0 && lineCount == 0) {//没有测量完成
                    return;
                }
                binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int showLineCount = binding.mFlowLayout.getTwoLineViewCount();
                if (lineCount > 3) {
                    renderHistoryLimited(result, showLineCount);
                }

            }
        });
        // Tapping a keyword puts it in the field and runs the search through the search button.
        binding.mFlowLayout.setOnTagClickListener((view, position) -> fillSearchFromHistory(result, view, position));
    }

    private void fillSearchFromHistory(List result, View view, int position) {

        binding.searchEt.setText((CharSequence) result.get(position));
        binding.searchTv.performClick();
    }

    /**
     * 加载搜索历史
     */
    private void loadSearchHistory() {
        // An empty history hides the whole history block. Otherwise it is drawn and shown.
        // performSearch calls this after each save so a new keyword appears at once.
        List history = SearchHistoryStore.getHistory(this, TDDB_KEY);
        if (history.size() == 0) {
            binding.searchHistoryLayout.setVisibility(View.GONE);

        } else {
            showHistory(history);
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showKeyboardDelayed() {
        // Handler() uses the calling thread's looper, here the main thread, so showKeyboard runs
        // there 300 ms later.
        new Handler().postDelayed(() -> {
            showKeyboard();
        }, 300);
    }


    /**
     * Shows the first twoLineViewCount keywords and an icon whose click shows the full list.
     * inflater is set by showHistory, which runs before this. Example: 12 keywords over 5 lines
     * with getTwoLineViewCount 7 give 7 keywords plus the icon. If that still measures over three
     * lines, the next pass uses the newly measured count minus one.
     */
    private void renderHistoryLimited(List result, int twoLineViewCount) {
        historyViews.clear();
        for (int i = 0; i < twoLineViewCount; i++) {
            TextView historyView = (TextView) inflater.inflate(LayoutRes.item_search_history, binding.mFlowLayout, false);
            historyView.setText((CharSequence) result.get(i));
            historyViews.add(historyView);
        }

        ImageView openIv = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, binding.mFlowLayout, false);
        openIv.setImageResource(DrawableRes2.search_close);
        openIv.setOnClickListener(v -> {
            onHistoryCloseClick(result, twoLineViewCount, v);
        });
        historyViews.add(openIv);
        binding.mFlowLayout.setChildren(historyViews);
        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.mFlowLayout.getLineCount();
                if (result.size() > 0 && lineCount == 0) {//没有测量完成
                    return;
                }
                binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int showLineCount = binding.mFlowLayout.getTwoLineViewCount();
                // Still too many lines with the icon added: drop one more item
                if (lineCount > 3) {
                    renderHistoryLimited(result, showLineCount - 1);
                }

            }
        });

    }

    /**
     * Full view: every keyword plus an icon whose click returns to the cut view with the same
     * count. No layout check follows, so this view is never trimmed.
     */
    private void renderHistorySearchIcon(List result, int showLineCount) {
        historyViews.clear();
        for (int i = 0; i < result.size(); i++) {
            TextView historyView = (TextView) inflater.inflate(LayoutRes.item_search_history, binding.mFlowLayout, false);
            historyView.setText((CharSequence) result.get(i));
            historyViews.add(historyView);
        }

        ImageView openIv = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, binding.mFlowLayout, false);
        openIv.setImageResource(DrawableRes2.search_open);
        openIv.setOnClickListener(v -> {
            onSearchIconClick(result, showLineCount, v);
        });
        historyViews.add(openIv);
        binding.mFlowLayout.setChildren(historyViews);
    }


    /**
     * An empty keyword shows the hint instead of the keyword text and is not saved. The results
     * panel is still shown, and the fragment still searches with the empty text.
     */
    private void performSearch() {
        String keyword = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvTipHint.setVisibility(View.GONE);
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywords.setText(keyword);
            // Saving and then reloading refreshes the history panel behind the results.
            SearchHistoryStore.saveHistory(TDDB_KEY, keyword, this);
            loadSearchHistory();
        }

        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        this.keyword = keyword;
        // currentTab is set to 0 before setCurrentItem(0). That way onPageSelected sees no change
        // and skips its search, and the search runs exactly once, once the result pages just shown
        // are laid out (the first search creates them).
        currentTab = 0;
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.post(() -> ((SubscribeLogsSearchResultFragment) fragments.get(currentTab)).search(this.keyword));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }

    @Override
    public void hideKeyboard() {
        // Hides only when a focused view has a window token to hide from.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(systemService);
            ((InputMethodManager) systemService).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showKeyboard() {
        final EditText textView = binding.searchEt;
        ((InputMethodManager) textView.getContext().getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(textView, 0);
    }


    /**
     * The full view's icon goes back to the cut list with the count it was built with.
     */
    private void onSearchIconClick(List result, int showLineCount, View v) {
        renderHistoryLimited(result, showLineCount);
    }

    /**
     * The cut view's icon expands to the full list.
     */
    private void onHistoryCloseClick(List result, int showLineCount, View v) {
        renderHistorySearchIcon(result, showLineCount);
    }

    private void onKeywordsClick(View v) {
        binding.searchLl.performClick();
    }

    /**
     * Does nothing. The cancel button needs no action of its own here.
     */
    public static void onCancelClick(View view) {
    }

    /**
     * 清除搜索历史
     */
    private void clearSearchHistory(View view) {
        // Only hides the block. The next loadSearchHistory finds the store empty and keeps it
        // hidden.
        SearchHistoryStore.clearHistory(this, TDDB_KEY);
        binding.searchHistoryLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.back_iv || id == IdRes.back_iv1) {
            hideKeyboard();
            finish();
        } else if (id == IdRes.delete_history) {
            // Clearing is confirmed in a dialog first. Only the confirm button's listener clears
            // the history.
            new MessageDialog(this)
                    .build()
                    .setCancelable(false)
                    .setTitle("确认清空全部搜索历史？")
                    .setPositiveListener("确认", this::clearSearchHistory)
                    .setNegativeListener("取消", SubscribeLogsSearchActivity::onCancelClick)
                    .show();
        } else if (id == IdRes.search_tv || id == IdRes.search_tv_1) {
            performSearch();
            CommonUtils.hideSoftInput(this, v);
        } else if (id == IdRes.tv_tip_hint || id == IdRes.search_ll) {
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            showKeyboardDelayed();
            binding.searchEt.setSelection(binding.searchEt.getText().length());
            loadSearchHistory();
        } else if (id == IdRes.iv_edit_delete || id == IdRes.iv_result_delete) {
            // Setting empty text fires the watcher, which hides both icons and posts the empty
            // text before the history panel is shown.
            binding.searchEt.setText("");
            binding.searchLl.callOnClick();
        }
    }
}
