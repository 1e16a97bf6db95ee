/*
 * Binds server-described page components to RecyclerView holders, and opens two right-side
 * category dialogs. getHomeItemType turns a bean's component name and its style, show_style,
 * height or type strings into an integer view type. The set* binders then fill a holder of that
 * type, building nested RecyclerViews, a ViewPager, a Banner or ViewFlippers from the bean's
 * lists. Clicks go to a PublicHomePageAdapter.OnEventListener with one of the TYPE_ codes, while
 * goods, articles and stores start their activity directly. Most binders collapse the holder to
 * zero height when their list is empty, and the two static dialog fields each track the last
 * dialog opened.
 */
package com.evdania.ddshop.util;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.Dimens;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Styles;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.AdvertisementBannerAdapter;
import com.evdania.ddshop.adapter.CateProductParentAdapter;
import com.evdania.ddshop.adapter.CateThreeLevelAdapter;
import com.evdania.ddshop.adapter.TopicAdapter;
import com.evdania.ddshop.adapter.TopicCommonAdapter;
import com.evdania.ddshop.adapter.TopicCommonPagerAdapter;
import com.evdania.ddshop.adapter.TopicPagerAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicHotSaleItemsBean;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.information.ZiXunPublicPageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.home.BrandRvAdapter;
import com.evdania.ddshop.view.adapter.home.ChannelSquareRvAdapter;
import com.evdania.ddshop.view.adapter.home.HeatListRvGoodsAdapter;
import com.evdania.ddshop.view.adapter.home.HeatListRvShopAdapter;
import com.evdania.ddshop.view.adapter.home.HotSaleGoodsRecommendAdapter;
import com.evdania.ddshop.view.adapter.home.ImageAdRvAdapter;
import com.evdania.ddshop.view.adapter.home.ImageAdThreeScrollAdapter;
import com.evdania.ddshop.view.adapter.home.NewsCateModeAdapter;
import com.evdania.ddshop.view.adapter.home.NewsCategoryAdapter;
import com.evdania.ddshop.view.adapter.home.NewsSecondCategoryAdapter;
import com.evdania.ddshop.view.adapter.home.PublicFlashSaleGoodsAdapter;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.home.PublicHotSaleGoodsCategorydAdapter;
import com.evdania.ddshop.view.adapter.home.PublicRecommendStoreAdapter;
import com.evdania.ddshop.view.adapter.home.PublicRecommendStoreTabAdapter;
import com.evdania.ddshop.view.adapter.home.TopTopRvAdapter;
import com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView;
import com.evdania.ddshop.widget.PagerRecyclerView;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * All members are static, so every caller shares the two dialog fields below. Binders keep
 * per-holder state only in the beans they are given and the adapters they create.
 */
public class PublicPageUtils
{
    /**
     * These are the event codes passed as the first argument of
     * PublicHomePageAdapter.OnEventListener.onEvent. The methods below pass TYPE_MENU_BEAN (1),
     * TYPE_JUMP_URL (2), TYPE_RECOMMEND_INDUSTRY_CHAIN (4), TYPE_RECOMMEND_PRODUCE (5),
     * TYPE_HOT_SALE_GOODS (7), TYPE_NEWS_THREE_PRIMARY (9) and TYPE_NEWS_THREE_SECOND (10).
     */
    public static final int TYPE_HOT_SALE_GOODS = 7;
    public static final int TYPE_JUMP_URL = 2;
    public static final int TYPE_MENU_BEAN = 1;
    public static final int TYPE_NEWS_THREE_PRIMARY = 9;
    public static final int TYPE_NEWS_THREE_SECOND = 10;
    public static final int TYPE_RECOMMEND_COMMON_AND_INDUSTRY_CHAIN_PAGE = 6;
    public static final int TYPE_RECOMMEND_INDEX = 8;
    public static final int TYPE_RECOMMEND_INDUSTRY_CHAIN = 4;
    public static final int TYPE_RECOMMEND_PRODUCE = 5;
    public static final int TYPE_RECOMMEND_WITH_AD = 3;
    /**
     * Dialog built by the most recent successful showCateProductRightDialog response. Each
     * response stores a new Dialog here before configuring it. The adapter's dismiss callback
     * reads this field when it fires, so it closes whichever dialog is stored at that moment.
     */
    private static Dialog mCateProductRightDialog;
    /**
     * Same role for showCateRightDialog. It is kept apart from the field above, so closing one
     * kind of dialog never touches the other.
     */
    private static Dialog mRightDialog;

    public static Dialog getCateProductRightDialog()
    {
        return mCateProductRightDialog;
    }

    public static Dialog getRightDialog()
    {
        return mRightDialog;
    }

    public static void setCateProductRightDialog(Dialog dialog)
    {
        mCateProductRightDialog = dialog;
    }

    /**
     * Null-safe dismissal. Callers pass the stored field, which is null until the first dialog is
     * opened. The field is not cleared afterwards, so the same Dialog object can be passed in
     * again later.
     */
    public static void closeRightDialog(Dialog dialog)
    {
        if (dialog != null)
            dialog.dismiss();
    }

    public static void setRightDialog(Dialog dialog)
    {
        mRightDialog = dialog;
    }

