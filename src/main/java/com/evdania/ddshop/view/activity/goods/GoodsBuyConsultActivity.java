/*
 * Shows a paged list of buyer questions for one goods item, filtered by a category picked from a
 * horizontal strip. The fields page and type hold the current query. Each trigger sets them and
 * calls loadConsultList: startup, a category tap, pull-to-refresh, load more, or a 200 result from
 * the consult screen. loadConsultList posts goods_id, the optional type and the page. Page 1
 * replaces the list and refreshes the goods header, while later pages append. The consult button
 * checks login through GlobalRequest, and LoginResultCallback then opens the consult screen via
 * resultLauncher.
 */
package com.evdania.ddshop.view.activity.goods;

import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.goods.BuyConsultBean;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsBuyConsultLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.goods.GoodsBuyConsultAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsBuyConsultTypeAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Goods buy consultation activity
// 商品问答列表页面
public class GoodsBuyConsultActivity extends BaseBindingActivity {

    // 商品ID
    public String goodsId;

    // 问答列表
    public List dataList = new ArrayList();

    // 问答列表 adapter
    public GoodsBuyConsultAdapter adapter;

    // 页码
    public int page = 1;

    // 问答分类
    public String type = "";

    // 问答分类 adapter
    public GoodsBuyConsultTypeAdapter typeAdapter;

    // 问答分类数据
    public List typeList = new ArrayList();

    // 提交咨询完成的返回事件
    public ActivityResultLauncher resultLauncher;

    // 页面 binding
    public ActivityGoodsBuyConsultLayoutBinding layoutBinding;

    /**
     * Static accessors let LoginResultCallback, a separate class, reach this activity's launcher
     * and goods id.
     */
    public static ActivityResultLauncher getResultLauncher(GoodsBuyConsultActivity activity) {
        return activity.resultLauncher;
    }

    public static String getGoodsId(GoodsBuyConsultActivity activity) {
        return activity.goodsId;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_buy_consult_layout;
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is created here rather than on click. Its results go to onConsultResult.
     */
    @Override
    public void onPostCreate() {
        // 提交咨询完成的返回事件
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onConsultResult
        );
    }

    public String getTitleText() {
        return "问卖家";
    }

