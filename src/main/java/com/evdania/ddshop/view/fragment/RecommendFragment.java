/*
 * Shows a category's goods in a two-column grid, with a row of tags above it for the category's
 * subcategories. newInstance packs the category id, name, type and tag list into the arguments,
 * and initView reads them back. initView then selects the first tag, loads the whole category, and
 * wires tag clicks to reload from either the top-category endpoint or the subcategory endpoint.
 * The cateId and page fields are shared by both loaders and by load-more, which picks an endpoint
 * by comparing cateId with the argument id. Each response clears the grid on page 1, appends goods
 * and stops paging once the loaded count reaches the server total.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;


import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.bean.home.SupermarketRecommendBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentRecommendBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.SupermarketRecommendGoodsRvAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 集市，超市商品列表 Fragment
 */
public class RecommendFragment extends BaseRxFragment {
    private SupermarketRecommendGoodsRvAdapter goodsAdapter;

    /**
     * Category id sent with each request; starts as the argument id and changes to the selected
     * tag's cat_id.
     */
    private int cateId = 0;
    private int type = 0;
    private String catName;
    private TagAdapter tagAdapter;
    /**
     * Next page to request; reset to 1 on every tag change and advanced only after a load that
     * leaves more goods.
     */
    private int page = 1;

    private FragmentRecommendBinding binding;

    /**
     * titles must be a Serializable List implementation such as ArrayList, or the cast fails when
     * the arguments are built.
     */
    public static RecommendFragment newInstance(String name, int cateId, int type, List<SupermarketBean.DataBeanXX> titles) {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        args.putInt("cateId", cateId);
        args.putString("cat_name", name);
        args.putInt("type", type);
        args.putSerializable("titles", (Serializable) titles);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_recommend;
    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initView() {
        binding = (FragmentRecommendBinding) viewBinding;
        // getArguments() is expected to be non-null here, as newInstance always sets it.
        cateId = getArguments().getInt("cateId");
        type = getArguments().getInt("type");
        catName = getArguments().getString("cat_name");
        // topCateId 保存初始分类ID，cateId 随选中的标签变化
        topCateId = cateId;
        tags.clear();
        tags.addAll((List<SupermarketBean.DataBeanXX>) getArguments().getSerializable("titles"));

        // With no tags this returns before the grid adapter is created, so goodsAdapter stays null
        // and initListener only installs the load-more listener.
        if (tags == null || tags.size() <= 0) {
            binding.statusView.showEmpty();
            return;
        }

        binding.tagFlowlayotu.setVisibility(View.VISIBLE);
        tagAdapter = new TagAdapter<SupermarketBean.DataBeanXX>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, SupermarketBean.DataBeanXX s) {
                return createTagView(parent, position, s);
            }

            public View createTagView(FlowLayout parent, int position, SupermarketBean.DataBeanXX so) {
                TextView tagView = (TextView) getLayoutInflater()
                        .inflate(LayoutRes.item_normal_recommend_tab, binding.tagFlowlayotu, false);
                tagView.setText(so.getCat_name());
                return tagView;
            }
        };

        // Highlights the first tag so the selection matches the whole-category load that follows.
        tagAdapter.setSelectedPosition(0);
        page = 1;

        loadTopCategoryGoods();

        binding.tagFlowlayotu.setAdapter(tagAdapter);
        // Each click resets paging and re-enables load-more, because finishLoadMoreWithNoMoreData
        // from the previous tag would otherwise block it.
        binding.tagFlowlayotu.setOnTagClickListener((view, tagIndex, flowLayout) -> {
            tagAdapter.setSelectedPosition(tagIndex);
            cateId = ((SupermarketBean.DataBeanXX) tags.get(tagIndex)).getCat_id();
            page = 1;
            binding.contentView.setNoMoreData(false);

            // 统计埋点
            trackCateClick(10022, "" + tagIndex);

            // A tag whose cat_id is -1 stands for the whole category. Restoring the argument id
            // makes later load-more calls in onRefresh go to the top-category endpoint too.
            if (-1 == cateId) {
                cateId = getArguments().getInt("cateId");
                loadTopCategoryGoods();
            } else {
                loadSubCategoryGoods();
            }
            return true;
        });

        //推荐商品
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts empty and is filled only through the load callbacks.
        binding.recyclerview.setAdapter(goodsAdapter = new SupermarketRecommendGoodsRvAdapter(new ArrayList<>()));
        // Scrolling is left to nestedScrollView, which the scroll_to_top event resets to the top.
        binding.recyclerview.setNestedScrollingEnabled(false);

        // Only load-more paging is used; there is no pull-to-refresh.
        binding.contentView.setEnableRefresh(false);

