/*
 * Shows a paged two-column grid of points-mall goods that can be shared, loading either an area
 * list or a category list depending on the "from" extra. Both loaders share the page counter,
 * dataList and adapter: page 1 replaces the list, later pages append, and a batch smaller than 9
 * marks the end. Load-more advances page before requesting, and a failed request for the newest
 * page steps it back. Each successful response also stores a share title, description, URL and
 * mini-program data, which the header's right icon hands to shareMiniProgram.
 */
package com.evdania.ddshop.view.activity.integralmall;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralmallShareBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * content  可分享 积分活动 商品列表
 */
public class IntegralShareActivity extends BaseBindingActivity {

    public ActivityIntegralmallShareBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integralmall_share;
    }

    public String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        // Load-more is the only paging trigger, because refresh is switched off in
        // initRefreshLayout, so page never returns to 1 after the first load.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page number moves forward before the request is sent; a failed request gives it
        // back.
        page++;
        loadData();
    }

    public final void loadData() {
        // Any value other than "area", including a missing extra, selects the goods endpoint;
        // calling equals on the literal avoids a null dereference.
        if ("area".equals(getIntent().getStringExtra("from"))) {
            loadAreaList(page);
        } else {
            loadGoodsList(page);
        }
    }

    @Override
    public void initData() {
        // binding is set here; the recycler, refresh layout and empty view setup below all read
        // it.
        binding = (ActivityIntegralmallShareBinding) viewBinding;
        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.backColor));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);

        binding.headerLayout.ivTitleRight.setVisibility(View.VISIBLE);
        binding.headerLayout.ivTitleRight.setOnClickListener(this::onShareClick);

        setupShareButton(binding.headerLayout, this, binding.rlRootview);

        initRecyclerView();
        initRefreshLayout();
        // The first request uses page 1, which clears dataList in onSuccess before adding results.
        loadData();

        // The empty view starts hidden; each request's onFinish then shows it or the list,
        // depending on whether the adapter holds any items.
        binding.empty.setVisibility(View.GONE);
        TextView info = binding.empty.findViewById(IdRes.tv_desc);
        info.setText("暂无数据");
    }

    public IntegralMallAdapter adapter;
    /**
     * Raw list handed to the adapter; onSuccess clears or extends it and then calls
     * notifyDataSetChanged, while onFinish and onItemClick read items back through the adapter.
     */
    public List dataList = new ArrayList<>();

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new IntegralMallAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is disabled so the grid does not take part in nested scrolling with its
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * 设置刷新
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(this, IntegralShopDetailActivity.class);
        // The tapped item's goods_id is the only extra the detail screen receives.
        intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * Starts at 1; loadData sends the current value, and each request's callbacks keep their own
     * copy as the page parameter.
     */
    public int page = 1;

    /**
     * The page parameter shadows the field, so the callbacks compare the value this request was
     * sent with against the field's current value.
     */
    public final void loadAreaList(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("class_id"));
        // The area endpoint takes the class_id extra under the key id, while loadGoodsList sends
        // it as class_id.
        map.put("page", String.valueOf(page));

        OkUtil.getRequest("https://api.mall.example/api/app/v3/integral/area", this, map, new DialogCallback<ResponseBean<IntegralMallListBean.ListBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so an empty first page and a failed first load both
                // end with the empty view shown and the refresh layout hidden.
                if (adapter.getData().size() <= 0) {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);

                } else {
                    binding.empty.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                super.onError(response);
                // Rolls back only when this request was for a later page and is still the newest
                // one. With page at 3, a failed page-3 request sets it to 2, so the next load-more
                // asks for 3 again. If another load-more has already moved it to 4, the field is
                // left alone.
                if (page > 1 && IntegralShareActivity.this.page == page) {
                    IntegralShareActivity.this.page = page - 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {

                if (page == 1) {
                    dataList.clear();
                }


                dataList.addAll(response.body().getData().getData());
                adapter.notifyDataSetChanged();

                // finishLoadMore stops the footer and the no-more flag is reset, then set again
                // when the batch is short: 9 items keep load-more open, 5 items close it.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(false);

                if (response.body().getData().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Share values are replaced only when share_data is present; otherwise the ones
                // from an earlier response stay in place.
                if (response.body().getData() != null &&
                        response.body().getData().getShare_data() != null) {
                    // The mini-program bean is rebuilt field by field from the response; without
                    // share_wechat_mini in this response the previous bean is kept.
                    if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                        shareWechatMini = new ShareWechatMiniBean();
                        shareWechatMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                        shareWechatMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                        shareWechatMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                        shareWechatMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                        shareWechatMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                    }

                    shareDesc = response.body().getData().getShare_data().getShare_desc();
                    shareTitle = response.body().getData().getShare_data().getShare_title();
                    shareUrl = response.body().getData().getShare_data().getShare_url();
                }
            }
        });
    }

    /**
     * Same flow as loadAreaList, except that the item list sits one level deeper under getList()
     * and the category id is sent as class_id.
     */
    private void loadGoodsList(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("class_id", getIntent().getStringExtra("class_id"));
        map.put("page", String.valueOf(page));

        OkUtil.getRequest("https://api.mall.example/api/app/v3/integration/load", this, map, new DialogCallback<ResponseBean<IntegralMallListBean>>(this) {

            @Override
            public void onFinish() {
                super.onFinish();

                if (adapter.getData().size() <= 0) {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);

                } else {
                    binding.empty.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallListBean>> response) {
                super.onError(response);
                // Same rollback rule as in loadAreaList.
                if (page > 1 && IntegralShareActivity.this.page == page) {
                    IntegralShareActivity.this.page = page - 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallListBean>> response) {
                if (page == 1) {
                    dataList.clear();
                }

                dataList.addAll(response.body().getData().getList().getData());
                adapter.notifyDataSetChanged();

                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(false);

                // The end-of-list test counts the nested list: fewer than 9 items ends load-more.
                if (response.body().getData().getList().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                if (response.body().getData() != null &&
                        response.body().getData().getShare_data() != null) {
                    if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                        shareWechatMini = new ShareWechatMiniBean();
                        shareWechatMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                        shareWechatMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                        shareWechatMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                        shareWechatMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                        shareWechatMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                    }

                    shareDesc = response.body().getData().getShare_data().getShare_desc();
                    shareTitle = response.body().getData().getShare_data().getShare_title();
                    shareUrl = response.body().getData().getShare_data().getShare_url();
                }
            }
        });
    }

    /**
     * Passes whatever share values the last successful response stored; before any response they
     * are all null.
     */
    private void onShareClick(View view) {
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    public String shareTitle, shareDesc, shareUrl;
    public ShareWechatMiniBean shareWechatMini;
}
