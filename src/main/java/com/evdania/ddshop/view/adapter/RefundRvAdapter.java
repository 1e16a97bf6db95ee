/*
 * Shows the list of refund records with a status line per row. Records waiting for the seller
 * (status "0") that have an end time also get a countdown that updates once per second. The
 * adapter holds one server timestamp, nowTime, and leaves it fixed; each timer tick instead moves
 * every pending record's stored end time one second closer to it. The tick then asks for a partial
 * rebind with the payload "notifyTime", and the payload convert turns that into fresh countdown
 * text. When a bound countdown reaches exactly zero, the timer stops and a refresh event is
 * posted. startCountdown starts the ticks and stopTimer ends them.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import text.SpanTextBuilder;

/**
 * 退款记录列表
 */
public class RefundRvAdapter extends BaseQuickAdapter<RefundListBean.DataBean, BaseViewHolder> {
    // 退换货，卖家点击监听
    public OnSellerClickListener sellerListener;
    // 当前服务器时间戳
    public long nowTime = 0;
    // 定时器
    public Timer timer;
    public List<RefundListBean.DataBean> items = new ArrayList<>();

    public RefundRvAdapter(List<RefundListBean.DataBean> data) {
        super(LayoutRes.rv_item_refund, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RefundListBean.DataBean item) {
        // 不需要重用
        helper.setIsRecyclable(false);
        //退款编号
        helper.setText(IdRes.tv_order_sn,"退款编号: " + item.getFlow_sn())
                .setText(IdRes.tv_add_time, item.getCreated_at());
        //店铺名
        helper.setText(IdRes.tv_shop_name,item.getShop_name());
        // A click on the shop name passes the seller id and the record type to sellerListener.
        // With no listener set, the click does nothing.
        helper.getView(IdRes.tv_shop_name)
                .setOnClickListener(v -> {
                    if (sellerListener != null) {
                        sellerListener.onSellerClick(item.getSeller_id(), item.getType());
                    }
                });

        // An empty attribute string makes the view INVISIBLE, which keeps its space in the layout.
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            helper.setVisible(IdRes.tv_goods_attrs, false);
        } else {
            helper.setText(IdRes.tv_goods_attrs, item.getGoods_attr());
            helper.setVisible(IdRes.tv_goods_attrs, true);
        }

        helper.getView(IdRes.tv_details)
                .setOnClickListener(v -> {
                    // Opens the refund detail screen with the goods id, order id and refund record
                    // id under the extras "goods_id", "order_id" and "apply_refund_id".
                    getContext().startActivity(new Intent(getContext(), RefundDetailsActivity.class)
                            .putExtra("goods_id", item.getGoods_id())
                            .putExtra("order_id", item.getOrder_id())
                            .putExtra("apply_refund_id", item.getId()));
                });


        // 商品图片
        GlideEngine.loadImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(IdRes.iv_goods_thumb), 0.0F);
        //商品名
        helper.setText(IdRes.tv_goods_name,item.getGoods_name());
        //金额
        helper.setText(IdRes.tv_shop_price,CommonUtils.formatAmount(item.getMoney()));

