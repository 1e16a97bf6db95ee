/*
 * Binds a home-page list of PublicPageBean sections, with each item type mapped to a layout in the
 * constructor and filled in convert. Most types go to a PublicPageUtils helper, passing spanCount,
 * the context and the shared itemClickListener. Types 18 and 19 are bound here: each builds a
 * nested two-column goods grid, and 19 can also show a selectable category strip. Types with no
 * branch, and sections whose data is missing or empty, are collapsed through setLayoutParamsZero.
 * itemClickListener and lifecycleOwner are public fields read at bind time, so they need to be set
 * before items are bound.
 */
package com.evdania.ddshop.view.adapter.home;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.List;

/**
 * 行业链首页
 */

public class PublicIndustryChainAdapter extends BaseMultiItemQuickAdapter<PublicPageBean, BaseViewHolder> {

    /**
     * Column count passed to most PublicPageUtils helpers; the menus, the hot-goods and theme
     * sections, the three-image ad and the two local recommend binders do not use it.
     */
    public int spanCount = 3;
    /**
     * Receives section events from the helpers; for type 19 category taps it gets code 6. While it
     * is null, category taps in bindRecommendSection do nothing, not even change the selection.
     */
    public PublicHomePageAdapter.OnEventListener itemClickListener;
    /**
     * Used only by the type 9 single-image ad helper.
     */
    public LifecycleOwner lifecycleOwner;