        LiveEventBus.get("scroll_to_top").observe(this, v -> {
            binding.nestedScrollView.scrollTo(0, 0);
        });
    }

    @Override
    public void initListener() {
        // Load-more goes through onRefresh so it keeps using whichever endpoint matches the
        // current cateId.
        binding.contentView.setOnLoadMoreListener(layout -> onRefresh(layout));
        //集市加载商品点击事件
        if (goodsAdapter == null) {
            return;
        }
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", goodsAdapter.getItem(position).getGoods_id());
            startActivity(intent);
        });
    }

    /**
     * The category id this fragment was opened with; it is only reported in tracking events.
     */
    private int topCateId = 0;
    /**
     * Raw list whose indices match tag positions, so a click's tagIndex can be cast back to a
     * DataBeanXX.
     */
    private List tags = new ArrayList<SupermarketBean.DataBeanXX>();

    /**
     * 获取集市，超市推荐商品列表
     */
    public final void loadTopCategoryGoods() {
        Map<String, String> params = new HashMap<>(1);
        params.put("type", "" + type);
        // The top-category endpoint takes top_cat_id, while the subcategory one takes cat_id.
        params.put("top_cat_id", "" + cateId);
        params.put("page", "" + page);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/shopcrop", this, params, new DialogCallback<ResponseBean<SupermarketBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                try {
                    // Goods are read from the first entry's first second-level category. An empty
                    // or null list returns early without clearing the grid, and a missing entry
                    // throws and is caught below.
                    if (response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData() == null || response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData().size() <= 0) {
                        return;
                    }
                    if (page == 1) {
                        goodsAdapter.getData().clear();
                    }
                    // The check runs after any page-1 clear. With 20 goods shown, 10 received and
                    // a total of 30, 30 >= 30 ends paging; with a total of 50 the page advances
                    // instead.
                    if (goodsAdapter.getData().size() + response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData().size() >= response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getTotal()) {
                        binding.contentView.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                        binding.contentView.finishLoadMore();
                    }
                    goodsAdapter.addData(response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<ResponseBean<SupermarketBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the load-more footer whether or not the success handler already finished
                // it.
                binding.contentView.closeHeaderOrFooter();
                // An empty grid shows the empty view at a fixed 300dp height; otherwise the status
                // view fills its parent.
                if (goodsAdapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300));
                    binding.statusView.setLayoutParams(layoutParams);
                } else {
                    binding.statusView.showContent();
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    binding.statusView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 获取集市，超市推荐商品列表
     */
    private void loadSubCategoryGoods() {
        Map<String, String> params = new HashMap<>(3);
        params.put("type", "" + type);
        params.put("cat_id", "" + cateId);
        params.put("page", "" + page);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/shopcrop/load", this, params, new DialogCallback<ResponseBean<SupermarketRecommendBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketRecommendBean>> response) {
                // Unlike the top-category loader, this has no try/catch, so a null body or data
                // throws here.
                if (page == 1) {
                    goodsAdapter.getData().clear();
                }
                if (goodsAdapter.getData().size() + response.body().getData().getData().size() >= response.body().getData().getTotal()) {
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    // Only the page advances here; the footer is closed by closeHeaderOrFooter in
                    // onFinish.
                    page++;
                }
                goodsAdapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.contentView.closeHeaderOrFooter();
                if (goodsAdapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300));
                    binding.statusView.setLayoutParams(layoutParams);
                } else {
                    binding.statusView.showContent();
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    binding.statusView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Equal ids mean the whole category is shown, either initially or after a -1 tag.
        if (cateId == getArguments().getInt("cateId")) {
            loadTopCategoryGoods();
        } else {
            loadSubCategoryGoods();
        }
    }

    /**
     * 发送统计事件
     *
     * @param tagPosition 事件类型
     * @param pos         当前点击的item
     */
    public void trackCateClick(int tagPosition, String pos) {
        // Only event code 10022 is logged, and pos is parsed back to a tag index. A bad number or
        // an index outside tags throws and is caught below.
        try {
            switch (tagPosition) {
                case 10022:
                    int tagPos = Integer.parseInt(pos);
                    if (tags != null && tags.size() > 0) {
                        SupermarketBean.DataBeanXX item = (SupermarketBean.DataBeanXX) tags.get(tagPos);
                        // Reports the top category id and name with the clicked tag's id and name,
                        // labelled "超市" when type is 1 and "集市" otherwise.
                        VolcanoUtils.appLogGoodsCateClickEvent(
                                "",
                                "",
                                "",
                                -1,
                                "" + topCateId,
                                catName,
                                "" + item.getCat_id(),
                                item.getCat_name(),
                                "",
                                "",
                                "",
                                (1 == type ? "超市" : "集市"));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
