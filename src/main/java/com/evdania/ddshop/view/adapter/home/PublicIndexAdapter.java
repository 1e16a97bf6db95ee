/*
 * Binds the home page's mixed list of PublicPageBean sections to a RecyclerView, using one layout
 * per numeric item type. The constructor maps each type to a layout. convert reads the holder's
 * view type and hands the holder either to a PublicPageUtils helper or to one of the bind methods
 * here; a section with no usable data is collapsed through PublicPageUtils.setLayoutParamsZero.
 * Click handling goes through the shared clickListener field, which is read when a click happens,
 * except in bindHorizontalScroll, which copies it at bind time. Several bind methods write state
 * back into the beans (tab selection, default category, shortened names), so that state survives
 * later binds of the same item.
 */
package com.evdania.ddshop.view.adapter.home;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.IndexHQAdapter;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import text.SpanTextBuilder;

/**
 * Each PublicPageBean carries its own item type number as a multi-item entity. The base class
 * inflates the layout registered for that number and reports the same number back as the holder's
 * view type in convert.
 */
public class PublicIndexAdapter extends BaseMultiItemQuickAdapter<PublicPageBean, BaseViewHolder> {


    /**
     * This listener may be null, and each click handler checks it when the click happens. Event 2
     * carries a url, and event 8 carries a category and the value of getItemPosition(mData).
     */
    public PublicHomePageAdapter.OnEventListener clickListener;
    /**
     * Only type 9 uses this, passing it through to PublicPageUtils.setImageAdData. It is a plain
     * public field and stays null until a caller assigns it.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Column count handed to most PublicPageUtils section binders. bindZhishuFlipper declares its
     * own local spanCount of 2 or 3, which hides this field inside that method.
     */
    public int spanCount = 4;

