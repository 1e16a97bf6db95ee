/*
 * Shows a paged two-column grid of industry items below a list of filter groups, each loaded by
 * its own GET request. initView builds both lists and starts both requests. Picking a filter child
 * writes one of three filter fields, resets page to 1 and reloads. loadList sends time,
 * category_id, code and pageNumber, replaces the grid on page 1 and appends otherwise, and
 * advances page only after a full page. The finish step of each list request hides the skeleton
 * and picks the empty-state wording from the current filters.
 */
package com.evdania.ddshop.view.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.LayoutRes;
import app.resources.IdRes;


import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;
import com.evdania.ddshop.bean.ArticleIndustryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDArticleIndustryBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.adapter.ArticleIndustryAdapter;
import com.evdania.ddshop.view.adapter.ArticleIndutryDataAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DNArticleIndustryFragment extends BaseBindingFragment {

    /**
     * Assigned only in initView from the base class's viewBinding; the listeners and request
     * callbacks here all dereference it, so none of them may run before initView.
     */
    public FragmentDArticleIndustryBinding binding;
    public ArticleIndustryListBean listBean;
    public ArticleIndutryDataAdapter dataAdapter;
    public ArticleIndustryAdapter typeAdapter;
    public SkeletonScreen skeletonScreen;

    /**
     * One-based page number sent as pageNumber. Refresh and filter changes reset it to 1, and
     * onSuccess increments it only after a full page arrives, so the next load-more asks for the
     * following page.
     */
    public int page = 1;
    /**
     * The three filter values are sent with every list request; an empty string means that filter
     * is not applied, and all three empty selects the plain no-data hint instead of the no-match
     * hint.
     */
    public String time = "";
    public String categoryId = "";
    public String code = "";

    /**
     * Hint TextView inside the grid's empty view, kept so its text can be rewritten after every
     * list request.
     */
    public TextView emptyHintView;
    /**
     * Filter groups rebuilt by loadIndustryTypes, one for each non-empty category, time and type
     * source, then appended to typeAdapter.
     */
    public List<ArticleIndustryCategoryBean.AIndustryShowData> showDataList = new ArrayList<>();

    /**
     * Stores catId and type in the argument Bundle under those same keys.
     */
    public static DNArticleIndustryFragment newInstance(int catId, String type) {
        Bundle args = new Bundle();
        DNArticleIndustryFragment fragment = new DNArticleIndustryFragment();
        args.putInt("catId", catId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_d_article_industry;
    }

    @Override
    public void initListener() {
        // Load-more reuses the current page value, which onSuccess has already advanced past the
        // last full page.
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        binding.contentView.setOnRefreshListener(this::onRefresh);
        // The pull-to-refresh gesture is switched off, so only a filter selection restarts the
        // list from page 1.
        binding.contentView.setEnableRefresh(false);
    }

    @Override
    public void initView() {
        binding = (FragmentDArticleIndustryBinding) super.viewBinding;

        // The placeholder layout covers the scroll view until a list request finishes; onFinish
        // hides it after either success or error.
        skeletonScreen = Skeleton
                .bind(binding.scrollView)
                .load(LayoutRes.skeleton_fragment_news)
                .shimmer(false)
                .show();

        binding.imageBackTop.setOnClickListener(this::scrollToTop);
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);


        // Two items per row.
        binding.recyclerViewShowData.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        binding.recyclerViewShowData.setAdapter(dataAdapter = new ArticleIndutryDataAdapter(new ArrayList<>()));
        dataAdapter.setOnItemClickListener(this::onMeetingClick);

        // Inflated without a parent; the adapter shows it whenever its data list is empty, and
        // only the hint TextView is kept for later updates.
        View emptyView = hostActivity.getLayoutInflater().inflate(LayoutRes.custom_empty_view, null);
        emptyHintView = emptyView.findViewById(IdRes.status_hint_content);
        dataAdapter.setEmptyView(emptyView);

        binding.recyclerViewType.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerViewType.setAdapter(typeAdapter = new ArticleIndustryAdapter(new ArrayList<>()));
        typeAdapter.setOnChildSelectedListener(new ArticleIndustryAdapter.OnChildSelectedListener() {
            @Override
            public void onChildSelected(String showId, String id) {
                // the filter group's id names the query parameter that the selection updates
                switch (showId) {
                    case "time":
                        time = id;
                        break;
                    case "code":
                        code = id;
                        break;
                    case "category_id":
                        categoryId = id;
                        break;
                }
                // Clearing the no-more-data flag reopens load-more, and page 1 makes onSuccess
                // clear the grid before adding the filtered rows. An unknown showId changes no
                // filter but still reloads page 1.
                binding.contentView.setNoMoreData(false);
                page = 1;
                loadList();
            }
        });


        // Both requests start together and neither waits for the other, so the grid and the filter
        // list can fill in either order.
        loadList();
        loadIndustryTypes();
    }

    private void loadList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("time", time);
        params.put("category_id", categoryId);
        params.put("code", code);
        params.put("pageNumber", String.valueOf(page));
        Log.d("TAG", "getList: params" + params.toString());
        OkUtil.getRequest("https://api.backend.example/api/app/v3/article/industry_list", this, params, new DialogCallback<ResponseBean<ArticleIndustryListBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndustryListBean>> response) {
                listBean = response.body().getData();
                if (listBean != null) {
                    // Page 1 replaces the rows instead of appending, so a filter change does not
                    // leave rows from the previous query.
                    if (1 == page) {
                        dataAdapter.getData().clear();
                    }
                    // With per_page 10, a response of 10 rows moves page from 1 to 2. A response
                    // of 7 rows marks the footer as having no more data and leaves page unchanged.
                    if (listBean.getRows().size() < listBean.getPer_page()) {
                        binding.contentView.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                    }

                    dataAdapter.getData().addAll(listBean.getRows());
                    dataAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error alike. closeHeaderOrFooter ends any running
                // load-more animation even when onSuccess returned early on null data.
                skeletonScreen.hide();
                binding.contentView.closeHeaderOrFooter();
                // The wording depends on the filters, not the response: with no filter set the
                // empty view reads as no data, and otherwise as no results matching the
                // conditions.
                if (TextUtils.isEmpty(time) && TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(code)) {
                    emptyHintView.setText("暂无数据");
                } else {
                    emptyHintView.setText("没有符合条件的结果！");
                }
            }

        });
    }

    public final void loadIndustryTypes() {
        OkUtil.getRequest("https://api.backend.example/api/app/v3/article/industry_type", this, new DialogCallback<ResponseBean<ArticleIndustryCategoryBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndustryCategoryBean>> response) {
                if (response.body().getData() != null) {
                    // The groups are rebuilt from this response alone, so an empty source here
                    // leaves its group out.
                    showDataList.clear();

                    // The category group uses showId "category_id", matching the selection switch.
                    // Each child pairs category_name as its label with id as the value sent.
                    if (response.body().getData().getCat() != null && response.body().getData().getCat().getData() != null && response.body().getData().getCat().getData().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData aIndustryShowData;
                        aIndustryShowData = new ArticleIndustryCategoryBean.AIndustryShowData();
                        aIndustryShowData.setmShowTitle("分类");
                        aIndustryShowData.setShowId("category_id");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> catList = new ArrayList<>();
                        for (ArticleIndustryCategoryBean.AIndustryCatBean bean : response.body().getData().getCat().getData()) {
                            catList.add(new ArticleIndustryCategoryBean.AIndustryShowData(bean.getCategory_name(), bean.getId()));
                        }
                        aIndustryShowData.setData(catList);
                        showDataList.add(aIndustryShowData);
                    }
                    // The time group uses each entry's label for display and its value as the time
                    // parameter.
                    if (response.body().getData().getTime() != null && response.body().getData().getTime() != null && response.body().getData().getTime().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData aIndustryShowData;
                        aIndustryShowData = new ArticleIndustryCategoryBean.AIndustryShowData();
                        aIndustryShowData.setmShowTitle("时间");
                        aIndustryShowData.setShowId("time");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> timesList = new ArrayList<>();
                        for (ArticleIndustryCategoryBean.AIndustryTimeBean bean : response.body().getData().getTime()) {
                            timesList.add(new ArticleIndustryCategoryBean.AIndustryShowData(bean.getLabel(), bean.getValue()));
                        }
                        aIndustryShowData.setData(timesList);
                        showDataList.add(aIndustryShowData);
                    }
                    // The type group is read from catdite, pairing name as the label with code as
                    // the code parameter.
                    if (response.body().getData().getCatdite() != null && response.body().getData().getCatdite().getData() != null && response.body().getData().getCatdite().getData().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData aIndustryShowData;
                        aIndustryShowData = new ArticleIndustryCategoryBean.AIndustryShowData();
                        aIndustryShowData.setmShowTitle("类型");
                        aIndustryShowData.setShowId("code");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> codeList = new ArrayList<>();
                        for (ArticleIndustryCategoryBean.AIndustryCatDiteBean bean : response.body().getData().getCatdite().getData()) {
                            codeList.add(new ArticleIndustryCategoryBean.AIndustryShowData(bean.getName(), bean.getCode()));
                        }

                        aIndustryShowData.setData(codeList);
                        showDataList.add(aIndustryShowData);
                    }
                    // Appended to whatever the adapter already holds.
                    typeAdapter.getData().addAll(showDataList);
                    typeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The filter list is hidden when the adapter ends up with no groups, for example
                // when every source list came back empty.
                if (typeAdapter.getData() != null && typeAdapter.getData().size() > 0) {
                    binding.recyclerViewType.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerViewType.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadList();
    }

    /**
     * The same reset as a filter change: reopen load-more and restart from page 1 so onSuccess
     * clears the grid.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadList();
    }

    private void scrollToTop(View v) {
        binding.scrollView.scrollTo(0, 0);
    }

    /**
     * Shows the back-to-top button only once the scroll offset passes 1500; scrollY 1600 shows it
     * and 800 hides it.
     */
    public final void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 1500) {
            binding.imageBackTop.setVisibility(View.VISIBLE);
        } else {
            binding.imageBackTop.setVisibility(View.GONE);
        }
    }

    private void onMeetingClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires every grid item to be a MeetingBean, and an empty meeting_link makes
        // the click do nothing.
        ArticleIndexBean.MeetingBean meetingBean = (ArticleIndexBean.MeetingBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(meetingBean.getMeeting_link())) {
            NavigateUtils.navigate(getActivity(), meetingBean.getMeeting_link());
        }
    }
}