    /**
     * Maps a component to its view type, and the first matching branch wins. Strings are compared
     * with literal.equals(...), so a null name or field never throws and just fails that test,
     * while a null bean does throw. Unknown names, and known names with an unhandled style, return
     * Integer.MIN_VALUE. Example: quick_link with height "2" and style "3" returns 2, with style
     * "1" returns 1, and with height "0" returns 1 whatever the style.
     */
    public static int getHomeItemType(PublicPageBean publicPageBean)
    {
        int type = 1;
        if ("quick_link".equals(publicPageBean.getComponent_name())) {
            int otherType = 2;
            // Height is matched as text, so only exactly "0" counts as zero here; null, empty or
            // "00" go on to the style test. setPublicMenu parses the same height string as the row
            // count, and there 0 means a plain grid.
            if (!"0".equals(publicPageBean.getHeight()))
            {
                if (!"1".equals(publicPageBean.getStyle())) {
                    type = otherType;
                }
                return type;
            }
            return 1;
        } else if ("news".equals(publicPageBean.getComponent_name())) {
            // show_style is checked before style, so a news component with show_style "1" is type
            // 29 even if its style is "2".
            if ("1".equals(publicPageBean.getShow_style()))
                return 29;
            if ("1".equals(publicPageBean.getStyle()))
                return 3;
            if ("2".equals(publicPageBean.getStyle()))
                return 4;
            if ("3".equals(publicPageBean.getStyle()))
                return 5;
            // Integer.MIN_VALUE is the no-match value; a news component with no recognised style
            // or show_style gets it.
            return Integer.MIN_VALUE;
        } else if ("channel_square".equals(publicPageBean.getComponent_name())) {
            return 6;
        } else if ("theme_advertising".equals(publicPageBean.getComponent_name())) {
            return 7;
        } else if ("brand_choice".equals(publicPageBean.getComponent_name())) {
            return 8;
        } else if ("advertising_one".equals(publicPageBean.getComponent_name())) {
            return 9;
        } else if ("advertising_two".equals(publicPageBean.getComponent_name())) {
            return 10;
        } else if ("advertising_three".equals(publicPageBean.getComponent_name())) {
            // advertising_three becomes 28 only for show_style "2"; every other value, null
            // included, gives 11.
            if ("2".equals(publicPageBean.getShow_style()))
                return 28;
            return 11;
        } else if ("flash_sale".equals(publicPageBean.getComponent_name())) {
            return 12;
        } else if ("recommend_seller".equals(publicPageBean.getComponent_name())) {
            return 13;
        } else if ("recommend_theme".equals(publicPageBean.getComponent_name())) {
            return 14;
        } else if ("hot_list".equals(publicPageBean.getComponent_name())) {
            return 15;
        } else if ("recommend_cate".equals(publicPageBean.getComponent_name())) {
            // For recommend_cate a height of "0" decides first and gives 17. Otherwise style "2"
            // gives 16, style "1" gives 17, and any other style gives the MIN_VALUE sentinel.
            if ("0".equals(publicPageBean.getHeight()))
                return 17;
            if ("2".equals(publicPageBean.getStyle()))
                return 16;
            if ("1".equals(publicPageBean.getStyle()))
                return 17;
            return Integer.MIN_VALUE;
        } else if ("recommend_cat_or_center".equals(publicPageBean.getComponent_name()) && "recommend_center".equals(publicPageBean.getType())) {
            return 18;
        } else if ("recommend_cat_or_center".equals(publicPageBean.getComponent_name()) && "recommend_cat".equals(publicPageBean.getType())) {
            return 19;
        } else if ("zixun_product".equals(publicPageBean.getComponent_name())) {
            if ("0".equals(publicPageBean.getHeight()))
                return 21;
            if ("2".equals(publicPageBean.getType()))
                return 20;
            if ("1".equals(publicPageBean.getType()))
                return 21;
            return Integer.MIN_VALUE;
        }
        // Negated test: zixun_index and zixun_app_index skip this block and return 22, and every
        // other remaining name is checked inside.
        if (!"zixun_index".equals(publicPageBean.getComponent_name()) && !"zixun_app_index".equals(publicPageBean.getComponent_name()))
        {
            // Exact name matches follow. college_expert and zixun_article share 25, and video and
            // zixun_video share 26.
            if ("zixun_macro_futures".equals(publicPageBean.getComponent_name()))
                return 23;
            if ("meeting".equals(publicPageBean.getComponent_name()))
                return 24;
            if ("college_expert".equals(publicPageBean.getComponent_name()) || "zixun_article".equals(publicPageBean.getComponent_name()))
                return 25;
            if ("video".equals(publicPageBean.getComponent_name()) || "zixun_video".equals(publicPageBean.getComponent_name()))
                return 26;
            if ("hot_sale_good".equals(publicPageBean.getComponent_name()))
                return 27;
            if ("zixun_quick_link".equals(publicPageBean.getComponent_name()))
                return 30;
            return Integer.MIN_VALUE;
        }
        return 22;
    }
    /**
     * Brand block: a four-column grid of the bean's items, plus a header built from name and url.
     * The click handler indexes publicPageBean.getItems() rather than the adapter's data, so the
     * two must stay in the same order.
     */
    public static void setBrandAdData(int leftPadding, BaseViewHolder baseViewHolder, PublicPageBean publicPageBean, Context context, PublicHomePageAdapter.OnEventListener itemActionListener)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            final BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> baseQuickAdapter = new BrandRvAdapter(publicPageBean.getItems());
            RecyclerView recyclerView = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_data);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(baseQuickAdapter);
            // With nested scrolling off, the grid's rows move with the outer list instead of
            // scrolling on their own.
            recyclerView.setNestedScrollingEnabled(false);
            baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull final BaseQuickAdapter adapter, @NonNull final View view, final int position) {
                        if (null != itemActionListener)
                            itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getItems().get(position).getUrl());
                    }
                });
            // The header shows when the name is non-empty or the url is non-empty;
            // setTopTitleLayoutUI makes that choice.
            PublicPageUtils.setTopTitleLayoutUI(baseViewHolder.getView(IdRes.ll_top_title_layout), (TextView)baseViewHolder.getView(IdRes.tv_subject_ad_title), baseViewHolder.getView(IdRes.ll_show_more), publicPageBean.getName(), publicPageBean.getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        if (itemActionListener != null)
                            itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getUrl());
                    }
                });
        } else {
            // No items: the holder stays in the outer adapter but takes no height.
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }
    /**
     * Channel square: a two-column grid whose adapter receives the listener itself, so clicks are
     * not wrapped here with an event code.
     */
    public static void setChannelSquare(int position, BaseViewHolder holder, PublicPageBean publicPageBean, Context context, PublicHomePageAdapter.OnEventListener onItemClickCallback)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            RecyclerView recyclerView = (RecyclerView)holder.getView(IdRes.recyclerview_child_data);
            // This is the total gap between the two columns, and each side gets half of it. If
            // dip2px(5.0F) returned 10, a left-column cell gets right = 5 and a right-column cell
            // gets left = 5. That puts 10 pixels between them and keeps the outer edges flush.
            int divider = ScreenUtil.dip2px(5.0F);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, RecyclerView view1, @NonNull RecyclerView.State state) {
                        // In this two-span grid, span index 0 is the left column and 1 the right
                        // one; the parity test picks which side gets the half gap.
                        int sizeIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                        int position = view1.getChildAdapterPosition(view);
                        rect.bottom = 0;
                        if (position == 0 || position == 1)
                            rect.top = 0;
                        else
                            rect.top = 0;
                        if (sizeIndex % 2 == 0) {
                            rect.left = 0;
                            rect.right = divider / 2;
                        } else {
                            rect.left = divider / 2;
                            rect.right =  0;
                        }
                    }
                };
                // Holders are rebound, and this RecyclerView keeps its decorations between binds,
                // so adding one per bind would stack the offsets. Only the first decoration is
                // kept, which means a change to the divider reaches only a freshly created view.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(itemDecoration);
                }
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                ChannelSquareRvAdapter adapter = new ChannelSquareRvAdapter(publicPageBean.getItems());
                recyclerView.setAdapter(adapter);
                // The listener is handed to the adapter only when it is non-null.
                if (null != onItemClickCallback) {
                    adapter.setClickListener(onItemClickCallback);
                }
        } else {
            PublicPageUtils.setLayoutParamsZero(holder);
        }
    }

    /**
     * Fills a channel-square cell's title row from title_style. "1" shows text only, "2" shows
     * text plus an icon loaded through GlideEngine, and "3" shows text plus a label tag tinted
     * with label_bg_color. An empty or unknown style hides the whole row. Each case sets both icon
     * and tag visibility, because a rebound holder may still show them from an earlier item.
     */
    public static void setChannelSquareTitle(Context context, BaseViewHolder holder, HomePageBean.MenuBean menuBean)
    {
        if (!TextUtils.isEmpty(menuBean.getTitle_style())) {
            String str =  menuBean.getTitle_style();
            switch (str) {
                case "1":
                {
                    holder.setGone(IdRes.iv_title_icon, true);
                    holder.setGone(IdRes.stv_title_tag, true);
                    holder.setText(IdRes.tv_title, menuBean.getTitle());
                    holder.setVisible(IdRes.ll_title_layout, true);
                    break;
                }
                case "2":
                {
                    holder.setVisible(IdRes.iv_title_icon, true);
                    holder.setGone(IdRes.stv_title_tag, true);
                    GlideEngine.loadUrlImage(context, menuBean.getIcon(), (ImageView)holder.getView(IdRes.iv_title_icon));
                    holder.setText(IdRes.tv_title, menuBean.getTitle());
                    holder.setVisible(IdRes.ll_title_layout, true);
                    break;
                }
                case "3":
                {
                    holder.setGone(IdRes.iv_title_icon, true);
                    holder.setVisible(IdRes.stv_title_tag, true);
                    ShapeTextView shapeTextView = (ShapeTextView) holder.getView(IdRes.stv_title_tag);
                    // Color.parseColor throws IllegalArgumentException for an unknown color
                    // string, and the catch paints the tag #f71111 instead. An empty
                    // label_bg_color skips parsing and leaves whatever solid the tag already had.
                    try {
                        if (!TextUtils.isEmpty(menuBean.getLabel_bg_color())) {
                            shapeTextView.setMSolid(Color.parseColor(menuBean.getLabel_bg_color()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        shapeTextView.setMSolid(Color.parseColor("#f71111"));
                    }

                    holder.setText(IdRes.tv_title, menuBean.getTitle());
                    holder.setText(IdRes.stv_title_tag, menuBean.getLabel());
                    holder.setVisible(IdRes.ll_title_layout, true);
                    break;
                }
                default:
                {
                    holder.setGone(IdRes.ll_title_layout, true);
                    break;
                }

            }
        } else {
            holder.setGone(IdRes.ll_title_layout, true);
        }
    }

    /**
     * Flash sale: the bean image fills the background and the items scroll in one horizontal row.
     * There is no title, only the show-more link driven by the bean url.
     */
    public static void setFlashSaleData(int position, BaseViewHolder holder, PublicPageBean publicPageBean, Context context, PublicHomePageAdapter.OnEventListener onItemClickCallback)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            GlideEngine.loadUrlImage(context, publicPageBean.getImage(), (ImageView)holder.getView(IdRes.iv_item_image_bg));
            RecyclerView recyclerView = (RecyclerView)holder.getView(IdRes.recyclerview_child_data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            final BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> quickAdapter = new PublicFlashSaleGoodsAdapter(publicPageBean.getItems());
            recyclerView.setAdapter(quickAdapter);
            // The click reads the item from the adapter's data at the clicked position and
            // forwards its url as TYPE_JUMP_URL.
            quickAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull final BaseQuickAdapter adapter, @NonNull final View view, final int n) {
                        if (null != onItemClickCallback)
                            onItemClickCallback.onEvent(TYPE_JUMP_URL, ((HomePageBean.MenuBean) adapter.getData().get(n)).getUrl());
                    }
                });
            PublicPageUtils.setTopShowMoreUI(holder.getView(IdRes.ll_show_more), publicPageBean.getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.onEvent(TYPE_JUMP_URL, publicPageBean.getUrl());
                        }
                    }
                });
        } else {
            PublicPageUtils.setLayoutParamsZero(holder);
        }
    }

    /**
     * Hot-sale block: an optional header, a horizontal category strip and a two-column goods grid.
     * Category selection lives in the category beans, so it survives rebinds. A category tap does
     * not reload goods here; it emits TYPE_HOT_SALE_GOODS and leaves the listener to fetch and
     * rebind. A goods tap opens GoodDetailsActivity directly.
     */
    public static void setHotGoodsData(int itemPosition, Context mContext, BaseViewHolder holder, PublicPageBean publicPageBean, PublicHomePageAdapter.OnEventListener onItemClickCallback)
    {
        // The block needs hot_sale_items with at least one good. Categories alone are not enough,
        // and without goods the holder collapses.
        if (publicPageBean.getHot_sale_items() != null && publicPageBean.getHot_sale_items().getGoods() != null && publicPageBean.getHot_sale_items().getGoods().size() > 0) {
            PublicHotSaleItemsBean hotSaleItemsBean = publicPageBean.getHot_sale_items();
            // The header hides only when title_is_show is not "1" and the url is empty. Example:
            // title_is_show "0" with a url still shows the header, so the show-more link can
            // appear.
            if (!"1".equals(hotSaleItemsBean.getTitle_is_show()) && TextUtils.isEmpty(hotSaleItemsBean.getUrl())) {
                holder.setGone(IdRes.ll_top_title_layout, true);
            } else {
                holder.setGone(IdRes.ll_top_title_layout, false);
                holder.setText(IdRes.tv_subject_ad_title, hotSaleItemsBean.getTitle());
                if (!TextUtils.isEmpty(hotSaleItemsBean.getIcon())) {
                    holder.setGone(IdRes.iv_left_icon, false);
                    GlideEngine.loadUrlImage(mContext, hotSaleItemsBean.getIcon(), (ImageView)holder.getView(IdRes.iv_left_icon));
                } else {
                    holder.setGone(IdRes.iv_left_icon, true);
                }
                PublicPageUtils.setTopShowMoreUI(holder.getView(IdRes.ll_show_more), hotSaleItemsBean.getUrl(), new View.OnClickListener() {
                        public void onClick(final View view) {
                            if (onItemClickCallback != null) {
                                onItemClickCallback.onEvent(TYPE_JUMP_URL, hotSaleItemsBean.getUrl());
                            }
                        }
                    });
            }
            RecyclerView recyclerView = (RecyclerView)holder.getView(IdRes.recyclerview_child_category_data);
            // Focus in touch mode is turned off for the category strip, so touching it does not
            // move focus into it; the goods grid below gets the same setting.
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusableInTouchMode(false);
            // The strip is shown only for a non-empty category_list, because the default selection
            // below reads item 0.
            if (hotSaleItemsBean.getCategory_list() != null && hotSaleItemsBean.getCategory_list().size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setVisibility(View.VISIBLE);
                // 没有选中项时默认选中第一个
                boolean hasSelected = false;
                // A category already marked selected, for example by an earlier tap, is kept. Only
                // when none is marked does the first one become selected. The flag is written into
                // the bean, so the next bind sees it.
                for (RecommendCategoryBean recommendCategoryBean : hotSaleItemsBean.getCategory_list()) {
                    if (recommendCategoryBean.isSelected()) {
                        hasSelected = true;
                        break;
                    }
                }
                if (!hasSelected) {
                    hotSaleItemsBean.getCategory_list().get(0).setSelected(true);
                }
                final PublicHotSaleGoodsCategorydAdapter mAdapter = new PublicHotSaleGoodsCategorydAdapter(hotSaleItemsBean.getCategory_list());
                recyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        public void onItemClick(@NonNull final BaseQuickAdapter adapter, @NonNull final View view, final int i) {
                            // selectItem and the refresh run only when a listener exists, so
                            // without one a tap changes nothing.
                            if (onItemClickCallback != null) {
                                mAdapter.selectItem(i);
                                // The extra arguments let the listener tie the goods reload to
                                // this outer position and to the hot-sale component id.
                                onItemClickCallback.onEvent(TYPE_HOT_SALE_GOODS, adapter.getData().get(i), itemPosition, hotSaleItemsBean.getId());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            // The same variable is reused for the goods grid in the same holder.
            recyclerView = (RecyclerView)holder.getView(IdRes.recyclerview_child_data);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            final BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> adapter = new HotSaleGoodsRecommendAdapter(hotSaleItemsBean.getGoods());
            recyclerView.setAdapter(adapter);
            // Goods open GoodDetailsActivity with a goods_id extra and bypass the event listener,
            // so they open even when the callback is null.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                    public void onItemClick(@NonNull final BaseQuickAdapter baseQuickAdapter, @NonNull final View view, final int n) {
                        final PublicHomeRecommendGoodsBean publicHomeRecommendGoodsBean = (PublicHomeRecommendGoodsBean) baseQuickAdapter.getData().get(n);
                        mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("goods_id", publicHomeRecommendGoodsBean.getGoods_id()));
                    }
                });
        } else {
            PublicPageUtils.setLayoutParamsZero(holder);
        }
    }

    /**
     * Hot list: type "1" lists items with the goods adapter and any other type with the shop
     * adapter; both forward the item url as TYPE_JUMP_URL. Unlike the brand block, the header uses
     * the bean's title and the tv_data_title view.
     */
    public static void setHotList(int position, BaseViewHolder baseViewHolder, PublicPageBean publicPageBean, Context context, PublicHomePageAdapter.OnEventListener itemActionListener)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            RecyclerView recyclerView = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_data);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> baseQuickAdapter;
            if ("1".equals(publicPageBean.getType())) {
                baseQuickAdapter = new HeatListRvGoodsAdapter(publicPageBean.getItems());
                recyclerView.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull final BaseQuickAdapter adapter, @NonNull final View view, final int n) {
                            if (null != itemActionListener)
                                itemActionListener.onEvent(TYPE_JUMP_URL, ((HomePageBean.MenuBean) adapter.getData().get(n)).getUrl());
                        }
                    });
            } else {
                baseQuickAdapter = new HeatListRvShopAdapter(publicPageBean.getItems());
                recyclerView.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull final BaseQuickAdapter adapter, @NonNull final View view, final int n) {
                            if (null != itemActionListener)
                                itemActionListener.onEvent(TYPE_JUMP_URL, ((HomePageBean.MenuBean) adapter.getData().get(n)).getUrl());
                        }
                    });
            }
            PublicPageUtils.setTopTitleLayoutUI(baseViewHolder.getView(IdRes.ll_top_title_layout), (TextView)baseViewHolder.getView(IdRes.tv_data_title), baseViewHolder.getView(IdRes.ll_show_more), publicPageBean.getTitle(), publicPageBean.getUrl(), new View.OnClickListener() {
                    public void onClick(final View v) {
                        if (itemActionListener != null) {
                            itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getUrl());
                        }
                    }
                });
        } else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Single banner block. The banner card's aspect ratio is set through a ConstraintSet, then
     * each item becomes an AdvertisementBannerBean carrying its icon and ad flag, and
     * setImageSingleAdData wires the banner.
     */
    public static void setImageAdData(int position, BaseViewHolder holder, PublicPageBean publicPageBean, PublicHomePageAdapter.OnEventListener onItemClickCallback, LifecycleOwner lifecycleOwner)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout)holder.getView(IdRes.cl_content);
            ConstraintSet constraintSet = new ConstraintSet();
            // clone copies the layout's current constraints, so when applyTo writes them back only
            // the ratio has changed.
            constraintSet.clone(constraintLayout);
            StringBuffer stringBuffer = new StringBuffer();
            // Builds a ConstraintLayout ratio string whose "h," prefix makes the height follow the
            // width. Width "750" and height "300" give "h,750:300". If either is empty the default
            // "h,355:100" is used. The strings are not checked as numbers.
            if (!TextUtils.isEmpty(publicPageBean.getWidth()) && !TextUtils.isEmpty(publicPageBean.getHeight())) {
                stringBuffer.append("h,");
                stringBuffer.append(publicPageBean.getWidth() + ":");
                stringBuffer.append("" + publicPageBean.getHeight());
            } else {
                stringBuffer.append("h,355:100");
            }
            constraintSet.setDimensionRatio(IdRes.cardview, stringBuffer.toString());
            constraintSet.applyTo(constraintLayout);
            Banner banner = (Banner)holder.getView(IdRes.banner0);
            ArrayList<AdvertisementBannerBean> arrayList = new ArrayList<>();
            // Banner beans are built in item order, so the banner's click position indexes the
            // bean's items directly.
            for (HomePageBean.MenuBean menuBean : publicPageBean.getItems()) {
                arrayList.add(new AdvertisementBannerBean(menuBean.getIcon(), menuBean.isIs_ad()));
            }
            PublicPageUtils.setImageSingleAdData(banner, arrayList, new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object object, int clickPosition) {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.onEvent(TYPE_JUMP_URL, publicPageBean.getItems().get(clickPosition).getUrl());
                        }
                    }
                });
        } else {
            PublicPageUtils.setLayoutParamsZero(holder);
        }
    }

    /**
     * Three-across image strip. It shows a header when is_show_title is "1", then a horizontal
     * PagerRecyclerView that snaps page by page. Item width and scroll step are one third of the
     * measured width, starting at dp_116 until the first layout pass reports a real width. Item
     * clicks go straight to the adapter's listener.
     */
    public static void setImageAdThreeThemeData(final BaseViewHolder baseViewHolder, final PublicPageBean publicPageBean, final Context mContext, PublicHomePageAdapter.OnEventListener onItemClickCallback)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            if ("1".equals(publicPageBean.getIs_show_title())) {
                baseViewHolder.setGone(IdRes.ll_top_title_layout, false);
                baseViewHolder.setText(IdRes.tv_subject_ad_title, publicPageBean.getTitle());
                if (!TextUtils.isEmpty(publicPageBean.getIcon())) {
                    baseViewHolder.setGone(IdRes.iv_left_icon, false);
                    GlideEngine.loadUrlImage(mContext, publicPageBean.getIcon(), (ImageView)baseViewHolder.getView(IdRes.iv_left_icon));
                } else {
                    baseViewHolder.setGone(IdRes.iv_left_icon, true);
                }
                PublicPageUtils.setTopShowMoreUI(baseViewHolder.getView(IdRes.ll_show_more), publicPageBean.getUrl(), new View.OnClickListener() {
                        public void onClick(final View view) {
                            if (onItemClickCallback != null) {
                                onItemClickCallback.onEvent(TYPE_JUMP_URL, publicPageBean.getUrl());
                            }
                        }
                    });
            }
            else {
                baseViewHolder.setGone(IdRes.ll_top_title_layout, true);
            }
            final PagerRecyclerView recyclerView = (PagerRecyclerView) baseViewHolder.getView(IdRes.recyclerview_child_data);
            // A one-element array lets the anonymous layout listener update the width, since
            // locals captured by an inner class must be effectively final.
            final int[] width = {(int) mContext.getResources().getDimension(Dimens.dp_116)};
            final ImageAdThreeScrollAdapter adapter = new ImageAdThreeScrollAdapter(mContext,
                    publicPageBean.getItems());
            ViewTreeObserver treeObserver = recyclerView.getViewTreeObserver(); // 得到recyclerView的VieTreeObserver 。
            // The RecyclerView has no width until it is laid out, so the real width is read on the
            // next global layout.
            treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so it runs for one layout pass only.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // A zero width means the view is not yet measured, and the dp_116 default
                    // stays. With a width of 1080 pixels, each item and each scroll step become
                    // 360.
                    if (recyclerView.getWidth() != 0) {
                        width[0] = recyclerView.getWidth() / 3;
                        Log.d("TAG", "onGlobalLayout:width() " +  width[0] );
                        adapter.setItemWidth(width[0]);
                        recyclerView.setScrollDistance(width[0]);
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            // The default width is applied now, so the first layout has a usable width before the
            // listener corrects it.
            adapter.setItemWidth(width[0]);
            recyclerView.setScrollDistance(width[0]);

            try {
                // Strings are parsed as doubles and truncated, so "115.8" gives 115. A null, empty
                // or non-numeric height or width throws, and the catch falls back to a 115 by 140
                // ratio. Height is passed before width.
                int itemHeight = (int) Double.parseDouble(publicPageBean.getHeight());
                int itemWidth = (int) Double.parseDouble(publicPageBean.getWidth());
                adapter.setRatio(itemHeight, itemWidth);
            } catch (Exception e) {
                e.printStackTrace();
                adapter.setRatio(115, 140);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the
            // RecyclerView already has an OnFlingListener, which an earlier bind leaves behind.
            // Clearing it first allows the helper to attach again.
            recyclerView.setOnFlingListener(null);
            pagerSnapHelper.attachToRecyclerView(recyclerView);
            // Three items fill the width exactly, so scrolling is enabled only when there are more
            // than three.
            if (publicPageBean.getItems().size() > 3) {
                Log.d("TAG", "setImageAdThreeThemeData: scroll+true");
                recyclerView.enableScroll();
            } else {
                recyclerView.disableScroll();
                Log.d("TAG", "setImageAdThreeThemeData: scroll+false");

            }
            if (onItemClickCallback != null) {
                adapter.setOnItemClickListener(onItemClickCallback);
            }
        } else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Hands the ad list to an AdvertisementBannerAdapter and sets up the indicator with the
     * current top activity. The click listener is registered only when one is given; otherwise any
     * earlier listener stays. The anonymous subclass only delegates to super.
     */
    public static void setImageSingleAdData(Banner banner, List<AdvertisementBannerBean> adDataList, OnBannerListener onBannerListener)
    {
        AdvertisementBannerAdapter advertisementBannerAdapter = new AdvertisementBannerAdapter(adDataList) {
                @Override
                public void onBindView(AdvertisementBannerAdapter.ImageHolder holder, AdvertisementBannerBean data, int position, int size)
                {
                    super.onBindView(holder, data, position, size);
                }
            };
        banner.setAdapter(advertisementBannerAdapter);
        CommonUtils.setHomeIndicatorBase(banner, MyApplication.getTopActivity());
        if (onBannerListener != null) {
            banner.setOnBannerListener(onBannerListener);
        }
    }

    /**
     * Replaces the item view's layout params with fresh ones of full width and height n, so
     * margins in the earlier params are not carried over.
     */
    public static void setLayoutParamsHeight(final BaseViewHolder baseViewHolder, final int n)
    {
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, n);
        baseViewHolder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Height 0 keeps the holder in the adapter but shows nothing; binders call this when their
     * data is empty.
     */
    public static void setLayoutParamsZero(final BaseViewHolder baseViewHolder)
    {
        PublicPageUtils.setLayoutParamsHeight(baseViewHolder, 0);
    }

    /**
     * Resizes the page dots. The child whose index equals checkId becomes an 8 by 4 dp bar, and
     * all others become 4 by 4 dp dots, each with 2 dp side margins. checkId is a child index, not
     * a view id, so the radio buttons' ids (10000 plus index) play no part here.
     */
    public static void setMenuPageIndicator(RadioGroup radioGroup, int checkId) {
        RadioButton radioButton;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenUtil.dip2px(8.0f), ScreenUtil.dip2px(4.0f));
        LinearLayout.LayoutParams normalLayoutParams = new LinearLayout.LayoutParams(
                ScreenUtil.dip2px(4.0f), ScreenUtil.dip2px(4.0f));
        normalLayoutParams.setMargins(ScreenUtil.dip2px(2.0f), 0, ScreenUtil.dip2px(2.0f), 0);
        layoutParams.setMargins(ScreenUtil.dip2px(2.0f), 0, ScreenUtil.dip2px(2.0f), 0);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (checkId != i) {
                radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setLayoutParams(normalLayoutParams);
            } else {
                radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Menu grid with spanCount columns and rowCount rows per screen. With isCarousel it pages
     * through a ViewPager with dot indicators. Otherwise it shows a RecyclerView: a plain vertical
     * grid, or a horizontal grid with a moving indicator bar when the items exceed one screen.
     * Items are copied into a new list first, so the reorder in the scroll branch leaves
     * publicPageBean's list untouched.
     */
    public static void setMinePublicMenu(final int pageCode, int spanCount, int rowCount, final Context context, final BaseViewHolder baseViewHolder, final PublicPageBean publicPageBean, boolean isCarousel, final PublicHomePageAdapter.OnEventListener onItemClickCallback)
    {
        List<HomePageBean.MenuBean> list = new ArrayList<>();
        list.addAll(publicPageBean.getItems());
        // Items that fit on one page or screen; with 5 columns and 2 rows that is 10.
        int totalNum = spanCount * rowCount;
        if (isCarousel) { // 是否是轮播
            final LinearLayout linearLayout = (LinearLayout)baseViewHolder.getView(IdRes.ll_menu_page);
            final ViewPager viewPager = (ViewPager)baseViewHolder.getView(IdRes.viewPager_menu);
            linearLayout.setVisibility(View.VISIBLE);
            final RadioGroup radioGroup = (RadioGroup)baseViewHolder.getView(IdRes.radio_group);
            viewPager.setOffscreenPageLimit(5);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(final int n) {}
        
                    @Override
                    public void onPageScrolled(final int n, final float offset, final int offsetPixels) {}
        
                    @Override
                    public void onPageSelected(final int n) {
                        // checked is set as well, so the RadioGroup's checked state follows
                        // swiping.
                        PublicPageUtils.setMenuPageIndicator(radioGroup, n);
                        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(n);
                        radioButton.setChecked(true);
                    }
                });
            TopicPagerAdapter adapter = new TopicPagerAdapter(context, list, spanCount, rowCount, new TopicAdapter.TopicItemClickListener() {
                    @Override
                    public void onTopicItemClick(final HomePageBean.MenuBean menuBean) {
                        if (null != onItemClickCallback)
                            onItemClickCallback.onEvent(TYPE_MENU_BEAN, menuBean);
                    }
                }, pageCode);
            // Page height uses the rows actually needed: ceil(size / spanCount) when the list is
            // smaller than a page, otherwise rowCount. With 5 columns and 2 rows, 4 items give 1
            // row, 7 items give 2 rows, and 15 items give the full 2 rows.
            int rows;
            if (list.size() < totalNum) {
                if (list.size() % spanCount == 0) {
                    rows = list.size() / spanCount;
                }
                else {
                    rows = list.size() / spanCount + 1;
                }
            }
            else {
                rows = rowCount;
            }
            float itemHeight;
            // Row height depends on large-size mode and on pageCode; pageCode 1 takes the smaller
            // dimension of each pair.
            if (CommonUtils.isBigSizeMode()) {
                itemHeight = context.getResources().getDimension(1 == pageCode? Dimens.dp_82 : Dimens.dp_92);
            }
            else {
                itemHeight = context.getResources().getDimension(1 == pageCode ? Dimens.dp_72 : Dimens.dp_82);
            }
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (itemHeight * rows)));
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Dots are built only when there is more than one page: one RadioButton per adapter
            // page, ids starting at 10000, the first one checked. A list of exactly totalNum items
            // gets no dots.
            if (list.size() > totalNum) {
                radioGroup.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                int count = adapter.getCount();
                for (int i = 0; i < count; ++i) {
                    final RadioButton radioButton = (RadioButton)layoutInflater.inflate(LayoutRes.custom_view_menu_indicator, radioGroup, false);
                    radioButton.setId(i + 10000);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    radioGroup.addView(radioButton);
                }
                PublicPageUtils.setMenuPageIndicator(radioGroup, 0);
                radioGroup.setVisibility(View.VISIBLE);
            }
            else {
                radioGroup.setVisibility(View.GONE);
            }
        }
        else { // 是否是滑动
            final RecyclerView recyclerView = (RecyclerView)baseViewHolder.getView(IdRes.topicRecyclerView);
            final RelativeLayout relativeLayout = (RelativeLayout)baseViewHolder.getView(IdRes.parent_layout);
            final View view = baseViewHolder.getView(IdRes.main_line);
            final TopicAdapter adapter2 = new TopicAdapter(context, list, pageCode);
            adapter2.setListener(new TopicAdapter.TopicItemClickListener() {
                    @Override
                    public void onTopicItemClick(final HomePageBean.MenuBean menuBean) {
                        if (null != onItemClickCallback)
                            onItemClickCallback.onEvent(TYPE_MENU_BEAN, menuBean);
                    }
                });
            recyclerView.setAdapter(adapter2);
            LinearLayoutManager linearLayoutManager;
            // When spanCount <= size <= totalNum everything fits on one screen, so a vertical grid
            // is used and the scroll track is hidden.
            if (list.size() > spanCount - 1 && list.size() < totalNum + 1) {
                relativeLayout.setVisibility(View.GONE);
                linearLayoutManager = new GridLayoutManager(context, spanCount);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            else {
                int i = 0, j;
                int screenWidth;
                // Fewer items than one row also get the plain vertical grid.
                if (list.size() < spanCount) {
                    relativeLayout.setVisibility(View.GONE);
                    linearLayoutManager = new GridLayoutManager(context, spanCount);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                }
                else {
                    if (1 != pageCode) {
                        screenWidth = MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20.0f);
                    } else {
                        screenWidth = MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20.0f);
                    }
                    // Above one screen, the adapter receives the screen width less 20 dp as its
                    // container width, so cells can be sized against the visible area while the
                    // list scrolls sideways.
                    adapter2.setContainerWidth(screenWidth);
                    List<HomePageBean.MenuBean> list2 = new ArrayList<>();
                    list2.addAll(list);
                    // A horizontal GridLayoutManager fills its first column top to bottom before
                    // moving right, so the first totalNum entries are reordered to make each row
                    // read left to right. With 4 columns, 2 rows and 10 items, positions 0..7
                    // receive source items 0,4,1,5,2,6,3,7. Row one then shows 0-3 and row two
                    // 4-7, while items 8 and 9 keep their places. With one row no reordering is
                    // needed.
                    if (rowCount != 1) { // 行数不为1
                        try {
                            int[] array = new int[rowCount];
                            while (i < rowCount) {
                                array[i] = 0;
                                ++i;
                            }
                            i = 0; // 遍历总的数目
                            while (i < totalNum) {
                                j = i % rowCount; // 行的索引
                                // array[j] counts how many items row j has taken so far, so j *
                                // spanCount + array[j] is the next unused source index in that
                                // row's block.
                                list.set(i, list2.get(j * spanCount + array[j])); // 取第 j 行的下一个元素
                                ++array[j];
                                ++i;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    list2.clear();
                    adapter2.setSpanCount(spanCount);
                    relativeLayout.setVisibility(View.VISIBLE);
                    // Horizontal grid with rowCount rows, whose width grows with the item count.
                    linearLayoutManager = new GridLayoutManager(context, rowCount);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                }
            }
            recyclerView.setLayoutManager(linearLayoutManager);
            // Moves the indicator thumb along its track as the list scrolls sideways: progress =
            // offset / (range - extent), then translation = progress * (track width - thumb
            // width). Example: range 2000, extent 1000 and offset 500 give 0.5, and a 100 pixel
            // track with a 40 pixel thumb moves the thumb 30 pixels.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
        
                    @Override
                    public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        final int computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();
                        final int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                        final int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                        final float progress = computeHorizontalScrollOffset / (float) (computeHorizontalScrollRange - computeHorizontalScrollExtent);
                        final int maxOffset = relativeLayout.getWidth() - view.getWidth();
                        view.setTranslationX(progress * maxOffset);
                    }
                });
            // The track shows only when there are more items than one screen holds. Otherwise
            // pageCode 1 removes it from layout, while other pages keep its space with INVISIBLE.
            // This runs after the branch above and overrides the visibility set there.
            if (list.size() > totalNum) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            else if (pageCode == 1) {
                relativeLayout.setVisibility(View.GONE);
            }
            else {
                relativeLayout.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Three-level news block: a horizontal row of primary categories, a horizontal row of
     * secondary categories, and a vertical article list. It renders when any of the three lists is
     * non-empty, and each empty one is hidden on its own. The adapters start on empty local lists
     * that are filled afterwards. Category taps only emit events, so reloading articles is the
     * listener's job.
     */
    public static void setNewCateShowData(int itemPosition, Context mContext, BaseViewHolder baseViewHolder, PublicPageBean publicPageBean, PublicHomePageAdapter.OnEventListener itemActionListener)
    {
        if ((publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) || (publicPageBean.getPrimary_class() != null && publicPageBean.getPrimary_class().size() > 0) || (publicPageBean.getSecond_class() != null && publicPageBean.getSecond_class().size() > 0)) {
            PublicPageUtils.setTopShowMoreUI(baseViewHolder.getView(IdRes.ll_show_more), publicPageBean.getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (itemActionListener != null)
                            itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getUrl());
                    }
                });
            RecyclerView recyclerView1 = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_category_data);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView1.setLayoutManager(linearLayoutManager1);
            final List<PublicNewsCateShowBean> items = new ArrayList<>();
            final NewsCategoryAdapter firstCategoryAdapter = new NewsCategoryAdapter(items, true);
            recyclerView1.setAdapter(firstCategoryAdapter);
            RecyclerView recyclerView2 = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_data);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
            recyclerView2.setLayoutManager(linearLayoutManager2);
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            final List<PublicNewsCateShowBean> items2 = new ArrayList<>();
            final NewsSecondCategoryAdapter secondCategoryAdapter = new NewsSecondCategoryAdapter(items2);
            recyclerView2.setAdapter(secondCategoryAdapter);
            RecyclerView recyclerView3 = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_data_news);
            recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
            final List<HomePageBean.MenuBean> data = new ArrayList<>();
            NewsCateModeAdapter newsCateModeAdapter = new NewsCateModeAdapter(data);
            recyclerView3.setAdapter(newsCateModeAdapter);
            // Puts 15 dp under every article except the last. It compares against the size of this
            // bind's data list, which the closure captures.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                    public void getItemOffsets(@NonNull final Rect rect, @NonNull final View view, final RecyclerView recyclerView, @NonNull final RecyclerView.State state) {
                        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                        if (childAdapterPosition != data.size() - 1) {
                            rect.bottom = (int) mContext.getResources().getDimension(Dimens.dp_15);
                        }
                        else {
                            rect.bottom = 0;
                        }
                        rect.top = 0;
                        rect.left = 0;
                        rect.right = 0;
                    }
                };
            // Existing decorations are taken off before the new one is added, because an old
            // decoration holds an earlier bind's list and would size the last-item gap from it.
            if (recyclerView3.getItemDecorationCount() == 0) {
                recyclerView3.addItemDecoration(itemDecoration);
            }
            else {
                for (int i = 0; i < recyclerView3.getItemDecorationCount(); i++) {
                    recyclerView3.removeItemDecoration(recyclerView3.getItemDecorationAt(i));
                }
                recyclerView3.addItemDecoration(itemDecoration);
            }
            if (publicPageBean.getPrimary_class() != null && publicPageBean.getPrimary_class().size() > 0) {
                recyclerView1.setVisibility(View.VISIBLE);
                int selectedIndex;
                // Finds the first selected primary category. If none is selected, the index runs
                // to the end, is reset to 0, and item 0 is marked selected; a selection found
                // elsewhere is left as it is. Example: flags false,true,false keep index 1, while
                // all false select item 0.
                for (selectedIndex = 0; selectedIndex < publicPageBean.getPrimary_class().size(); selectedIndex++) {
                    if (publicPageBean.getPrimary_class().get(selectedIndex).isSelected()) {
                        break;
                    }
                }
                if (selectedIndex >= publicPageBean.getPrimary_class().size()) {
                    selectedIndex = 0;
                }
                if (selectedIndex == 0) {
                    publicPageBean.getPrimary_class().get(0).setSelected(true);
                }
                items.clear();
                items.addAll(publicPageBean.getPrimary_class());
                firstCategoryAdapter.notifyDataSetChanged();
            }
            else {
                // An empty primary row is made INVISIBLE and keeps its height, whereas an empty
                // secondary row is GONE.
                recyclerView1.setVisibility(View.INVISIBLE);
            }
            if (publicPageBean.getSecond_class() != null && publicPageBean.getSecond_class().size() > 0) {
                recyclerView2.setVisibility(View.VISIBLE);
                int i = 0;
                while (i < publicPageBean.getSecond_class().size()) {
                    if (publicPageBean.getSecond_class().get(i).isSelected()) {
                        break;
                    }
                    i++;
                }
                if (i >= publicPageBean.getSecond_class().size()) {
                    i = 0;
                }
                if (i == 0) {
                    publicPageBean.getSecond_class().get(0).setSelected(true);
                }
                items2.clear();
                items2.addAll(publicPageBean.getSecond_class());
                secondCategoryAdapter.notifyDataSetChanged();
            }
            else {
                recyclerView2.setVisibility(View.GONE);
            }
            // The article list is filled before the listeners are set. The decoration reads
            // data.size() at layout time, so it sees these items.
            if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
                recyclerView3.setVisibility(View.VISIBLE);
                data.clear();
                data.addAll(publicPageBean.getItems());
            }
            else {
                recyclerView3.setVisibility(View.INVISIBLE);
            }
            // Primary tap: marks the category in the adapter and emits TYPE_NEWS_THREE_PRIMARY
            // with its cat_id, the outer position and the component id. Without a listener nothing
            // happens.
            firstCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    public void onItemClick(@NonNull final BaseQuickAdapter baseQuickAdapter, @NonNull final View view, final int n) {
                        if (itemActionListener != null) {
                            firstCategoryAdapter.selectItem(n);
                            final PublicNewsCateShowBean publicNewsCateShowBean = (PublicNewsCateShowBean) baseQuickAdapter.getData().get(n);
                            if (itemActionListener != null) {
                                itemActionListener.onEvent(TYPE_NEWS_THREE_PRIMARY, publicNewsCateShowBean.getCat_id(), itemPosition, publicPageBean.getId());
                            }
                        }
                    }
                });
            // Secondary tap: like the primary tap, but TYPE_NEWS_THREE_SECOND carries only cat_id
            // and the outer position.
            secondCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    public void onItemClick(@NonNull final BaseQuickAdapter baseQuickAdapter, @NonNull final View view, final int n) {
                        if (itemActionListener != null) {
                            secondCategoryAdapter.selectItem(n);
                            final PublicNewsCateShowBean publicNewsCateShowBean = (PublicNewsCateShowBean) baseQuickAdapter.getData().get(n);
                            if (itemActionListener != null) {
                                itemActionListener.onEvent(TYPE_NEWS_THREE_SECOND, publicNewsCateShowBean.getCat_id(), itemPosition);
                            }
                        }
                    }
                });
            // Article taps open DNewsInfoActivity directly, with the article id under the "id"
            // extra.
            newsCateModeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    public void onItemClick(@NonNull final BaseQuickAdapter baseQuickAdapter, @NonNull final View view, final int n) {
                        mContext.startActivity(new Intent(mContext, DNewsInfoActivity.class).putExtra("id", newsCateModeAdapter.getData().get(n).getArticle_id()));
                    }
                });
        }
        else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * News ticker. itemType 3 flips one title per page. Other types group titles into pages of 2
     * (pageCode 4 or itemType 4) or 3 and flip those pages.
     */
    public static void setNewsData(final int pageCode, BaseViewHolder baseViewHolder, final PublicPageBean publicPageBean, final int itemType, final Context mContext, PublicHomePageAdapter.OnEventListener itemActionListener)
    {
        // Both layouts are fetched, and each branch shows one and hides the other.
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            final LinearLayout linearLayout = (LinearLayout)baseViewHolder.getView(IdRes.ll_news_multi);
            LinearLayout linearLayout2 = (LinearLayout)baseViewHolder.getView(IdRes.ll_news_single);
            PublicPageUtils.setTopShowMoreUI(baseViewHolder.getView(IdRes.to_more_news), publicPageBean.getUrl(), new View.OnClickListener() {
                    public void onClick(final View view) {
                        if (itemActionListener != null) {
                            itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getUrl());
                        }
                    }
                });
            // Any itemType other than 3 uses the multi-line flipper with the bean icon beside it;
            // type 3 uses the single-line flipper in the else branch.
            if (3 != itemType) {
                // Loads the bean icon as a bitmap through a RoundedCornersTransformation with zero
                // radius and margin, with the memory cache allowed.
                RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0))).skipMemoryCache(false);
                Glide.with(mContext).asBitmap().load(publicPageBean.getIcon()).apply(requestOptions).into((ImageView)baseViewHolder.getView(IdRes.iv_icon_news));
                linearLayout2.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                ViewFlipper viewFlipper = (ViewFlipper)baseViewHolder.getView(IdRes.viewfilpper_multi);
                // Old pages are removed first, so rebinding does not append to the previous pages.
                viewFlipper.removeAllViews();
                List<HomePageBean.MenuBean> list = new ArrayList<>();
                List<List<HomePageBean.MenuBean>> list2 = new ArrayList<>();
                // Splits the items into pages of n, starting a new page at every index divisible
                // by n. With 7 items and n = 3 the pages are [0,1,2], [3,4,5] and [6]. n depends
                // only on pageCode and itemType, so it is the same for every index.
                for (int j = 0; j < publicPageBean.getItems().size(); j++) {
                    int n;
                    if (4 == pageCode || 4 == itemType) {
                        n = 2;
                    }
                    else {
                        n = 3;
                    }
                    if (j % n == 0) {
                        list = new ArrayList<>();
                        list2.add(list);
                    }
                    list.add(publicPageBean.getItems().get(j));
                }
                for (final List<HomePageBean.MenuBean> list3 : list2) {
                    View v = LayoutInflater.from(mContext).inflate(LayoutRes.homepage_article_item_type2, null);
                    TextView textView = (TextView)v.findViewById(IdRes.right_tv1);
                    TextView textView2 = (TextView)v.findViewById(IdRes.right_tv2);
                    TextView textView3 = (TextView)v.findViewById(IdRes.right_tv3);
                    // All three lines start visible on the freshly inflated page, and the probes
                    // below hide the unused ones.
                    textView.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);
                    textView3.setVisibility(View.VISIBLE);
                    // itemType 4 uses pages of two, so the third line is hidden.
                    if (4 == itemType) {
                        textView3.setVisibility(View.GONE);
                    }
                    else {
                        textView3.setVisibility(View.VISIBLE);
                    }
                    // Slots beyond the page's size throw IndexOutOfBoundsException, and the
                    // catches leave that line's text and click unset. The first slot always
                    // exists, since every page starts with one item.
                    try {
                        textView.setText(list3.get(0).getTitle());
                        textView.setOnClickListener(new View.OnClickListener() {
                                public void onClick(final View view) {
                                    mContext.startActivity(new Intent(mContext, DNewsInfoActivity.class).putExtra("id", list3.get(0).getArticle_id()));
                                }
                            });
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        textView2.setText(list3.get(1).getTitle());
                        textView2.setOnClickListener(new View.OnClickListener() {
                                public void onClick(final View view) {
                                    mContext.startActivity(new Intent(mContext, DNewsInfoActivity.class).putExtra("id", list3.get(1).getArticle_id()));
                                }
                            });
                    }
                    catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                    // Bare get calls act as size probes: a page of one item hides the second line,
                    // and a page of one or two hides the third.
                    try {
                        list3.get(1);
                    }
                    catch (Exception ex3) {
                        ex3.printStackTrace();
                        textView2.setVisibility(View.GONE);
                    }
                    try {
                        list3.get(2);
                    }
                    catch (Exception ex4) {
                        ex4.printStackTrace();
                        textView3.setVisibility(View.GONE);
                    }
                    // Only itemType 5 fills the third line with a title and a click; other types
                    // add the page without them.
                    if (5 != itemType) {
                        viewFlipper.addView(v);
                    }
                    else {
                        try {
                            textView3.setText(list3.get(2).getTitle());
                            textView3.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(final View view) {
                                        mContext.startActivity(new Intent(mContext, DNewsInfoActivity.class).putExtra("id", list3.get(2).getArticle_id()));
                                    }
                                });
                        }
                        catch (Exception ex5) {
                            ex5.printStackTrace();
                        }
                        viewFlipper.addView(v);
                    }
                }
                // itemType 5 starts flipping only above 3 items, and every other type above 2;
                // below that the page stays still.
                if (5 == itemType) {
                    if (publicPageBean.getItems().size() > 3) {
                        viewFlipper.startFlipping();
                    }
                }
                else if (publicPageBean.getItems().size() > 2) {
                    viewFlipper.startFlipping();
                }
            }
            else {
                // Same icon load as the multi-line branch, into the single-line image view.
                RequestOptions requestOptions2 = new RequestOptions().transform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0))).skipMemoryCache(false);
                Glide.with(mContext).asBitmap().load(publicPageBean.getIcon()).apply(requestOptions2).into((ImageView)baseViewHolder.getView(IdRes.iv_single_image));
                linearLayout2.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                ViewFlipper viewFlipper2 = (ViewFlipper)baseViewHolder.getView(IdRes.viewfilpper);
                viewFlipper2.removeAllViews();
                // Single-line mode: one page per item, the left label hidden, and the whole page
                // clickable. finalK copies the loop index, because the click listener needs an
                // effectively final value.
                for (int k = 0; k < publicPageBean.getItems().size(); k++) {
                    View v2 = LayoutInflater.from(mContext).inflate(LayoutRes.homepage_article_item, null);
                    TextView textView4 = (TextView)v2.findViewById(IdRes.left_tv);
                    TextView textView5 = (TextView)v2.findViewById(IdRes.right_tv);
                    textView4.setVisibility(View.GONE);
                    textView5.setText(publicPageBean.getItems().get(k).getTitle());
                    final int finalK = k;
                    v2.setOnClickListener(new View.OnClickListener() {
                            public void onClick(final View view) {
                                mContext.startActivity(new Intent(mContext, DNewsInfoActivity.class).putExtra("id", publicPageBean.getItems().get(finalK).getArticle_id()));
                            }
                        });
                    viewFlipper2.addView(v2);
                }
                // A single item is shown without flipping.
                if (publicPageBean.getItems().size() > 1) {
                    viewFlipper2.startFlipping();
                }
            }
        }
        else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Fills a product row: always the name, then the price area in one of three states. When b is
     * false, the price view shows a fixed text in #f71111 and the change view is hidden with
     * INVISIBLE, keeping its space. When b is true and b2 is true, a second fixed text is shown.
     * Otherwise price and change appear, colored by the sign of change. The arrow view is only
     * touched in the third state.
     */
    public static void setProductItemData(final ComponentItemBaseData.ChannelItemDataBean channelItemDataBean, boolean b, boolean b2, TextView textView, TextView textView2, TextView textView3, ImageView imageView)
    {
        textView.setText(channelItemDataBean.getProduce_name());
        if (!b) {
            textView2.setTextColor(Color.parseColor("#f71111"));
            textView3.setVisibility(View.INVISIBLE);
            textView2.setText("登录可见");
        }
        else if (b2) {
            textView2.setTextColor(Color.parseColor("#f71111"));
            textView3.setVisibility(View.INVISIBLE);
            textView2.setText("会员可见");
        }
        else {
            textView2.setText(channelItemDataBean.getPrice());
            textView3.setText(channelItemDataBean.getChange());
            textView3.setVisibility(View.VISIBLE);
            try {
                // The sign picks the colors. Change "-1.5" gives #ff0ea64e text and the fall icon,
                // "0" gives #333333 and hides the icon, and "2.3" gives #f71111 and the rise icon.
                // "-0" parses to -0.0, which compares equal to 0.0, so it counts as zero.
                // Unparsable text also falls back to #333333 with no icon.
                final double double1 = Double.parseDouble(channelItemDataBean.getChange());
                if (0.0 > double1) {
                    textView2.setTextColor(Color.parseColor("#ff0ea64e"));
                    textView3.setTextColor(Color.parseColor("#ff0ea64e"));
                    imageView.setImageResource(DrawableRes2.iv_home_green_fall);
                    imageView.setVisibility(View.VISIBLE);
                }
                else if (0.0 == double1) {
                    textView2.setTextColor(Color.parseColor("#333333"));
                    textView3.setTextColor(Color.parseColor("#333333"));
                    imageView.setVisibility(View.INVISIBLE);
                }
                else {
                    textView2.setTextColor(Color.parseColor("#f71111"));
                    textView3.setTextColor(Color.parseColor("#f71111"));
                    imageView.setImageResource(DrawableRes2.iv_home_green_rise);
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Menu block with a background, for pageType 3 or 4. Height 0 gives one vertical grid of all
     * items with the scroll track removed. Any other height is handed to the eight-argument
     * overload, which builds the carousel or scrolling layout.
     */
    public static void setPublicHasBgMenu(final BaseViewHolder baseViewHolder, final PublicPageBean publicPageBean, int position, final Context context, int pageType, boolean isCarousel, final PublicHomePageAdapter.OnEventListener onItemClickCallback)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            // Integer.parseInt accepts "5" but throws NumberFormatException for "5.0", empty text
            // or null, and nothing here catches it.
            int spanCount = Integer.parseInt(publicPageBean.getNumber());
            int rowCount = Integer.parseInt(publicPageBean.getHeight());
            if (rowCount == 0) {
                final CustomFlingSpeedRecyclerView recyclerView = (CustomFlingSpeedRecyclerView)baseViewHolder.getView(IdRes.topicRecyclerView);
                recyclerView.setFlingScale(0.6);
                final TopicCommonAdapter adapter = new TopicCommonAdapter(context, publicPageBean.getItems(), pageType);
                adapter.setListener(new TopicAdapter.TopicItemClickListener() {
                        @Override
                        public void onTopicItemClick(final HomePageBean.MenuBean menuBean) {
                            if (null != onItemClickCallback) {
                                // pageType 3 emits TYPE_RECOMMEND_INDUSTRY_CHAIN with the tapped
                                // item, the last item's child_cate_id and the bean. pageType 4
                                // emits TYPE_RECOMMEND_PRODUCE when the tapped item's id equals
                                // the last item's id, and otherwise TYPE_JUMP_URL with its h5_url.
                                // Other page types send nothing.
                                if (3 == pageType) {
                                    onItemClickCallback.onEvent(TYPE_RECOMMEND_INDUSTRY_CHAIN, menuBean, publicPageBean.getItems().get(publicPageBean.getItems().size() - 1).getChild_cate_id(), publicPageBean);
                                }
                                else if (4 == pageType) {
                                    if (menuBean.getId().equals(publicPageBean.getItems().get(publicPageBean.getItems().size() - 1).getId())) {
                                        onItemClickCallback.onEvent(TYPE_RECOMMEND_PRODUCE, menuBean);
                                    }
                                    else {
                                        onItemClickCallback.onEvent(TYPE_JUMP_URL, menuBean.getH5_url());
                                    }
                                }
                            }
                        }
                    });
                recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
                recyclerView.setAdapter(adapter);
                baseViewHolder.setGone(IdRes.parent_layout, true);
            }
            else {
                // A non-zero height passes the parsed column and row counts on, so the overload
                // does not parse them again.
                PublicPageUtils.setPublicHasBgMenu(pageType, spanCount, rowCount, context, baseViewHolder, publicPageBean, isCarousel, onItemClickCallback);
            }
        }
        else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Plain menu block. It splits on height like setPublicHasBgMenu, but every tap emits
     * TYPE_MENU_BEAN with the tapped item, and a non-zero height goes to setMinePublicMenu. In the
     * height-0 case the track is hidden with setVisible(false) rather than setGone.
     */
    public static void setPublicMenu(final BaseViewHolder baseViewHolder, final PublicPageBean publicPageBean, int position, final Context context, int pageCode, boolean isCarousel, final PublicHomePageAdapter.OnEventListener onItemClickCallback)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            int spanCount = Integer.parseInt(publicPageBean.getNumber());
            int rowCount = Integer.parseInt(publicPageBean.getHeight());
            if (rowCount == 0) {
                final RecyclerView recyclerView = (RecyclerView)baseViewHolder.getView(IdRes.topicRecyclerView);
                final TopicAdapter adapter = new TopicAdapter(context, publicPageBean.getItems(), pageCode);
                adapter.setListener(new TopicAdapter.TopicItemClickListener() {
                        @Override
                        public void onTopicItemClick(final HomePageBean.MenuBean menuBean) {
                            if (null != onItemClickCallback)
                                onItemClickCallback.onEvent(TYPE_MENU_BEAN, menuBean);
                        }
                    });
                recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
                recyclerView.setAdapter(adapter);
                baseViewHolder.setVisible(IdRes.parent_layout, false);
            }
            else {
                PublicPageUtils.setMinePublicMenu(pageCode, spanCount, rowCount, context, baseViewHolder, publicPageBean, isCarousel, onItemClickCallback);
            }
        }
        else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Recommended stores: a horizontal row of category tabs above a horizontal row of the selected
     * category's shops. Each bind marks the first category selected and shows its shops, and the
     * tab row appears only with two or more categories. Tab taps switch shops locally without any
     * event, and shop taps open StoreActivity with the seller id as storeId.
     */
    public static void setRecommendStoreData(int itemPosition, BaseViewHolder baseViewHolder, PublicPageBean publicPageBean, Context mContext, PublicHomePageAdapter.OnEventListener itemActionListener)
    {
        if (publicPageBean.getData() != null && publicPageBean.getData().getCat() != null && publicPageBean.getData().getCat().size() > 0) {
            RecyclerView recyclerView1 = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_category_data);
            LinearLayoutManager layoutManagerCategory = new LinearLayoutManager(mContext);
            layoutManagerCategory.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView1.setLayoutManager(layoutManagerCategory);
            RecyclerView recyclerViewData = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_data);
            LinearLayoutManager layoutManagerData = new LinearLayoutManager(mContext);
            layoutManagerData.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewData.setLayoutManager(layoutManagerData);
            publicPageBean.getData().getCat().get(0).setSelected(true);
            final PublicRecommendStoreTabAdapter adapterTab = new PublicRecommendStoreTabAdapter(publicPageBean.getData().getCat());
            final PublicRecommendStoreAdapter adapterChild = new PublicRecommendStoreAdapter(publicPageBean.getData().getCat().get(0).getShop());
            recyclerView1.setAdapter(adapterTab);
            if (publicPageBean.getData().getCat().size() > 1) {
                recyclerView1.setVisibility(View.VISIBLE);
            } else {
                recyclerView1.setVisibility(View.GONE);
            }
            adapterTab.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull final BaseQuickAdapter baseQuickAdapter, @NonNull final View view, final int n) {
                    // Clears every other tab and selects the tapped one, so exactly one tab holds
                    // the flag, then swaps the shop list to that category.
                    for (int i = 0; i < adapterTab.getData().size(); i++) {
                        if (i != n) {
                            adapterTab.getData().get(i).setSelected(false);
                        } else {
                            adapterTab.getData().get(i).setSelected(true);
                        }
                    }
                    // setList replaces the child adapter's data with the tapped category's shops
                    // before both adapters refresh.
                    adapterChild.setList(adapterTab.getData().get(n).getShop());
                    adapterChild.notifyDataSetChanged();
                    adapterTab.notifyDataSetChanged();
                }
            });
            recyclerViewData.setAdapter(adapterChild);
            adapterChild.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull final BaseQuickAdapter baseQuickAdapter, @NonNull final View view, final int n) {
                    final PublicCustomDataBean.RecommendShopBean recommendShopBean = (PublicCustomDataBean.RecommendShopBean) baseQuickAdapter.getData().get(n);
                    mContext.startActivity(new Intent(mContext, StoreActivity.class).putExtra("storeId", recommendShopBean.getSeller_id()));
                }
            });
            // Header text and show-more link come from the nested data object, not from the bean
            // itself.
            PublicPageUtils.setTopTitleLayoutUI(baseViewHolder.getView(IdRes.ll_top_title_layout), (TextView)baseViewHolder.getView(IdRes.tv_mode_title), baseViewHolder.getView(IdRes.ll_show_more), publicPageBean.getData().getName(), publicPageBean.getData().getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(final View v)
                    {
                        if (itemActionListener != null)
                            itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getData().getUrl());
                    }
                });
        } else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Subject ad block: a two-column grid whose cells use the ratio string built from width and
     * height, or "h,165:75" when either is empty. It has the same header as the brand block. Width
     * "330" and height "150" give "h,330:150".
     */
    public static void setSubjectAdData(int leftPadding, BaseViewHolder baseViewHolder, PublicPageBean publicPageBean, Context context, PublicHomePageAdapter.OnEventListener itemActionListener)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(publicPageBean.getWidth()) && !TextUtils.isEmpty(publicPageBean.getHeight())) {
                stringBuffer.append("h,");
                stringBuffer.append(publicPageBean.getWidth() + ":");
                stringBuffer.append(publicPageBean.getHeight());
            } else {
                stringBuffer.append("h,165:75");
            }
            // The ratio string goes to the adapter, which sizes each cell with it.
            final TopTopRvAdapter topTopRvAdapter = new TopTopRvAdapter(publicPageBean.getItems());
            topTopRvAdapter.setDimensionRatio(stringBuffer.toString());
            RecyclerView recyclerView = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_data);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setAdapter(topTopRvAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            topTopRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull final BaseQuickAdapter adapter, @NonNull final View view, final int n) {
                        if (null != itemActionListener)
                            itemActionListener.onEvent(TYPE_JUMP_URL, ((HomePageBean.MenuBean) adapter.getData().get(n)).getUrl());
                    }
                });
            PublicPageUtils.setTopTitleLayoutUI(baseViewHolder.getView(IdRes.ll_top_title_layout), (TextView)baseViewHolder.getView(IdRes.tv_subject_ad_title), baseViewHolder.getView(IdRes.ll_show_more), publicPageBean.getName(), publicPageBean.getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        if (itemActionListener != null)
                            itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getUrl());
                    }
                });
        } else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Shows the view only for a non-empty url. The listener is attached even when the view is
     * hidden, and a null listener leaves any earlier listener on the view.
     */
    public static void setTopShowMoreUI(final View view, final String url, final View.OnClickListener onItemClickListener)
    {
        view.setVisibility(!TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        if (onItemClickListener != null) {
            view.setOnClickListener(onItemClickListener);
        }
    }

    /**
     * Header logic: the container is hidden first, the show-more view is set from the url, and
     * then the container is shown if the title text is non-empty or the show-more view became
     * visible. Example: empty text with a url shows the container with just the link, while empty
     * text without a url hides it. The title text is written only when it is non-empty.
     */
    public static void setTopTitleLayoutUI(final View view, final TextView textView, final View view2, final String text, final String url, final View.OnClickListener onItemClickListener)
    {
        view.setVisibility(View.GONE);
        PublicPageUtils.setTopShowMoreUI(view2, url, onItemClickListener);
        if (!TextUtils.isEmpty(text)) {
            view.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        else if (view2.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a right-side category sheet. Any earlier sheet is dismissed before the request. A new
     * Dialog is built only when the response has data, so an empty response leaves no sheet open.
     */
    public static void showCateProductRightDialog(final Context context, final String data)
    {
        PublicPageUtils.closeRightDialog(getCateProductRightDialog());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun_cate", context, new DialogCallback<ResponseListBean<IndexCateBean>>(context) {
                public void onSuccess(final Response<ResponseListBean<IndexCateBean>> response) {
                    // The dialog is built only inside onSuccess, so a request that does not
                    // succeed shows nothing.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        final View inflate = LayoutInflater.from(context).inflate(LayoutRes.item_rv_cate_product_level_parent, null);
                        final RecyclerView recyclerView = inflate.findViewById(IdRes.recycler_cate);
                        ((TextView)inflate.findViewById(IdRes.tv_cate_name)).setText("价格指数");
                        final CateProductParentAdapter adapter = new CateProductParentAdapter(response.body().getData());
                        // The adapter closes the sheet through the static field, which is read
                        // when the callback fires.
                        adapter.setDismissListener(new CateProductParentAdapter.DialogDismissListener() {
                                @Override
                                public void dismissDialog() {
                                    PublicPageUtils.closeRightDialog(PublicPageUtils.getCateProductRightDialog());
                                }
                            });
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(adapter);
                        // The dialog is stored before it is configured, so the getters below and
                        // the dismiss callback all refer to this new dialog.
                        PublicPageUtils.setCateProductRightDialog(new Dialog(context, Styles.DialogRight));
                        PublicPageUtils.getCateProductRightDialog().setCanceledOnTouchOutside(true);
                        PublicPageUtils.getCateProductRightDialog().setContentView(inflate);
                        final Window window = PublicPageUtils.getCateProductRightDialog().getWindow();
                        final WindowManager.LayoutParams attributes = window.getAttributes();
                        // Gravity 5 is Gravity.RIGHT, which pins the window to the right edge. The
                        // width is the screen width less 60 dp, and the height fills the screen.
                        attributes.gravity = 5;
                        attributes.width = ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(60.0f);
                        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        window.setAttributes(attributes);
                        PublicPageUtils.getCateProductRightDialog().show();
                    }
                }
            });
    }
    
    /**
     * Same sheet for the three-level category tree, except that data is sent as cate_id and the
     * dialog is tracked in mRightDialog.
     */
    public static void showCateRightDialog(final Context context, final String data)
    {
        PublicPageUtils.closeRightDialog(getRightDialog());
        final Map<String, String> map = new HashMap<>();
        map.put("cate_id", data);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/cate_tree", context, map, new DialogCallback<ResponseListBean<CateThreeLevelBean>>(context) {
                public void onSuccess(final Response<ResponseListBean<CateThreeLevelBean>> response) {
                    // Only a non-empty tree produces a dialog.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        final View inflate = LayoutInflater.from(context).inflate(LayoutRes.dialog_right, null);
                        final RecyclerView recyclerView = inflate.findViewById(IdRes.recycler_cate);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        final CateThreeLevelAdapter adapter = new CateThreeLevelAdapter(response.body().getData());
                        adapter.setDismissListener(new CateProductParentAdapter.DialogDismissListener() {
                                @Override
                                public void dismissDialog() {
                                    PublicPageUtils.closeRightDialog(PublicPageUtils.getRightDialog());
                                }
                            });
                        recyclerView.setAdapter(adapter);
                        PublicPageUtils.setRightDialog(new Dialog(context, Styles.DialogRight));
                        PublicPageUtils.getRightDialog().setCanceledOnTouchOutside(true);
                        PublicPageUtils.getRightDialog().setContentView(inflate);
                        final Window window = PublicPageUtils.getRightDialog().getWindow();
                        final WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.gravity = 5;
                        attributes.width = ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(60.0f);
                        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        window.setAttributes(attributes);
                        PublicPageUtils.getRightDialog().show();
                    }
                }
            });
    }
    
    /**
     * Background-menu counterpart of setMinePublicMenu, using the common adapters. Carousel pages
     * are rows * dp_106 high, and the scroll branch uses a 0.6 fling scale, the same row reorder
     * and the same indicator bar. Taps map by pageCode as in the seven-argument overload. The
     * track shows only when the items exceed one screen and is GONE otherwise for every pageCode.
     */
    public static void setPublicHasBgMenu(final int pageCode, final int spanCount, final int rowCount, final Context context, final BaseViewHolder baseViewHolder, final PublicPageBean publicPageBean, final boolean isCarousel, final PublicHomePageAdapter.OnEventListener onItemClickCallback)
    {
        List<HomePageBean.MenuBean> list = new ArrayList<>();
        list.addAll(publicPageBean.getItems());
        final int totalNum = spanCount * rowCount; // 总数目
        if (isCarousel) { // 是否是轮播
            LinearLayout linearLayout = (LinearLayout)baseViewHolder.getView(IdRes.ll_menu_page);
            final ViewPager viewPager = (ViewPager)baseViewHolder.getView(IdRes.viewPager_menu);
            linearLayout.setVisibility(View.VISIBLE);
            final RadioGroup radioGroup = (RadioGroup)baseViewHolder.getView(IdRes.radio_group);
            viewPager.setOffscreenPageLimit(5);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                
                @Override
                public void onPageScrollStateChanged(final int n) {}
    
                @Override
                public void onPageScrolled(final int n, final float offset, final int offsetPixels) {}
    
                @Override
                public void onPageSelected(final int n) {
                    PublicPageUtils.setMenuPageIndicator(radioGroup, n);
                    ((RadioButton) radioGroup.getChildAt(n)).setChecked(true);
                }
            });
            TopicCommonPagerAdapter adapter = new TopicCommonPagerAdapter(context, list, spanCount, rowCount, new TopicAdapter.TopicItemClickListener() {
                @Override
                public void onTopicItemClick(final HomePageBean.MenuBean menuBean) {
                    if (3 == pageCode) {
                        if (null != onItemClickCallback) {
                            // list may be reordered in the scroll branch, but only its first
                            // totalNum positions, and only when the list is longer than that. Its
                            // last element is therefore still the bean's last item.
                            onItemClickCallback.onEvent(TYPE_RECOMMEND_INDUSTRY_CHAIN, menuBean, list.get(list.size() - 1).getChild_cate_id(), publicPageBean);
                        }
                    } else if (4 == pageCode) {
                        if (menuBean.getId().equals(publicPageBean.getItems().get(publicPageBean.getItems().size() - 1).getId())) {
                            onItemClickCallback.onEvent(TYPE_RECOMMEND_PRODUCE, menuBean);
                        } else {
                            onItemClickCallback.onEvent(TYPE_JUMP_URL, menuBean.getH5_url());
                        }
                    }
                }
            }, pageCode);
            // Same row count as the plain menu: ceil(size / spanCount) capped at rowCount.
            int rows;
            if (list.size() < totalNum) {
                if (list.size() % spanCount == 0) {
                    rows = list.size() / spanCount;
                }
                else {
                    rows = list.size() / spanCount + 1;
                }
            }
            else {
                rows = rowCount;
            }
            // The dimension is cut to an int before the multiply, so a 318.5 pixel dp_106 with two
            // rows gives 636.
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rows * (int) context.getResources().getDimension(Dimens.dp_106)));
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Dots appear only for more than one page, with ids starting at 10000 and the first
            // one checked.
            if (list.size() > totalNum) { // 放页面的点
                radioGroup.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                int count = adapter.getCount();
                for (int i = 0; i < count; i++) {
                    RadioButton radioButton = (RadioButton)layoutInflater.inflate(LayoutRes.custom_view_menu_indicator, radioGroup, false);
                    radioButton.setId(i + 10000);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    radioGroup.addView(radioButton);
                }
                setMenuPageIndicator(radioGroup, 0);
                radioGroup.setVisibility(View.VISIBLE);
            }
            else {
                radioGroup.setVisibility(View.GONE);
            }
        }
        else {
            // The scroll branch uses CustomFlingSpeedRecyclerView with fling scale 0.6, as the
            // height-0 grid in the seven-argument overload does.
            final CustomFlingSpeedRecyclerView recyclerView = (CustomFlingSpeedRecyclerView)baseViewHolder.getView(IdRes.topicRecyclerView);
            recyclerView.setFlingScale(0.6);
            final RelativeLayout relativeLayout = (RelativeLayout)baseViewHolder.getView(IdRes.parent_layout);
            final View view = baseViewHolder.getView(IdRes.main_line);
            final TopicCommonAdapter adapter2 = new TopicCommonAdapter(context, list, pageCode);
            adapter2.setListener(new TopicAdapter.TopicItemClickListener() {
                @Override
                public void onTopicItemClick(final HomePageBean.MenuBean menuBean) {
                    if (3 == pageCode) {
                        if (null != onItemClickCallback) {
                            onItemClickCallback.onEvent(TYPE_RECOMMEND_INDUSTRY_CHAIN, menuBean, list.get(list.size() - 1).getChild_cate_id(), publicPageBean);
                        }
                    } else if (4 == pageCode) {
                        if (menuBean.getId().equals(publicPageBean.getItems().get(publicPageBean.getItems().size() - 1).getId())) {
                            onItemClickCallback.onEvent(TYPE_RECOMMEND_PRODUCE, menuBean);
                        } else {
                            onItemClickCallback.onEvent(TYPE_JUMP_URL, menuBean.getH5_url());
                        }
                    }
                }
            });
            recyclerView.setAdapter(adapter2);
            int screenWidth;
            LinearLayoutManager linearLayoutManager;
            // One screen or less gives a vertical grid with the track hidden.
            if (list.size() > spanCount - 1 && list.size() < totalNum + 1) {
                relativeLayout.setVisibility(View.GONE);
                linearLayoutManager = new GridLayoutManager(context, spanCount);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            else if (list.size() < spanCount) {
                relativeLayout.setVisibility(View.GONE);
                linearLayoutManager = new GridLayoutManager(context, spanCount);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            else {
                screenWidth = MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20.0f);
                adapter2.setContainerWidth(screenWidth);
                List<HomePageBean.MenuBean> list2 = new ArrayList<>();
                list2.addAll(list); // 全部数据
                // Same column-major reorder as in setMinePublicMenu. With 3 columns and 2 rows,
                // positions 0..5 receive source items 0,3,1,4,2,5, so row one reads 0,1,2 and row
                // two reads 3,4,5.
                if (rowCount != 1) { // 行数不为1时
                    try {
                        int[] array = new int[rowCount];
                        for (int i = 0; i < rowCount; i++) {
                            array[i] = 0;
                        }
                        for (int j = 0; j < totalNum; j++) { // 遍历总数目
                            int k = j % rowCount; // k是行的索引
                            // 先放每一行的第一个，然后放剩余的每一行的第二个
                            list.set(j, list2.get(k * spanCount + array[k]));
                            ++array[k];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                list2.clear();
                adapter2.setSpanCount(spanCount);
                relativeLayout.setVisibility(View.VISIBLE);
                linearLayoutManager = new GridLayoutManager(context, rowCount);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
        
                @Override
                public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int horiExtent = recyclerView.computeHorizontalScrollExtent();
                    int horiRange = recyclerView.computeHorizontalScrollRange();
                    int horiOffset = recyclerView.computeHorizontalScrollOffset();
                    // Same thumb formula as the plain menu: offset / (range - extent), times the
                    // free track width.
                    float f = (float) horiOffset / (horiRange - horiExtent);
                    int relLayWidth = relativeLayout.getWidth() - view.getWidth();
                    view.setTranslationX(f * relLayWidth);
                }
            });
            // Overrides the visibility set in the branch above; both remaining branches use GONE.
            if (list.size() > totalNum) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            else if (pageCode != 1) {
                relativeLayout.setVisibility(View.GONE);
            }
            else {
                relativeLayout.setVisibility(View.GONE);
            }
        }
        
    }

    /**
     * Grid of image ads. pageCode 11 gives three columns, a 115 by 140 fallback ratio and an
     * optional header. Any other pageCode gives two columns, a 175 by 95 fallback and no header.
     */
    public static void setImageAdData(int itemPosition, BaseViewHolder baseViewHolder, PublicPageBean publicPageBean, int pageCode, Context context, PublicHomePageAdapter.OnEventListener itemActionListener)
    {
        if (publicPageBean.getItems() != null && publicPageBean.getItems().size() > 0) {
            ImageAdRvAdapter imageAdRvAdapter = new ImageAdRvAdapter(publicPageBean.getItems());
            try {
                // Height is passed first and width second. Values such as "95.6" truncate to 95,
                // and unparsable values use the pageCode fallback.
                int i = (int) Double.parseDouble(publicPageBean.getHeight());
                int j = (int) Double.parseDouble(publicPageBean.getWidth());
                imageAdRvAdapter.setRatio(i, j);
            } catch (Exception e) {
                e.printStackTrace();
                if (11 == pageCode) {
                    imageAdRvAdapter.setRatio(115, 140);
                } else {
                    imageAdRvAdapter.setRatio(175, 95);
                }
            }

            int i = 2;
            if (11 == pageCode) {
                i = 3;
            }
            RecyclerView rv = (RecyclerView)baseViewHolder.getView(IdRes.recyclerview_child_data);
            rv.setLayoutManager(new GridLayoutManager(context, i));
            // 间隔
            if (rv.getItemDecorationCount() == 0) {
                // The first row (positions 0..2 for three columns, 0..1 for two) gets no top
                // offset, and later rows get firstPadding above them. Across columns the gap is
                // split in halves. With firstPadding 12 and three columns, the left cell gets
                // right 6, the middle gets left 6 and right 6, and the right cell gets left 6.
                // Each pair is then 12 pixels apart, with the outer edges flush.
                int firstPadding = ScreenUtil.dip2px(5.0f);
                if (3 == i) {
                    RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, RecyclerView view1, @NonNull RecyclerView.State state) {
                            int sizeIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                            int position = view1.getChildAdapterPosition(view);
                            rect.bottom = 0;
                            if (position == 0 || position == 1 || position == 2)
                                rect.top = 0;
                            else
                                rect.top = firstPadding;
                            if (sizeIndex % 3 == 0) {
                                rect.left = 0;
                                rect.right = firstPadding / 2;
                            } else if (sizeIndex % 3 == 1) {
                                rect.left = firstPadding / 2;
                                rect.right = firstPadding / 2;
                            } else {
                                rect.left = firstPadding / 2;
                                rect.right = 0;
                            }
                        }
                    };
                    rv.addItemDecoration(decoration);
                } else {
                    RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, RecyclerView view1, @NonNull RecyclerView.State state) {
                            int sizeIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                            int position = view1.getChildAdapterPosition(view);
                            rect.bottom = 0;
                            if (position == 0 || position == 1)
                                rect.top = 0;
                            else
                                rect.top = firstPadding;
                            if (sizeIndex % 2 == 0) {
                                rect.left = 0;
                                rect.right = firstPadding / 2;
                            } else {
                                rect.left = firstPadding / 2;
                                rect.right =  0;
                            }
                        }
                    };
                    rv.addItemDecoration(decoration);
                }
            }
            rv.setAdapter(imageAdRvAdapter);
            rv.setNestedScrollingEnabled(false);
            imageAdRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View theView, int theClickPos) {
                        // Indexes the bean's items, which the adapter received in the same order.
                        if (itemActionListener != null) {
                            itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getItems().get(theClickPos).getUrl());
                        }
                    }
                });

            try {
                // The header is hidden first and shown only for pageCode 11 with is_show_title
                // "1".
                baseViewHolder.setGone(IdRes.ll_top_title_layout, true);
                if (11 == pageCode) {
                    try {
                        if ("1".equals(publicPageBean.getIs_show_title())) {
                            baseViewHolder.setGone(IdRes.ll_top_title_layout, false);
                            baseViewHolder.setText(IdRes.tv_subject_ad_title, publicPageBean.getTitle());
                            if (!TextUtils.isEmpty(publicPageBean.getIcon())) {
                                baseViewHolder.setGone(IdRes.iv_left_icon, false);
                                GlideEngine.loadUrlImage(context, publicPageBean.getIcon(), (ImageView) baseViewHolder.getView(IdRes.iv_left_icon));
                            } else {
                                baseViewHolder.setGone(IdRes.iv_left_icon, true);
                            }
                            PublicPageUtils.setTopShowMoreUI(baseViewHolder.getView(IdRes.ll_show_more), publicPageBean.getUrl(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (itemActionListener != null) {
                                        itemActionListener.onEvent(TYPE_JUMP_URL, publicPageBean.getUrl());
                                    }
                                }
                            });
                        } else {
                            baseViewHolder.setGone(IdRes.ll_top_title_layout, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PublicPageUtils.setLayoutParamsZero(baseViewHolder);
        }
    }

    /**
     * Same mapping as the PublicPageBean overload, applied to ZiXunPublicPageBean. The two chains
     * are identical, so a change to one needs the same change in the other to keep view types
     * matching across both page kinds.
     */
    public static int getHomeItemType(ZiXunPublicPageBean ziXunPublicPageBean)
    {
        int type = 1;
        if ("quick_link".equals(ziXunPublicPageBean.getComponent_name())) {
            int otherType = 2;
            if (!"0".equals(ziXunPublicPageBean.getHeight()))
            {
                if (!"1".equals(ziXunPublicPageBean.getStyle())) {
                    type = otherType;
                }
                return type;
            }
            return 1;
        } else if ("news".equals(ziXunPublicPageBean.getComponent_name())) {
            if ("1".equals(ziXunPublicPageBean.getShow_style()))
                return 29;
            if ("1".equals(ziXunPublicPageBean.getStyle()))
                return 3;
            if ("2".equals(ziXunPublicPageBean.getStyle()))
                return 4;
            if ("3".equals(ziXunPublicPageBean.getStyle()))
                return 5;
            return Integer.MIN_VALUE;
        } else if ("channel_square".equals(ziXunPublicPageBean.getComponent_name())) {
            return 6;
        } else if ("theme_advertising".equals(ziXunPublicPageBean.getComponent_name())) {
            return 7;
        } else if ("brand_choice".equals(ziXunPublicPageBean.getComponent_name())) {
            return 8;
        } else if ("advertising_one".equals(ziXunPublicPageBean.getComponent_name())) {
            return 9;
        } else if ("advertising_two".equals(ziXunPublicPageBean.getComponent_name())) {
            return 10;
        } else if ("advertising_three".equals(ziXunPublicPageBean.getComponent_name())) {
            if ("2".equals(ziXunPublicPageBean.getShow_style()))
                return 28;
            return 11;
        } else if ("flash_sale".equals(ziXunPublicPageBean.getComponent_name())) {
            return 12;
        } else if ("recommend_seller".equals(ziXunPublicPageBean.getComponent_name())) {
            return 13;
        } else if ("recommend_theme".equals(ziXunPublicPageBean.getComponent_name())) {
            return 14;
        } else if ("hot_list".equals(ziXunPublicPageBean.getComponent_name())) {
            return 15;
        } else if ("recommend_cate".equals(ziXunPublicPageBean.getComponent_name())) {
            if ("0".equals(ziXunPublicPageBean.getHeight()))
                return 17;
            if ("2".equals(ziXunPublicPageBean.getStyle()))
                return 16;
            if ("1".equals(ziXunPublicPageBean.getStyle()))
                return 17;
            return Integer.MIN_VALUE;
        } else if ("recommend_cat_or_center".equals(ziXunPublicPageBean.getComponent_name()) && "recommend_center".equals(ziXunPublicPageBean.getType())) {
            return 18;
        } else if ("recommend_cat_or_center".equals(ziXunPublicPageBean.getComponent_name()) && "recommend_cat".equals(ziXunPublicPageBean.getType())) {
            return 19;
        } else if ("zixun_product".equals(ziXunPublicPageBean.getComponent_name())) {
            if ("0".equals(ziXunPublicPageBean.getHeight()))
                return 21;
            if ("2".equals(ziXunPublicPageBean.getType()))
                return 20;
            if ("1".equals(ziXunPublicPageBean.getType()))
                return 21;
            return Integer.MIN_VALUE;
        }
        if (!"zixun_index".equals(ziXunPublicPageBean.getComponent_name()) && !"zixun_app_index".equals(ziXunPublicPageBean.getComponent_name()))
        {
            if ("zixun_macro_futures".equals(ziXunPublicPageBean.getComponent_name()))
                return 23;
            if ("meeting".equals(ziXunPublicPageBean.getComponent_name()))
                return 24;
            if ("college_expert".equals(ziXunPublicPageBean.getComponent_name()) || "zixun_article".equals(ziXunPublicPageBean.getComponent_name()))
                return 25;
            if ("video".equals(ziXunPublicPageBean.getComponent_name()) || "zixun_video".equals(ziXunPublicPageBean.getComponent_name()))
                return 26;
            if ("hot_sale_good".equals(ziXunPublicPageBean.getComponent_name()))
                return 27;
            if ("zixun_quick_link".equals(ziXunPublicPageBean.getComponent_name()))
                return 30;
            return Integer.MIN_VALUE;
        }
        return 22;
    }

}