    /**
     * The new listener also applies to rows that are already bound, because their handlers read
     * the field when they fire. The horizontal quotation lists are the exception:
     * bindHorizontalScroll copies the listener into IndexHQAdapter only while binding.
     */
    public void setClickListener(PublicHomePageAdapter.OnEventListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Several type numbers share one layout: 3–5, 10–11, 18–19, 24–26, 16 with 20, and 17 with 21.
     * Within each group, convert tells them apart by type. Any new number here also needs a branch in convert,
     * or it falls through to the final else.
     */
    public PublicIndexAdapter(List<PublicPageBean> list) {
        super(list);
        // The two extreme integers share the empty header layout with types 27, 29 and 30. None of
        // these five has a branch in convert, so they all reach its final else.
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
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

        addItemType(16, LayoutRes.public_ad_menu_cate_product_2);
        addItemType(17, LayoutRes.public_ad_menu_cate_product_1);
        addItemType(18, LayoutRes.item_recommend_goods_industry_chain_layout);
        addItemType(19, LayoutRes.item_recommend_goods_industry_chain_layout);

        addItemType(20, LayoutRes.public_ad_menu_cate_product_2);
        addItemType(21, LayoutRes.public_ad_menu_cate_product_1);
        addItemType(22, LayoutRes.public_data_zhishu_layout);
        addItemType(23, LayoutRes.public_index_h_q_layout);
        addItemType(24, LayoutRes.public_index_meeting_layout);
        addItemType(25, LayoutRes.public_index_meeting_layout);
        addItemType(26, LayoutRes.public_index_meeting_layout);
        addItemType(27, LayoutRes.rv_empty_header_view);

        addItemType(28, LayoutRes.public_ad_three_scroll_image_layout);
        addItemType(29, LayoutRes.rv_empty_header_view);
        addItemType(30, LayoutRes.rv_empty_header_view);

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PublicPageBean mData) {
        // The holder is kept out of the recycled view pool, so it is never reused for another item
        // after it scrolls away. A fresh holder is created instead, with new child views.
        baseViewHolder.setIsRecyclable(false);
        try {
            // getItemPosition returns the bean's index in the adapter data, or -1 when it is not
            // found. Only index 0, the very first row, hides the top spacer; -1 and every later
            // index keep it visible. The try block stops a failure here from aborting the rest of
            // the bind.
            int index = getItemPosition(mData);
            if (index == 0) {
                baseViewHolder.setGone(IdRes.view_margin_top, true);
            } else {
                baseViewHolder.setVisible(IdRes.view_margin_top, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Full width and content height are set on every bind before dispatch. A binder that
        // collapses the row through setLayoutParamsZero runs afterwards, so its change is the one
        // that remains.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseViewHolder.itemView.setLayoutParams(params);
        // The view type equals the item type registered in the constructor. This one number
        // therefore matches both the layout already inflated and the branch chosen below.
        int type = baseViewHolder.getItemViewType();
        // The menu helpers take a number and a flag as their last arguments. Types 1 and 2 pass 2,
        // with the flag set only for 2. Types 16 and 17 pass 3, with the flag set for 16. Types 20
        // and 21 pass 4, with the flag set for 20.
        if (1 == type || 2 == type) {
            PublicPageUtils.setPublicMenu(baseViewHolder, mData, type, getContext(), 2, 2 == type, clickListener);
        } else if (3 == type || 4 == type || 5 == type) {
            PublicPageUtils.setNewsData(spanCount, baseViewHolder, mData, type, getContext(), clickListener);
        } else if (6 == type) {
            PublicPageUtils.setChannelSquare(spanCount, baseViewHolder, mData, getContext(), clickListener);
        } else if (7 == type) {
            PublicPageUtils.setSubjectAdData(spanCount, baseViewHolder, mData, getContext(), clickListener);
        } else if (8 == type) {
            PublicPageUtils.setBrandAdData(spanCount, baseViewHolder, mData, getContext(), clickListener);
        } else if (9 == type) {
            // Type 9 uses the setImageAdData overload that takes lifecycleOwner instead of a
            // Context and type. Types 10 and 11 use the other overload.
            PublicPageUtils.setImageAdData(spanCount, baseViewHolder, mData, clickListener, lifecycleOwner);
        } else if (10 == type || 11 == type) {
            PublicPageUtils.setImageAdData(spanCount, baseViewHolder, mData, type, getContext(), clickListener);
        } else if (12 == type) {
            PublicPageUtils.setFlashSaleData(spanCount, baseViewHolder, mData, getContext(), clickListener);
        } else if (13 == type) {
            PublicPageUtils.setRecommendStoreData(spanCount, baseViewHolder, mData, getContext(), clickListener);
        } else if (15 == type) {
            PublicPageUtils.setHotList(spanCount, baseViewHolder, mData, getContext(), clickListener);
        } else if (16 == type || 17 == type) {
            PublicPageUtils.setPublicHasBgMenu(baseViewHolder, mData, type, getContext(), 3, 16 == type, clickListener);
        } else if (18 == type) {
            // Types 18 and 19 share one layout. Type 18 shows only goods, while type 19 can also
            // show a category strip above the goods.
            bindRecommendGoods(baseViewHolder, mData);
        } else if (19 == type) {
            bindIndustryChain(baseViewHolder, mData);
        } else if (20 == type || 21 == type) {
            PublicPageUtils.setPublicHasBgMenu(baseViewHolder, mData, type, getContext(), 4, 20 == type, clickListener);
        } else if (22 == type) {
            bindZhishuMenu(baseViewHolder, mData);
        } else if (23 == type) {
            bindHotNews(baseViewHolder, mData);
        } else if (24 == type) {
            bindMeeting(baseViewHolder, mData);
        } else if (25 == type) {
            bindSubjectAd(baseViewHolder, mData);
        } else if (26 == type) {
            bindVideo(baseViewHolder, mData);
        } else if (28 == type) {
            // Every type not matched above reaches the else branch: currently 14, 27, 29, 30 and
            // both extreme integer values.
            PublicPageUtils.setImageAdThreeThemeData(baseViewHolder, mData, getContext(), clickListener);
        } else {
            //其它类型不处理，隐藏起来即可
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Single point that every bind method here uses to collapse a section with nothing to show.
     */
    private void resetLayoutParams(BaseViewHolder holder) {
        PublicPageUtils.setLayoutParamsZero(holder);
    }

    /**
     * Draws a titled two-column grid of MenuBean items through IndexCollegeExpertAdapter; a null
     * or empty item list collapses the whole row instead. bindMeeting and bindVideo follow the
     * same steps and differ only in the adapter class and in which item field a tap sends.
     */
    public final void bindSubjectAd(BaseViewHolder baseViewHolder, PublicPageBean mData) {
        if (mData.getItems() != null && mData.getItems().size() > 0) {
            // The title row and its more link send event 2 with the section's own url, not the url
            // of any item.
            PublicPageUtils.setTopTitleLayoutUI(baseViewHolder.getView(IdRes.ll_top_title_layout), (TextView) baseViewHolder.getView(IdRes.tv_subject_ad_title), baseViewHolder.getView(IdRes.ll_show_more), mData.getName(), mData.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onEvent(2, mData.getUrl());
                    }
                }
            });
            BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> itemAdapter = new IndexCollegeExpertAdapter(mData.getItems());
            RecyclerView topicRecyclerView = baseViewHolder.getView(IdRes.recyclerview_child_data);
            topicRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            topicRecyclerView.setAdapter(itemAdapter);
            // 5 dp converted to pixels. Both the gap between rows and each column's inner margin
            // use this value.
            int padding = ScreenUtil.dip2px(5.0f);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();  //第几列
                    int childPosition = parent.getChildAdapterPosition(view);
                    outRect.bottom = 0;
                    // In a two-column grid, adapter positions 0 and 1 form the first row, so they
                    // get no top offset; every later item gets one padding above it. Example: with
                    // 5 items, positions 2, 3 and 4 each sit one padding below the row above.
                    if (childPosition == 0 || childPosition == 1) {
                        outRect.top = 0;  //第一行不需要topMargin
                    } else {
                        outRect.top = padding;
                    }
                    // An even span index means the left column. The left item pads its right side
                    // and the right item pads its left side, so the gap between columns is twice
                    // the padding (10 dp) and the outer edges get none.
                    if (spanIndex % 2 == 0) {//左边
                        outRect.left = 0;
                        outRect.right = padding;
                    } else {
                        outRect.left = padding;
                        outRect.right = 0;
                    }
                }
            };
            // The decoration is added only when the list has none yet. Binding again therefore
            // does not stack another copy and widen the gaps each time.
            if (topicRecyclerView.getItemDecorationCount() == 0) {
                //添加自定义分割线
                topicRecyclerView.addItemDecoration(itemDecoration);
            }
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (clickListener != null) {
                        // The item is read from the adapter's own data at tap time, using the
                        // tapped position, and its url is sent as event 2.
                        HomePageBean.MenuBean mMenubean = (HomePageBean.MenuBean) adapter.getData().get(position);
                        clickListener.onEvent(2, mMenubean.getUrl());
                    }
                }
            });
        } else {
            resetLayoutParams(baseViewHolder);
        }
    }

    /**
     * Shows two switchable tabs of quotation lists, built from getHong and getQi on the bean's
     * zixun_index. The row is collapsed when zixun_index is null or both lists are empty. Both
     * lists are bound, even though only one is visible at a time.
     */
    public final void bindHotNews(BaseViewHolder baseViewHolder, PublicPageBean mData) {
        if (mData.getZixun_index() != null) {
            if (mData.getZixun_index().getHong().size() > 0 || mData.getZixun_index().getQi().size() > 0) {
                LinearLayout hongLayout = baseViewHolder.getView(IdRes.ll_hong_layout);
                LinearLayout qiLayout = baseViewHolder.getView(IdRes.ll_qi_layout);
                RecyclerView topicRecyclerViewHong = baseViewHolder.getView(IdRes.topicRecyclerView_hong);
                RecyclerView topicRecyclerViewQi = baseViewHolder.getView(IdRes.topicRecyclerView_qi);
                RelativeLayout hongParentLayout = baseViewHolder.getView(IdRes.parent_layout_hong);
                RelativeLayout qiParentLayout = baseViewHolder.getView(IdRes.parent_layout_qi);
                View hongLineView = baseViewHolder.getView(IdRes.main_line_hong);
                View qiLineView = baseViewHolder.getView(IdRes.main_line_qi);
                // Each tab gets its own IndexHQAdapter and its own scroll indicator line, both
                // wired by bindHorizontalScroll.
                IndexHQAdapter hongAdapter = new IndexHQAdapter(getContext(), mData.getZixun_index().getHong());
                IndexHQAdapter qiAdapter = new IndexHQAdapter(getContext(), mData.getZixun_index().getQi());
                ShapeTextView shapeTextViewHong = baseViewHolder.getView(IdRes.stv_h_text);
                ShapeTextView shapeTextViewQi = baseViewHolder.getView(IdRes.stv_q_text);
                bindHorizontalScroll(hongAdapter, topicRecyclerViewHong, hongParentLayout, hongLineView);
                bindHorizontalScroll(qiAdapter, topicRecyclerViewQi, qiParentLayout, qiLineView);
                // The selected tab is stored on the bean, so a rebind restores the last choice. A
                // stored 0 selects the first tab; any other value selects the second.
                if (mData.getZixun_index().getSelectedIndex() == 0) {
                    styleTab(true, shapeTextViewHong);
                    styleTab(false, shapeTextViewQi);
                    hongLayout.setVisibility(View.VISIBLE);
                    qiLayout.setVisibility(View.GONE);
                } else {
                    styleTab(false, shapeTextViewHong);
                    styleTab(true, shapeTextViewQi);
                    hongLayout.setVisibility(View.GONE);
                    qiLayout.setVisibility(View.VISIBLE);
                }
                baseViewHolder.getView(IdRes.stv_h_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the tab that is already selected does nothing. Otherwise the
                        // styling, the stored index and the visible layout all change together, so
                        // they stay in step.
                        if (mData.getZixun_index().getSelectedIndex() != 0) {
                            styleTab(true, shapeTextViewHong);
                            styleTab(false, shapeTextViewQi);
                            mData.getZixun_index().setSelectedIndex(0);
                            hongLayout.setVisibility(View.VISIBLE);
                            qiLayout.setVisibility(View.GONE);
                        }
                    }
                });
                baseViewHolder.getView(IdRes.stv_q_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirror of the first tab: a stored 0 means this tab is not selected yet,
                        // and switching writes 1 back to the bean.
                        if (mData.getZixun_index().getSelectedIndex() == 0) {
                            styleTab(false, shapeTextViewHong);
                            styleTab(true, shapeTextViewQi);
                            mData.getZixun_index().setSelectedIndex(1);
                            hongLayout.setVisibility(View.GONE);
                            qiLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                resetLayoutParams(baseViewHolder);
            }
        } else {
            resetLayoutParams(baseViewHolder);
        }

    }

    /**
     * Same layout and steps as bindSubjectAd, but the items come from IndexMeetingDataAdapter and
     * a tap sends the item's meeting link as event 2.
     */
    public final void bindMeeting(BaseViewHolder baseViewHolder, PublicPageBean mData) {
        if (mData.getItems() != null && mData.getItems().size() > 0) {
            PublicPageUtils.setTopTitleLayoutUI(baseViewHolder.getView(IdRes.ll_top_title_layout), (TextView) baseViewHolder.getView(IdRes.tv_subject_ad_title), baseViewHolder.getView(IdRes.ll_show_more), mData.getName(), mData.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onEvent(2, mData.getUrl());
                    }
                }
            });
            BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> itemAdapter = new IndexMeetingDataAdapter(mData.getItems());
            RecyclerView topicRecyclerView = baseViewHolder.getView(IdRes.recyclerview_child_data);
            topicRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            topicRecyclerView.setAdapter(itemAdapter);
            int padding = ScreenUtil.dip2px(5.0f);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();  //第几列
                    int childPosition = parent.getChildAdapterPosition(view);
                    outRect.bottom = 0;
                    if (childPosition == 0 || childPosition == 1) {
                        outRect.top = 0;  //第一行不需要topMargin
                    } else {
                        outRect.top = padding;
                    }
                    if (spanIndex % 2 == 0) {//左边
                        outRect.left = 0;
                        outRect.right = padding;
                    } else {
                        outRect.left = padding;
                        outRect.right = 0;
                    }
                }
            };
            if (topicRecyclerView.getItemDecorationCount() == 0) {
                //添加自定义分割线
                topicRecyclerView.addItemDecoration(itemDecoration);
            }
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (clickListener != null) {
                        HomePageBean.MenuBean mMenubean = (HomePageBean.MenuBean) adapter.getData().get(position);
                        clickListener.onEvent(2, mMenubean.getMeeting_link());
                    }
                }
            });
        } else {
            resetLayoutParams(baseViewHolder);
        }
    }

    /**
     * Same steps as bindSubjectAd, using IndexVideoDataAdapter; tapping an item sends its video
     * url as event 2. With no items, the unbraced else below collapses the row.
     */
    public final void bindVideo(BaseViewHolder baseViewHolder, PublicPageBean mData) {
        if (mData.getItems() != null && mData.getItems().size() > 0) {
            PublicPageUtils.setTopTitleLayoutUI(baseViewHolder.getView(IdRes.ll_top_title_layout), (TextView) baseViewHolder.getView(IdRes.tv_subject_ad_title), baseViewHolder.getView(IdRes.ll_show_more), mData.getName(), mData.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onEvent(2, mData.getUrl());
                    }
                }
            });
            BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> itemAdapter = new IndexVideoDataAdapter(mData.getItems());
            RecyclerView topicRecyclerView = baseViewHolder.getView(IdRes.recyclerview_child_data);
            topicRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            topicRecyclerView.setAdapter(itemAdapter);
            int padding = ScreenUtil.dip2px(5.0f);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();  //第几列
                    int childPosition = parent.getChildAdapterPosition(view);
                    outRect.bottom = 0;
                    if (childPosition == 0 || childPosition == 1) {
                        outRect.top = 0;  //第一行不需要topMargin
                    } else {
                        outRect.top = padding;
                    }
                    if (spanIndex % 2 == 0) {//左边
                        outRect.left = 0;
                        outRect.right = padding;
                    } else {
                        outRect.left = padding;
                        outRect.right = 0;
                    }
                }
            };
            if (topicRecyclerView.getItemDecorationCount() == 0) {
                //添加自定义分割线
                topicRecyclerView.addItemDecoration(itemDecoration);
            }
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (clickListener != null) {
                        HomePageBean.MenuBean mMenubean = (HomePageBean.MenuBean) adapter.getData().get(position);
                        clickListener.onEvent(2, mMenubean.getVideo_url());
                    }
                }
            });
        } else
            resetLayoutParams(baseViewHolder);
    }

    /**
     * Type 18: a two-column goods grid built from getData().getGoods(), with the category list
     * hidden. The row is collapsed when data or goods is null, or when goods is empty.
     */
    public final void bindRecommendGoods(BaseViewHolder baseViewHolder, PublicPageBean mData) {
        if (mData.getData() != null && mData.getData().getGoods() != null && mData.getData().getGoods().size() > 0) {
            RecyclerView recommendGoodsRecyclerView = baseViewHolder.getView(IdRes.recyclerview_child_data);
            baseViewHolder.getView(IdRes.recyclerview_child_category_data).setVisibility(View.GONE);
            recommendGoodsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

            BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> industryChainQuickAdapter = new IndustryChainRecommendAdapter(mData.getData().getGoods());
            recommendGoodsRecyclerView.setAdapter(industryChainQuickAdapter);
            // A goods tap opens GoodDetailsActivity directly with the goods_id extra and does not
            // go through clickListener, so it works even when no listener is set.
            industryChainQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PublicHomeRecommendGoodsBean data = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", data.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
            // The title row is hidden when the section name is null or empty, and otherwise shown
            // with that name.
            if (TextUtils.isEmpty(mData.getName())) {
                baseViewHolder.setGone(IdRes.ll_recommend_title, true);
            } else {
                baseViewHolder.setVisible(IdRes.ll_recommend_title, true);
                baseViewHolder.setText(IdRes.tv_recommend_title, mData.getName());
            }
        } else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Type 19: the row is shown when there is at least one goods item or more than two categories;
     * either condition alone is enough. Example: no goods with 3 categories still shows the row,
     * while no goods with 2 categories collapses it.
     */
    public final void bindIndustryChain(BaseViewHolder holder, PublicPageBean mData) {
        if (mData.getData() != null
                && ((mData.getData().getGoods() != null
                && mData.getData().getGoods().size() > 0)
                || (mData.getData().getCat() != null
                && mData.getData().getCat().size() > 2))
        ) {
            if (!TextUtils.isEmpty(mData.getName())) {
                holder.setText(IdRes.tv_recommend_title, mData.getName());
                holder.setVisible(IdRes.ll_recommend_title, true);
            } else {
                holder.setGone(IdRes.ll_recommend_title, true);
            }
            RecyclerView categoryRecyclerView = holder.getView(IdRes.recyclerview_child_category_data);
            // Two or fewer categories are never shown, even when goods are present.
            if (mData.getData().getCat() != null && mData.getData().getCat().size() > 2) {
                boolean isHorizontal = false;
                // Three or four categories fill one grid row, one column each. Five or more switch
                // to a horizontal scrolling list, and isHorizontal tells the category adapter
                // which of the two it is in.
                if (mData.getData().getCat().size() < 5) {
                    //3 4个
                    categoryRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), mData.getData().getCat().size()));
                } else {
                    isHorizontal = true;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    categoryRecyclerView.setLayoutManager(linearLayoutManager);
                }
                categoryRecyclerView.setVisibility(View.VISIBLE);
                boolean selected = false;
                // Guarantees a selection: if no category is marked, the first one is marked on the
                // bean itself, so later binds keep it. The list has at least three entries here,
                // so index 0 exists.
                for (PublicCustomDataBean.RecommendCatBean recommendCatBean : mData.getData().getCat()) {
                    if (recommendCatBean.isSelected()) {
                        selected = true;
                        break;
                    }
                }
                if (!selected) {
                    //如果又全部没选中的，则自动将第一个切换成选中的
                    mData.getData().getCat().get(0).setSelected(true);
                }
                IndustryRecommendCategoryAdapter categoryAdapter = new IndustryRecommendCategoryAdapter(mData.getData().getCat(), isHorizontal);
                categoryRecyclerView.setAdapter(categoryAdapter);
                categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The selection only moves when a listener is set. The event is code 8
                        // with the tapped category and the value of getItemPosition(mData).
                        if (clickListener != null) {
                            categoryAdapter.selectItem(position);
                            PublicCustomDataBean.RecommendCatBean itemBean = (PublicCustomDataBean.RecommendCatBean) adapter.getData().get(position);
                            clickListener.onEvent(8, itemBean, getItemPosition(mData));
                            // Redraws every row of the category list after the selection has
                            // moved.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                categoryRecyclerView.setVisibility(View.GONE);
            }
            // The goods grid is set up even when only the category condition let the row through.
            RecyclerView recommendGoodsRecyclerView = holder.getView(IdRes.recyclerview_child_data);
            recommendGoodsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

            BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> industryChainQuickAdapter = new IndustryChainRecommendAdapter(mData.getData().getGoods());
            recommendGoodsRecyclerView.setAdapter(industryChainQuickAdapter);

            industryChainQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PublicHomeRecommendGoodsBean item = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", item.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
            // Unlike bindRecommendGoods, the listener that finally applies here is the empty one
            // set next. Tapping goods in this section therefore opens no detail page.
            recommendGoodsRecyclerView.setAdapter(industryChainQuickAdapter);
            // 覆盖上面的监听，点击商品不做处理
            industryChainQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        } else {
            resetLayoutParams(holder);
        }
    }

    /**
     * Type 22: binds the title row, then picks a flipper variant from the bean's type and
     * product_type strings. Type "1" gives variant 1, the index rows that check login. Type "2"
     * gives variant 2 when product_type is "2", and variant 3 for any other product_type,
     * including null. Any other type, or a null or empty item list, collapses the row.
     */
    public final void bindZhishuMenu(BaseViewHolder baseViewHolder, PublicPageBean mData) {
        if (mData.getItems() != null && mData.getItems().size() > 0) {
            PublicPageUtils.setTopTitleLayoutUI(baseViewHolder.getView(IdRes.ll_title_layout), (TextView) baseViewHolder.getView(IdRes.tv_title_name), baseViewHolder.getView(IdRes.ll_go_right_view), mData.getName(), mData.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onEvent(2, mData.getUrl());
                    }
                }
            });
            if ("1".equals(mData.getType())) {
                bindZhishuFlipper(1, baseViewHolder, mData);
            } else if ("2".equals(mData.getType())) {
                if ("2".equals(mData.getProduct_type())) {
                    bindZhishuFlipper(2, baseViewHolder, mData);
                } else {
                    bindZhishuFlipper(3, baseViewHolder, mData);
                }
            } else {
                resetLayoutParams(baseViewHolder);
            }
        } else {
            resetLayoutParams(baseViewHolder);
        }
    }

    /**
     * Splits the items into pages of three (variants 1 and 3) or two (variant 2) and adds one
     * inflated page view per group to the ViewFlipper. Example: 7 items in variant 1 give pages of
     * 3, 3 and 1; 5 items in variant 2 give pages of 2, 2 and 1.
     */
    public final void bindZhishuFlipper(int type, BaseViewHolder baseViewHolder, PublicPageBean mData) {
        ViewFlipper viewFlipper = baseViewHolder.getView(IdRes.viewfilpper);
        List<List<HomePageBean.MenuBean>> lists = new ArrayList<>();

        List<HomePageBean.MenuBean> list = new ArrayList<>();
        int spanCount = 3;
        if (2 == type) {
            spanCount = 2;
        }
        for (int i = 0; i < mData.getItems().size(); i++) {
            // A new page starts at each multiple of the page size, so every page begins with a
            // fresh list and the first slot of each page is always filled.
            if (i % spanCount == 0) {
                list = new ArrayList<>();
                lists.add(list);
            }
            list.add(mData.getItems().get(i));
        }

        for (List<HomePageBean.MenuBean> tempList : lists) {
            View view = LayoutInflater.from(getContext()).inflate(LayoutRes.rv_zhishu_goods_item_type, null);
            LinearLayout lin1 = view.findViewById(IdRes.ll_one_layout);
            LinearLayout lin2 = view.findViewById(IdRes.ll_two_layout);
            LinearLayout lin3 = view.findViewById(IdRes.ll_three_layout);

            TextView txt1 = view.findViewById(IdRes.right_tv1);
            TextView txt2 = view.findViewById(IdRes.right_tv2);
            TextView txt3 = view.findViewById(IdRes.right_tv3);

            TextView desc1 = view.findViewById(IdRes.right_desc_tv1);
            TextView desc2 = view.findViewById(IdRes.right_desc_tv2);
            TextView desc3 = view.findViewById(IdRes.right_desc_tv3);
            // Variant 2 pages have only two slots, so the third slot is removed from the layout
            // entirely.
            if (2 == type) {
                lin3.setVisibility(View.GONE);
            }

            // A missing slot is detected when get throws IndexOutOfBoundsException on a short last
            // page; the catch then hides that slot. The first slot hides with GONE, and the second
            // and third with INVISIBLE, so the remaining slots keep their positions. Example: a
            // last page with one item shows slot 1 and leaves slots 2 and 3 blank but still taking
            // space.
            try {
                HomePageBean.MenuBean item1 = tempList.get(0);
                if (1 == type) {
                    //指数
                    bindIndexItem(mData.isIs_need_login(), item1, lin1, txt1, desc1);
                } else {
                    bindProductItem(type, item1, lin1, txt1, desc1);
                }
                lin1.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                lin1.setVisibility(View.GONE);
            }
            try {
                HomePageBean.MenuBean item2 = tempList.get(1);
                if (1 == type) {
                    //指数
                    bindIndexItem(mData.isIs_need_login(), item2, lin2, txt2, desc2);
                } else {
                    bindProductItem(type, item2, lin2, txt2, desc2);
                }
                lin2.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                lin2.setVisibility(View.INVISIBLE);
            }
            // Only variants 1 and 3 have a third slot to fill.
            if (2 != type) {
                try {
                    HomePageBean.MenuBean item3 = tempList.get(2);
                    if (1 == type) {
                        //指数
                        bindIndexItem(mData.isIs_need_login(), item3, lin3, txt3, desc3);
                    } else {
                        bindProductItem(type, item3, lin3, txt3, desc3);
                    }
                    lin3.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    lin3.setVisibility(View.INVISIBLE);
                }
            }
            viewFlipper.addView(view);
        }

        // 多于一页会自动进行轮播
        if (lists.size() > 1) {
            viewFlipper.startFlipping();
        }
    }

    /**
     * Fills one index slot. It shows the name and index price first; then, depending on login, it
     * shows either a fixed prompt or a name line with the change value, coloured by its sign.
     */
    public final void bindIndexItem(boolean isNeedLogin, HomePageBean.MenuBean itemBean, LinearLayout loid, TextView ltxt, TextView desc) {
        ltxt.setText(itemBean.getName());
        desc.setText(itemBean.getIndex_price());
        String changeValue = "";
        // ischang decides whether the real change value follows the name. Only a non-empty name
        // shorter than five characters sets it; otherwise changeValue is appended in its place.
        boolean ischang = false;
        // Names longer than five characters are cut to five plus an ellipsis and written back to
        // the bean, so later binds see the shortened name. The cut name is eight characters long,
        // so cutting it again gives the same text. Example: a seven-character name becomes its
        // first five characters plus "..." and ischang stays false, while a three-character name
        // is kept and sets ischang.
        if (!TextUtils.isEmpty(itemBean.getName())) {
            if (itemBean.getName().length() > 5) {
                itemBean.setName(itemBean.getName().substring(0, 5) + "...");
                ischang = false;
            } else if (itemBean.getName().length() == 5) {
                itemBean.setName(itemBean.getName().substring(0, 5));
                ischang = false;
            } else {
                ischang = true;
            }
        }
        // When login is needed, the price is replaced by fixed text and the slot becomes a button
        // that posts to the "outLogin" channel of LiveEventBus. The name text keeps the full name
        // set above, and no change value is shown.
        if (isNeedLogin) {
            desc.setTextColor(Color.parseColor("#f71111"));
            desc.setText("登录可见");
            loid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get("outLogin").post("");
                }
            });
        } else {
            try {
                // The change string is parsed only to choose a colour by sign (below zero, exactly
                // zero, above zero), and the price and change text share that colour. A value that
                // does not parse, including null, lands in the catch and gets the zero-case
                // colour.
                double a = Double.parseDouble(itemBean.getChange());
                if (0 > a) {
                    desc.setTextColor(Color.parseColor("#FF00B578"));
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(ischang ? itemBean.getChange() : changeValue, Color.parseColor("#FF00B578"), 10).build());
                } else if (0 == a) {
                    desc.setTextColor(Color.parseColor("#FF000000"));
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(ischang ? itemBean.getChange() : changeValue, Color.parseColor("#FF000000"), 10).build());
                } else {
                    desc.setTextColor(Color.parseColor("#FFF71111"));
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(ischang ? itemBean.getChange() : changeValue, Color.parseColor("#FFF71111"), 10).build());
                }
            } catch (Exception e) {
                e.printStackTrace();
                desc.setTextColor(Color.parseColor("#FF000000"));
                ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(ischang ? itemBean.getChange() : changeValue, Color.parseColor("#FF000000"), 10).build());
            }
        }
    }

    /**
     * Fills one product slot. Names are cut to 8 characters plus an ellipsis in variant 2, and to
     * 5 in variant 3, and written back to the bean. Every path below then replaces the label with
     * the shortened name followed by the full change string.
     */
    public final void bindProductItem(int type, HomePageBean.MenuBean itemBean, LinearLayout loid, TextView ltxt, TextView desc) {
        ltxt.setText(itemBean.getName());
        if (2 == type) {
            if (!TextUtils.isEmpty(itemBean.getName())) {
                if (itemBean.getName().length() > 8) {
                    itemBean.setName(itemBean.getName().substring(0, 8) + "...");
                }
            }
        } else {
            if (!TextUtils.isEmpty(itemBean.getName())) {
                if (itemBean.getName().length() > 5) {
                    itemBean.setName(itemBean.getName().substring(0, 5) + "...");
                }
            }
        }
        desc.setText(itemBean.getIndex_price());
        // In variant 2 the price colour is fixed and only the change text is coloured by sign; in
        // variant 3 both follow the sign. In both variants, an unparsable change value takes the
        // zero-case colour.
        if (2 == type) {
            desc.setTextColor(Color.parseColor("#FF000000"));
            try {
                double a = Double.parseDouble(itemBean.getChange());
                if (0 > a) {
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(itemBean.getChange(), Color.parseColor("#FF00B578"), 10).build());
                } else if (0 == a) {
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(itemBean.getChange(), Color.parseColor("#FF000000"), 10).build());
                } else {
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(itemBean.getChange(), Color.parseColor("#FFF71111"), 10).build());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(itemBean.getChange(), Color.parseColor("#FF000000"), 10).build());
            }
        } else {
            try {
                double a = Double.parseDouble(itemBean.getChange());
                if (0 > a) {
                    desc.setTextColor(Color.parseColor("#FF00B578"));
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(itemBean.getChange(), Color.parseColor("#FF00B578"), 10).build());
                } else if (0 == a) {
                    desc.setTextColor(Color.parseColor("#FF000000"));
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(itemBean.getChange(), Color.parseColor("#FF000000"), 10).build());
                } else {
                    desc.setTextColor(Color.parseColor("#FFF71111"));
                    ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(itemBean.getChange(), Color.parseColor("#FFF71111"), 10).build());
                }
            } catch (Exception e) {
                e.printStackTrace();
                desc.setTextColor(Color.parseColor("#FF000000"));
                ltxt.setText(new SpanTextBuilder().append(itemBean.getName()).append("  ").appendStyled(itemBean.getChange(), Color.parseColor("#FF000000"), 10).build());
            }
        }
    }

    /**
     * Selected and unselected tabs differ only in fill and text colour. bindHotNews always calls
     * this in pairs, so exactly one of its two tabs looks selected.
     */
    public final void styleTab(boolean isSelected, ShapeTextView qqhyStv) {
        if (isSelected) {
            qqhyStv.setMSolid(Color.parseColor("#f71111"));
            qqhyStv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            qqhyStv.setMSolid(Color.parseColor("#FFF8F8F8"));
            qqhyStv.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Shows a horizontal single-row list and moves lineView inside parentLayout to mirror how far
     * the list has scrolled.
     */
    public final void bindHorizontalScroll(IndexHQAdapter topicAdapter, RecyclerView topicRecyclerView, RelativeLayout parentLayout, View lineView) {
        // The listener is copied now. If clickListener is null at bind time the adapter gets none,
        // and a listener set later reaches it only on the next bind.
        PublicHomePageAdapter.OnEventListener listener = clickListener;
        if (listener != null) {
            topicAdapter.setListener(listener);
        }
        topicRecyclerView.setAdapter(topicAdapter);
        // One span with horizontal orientation turns the grid into a single scrolling row.
        topicRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollExtent = recyclerView.computeHorizontalScrollExtent();
                int scrollRange = recyclerView.computeHorizontalScrollRange();
                int scrollOffset = recyclerView.computeHorizontalScrollOffset();
                // progress is the scrolled fraction of the scrollable distance, from 0 at the
                // start to 1 at the end. Example: a range of 1000 px, an extent of 400 px and an
                // offset of 300 px give 300 / 600 = 0.5.
                float progress = (float) scrollOffset / (scrollRange - scrollExtent);
                int mLinelViewWidth = parentLayout.getWidth() - lineView.getWidth();
                lineView.setTranslationX(mLinelViewWidth * progress);
            }
        });
    }
}
