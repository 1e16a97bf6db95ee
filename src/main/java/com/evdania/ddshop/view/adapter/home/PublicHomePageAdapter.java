/*
 * Drives a multi-type home page list in which each PublicPageBean's item type picks a layout in
 * the constructor and a binder in convert. Most types are bound by PublicPageUtils with the shared
 * context, spanCount and listener. Type 14 is bound here, with a category tab row and a two-column
 * staggered goods grid. Unknown types and the types mapped to the empty header layout are reset
 * through setLayoutParamsZero. Callers should set listener and lifecycleOwner before items are
 * bound, since binders read them as they are at bind time.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

public class PublicHomePageAdapter extends BaseMultiItemQuickAdapter<PublicPageBean, BaseViewHolder> {

    /**
     * Captured by nested adapters at bind time, so setting it later reaches only items bound
     * afterwards.
     */
    public OnEventListener listener;//点击事件回调
    /**
     * 纬列数
     */
    public int spanCount = 2;
    /**
     * Passed to the single-image binder and to the goods grid adapter; it may be null if never
     * set.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * Each addItemType call pairs a type number with a layout; convert must branch on the same
     * numbers for a type to get content.
     */
    public PublicHomePageAdapter(List<PublicPageBean> list) {
        super(list);

        //子数据的模板的处理
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);

        //菜单及资讯数据
        addItemType(1, LayoutRes.public_ad_menu_layout);
        addItemType(2, LayoutRes.public_ad_menu_layout2);
        addItemType(3, LayoutRes.public_data_news_layout);
        addItemType(4, LayoutRes.public_data_news_layout);
        addItemType(5, LayoutRes.public_data_news_layout);

        addItemType(6, LayoutRes.public_ad_channel_square_parent_layout);
        addItemType(7, LayoutRes.public_ad_subject_image_layout);
        addItemType(8, LayoutRes.public_ad_brand_image_layout);

        addItemType(9, LayoutRes.public_ad_single_image_layout);
        addItemType(10, LayoutRes.public_ad_multi_image_layout);
        addItemType(11, LayoutRes.public_ad_multi_image_layout);
        addItemType(12, LayoutRes.public_data_flash_sale_layout);

        addItemType(13, LayoutRes.public_data_recommend_store_layout);
        addItemType(14, LayoutRes.public_data_recommend_goods_and_ad_layout);
        addItemType(15, LayoutRes.public_data_hot_list_layout);

        //以下类型使用空布局
        addItemType(16, LayoutRes.rv_empty_header_view);
        addItemType(17, LayoutRes.rv_empty_header_view);
        addItemType(18, LayoutRes.rv_empty_header_view);
        addItemType(19, LayoutRes.rv_empty_header_view);
        addItemType(20, LayoutRes.rv_empty_header_view);
        addItemType(21, LayoutRes.rv_empty_header_view);
        addItemType(22, LayoutRes.rv_empty_header_view);
        addItemType(23, LayoutRes.rv_empty_header_view);
        addItemType(24, LayoutRes.rv_empty_header_view);
        addItemType(25, LayoutRes.rv_empty_header_view);
        addItemType(26, LayoutRes.rv_empty_header_view);


        addItemType(27, LayoutRes.public_data_hot_sale_goods_layout);
        addItemType(28, LayoutRes.public_ad_three_scroll_image_layout);//三个轮播图
        addItemType(29, LayoutRes.public_data_news_theme_cate_show_layout);//资讯分类展示
        addItemType(30, LayoutRes.rv_empty_header_view);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublicPageBean item) {
        // Marks every holder as not recyclable, so the nested RecyclerViews and listeners set up
        // here stay with one item.
        helper.setIsRecyclable(false);
        //第一项隐藏顶部间隔
        try {
            if (getItemPosition(item) == 0) {
                helper.setGone(IdRes.view_margin_top, true);
            } else {
                helper.setVisible(IdRes.view_margin_top, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Resets the row to full width and content height on each bind; resetLayoutParams may then
        // override this for unhandled types or an empty type 14.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(layoutParams);

        int itemViewType = helper.getItemViewType();
        // Menu types pass a literal 2 instead of spanCount, and a flag marking type 2.
        if (1 == itemViewType || 2 == itemViewType) {//菜单
            PublicPageUtils.setPublicMenu(helper, item, itemViewType, getContext(), 2, 2 == itemViewType, listener);
        } else if (3 == itemViewType || 4 == itemViewType || 5 == itemViewType) {//资讯数据
            PublicPageUtils.setNewsData(spanCount, helper, item, itemViewType, getContext(), listener);
        } else if (6 == itemViewType) {//频道广场广告
            PublicPageUtils.setChannelSquare(spanCount, helper, item, getContext(), listener);
        } else if (7 == itemViewType) {//专题广告图
            PublicPageUtils.setSubjectAdData(spanCount, helper, item, getContext(), listener);
        } else if (8 == itemViewType) {//品牌广告模板
            PublicPageUtils.setBrandAdData(spanCount, helper, item, getContext(), listener);
        } else if (9 == itemViewType) {//单图广告
            // Type 9 uses the overload that takes lifecycleOwner, while types 10 and 11 use the
            // one taking item type and context.
            PublicPageUtils.setImageAdData(spanCount, helper, item, listener, lifecycleOwner);
        } else if (10 == itemViewType || 11 == itemViewType) {//多图广告
            PublicPageUtils.setImageAdData(spanCount, helper, item, itemViewType, getContext(), listener);
        } else if (12 == itemViewType) {//限时抢购
            PublicPageUtils.setFlashSaleData(spanCount, helper, item, getContext(), listener);
        } else if (13 == itemViewType) {//推荐店铺
            PublicPageUtils.setRecommendStoreData(spanCount, helper, item, getContext(), listener);
        } else if (14 == itemViewType) {//推荐商品

            // Payloads are passed as null here; bindRecommendGoodsAndAd does not read them.
            bindRecommendGoodsAndAd(helper, item, null);

        } else if (15 == itemViewType) {//热门榜单
            PublicPageUtils.setHotList(spanCount, helper, item, getContext(), listener);
        } else if (27 == itemViewType) {//热销商品
            // Types 27 and 29 receive the item's list position instead of spanCount.
            PublicPageUtils.setHotGoodsData(getItemPosition(item), getContext(), helper, item, listener);
        } else if (28 == itemViewType) {//三个轮播图
            PublicPageUtils.setImageAdThreeThemeData(helper, item, getContext(), listener);
        } else if (29 == itemViewType) {//资讯分类展示
            PublicPageUtils.setNewCateShowData(getItemPosition(item), getContext(), helper, item, listener);
        } else {
            resetLayoutParams(helper);
        }
    }

    /**
     * Used by the category click listener to read the current listener, not the one present at
     * bind time.
     */
    public static OnEventListener getListener(PublicHomePageAdapter publicHomePageAdapter) {
        return publicHomePageAdapter.listener;
    }

    /**
     * 重置该viewHolder的布局参数为0
     */
    private void resetLayoutParams(BaseViewHolder helper) {
        PublicPageUtils.setLayoutParamsZero(helper);
    }

    /*设置推荐商品*/
    public final void bindRecommendGoodsAndAd(@NonNull BaseViewHolder helper, PublicPageBean item, List<Object> payloads) {
        Log.d("TAG", "setRecommendGoodsAndAdData: refreshcurrentItem");
        // Zeroes the row only when there are no goods and at most two categories; with no goods
        // but three or more categories, binding continues.
        if (item.getData() == null || item.getData().getRecommend_good_data() == null || item.getData().getRecommend_good_data().size() <= 0) {//默认隐藏
            if ((item.getData() == null || item.getData().getRecommend_good_category() == null || item.getData().getRecommend_good_category().size() <= 2)) {
                resetLayoutParams(helper);
                return;
            }
        }

        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(IdRes.tv_recommend_title, item.getName());
            helper.setVisible(IdRes.ll_recommend_title_layout, true);
        } else {
            helper.setGone(IdRes.ll_recommend_title_layout, true);
        }

        RecyclerView categorydRc = helper.getView(IdRes.recyclerview_child_category_data);
        categorydRc.setFocusableInTouchMode(false);
        categorydRc.setNestedScrollingEnabled(false);

        categorydRc.setFocusableInTouchMode(false);
        // Tabs need at least two categories, and the grid gets one column per category, so three
        // categories give three equal columns.
        if (item.getData().getRecommend_good_category() != null && item.getData().getRecommend_good_category().size() >= 2) {
            //设置网格布局管理器
            final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), item.getData().getRecommend_good_category().size());
            categorydRc.setLayoutManager(layoutManager);
            categorydRc.setVisibility(View.VISIBLE);
            // Keeps an existing selection across rebinds and defaults to the first category only
            // when none is marked.
            boolean hasSelect = false;
            for (RecommendCategoryBean bean : item.getData().getRecommend_good_category()) {
                if (bean.isSelected()) {//已经进行了标记，不需要重置
                    hasSelect = true;
                    break;
                }
            }
            if (!hasSelect) {
                item.getData().getRecommend_good_category().get(0).setSelected(true);
            }
            final PublicRecommendCategorydAdapter categoryAdapter = new PublicRecommendCategorydAdapter(item.getData().getRecommend_good_category());
            categorydRc.setAdapter(categoryAdapter);
            // Holds the item's list position, not a view type; it is captured when the row is
            // bound and sent back with each click.
            final int itemType = getItemPosition(item);

            //分类点击，回调选中的分类
            categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int item) {

                    // Clicks do nothing when no listener is set; otherwise the tab is selected and
                    // the listener gets event 3 with the clicked category and the captured
                    // position.
                    if (getListener(PublicHomePageAdapter.this) != null) {
                        categoryAdapter.selectItem(item);
                        getListener(PublicHomePageAdapter.this).onEvent(3, (RecommendCategoryBean) adapter.getData().get(item), itemType);
                        adapter.notifyDataSetChanged();
                    }

                }
            });
        } else {//隐藏
            categorydRc.setVisibility(View.GONE);
        }


        //推荐商品数据展示
        RecyclerView foodMenuRv = helper.getView(IdRes.recyclerview_child_data);
        foodMenuRv.setFocusableInTouchMode(false);
        foodMenuRv.setNestedScrollingEnabled(false);

        //创建纬列数等于2列纵向滑动的网格状布局管理器
        final StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        foodMenuRv.setLayoutManager(mLayoutManager);
        final int spacing = ScreenUtil.dip2px(5);

        //自定义间距
        final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //number为所在列的下标
                int number = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                int childPosition = parent.getChildAdapterPosition(view);
                // Every cell gets the full spacing below it, and the top offset is 0 in both
                // branches.
                outRect.bottom = spacing;
                if (childPosition == 0 || childPosition == 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = 0;
                }
                //number为偶数（左列），设置右边距为spacing的一半，左边距为0
                //number为奇数（右列），设置左边距为spacing的一半，右边距为0
                if ((number % 2) == 0) {
                    outRect.left = 0;
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = 0;
                }
            }
        };


        //添加自定义分割线
        if (foodMenuRv.getItemDecorationCount() == 0) {
            foodMenuRv.addItemDecoration(itemDecoration);
        }

        PublicRecommendGoodsAndAdAdapter foodMenuRvAdapter = new PublicRecommendGoodsAndAdAdapter(item.getData().getRecommend_good_data(), lifecycleOwner);
        foodMenuRv.setAdapter(foodMenuRvAdapter);
        // The click listener is passed only when one is set at bind time.
        if (listener != null) {
            foodMenuRvAdapter.setItemClickListener(this.listener);
        }
    }


    /**
     * type identifies the event and params carry its data; for example category clicks send type 3
     * with the bean and the row position.
     */
    public interface OnEventListener {
        void onEvent(int type, Object... params);
    }

    public void setListener(OnEventListener listener) {
        this.listener = listener;
    }
}
