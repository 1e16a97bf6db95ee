/*
 * Binds a two-column grid of activity goods whose rows show a status-dependent price, a sold-out
 * overlay, a per-person limit and a countdown. A full bind in convert sets styles and visibility.
 * The timer calls onCountDownTick, which decrements each row's stored now_time and sends a
 * "notifyTime" payload so the payload overload redraws only the countdown digits. now_time holds
 * the remaining count plus serverTimeOffset, so every read subtracts the offset and every write
 * adds it back. setDisplayParams must run before rows are bound, since convert reads actInfo
 * without a null check.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 双排商品 2型
 */
public class ActGoodsDoubleLine2RvAdapter extends BaseCountDownTimeAdapter<CustomActivityInfoData> {
    /**
     * Part of every stored now_time; the tick and the countdown view subtract it to get the
     * remaining count. Stays 0 until setDisplayParams.
     */
    public int serverTimeOffset = 0;
    /**
     * Text and countdown colours; when null, convert skips all colouring of text views.
     */
    public CustomActStyleParamsBean styleParams;
    public String activityTag;
    public String bannerUrl;
    public String logoUrl;
    public String soldOutImageUrl;
    public CustomActInfoBean actInfo;


    public ActGoodsDoubleLine2RvAdapter(List list, int activityType, Context context) {
        super(LayoutRes.item_custom_act_index2_child2, list, context);
    }

