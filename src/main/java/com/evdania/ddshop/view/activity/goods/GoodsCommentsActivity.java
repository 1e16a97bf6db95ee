/*
 * Shows the written comments for a product or, when the launching intent asks for it, for a store,
 * in a paged list with pull-to-refresh and load-more. A request at page 0 goes to a base endpoint
 * whose reply also carries the filter tabs and the tag chips. Later pages go to a "/list" endpoint
 * and only add comments. The shared fields page, type, tagType and filterChanged decide both what
 * is sent and whether a reply replaces or extends the list. Refresh, load-more, tab taps and tag
 * taps each set these fields and then call requestComments.
 */
package com.evdania.ddshop.view.activity.goods;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsCommentsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.goods.GoodsCommentsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsCommentsFilterTypeAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GoodsCommentsActivity extends BaseBindingActivity {
    public ActivityGoodsCommentsBinding binding;

    public GoodsCommentsAdapter commentsAdapter;
    public GoodsCommentsFilterTypeAdapter titleAdapter;

    public LayoutInflater inflater;
    public List<GoodsCommentsBean.DataBean> comments = new ArrayList<>();
    public List<GoodsCommentsBean.TitleBean> titles = new ArrayList<>();

    public List<TextView> tagViews = new ArrayList<>();
    /**
     * Page 0 means the first load, which also rebuilds tabs and tags; 1 and up are list pages. For
     * example, a refresh sets 0, and two load-mores then ask for pages 1 and 2.
     */
    public int page = 0;
    /**
     * Read from the "isStoreComment" extra; it picks both the header title and the pair of
     * endpoints.
     */
    public boolean isStore = false;

    /**
     * Null until a tab is tapped, so the first request puts a null value under "type".
     */
    public String type;
    /**
     * Starts empty and is sent as "tag_type"; a tag tap replaces it.
     */
    public String tagType = "";
    /**
     * Set when a tab or tag has just been chosen, so the next page 1 result replaces the list.
     */
    private boolean filterChanged = false;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_comments;
    }

    public String getHeaderTitle() {
        return isStore ? "店铺评价" : "全部商品评价";
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        isStore = getIntent().getBooleanExtra("isStoreComment", false);

        // Must run before the recycler and refresh setup below, since both use binding.
        binding = (ActivityGoodsCommentsBinding) viewBinding;
        setupHeaderWithTitle(binding.headerLayout, getHeaderTitle());

        initRecyclerViews();
        initRefresh();

        // page is still 0 here, so this first call fetches tabs, tags and the first comments.
        requestComments();
    }

    private void initRecyclerViews() {
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(this);
        titleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTitle.setLayoutManager(titleLayoutManager);

        // 初始化TAB
        titleAdapter = new GoodsCommentsFilterTypeAdapter(new ArrayList<>());
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommonUtils.isNotEmpty(titles)) {
                    // position indexes titles, the same list handed to titleAdapter.setList in
                    // onSuccess.
                    type = titles.get(position).getType();

                    // Keeps exactly one tab marked as selected.
                    for (int i = 0; i < titles.size(); i++) {
                        if (i == position) {
                            titles.get(i).setSelected(true);
                        } else {
                            titles.get(i).setSelected(false);
                        }
                    }
                    titleAdapter.notifyDataSetChanged();

                    // Page 1 skips the first endpoint, so tabs and tags are kept. onSuccess then
                    // clears the list because a filter was just chosen.
                    page = 1;
                    filterChanged = true;
                    requestComments();
                }
            }
        });
        binding.rvTitle.setAdapter(titleAdapter);

        // 初始化评论列表
        binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter = new GoodsCommentsAdapter(comments, this);
        binding.rvComments.setAdapter(commentsAdapter);

    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        binding.refreshLayout.setOnLoadMoreListener(loadmore -> onLoadMore(loadmore));
    }

    /**
     * Rebuilds all tag views from scratch; the index of each view in tagViews matches its index in
     * tags, which onTagSelected relies on.
     */
    private void showTags(final List<GoodsCommentsBean.TagsBean> tags) {
        inflater = LayoutInflater.from(this);
        tagViews.clear();

        for (int i = 0; i < tags.size(); i++) {
            TextView tagView = (TextView) inflater.inflate(LayoutRes.item_comment_tags, binding.zflTags, false);
            // Label is the tag name and its count, joined by one space.
            tagView.setText(tags.get(i).getName() + " " + tags.get(i).getCount());
            tagViews.add(tagView);
        }
        binding.zflTags.setChildren(tagViews);

        // The lambda captures this tags list, so a later showTags call replaces it along with the
        // views.
        binding.zflTags.setOnTagClickListener((view, position) -> onTagSelected(tags, view, position));
    }

    private void requestComments() {
        HashMap<String, String> map = new HashMap<>();
        // Both ids come from intent extras and are null if the extra is absent.
        map.put("goods_id", getIntent().getStringExtra("goods_id"));
        map.put("seller_id", getIntent().getStringExtra("seller_id"));
        map.put("tag_type", tagType);
        map.put("type", type);
        map.put("page", String.valueOf(page));

        String _url;
        if (isStore) {
            // For example, the store at page 0 goes to ".../store/comment", and at page 2 to
            // ".../store/comment/list".
            _url = page == 0 ? "https://api.mall.example/api/app/v4/store/comment"
                    : "https://api.mall.example/api/app/v4/store/comment/list";
        } else {
            _url = page == 0 ? "https://api.mall.example/api/app/v4/goods/comment"
                    : "https://api.mall.example/api/app/v4/goods/comment/list";
        }

        OkUtil.postHeaderRequest(_url, this, map, new DialogCallback<ResponseBean<GoodsCommentsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsCommentsBean>> response) {
                GoodsCommentsBean list = response.body().getData();

                // A fresh empty view is inflated and set on every success.
                View emptyView = LayoutInflater.from(GoodsCommentsActivity.this).inflate(LayoutRes.empty_data_layout, null);
                ImageView emptyIcon = (ImageView) emptyView.findViewById(IdRes.iv_empty);
                emptyIcon.setImageResource(DrawableRes2.icon_comment_empty_data);
                TextView desView = (TextView)emptyView.findViewById(IdRes.tv_desc);
                desView.setText("暂时没有评论");
                commentsAdapter.setEmptyView(emptyView);

                // A first load replaces comments, tabs and tags, and marks the first tab as
                // selected.
                if (page == 0) {
                    comments.clear();
                    titles.clear();

                    titles.addAll(list.getTitle());
                    if (titles.size() > 0) {
                        titles.get(0).setSelected(true);
                    }
                    titleAdapter.setList(titles);
                    showTags(list.getTags());
                } else if (page == 1) {
                    // On page 1 the old list is dropped only when a tab or tag has just been chosen.
                    // Otherwise page 1 follows page 0 and its results are appended.
                    if (filterChanged) {
                        // 切换过
                        comments.clear();
                    }
                }

                // Cleared after every success, so only the first reply after a filter change
                // clears the list.
                filterChanged = false;
                // Page 2 and later always land here with no clear, so they append.
                comments.addAll(list.getData());

                commentsAdapter.notifyDataSetChanged();

                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Resets the no-more flag first, so a list that was marked finished can page again
                // after a refresh or filter change.
                binding.refreshLayout.setNoMoreData(false);

                if (list.isOn_last_page()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<GoodsCommentsBean>> response) {
                super.onError(response);
                // Rolls back the increment from load-more, so the next attempt asks for the same
                // page. For example, if page 3 fails, page becomes 2, and the next load-more asks
                // for 3 again. Page 0 stays at 0.
                if (page > 0) {
                    page--;
                }
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the tag row whenever the adapter holds no comments, whether the call
                // succeeded or failed.
                if (commentsAdapter.getData().size() == 0) {
                    binding.zflTags.setVisibility(View.GONE);
                } else {
                    binding.zflTags.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        requestComments();
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestComments();
    }

    public final void onTagSelected(final List<GoodsCommentsBean.TagsBean> tags, View itemView, int position) {
        // The tapped tag gets red text and outline; every other tag gets the grey style.
        for (int i = 0; i < tagViews.size(); i++) {
            if (i == position) {
                tagViews.get(i).setTextColor(Color.parseColor("#F71111"));
                tagViews.get(i).setBackgroundResource(DrawableRes.shape_corner_outline_cb0000_15);
            } else {
                tagViews.get(i).setTextColor(Color.parseColor("#3D3D3D"));
                tagViews.get(i).setBackgroundResource(DrawableRes.shape_corner_outline_666666_15);
            }
        }

        // Only the tag filter changes here; the chosen tab in type is still sent.
        tagType = tags.get(position).getType();
        page = 1;
        filterChanged = true;

        requestComments();
    }
}