        // Each of the status codes "0" to "6" picks a status line. Any other code leaves tv_status
        // as it was.
        switch (item.getStatus()) {
            case "0":
                // 倒计时
                if (!TextUtils.isEmpty(item.getSeller_deal_end_time())) {
                    // nowTime is taken from a record's now_time only while it is still 0. Later
                    // records reuse that one server timestamp, and startCountdown can overwrite
                    // it. A now_time that is not a decimal number makes Long.parseLong throw
                    // NumberFormatException.
                    if (nowTime == 0) nowTime = Long.parseLong(item.getNow_time());
                    bindCountdown(helper, item);
                } else {
                    // Without an end time, the row shows only the pending label and no countdown.
                    helper.setText(IdRes.tv_status, new SpanTextBuilder()
                            .append("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
                }
                break;
            case "1":
                //卖家已拒绝退款
                helper.setText(IdRes.tv_status, new SpanTextBuilder()
                        .append("卖家已拒绝退款 ", Color.parseColor("#F71111"), 13, true)
                        .build());
                break;
            case "2":
                //待买家发货
                helper.setText(IdRes.tv_status, new SpanTextBuilder()
                        .append("待买家发货 ", Color.parseColor("#333333"), 13, true)
                        .build());
                break;
            case "3":
                //待卖家收货
                helper.setText(IdRes.tv_status, new SpanTextBuilder()
                        .append("待卖家收货 ", Color.parseColor("#333333"), 13, true)
                        .build());
                break;
            case "4":
                //退款中
                helper.setText(IdRes.tv_status, new SpanTextBuilder()
                        .append("退款中 ", Color.parseColor("#333333"), 13, true)
                        .build());
                break;
            case "5":
                //退款成功
                helper.setText(IdRes.tv_status, new SpanTextBuilder()
                        .append("退款成功 ", Color.parseColor("#F71111"), 13, true)
                        .append("  退款金额： ", Color.parseColor("#333333"), 13, false)
                        .append(CommonUtils.formatAmount(item.getMoney()), Color.parseColor("#F71111"), 13, true)
                        .build());
                break;
            case "6":
                //退款关闭
                helper.setText(IdRes.tv_status, new SpanTextBuilder()
                        .append("退款已关闭 ", Color.parseColor("#333333"), 13, true)
                        .build());
                break;
        }

    }

    // 卖家点击，回调
    public void setSellerListener(OnSellerClickListener sellerListener) {
        this.sellerListener = sellerListener;
    }

    // 卖家点击，回调
    public interface OnSellerClickListener {
        /**
         * order_type receives the record's type field, as passed by the shop-name click.
         */
        void onSellerClick( String seller_id, String order_type);
    }

    /**
     * This partial rebind is driven by the timer. Only a first payload equal to "notifyTime" does
     * anything, and only for status "0" records that have an end time. All other views keep their
     * last bound values.
     */
    @Override
    public void convert(BaseViewHolder helper, RefundListBean.DataBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        if ("notifyTime".equals(payloads.get(0).toString())) {
            switch (item.getStatus()) {
                case "0":
                    // 倒计时
                    if (!TextUtils.isEmpty(item.getSeller_deal_end_time())) {
                        if (nowTime == 0) nowTime = Long.parseLong(item.getNow_time());
                        bindCountdown(helper, item);
                    }
                    break;
            }
        }
    }

    /**
     * 开始倒计时
     *
     * @param nowTime 当前服务器时间戳
     * @param context 用于切换到主线程刷新
     */
    public void startCountdown(long nowTime,Context context) {
        // The server time is stored first, then any earlier timer is cancelled. A repeated call
        // therefore replaces the running timer instead of adding a second one.
        this.nowTime = nowTime;
        stopTimer();
        timer = new Timer();
        // A delay of 0 and a period of 1000 make the first tick run at once and later ones about
        // every second, on the Timer's own background thread. The list work is posted to the
        // Activity's main thread so the adapter is only notified from there.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (context == null) return;
                ((Activity) context)
                        .runOnUiThread(() -> {
                            // Ticks change nothing until nowTime has been set to a nonzero value.
                            if (RefundRvAdapter.this.nowTime == 0) return;
                            for (int i = 0; i < getData().size(); i++) {
                                if (!TextUtils.isEmpty(getData().get(i).getStatus())) {
                                    switch (getData().get(i).getStatus()) {
                                        case "0":
                                            // A missing end time counts as 0, which gives a
                                            // negative remainder, so that record is skipped.
                                            String seller_deal_end_time = "0";
                                            if (!TextUtils.isEmpty(getData().get(i).getSeller_deal_end_time())) {
                                                seller_deal_end_time = getData().get(i).getSeller_deal_end_time();
                                            }
                                            // nowTime stays fixed, and each tick moves the stored
                                            // end time one second closer to it. Example: nowTime
                                            // 1000 and end 1060 leave 60 seconds, so 59 remain and
                                            // 1059 is stored. At 0 or less, the item is neither
                                            // changed nor notified.
                                            long newSecond = (Long.parseLong(seller_deal_end_time) - RefundRvAdapter.this.nowTime);
                                            if (newSecond > 0) {
                                                newSecond--;
                                                getData().get(i).setSeller_deal_end_time(RefundRvAdapter.this.nowTime + newSecond + "");
                                                // timeFlag becomes false only when one second or
                                                // less remains and the flag was true; every other
                                                // tick sets it true. For example, an end 2 seconds
                                                // away leaves newSecond at 1 after the decrement, so
                                                // a true flag turns false.
                                                if (newSecond <= 1 && getData().get(i).isTimeFlag()) {
                                                    getData().get(i).setTimeFlag(false);
                                                } else {
                                                    getData().get(i).setTimeFlag(true);
                                                }
                                                // This payload string must equal the one the payload convert compares
                                                // against, or the countdown text is not redrawn.
                                                notifyItemChanged(i, "notifyTime");
                                            }
                                            break;
                                    }
                                }
                            }
                        });
            }
        }, 0, 1000);
    }

    /**
     * 绑定Item,开始倒计时
     */
    public final void bindCountdown(BaseViewHolder helper, RefundListBean.DataBean item) {
        //正在开始倒计时
        String second = "0";
        // A missing end time counts as 0 here too.
        if (!TextUtils.isEmpty(item.getSeller_deal_end_time())) {
            second = item.getSeller_deal_end_time();
        }
        // The remaining seconds choose the text. Above 1 shows the live countdown. Exactly 0 shows
        // the plain pending label, stops the timer and posts a refresh. 1 or less than 0 only
        // shows the plain label. Trace: a tick that finds 1 second left stores an end time equal
        // to nowTime, so the rebind sees 0 and takes the refresh branch.
        long newSecond = (Long.parseLong(second) - nowTime);
        if (newSecond > 1) {
            bindCountdownStatus(helper, item);
        } else if (newSecond == 0) {
            //卖家处理倒计时结束
            helper.setText(IdRes.tv_status, new SpanTextBuilder()
                    .append("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
            // All rows share the one timer, so stopping it here ends the countdown for every row.
            // Then an empty string is posted on the LiveEventBus channel "refresh_refund_list".
            stopTimer();
            // 倒计时结束刷新
            LiveEventBus.get("refresh_refund_list").post("");
        } else {
            //卖家处理倒计时结束
            helper.setText(IdRes.tv_status, new SpanTextBuilder()
                    .append("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
        }
    }

    /**
     * 绑定倒计时操作
     */
    public final void bindCountdownStatus(BaseViewHolder helper, RefundListBean.DataBean item) {
        String seller_deal_end_time = "0";
        if (!TextUtils.isEmpty(item.getSeller_deal_end_time())) {
            seller_deal_end_time = item.getSeller_deal_end_time();
        }
        // getLookTime's four parts are used as days, hours, minutes and seconds. The day part is
        // left out when it equals "0".
        String[] pays = CommonUtils.getLookTime(Long.parseLong(seller_deal_end_time) - nowTime, false);
        StringBuffer buffer = new StringBuffer()
                .append("0".equals(pays[0]) ? "" : pays[0] + "天")
                .append(pays[1] + "时")
                .append(pays[2] + "分")
                .append(pays[3] + "秒");
        helper.setText(IdRes.tv_status, new SpanTextBuilder()
                .append("待卖家处理 ", Color.parseColor("#F71111"), 13, true)
                .append("卖家将在 ", Color.parseColor("#333333"), 13, false)
                .append(buffer.toString(), Color.parseColor("#F71111"), 13, true)
                .append(" 内处理", Color.parseColor("#333333"), 13, false)
                .build());
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        // Setting the field to null makes a second call do nothing, and lets the next
        // startCountdown create a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
