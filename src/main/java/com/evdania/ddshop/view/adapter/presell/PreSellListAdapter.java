/*
 * Binds a four-kind presale list (header card, section title, on-sale row, upcoming row) and runs
 * a per-second countdown for each timed row. The first bound item that has a system time fixes
 * serverTime, and each row's remaining seconds are its end or start time minus that fixed value.
 * The first full bind starts a Timer whose ticks run on the UI thread. Each tick lowers the stored
 * times of rows within about a day of their deadline and refreshes them through the "notifyTime"
 * payload, which rebinds only the digits. When a row that is counting down reaches its last
 * seconds, the timer stops, serverTime resets and a "refresh_presell_list" event is posted;
 * release() must be called to cancel the timer when the list goes away.
 */
package com.evdania.ddshop.view.adapter.presell;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.PresellListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import com.bumptech.glide.load.MultiTransformation;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import text.SpanTextBuilder;

/**
 * Item type 1 is the header card, 2 a section title, 3 an on-sale row and 4 an upcoming row.
 * convert branches on these numbers, and the timer reads the same numbers from each bean's
 * getType().
 */
public class PreSellListAdapter extends BaseMultiItemQuickAdapter<PresellListBean, BaseViewHolder> {
    /**
     * 服务器时间
     */
    public int serverTime = 0;

    /**
     * Non-null while a countdown is running; convert starts a new timer only when this is null,
     * and stopCountdown clears it.
     */
    public Timer timer;

    /**
     * Registers one layout per item type; the number given to addItemType is the value the type
     * checks below compare against.
     */
    public PreSellListAdapter(List<PresellListBean> data) {
        super(data);
        addItemType(1, LayoutRes.rv_item_presell_header);
        addItemType(2, LayoutRes.rv_item_presell_tvtitle);
        addItemType(3, LayoutRes.rv_item_presell_onsell);
        addItemType(4, LayoutRes.rv_item_presell_will);
    }