    public PublicIndustryChainAdapter(List<PublicPageBean> data) {
        super(data);
        // The two sentinel types, and types 20–26 and 30, share the empty header layout; convert
        // has no branch for them, so they are always collapsed.
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view); // 占位
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(1, LayoutRes.public_ad_menu_layout);
        addItemType(2, LayoutRes.public_ad_menu_layout2);
        // Types 3–5 share one layout, and the type is passed to setNewsData. Likewise 10/11 and
        // 18/19 share layouts, but 18 always hides the category strip while 19 may show it.
        addItemType(3, LayoutRes.public_data_news_layout);
        addItemType(4, LayoutRes.public_data_news_layout);
        addItemType(5, LayoutRes.public_data_news_layout);
        addItemType(6, LayoutRes.public_ad_channel_square_parent_layout);
        addItemType(7, LayoutRes.public_ad_subject_image_layout);
        addItemType(8, LayoutRes.public_ad_brand_image_layout); // 品牌广告
        addItemType(9, LayoutRes.public_ad_single_image_layout); // 一张图片广告
        addItemType(10, LayoutRes.public_ad_multi_image_layout);
        addItemType(11, LayoutRes.public_ad_multi_image_layout);
        addItemType(12, LayoutRes.public_data_flash_sale_layout); // 限时抢购
        addItemType(13, LayoutRes.public_data_recommend_store_layout); // 推荐店铺
        addItemType(14, LayoutRes.public_data_recommend_goods_and_ad_layout);
        addItemType(15, LayoutRes.public_data_hot_list_layout);
        addItemType(16, LayoutRes.public_ad_menu_cate_product_2);
        addItemType(17, LayoutRes.public_ad_menu_cate_product_1);
        addItemType(18, LayoutRes.item_recommend_goods_industry_chain_layout);
        addItemType(19, LayoutRes.item_recommend_goods_industry_chain_layout);// 商品推荐
        addItemType(20, LayoutRes.rv_empty_header_view);
        addItemType(21, LayoutRes.rv_empty_header_view);
        addItemType(22, LayoutRes.rv_empty_header_view);
        addItemType(23, LayoutRes.rv_empty_header_view);
        addItemType(24, LayoutRes.rv_empty_header_view);
        addItemType(25, LayoutRes.rv_empty_header_view);
        addItemType(26, LayoutRes.rv_empty_header_view);
        addItemType(27, LayoutRes.public_data_hot_sale_goods_layout); // 热销商品
        addItemType(28, LayoutRes.public_ad_three_scroll_image_layout); // 三个轮播的滑动图片
        addItemType(29, LayoutRes.public_data_news_theme_cate_show_layout); // 主题分类展示
        addItemType(30, LayoutRes.rv_empty_header_view);

    }

    @Override
    public void convert(BaseViewHolder helper, PublicPageBean item) {
        // Marks the holder non-recyclable, so a view built for one section, with its nested
        // adapters or zeroed size, is not handed to another item through the pool.
        helper.setIsRecyclable(false);
        try {
            // Only the first section hides its top spacer; every later one shows it. If the
            // position lookup throws, the spacer is left as it was.
            if (getItemPosition(item) == 0) {
                helper.setGone(IdRes.view_margin_top, true);
            } else {
                helper.setVisible(IdRes.view_margin_top, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each bind starts from full width and wrap content; branches with nothing to show then
        // shrink the row with setLayoutParamsZero.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(params);
        // The holder's view type is the bean's item type registered in the constructor. Type 14
        // has a layout but no branch here, so it falls to the final else and is collapsed.
        int type = helper.getItemViewType();
        if (1 == type || 2 == type) {
            PublicPageUtils.setPublicMenu(helper, item, type, getContext(), 2, 2 == type, itemClickListener);
        } else if (3 == type || 4 == type || 5 == type) { // 新闻数据处理
            PublicPageUtils.setNewsData(spanCount, helper, item, type, getContext(), itemClickListener);
        } else if (6 == type) {
            PublicPageUtils.setChannelSquare(spanCount, helper, item, getContext(), itemClickListener);
        } else if (7 == type) {
            PublicPageUtils.setSubjectAdData(spanCount, helper, item, getContext(), itemClickListener);
        } else if (8 == type) { // 品牌广告
            PublicPageUtils.setBrandAdData(spanCount, helper, item, getContext(), itemClickListener);
        } else if (9 == type) { // 单行图片广告
            PublicPageUtils.setImageAdData(spanCount, helper, item, itemClickListener, lifecycleOwner);
        } else if (10 == type || 11 == type) {// 多行图片广告
            PublicPageUtils.setImageAdData(spanCount, helper, item, type, getContext(), itemClickListener);
        } else if (12 == type) { // 限时抢购
            PublicPageUtils.setFlashSaleData(spanCount, helper, item, getContext(), itemClickListener);
        } else if (13 == type) { // 推荐店铺
            PublicPageUtils.setRecommendStoreData(spanCount, helper, item, getContext(), itemClickListener);
        } else if (15 == type) {
            PublicPageUtils.setHotList(spanCount, helper, item, getContext(), itemClickListener);
        } else if (16 == type || 17 == type) {
            PublicPageUtils.setPublicHasBgMenu(helper, item, type, getContext(), 3, 16 == type, itemClickListener);
        } else if (18 == type) {
            bindRecommendGoods(helper, item);
        } else if (19 == type) {
            bindRecommendSection(helper, item);
        } else if (27 == type) {
            // Types 27 and 29 also get the section's own adapter position.
            PublicPageUtils.setHotGoodsData(getItemPosition(item), getContext(), helper, item, itemClickListener);
        } else if (28 == type) {
            PublicPageUtils.setImageAdThreeThemeData(helper, item, getContext(), itemClickListener);
        } else if (29 == type) {
            PublicPageUtils.setNewCateShowData(getItemPosition(item), getContext(), helper, item, itemClickListener);
        } else {
            PublicPageUtils.setLayoutParamsZero(helper);
        }
    }

    /**
     * Shown when there is at least one product or more than two categories. For example, two
     * categories and no goods collapses the row, while two categories with goods shows the goods
     * grid and hides the strip.
     */
    private void bindRecommendSection(BaseViewHolder helper, PublicPageBean item) {
        if (item.getData() != null && ((item.getData().getGoods() != null && item.getData().getGoods().size() > 0)
                || (item.getData().getCat() != null && item.getData().getCat().size() > 2))) {
            if (!TextUtils.isEmpty(item.getName())) { // 需要显示
                helper.setText(IdRes.tv_recommend_title, item.getName());
                helper.setVisible(IdRes.ll_recommend_title, true);
            } else {
                helper.setGone(IdRes.ll_recommend_title, true);
            }
            RecyclerView rvRecyclerviewChildCategoryData = (RecyclerView) helper.getView(IdRes.recyclerview_child_category_data);
            boolean h = false;
            // Three or four categories get a grid with that many columns, so they fill one row.
            // Five or more get a horizontal scrolling list, and h=true is passed to the category
            // adapter. For example, 4 categories give a 4-span grid and 6 give a horizontal
            // scroll.
            if (item.getData().getCat() != null && item.getData().getCat().size() > 2) {
                if (item.getData().getCat().size() < 5) {
                    rvRecyclerviewChildCategoryData.setLayoutManager(new GridLayoutManager(getContext(), item.getData().getCat().size()));
                } else {
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    manager.setOrientation(RecyclerView.HORIZONTAL);
                    rvRecyclerviewChildCategoryData.setLayoutManager(manager);
                    h = true;
                }
                rvRecyclerviewChildCategoryData.setVisibility(View.VISIBLE);
                // 没有选中的分类时默认选中第一个
                boolean hasCatSelect = false;
                for (PublicCustomDataBean.RecommendCatBean catBean :
                        item.getData().getCat()) {
                    if (catBean.isSelected()) {
                        hasCatSelect = true;
                        break;
                    }
                }
                // The cat list holds more than two entries here, so get(0) exists. Setting the
                // flag changes the bean itself, so the default choice is kept on later binds.
                if (!hasCatSelect) {
                    item.getData().getCat().get(0).setSelected(true);
                }
                IndustryRecommendCategoryAdapter categoryAdapter = new IndustryRecommendCategoryAdapter(item.getData().getCat(), h);
                rvRecyclerviewChildCategoryData.setAdapter(categoryAdapter);
                // On a tap, marks only the tapped category selected, then sends event 6 with that
                // category bean and this section's position in the outer list. It then refreshes
                // the strip.
                categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (itemClickListener != null) {
                            categoryAdapter.selectItem(position);
                            itemClickListener.onEvent(6, new Object[]{
                                    (PublicCustomDataBean.RecommendCatBean) adapter.getData().get(position),
                                    getItemPosition(item)});
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                rvRecyclerviewChildCategoryData.setVisibility(View.GONE);
            }

            // The goods list can be null or empty here when the section qualified only through its
            // categories.
            RecyclerView recyclerviewChildData = (RecyclerView) helper.getView(IdRes.recyclerview_child_data);
            recyclerviewChildData.setLayoutManager(new GridLayoutManager(getContext(), 2));
            IndustryChainRecommendAdapter adapter = new IndustryChainRecommendAdapter(item.getData().getGoods());
            recyclerviewChildData.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a product opens GoodDetailsActivity with the product's id under the
                    // "goods_id" extra.
                    PublicHomeRecommendGoodsBean goodsBean = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", goodsBean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
            recyclerviewChildData.setAdapter(adapter);
        } else {
            resetLayoutParams(helper);
        }
    }

    private void resetLayoutParams(BaseViewHolder helper) {
        PublicPageUtils.setLayoutParamsZero(helper);
    }

    public void setItemClickListener(PublicHomePageAdapter.OnEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Type 18 shows goods only, so the category strip is always hidden. The whole row collapses
     * when goods is null or empty.
     */
    private void bindRecommendGoods(BaseViewHolder helper, PublicPageBean item) {
        if ((item.getData() != null && item.getData().getGoods() != null && item.getData().getGoods().size() > 0)) {
            RecyclerView rvRecyclerviewChildData = (RecyclerView) helper.getView(IdRes.recyclerview_child_data);
            RecyclerView rvRecyclerviewChildCategoryData = (RecyclerView) helper.getView(IdRes.recyclerview_child_category_data);
            rvRecyclerviewChildCategoryData.setVisibility(View.GONE);
            rvRecyclerviewChildData.setLayoutManager(new GridLayoutManager(getContext(), 2));
            IndustryChainRecommendAdapter adapter = new IndustryChainRecommendAdapter(item.getData().getGoods());
            rvRecyclerviewChildData.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PublicHomeRecommendGoodsBean goodsBean = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", goodsBean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
            // The title bar is shown only when the section has a non-empty name.
            if (TextUtils.isEmpty(item.getName())) {
                helper.setGone(IdRes.ll_recommend_title, true);
            } else {
                helper.setVisible(IdRes.ll_recommend_title, true);
                helper.setText(IdRes.tv_recommend_title, item.getName());
            }
        } else {
            PublicPageUtils.setLayoutParamsZero(helper);
        }
    }
}
