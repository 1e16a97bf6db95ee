/*
 * Runs a keyword search screen for live-square listings, where the actual searching is done by a
 * LiveSquareFragment added to the fragment container. The typed text and three dropdown filters
 * (live state, platform, and the "ziying" choice) are kept in fields and handed to fragment.search
 * each time doSearch runs. The screen switches between a history panel and a result panel. Past
 * keywords are saved and read through SearchHistoryStore under one shared key and shown as tags in
 * a flow layout, which folds up behind a toggle icon when it wraps past three lines. Platform
 * options come from a network request, and when that request finishes the filter chips are
 * redrawn.
 */
package com.evdania.ddshop.viewer.view;

import com.chad.library.adapter.base.listener.OnItemClickListener;


import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquarePlatformBean;
import com.evdania.ddshop.databinding.LivesquareSearchActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.adapter.LiveSquareSelectRvAdapter;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import history.SearchHistoryStore;

public class LiveSquareSearchActivity extends BaseBindingActivity {
    /**
     * Set in initData by casting the base class's binding, so every handler that runs after
     * initData can use it.
     */
    public LivesquareSearchActivityBinding viewBinding;

    /**
     * Stays null until setupHistoryTags assigns it; addHistoryTagsExpanded and
     * addHistoryTagsCollapsed depend on it being set first.
     */
    public LayoutInflater inflater;

    /**
     * Holds the plate of the chosen third filter; it is null until a type-3 item is picked and
     * becomes "" when that choice is cleared.
     */
    public String ziyingPlate;
    public String keywords;
    public String plate = "";
    /**
     * The default matches the plate of the first liveTypes entry, which initFilterData adds
     * already selected, in step with typeIndex 0.
     */
    public String liveType = "live_progress";
    /**
     * Created along with the activity so that initData can set its arguments before adding it and
     * doSearch can call it later.
     */
    public LiveSquareFragment fragment = new LiveSquareFragment();
    public List<LiveSquarePlatformBean> liveTypes = new ArrayList<>();
    public List<LiveSquarePlatformBean> livePlatforms = new ArrayList<>();
    public List<LiveSquarePlatformBean> ziyingTypes = new ArrayList<>();
    /**
     * Each index points into its list. platformIndex and ziyingIndex use -1 for "no choice", and
     * typeIndex starts on the first live state.
     */
    public int typeIndex = 0, platformIndex = -1, ziyingIndex = -1;

