/*
 * Binds activity goods into a horizontal single-line list and runs one activity-wide countdown
 * that only the first row displays. setParams stores the state shared by all rows: server time,
 * target times, status, colours, logo and sold-out images. Every bind reads that state. The full
 * convert draws image, name, badge, price, sold-out overlay, purchase limit and background.
 * onCountDownTick moves the stored target one step closer and asks for a partial refresh of row 0
 * with the "notifyTime" payload, which the payload overload of convert turns into new digits and a
 * status label.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsStyleBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 横向单列商品列表
 */
public class ActGoodsSingleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Colours for text and the countdown area; while null, the text colours and the countdown
     * colours are all skipped.
     */
    public CustomActStyleParamsBean styleParams;
    /**
     * Row background style; while null, each row gets a plain white background.
     */
    public CustomActGoodsStyleBean goodsStyle;

    public String logoImageUrl;
    public String textColor;
    public String backgroundColor;
    /**
     * Target times kept as numeric strings; subtracting serverTime gives the remaining count.
     * Ticks rewrite these strings and leave serverTime unchanged.
     */
    public String willTime;
    public String onsellTime;
    public String soldOutImageUrl;
    /**
     * Starts empty, which matches no case in the status switches, so no countdown is drawn and
     * ticks change nothing until setParams supplies "will", "onsell" or "over".
     */
    public String status = "";
    public int serverTime = 0;

    public ActGoodsSingleLineRvAdapter(List<CustomActGoodsBean> items, Context context) {
        super(LayoutRes.item_custom_act_index1_goods, items, context);
    }

    /**
     * Only assigns fields; every later bind and tick reads them. Note the argument order:
     * background_color comes before logoImageUrl, and status comes before soldOutImageUrl.
     */
    public void setParams(int serverTime, CustomActStyleParamsBean styleParams, CustomActGoodsStyleBean goodsStyle,
                          String willTime, String onsellTime, String text_color, String background_color ,
                          String logoImageUrl, String status,String soldOutImageUrl) {
        this.textColor = text_color;
        this.backgroundColor = background_color;
        this.styleParams = styleParams;
        this.goodsStyle = goodsStyle;
        this.logoImageUrl = logoImageUrl;
        this.status = status;
        this.onsellTime = onsellTime;
        this.willTime = willTime;
        this.serverTime = serverTime;
        this.soldOutImageUrl = soldOutImageUrl;
    }

    /**
     * Called by onCountDownTick with the decremented target string.
     */
    public void setWillTime(String willTime) {
        this.willTime = willTime;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item) {
        // The countdown block exists only on the first row; every other row hides it.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(IdRes.ll_item_act_horizontal_time, true);
            helper.setVisible(IdRes.ll_day_layout, true);
            switch (status) {
                case "will":
                    // Example: willTime "1000" and serverTime 940 pass 60 to updateCountDown.
                    updateCountDown(Integer.parseInt(willTime) - serverTime, helper);
                    break;
                case "onsell":
                    //距离结束
                    updateCountDown(Integer.parseInt(onsellTime) - serverTime, helper);
                    break;
                // An ended activity hides both the day block and the timer, and sets the status
                // text to "已结束".
                case "over":
                    helper.setGone(IdRes.ll_day_layout,true);
                    helper.setGone(IdRes.ll_item_act_horizontal_time, true);
                    helper.setText(IdRes.tv_item_act_horizontal_time_status, "已结束");
                    break;
            }
        } else {
            helper.setGone(IdRes.ll_item_act_horizontal_time, true);
        }
        // With an empty logo URL the load is skipped entirely.
        if (!TextUtils.isEmpty(logoImageUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoImageUrl, helper.getViewOrNull(IdRes.iv_img_logo));
        }
        //商品
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.getViewOrNull(IdRes.iv_img), ScreenUtil.dip2px(3.0f));

        helper.setText(IdRes.tv_name, item.getGoods_name());

        //角标设置
        ShapeTextView stv_right_icon = helper.getViewOrNull(IdRes.stv_right_icon);
        // Default red badge fill, which the server colours below may replace.
        stv_right_icon.setMSolid(Color.parseColor("#E82C42"));

        //设置售罄遮罩层
        helper.setGone(IdRes.sll_sale_out, true);

        // With an empty unit, the unit text is cleared.
        if (!TextUtils.isEmpty(item.getUnit())) {
            // Example: unit "kg" becomes "/kg".
            helper.setText(IdRes.tv_price_goods_3, String.format("/%s", item.getUnit()));
        } else {
            helper.setText(IdRes.tv_price_goods_3, "");
        }

        // Wrapped in try so an unparseable colour from the style only prints a stack trace and
        // leaves the rest of the bind running.
        if (styleParams != null) {
            try {
                //商品单位
                CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_price_goods_3), getContext(), styleParams.getUnit_font_color());
                //商品名称
                CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_name), getContext(), styleParams.getName_font_color(), "#333333");
                //商品价格
                CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_price_goods_2), getContext(), styleParams.getPrice_font_color(), "#E82C42");
                //商品描述

                if (styleParams.getDesc_style() != null) {
                    // The countdown colour falls back to white when empty. It is applied to the
                    // status label, every digit and unit cell, both separators and the clock icon.
                    String date_color = TextUtils.isEmpty(styleParams.getDesc_style().getCountdown_font_color()) ? "#ffffff" : styleParams.getDesc_style().getCountdown_font_color();

                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_price_count), getContext(), styleParams.getDesc_style().getFont_color(), "#999999");
                    //时间框
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_item_act_horizontal_time_status), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_day_decade), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_day), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_day_tip_msg), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_hour_decade), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_hour), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_hour_unit), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_minute_decade), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_minute), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_minute_unit), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_second_decade), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_second), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_second_unit), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_point_1), getContext(), date_color);
                    CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_point_2), getContext(), date_color);
                    CommonUtils.setColorForImageView(helper.getViewOrNull(IdRes.iv_circle_time),getContext(),date_color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //服务器标
        stv_right_icon.setText(item.getSign());
        // textColor sets the badge fill and backgroundColor sets the badge text colour. If either
        // fails to parse, the badge falls back to white text on red.
        try {
            if (!TextUtils.isEmpty(textColor))
                stv_right_icon.setMSolid(Color.parseColor(textColor));
            if (!TextUtils.isEmpty(backgroundColor))
                stv_right_icon.setTextColor(Color.parseColor(backgroundColor));
        } catch (Exception e) {
            e.printStackTrace();
            stv_right_icon.setTextColor(Color.parseColor("#ffffff"));
            stv_right_icon.setMSolid(Color.parseColor("#E82C42"));
        }

        // Every row is labelled "秒杀价" and the fourth price view is hidden, whatever the status.
        helper.setVisible(IdRes.tv_price_goods_1, true);
        helper.setText(IdRes.tv_price_goods_1, "秒杀价");
        helper.setGone(IdRes.tv_price_goods_4, true);
        // Only statuses "0", "1" and "3" write the activity price, each with sizes 11, 16, 16, 16.
        // Any other status leaves the price view untouched.
        switch (item.getStatus()) {
            case "0":
                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), item.getActivity_price(),
                        11, 16, 16, 16);
                break;
            case "1":
                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), item.getActivity_price(),
                        11, 16, 16, 16);
                break;
            // Runs after the server colours, so a sold-out item always ends with a grey badge and
            // white text. It also shows the overlay and loads soldOutImageUrl, with ic_sold_out as
            // the placeholder.
            case "3"://售罄商品
                helper.setVisible(IdRes.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(),
                        soldOutImageUrl,
                        helper.getViewOrNull(IdRes.iv_img_sale_status),
                        DrawableRes.ic_sold_out, 0);

                stv_right_icon.setMSolid(Color.parseColor("#CCCCCC"));
                stv_right_icon.setTextColor(Color.parseColor("#ffffff"));

                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                break;
        }
        //限购提示
        helper.setVisible(IdRes.tv_price_count, false);
        // Example: buy_type 1, limit "5" and unit "件" show "每人限购5件". A limit that is not greater
        // than "0", or any other buy_type, keeps the hint hidden.
        if ((1 == item.getBuy_type() || 2 == item.getBuy_type())) {
            if (CommonUtils.isGreaterThan(item.getLimit_number(), "0")) {
                helper.setVisible(IdRes.tv_price_count, true);//显示文案
                helper.setText(IdRes.tv_price_count, String.format("每人限购%s%s", item.getLimit_number(), TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()));//显示文案
            }
        } else {//不显示文案
            helper.setVisible(IdRes.tv_price_count, false);
        }

        // Background type, value and rgba value come from goodsStyle; otherwise the background is
        // white.
        if (goodsStyle != null) {
            CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.goods_parent_bg_color),
                    getContext(), goodsStyle.getType(), goodsStyle.getValue(), goodsStyle.getApp_rgba_value());
        } else {
            helper.getViewOrNull(IdRes.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }

    /**
     * Partial refresh path. It calls super first, then reacts only when the first payload
     * stringifies to "notifyTime". Unlike the full bind, it also writes "距开始" or "距结束" into the
     * status label; for "over" it hides only the day block.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item, List payloads) {
        super.convert(helper, item, payloads);
        if ("notifyTime".equals(payloads.get(0).toString())) {
            switch (status) {
                case "will":
                    updateCountDown(Integer.parseInt(willTime) - serverTime, helper);
                    helper.setText(IdRes.tv_item_act_horizontal_time_status, "距开始");
                    break;
                case "onsell":
                    //距结束
                    updateCountDown(Integer.parseInt(onsellTime) - serverTime, helper);
                    helper.setText(IdRes.tv_item_act_horizontal_time_status, "距结束");
                    break;
                case "over":
                    helper.setGone(IdRes.ll_day_layout,true);
                    helper.setText(IdRes.tv_item_act_horizontal_time_status, "已结束");
                    break;
            }

        }
    }

    /**
     * One tick lowers the remaining count by one. Example: willTime "1000" and serverTime 940 give
     * s = 60, which becomes 59; willTime is rewritten to "999" and row 0 is refreshed.
     */
    @Override
    public void onCountDownTick() {
        switch (status) {
            case "will":
                // An empty target is read as "0", giving a non-positive remainder, so the tick
                // does nothing.
                long s = Long.parseLong(!TextUtils.isEmpty("" + willTime) ? "" + willTime : "0") - serverTime;

                if (s > 1) {
                    s--;
                    // Assigns the new target inline and also passes it through setWillTime.
                    setWillTime(willTime = "" + (s + serverTime));//剩余时间减一秒
                    // Stops the timer once the remainder reaches 1. Example: s = 2 decrements to
                    // 1, which stops the timer but still triggers one last refresh.
                    if (s <= 1) stopCountDown();
                    notifyItemChanged(0, "notifyTime");
                }
                break;
            case "onsell":
                long ss = Long.parseLong(!TextUtils.isEmpty("" + onsellTime) ? "" + onsellTime : "0") - serverTime;
                if (ss > 1) {
                    ss--;
                    // For the onsell phase, the inline assignment updates onsellTime, and the same
                    // string is then passed to setWillTime.
                    setWillTime(onsellTime = "" + (ss + serverTime));//剩余时间减一秒
                    if (ss <= 1) stopCountDown();
                    notifyItemChanged(0, "notifyTime");
                }
                break;
        }
    }

    /**
     * Does nothing for a remainder of zero or less. Otherwise it splits the count with
     * CommonUtils.getLookTime into at least four strings.
     */
    private void updateCountDown(int s, BaseViewHolder helper) {
        if (s > 0) {
            String[] strings = CommonUtils.getLookTime(s, false, true);

            // The local names do not match the ids: the first string goes to tv_day_decade, and
            // the next three go to tv_hour_decade, tv_minute_decade and tv_second_decade.
            TextView tv_hour_decade = helper.getView(IdRes.tv_day_decade);
            TextView tv_hour = helper.getView(IdRes.tv_hour_decade);
            TextView tv_minute = helper.getView(IdRes.tv_minute_decade);
            TextView tv_second = helper.getView(IdRes.tv_second_decade);
            LinearLayout ll_day_layout = helper.getView(IdRes.ll_day_layout);
            // A first element of "00" hides the day block; any other value is written and the
            // block is shown.
            if ("00".equals(strings[0])) {
                ll_day_layout.setVisibility(View.GONE);
            } else {
                tv_hour_decade.setText(strings[0]);
                ll_day_layout.setVisibility(View.VISIBLE);//有天数则显示
            }

            tv_hour.setText(strings[1]);
            tv_minute.setText(strings[2]);
            tv_second.setText(strings[3]);

        }
    }
}
