/*
 * Renders each channel-square menu item as one of three cards, chosen by its type string. Type "3"
 * shows up to two image ads. Type "1" shows a flipper of paired product rows that rise or fall.
 * Any other type shows a flipper of price rows. A card with no data for its type is shrunk by
 * PublicPageUtils.setLayoutParamsZero, and PublicPageUtils.setChannelSquareTitle still sets the
 * title of every card. Taps go to the optional clickListener as event 2 with a URL. The click
 * handlers read that field when the tap happens, so setting a listener later still affects views
 * that are already bound.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ChannelSquareRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public ChannelSquareRvAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.public_ad_channel_square_layout, data);
    }

    /**
     * This field is public and null until it is assigned. Each click handler checks it for null at
     * tap time, so a tap with no listener does nothing.
     */
    public PublicHomePageAdapter.OnEventListener clickListener;

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        // This is the item's index in the data list. Indices 0 and 1 hide the top divider, and
        // index 2 or later shows it.
        int itemPosition = getItemPosition(item);
        if (itemPosition != 0 && 1 != itemPosition) {
            helper.setVisible(IdRes.top_divider_line, true);
        } else {
            helper.setGone(IdRes.top_divider_line, true);
        }
        if ("3".equals(item.getType())) {    //类型为 3 时显示图片广告位
            // The image ad replaces the flipper; the other two branches make the opposite
            // visibility swap.
            helper.setGone(IdRes.viewfilpper, true);
            helper.setVisible(IdRes.custom_channel_square_image, true);
            if (!TextUtils.isEmpty(item.getSubtitle())) {      //若subtitle不为空,显示副标题
                helper.setVisible(IdRes.tv_subtitle, true);
                helper.setText(IdRes.tv_subtitle, item.getSubtitle());
                // Color.parseColor accepts forms such as "#RRGGBB" and throws on text it cannot
                // read. For example, "#12" fails and ends in the red fallback.
                try {   //若字体颜色字段不为空，使用颜色字段
                    if (!TextUtils.isEmpty(item.getSubtitle_font_color())) {
                        helper.setTextColor(IdRes.tv_subtitle, Color.parseColor(item.getSubtitle_font_color()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setTextColor(IdRes.tv_subtitle, Color.parseColor("#F71111"));//当转换出错时，使用默认颜色
                }
            } else {
                helper.setVisible(IdRes.tv_subtitle, false);        //副标题为空时隐藏
            }
            // A null or empty custom_data list collapses the card, but the title at the end of
            // convert is still set.
            if (item.getCustom_data() == null || item.getCustom_data().size() <= 0) {
                PublicPageUtils.setLayoutParamsZero(helper);
            } else {
                // If the first entry is null, neither image is loaded and no click handler is
                // attached.
                if (item.getCustom_data().get(0) != null) {  //显示第一张图
                    GlideEngine.loadImage(getContext(), item.getCustom_data().get(0).getImage(), (ImageView) helper.getView(IdRes.iv_square_image1), 10.0F);
                    // The handler reads get(0).getUrl() from the item at tap time, not when it is
                    // bound.
                    helper.getView(IdRes.iv_square_image1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onEvent(2, item.getCustom_data().get(0).getUrl());
                            }
                        }
                    });
                    // When custom_data has exactly one entry, get(1) throws
                    // IndexOutOfBoundsException, and the catch hides the second image.
                    try {
                        if (item.getCustom_data().get(1) != null) {  //显示第二张图，可能为不显示，用try catch
                            GlideEngine.loadImage(getContext(), item.getCustom_data().get(1).getImage(), (ImageView) helper.getView(IdRes.iv_square_image2), 10.0F);
                            helper.setVisible(IdRes.iv_square_image2, true);
                            helper.getView(IdRes.iv_square_image2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clickListener != null) {
                                        clickListener.onEvent(2, item.getCustom_data().get(1).getUrl());
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        helper.setGone(IdRes.iv_square_image2, true);
                    }
                }
            }
        } else if ("1".equals(item.getType())) {  //类型为 1 时显示涨跌数据
            // Only a non-empty up_down_data list builds the flipper; null or empty collapses the
            // card.
            if (item.getUp_down_data() != null && item.getUp_down_data().size() > 0) {
                bindUpDownData(helper, item);
                helper.setVisible(IdRes.viewfilpper, true);
                helper.setGone(IdRes.custom_channel_square_image, true);
            } else {
                PublicPageUtils.setLayoutParamsZero(helper);
            }
        } else {//其他类型显示价格数据
            // Any type other than "1" or "3" lands here, including a null type, because
            // "1".equals(null) and "3".equals(null) are both false.
            if (item.getPrice_data() != null && item.getPrice_data().size() > 0) {
                bindPriceData(helper, item);
                helper.setVisible(IdRes.viewfilpper, true);
                helper.setGone(IdRes.custom_channel_square_image, true);
            } else {
                PublicPageUtils.setLayoutParamsZero(helper);
            }
        }
        // Runs for all three types after their branches, including cards that were collapsed
        // above.
        PublicPageUtils.setChannelSquareTitle(getContext(), helper, item);
    }

    /**
     * Rebuilds the flipper from scratch with one inflated row per price entry. Each row gets a
     * product name, an index price, and one of three status icons with a matching number color
     * taken from the change value.
     */
    public final void bindPriceData(BaseViewHolder helper, HomePageBean.MenuBean itemData) {  //价格数据的视图过程
        ViewFlipper flipper = (ViewFlipper) helper.getView(IdRes.viewfilpper);
        // Clearing first stops a rebind from piling new rows on top of the ones added last time.
        flipper.removeAllViews();
        for (ComponentItemBaseData.ChannelItemDataBean dataBean : itemData.getPrice_data()) {  //循环添加每条价格数据
            // With a null parent, the layout_* attributes on the row's root element are ignored,
            // and the flipper supplies default params when the row is added.
            View view = LayoutInflater.from(getContext()).inflate(LayoutRes.item_price_indexl_layout, null);
            TextView tvNumber1 = (TextView) view.findViewById(IdRes.tv_right_number1);
            TextView tvNumber2 = (TextView) view.findViewById(IdRes.tv_right_number2);
            tvNumber1.setText(dataBean.getProduce_name());
            tvNumber2.setText(dataBean.getIndex_price());
            final ImageView ivStatusIcon3 = (ImageView) view.findViewById(IdRes.iv_square_image_black);       //平盘
            final ImageView ivStatusIcon1 = (ImageView) view.findViewById(IdRes.iv_square_image_red);   //涨盘布局
            final ImageView ivStatusIcon2 = (ImageView) view.findViewById(IdRes.iv_square_image_green);   //跌盘布局
            // Dark grey stays as the text color in the flat case and in the catch, since neither
            // of them changes it.
            tvNumber2.setTextColor(Color.parseColor("#333333"));        //change 字段为空时按 0 处理，无法解析时按平盘显示
            try {
                // The status value from CommonUtils.compareDouble picks the branch: 2 gives the
                // red icon and text, 1 gives the green ones, and anything else shows the flat
                // icon.
                double status = CommonUtils.compareDouble(0.0, Double.parseDouble(TextUtils.isEmpty(dataBean.getChange()) ? "0" : dataBean.getChange()));
                // Every branch below, the catch included, leaves exactly one of the three icons
                // visible.
                if (2 == status) {
                    ivStatusIcon1.setVisibility(View.VISIBLE);
                    ivStatusIcon2.setVisibility(View.GONE);
                    ivStatusIcon3.setVisibility(View.GONE);
                    tvNumber2.setTextColor(Color.parseColor("#f71111"));    //数字字体变红
                } else if (1 == status) {
                    ivStatusIcon2.setVisibility(View.VISIBLE);
                    ivStatusIcon1.setVisibility(View.GONE);
                    ivStatusIcon3.setVisibility(View.GONE);
                    tvNumber2.setTextColor(Color.parseColor("#00B578"));    //数字字体变绿
                } else {
                    ivStatusIcon1.setVisibility(View.GONE);
                    ivStatusIcon2.setVisibility(View.GONE);
                    ivStatusIcon3.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ivStatusIcon1.setVisibility(View.GONE);
                ivStatusIcon2.setVisibility(View.GONE);
                ivStatusIcon3.setVisibility(View.VISIBLE);
            }
            flipper.addView(view);
        }
        // One handler covers the whole flipper, so every page sends the card's own URL, not a URL
        // for each row.
        flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onEvent(2, itemData.getUrl());
                }
            }
        });
        // A single row never flips; it stays on screen as a static line.
        if (itemData.getPrice_data().size() > 1) {
            flipper.startFlipping();//在循环添加完成后，多于一条时开始翻转
        }
    }

    /**
     * Builds one flipper page per inner list. Each page shows its first product on the left and
     * its second, if there is one, on the right.
     */
    public final void bindUpDownData(BaseViewHolder helper, HomePageBean.MenuBean itemData) {
        ViewFlipper flipper = helper.getView(IdRes.viewfilpper);
        flipper.removeAllViews();
        for (List<ComponentItemBaseData.ChannelItemDataBean> productBean : itemData.getUp_down_data()) {
            // A null or empty inner list adds no page.
            if (productBean != null && productBean.size() > 0) {
                View view = LayoutInflater.from(getContext()).inflate(LayoutRes.item_goods_rise_and_fall_layout, null);
                view.findViewById(IdRes.rl_good_left);
                TextView tvGoodName1 = (TextView) view.findViewById(IdRes.tv_left_good_name);
                TextView tvNumber1 = (TextView) view.findViewById(IdRes.tv_left_number1);
                TextView tvNumber2 = (TextView) view.findViewById(IdRes.tv_left_number2);
                ImageView ivStatusIcon1 = (ImageView) view.findViewById(IdRes.iv_left_status_icon);
                View rlGoodsRight = view.findViewById(IdRes.rl_good_right);
                TextView tvGoodName2 = (TextView) view.findViewById(IdRes.tv_right_good_name);
                TextView tvNumber3 = (TextView) view.findViewById(IdRes.tv_right_number1);
                TextView tvNumber4 = (TextView) view.findViewById(IdRes.tv_right_number2);
                ImageView ivStatusIcon2 = (ImageView) view.findViewById(IdRes.iv_right_status_icon);
                // The item's login and VIP flags are passed along with the views to fill, so
                // PublicPageUtils.setProductItemData decides how each product is shown.
                PublicPageUtils.setProductItemData(productBean.get(0), itemData.isIs_login(), itemData.isIs_need_vip(), tvGoodName1, tvNumber1, tvNumber2, ivStatusIcon1);//左侧数据赋值，调用封装好的方法
                // The right half appears only when the inner list has a non-null second entry.
                if (productBean.size() > 1 && productBean.get(1) != null) {  //设置第二个数据
                    PublicPageUtils.setProductItemData(productBean.get(1), itemData.isIs_login(), itemData.isIs_need_vip(), tvGoodName2, tvNumber3, tvNumber4, ivStatusIcon2);//右侧数据赋值，调用封装好的方法
                    rlGoodsRight.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the right half's space, so a page with one product keeps the
                    // same layout as a page with two.
                    rlGoodsRight.setVisibility(View.INVISIBLE);
                }
                flipper.addView(view);
            }
            // The same handler is assigned on each pass of the loop, so the last assignment is the
            // one that stays.
            flipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When logged out, the tap posts an empty string on the LiveEventBus channel
                    // "outLogin" and does not call clickListener.
                    if (!itemData.isIs_login()) {
                        //未登录时发送退出登录事件
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        if (clickListener != null) {
                            clickListener.onEvent(2, itemData.getUrl());
                        }
                    }
                }
            });
        }
        // The size counted here is the size of the outer list of product pairs.
        if (itemData.getUp_down_data().size() > 1) {
            flipper.startFlipping();//在循环添加完成后，多于一条时开始翻转
        }
    }


    /**
     * This has the same effect as assigning the public field directly, and passing null turns tap
     * reporting off.
     */
    public void setClickListener(PublicHomePageAdapter.OnEventListener clickListener) {
        this.clickListener = clickListener;
    }
}
