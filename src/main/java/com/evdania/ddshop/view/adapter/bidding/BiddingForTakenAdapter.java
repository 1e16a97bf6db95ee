/*
 * Lists auction entries and keeps the countdown of live ones, those with status_name "0", ticking.
 * The constructor starts a one-second Timer whose task hops to the UI thread and runs
 * tickCountDowns. That method moves each live row's end_time one unit closer to serverTime and
 * requests a "notifyTime" partial rebind. The rebind redraws only the time area through
 * bindCountDown and bindRemainingTime. serverTime must be set through setServerTime before
 * anything ticks, and the context must be an Activity because the timer task casts it.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.bidding.BiddingForTakenBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BiddingForTakenAdapter extends BaseQuickAdapter<BiddingForTakenBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Server clock as a numeric string. It stays fixed while each live row's end_time is
     * decremented, so end_time minus serverTime is the remaining time.
     */
    private String serverTime;

    private Timer refreshTimer;

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }


    public BiddingForTakenAdapter(List<BiddingForTakenBean.DataBean> data, Context context) {
        super(LayoutRes.item_bidding_for_taken_layout, data);
        this.context = context;
        // The timer starts before serverTime is known, so ticks return early until it is set.
        startTimer();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BiddingForTakenBean.DataBean dataBean) {

        // Both mode tags are hidden first, so a reused row shows at most the one matching mode "1"
        // or "2".
        baseViewHolder.setGone(IdRes.tv_auction_type_price_up, true);
        baseViewHolder.setGone(IdRes.tv_auction_type_price_down, true);

        if (!TextUtils.isEmpty(dataBean.getMode())) {
            if (dataBean.getMode().equals("1")){
                baseViewHolder.setGone(IdRes.tv_auction_type_price_up, false);
            }else if (dataBean.getMode().equals("2")){
                baseViewHolder.setGone(IdRes.tv_auction_type_price_down, false);
            }
        }

        // Status "0" is the live state, and bindCountDown draws its time and shows tv_time again.
        // ll_count_down stays hidden in both branches, and all time text goes into tv_time.
        if ("0".equals(dataBean.getStatus_name())) {
            baseViewHolder.setGone(IdRes.tv_time, true);
            baseViewHolder.setGone(IdRes.ll_count_down, true);
            baseViewHolder.setText(IdRes.tv_time_title, "距竞拍结束:");
            bindCountDown(baseViewHolder, dataBean);
        } else {
            baseViewHolder.setGone(IdRes.tv_time, false);
            baseViewHolder.setGone(IdRes.ll_count_down, true);
            // end_time is formatted as an int. A value that does not parse, including one above
            // Integer.MAX_VALUE, falls back to the raw string.
            try {
                baseViewHolder.setText(IdRes.tv_time_title, "结束时间:")
                        .setText(IdRes.tv_time, CommonUtils.int2DateLong(Integer.parseInt(dataBean.getEnd_time())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                baseViewHolder.setText(IdRes.tv_time_title, "结束时间:")
                        .setText(IdRes.tv_time, dataBean.getEnd_time());
            }
            baseViewHolder.setTextColor(IdRes.tv_time, Color.parseColor("#333333"));
        }

        baseViewHolder.setText(IdRes.tv_auction_sn, "竞拍编号:" + (TextUtils.isEmpty(dataBean.getSeckill_code()) ? "" : dataBean.getSeckill_code()))
                .setText(IdRes.tv_goods_name, dataBean.getGoods_name())
                .setText(IdRes.tv_unit, TextUtils.isEmpty(dataBean.getUnit()) ? "" : "/" + dataBean.getUnit())
                .setText(IdRes.tv_number, "x" + dataBean.getTotal());

        GlideEngine.loadGoodsImage(getContext(), dataBean.getGoods_thumb(), (ImageView) baseViewHolder.getView(IdRes.iv_goods_thumb));

        CommonUtils.formatAmount((TextView) baseViewHolder.getView(IdRes.tv_shop_price), dataBean.getPrice(), 11, 15, 11, 11);

        // Cleared first for two reasons. Statuses outside the four handled codes then show no
        // label, and the stroke check below never sees a previous item's text.
        baseViewHolder.setText(IdRes.tv_status_name, "");

        baseViewHolder.setGone(IdRes.ll_status_layout, true);

        String statusName = dataBean.getStatus_name();
        baseViewHolder.setGone(IdRes.iv_status, true);
        // Status "1" shows a view-order label with the first status icon, "2" shows a pending
        // label, "0" shows an in-bidding label, and "-1" shows only the second icon with the label
        // area hidden.
        if ("1".equals(statusName)) {
            baseViewHolder.setText(IdRes.tv_status_name, "查看订单");
            baseViewHolder.setGone(IdRes.iv_status, false);
            baseViewHolder.setBackgroundResource(IdRes.iv_status, DrawableRes.icon_bidding_status1);
            baseViewHolder.setVisible(IdRes.ll_status_layout, true);
        } else if ("2".equals(statusName)) {
            baseViewHolder.setText(IdRes.tv_status_name, "待处理");
            baseViewHolder.setVisible(IdRes.ll_status_layout, true);
        } else if ("0".equals(statusName)) {
            baseViewHolder.setText(IdRes.tv_status_name, "参拍中");
            baseViewHolder.setVisible(IdRes.ll_status_layout, true);
        } else if ("-1".equals(statusName)) {
            baseViewHolder.setGone(IdRes.iv_status, false);
            baseViewHolder.setBackgroundResource(IdRes.iv_status, DrawableRes.icon_bidding_status2);
            baseViewHolder.setGone(IdRes.ll_status_layout, true);
        }
        // The stroke is chosen from the label text just set, so only the view-order label gets the
        // #f71111 outline.
        if ("查看订单".equals(((ShapeTextView) baseViewHolder.getView(IdRes.tv_status_name)).getText().toString())) {
            ((ShapeTextView) baseViewHolder.getView(IdRes.tv_status_name))
                    .setMStroke(Color.parseColor("#f71111"));
        } else {
            ((ShapeTextView) baseViewHolder.getView(IdRes.tv_status_name))
                    .setMStroke(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public void convert(BaseViewHolder holder, BiddingForTakenBean.DataBean item, List payloads) {
        holder.setIsRecyclable(false);
        // Reads only the first payload; any other payload leaves the row unchanged apart from the
        // recyclable flag.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            if ("0".equals(item.getStatus_name())) {
                holder.setGone(IdRes.tv_time, true);
                holder.setGone(IdRes.ll_count_down, true);
                holder.setText(IdRes.tv_time_title, "距竞拍结束:");
                bindCountDown(holder, item);
            } else {
                holder.setGone(IdRes.tv_time, false);
                holder.setGone(IdRes.ll_count_down, true);
                try {
                    holder.setText(IdRes.tv_time_title, "结束时间:")
                            .setText(IdRes.tv_time, CommonUtils.int2DateLong(Integer.parseInt(item.getEnd_time())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    holder.setText(IdRes.tv_time_title, "结束时间:  ")
                            .setText(IdRes.tv_time, item.getEnd_time());
                }
                holder.setTextColor(IdRes.tv_time, Color.parseColor("#333333"));
            }

        }
    }

    public final void bindCountDown(BaseViewHolder baseViewHolder, BiddingForTakenBean.DataBean item) {
        // serverTime must be a numeric string here, since an empty value throws
        // NumberFormatException. A row already past serverTime shows its end time in #333333
        // instead of a countdown.
        if (Long.parseLong(item.getEnd_time()) < Long.parseLong(serverTime)) {
            try {
                baseViewHolder.setGone(IdRes.tv_time, false);
                baseViewHolder.setGone(IdRes.ll_count_down, true);
                baseViewHolder.setText(IdRes.tv_time_title, "结束时间:  ")
                        .setText(IdRes.tv_time, CommonUtils.int2DateLong(Integer.parseInt(item.getEnd_time())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                baseViewHolder.setText(IdRes.tv_time_title, "结束时间:  ")
                        .setText(IdRes.tv_time, item.getEnd_time());
            }
            baseViewHolder.setTextColor(IdRes.tv_time, Color.parseColor("#333333"));
        } else {
            baseViewHolder.setGone(IdRes.tv_time, false);
            baseViewHolder.setTextColor(IdRes.tv_time, Color.parseColor("#fff71111"));
            //是否倒计时
            //显示剩余时间了
            if (Long.parseLong(item.getEnd_time()) - Long.parseLong(serverTime) > 1) {
                bindRemainingTime(baseViewHolder, item);
            } else {
                StringBuilder buffer = new StringBuilder();
                int hour = 00;
                buffer.append(1 == (hour + "").length() ? "0" + hour : hour).append("时");
                hour = 00;
                buffer.append(1 == (hour + "").length() ? "0" + hour : hour).append("分");
                hour = 00;
                buffer.append(1 == (hour + "").length() ? "0" + hour : hour).append("秒");
                baseViewHolder.setText(IdRes.tv_time, buffer.toString());
                LiveEventBus.get("refreshCar").post("");
            }
        }
    }

    public final void bindRemainingTime(BaseViewHolder baseViewHolder, BiddingForTakenBean.DataBean item) {
        // The result is read as days, hours, minutes and seconds.
        String[] times = CommonUtils.getLookTime(Long.parseLong(item.getEnd_time()) - Long.parseLong(serverTime));
        StringBuilder buffer = new StringBuilder();
        // Only the day part is padded to two characters, and a zero day ("0" or "00") is dropped.
        // So 2 days reads 02天, and anything under a day starts at the hours.
        buffer.append(1 == times[0].length() ? "0" + times[0] : times[0]);
        if (!buffer.toString().equals("0") && !buffer.toString().equals("00")){
            buffer.append("天");
        }else {
            buffer.setLength(0);
        }

        baseViewHolder.setTextColor(IdRes.tv_time, Color.parseColor("#fff71111"));
        // Hours, minutes and seconds are appended exactly as getLookTime returned them.
        buffer.append(times[1]).append("时");
        buffer.append(times[2]).append("分");
        buffer.append(times[3]).append("秒");
        baseViewHolder.setText(IdRes.tv_time, buffer.toString());

    }

    public final void startTimer() {
        // An existing Timer is reused, but each call schedules one more repeating task on it.
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        // Runs at once and then every 1000 ms on the Timer's own thread, which is why view work is
        // posted to the UI thread.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Activity activity = (Activity) context;
                // Once the Activity is finishing or destroyed, the whole Timer is cancelled and
                // ticking stops for good.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    refreshTimer.cancel();
                    return;
                }
                activity.runOnUiThread(() -> tickCountDowns());
            }
        }, 0, 1000);
    }

    private void tickCountDowns() {
        // No ticking until setServerTime provides a value.
        if (TextUtils.isEmpty(serverTime)) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            if ("0".equals(getData().get(i).getStatus_name())) {
                // A row already past serverTime is skipped, and the rows after it are still ticked
                // on this tick.
                if (Long.parseLong(getData().get(i).getEnd_time()) < Long.parseLong(serverTime)) {
                    continue;
                }
                // serverTime stays fixed and end_time is rewritten as serverTime plus the reduced
                // diff. With serverTime 5000 and end_time 5090, end_time becomes 5089. A diff of 1
                // or less is never touched again.
                long diff = Long.parseLong(getData().get(i).getEnd_time()) - Long.parseLong(serverTime);
                if (diff > 1) {
                    diff--;
                    getData().get(i).setEnd_time((Long.parseLong(serverTime) + diff) + "");
                    // timeFlag is set false only when the row reaches its last unit while the flag
                    // is true. Every other decrement sets it true.
                    if (diff <= 1 && getData().get(i).isTimeFlag()) {
                        getData().get(i).setTimeFlag(false);
                    } else {
                        getData().get(i).setTimeFlag(true);
                    }
                    // A partial rebind with the notifyTime payload redraws only the time area.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }

}