    @Override
    public void onCountDownTick() {
        if (null == getData()) {
            return;
        }

        if (getData().size() == 0) {
            return;
        }
        List<CustomActivityInfoData> list = getData();
        // The whole tick is skipped when the first row has no now_time, even if later rows have
        // one.
        if (TextUtils.isEmpty(list.get(0).getNow_time())) {
            return;
        }
        boolean stillCounting = false;
        boolean reachedEnd = false;
        for (int i = 0; i < getData().size(); i++) {

            // Ended rows keep their time and are not redrawn.
            if ("3".equals(getData().get(i).getStatus())) {
                continue;
            }
            String nowTimeStr = getData().get(i).getNow_time();
            // An empty time reads as 0, which falls below the threshold and is skipped.
            long now_time = Long.parseLong(TextUtils.isEmpty(nowTimeStr) ? "0" : nowTimeStr);

            now_time -= serverTimeOffset;


            // Rows at 1 or less are treated as finished and left untouched.
            if (now_time <= 1) {
                continue;
            }
            now_time -= 1;

            // Example with offset 5: stored "12" gives 7, becomes 6 and is written back as "11".
            // Stored "7" gives 2, becomes 1, is written as "6" and counts as reaching the end.
            getData().get(i).setNow_time("" + (now_time + serverTimeOffset));

            // The shared countdown stops once no counting row has more than 1 left.
            if (now_time <= 1) {
                reachedEnd = true;
            } else {
                stillCounting = true;
            }
            // The payload sends the change to the payload overload of convert, so only the
            // countdown is redrawn instead of the whole row.
            notifyItemChanged(i, "notifyTime");
        }
        // The timer stops only when at least one row hit 1 in this tick and none is still above 1.
        // A tick that changes no row leaves it running.
        if (reachedEnd && !stillCounting) {
            stopCountDown();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActivityInfoData item) {

        //设置卡片主背景
        if (null != actInfo.getGoods_style()) {
            CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.goods_parent_bg_color),
                    getContext(),
                    actInfo.getGoods_style().getType(),
                    actInfo.getGoods_style().getValue(),
                    actInfo.getGoods_style().getApp_rgba_value());
        } else {
            // Without goods_style the card falls back to plain white.
            helper.getViewOrNull(IdRes.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        //设置logo
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) helper.getViewOrNull(IdRes.iv_img_logo));
        }

        //商品图片
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getViewOrNull(IdRes.iv_img));

        //商品名称
        helper.setText(IdRes.tv_name, item.getGoods_name());

        // All colour work sits in one try; a failing call stops the rest of it and is only
        // printed.
        if (null != styleParams) {
            try {
                //设置商品名称字体颜色
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_name),
                        getContext(), styleParams.getName_font_color(), "#333333");

                //活动价
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_goods_2),
                        getContext(), styleParams.getPrice_font_color(), "#f71111");

                if (styleParams.getDesc_style() != null) {
                    //商品描述
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_count),
                            getContext(), styleParams.getDesc_style().getFont_color(), "#666666");

                    // Countdown text defaults to white unless the desc style gives a colour. The
                    // same colour goes to the status label and every day, hour, minute and second
                    // view.
                    String color = "#ffffff";
                    if (!TextUtils.isEmpty(styleParams.getDesc_style().getCountdown_font_color())) {
                        color = styleParams.getDesc_style().getCountdown_font_color();
                    }
                    //时间背景
                    CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.ll_item_time_layout),
                            getContext(),
                            styleParams.getDesc_style().getApp_bg_color());
                    //开始结束
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_item_act_horizontal_time_status),
                            getContext(), color);
                    //天
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_day_decade),
                            getContext(), color);
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_day),
                            getContext(), color);
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_day_tip_msg),
                            getContext(), color);
                    //小时
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_hour_decade),
                            getContext(), color);
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_hour),
                            getContext(), color);
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_hour_unit),
                            getContext(), color);
                    //分钟
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_minute_decade),
                            getContext(), color);
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_minute),
                            getContext(), color);
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_minute_unit),
                            getContext(), color);
                    //秒
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_second_decade),
                            getContext(), color);
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_second),
                            getContext(), color);
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_second_unit),
                            getContext(), color);


                    //单位
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_goods_3),
                            getContext(), styleParams.getUnit_font_color());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Reset on each bind; only status "3" shows the sold-out overlay again.
        helper.setGone(IdRes.sll_sale_out, true);

        //单位
        if (!TextUtils.isEmpty(item.getUnit())) {
            // Unit text is written only when non-empty, as "/" plus the unit.
            helper.setText(IdRes.tv_price_goods_3, String.format("/%s", item.getUnit()));
        }

        //时间布局
        helper.setGone(IdRes.ll_item_time_layout, true);
        // 0 未开始 1 进行中 3 已经结束
        switch (item.getStatus()) {
            // Status must not be null, because a switch on a null String throws. "0" formats price
            // with first size 11, while "1" and "3" use 12. Only "0" and "1" show the time layout,
            // whose digits the payload bind fills.
            case "0":   //未开始
                //设置倒计时
                helper.setVisible(IdRes.ll_item_time_layout, true);
                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2),
                        item.getActivity_price(), 11, 18, 18, 18);

                break;
            case "1":   //进行中

                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2),
                        item.getActivity_price(), 12, 18, 18, 18);

                //设置倒计时
                helper.setVisible(IdRes.ll_item_time_layout, true);

                break;
            case "3":   //已经结束  没有库存
                //售罄图标
                helper.setVisible(IdRes.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, (ImageView) helper.getViewOrNull(IdRes.iv_img_sale_status), DrawableRes2.ic_sold_out, 0);


                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2),
                        item.getActivity_price(), 12, 18, 18, 18);
                break;
            default:
                break;
        }
        // Hidden by default. buy_type "1" or "2" with a limit above "0" shows, for limit "2" and
        // unit "pcs", "每人限购2pcs".
        helper.setVisible(IdRes.tv_price_count, false);
        if ("2".equals(item.getBuy_type()) || "1".equals(item.getBuy_type())) {
            if (CommonUtils.isGreaterThan(item.getLimit_number(), "0")) {    //大于0的时候显示出来
                helper.setVisible(IdRes.tv_price_count, true);
                helper.setText(IdRes.tv_price_count,
                        String.format("每人限购%s%s",
                                item.getLimit_number(),
                                TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()));
            }
        } else {
            helper.setVisible(IdRes.tv_price_count, false);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActivityInfoData item, List payloads) {
        super.convert(helper, item, payloads);
        // Only the first payload is read. "notifyTime" is the one onCountDownTick sends; any other
        // payload skips the countdown update.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            // 0 未开始 1 进行中 3 已经结束
            switch (item.getStatus()) {
                case "0":   //未开始
                    //设置倒计时
                    helper.setVisible(IdRes.ll_item_time_layout, true);

                    // The stored value minus the offset is the remaining count. It must fit in an
                    // int here, unlike the long used by the tick.
                    updateCountdownView(Integer.parseInt(item.getNow_time()) - serverTimeOffset, helper);

                    // The label says time until start for status "0" and time until end for status
                    // "1".
                    helper.setText(IdRes.tv_item_act_horizontal_time_status, "距开始：");
                    break;
                case "1":   //进行中
                    //设置倒计时
                    helper.setVisible(IdRes.ll_item_time_layout, true);
                    updateCountdownView(Integer.parseInt(item.getNow_time()) - serverTimeOffset, helper);

                    helper.setText(IdRes.tv_item_act_horizontal_time_status, "距结束：");
                    break;
                case "3":   //已经结束  没有库存
                    //隐藏倒计时
                    helper.setGone(IdRes.ll_item_time_layout, true);

                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Call before binding. actInfo must be non-null for convert, and the same offset is subtracted
     * from every now_time read.
     */
    public void setDisplayParams(int serverTimeOffset, CustomActStyleParamsBean styleParams, String activityTag, String bannerUrl, String logoUrl,
                                 String soldOutImageUrl, CustomActInfoBean actInfo) {
        this.activityTag = activityTag;
        this.styleParams = styleParams;
        this.bannerUrl = bannerUrl;
        this.logoUrl = logoUrl;
        this.serverTimeOffset = serverTimeOffset;
        this.soldOutImageUrl = soldOutImageUrl;

        this.actInfo = actInfo;
    }

    /**
     * 更新倒计时样式
     *
     * @param updateNumber 更新时间
     * @param helper       数据
     */
    public final void updateCountdownView(int updateNumber, BaseViewHolder helper) {
        // A count of zero or less leaves the digit views showing their last values.
        if (updateNumber > 0) {
            //获取到要展示的时间
            String[] lookTime = CommonUtils.getLookTime(updateNumber, false, false);
            // getLookTime splits the count into day, hour, minute and second strings at indexes 0
            // to 3, each written whole into the matching *_decade view.
            TextView tv_day = (TextView) helper.getView(IdRes.tv_day_decade);
            TextView tv_hour = (TextView) helper.getView(IdRes.tv_hour_decade);
            TextView tv_minute = (TextView) helper.getView(IdRes.tv_minute_decade);
            TextView tv_second = (TextView) helper.getView(IdRes.tv_second_decade);
            LinearLayout ll_day_layout = (LinearLayout) helper.getView(IdRes.ll_day_layout);

            //天
            if ("0".equals(lookTime[0])) {
                // A day part of "0" hides the whole day group.
                ll_day_layout.setVisibility(View.GONE);
            } else {
                tv_day.setText(lookTime[0]);
                ll_day_layout.setVisibility(View.VISIBLE);
            }
            //时
            tv_hour.setText(lookTime[1]);
            //分
            tv_minute.setText(lookTime[2]);
            //秒
            tv_second.setText(lookTime[3]);
        }
    }
}
