/*
 * Builds the customizable "mine" page from a list of decoration components. Each
 * ComponentListBean's item type picks a layout, and convert dispatches on that type. Types 1 and 2
 * bind menu panels, 3 binds an image banner, 4 a two-column recommended-goods grid, 5 a horizontal
 * repeat-order strip, and 0 a 40-pixel spacer; any other type, and any component with no data,
 * collapses to zero height. Menu clicks are forwarded to the listener field with event code 1, and
 * goods clicks open GoodDetailsActivity with a goods_id extra.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.TopicAdapter;
import com.evdania.ddshop.adapter.TopicMineAdapter;
import com.evdania.ddshop.adapter.TopicPagerMineAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.adapter.order.UsualOrderAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义装修数据适配器
 */
public class PublicMineMenuAdapter extends BaseMultiItemQuickAdapter<NewMyUserData.ComponentListBean, BaseViewHolder> {

    /**
     * Receives menu clicks as onEvent(1, menuBean). bindMenuPanel gets the value convert passes in
     * at bind time, while bindCustomMenu reads the field only when a click happens.
     */
    public PublicHomePageAdapter.OnEventListener listener;


    public PublicMineMenuAdapter(List<NewMyUserData.ComponentListBean> data) {
        super(data);
        // Integer.MAX_VALUE, Integer.MIN_VALUE and 0 all map to the empty header layout so that
        // those types still have a layout to inflate. convert then gives type 0 a fixed height and
        // collapses the other two to zero.
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(0, LayoutRes.rv_empty_header_view);
        addItemType(1, LayoutRes.public_mine_menu_layout1);
        addItemType(2, LayoutRes.public_mine_menu_layout2);
        addItemType(3, LayoutRes.public_mine_menu_ad_layout);
        addItemType(4, LayoutRes.rv_public_mine_recommend_list_layout);
        addItemType(5, LayoutRes.public_mine_menu_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, final NewMyUserData.ComponentListBean item) {

        // Holders are not reused because each bind adds page-change and scroll listeners and
        // builds new child adapters; a reused holder would collect one more listener per bind.
        helper.setIsRecyclable(false);

        // Gives every row full width and wrap-content height before the branches below may shrink
        // it to zero or set a fixed height.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(lp);

        int itemViewType = helper.getItemViewType();
        // Types 1 and 2 read the same menu data. Type 2 is passed to bindMenuPanel as
        // isNewUI=true, which selects the paged ViewPager, while type 1 gets the RecyclerView
        // grid.
        if (1 == itemViewType || 2 == itemViewType) {
            //一内置板块
            if (item.getCustom_data() == null || item.getCustom_data().getMenu() == null || item.getCustom_data().getMenu().size() <= 0) {
                // A menu component with no custom data or no menu entries takes up no space
                // instead of showing an empty panel.
                setItemHeight(helper, 0);
                return;
            }
            // number_row is the number of items per row and plate_height the number of rows per
            // page. bindMenuPanel multiplies them to get a page's capacity; for example, 5 per row
            // times 2 rows gives 10.
            int number_row = item.getCustom_data().getNumber_row();
            int plate_height = item.getCustom_data().getPlate_height();
            if (-1 == plate_height) {
                //plate_height为-1时以网格展示全部菜单
                bindCustomMenu(helper, item);
                return;
            }

            if (TextUtils.isEmpty(item.getName())) {
                helper.setGone(IdRes.tv_custom_data_title, true);
            } else {
                helper.setVisible(IdRes.tv_custom_data_title, true);
                helper.setText(IdRes.tv_custom_data_title, item.getName());
            }

            // The menu list is wrapped in a PublicPageBean because bindMenuPanel takes its items
            // in that shape; type 1 is passed as the menu style.
            PublicPageBean publicPageBean = new PublicPageBean();
            publicPageBean.setItems(item.getCustom_data().getMenu());
            bindMenuPanel(1, number_row, plate_height, getContext(), helper, publicPageBean, 2 == itemViewType, listener);


        } else if (3 == itemViewType) {
            /**
             * 广告位
             */

            if (item.getItems() == null || item.getItems().size() <= 0) {
                setItemHeight(helper, 0);
                return;
            }

            // The height is turned into text, parsed as a double and truncated to an int, so 150.5
            // becomes 150. It is then passed with the width to ScreenUtil.getCustomScreen to get
            // the banner's pixel height.
            int realHeight = ScreenUtil.getCustomScreen((int) Double.parseDouble(item.getHeight() + ""), item.getWidth());

            Banner banner = helper.getView(IdRes.banner0);
            ViewGroup.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
            banner.setLayoutParams(lp1);

            List<AdvertisementBannerBean> bannerBeans = new ArrayList<>();
            // Banner entries are built in the same order as item.getItems(), so the click position
            // below indexes straight back into that list.
            for (OrderRUGoodsBean datum : item.getItems()) {
                bannerBeans.add(new AdvertisementBannerBean(datum.getIcon(), false));
            }

            PublicPageUtils.setImageSingleAdData(banner, bannerBeans, new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                    // Clicks are ignored while CommonUtils.isClickEnable returns false.
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }

                    // The URL of the clicked ad is looked up by banner position and opened with
                    // the application's current top activity as the host.
                    Activity activity = MyApplication.getTopActivity();
                    NavigateUtils.navigate(activity, item.getItems().get(position).getUrl());

                }
            });

        } else if (4 == itemViewType) {
            /**
             * 猜你喜欢
             */
            bindGoodsRecommend(helper, item);

        } else if (5 == itemViewType) {
            /**
             * 再来一单
             */
            bindUsualOrders(helper, item);

        } else if (itemViewType == 0) {
            // Type 0 becomes a spacer; the 40 is handed to LayoutParams as-is, and LayoutParams
            // measures in pixels.
            setItemHeight(helper, 40);
        } else {
            // Any other type, including Integer.MAX_VALUE and Integer.MIN_VALUE, collapses to zero
            // height.
            setItemHeight(helper, 0);
        }
    }


    /**
     * Replaces the item view's params with full width and the given height; the height is used
     * directly as pixels.
     */
    private void setItemHeight(BaseViewHolder helper, int dp) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp);
        helper.itemView.setLayoutParams(lp);
    }

    /**
     * Same result as setItemHeight with 0: the section stays in the list but takes no height.
     */
    private void collapseItem(BaseViewHolder helper) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        helper.itemView.setLayoutParams(lp);
    }


    /**
     * Lays out a menu panel with numForRow items per row and rowNum rows per page. isNewUI chooses
     * between a ViewPager with radio-button dots and a RecyclerView grid whose overflow scrolls
     * sideways under a moving mainLine bar. Clicks call the given listener with event 1.
     */
    public final void bindMenuPanel(int type, int numForRow, int rowNum, Context context, BaseViewHolder baseViewHolder, PublicPageBean data, boolean isNewUI,
                              PublicHomePageAdapter.OnEventListener listener) {

        // datas is a new list, so the reordering in the horizontal branch never changes the
        // caller's menu list.
        List<HomePageBean.MenuBean> datas = new ArrayList<>();
        datas.addAll(data.getItems());

        int totalNum = rowNum * numForRow;

        TopicPagerMineAdapter topicPagerAdapter;

        if (isNewUI) {
            LinearLayout ll_page = baseViewHolder.getView(IdRes.ll_menu_page);
            ViewPager viewPager_menu = baseViewHolder.getView(IdRes.viewPager_menu);
            ll_page.setVisibility(View.VISIBLE);
            RadioGroup radioGroup = baseViewHolder.getView(IdRes.radio_group);


            /*************  设置滑动监听  **************/
            viewPager_menu.setOffscreenPageLimit(5);
            viewPager_menu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {


                    // A dot's child index equals its page index because the dots are added in page
                    // order below.
                    PublicPageUtils.setMenuPageIndicator(radioGroup, position);
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                    radioButton.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            topicPagerAdapter = new TopicPagerMineAdapter(context, datas, numForRow, rowNum, new TopicAdapter.TopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if (listener != null) {
                        listener.onEvent(1, menuBean);
                    }
                }
            }, type);

            topicPagerAdapter.setMineItemClickListener(new TopicMineAdapter.MineItemClickListener() {
            });


            /** 根据菜单数调整ViewPager的高度*/
            int menuHeightPX = datas.size() < totalNum ? datas.size() % numForRow == 0 ? datas.size() / numForRow : datas.size() / numForRow + 1
                    : rowNum;

            float height_76 = context.getResources().getDimension(Dimens.dp_76);
            // The pager height is that row count times the dp_76 dimension, so a short menu does
            // not leave empty rows below it.
            viewPager_menu.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height_76 * menuHeightPX)));
            viewPager_menu.setAdapter(topicPagerAdapter);
            topicPagerAdapter.notifyDataSetChanged();


            /** 根据viewpager显示得到的view个数设置小点点*/
            if (datas.size() > totalNum) {
                radioGroup.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                int count = topicPagerAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    RadioButton radioButton = (RadioButton) inflater.inflate(LayoutRes.custom_view_menu_indicator, radioGroup, false);
                    radioButton.setId(i + 10000);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    radioGroup.addView(radioButton);
                }
                PublicPageUtils.setMenuPageIndicator(radioGroup, 0);
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                radioGroup.setVisibility(View.GONE);
            }
        } else {


            // Non-paged layout: a grid whose layout is chosen from how the item count compares
            // with a row and a page.
            RecyclerView topicRecyclerView = baseViewHolder.getView(IdRes.topicRecyclerView);
            RelativeLayout parentLayout = baseViewHolder.getView(IdRes.parent_layout);
            View mainLine = baseViewHolder.getView(IdRes.main_line);
            LinearLayoutManager layoutManager;

            TopicAdapter topicAdapter = new TopicAdapter(context, datas, type);
            topicAdapter.setListener(new TopicAdapter.TopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if (listener != null) {
                        listener.onEvent(1, menuBean);
                    }
                }
            });


            topicRecyclerView.setAdapter(topicAdapter);


            // A count from one full row up to a full page, for example 5 to 10 with 5 per row and
            // 2 rows, fits in a vertical grid with numForRow columns and needs no scroll
            // indicator.
            if (datas.size() > numForRow - 1 && datas.size() < totalNum + 1) {
                //整行
                parentLayout.setVisibility(View.GONE);
                layoutManager = new GridLayoutManager(context, numForRow);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
            } else if (datas.size() < numForRow) {
                //小于一行
                parentLayout.setVisibility(View.GONE);
                layoutManager = new GridLayoutManager(context, numForRow);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
            } else {//微调
                // When there are more items than one page, each item is sized from the screen
                // width minus 20 dp.
                topicAdapter.setContainerWidth(MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20));


                List<HomePageBean.MenuBean> modifiedData = new ArrayList<>();
                modifiedData.addAll(datas);
                // A horizontal grid with rowNum spans fills column by column, so the first page is
                // reordered to read across rows. With 4 per row and 2 rows, positions 0 to 7
                // receive items 0,4,1,5,2,6,3,7, so row 0 shows 0 to 3 and row 1 shows 4 to 7.
                // Items past the first page keep their order. A single row needs no reordering,
                // and any exception is printed and stops the reordering at that point.
                if (rowNum != 1) {
                    try {
                        int[] cursors = new int[rowNum];
                        for (int i = 0; i < cursors.length; i++) {
                            cursors[i] = 0;
                        }
                        for (int i = 0; i < totalNum; i++) {
                            int arrIndex = i % rowNum;
                            datas.set(i, modifiedData.get(numForRow * arrIndex + cursors[arrIndex]));
                            cursors[arrIndex] += 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // modifiedData only served as an unchanged snapshot for the reordering, so it is
                // emptied afterwards.
                modifiedData.clear();
                topicAdapter.setSpanCount(numForRow);
                parentLayout.setVisibility(View.VISIBLE);
                // Here the span count is the number of rows, and the grid scrolls sideways to
                // reach items beyond the first page.
                layoutManager = new GridLayoutManager(context, rowNum);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            }


            topicRecyclerView.setLayoutManager(layoutManager);
            topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // movePercent is the scroll offset divided by the scrollable distance: 0 at
                    // the start and 1 at the end. For example, range 2000, extent 1000 and offset
                    // 500 give 0.5.
                    int scrollExtent = recyclerView.computeHorizontalScrollExtent();
                    int scrollRange = recyclerView.computeHorizontalScrollRange();
                    float movePercent = (float) recyclerView.computeHorizontalScrollOffset() / (scrollRange - scrollExtent);


                    // The bar can travel the parent's width minus its own width. With a 100 px
                    // parent and a 40 px bar, 0.5 moves it 30 px.
                    int mainLineTranslationX = parentLayout.getWidth() - mainLine.getWidth();
                    //移动主view
                    mainLine.setTranslationX(mainLineTranslationX * movePercent);

                }
            });

            // This final visibility replaces what the branches above set. The indicator shows only
            // when the items overflow a page; otherwise menu type 1 removes it from the layout and
            // other types keep its space but hide it.
            if (datas.size() > totalNum) {
                parentLayout.setVisibility(View.VISIBLE);
            } else if (type != 1) {
                parentLayout.setVisibility(View.INVISIBLE);
            } else {
                parentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Call this before menu rows bind, because the paged and grid panels receive the listener
     * value at bind time.
     */
    public void setListener(PublicHomePageAdapter.OnEventListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the component's goods in a two-column grid with an optional title. If there are no
     * goods, the section is collapsed instead.
     */
    public final void bindGoodsRecommend(BaseViewHolder helper, final NewMyUserData.ComponentListBean item) {
        if (item.getData() == null || item.getData().getGoods() == null || item.getData().getGoods().size() <= 0) {
            collapseItem(helper);
            return;
        }

        RecyclerView recyclerView_child_data = helper.getView(IdRes.recyclerview_child_data);

        recyclerView_child_data.setLayoutManager(new GridLayoutManager(getContext(), 2));

        BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> mAdapter = new NewUiOrderRecommendAdapter(item.getData().getGoods());
        recyclerView_child_data.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped goods item is read from the child adapter's own data by position, and
                // its goods_id is passed to GoodDetailsActivity.
                OrderRUGoodsBean dataBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", dataBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });

        // An empty name hides the whole title bar; otherwise the bar is shown with the name.
        if (TextUtils.isEmpty(item.getName())) {
            helper.setGone(IdRes.ll_recommend_title, true);
        } else {

            helper.setVisible(IdRes.ll_recommend_title, true);
            helper.setText(IdRes.tv_recommend_title, item.getName());
        }

    }

    /**
     * Shows every menu entry in one vertical grid, used when plate_height is -1. The column count
     * is number_row capped at the menu size; for example, number_row 5 with 3 menus gives 3
     * columns. The horizontal scroll indicator is always hidden here.
     */
    public final void bindCustomMenu(BaseViewHolder helper, NewMyUserData.ComponentListBean item) {
        RecyclerView topicRecyclerView = helper.getView(IdRes.topicRecyclerView);

        TopicAdapter topicAdapter = new TopicAdapter(getContext(), item.getCustom_data().getMenu(), 1);
        // Unlike bindMenuPanel, this reads the listener field when a click happens, so a listener
        // set after binding still receives these clicks.
        topicAdapter.setListener(new TopicAdapter.TopicItemClickListener() {
            @Override
            public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                if (listener != null) {
                    listener.onEvent(1, menuBean);
                }
            }
        });

        int rowNum = item.getCustom_data().getNumber_row();
        rowNum = item.getCustom_data().getMenu().size() < item.getCustom_data().getNumber_row() ? item.getCustom_data().getMenu().size() : rowNum;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), rowNum);


        topicRecyclerView.setLayoutManager(layoutManager);
        topicRecyclerView.setAdapter(topicAdapter);

        if (TextUtils.isEmpty(item.getName())) {
            helper.setGone(IdRes.tv_custom_data_title, true);
        } else {
            helper.setVisible(IdRes.tv_custom_data_title, true);
            helper.setText(IdRes.tv_custom_data_title, item.getName());
        }


        helper.setGone(IdRes.parent_layout, true);

    }


    /**
     * Shows the component's items as a horizontal strip under the component name, opening goods
     * details on tap. If there are no items, the section is collapsed.
     */
    public final void bindUsualOrders(BaseViewHolder helper, final NewMyUserData.ComponentListBean item) {

        if (item.getItems() == null || item.getItems().size() <= 0) {
            collapseItem(helper);
            return;
        }

        // The title is set on every bind, even when the name is empty, unlike the other sections,
        // which hide an empty title.
        helper.setText(IdRes.tv_title_name, item.getName());

        RecyclerView recyclerView_child_data = helper.getView(IdRes.recyclerview_child_data);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_child_data.setLayoutManager(layoutManager);

        BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> mAdapter = new UsualOrderAdapter(item.getItems());
        recyclerView_child_data.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRUGoodsBean dataBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", dataBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });

    }
}
