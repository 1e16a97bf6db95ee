/*
 * Shows a two-pane category browser: top-level categories on the left and, for the chosen one, its
 * children in a right list, a horizontal tag strip and a flow-layout popup. initData works out the
 * category id, builds the adapters in initViews, then calls loadCategories, whose success path
 * runs setLeftData and then selectLeft to fill the shared child list. The tag strip is built over
 * rightList and the popup over the strip's data, so all three child views are indexed alike;
 * selectTop keeps one child selected across them. Refresh triggers set needRefresh so the next
 * load also fetches the search-hint keywords.
 */
package com.evdania.ddshop.view.fragment.category;

import app.resources.ColorRes;
import app.resources.LayoutRes;
import app.resources.IdRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.bean.category.CategoryListBean;
import com.evdania.ddshop.bean.home.HomeNavContent;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentCategoryLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.adapter.category.CategoryTopAdapter;
import com.evdania.ddshop.view.adapter.category.LeftCategoryAdapter;
import com.evdania.ddshop.view.adapter.category.RightCategoryAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import statusbar.StatusBarHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CategoryFragment extends BaseBindingFragment {
    public List<Object> categories = new ArrayList<>();
    /**
     * Hides the base class's field with a typed binding; it stays null until initData assigns it,
     * so initListener relies on initData having run first.
     */
    public FragmentCategoryLayoutBinding viewBinding;
    public CategoryTopAdapter topAdapter;
    public LeftCategoryAdapter leftAdapter;
    public RightCategoryAdapter rightAdapter;
    public TagAdapter flowTagAdapter;

    public List<CateThreeLevelBean> leftList = new ArrayList<>();
    public List<CateThreeLevelBean> rightList = new ArrayList<>();
    /**
     * Set to the name of the last left item clicked.
     */
    public String selectedName = "";
    /**
     * Placeholder until initData picks the real id from the arguments, the main-screen label data
     * or the fallback.
     */
    public String categoryId = "-1";
    public LinearLayoutManager topLayoutManager;
    public LinearLayoutManager rightLayoutManager;
    public int selectedIndex = 0;
    /**
     * Host name passed in the arguments; it decides whether the top search bar shows and which
     * status-bar colour onHideMoreClick restores.
     */
    public String fromActivity;
    public SkeletonScreen skeletonScreen;
    /**
     * Starts true so the first loadCategories also runs loadHomeNav; loadCategories clears it
     * after that call.
     */
    public boolean needRefresh = true;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_category_layout;
    }

    @Override
    public void initListener() {
        // Any refresh-tab event whose payload is "category" reloads this screen without the
        // loading dialog.
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, this::onRefreshTabContent);
        viewBinding.llSearch.setOnClickListener(this::onSearchClick);
        viewBinding.statusView.setOnRetryClickListener(this::onRetryClick);
    }

    @Override
    public void initData() {
        viewBinding = (FragmentCategoryLayoutBinding) super.viewBinding;
        viewBinding.ivMagnifyingGlass.getDrawable().setTint(CommonUtils.getMainColor());
        viewBinding.llSearch.setStroke(CommonUtils.getMainColor());
        // The skeleton placeholder covers the content until the first request finishes; onFinish
        // hides it.
        skeletonScreen = Skeleton.bind(viewBinding.contentView)
                .load(LayoutRes.skeleton_fragment_category)
                .shimmer(false)
                .show();
        viewBinding.errorCodeView.emptyView.setVisibility(View.GONE);
        if (getArguments() != null) {
            fromActivity = getArguments().getString("fromActivity", "");
            // Inside these two hosts the search bar is hidden, but the MainActivity check below
            // can still show it.
            if ("PublicCategoryActivity".equals(fromActivity) || "CategorySecondActivity".equals(fromActivity)) {
                viewBinding.llTopSearch.setVisibility(View.GONE);
            } else {
                viewBinding.llTopSearch.setVisibility(View.VISIBLE);

            }
            categoryId = getArguments().getString("id");
        }
        try {
            // On the main screen the id comes from the label item aliased "category"; if reading
            // it throws, the id falls back to the "id" argument.
            if (getActivity() instanceof MainActivity) {
                viewBinding.llTopSearch.setVisibility(View.VISIBLE);
                if (MainIconUtils.labelBean != null && CommonUtils.isNotEmpty(MainIconUtils.labelBean.getItems())) {
                    categoryId = MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("category")).getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            categoryId = getArguments().getString("id");
        }

        // Empty or missing ids fall back to "3", for example when no arguments are given and no
        // label data exists.
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = "3";
        }
        // initViews has to come before loadCategories because the success path uses leftAdapter,
        // rightAdapter, topAdapter and flowTagAdapter.
        initViews();
        loadCategories(categoryId, true);
        // Pull-to-refresh and load-more are off, so the refresh listener below fires only if
        // refresh is enabled elsewhere.
        viewBinding.categoryRefresh.setEnableRefresh(false);
        viewBinding.categoryRefresh.setEnableLoadMore(false);
        viewBinding.categoryRefresh.setOnRefreshListener(this::onRefresh);
        viewBinding.errorCodeView.stvRetryView.setOnClickListener(this::onErrorRetryClick);
        viewBinding.errorCodeView.goBackToHome.setOnClickListener(this::onGoBackHomeClick);
    }

    @Override
    public void showNoNetwork() {
        viewBinding.statusView.showNoNetwork();
        // Gives the no-network view a light grey background.
        viewBinding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void initViews() {
        viewBinding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new LeftCategoryAdapter(leftList);
        viewBinding.recyclerViewLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(this::onLeftItemClick);

        rightLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerViewRight.setLayoutManager(rightLayoutManager);
        rightAdapter = new RightCategoryAdapter(rightList);
        viewBinding.recyclerViewRight.setAdapter(rightAdapter);
        rightAdapter.setItemClickListener(this::onRightItemClick);
        rightAdapter.setRankClickListener(this::onRightRankClick);


        viewBinding.recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts to scroll-state changes: the first visible right row picks the matching
                // tag, since the tag strip and right list share rightList indices.
                if (!(rightList == null) && !(rightList.size() <= 0)) {
                    int firstPos = rightLayoutManager.findFirstVisibleItemPosition();
                    CateThreeLevelBean cateThreeLevelBean = rightList.get(firstPos);
                    // Skips reselection while the top visible row is already selected, so the tag
                    // strip is not refreshed or scrolled again.
                    if (!cateThreeLevelBean.isSelected()) {
                        selectTop(firstPos);
                        topLayoutManager.scrollToPositionWithOffset(firstPos, 0);
                    }
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only logs the scroll direction or an edge reached; it changes no state.
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("TAG", "onScrolled:   onScrolledToTop()");
                } else if (!recyclerView.canScrollVertically(1)) {
                    Log.d("TAG", "onScrolled:   onScrolledToBottom()");
                } else if (dy < 0) {
                    Log.d("TAG", "onScrolled:   onScrolledUp()");
                } else if (dy > 0) {
                    Log.d("TAG", "onScrolled:   onScrolledDown()");
                }

            }
        });

        //打开流式布局弹窗
        viewBinding.ivTopCategoryMore.setOnClickListener(this::onShowMoreClick);
        // The popup container hides the popup when tapped.
        viewBinding.categoryLayoutTopFlow.rlMContentDialog.setOnClickListener(this::onHideMoreClick);
        // The inner dialog area forwards its click to the container, so it also closes the popup.
        viewBinding.categoryLayoutTopFlow.llContentDialog.setOnClickListener(this::onMaskClick);

        //顶部标签
        topLayoutManager = new LinearLayoutManager(getActivity());
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerviewTopTag.setLayoutManager(topLayoutManager);
        //顶部标签
        topAdapter = new CategoryTopAdapter(rightList);
        viewBinding.recyclerviewTopTag.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(this::onTopTagClick);
        setupTopFlow();
    }

    /**
     * Keeps exactly one left item selected: all flags are cleared before the clicked one is set,
     * then the children of that item fill the right side.
     */
    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        //先把列表选中全部重置
        for (int i = 0; i < leftAdapter.getData().size(); i++) {
            leftAdapter.getItem(i).setSelected(false);
        }
        //再点击的这个选中
        leftAdapter.getItem(position).setSelected(true);
        selectedName = leftAdapter.getItem(position).getName();
        selectLeft(position);
        leftAdapter.notifyDataSetChanged();
    }

    private void onRefreshTabContent(String message) {
        // Payloads other than "category" are ignored; a match forces loadHomeNav to run again on
        // this load.
        if (!CommonUtils.isBlank(message) && message.equals("category")) {
            needRefresh = true;
            loadCategories(categoryId, false);
        }
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        String currentText = "";
        try {
            // Takes the keyword the flipper currently shows as the search prefill; on any failure
            // the search opens with an empty keyword.
            if (viewBinding.viewfilpper.getCurrentView() != null) {
                currentText = (String) ((TextView) viewBinding.viewfilpper.getCurrentView().findViewById(IdRes.tv_search)).getText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("keywords", currentText);
        intent.putExtra("from", "category");
        startActivity(intent);
    }

    private void onRetryClick(View view) {
        int id = view.getId();
        // Only the retry view in the no-network state reloads, and this path shows the loading
        // dialog.
        if (id == IdRes.no_network_retry_view) {
            needRefresh = true;
            loadCategories(categoryId, true);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        needRefresh = true;
        loadCategories(categoryId, false);
    }

    private void onErrorRetryClick(View view) {
        needRefresh = true;
        loadCategories(categoryId, false);
    }

    private void onGoBackHomeClick(View view) {
        // Inside MainActivity only a toast is shown; from other hosts MainActivity is started in a
        // new, cleared task and this activity is finished.
        if (getActivity() instanceof MainActivity) {
            ToastUtils.show("返回首页todo");
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            //关闭上个activity
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    public final void setupTopFlow() {
        // The popup tags read topAdapter's data, so selectTop changes show up here once
        // notifyDataChanged is called.
        flowTagAdapter = new TagAdapter<CateThreeLevelBean>(topAdapter.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, CateThreeLevelBean cateThreeLevelBean) {
                return createTagView(parent, position, cateThreeLevelBean);
            }

            public View createTagView(FlowLayout parent, int position, CateThreeLevelBean cateThreeLevelBean) {
                View inflate = getLayoutInflater().inflate(LayoutRes.item_category_top_layout, viewBinding.categoryLayoutTopFlow.tagFlowTopCategory, false);
                ShapeTextView tv = inflate.findViewById(IdRes.tv_condition);
                // A selected tag uses the theme colour for text and border with the theme's
                // selected fill; other tags get dark text, a white border and a light grey fill.
                if (cateThreeLevelBean.isSelected()) {
                    tv.setTextColor(CommonUtils.getMainColor());
                    tv.setMStroke(CommonUtils.getMainColor());
                    tv.setMSolid(CommonUtils.getMainSelectedColor(true));
                } else {
                    tv.setTextColor(Color.parseColor("#333333"));
                    tv.setMStroke(Color.parseColor("#ffffff"));
                    tv.setMSolid(Color.parseColor("#F8F8F8"));
                }
                tv.setText(cateThreeLevelBean.getName());

                return inflate;
            }
        };
        viewBinding.categoryLayoutTopFlow.tagFlowTopCategory.setAdapter(flowTagAdapter);
        viewBinding.categoryLayoutTopFlow.tagFlowTopCategory.setOnTagClickListener(this::onTopFlowTagClick);
    }

    /**
     * Logs a click event, then opens the search screen with the category id and type; for example
     * type 2 with name "Shoes" logs "Shoes" as the content title and blanks both level fields.
     */
    public final void onRightItemClick(int posotion, String id, String catName, int type) {
        String currency = "";
        String goods_id = "";
        String goods_name = "";
        int num = -1;
        String price = "";
        String category = "";
        String category_l2 = id;
        String category_l3 = catName;
        String cat_id = "";
        String content_type = "";
        String content_title = "";
        String cat_name = "分类";
        // type 2 reports the name as content title instead of category levels
        if (2 == type) {
            content_title = catName;
            category_l2 = "";
            category_l3 = "";
        }
        VolcanoUtils.appLogGoodsCateClickEvent(currency, goods_id, goods_name, num, price, category, category_l2, category_l3, cat_id, content_type, content_title, cat_name);

        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("catId", id);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public final void onRightRankClick(String id, String catName) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("catId", id);
        startActivity(intent);
    }

    /**
     * Opening the popup paints the header and status bar white and posts "show" so other listeners
     * can react.
     */
    public final void onShowMoreClick(View view) {
        viewBinding.llTopSearch.setBackgroundColor(Color.WHITE);
        LiveEventBus.get("category_show_right_more_cate").post("show");
        StatusBarHelper.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), ColorRes.white), true);
        viewBinding.categoryLayoutTopFlow.rlMContentDialog.setVisibility(View.VISIBLE);

    }

    /**
     * Restores the header and status bar to what the host uses: white in PublicCategoryActivity,
     * light grey in CategorySecondActivity, transparent anywhere else.
     */
    public final void onHideMoreClick(View view) {
        viewBinding.llTopSearch.setBackgroundColor(Color.TRANSPARENT);
        LiveEventBus.get("category_show_right_more_cate").post("hidden");
        if ("PublicCategoryActivity".equals(fromActivity)) {
            StatusBarHelper.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), ColorRes.white), true);
        } else if ("CategorySecondActivity".equals(fromActivity)) {
            StatusBarHelper.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), ColorRes.color_gray_f4f4f4), true);
        } else {
            StatusBarHelper.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), ColorRes.transparent), true);
        }
        viewBinding.categoryLayoutTopFlow.rlMContentDialog.setVisibility(View.GONE);

    }

    /**
     * Forwards to the container's handler, so tapping the mask does the same as onHideMoreClick.
     */
    public final void onMaskClick(View view) {
        viewBinding.categoryLayoutTopFlow.rlMContentDialog.callOnClick();
    }

    /**
     * Selects the tag, then moves both the strip and the right list to the same index so they line
     * up.
     */
    public final void onTopTagClick(BaseQuickAdapter adapter, View view, int position) {
        selectTop(position);
        topLayoutManager.scrollToPositionWithOffset(position, 0);
        rightLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Same as a strip tag click, then closes the popup through the mask chain; returning true
     * marks the click as handled.
     */
    public final boolean onTopFlowTagClick(View view, int position, FlowLayout parent) {
        selectTop(position);
        topLayoutManager.scrollToPositionWithOffset(position, 0);
        rightLayoutManager.scrollToPositionWithOffset(position, 0);
        viewBinding.categoryLayoutTopFlow.llContentDialog.callOnClick();
        return true;
    }

    public final void loadCategories(String id, boolean isShowDialog) {
        if (isShowDialog) CommonUtils.showLoadingDialog(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        // The home-nav request goes out only once per refresh trigger, as needRefresh is cleared
        // right after it.
        if (needRefresh) {
            loadHomeNav();
            needRefresh = false;
        }

        OkUtil.getRequest("https://api.mall.example/api/app/v4/cate", getActivity(), params, new JsonCallback<ResponseBean<CategoryListBean>>() {
            @Override
            public void onError(Response<ResponseBean<CategoryListBean>> response) {
                try {
                    MyException exception = (MyException) response.getException();
                    int code = exception.getErrorBean().getCode();
                    // Error code 3004 hides the status view and shows the empty view; other codes,
                    // or an exception that is not a MyException, go to the default error handling.
                    if (3004 == code) {
                        viewBinding.statusView.setVisibility(View.GONE);
                        viewBinding.errorCodeView.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                viewBinding.categoryRefresh.closeHeaderOrFooter();
                LiveEventBus.get("hind_category_skeletonscreen").post("");
            }

            @Override
            public void onSuccess(Response<ResponseBean<CategoryListBean>> response) {
                viewBinding.statusView.showContent();
                CategoryListBean categoryListBean = response.body().getData();
                //顶部换名字
                LiveEventBus.get("update_category_act_title").post(categoryListBean.getName());
                setLeftData(categoryListBean.getCate_data());
                viewBinding.statusView.setVisibility(View.VISIBLE);
                viewBinding.errorCodeView.emptyView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Replaces the left list, marks its first item selected and, if the list has items, fills the
     * right side for the adapter's selected position.
     */
    public final void setLeftData(List<CateThreeLevelBean> cate_data) {
        leftList.clear();
        leftList.addAll(cate_data);
        if (leftAdapter.getData().size() > 0) {
            leftAdapter.getItem(0).setSelected(true);
        }
        //刷新一下
        leftAdapter.notifyDataSetChanged();
        if (leftAdapter.getData().size() > 0) {
            selectLeft(leftAdapter.getSelectedPosition());
        }

    }

    /**
     * Fills the right side from the children of the left item at this position, selecting the
     * first child so the strip and popup start on it.
     */
    public final void selectLeft(int position) {
        CateThreeLevelBean cateThreeLevelBean = leftAdapter.getData().get(position);
        List<CateThreeLevelBean> children = leftAdapter.getData().get(position).getChildren();
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                children.get(i).setSelected(false);
            }
            children.get(0).setSelected(true);
        }


        rightList.clear();
        // A null children list leaves rightList empty instead of failing on addAll.
        rightList.addAll(children != null && children.size() >= 0 ? children : new ArrayList<CateThreeLevelBean>());
        //更换数据
        rightAdapter.setList(children);
        rightAdapter.notifyDataSetChanged();

        // The strip and popup are refreshed only when there are children; the strip row is then
        // shown or hidden from the popup's item count.
        if (rightAdapter.getData().size() > 0) {
            rightList.get(0).setSelected(true);
            //二级分类
            topAdapter.notifyDataSetChanged();
            //流式分类刷新
            flowTagAdapter.notifyDataChanged();
        }
        if (flowTagAdapter.getCount() > 0) {
            viewBinding.llTopTag.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llTopTag.setVisibility(View.GONE);
        }
        //更改顶部名字
        viewBinding.categoryLayoutTopFlow.tvNameTitle.setText(leftAdapter.getData().get(position).getName());
    }

    /**
     * Sets the selected flag only at the given index; an out-of-range index leaves every tag
     * unselected.
     */
    public final void selectTop(int position) {
        for (int i = 0; i < topAdapter.getData().size(); i++) {
            if (i == position) {
                topAdapter.getData().get(i).setSelected(true);
            } else {
                topAdapter.getData().get(i).setSelected(false);
            }
        }
        // Both views read the same items, so both are refreshed to show the new selection.
        flowTagAdapter.notifyDataChanged();
        topAdapter.notifyDataSetChanged();
    }

    private void loadHomeNav() {
        // Keyword hints are fetched only while the search bar is visible.
        if (viewBinding.llTopSearch.getVisibility() == View.VISIBLE) {
            OkUtil.getRequest("https://api.mall.example/api/app/v4/home/nav", this, new JsonCallback<ResponseBean<HomeNavContent>>() {
                @Override
                public void onSuccess(Response<ResponseBean<HomeNavContent>> response) {
                    viewBinding.statusView.showContent();
                    homeNav = response.body().getData();
                    if (homeNav != null && homeNav.getSearch_data() != null && homeNav.getSearch_data().getItems() != null && homeNav.getSearch_data().getItems().size() > 0) {
                        // Adds one flipper view per keyword; flipping starts only with two or
                        // more, so a single keyword stays fixed.
                        for (int i = 0; i < homeNav.getSearch_data().getItems().size(); i++) {
                            View vInTextSwitcher = LayoutInflater.from(getContext()).inflate(LayoutRes.rv_item_search_scroll_layout, null);
                            TextView name = (TextView) vInTextSwitcher.findViewById(IdRes.tv_search);
                            name.setText(homeNav.getSearch_data().getItems().get(i).getKeywords());
                            viewBinding.viewfilpper.addView(vInTextSwitcher);
                        }
                        if (homeNav.getSearch_data().getItems().size() > 1) {
                            viewBinding.viewfilpper.startFlipping();
                        }
                    }

                }
            });
        }
    }

    public HomeNavContent homeNav;

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page-browse event with this class name and the page label each time the fragment
        // resumes.
        VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "分类");
    }
}