    /**
     * A scratch list reused on every rebuild of the history flow layout; it is cleared before each
     * refill.
     */
    public List<View> historyViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.livesquare_search_activity;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        viewBinding = (LivesquareSearchActivityBinding) binding;
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
        viewBinding.searchEt.requestFocus();
        // Larger keyword text in big-size mode; both sizes are pixel dimensions, so the unit is
        // COMPLEX_UNIT_PX.
        if(CommonUtils.isBigSizeMode()){
            viewBinding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_15));
        }else{
            viewBinding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_11));
        }
        viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        viewBinding.searchResultParentLl.setVisibility(View.GONE);
        showSearchHistory();

        // The arguments must be set before the fragment is added. At this point keywords and
        // ziyingPlate are still null, and liveType and plate hold their defaults.
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        bundle.putString("is_ziying", ziyingPlate);
        bundle.putString("live_type", liveType);
        bundle.putString("plate", plate);
        fragment.setArguments(bundle);

        ImmersionBar.with(this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        getSupportFragmentManager().beginTransaction().add(
                IdRes.fragment_container, fragment).commit();

        viewBinding.searchTv.setMSolid(CommonUtils.getMainColor());
        // initFilterData fills liveTypes and ziyingTypes. loadLivePlatforms fills livePlatforms
        // asynchronously and then redraws the chip labels.
        initFilterData();
        loadLivePlatforms();
    }

    @Override
    public void hideKeyboard(){
        // Does nothing when no view has focus or the focused view is not attached to a window,
        // because hideSoftInputFromWindow needs that token.
        if(getCurrentFocus()!= null && getCurrentFocus().getWindowToken()!= null){
            InputMethodManager manager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(manager);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Appends to the lists rather than replacing them, so it is meant to run once, from initData.
     * The first live state starts selected to agree with typeIndex 0.
     */
    public final void initFilterData(){
        liveTypes.add(new LiveSquarePlatformBean("正在直播", "live_progress", true));
        liveTypes.add(new LiveSquarePlatformBean("直播预告", "live_notice", false));
        liveTypes.add(new LiveSquarePlatformBean("精彩回放", "live_record", false));
        ziyingTypes.add(new LiveSquarePlatformBean("自主直播", "1", false));
        ziyingTypes.add(new LiveSquarePlatformBean("品牌直播", "0", false));
    }

    @SuppressLint("SetTextI18n")
    public final void updateFilterLabels(boolean searchBool) {
        if(typeIndex != -1){
            viewBinding.tvLiveType.setText(liveTypes.get(typeIndex).getLabel());
            viewBinding.tvLiveType.setTextColor(CommonUtils.getMainColor());
            viewBinding.ivLiveType.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        }else{
            viewBinding.tvLiveType.setText("正在直播");
            viewBinding.tvLiveType.setTextColor(CommonUtils.getColor("#333333"));
            viewBinding.ivLiveType.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));
        }

        if(platformIndex != -1){
            viewBinding.tvLivePlatform.setText(livePlatforms.get(platformIndex).getLabel());
            viewBinding.tvLivePlatform.setTextColor(CommonUtils.getMainColor());
            viewBinding.ivLivePlatform.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        }else{
            viewBinding.tvLivePlatform.setText("直播平台");
            viewBinding.tvLivePlatform.setTextColor(CommonUtils.getColor("#333333"));
            viewBinding.ivLivePlatform.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));
        }

        if(ziyingIndex != -1){
            viewBinding.tvLiveZiying.setText(ziyingTypes.get(ziyingIndex).getLabel());
            viewBinding.tvLiveZiying.setTextColor(CommonUtils.getMainColor());
            viewBinding.ivLiveZiying.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        }else{
            viewBinding.tvLiveZiying.setText("直播类型");
            viewBinding.tvLiveZiying.setTextColor(CommonUtils.getColor("#333333"));
            viewBinding.ivLiveZiying.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));
        }

        viewBinding.llSelectview.setVisibility(View.GONE);
        if(searchBool){
            doSearch();
        }
    }

    /**
     * The request has no parameters. It reports success through onSuccess and then always calls
     * onFinish, which redraws the chips without searching.
     */
    public final void loadLivePlatforms(){
        Map<String, String> params = new HashMap<>(2);
        OkUtil.getRequest("https://api.liveshop.example/api/app/v4/live_square/platform", this, params, new DialogCallback<ResponseBean<List<LiveSquarePlatformBean>>>(this){
            @Override
            public void onFinish() {
                super.onFinish();
                updateFilterLabels(false);
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<LiveSquarePlatformBean>>> model) {
                // An empty or null list hides the platform chip. Otherwise the whole list is
                // replaced, so any selection state in the old list is dropped.
                if(model.body().getData() == null || model.body().getData().size() == 0){
                    viewBinding.llLivePlatform.setVisibility(View.GONE);
                }else{
                    viewBinding.llLivePlatform.setVisibility(View.VISIBLE);
                    livePlatforms = model.body().getData();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same fade pair as in initData, so the screen also fades when it is destroyed.
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }

    @Override
    public void initView() {
        // Both back buttons behave the same: they hide the keyboard, then finish.
        viewBinding.backIv.setOnClickListener(this::onBackClick);
        viewBinding.backIv1.setOnClickListener(this::onBackClick1);
        viewBinding.rlKeywordsDelete.setOnClickListener(this::clearKeywords);
        viewBinding.deleteHistory.setOnClickListener(this::onDeleteHistoryClick);
        viewBinding.searchTv.setOnClickListener(this::onSearchClick);
        viewBinding.searchLl.setOnClickListener(this::onSearchBoxClick);
        viewBinding.searchEt.setOnEditorActionListener(this::onEditorAction);
        viewBinding.rlTextKeywordsDelete.setOnClickListener(this::onTextKeywordsDelete);
        viewBinding.textKeywords.setOnClickListener(this::onTextKeywordsClick);
        viewBinding.llLiveType.setOnClickListener(this::onLiveTypeClick);
        viewBinding.llLivePlatform.setOnClickListener(this::onLivePlatformClick);
        viewBinding.llLiveZiying.setOnClickListener(this::onZiyingClick);
        viewBinding.llSelectview.setOnClickListener(this::hideSelectView);
    }

    /**
     * The keyboard's search key is sent through searchTv's click, so it follows the same doSearch
     * path as tapping the button. Returning true consumes the action.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewBinding.searchTv.performClick();
            return true;
        }
        return false;
    }


    /**
     * Clears the input, then clicks searchLl, which runs onSearchBoxClick to bring back the
     * history panel and the keyboard.
     */
    private void onTextKeywordsDelete(View v) {
        viewBinding.searchEt.setText("");
        viewBinding.searchLl.performClick();
    }

    private void onSearchBoxClick(View v) {
        viewBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        viewBinding.searchResultParentLl.setVisibility(View.GONE);
        viewBinding.searchEt.requestFocus();
        showKeyboardDelayed();
        // Puts the cursor at the end of any text already in the box.
        viewBinding.searchEt.setSelection(viewBinding.searchEt.getText().length());
        showSearchHistory();
    }

    private void onSearchClick(View v) {
        doSearch();
    }

    /**
     * Not cancelable, so the user must choose a button. Only the positive one clears the history;
     * the negative listener does nothing.
     */
    private void onDeleteHistoryClick(View v) {
        new MessageDialog(this).build()
                .setCancelable(false)
                .setTitle("您确定要清空历史记录吗？")
                .setPositiveListener("确定", this::clearHistory)
                .setNegativeListener("取消", LiveSquareSearchActivity::onCancelClick)
                .show();
    }

    private void showSearchHistory() {
        // The same key is used by clearHistory and by saveHistory in doSearch. Changing it in one
        // place would split the history.
        List<String> tags = SearchHistoryStore.getHistory(this, "search_history_livesquare");
        if (tags.size() > 0) {
            setupHistoryTags(tags);
            viewBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
            viewBinding.tvNoHistory.setVisibility(View.GONE);
        } else {
            viewBinding.searchHistoryLayout.setVisibility(View.GONE);
            viewBinding.tvNoHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the panels directly instead of calling showSearchHistory, because the list is now
     * known to be empty.
     */
    private void clearHistory(View v) {
        SearchHistoryStore.clearHistory(this, "search_history_livesquare");
        viewBinding.searchHistoryLayout.setVisibility(View.GONE);
        viewBinding.tvNoHistory.setVisibility(View.VISIBLE);
    }

    private static void onCancelClick(View v) {}

    /**
     * Resets the stored keywords and the input without starting a search, so the result panel
     * keeps its last results.
     */
    private void clearKeywords(View v) {
        keywords = "";
        viewBinding.searchEt.setText("");
    }

    private void onBackClick(View v) {
        hideKeyboard();
        finish();
    }

    private void onBackClick1(View v) {
        hideKeyboard();
        finish();
    }

    private void onLiveTypeClick(View v) {
        // The dropdown's tag records which chip opened it (1 type, 2 platform, 3 ziying). Tapping
        // the same chip while it is open closes it, and tapping a different chip rebuilds it. The
        // && keeps the tag from being read while the dropdown is hidden.
        if(viewBinding.llSelectview.getVisibility() == View.VISIBLE && (int)viewBinding.llSelectview.getTag() == 1){
            viewBinding.llSelectview.setVisibility(View.GONE);
            return;
        }
        showSelectView(1);
    }

    private void onLivePlatformClick(View v) {
        if(viewBinding.llSelectview.getVisibility() == View.VISIBLE && (int)viewBinding.llSelectview.getTag() == 2){
            viewBinding.llSelectview.setVisibility(View.GONE);
            return;
        }
        // With no platforms loaded yet, the tap only starts a reload, and the user has to tap
        // again once the list arrives.
        if(livePlatforms==null||livePlatforms.size()==0){
            loadLivePlatforms();
        }else{
            showSelectView(2);
        }
    }

    private void onZiyingClick(View v) {
        if(viewBinding.llSelectview.getVisibility() == View.VISIBLE && (int)viewBinding.llSelectview.getTag() == 3){
            viewBinding.llSelectview.setVisibility(View.GONE);
            return;
        }
        showSelectView(3);
    }

    /**
     * Registered on the dropdown container itself, so tapping it closes the dropdown.
     */
    private void hideSelectView(View v) {
        viewBinding.llSelectview.setVisibility(View.GONE);
    }

    private void onTextKeywordsClick(View v) {
        viewBinding.searchEt.setText("");
        viewBinding.searchLl.performClick();
    }

    /**
     * Called by the icon of the folded view, and rebuilds the flow with every tag.
     */
    public final void onHistoryCloseClick(List<String> tags, int count, View v) {
        addHistoryTagsExpanded(tags, count);
    }

    /**
     * Called by the icon of the full view, and folds back to the same count of tags used before.
     */
    public final void onHistoryOpenClick(List<String> tags, int count, View v) {
        addHistoryTagsCollapsed(tags, count);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addHistoryTagsExpanded(List<String> tags, int count) {
        historyViews.clear();
        for (int i = 0; i < tags.size(); i++) {
            TextView tv = (TextView) inflater.inflate(LayoutRes.item_livesquare_search_history, viewBinding.mFlowLayout, false);
            tv.setText(tags.get(i));
            historyViews.add(tv);
        }

        ImageView imageView = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, viewBinding.mFlowLayout, false);
        imageView.setImageResource(DrawableRes2.search_open);
        imageView.setOnClickListener(v -> onHistoryOpenClick(tags, count, v));
        historyViews.add(imageView);
        viewBinding.mFlowLayout.setChildren(historyViews);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addHistoryTagsCollapsed(final List<String> tags, int count) {
        historyViews.clear();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) inflater.inflate(LayoutRes.item_livesquare_search_history, viewBinding.mFlowLayout, false);
            tv.setText(tags.get(i));
            historyViews.add(tv);
        }

        ImageView imageView = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, viewBinding.mFlowLayout, false);
        imageView.setImageResource(DrawableRes2.search_close);
        imageView.setOnClickListener(v -> onHistoryCloseClick(tags, count, v));
        historyViews.add(imageView);
        viewBinding.mFlowLayout.setChildren(historyViews);

        // Once laid out, shrink the list again while it still spans more than three lines
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = viewBinding.mFlowLayout.getLineCount();
                // With tags present, a line count of 0 means the layout has not measured yet. The
                // listener keeps waiting and stays registered until a real count appears.
                if (tags.size() > 0 && lineCount == 0) return;
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // A new count is taken from the layout as it is now. Each further pass removes one
                // more, so the listener keeps shrinking until the flow fits in three lines. For
                // example, if getTwoLineViewCount gives 6 while the flow has 4 lines, it rebuilds
                // with 5 tags plus the icon.
                int count = viewBinding.mFlowLayout.getTwoLineViewCount();

                if (lineCount > 3) {
                    addHistoryTagsCollapsed(tags, count - 1);
                }
            }
        });
    }

    /**
     * Builds the first, full history view and is the only place inflater is set. That is why
     * showSearchHistory must run before either expand or collapse.
     */
    private void setupHistoryTags(final List<String> tags) {
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < tags.size(); i++) {
            TextView tv = (TextView) inflater.inflate(LayoutRes.item_livesquare_search_history, viewBinding.mFlowLayout, false);
            tv.setText(tags.get(i));
            historyViews.add(tv);
        }

        viewBinding.mFlowLayout.setChildren(historyViews);

        // Collapse the history to two lines when it spans more than three lines
        viewBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = viewBinding.mFlowLayout.getLineCount();
                // The same wait as in the folded view: skip layout passes where tags exist but no
                // lines have been counted yet.
                if (tags.size() > 0 && lineCount == 0) return;
                viewBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int count = viewBinding.mFlowLayout.getTwoLineViewCount();
                // This first fold keeps getTwoLineViewCount tags without subtracting one; later
                // passes in addHistoryTagsCollapsed make room for the icon.
                if (lineCount > 3){
                    addHistoryTagsCollapsed(tags, count);
                }
            }
        });

        // The position the flow layout reports is used directly as an index into tags.
        viewBinding.mFlowLayout.setOnTagClickListener((view, position) -> onHistoryTagClick(tags, view, position));
    }

    /**
     * Searching again from history goes through searchTv's click, so doSearch saves the chosen
     * keyword again.
     */
    public final void onHistoryTagClick(List<String> tags, View v, int position) {
        viewBinding.searchEt.setText(tags.get(position));
        viewBinding.searchTv.performClick();
    }

    private void showKeyboardDelayed() {
        // The no-argument Handler posts to the looper of the calling thread, here the UI thread
        // from a click. The keyboard is asked for 300 ms later.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) viewBinding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(viewBinding.searchEt, 0);
    }

    /**
     * Sets the tag before showing the dropdown so the chip click handlers can tell which list is
     * open. A new adapter and layout manager are made each time: one column for live states and
     * for ziying, two for platforms.
     */
    public final void showSelectView(int type) {
        viewBinding.llSelectview.setTag(type);
        viewBinding.llSelectview.setVisibility(View.VISIBLE);
        if(type==1){
            LiveSquareSelectRvAdapter adapter = new LiveSquareSelectRvAdapter(liveTypes);
            viewBinding.rvSelectview.setLayoutManager(new GridLayoutManager(this, 1));
            viewBinding.rvSelectview.setAdapter(adapter);
            viewBinding.rvSelectview.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Live state is a required single choice: tapping any item selects it and
                    // deselects the others, and tapping the current item keeps it selected.
                    for(int i = 0; i < liveTypes.size(); i++){
                        if(i == position){
                            liveTypes.get(i).setSelected(true);
                        }else{
                            liveTypes.get(i).setSelected(false);
                        }
                    }
                    typeIndex = position;
                    liveType = liveTypes.get(position).getPlate();
                    updateFilterLabels(true);
                }
            });
        }else if(type==2){
            LiveSquareSelectRvAdapter adapter = new LiveSquareSelectRvAdapter(livePlatforms);
            viewBinding.rvSelectview.setLayoutManager(new GridLayoutManager(this, 2));
            viewBinding.rvSelectview.setAdapter(adapter);
            viewBinding.rvSelectview.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Platform is an optional toggle: both values are reset, and only an item that
                    // was not already selected gets set. For example, with B selected, tapping B
                    // leaves platformIndex -1 and plate "", while tapping A selects A and clears
                    // B.
                    plate = "";
                    platformIndex = -1;
                    for(int i = 0; i < livePlatforms.size(); i++){
                        if(i == position && !livePlatforms.get(i).isSelected()){
                            livePlatforms.get(i).setSelected(true);
                            platformIndex = position;
                            plate = livePlatforms.get(position).getPlate();
                        }else{
                            livePlatforms.get(i).setSelected(false);
                        }
                    }
                    updateFilterLabels(true);
                }
            });
        }else if(type==3){
            LiveSquareSelectRvAdapter adapter = new LiveSquareSelectRvAdapter(ziyingTypes);
            viewBinding.rvSelectview.setLayoutManager(new GridLayoutManager(this, 1));
            viewBinding.rvSelectview.setAdapter(adapter);
            viewBinding.rvSelectview.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Works like the platform toggle: tapping the selected ziying item clears
                    // ziyingPlate to "" and ziyingIndex to -1.
                    ziyingPlate = "";
                    ziyingIndex = -1;
                    for(int i = 0; i < ziyingTypes.size(); i++){
                        if(i == position && !ziyingTypes.get(i).isSelected()){
                            ziyingTypes.get(i).setSelected(true);
                            ziyingIndex = position;
                            ziyingPlate = ziyingTypes.get(position).getPlate();
                        }else{
                            ziyingTypes.get(i).setSelected(false);
                        }
                    }
                    updateFilterLabels(true);
                }
            });
        }
    }


    /**
     * Trims the input. Empty text shows the hint and saves no history, but the search still runs
     * with an empty keyword. Non-empty text is shown as a keyword chip, saved, and the history
     * tags are rebuilt.
     */
    private void doSearch() {
        String searchText = viewBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(searchText)) {
            viewBinding.textKeywords.setVisibility(View.GONE);
            viewBinding.tvEditHint.setVisibility(View.VISIBLE);
        } else {
            viewBinding.textKeywords.setVisibility(View.VISIBLE);
            viewBinding.tvEditHint.setVisibility(View.GONE);
            viewBinding.textKeywords.setText(searchText);
            SearchHistoryStore.saveHistory("search_history_livesquare", searchText, this);
            showSearchHistory();
        }
        // Both outcomes switch to the result panel and pass the current filter values to the
        // fragment, including a null ziyingPlate if no ziying choice has been made yet.
        viewBinding.searchHistoryParentLl.setVisibility(View.GONE);
        viewBinding.searchResultParentLl.setVisibility(View.VISIBLE);
        keywords = searchText;
        fragment.search(plate, liveType, ziyingPlate, searchText);
    }



}