    @Override
    public void initData() {
        layoutBinding = (ActivityGoodsBuyConsultLayoutBinding) binding;
        // 获取商品ID
        if (getIntent() != null) {
            // An explicit goods_id extra takes precedence; otherwise the id comes from the query
            // of the launching URI. If neither exists, goodsId stays null.
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else if (getIntent().getData() != null) {
                goodsId = getIntent().getData().getQueryParameter("goods_id");
            }
        }
        // 隐藏内容
        layoutBinding.rlContent.setVisibility(View.INVISIBLE);
        // 初始化 recyclerViews
        initRecyclerViews();
        // 禁止加载更多
        disableLoadMore();
        // 获取问答列表
        loadConsultList(type, page);
        // 设置 header 样式
        setupHeaderWithTitle(layoutBinding.headerLayout, getTitleText());
        // 设置标题背景和颜色
        layoutBinding.headerLayout.titleLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes.white));
        // 设置状态栏颜色
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        // 禁止加载更多
        layoutBinding.smartRefreshLayout.setEnableLoadMore(false);
        // 下拉刷新
        layoutBinding.smartRefreshLayout.setOnRefreshListener(GoodsBuyConsultActivity.this::onRefresh);
        // 前往商品详情页
        findViewById(IdRes.ll_goods_data).setOnClickListener(this::onGoodsDataClick);
    }

    /**
     * initView dereferences typeAdapter, which initRecyclerViews creates inside initData, so
     * initData has to have run first.
     */
    @Override
    public void initView() {
        // 问答分类点击事件
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        // 加载更多
        layoutBinding.refreshLayout.setOnLoadMoreListener(GoodsBuyConsultActivity.this::onLoadMore);
        // 咨询专家点击事件
        layoutBinding.tvConsultingExperts.setOnClickListener(this::onConsultExpertsClick);
    }

    /**
     * 初始化 recyclerViews
     */
    private void initRecyclerViews() {
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsBuyConsultAdapter(dataList);
        layoutBinding.recyclerView.setAdapter(adapter);

        // 问答分类 数据
        typeList.clear();
        // The first entry is selected by default and has an empty type, which loadConsultList
        // treats as "all" by leaving the type parameter out. Codes "1" to "5" are sent as the
        // category filter.
        typeList.add(new BuyConsultBean("全部", "", true));
        typeList.add(new BuyConsultBean("商品咨询", "1"));
        typeList.add(new BuyConsultBean("库存及运输", "2"));
        typeList.add(new BuyConsultBean("支付问题", "3"));
        typeList.add(new BuyConsultBean("发票及售后", "4"));
        typeList.add(new BuyConsultBean("促销问题", "5"));
        // 问答分类
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutBinding.recyclerviewChildData.setLayoutManager(manager);
        typeAdapter = new GoodsBuyConsultTypeAdapter(typeList);
        layoutBinding.recyclerviewChildData.setAdapter(typeAdapter);
    }

    /**
     * Only turns off refresh on refreshLayout. Pull-to-refresh is wired on smartRefreshLayout, and
     * paging stays on refreshLayout through onLoadMore.
     */
    public final void disableLoadMore() {
        layoutBinding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * 前往商品详情页
     * @param view 被点击的视图
     */
    private void onGoodsDataClick(View view) {
        Intent goodsIntent = new Intent(this, GoodDetailsActivity.class);
        goodsIntent.putExtra("goods_id", goodsId);
        startActivity(goodsIntent);
    }

    /**
     * 咨询专家点击事件
     * @param view 被点击的视图
     */
    private void onConsultExpertsClick(View view) {
        // 检测是否登录，已登录则打开咨询专家页面
        GlobalRequest.checkLogin(this, new NoOpConsultCallback(this), new LoginResultCallback(this));
    }

    /**
     * 提交咨询完成的返回事件
     * @param result ActivityResult
     */
    public final void onConsultResult(ActivityResult result) {
        // Only result code 200 from the consult screen reloads from page 1. A back press returns a
        // different code and leaves the list as it is.
        if (200 == result.getResultCode()) {
            // 刷新列表数据
            page = 1;
            loadConsultList(type, page);
        }
    }

    /**
     * 问答分类点击事件
     * @param adapter BaseQuickAdapter
     * @param view 被点击的视图
     * @param position Position of the current click control in the list dataset
     */
    public final void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 设置菜单的样式
        for (int i = 0; i < typeAdapter.getData().size(); i++) {
            // Exactly one entry ends up selected, the tapped one, before the whole strip is
            // redrawn.
            if (i != position) {
                typeAdapter.getData().get(i).setSelected(false);
            } else {
                typeAdapter.getData().get(i).setSelected(true);
            }
        }
        // 刷新数据显示
        typeAdapter.notifyDataSetChanged();

        // 获取数据
        type = typeAdapter.getData().get(position).getType();
        // Switching category restarts at page 1, so onSuccess replaces the list instead of
        // appending to the old category's items.
        page = 1;
        loadConsultList(type, page);
    }

    /**
     * 加载更多
     * @param refreshLayout RefreshLayout
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // 获取问答列表
        page++;
        // The field is bumped before the request is sent. If that request fails, onError rolls it
        // back.
        loadConsultList(type, page);
    }

    /**
     * 下拉刷新
     * @param refreshLayout RefreshLayout
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        // 刷新列表数据
        page = 1;
        loadConsultList(type, page);
    }

    /**
     * Get issue list
     * 获取问答列表
     * @param type Issue classification
     * 问答分类
     * @param page page
     * 页码
     */
    public final void loadConsultList(String type, int page) {
        // 请求的参数
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goods_id", goodsId);
        // An empty type, as set by the "all" entry, omits the parameter so no category filter is
        // sent.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put("page", String.valueOf(page));

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/goods/consult", this, params,
                new DialogCallback<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // super.onFinish is called first, and this hook handles the refresh header
                        // and the empty-or-content choice. That choice depends on the list size
                        // after the request has finished.
                        layoutBinding.smartRefreshLayout.closeHeaderOrFooter();
                        // 判断当前是否无数据，无数据时显示空界面
                        if (adapter.getData().size() == 0) {
                            layoutBinding.statusView.showEmpty("有问题？快向卖家提问吧！", DrawableRes2.common_empty_one_person);
                        } else {
                            layoutBinding.statusView.showContent();
                            layoutBinding.recyclerviewChildData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>> response) {
                        super.onError(response);
                        // 加载更多失败时回退页码
                        if (page > 1 && GoodsBuyConsultActivity.this.page == page) {
                            // Here page is the page this request asked for, and the field is the
                            // current page. The rollback happens only when no newer action has
                            // changed the field. For example, load more moves the field from 1 to
                            // 2, the request for page 2 fails, and the field goes back to 1; had a
                            // refresh reset it to 1 meanwhile, nothing changes.
                            GoodsBuyConsultActivity.this.page--;
                        }
                        layoutBinding.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>> response) {

                        // A body without data skips the list update and the refreshLayout finish
                        // calls below.
                        if (response.body().getData() == null) {
                            return;
                        }

                        List<GoodsBuyConsultBean> goodsBuyConsultBeans = response.body().getData().getData();

                        // Within this callback, page and type are this call's parameters rather
                        // than the fields, so the branch follows the request that was actually
                        // sent. A first page drops earlier items and refreshes the goods header.
                        if (page == 1) {
                            dataList.clear();

                            // 商品数据
                            if (response.body().getData().getGoods() != null) {
                                layoutBinding.tvGoodsName.setText(response.body().getData().getGoods().getGoods_name());
                                GlideEngine.loadGoodsImage(
                                        GoodsBuyConsultActivity.this,
                                        response.body().getData().getGoods().getGoods_thumb(),
                                        layoutBinding.ivGoodsImage
                                );
                                findViewById(IdRes.ll_goods_data).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(IdRes.ll_goods_data).setVisibility(View.GONE);
                            }
                        }

                        dataList.addAll(goodsBuyConsultBeans);
                        adapter.notifyDataSetChanged();

                        layoutBinding.refreshLayout.finishRefresh();
                        // Clears any earlier end-of-list state, for example after a reload from
                        // page 1, before the size check below sets it again.
                        layoutBinding.refreshLayout.setNoMoreData(false);
                        // A page with fewer than 7 items is taken as the last one. For example, 6
                        // items ends paging, while 7 or more just closes the footer.
                        if (goodsBuyConsultBeans.size() < 7) {
                            layoutBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            layoutBinding.refreshLayout.finishLoadMore();
                        }

                        // 显示内容
                        layoutBinding.rlContent.setVisibility(View.VISIBLE);

                        // 全部分类下没有数据时，隐藏问答分类
                        if (type.equals("") && adapter.getData().size() == 0) {
                            // With the "all" filter and no items at all, the category strip is
                            // hidden; onFinish makes it visible again once items exist.
                            layoutBinding.recyclerviewChildData.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
