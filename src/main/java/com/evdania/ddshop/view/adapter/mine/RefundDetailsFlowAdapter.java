/*
 * Shows the steps of a refund as a vertical timeline, coloring each step's dot, title and
 * connector line by its status code. Steps that carry a remaining time also show a countdown.
 * Remaining times are kept as strings in the beans and shown minus timeOffset, which the caller
 * sets through setTimeOffset. On each countdown tick the stored values are decremented and the
 * changed rows are rebound with the "notifyTime" payload, whose convert overload rewrites only the
 * time text.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.RefundDetailsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.customAct.BaseCountDownTimeAdapter;

import java.util.List;

/**
 * 退款详情流程的适配器（支持倒计时刷新）
 */
public class RefundDetailsFlowAdapter extends BaseCountDownTimeAdapter<RefundDetailsBean.RefundFlowBean> {

    /**
     * Subtracted from every stored remaining time before it is shown or counted down; while it
     * stays 0, onCountDownTick returns at once.
     */
    public int timeOffset = 0;

    public RefundDetailsFlowAdapter(int layoutResId, List<RefundDetailsBean.RefundFlowBean> list, Context context) {
        super(layoutResId, list, context);
    }

    /**
     * 展示剩余时间
     */
    private void showRemainTime(int time, BaseViewHolder holder) {
        // A time of zero or less leaves the time view as it was.
        if (time > 0) {
            // The returned array is read as days, hours, minutes and seconds in slots 0 to 3, and
            // the day part is left out when slot 0 is "0". Example: "0","2","05","09" gives
            // 还剩2时05分09秒.
            String[] strings = CommonUtils.getLookTime(time, false, false);
            StringBuffer sb = new StringBuffer();
            sb.append("还剩");
            if (!"0".equals(strings[0])) {
                sb.append(strings[0]);
                sb.append("天");
            }
            sb.append(strings[1]).append("时")
                    .append(strings[2]).append("分")
                    .append(strings[3]).append("秒");
            holder.setText(IdRes.tv_refund_flow_time, sb.toString());
            holder.setVisible(IdRes.tv_refund_flow_time, true);
        }
    }

    @Override
    public void onCountDownTick() {
        if (timeOffset == 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            // 有剩余时间的需要倒计时
            if (!TextUtils.isEmpty(getData().get(i).getRemainTime())) {
                // Example: stored "100" with timeOffset 40 gives 60, which drops to 59 and is
                // stored back as "99"; the row then shows 99 − 40 = 59. Adding the offset back
                // keeps the bean in the same raw form that convert subtracts from.
                long time = Long.parseLong(TextUtils.isEmpty("" + getData().get(i).getRemainTime()) ? "0" : "" + getData().get(i).getRemainTime()) - timeOffset;
                // Items at 1 or less are left unchanged. Each changed item is rebound with the
                // notifyTime payload rather than a full rebind.
                if (time > 1) {
                    time--;
                    getData().get(i).setRemainTime(time + timeOffset + "");
                    // stopCountDown is called as soon as any single item reaches 1.
                    if (time <= 1) {
                        stopCountDown();
                    }
                    // 更新控件数据
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, RefundDetailsBean.RefundFlowBean bean) {
        ShapeTextView stv_refund_flow_left_circle_icon = holder.getView(IdRes.stv_refund_flow_left_circle_icon);

        // "2" is drawn in grey #CCCCCC, "0" as a white dot with a red ring and a dark title, and
        // "1" as a filled red dot with a red title. Any other value leaves the colors of a
        // recycled row unchanged.
        switch (bean.getStatus()) {
            case "2":
                stv_refund_flow_left_circle_icon.setMSolid(Color.parseColor("#CCCCCC"));
                stv_refund_flow_left_circle_icon.setMStroke(Color.parseColor("#CCCCCC"));
                holder.setTextColor(IdRes.tv_refund_flow_title, Color.parseColor("#CCCCCC"));
                holder.setBackgroundColor(IdRes.iv_refund_flow_left_line, Color.parseColor("#CCCCCC"));
                //最后一条不显示连线
                if (getItemPosition(bean) == getData().size() - 1)
                    holder.setGone(IdRes.iv_refund_flow_left_line, true);
                else {
                    // Only a grey step that is the last item in the data hides its connector line;
                    // getItemPosition gives the item's index.
                    holder.setVisible(IdRes.iv_refund_flow_left_line, true);
                }
                break;
            case "0":
                stv_refund_flow_left_circle_icon.setMSolid(Color.parseColor("#ffffff"));
                stv_refund_flow_left_circle_icon.setMStroke(Color.parseColor("#f71111"));
                holder.setTextColor(IdRes.tv_refund_flow_title, Color.parseColor("#333333"));
                holder.setBackgroundColor(IdRes.iv_refund_flow_left_line, Color.parseColor("#f71111"));
                holder.setVisible(IdRes.iv_refund_flow_left_line, true);

                break;
            case "1":
                stv_refund_flow_left_circle_icon.setMSolid(Color.parseColor("#f71111"));
                stv_refund_flow_left_circle_icon.setMStroke(Color.parseColor("#f71111"));
                holder.setTextColor(IdRes.tv_refund_flow_title, Color.parseColor("#f71111"));
                holder.setBackgroundColor(IdRes.iv_refund_flow_left_line, Color.parseColor("#f71111"));
                holder.setVisible(IdRes.iv_refund_flow_left_line, true);
                break;
        }

        holder.setText(IdRes.tv_refund_flow_title, bean.getTitle());

        // The description line is hidden when the description is empty or null.
        if (!TextUtils.isEmpty(bean.getDesc())) {
            holder.setText(IdRes.tv_refund_flow_desc, bean.getDesc());
            holder.setVisible(IdRes.tv_refund_flow_desc, true);
        } else {
            holder.setGone(IdRes.tv_refund_flow_desc, true);
        }
        //剩余时间
        if (!TextUtils.isEmpty(bean.getRemainTime())) {
            // A remaining time that is not an integer is caught here, leaving the time view
            // unchanged.
            try {
                showRemainTime(Integer.parseInt(bean.getRemainTime()) - timeOffset, holder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.setGone(IdRes.tv_refund_flow_time, true);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, RefundDetailsBean.RefundFlowBean item, List<?> payloads) {
        // Only the first payload is checked. The notifyTime payload comes from onCountDownTick,
        // and here parseInt runs without the try used in the full bind.
        super.convert(helper, item, payloads);
        if ("notifyTime".equals(payloads.get(0).toString())) {
            //剩余时间
            if (!TextUtils.isEmpty(item.getRemainTime())) {
                showRemainTime(Integer.parseInt(item.getRemainTime()) - timeOffset, helper);
            } else {
                helper.setGone(IdRes.tv_refund_flow_time, true);
            }
        }
    }

    /**
     * 设置时间差
     *
     * @param timeOffset
     */
    public void setTimeOffset(int timeOffset) {
        // Takes effect at the next tick or bind; until a nonzero value is set, no countdown
        // decrement happens.
        this.timeOffset = timeOffset;
    }
}