    @Override
    public void convert(BaseViewHolder helper, PresellListBean item) {
        // Data index of this item, passed down so bindCountdownDigits can read the start time of
        // the same bean.
        final int position = getItemPosition(item);

        //获取服务器时间
        if (serverTime == 0) {
            // serverTime is captured once, from the first item bound with a non-empty system time;
            // stopCountdown sets it back to 0 so the next bind picks up a fresh value.
            if (!TextUtils.isEmpty(item.getSystem_time())) {
                serverTime = Integer.parseInt(item.getSystem_time());
            }
        }

        // The header image gets its top corners rounded by 10dp and skips the memory cache; an
        // exception from the load is caught and printed so the rest of the card still binds.
        if (1 == helper.getItemViewType()) {
            //header
            RequestOptions cropOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .transform(new MultiTransformation(new RoundedCornersTransformation(ScreenUtil.dip2px(10.0F), 0, RoundedCornersTransformation.CornerType.TOP)));
            try {
                Glide.with(getContext()).asBitmap().load(item.getLogo()).apply(cropOptions).into((ImageView) helper.getViewOrNull(IdRes.iv_presell_big_image));
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindGoodsInfo(helper, item);
            //参与人数
            helper.setText(IdRes.tv_presell_part_number, String.format("%s人参与  |  ", !TextUtils.isEmpty(item.getNumber()) ? item.getNumber() : "0"));
            //结束剩余时间
            int endTimeStamp = Integer.parseInt(item.getEnd_time()) - serverTime;
            // Headers and on-sale rows count toward end_time, e.g. end_time 1000 with serverTime
            // 400 gives 600 seconds.
            bindRemainingTime(position, endTimeStamp, helper);
            //进度状态
            helper.setText(IdRes.tv_pb_progress, item.getProgress());
            //进度条进度
            bindProgress(helper, item);
            //按钮状态
            helper.setGone(IdRes.stv_presell_status, true);
            // The header hides its status button, so a tap anywhere on the card is forwarded to
            // that button's listener through clickStatusButton, which opens the details screen.
            helper.itemView.setOnClickListener(v -> {
                clickStatusButton(helper, v);
            });
            helper.getView(IdRes.stv_presell_status).setOnClickListener(v -> {
                onSellStatusClick(item, v);
            });
        } else if (2 == helper.getItemViewType()) {
            helper.setText(IdRes.tv_presell_title, item.getGoods_name());
        } else if (3 == helper.getItemViewType()) {
            // On-sale rows share the header's binding except for the big image and the whole-row
            // click; only the status button opens details.
            bindGoodsInfo(helper, item);
            //参与人数
            helper.setText(IdRes.tv_presell_part_number, String.format("%s人参与  |  ", !TextUtils.isEmpty(item.getNumber()) ? item.getNumber() : "0"));
            int endTimeStamp = Integer.parseInt(item.getEnd_time()) - serverTime;
            bindRemainingTime(position, endTimeStamp, helper);
            //进度状态
            helper.setText(IdRes.tv_pb_progress, item.getProgress());
            //进度条进度
            bindProgress(helper, item);

            helper.getView(IdRes.stv_presell_status).setOnClickListener(v -> {
                onWillStatusClick(item, v);
            });
        } else if (4 == helper.getItemViewType()) {
            //即将开始
            ShapeTextView stv_presell_status = (ShapeTextView) helper.getView(IdRes.stv_presell_status);
            // Upcoming rows count down to start_time and show the participant count without the
            // "参与" suffix.
            LinearLayout ll_presell_parent = (LinearLayout) helper.getView(IdRes.ll_presell_parent);
            bindGoodsInfo(helper, item);
            //开始剩余时间
            int timeStamp = Integer.parseInt(item.getStart_time()) - serverTime;
            bindRemainingTime(position, timeStamp, helper);
            //参与人数
            helper.setText(IdRes.tv_presell_part_number, String.format("%s人", TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()));
            // An is_order of "1" means already booked: the button becomes an outlined red "查看详情"
            // with a transparent gradient and opens details. Any other value shows the orange
            // "点击预约" button, which books.
            boolean ordered = "1".equals(item.getIs_order());
            if (ordered) {
                stv_presell_status.setText("查看详情");
                stv_presell_status.setMStroke(Color.parseColor("#F71111"));
                stv_presell_status.setMStrokeWidth(ScreenUtil.dip2px(1.0F));
                stv_presell_status.setTextColor(Color.parseColor("#F71111"));
                helper.setText(IdRes.tv_presell_will_status, "已预约");
                stv_presell_status.setMGradientEndColor(Color.parseColor("#00F71111"));
                stv_presell_status.setMGradientStartColor(Color.parseColor("#00FA5F5F"));
                stv_presell_status.setOnClickListener(v -> {
                    onOrderedClick(item, v);
                });
                stv_presell_status.setVisibility(View.VISIBLE);
            } else {
                stv_presell_status.setText("点击预约");
                stv_presell_status.setMStroke(Color.parseColor("#00F71111"));
                stv_presell_status.setMStrokeWidth(ScreenUtil.dip2px(0.0F));
                stv_presell_status.setTextColor(Color.parseColor("#ffffff"));
                helper.setText(IdRes.tv_presell_will_status, "已预约");
                stv_presell_status.setMGradientEndColor(Color.parseColor("#FFCA7F"));
                stv_presell_status.setMGradientStartColor(Color.parseColor("#FF850E"));
                stv_presell_status.setOnClickListener(v -> {
                    onBookClick(item, v);
                });
                // An is_show of "0" hides the booking button and gives the row a click that shows
                // the not-yet-bookable toast; otherwise the row is set non-clickable and the
                // button is shown.
                if ("0".equals(item.getIs_show())) {
                    stv_presell_status.setVisibility(View.GONE);
                    ll_presell_parent.setOnClickListener(v -> {
                        showNotStartedToast(v);
                    });
                } else {
                    ll_presell_parent.setClickable(false);
                    stv_presell_status.setVisibility(View.VISIBLE);
                }
            }
        }

        // The first full bind of any item starts the one-second timer; after stopCountdown, the
        // next full bind starts it again.
        if (timer == null) {
            //开启轮训
            startCountdown(getContext());
        }
    }

    /**
     * Partial bind for the "notifyTime" payload sent by the timer: recomputes only the countdown
     * digits from the updated start or end time, leaving images and buttons untouched.
     */
    @Override
    public void convert(BaseViewHolder helper, PresellListBean item, List payloads) {
        super.convert(helper, item, payloads);
        final int position = getItemPosition(item);
        // Only the first payload is inspected.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            //结束剩余时间
            if (1 == helper.getItemViewType() ||
                    3 == helper.getItemViewType()) {
                int endTimeStamp = Integer.parseInt(item.getEnd_time()) - serverTime;
                bindRemainingTime(position, endTimeStamp, helper);
            }
            if (4 == helper.getItemViewType()) {
                int timeStamp = Integer.parseInt(item.getStart_time()) - serverTime;
                bindRemainingTime(position, timeStamp, helper);
            }
        }
    }

    /**
     * Cancels the timer and clears serverTime. The owner should call this when the list is torn
     * down, because the Timer runs on its own thread and posts to the Activity every second.
     */
    public void release() {
        stopCountdown();
    }

