/*
 * Binds trial-goods list rows: the image, the name (alias preferred), the market price, the
 * per-person limit, and a status line chosen by active_status. Rows with status "1" show a
 * countdown to their start time instead of the status line. onCountDownTick, the base count-down
 * adapter's tick hook, lowers each such row's stored start_time by one and asks for a partial
 * rebind with the "notifyTime" payload. The payload convert then redraws only the countdown.
 * serverTimeOffset is subtracted from start_time when reading and added back when storing, so it
 * should be set before rows are shown.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.TryGoodsListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.customAct.BaseCountDownTimeAdapter;

import java.util.List;

import text.SpanTextBuilder;

public class TryGoodsListAdapter extends BaseCountDownTimeAdapter<TryGoodsListBean.ResultBean.DataBean> {

    /**
     * Subtracted from start_time to get the remaining count. onCountDownTick adds it back when
     * storing, so the stored start_time keeps the same basis.
     */
    public int serverTimeOffset;

    public TryGoodsListAdapter(List<TryGoodsListBean.ResultBean.DataBean> data, Context context) {
        super(LayoutRes.item_try_goods, data, context);
    }

    public void setServerTimeOffset(int offset) {
        this.serverTimeOffset = offset;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TryGoodsListBean.ResultBean.DataBean bean) {
        GlideEngine.loadImageWithPlaceHolder(getContext(), bean.getGoods_thumb(), (ImageView) baseViewHolder.getView(IdRes.iv_good_pic), DrawableRes.app_nopic_square);

        // Falls back to goods_name when goods_alias is null or empty.
        baseViewHolder.setText(IdRes.tv_good_name, !TextUtils.isEmpty(bean.getGoods_alias()) ? bean.getGoods_alias() : bean.getGoods_name());

        baseViewHolder.setText(IdRes.tv_market_price, new SpanTextBuilder()
                .appendColorSize("市场价格： ", Color.parseColor("#333333"), 13)
                .appendColorSize(CommonUtils.formatAmount(bean.getGoods().getMarket_price()), Color.parseColor("#F71111"), 15)
                .appendColorSize("/" + bean.getUnit(), Color.parseColor("#333333"), 13)
                .build());

        baseViewHolder.setText(IdRes.tv_good_try_amount, new SpanTextBuilder()
                .appendColorSize("申请数量： ", Color.parseColor("#333333"), 13)
                .appendColorSize(bean.getLimit_number(), Color.parseColor("#F71111"), 15)
                .appendColorSize(bean.getUnit() + "/人", Color.parseColor("#333333"), 13)
                .build());

        // By default the countdown is hidden and the status text shown. Only status "1" swaps
        // them, and every bind resets recycled holders. Any other status leaves the status text
        // empty.
        SpanTextBuilder builder = new SpanTextBuilder();
        baseViewHolder.setGone(IdRes.ll_time_count_down, true);
        baseViewHolder.setVisible(IdRes.tv_join_in_status, true);
        if (bean.getActive_status().equals("0")) {
            builder.append("共 ").append(" ").appendColor(bean.getTry_logs_count(), Color.parseColor("#333333")).append(" ").append("人参与");
        } else if (bean.getActive_status().equals("1")) {
            builder.append("当前活动还未开始哦...");
            baseViewHolder.setVisible(IdRes.ll_time_count_down, true);
            baseViewHolder.setGone(IdRes.tv_join_in_status, true);
            // Remaining is start_time minus serverTimeOffset. For example, start_time "5000" with
            // offset 1000 passes 4000.
            bindCountDown(Integer.parseInt(bean.getStart_time()) - serverTimeOffset, baseViewHolder);
        } else if (bean.getActive_status().equals("2")) {
            builder.appendColor(bean.getTry_report(), Color.parseColor("#333333")).append(" ").append("篇测评报告");
        }

        baseViewHolder.setText(IdRes.tv_join_in_status, builder.build());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TryGoodsListBean.ResultBean.DataBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // Only the first payload is checked. A "notifyTime" payload redraws only the countdown of
        // status "1" rows, not the rest of the row.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            if (item.getActive_status().equals("1")) {
                holder.setVisible(IdRes.ll_time_count_down, true);
                holder.setGone(IdRes.tv_join_in_status, true);
                bindCountDown(Integer.parseInt(item.getStart_time()) - serverTimeOffset, holder);
            }
        }
    }

    /**
     * Fills the countdown from the four strings getLookTime returns for endStamp, with index 0 to
     * 3 going to day, hour, minute and second.
     */
    private void bindCountDown(int endStamp,BaseViewHolder baseViewHolder) {
        String[] times = CommonUtils.getLookTime(endStamp, false, false);
        TextView tvDay = baseViewHolder.getView(IdRes.tv_day_decade);
        TextView tvHour = baseViewHolder.getView(IdRes.tv_hour_decade);
        TextView tvMinute = baseViewHolder.getView(IdRes.tv_minute_decade);
        TextView tvSecond = baseViewHolder.getView(IdRes.tv_second_decade);
        LinearLayout llDay = baseViewHolder.getView(IdRes.ll_day_layout);
        //处理天数的显示
        if ("0".equals(times[0])) {// 等于0天，说明只有时分秒了
            llDay.setVisibility(View.GONE);
        } else {
            tvDay.setText(times[0]);
            llDay.setVisibility(View.VISIBLE);
        }
        tvHour.setText(times[1]);
        tvMinute.setText(times[2]);
        tvSecond.setText(times[3]);
    }

    @Override
    public void onCountDownTick() {
        // For each status "1" row with more than 1 remaining, lowers the remaining count by one
        // and stores offset plus remaining, so start_time itself drops by one. For example, offset
        // 100 and start_time "110" give remaining 10, which becomes 9, stored as "109". An empty
        // start_time is read as 0.
        for (int i = 0; i < getData().size(); i++) {
            if ("1".equals(getData().get(i).getActive_status())) {
                long start_time = Long.parseLong(TextUtils.isEmpty(getData().get(i).getStart_time()) ? "0" :
                        getData().get(i).getStart_time()) - serverTimeOffset;
                long newStamp;
                if (start_time > 1) {
                    newStamp = start_time - 1;
                    getData().get(i).setStart_time("" + (serverTimeOffset + newStamp));
                    // The stop applies to the whole adapter. This tick's loop still runs to the
                    // end, and this row's partial update below is still sent.
                    if (newStamp <= 1) {
                        stopCountDown();// 有一行倒计时结束，就停止倒计时
                    }
                    //itemView的局部更新
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }
}
