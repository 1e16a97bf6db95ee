/*
 * Binds auction goods rows for a custom activity page, each row in one of three states given by
 * the item's status string: "0" counts down to the start, "1" counts down to the end, and "2" is
 * finished. updateStyle must run before any row is bound, because convert reads activityInfo and
 * the colour fields that updateStyle sets. Each onCountDownTick call lowers the now_time of every
 * unfinished row by one second and posts a "notifyTime" payload. The payload overload of convert
 * then redraws only the countdown digits and status label through showCountDown. The full convert
 * handles ordinary binds, setting images, prices, colours and badges.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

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
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import text.SpanTextBuilder;

public class ActGoodsSingleLine1RvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Seconds taken off the stored now_time before it is counted or shown, and added back when the
     * new value is written. The bean therefore keeps its offset form while the arithmetic works on
     * plain remaining seconds.
     */
    public int timeOffset = 0;
    /**
     * Button fill and text colours as strings for Color.parseColor, derived by updateStyle. When
     * one is empty, the default set in convert stays.
     */
    public String btnColor;
    public String btnFontColor;
    public CustomActStyleParamsBean styleParams;
    public CustomActGoodsStyleBean goodsStyle;
    public String logoUrl;

    /**
     * Must be set through updateStyle before any bind, because convert calls getGoods_style and
     * getStyle_params on it directly.
     */
    public CustomActInfoBean activityInfo;
    public int index;
    /**
     * Rows use the item_custom_act_index11_goods layout.
     */
    public ActGoodsSingleLine1RvAdapter(List<CustomActGoodsBean> data, int index, Context context) {
        super(LayoutRes.item_custom_act_index11_goods, data, context);
        this.index=index;
    }

    @Override
    public void onCountDownTick() {

        boolean stillCounting = false;
        boolean reachedEnd = false;
        // Finished rows (status "2") are never counted. An empty now_time is read as 0, so after
        // the offset it is not above one and the row is left alone.
        for (int i = 0; i < getData().size(); i++) {
            if (!"2".equals(getData().get(i).getStatus())) {
                long nowTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getNow_time()) ? "0" :  getData().get(i).getNow_time()) - timeOffset;
                // Count down one second; stop the timer once no counting row has more than one second left
                if(nowTime > 1) {
                    nowTime--;
                    // Written back with the offset restored. For example, now_time "105" with
                    // timeOffset 5 gives nowTime 100, which becomes 99 and is stored as "104".
                    getData().get(i).setNow_time(nowTime + timeOffset + "");

                    // A row that has just dropped to one second or less counts as having reached
                    // its end. Any row still above one keeps the timer needed.
                    if(nowTime <= 1){
                        reachedEnd = true;
                    } else {
                        stillCounting = true;
                    }
                    // This payload string must match the one tested in the payload convert, so that only the
                    // countdown views are redrawn.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
        // The timer stops only when this tick brought some row to its end and no row is still
        // counting. A tick that decrements no row leaves both flags false, so this condition does
        // not stop it.
        if (reachedEnd && !stillCounting) {
            stopCountDown();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean bean) {
        // The same background view is written again at the end of convert from goodsStyle, or
        // white, and that later write is what remains.
        if (activityInfo.getGoods_style() != null) {
            CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.goods_parent_bg_color), getContext(), activityInfo.getGoods_style().getType(), activityInfo.getGoods_style().getValue(), activityInfo.getGoods_style().getApp_rgba_value());
        } else {
            helper.getViewOrNull(IdRes.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ccffffff"));
        }
        if (activityInfo.getStyle_params() != null) {
            // Any exception while applying the name and price colours is printed and the bind
            // carries on with the remaining views.
            try{
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_name), getContext(), activityInfo.getStyle_params().getName_font_color(), "#333333");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_goods_2), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#E82C42");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Shown again on every bind because a recycled holder may have had this layout hidden by
        // the finished case or a payload update.
        helper.setVisible(IdRes.ll_time_count_down,true);
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, helper.getViewOrNull(IdRes.iv_img_logo));
        }
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), bean.getImage(), helper.getViewOrNull(IdRes.iv_img));
        helper.setText(IdRes.tv_name, bean.getGoods_name());
        ShapeTextView stv = helper.getViewOrNull(IdRes.stv_right_icon);
        stv.setMSolid(Color.parseColor("#E82C42"));
        // Hidden on every bind for the same reason; only the finished case shows the sale status
        // badge.
        helper.setGone(IdRes.iv_img_sale_status,true);
        // The unit is shown after a slash, so unit "kg" gives "/kg".
        if (!TextUtils.isEmpty(bean.getUnit())) helper.setText(IdRes.tv_price_goods_3, String.format("/%s", bean.getUnit()));
        stv.setText(bean.getSign());
        // The fill starts as the red set above. Custom colours from updateStyle replace it, and if
        // either fails to parse, both fall back to white text on a red fill.
        try{
            if (!TextUtils.isEmpty(btnColor)) {
                stv.setMSolid(Color.parseColor(btnColor));
            }
            if (!TextUtils.isEmpty(btnFontColor)) {
                stv.setTextColor(Color.parseColor(btnFontColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            stv.setTextColor(Color.parseColor("#ffffff"));
            stv.setMSolid(Color.parseColor("#E82C42"));
        }

        // The unit suffix view is visible only for items whose is_guest_show_price flag is set.
        if (bean.isIs_guest_show_price()) {
            helper.setVisible(IdRes.tv_price_goods_3,true);
        } else {
            helper.setGone(IdRes.tv_price_goods_3,true);
        }
        // Colour for the view, bid and quantity text. It is grey unless styleParams supplies a
        // sign-up gather colour; the separator is always grey.
        String gatherColor = "#666666";
        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_price_goods_3), getContext(), styleParams.getUnit_font_color());
            if (!TextUtils.isEmpty(styleParams.getSign_up_gather_font_color())) {
                gatherColor = styleParams.getSign_up_gather_font_color();
            }
        }
        // Switching on a String throws NullPointerException for a null status. Cases "0" and "1"
        // also need now_time to be an integer string for Integer.parseInt.
        switch (bean.getStatus()) {
            case "0": {
                // Uses the same offset-free seconds as onCountDownTick, so a first bind and later
                // ticks show matching values.
                showCountDown(Integer.parseInt(bean.getNow_time()) - timeOffset, helper);
                helper.setText(IdRes.tv_item_act_horizontal_time_status, "距开始：");
                helper.setImageResource(IdRes.iv_time_status, DrawableRes.iv_red_clock);
                // 未开始
                if (!TextUtils.isEmpty(bean.getViews()))
                    helper.setText(IdRes.tv_price_count, new SpanTextBuilder()
                            .append(String.format("%s人围观", bean.getViews()), Color.parseColor(gatherColor))
                            .append("  |  ", Color.parseColor("#666666"))
                            .append(String.format("竞拍量%s%s", TextUtils.isEmpty(bean.getNumber()) ? "" : bean.getNumber(),
                                    TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()), Color.parseColor(gatherColor))
                            .build());

                // When the price may be shown, formatAmount lays out the activity price. Otherwise
                // no_applies_text takes its place and the count line is rebuilt with the quantity
                // alone, dropping the view count.
                if (bean.isIs_guest_show_price()) {
                    CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), bean.getActivity_price(),11, 16, 16, 16);
                } else {
                    helper.setText(IdRes.tv_price_goods_2, bean.getNo_applies_text());
                    if (!TextUtils.isEmpty(bean.getViews()))
                        helper.setText(IdRes.tv_price_count, new SpanTextBuilder()
                                .append(String.format("竞拍量%s%s", TextUtils.isEmpty(bean.getNumber()) ? "" : bean.getNumber(),
                                        TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()), Color.parseColor(gatherColor))
                                .build());
                }
                helper.setText(IdRes.tv_price_goods_1, "起拍价");
                break;
            }
            case "1": {
                showCountDown(Integer.parseInt(bean.getNow_time()) - timeOffset, helper);
                helper.setText(IdRes.tv_item_act_horizontal_time_status, "距结束：");
                helper.setImageResource(IdRes.iv_time_status, DrawableRes.iv_red_clock);
                // 进行中
                if (!TextUtils.isEmpty(bean.getBid_number())) {
                    helper.setText(IdRes.tv_price_count, new SpanTextBuilder()
                            .append(String.format("%s次出价", bean.getUser_count()), Color.parseColor(gatherColor))
                            .append("  |  ", Color.parseColor("#666666"))
                            .append(String.format("竞拍量%s%s", TextUtils.isEmpty(bean.getNumber()) ? "" : bean.getNumber(),
                                    TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()), Color.parseColor(gatherColor))
                            .build());
                }
                // Same price rule as the not-started case: either the formatted price, or
                // no_applies_text with a quantity-only count line.
                if (bean.isIs_guest_show_price()) {
                    CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), bean.getActivity_price(),11, 16, 16, 16);
                } else {
                    helper.setText(IdRes.tv_price_goods_2, bean.getNo_applies_text());
                    if (!TextUtils.isEmpty(bean.getBid_number()))
                        helper.setText(IdRes.tv_price_count, new SpanTextBuilder()
                                .append(String.format("竞拍量%s%s", TextUtils.isEmpty(bean.getNumber()) ? "" : bean.getNumber(),
                                        TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()), Color.parseColor(gatherColor))
                                .build());
                }
                helper.setText(IdRes.tv_price_goods_1, "当前价");
                break;
            }
            case "2": {
                // A finished row has no countdown. now_time is printed as it is after the end-time
                // label, and the grey clock replaces the red one.
                helper.setGone(IdRes.ll_time_count_down,true);
                helper.setText(IdRes.tv_item_act_horizontal_time_status, "结束时间：" + bean.getNow_time());
                helper.setImageResource(IdRes.iv_time_status, DrawableRes.iv_gray_clock);

                // The badge differs for stream-beat items and ordinary finished items. It is made
                // visible only in this case.
                if (bean.isIs_stream_beat()) {
                    helper.setImageResource(IdRes.iv_img_sale_status, DrawableRes.iv_jingpai_stream_beat);
                } else {
                    helper.setImageResource(IdRes.iv_img_sale_status, DrawableRes.iv_jingpai_finish);
                }
                helper.setVisible(IdRes.iv_img_sale_status,true);

                // Finished rows override the custom button colours with a grey fill and white
                // text, after the try block above has run.
                stv.setMSolid(Color.parseColor("#CCCCCC"));
                stv.setTextColor(Color.parseColor("#ffffff"));
                if (!TextUtils.isEmpty(bean.getBid_number())) {
                    helper.setText(IdRes.tv_price_count, new SpanTextBuilder()
                            .append(String.format("%s次出价", bean.getUser_count()), Color.parseColor(gatherColor))
                            .append("  |  ", Color.parseColor("#666666"))
                            .append(String.format("竞拍量%s%s", TextUtils.isEmpty(bean.getNumber()) ? "" : bean.getNumber(),
                                    TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()), Color.parseColor(gatherColor))
                            .build());
                }
                helper.setText(IdRes.tv_price_goods_1, "当前价");
                if (bean.isIs_guest_show_price()) {
                    CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), bean.getActivity_price(),11, 16, 16, 16);
                } else {
                    helper.setText(IdRes.tv_price_goods_2, bean.getNo_applies_text());
                    if (!TextUtils.isEmpty(bean.getBid_number()))
                        helper.setText(IdRes.tv_price_count, new SpanTextBuilder()
                                .append(String.format("竞拍量%s%s", TextUtils.isEmpty(bean.getNumber()) ? "" : bean.getNumber(),
                                        TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()), Color.parseColor(gatherColor))
                                .build());
                }
                break;
            }
        }
        // Final background: goodsStyle from updateStyle, or plain white when it is null.
        if (goodsStyle != null) {
            CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.goods_parent_bg_color), getContext(), goodsStyle.getType(), goodsStyle.getValue(), goodsStyle.getApp_rgba_value());
        } else {
            helper.getViewOrNull(IdRes.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void convert(BaseViewHolder holder, CustomActGoodsBean bean, List payloads) {
        super.convert(holder, bean, payloads);
        Object payload = payloads.get(0);
        if ("notifyTime".equals(payload.toString())) {
            switch (bean.getStatus()) {
                case "0": {
                    showCountDown(Integer.parseInt(bean.getNow_time()) - timeOffset, holder);
                    // 距开始
                    holder.setText(IdRes.tv_item_act_horizontal_time_status, "距开始：");
                    break;
                }
                case "1": {
                    showCountDown(Integer.parseInt(bean.getNow_time()) - timeOffset, holder);
                    // 距结束
                    holder.setText(IdRes.tv_item_act_horizontal_time_status, "距结束：");
                    break;
                }
                case "2": {
                    // Finished rows keep the countdown hidden and show now_time after the end-time
                    // label, as in the full convert.
                    holder.setGone(IdRes.ll_time_count_down,true);
                    holder.setText(IdRes.tv_item_act_horizontal_time_status, "结束时间：" + bean.getNow_time());
                    break;
                }
            }
        }
    }

    /**
     * Splits the seconds with getLookTime and writes elements 0 to 3 into the day, hour, minute
     * and second views. The day group is hidden when element 0 is "0". For zero or negative time
     * nothing is written, so the digits last drawn stay on screen.
     */
    private void showCountDown(int time, BaseViewHolder holder) {
        if (time > 0) {
            String[] times = CommonUtils.getLookTime(time, false, false);
            TextView mDayDecadeView = (TextView) holder.getView(IdRes.tv_day_decade);
            TextView mHourDecadeView = (TextView) holder.getView(IdRes.tv_hour_decade);
            TextView mMinuteDecadeView = (TextView) holder.getView(IdRes.tv_minute_decade);
            TextView mSecondDecadeView = (TextView) holder.getView(IdRes.tv_second_decade);
            LinearLayout llDay = (LinearLayout) holder.getView(IdRes.ll_day_layout);
            if ("0".equals(times[0])) {
                llDay.setVisibility(View.GONE);
            } else {
                mDayDecadeView.setText(times[0]);
                llDay.setVisibility(View.VISIBLE);
            }
            mHourDecadeView.setText(times[1]);
            mMinuteDecadeView.setText(times[2]);
            mSecondDecadeView.setText(times[3]);
        }
    }

    /**
     * Stores the styling and timing state that convert and onCountDownTick read, with button
     * colours derived from the style params through CustomActUtils. Nothing is redrawn here, so
     * rows already on screen keep their old look until they are bound again.
     */
    public void updateStyle(int timeOffset, CustomActStyleParamsBean styleParamsBean, CustomActGoodsStyleBean goodsStyle, String logoUrl, CustomActInfoBean activityInfo) {
        this.btnColor = CustomActUtils.getCustomBtnColor(styleParamsBean);
        this.btnFontColor = CustomActUtils.getCustomBtnFontColor(styleParamsBean);
        this.styleParams = styleParamsBean;
        this.goodsStyle = goodsStyle;
        this.logoUrl = logoUrl;
        this.timeOffset = timeOffset;
        this.activityInfo = activityInfo;
    }
}