    /**
     * 绑定商品信息
     */
    public final void bindGoodsInfo(BaseViewHolder helper, PresellListBean item) {
        ImageView iv = (ImageView) helper.getView(IdRes.goods_icon_iv);
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), iv);
        //商品名称
        helper.setText(IdRes.title_tv, item.getGoods_name());
        //价格
        TextView originalPrceTv = (TextView) helper.getView(IdRes.price_tv);
        CommonUtils.formatAmount(originalPrceTv, item.getPrice(), 11, 16, 16, 11);
    }

    /**
     * 绑定剩余时间
     */
    public final void bindRemainingTime(int position, int timeStamp, BaseViewHolder helper) {
        // Adds 2 seconds, then splits the total with integer division. Example: timeStamp 86399
        // gives time 86401, so min 1440, hour 24, day 1, sec 1, then min 0 and hour 0.
        int time = timeStamp + 2;
        int min = time / 60;
        int hour = min / 60;
        int day = hour / 24;
        int sec = time % 60;
        min = min % 60;
        hour = hour % 24;
        // The day count rises by one only when there is a seconds remainder. In the example above,
        // day becomes 2; with sec 0, e.g. time 90000 (one day and one hour), day stays 1.
        if (day > 0 && sec > 0) {
            day++;
        }
        bindCountdownDigits(position, day, hour, min, sec, helper);
    }

    /**
     * 启动定时器
     */
    private void startCountdown(Context activity) {
        // The task starts at once and repeats every 1000 ms on the Timer thread. Its work is
        // posted to the UI thread because it changes adapter data and notifies the list. The
        // context must be an Activity for the cast.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) activity).runOnUiThread(() -> {
                    // No row is counted until a server time is known, since every remaining value
                    // is computed against it.
                    if (serverTime == 0) {
                        return;
                    }
                    // Only rows whose remaining time passes checkWithinOneDay are ticked; rows
                    // further away keep their stored times and show a day count.
                    for (int i = 0; i < getData().size(); i++) {
                        if (4 == getData().get(i).getType()) {
                            if (checkWithinOneDay(Integer.parseInt(getData().get(i).getStart_time()) - serverTime)) {
                                if (TextUtils.isEmpty("" + getData().get(i).getStart_time())) {
                                    long time = Long.parseLong("" + "0") - serverTime;
                                    if (time > 1) {
                                        getData().get(i).setStart_time((int) (serverTime + time - 1) + "");
                                        //结束轮询
                                        if (time - 1 <= 1 && getData().get(i).isTimeFlag()) {
                                            getData().get(i).setTimeFlag(false);
                                            stopCountdown();
                                            LiveEventBus.get("refresh_presell_list").post("");
                                        } else {
                                            getData().get(i).setTimeFlag(true);
                                        }
                                        notifyItemChanged(i, "notifyTime");
                                    }
                                } else {
                                    // Rewriting start_time as serverTime + time - 1 lowers the
                                    // stored value by one second while serverTime stays fixed.
                                    // Example: start_time 1060 and serverTime 1000 give time 60;
                                    // the stored value becomes 1059, so the next bind sees 59 and,
                                    // with the 2-second offset, shows 1 min 1 s.
                                    long time = Long.parseLong("" + getData().get(i).getStart_time()) - serverTime;
                                    // Rows with one second or less left are left alone.
                                    if (time > 1) {
                                        getData().get(i).setStart_time((int) (serverTime + time - 1) + "");
                                        //结束轮询
                                        if (time - 1 <= 1 && getData().get(i).isTimeFlag()) {
                                            // Reached when time was 2 and an earlier tick had
                                            // already set timeFlag, so the stop and refresh fire
                                            // only for a row that was seen counting down; each
                                            // other tick sets the flag.
                                            getData().get(i).setTimeFlag(false);
                                            stopCountdown();
                                            LiveEventBus.get("refresh_presell_list").post("");
                                        } else {
                                            getData().get(i).setTimeFlag(true);
                                        }
                                        // The payload routes the change to the partial convert, so
                                        // only the digits rebind.
                                        notifyItemChanged(i, "notifyTime");
                                    }
                                }
                            }
                        } else if (1 == getData().get(i).getType() ||
                                3 == getData().get(i).getType()) {
                            // Header and on-sale rows get the same per-second countdown against
                            // end_time.
                            if (checkWithinOneDay(Integer.parseInt(getData().get(i).getEnd_time()) - serverTime)) {
                                if (TextUtils.isEmpty("" + getData().get(i).getEnd_time())) {
                                    long time = Long.parseLong("" + "0") - serverTime;
                                    if (time > 1) {
                                        getData().get(i).setEnd_time((int) (serverTime + time - 1) + "");
                                        //结束轮询
                                        if (time - 1 <= 1 && getData().get(i).isTimeFlag()) {
                                            getData().get(i).setTimeFlag(false);
                                            stopCountdown();
                                            LiveEventBus.get("refresh_presell_list").post("");
                                        } else {
                                            getData().get(i).setTimeFlag(true);
                                        }
                                        notifyItemChanged(i, "notifyTime");
                                    }
                                } else {
                                    // Same one-second decrement and stop rule as the start-time
                                    // branch, applied to end_time.
                                    long time = Long.parseLong("" + getData().get(i).getEnd_time()) - serverTime;
                                    if (time > 1) {
                                        getData().get(i).setEnd_time((int) (serverTime + time - 1) + "");
                                        //结束轮询
                                        if (time - 1 <= 1 && getData().get(i).isTimeFlag()) {
                                            getData().get(i).setTimeFlag(false);
                                            stopCountdown();
                                            LiveEventBus.get("refresh_presell_list").post("");
                                        } else {
                                            getData().get(i).setTimeFlag(true);
                                        }
                                        notifyItemChanged(i, "notifyTime");
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * 结束定时器
     */
    private void stopCountdown() {
        // Resetting serverTime makes the next full bind read the system time again from the
        // reloaded data.
        if (timer != null) {
            timer.cancel();
            timer = null;
            serverTime = 0;
        }
    }

    /**
     * 剩余时间按天向上取整后是否不超过一天
     */
    public final boolean checkWithinOneDay(int timeStamp) {
        // Uses the same 2-second offset and day round-up as bindRemainingTime.
        timeStamp = timeStamp + 2;
        int min = timeStamp / 60;
        int hour = min / 60;
        int day = hour / 24;
        int sec = timeStamp % 60;

        if (day > 0 && sec > 0) {
            day++;
        }
        // True for up to one rounded day: time 86400 gives day 1 with sec 0 and passes, while
        // 86401 rounds up to 2 and fails. Zero or negative remaining time also passes.
        return day <= 1;
    }

    public final void onSellStatusClick(PresellListBean model, View view) {
        openDetails(model);
    }

    public final void onWillStatusClick(PresellListBean model, View view) {
        openDetails(model);
    }

    public final void bindCountdownDigits(int position, int day, int hour, int min, int sec, BaseViewHolder helper) {
        TextView tvDayDecade = helper.getView(IdRes.tv_day_decade);
        TextView tvDay = helper.getView(IdRes.tv_day);
        TextView tvHourDecade = helper.getView(IdRes.tv_hour_decade);
        TextView tvHour = helper.getView(IdRes.tv_hour);
        TextView tvMinuteDecade = helper.getView(IdRes.tv_minute_decade);
        TextView tvMinute = helper.getView(IdRes.tv_minute);
        TextView tvSecondDecade = helper.getView(IdRes.tv_second_decade);
        TextView tvSecond = helper.getView(IdRes.tv_second);
        TextView tvDayTipMsg = helper.getView(IdRes.tv_day_tip_msg);
        LinearLayout llDayLayout = helper.getView(IdRes.ll_day_layout);
        // Any negative or out-of-range part returns without touching the views, so an expired
        // countdown keeps its last digits; e.g. time -5 gives sec -5 because Java's % keeps the
        // sign.
        if (hour >= 24 || min >= 60 || sec >= 60 || day < 0 || hour < 0 || min < 0 || sec < 0) {
            return;
        }
        // Each part is split into tens and units for separate TextViews, e.g. hour 17 gives 1 and
        // 7; a day count above 99 gives a tens value above 9.
        int dayDecade = day / 10;
        int dayOnly = day - dayDecade * 10;

        int hourDecade = hour / 10;
        int hourOnly = hour - hourDecade * 10;

        int minuteDecade = min / 10;
        int minuteOnly = min - minuteDecade * 10;

        int secondDecade = sec / 10;
        int secondOnly = sec - secondDecade * 10;

        tvDayDecade.setText(String.format("%d", dayDecade));
        tvDay.setText(String.format("%d", dayOnly));
        tvHourDecade.setText(String.format("%d", hourDecade));
        tvHour.setText(String.format("%d", hourOnly));
        tvMinuteDecade.setText(String.format("%d", minuteDecade));
        tvMinute.setText(String.format("%d", minuteOnly));
        tvSecondDecade.setText(String.format("%d", secondDecade));
        tvSecond.setText(String.format("%d", secondOnly));

        // With at least one day left, the hour/minute/second block is hidden and a day summary is
        // shown instead.
        if (day > 0) {
            llDayLayout.setVisibility(View.GONE);
            if (3 != helper.getItemViewType() && 1 != helper.getItemViewType()) {
                TextView tvStatus = helper.getView(IdRes.tv_item_act_horizontal_time_status);
                tvStatus.setVisibility(View.VISIBLE);
                // Upcoming rows show the start date of the bean at position, formatted as "MM月dd日
                // HH:mm", instead of a countdown.
                tvStatus.setText(CommonUtils.getDateToMDHmString(Long.parseLong(getData().get(position).getStart_time()), "MM月dd日 HH:mm"));
            } else {
                TextView tvRemainDay = helper.getView(IdRes.tv_remain_day_24);
                // The tens digit is dropped when it is zero, so day 5 reads "剩余 5 天" and day 12
                // reads "剩余 12 天".
                String remainDay = dayDecade != 0 ? ("" + dayDecade) : "";
                tvRemainDay.setVisibility(View.VISIBLE);
                remainDay += dayOnly;
                tvRemainDay.setText(new SpanTextBuilder()
                        .append("剩余 ", 0xff999999)
                        .append(remainDay, 0xff333333)
                        .append(" 天 ", 0xff999999)
                        .build());
            }
        } else {
            // Under one day, upcoming rows hide the status text, while headers and on-sale rows
            // label the clock "剩余" and hide the day summary.
            if (3 != helper.getItemViewType() && 1 != helper.getItemViewType()) {
                TextView tvStatus = helper.getView(IdRes.tv_item_act_horizontal_time_status);
                tvStatus.setVisibility(View.GONE);
            } else {
                TextView tvStatus = helper.getView(IdRes.tv_item_act_horizontal_time_status);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("剩余");
                TextView tvRemainDay = helper.getView(IdRes.tv_remain_day_24);
                tvRemainDay.setVisibility(View.GONE);
            }
            // The clock block is shown, but its day digits and day tip stay hidden because day is
            // zero here.
            llDayLayout.setVisibility(View.VISIBLE);
            tvDayTipMsg.setVisibility(View.GONE);
            tvDayDecade.setVisibility(View.GONE);
            tvDay.setVisibility(View.GONE);
        }
    }

    /**
     * 查看详情
     */
    public final void openDetails(PresellListBean item) {
        // isClickEnable throttles repeated taps; the details screen receives the item's
        // seckill_id.
        if (!CommonUtils.isClickEnable()) return;
        getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                .putExtra("seckill_id", item.getSeckill_id()));
    }

    public final void onOrderedClick(PresellListBean item, View view) {
        openDetails(item);
    }

    public final void onBookClick(PresellListBean item, View view) {
        bookPresell(item);
    }

    public static void showNotStartedToast(View v) {
        ToastUtils.show("当前商品暂未达到预约时间，敬请期待~");
    }

    public final void bookPresell(PresellListBean item) {
        // Throttled like openDetails, and skipped when the item has no seckill_id.
        if (!CommonUtils.isClickEnable()) return;
        if (TextUtils.isEmpty(item.getSeckill_id())) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("seckill_id", item.getSeckill_id());
        // Sends the seckill_id as the only request parameter.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", this, map, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    // Code 200 posts "current" on the refresh channel and confirms with a toast.
                    // 403 posts an "outLogin" event, and other codes show the server message. An
                    // exception while reading the body is caught and printed.
                    if (200 == code) {
                        //刷新列表
                        LiveEventBus.get("refresh_presell_list").post("current");
                        ToastUtils.show("预约成功");
                    } else if (403 == code) {
                        //重新登录
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置进度
     */
    public final void bindProgress(BaseViewHolder helper, PresellListBean item) {
        try {
            // Strips percent signs before parsing, then scales to a maximum of 10000 so two
            // decimal places survive: "45.5%" gives 45.5 and progress 4550. A value that is not a
            // number is caught and leaves the bar unchanged.
            float progress = Float.parseFloat(item.getProgress().replace("%", "").replace("%", ""));
            ProgressBar proDecadeYear = helper.getViewOrNull(IdRes.progress_day);
            proDecadeYear.setMax(10000);
            proDecadeYear.setProgress((int) (progress * 100));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * callOnClick runs the status button's listener even though the header hides that button.
     */
    public static void clickStatusButton(BaseViewHolder helper, View v) {
        helper.getView(IdRes.stv_presell_status).callOnClick();
    }
}
