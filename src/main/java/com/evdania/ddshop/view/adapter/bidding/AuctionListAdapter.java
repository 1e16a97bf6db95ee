/*
 * Binds auction listings into rows whose look depends on a status code. Status "0" shows the start
 * time, "1" shows a live countdown and "2" shows the end time with a result icon. The base class's
 * countdown driver calls onCountDownTick. Each tick lowers the stored now_time of every unfinished
 * row by one against the fixed timeBase. It then requests a partial rebind with the "notifyTime"
 * payload, which refreshes only the time views. Nothing counts down until setTimeBase supplies a
 * nonzero value.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.customAct.BaseCountDownTimeAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class AuctionListAdapter extends BaseCountDownTimeAdapter<AuctionListBean.GoodsDataDTO> {
    /**
     * Reference second that now_time is measured against: a row's remaining seconds are now_time
     * minus timeBase. Zero means unset and turns off both ticking and countdown drawing.
     */
    public int timeBase = 0;
    public int spareValue = 0;

    public AuctionListAdapter(List<AuctionListBean.GoodsDataDTO> data, Context context) {
        super(LayoutRes.item_auction_list_rv, data, context);
    }

    @Override
    public void convert(BaseViewHolder holder, AuctionListBean.GoodsDataDTO item) {
        // Every bind shows the countdown first. Statuses "0" and "2" hide it again, so a reused
        // row from a live auction does not keep an old countdown.
        holder.setVisible(IdRes.ll_time_count_down, true);

        holder.setText(IdRes.tv_shop_name, item.getCom_name());
        holder.setText(IdRes.tv_auction_number_title, "[" + item.getSeckill_code() + "]" + item.getGoods_name());
        holder.setText(IdRes.tv_auction_start_price, item.getAuction_start_price());
        holder.setText(IdRes.tv_auction_desposit_money, item.getDeposit_format());
        holder.setText(IdRes.tv_auction_total_number, item.getNumber() + item.getUnit());
        holder.setText(IdRes.tv_price_count, item.getPer_person_number());

        // Only the exact mode text 招标 gets the blue tag background. Every other mode, null
        // included, gets the red one.
        if ("招标".equals(item.getMode())) {
            holder.setBackgroundResource(IdRes.tv_auction_tag, DrawableRes2.iv_auction_blue_bg);
        } else {
            holder.setBackgroundResource(IdRes.tv_auction_tag, DrawableRes2.iv_auction_red_bg);
        }
        holder.setText(IdRes.tv_auction_tag, item.getMode());

        // The solid fill is reset on each bind because status "2" overwrites it with #CCCCCC, and
        // the view may be reused for a row of another status.
        ShapeTextView shapeTextView = (ShapeTextView) holder.getViewOrNull(IdRes.stv_right_icon);
        shapeTextView.setMSolid(Color.parseColor("#E82C42"));
        // Hidden first so that only status "2" rows, which show it again below, display a result
        // icon.
        holder.setGone(IdRes.iv_img_sale_status, true);
        // 0：未开始
        // 1：进行中
        // 2：已结束
        switch (item.getStatus()) {
            case "0":   // 未开始
                holder.setGone(IdRes.ll_time_count_down, true);
                holder.setVisible(IdRes.tv_item_act_horizontal_time_status, true);
                holder.setText(IdRes.tv_item_act_horizontal_time_status, item.getStart_time() + " 开始");
                holder.setTextColor(IdRes.tv_item_act_horizontal_time_status, Color.parseColor("#F5A812"));
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                shapeTextView.setMGradientStartColor(Color.parseColor("#FFA700"));
                shapeTextView.setMGradientEndColor(Color.parseColor("#F3D04D"));
                shapeTextView.setText(item.getSign());

                break;
            case "1":   //进行中
                // Remaining seconds are now_time minus timeBase. With timeBase 1000 and now_time
                // "1065", the row draws 65 seconds.
                updateCountDownViews(Integer.parseInt(item.getNow_time()) - timeBase, holder, Color.parseColor("#f71111"));
                holder.setGone(IdRes.tv_item_act_horizontal_time_status, true);
                holder.setVisible(IdRes.tv_item_act_horizontal_time_status_start, true);
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                shapeTextView.setMGradientStartColor(Color.parseColor("#f71111"));
                shapeTextView.setMGradientEndColor(Color.parseColor("#FF7D4F"));
                shapeTextView.setText(item.getDesc());

                break;
            case "2":   //已结束
                holder.setGone(IdRes.ll_time_count_down, true);
                holder.setVisible(IdRes.tv_item_act_horizontal_time_status, true);
                holder.setText(IdRes.tv_item_act_horizontal_time_status, item.getEnd_time() + " 结束");
                holder.setTextColor(IdRes.tv_item_act_horizontal_time_status, Color.parseColor("#999999"));
                // is_stream_beat picks which of the two result icons a finished auction shows.
                if (item.isIs_stream_beat()) {
                    holder.setImageResource(IdRes.iv_img_sale_status, DrawableRes2.iv_icon_bidding_abortive);
                } else {
                    holder.setImageResource(IdRes.iv_img_sale_status, DrawableRes2.iv_icon_bidding_failure);
                }
                holder.setGone(IdRes.iv_img_sale_status, false);
                shapeTextView.setMSolid(Color.parseColor("#CCCCCC"));
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                shapeTextView.setMGradientStartColor(Color.parseColor("#CCCCCC"));
                shapeTextView.setMGradientEndColor(Color.parseColor("#CCCCCC"));
                shapeTextView.setText(item.getSign());

                break;
            default:
                break;
        }

    }

    @Override
    public void convert(BaseViewHolder holder, AuctionListBean.GoodsDataDTO item, List payloads) {
        super.convert(holder, item, payloads);
        // Only the first payload is read, and only "notifyTime" does any work. This path touches
        // the time views and leaves the tag, prices and button from the full bind as they are.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            Log.d("TAG", "convert: " + timeBase);
            // 0：未开始
            // 1：进行中
            // 2：已结束
            switch (item.getStatus()) {
                case "0":   // 未开始
                    holder.setGone(IdRes.ll_time_count_down, true);
                    holder.setVisible(IdRes.tv_item_act_horizontal_time_status, true);
                    holder.setText(IdRes.tv_item_act_horizontal_time_status, item.getStart_time() + " 开始");
                    holder.setTextColor(IdRes.tv_item_act_horizontal_time_status, Color.parseColor("#F5A812"));
                    break;
                case "1":   //进行中
                    updateCountDownViews(Integer.parseInt(item.getNow_time()) - timeBase, holder, Color.parseColor("#f71111"));
                    holder.setGone(IdRes.tv_item_act_horizontal_time_status, true);
                    holder.setVisible(IdRes.tv_item_act_horizontal_time_status_start, true);
                    break;
                case "2":   //已结束
                    holder.setGone(IdRes.ll_time_count_down, true);
                    // Unlike the full bind, this path does not make the status text visible, and
                    // it colors it #cccccc instead of #999999.
                    holder.setText(IdRes.tv_item_act_horizontal_time_status, item.getEnd_time() + " 结束");
                    holder.setTextColor(IdRes.tv_item_act_horizontal_time_status, Color.parseColor("#cccccc"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCountDownTick() {
        // Without a reference time there is nothing to count from, so the tick does nothing.
        if (timeBase == 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (!"2".equals(getData().get(i).getStatus())) {
                // Empty or null now_time counts as 0, which gives a negative diff that is skipped.
                long diff = Long.parseLong(
                        TextUtils.isEmpty(getData().get(i).getNow_time()) ? "0" : getData().get(i).getNow_time()
                ) - timeBase;
                // Each tick subtracts one and writes back timeBase plus the new diff, so timeBase
                // stays fixed while now_time shrinks. With timeBase 1000, now_time "1065" becomes
                // "1064". A diff of 1 or less is left alone, so a row halts at one second.
                if (diff > 1) {
                    diff--;
                    getData().get(i).setNow_time(timeBase + diff + "");
                    // When any row reaches one second, the base class's countdown stops for the
                    // whole adapter and a refresh_auction_list event is posted. The loop still
                    // finishes the remaining rows on this tick.
                    if (diff <= 1) {
                        stopCountDown();
                        //刷新列表
                        LiveEventBus.get("refresh_auction_list").post("");
                    }
                    // The payload sends the rebind to the three-argument convert instead of a full
                    // rebind.
                    notifyItemChanged(i, "notifyTime");
                }
            }

        }
    }

    public void setTimeBase(int timeBase) {
        this.timeBase = timeBase;
    }

    public final void updateCountDownViews(int startTime,
                                      BaseViewHolder holder, int countDownColor) {
        // Leaves the countdown views as they were when no reference time is set.
        if (timeBase == 0) {
            return;
        }
        // The result is read as four parts in order: days, hours, minutes, seconds.
        String[] remindTimeArr = CommonUtils.getLookTime(startTime, false, false);
        TextView dayTimeText = (TextView) holder.getView(IdRes.tv_day_decade);
        TextView hourTimeText = (TextView) holder.getView(IdRes.tv_hour_decade);
        TextView minuteTimeText = (TextView) holder.getView(IdRes.tv_minute_decade);
        TextView secondTimeText = (TextView) holder.getView(IdRes.tv_second_decade);

        TextView dayTipMsg = (TextView) holder.getView(IdRes.tv_day_tip_msg);
        TextView hourTipMsg = (TextView) holder.getView(IdRes.tv_hour_tip_msg);
        TextView minuteTipMsg = (TextView) holder.getView(IdRes.tv_minute_tip_msg);
        TextView secondTipMsg = (TextView) holder.getView(IdRes.tv_second_tip_msg);
        LinearLayout dayLayout = (LinearLayout) holder.getView(IdRes.ll_day_layout);
        LinearLayout hourLayout = (LinearLayout) holder.getView(IdRes.ll_hour_layout);


        // A day part of "0" hides the whole day block instead of showing zero days.
        if ("0".equals(remindTimeArr[0])) {
            dayLayout.setVisibility(View.GONE);
        } else {
            dayTimeText.setText(remindTimeArr[0]);
            dayLayout.setVisibility(View.VISIBLE);
        }
        hourTimeText.setText(remindTimeArr[1]);
        minuteTimeText.setText(remindTimeArr[2]);
        secondTimeText.setText(remindTimeArr[3]);
        // Integer.MAX_VALUE is the marker for keeping the current colors. The callers here pass a
        // color from Color.parseColor, so numbers and labels are recolored.
        if (Integer.MAX_VALUE != countDownColor) {
            dayTimeText.setTextColor(countDownColor);
            hourTimeText.setTextColor(countDownColor);
            minuteTimeText.setTextColor(countDownColor);
            secondTimeText.setTextColor(countDownColor);

            dayTipMsg.setTextColor(countDownColor);
            hourTipMsg.setTextColor(countDownColor);
            minuteTipMsg.setTextColor(countDownColor);
            secondTipMsg.setTextColor(countDownColor);

        }

        // The hour block hides only when days are already hidden and hours read "00". A few
        // minutes left shows just minutes and seconds, while 1 day 0 hours still shows the hour
        // block.
        if (dayLayout.getVisibility() == View.GONE && "00".equals(remindTimeArr[1])) {
            hourLayout.setVisibility(View.GONE);
        } else {
            hourLayout.setVisibility(View.VISIBLE);
        }
    }
}
