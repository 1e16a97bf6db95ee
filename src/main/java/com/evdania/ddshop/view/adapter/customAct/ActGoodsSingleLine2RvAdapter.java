/*
 * Binds goods rows for a custom activity sale list: status "0" and "1" rows carry a countdown, and
 * status "3" rows are shown as sold out. updateStyle supplies the colours, logo, sold-out image,
 * time offset and activityInfo that convert reads, so it must run before binding. onCountDownTick
 * lowers now_time by one second for each row that is not sold out and posts a "notifyTime"
 * payload. The full convert shows the time layout for "0" and "1" but never fills its digits; only
 * the payload overload writes them, through showCountDown.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.MipmapRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ActGoodsSingleLine2RvAdapter extends BaseCountDownTimeAdapter<CustomActivityInfoData> {
    /**
     * Subtracted from now_time for counting and display, and added back on write, in the same way
     * as in the single-line-1 adapter.
     */
    public int timeOffset = 0;
    public String btnColor;
    public String btnFontColor;
    public CustomActStyleParamsBean styleParams;
    public String logoUrl;
    /**
     * Loaded into the sale-status badge of sold-out rows, with ic_sold_out as the placeholder.
     */
    public String soldOutImageUrl;

    public CustomActInfoBean activityInfo;

    public ActGoodsSingleLine2RvAdapter(List<CustomActivityInfoData> data, int index, Context context) {
        super(LayoutRes.item_custom_act_index12_goods, data, context);
    }

    @Override
    public void onCountDownTick() {
        boolean anyRunning = false;
        boolean anyFinished = false;
        for (int i = 0; i < getData().size(); i++) {
            // Only sold-out rows (status "3") are skipped, and every other status keeps counting.
            // An empty now_time is read as 0 and so is not decremented.
            if (!"3".equals(getData().get(i).getStatus())) {
                long nowTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getNow_time()) ? "0" : getData().get(i).getNow_time()) - timeOffset;
                // Count down one second; stop the timer once no item has more than one second left
                if(nowTime > 1) {
                    nowTime--;
                    // Example: now_time "30" with timeOffset 0 is counted as 30, becomes 29, and
                    // is stored as "29".
                    getData().get(i).setNow_time(nowTime + timeOffset + "");
                    if(nowTime <= 1){
                        anyFinished = true;
                    } else {
                        anyRunning = true;
                    }
                    // Payload read by the overload of convert below; it is what keeps the full
                    // convert, with its image loads, from running every second.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
        // Stops only when some row reached its end on this tick and none is still above one
        // second.
        if (anyFinished && !anyRunning) {
            stopCountDown();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActivityInfoData bean) {
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, helper.getViewOrNull(IdRes.iv_img_logo));
        }
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), bean.getImage(), helper.getViewOrNull(IdRes.iv_img));
        helper.setText(IdRes.tv_name, bean.getGoods_name());
        // Name and price colours use fallbacks. Unit and count colours are applied only when a
        // description style exists, and any exception is printed without stopping the bind.
        try{
            if (styleParams != null) {
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_name), getContext(), styleParams.getName_font_color(), "#333333");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_goods_2), getContext(), styleParams.getPrice_font_color(), "#E82C42");
                if (styleParams.getDesc_style() != null) {
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_goods_3), getContext(), styleParams.getUnit_font_color());
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_count), getContext(), styleParams.getDesc_style().getFont_color(), "#666666");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ShapeTextView stv = helper.getViewOrNull(IdRes.stv_right_icon);
        stv.setMSolid(Color.parseColor("#E82C42"));
        // The sold-out overlay, and below it the time layout, are hidden first and shown again
        // only for matching statuses, because holders are reused between rows.
        helper.setGone(IdRes.sll_sale_out,true);
        if (!TextUtils.isEmpty(bean.getUnit())) {
            helper.setText(IdRes.tv_price_goods_3, String.format("/%s", bean.getUnit()));
        }
        stv.setText(bean.getSign());
        // A colour that fails to parse resets the button to white text on the default red fill.
        try {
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
        helper.setGone(IdRes.ll_item_time_layout, true);
        // A null status throws here. Statuses other than "0", "1" and "3" leave the price view as
        // the holder had it and the time layout hidden.
        switch (bean.getStatus()) {
            case "0": {
                helper.setVisible(IdRes.ll_item_time_layout, true);
                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), bean.getActivity_price(), 11,16, 16, 16);
                break;
            }
            case "1": {
                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), bean.getActivity_price(), 11,16, 16, 16);
                helper.setVisible(IdRes.ll_item_time_layout, true);
                break;
            }
            case "3": {
                helper.setVisible(IdRes.sll_sale_out,true);
                // A null or failing soldOutImageUrl leaves the ic_sold_out placeholder passed
                // here.
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, helper.getViewOrNull(IdRes.iv_img_sale_status), MipmapRes.ic_sold_out, 0);
                stv.setMSolid(Color.parseColor("#CCCCCC"));
                stv.setTextColor(Color.parseColor("#ffffff"));
                // Sold-out rows get a grey button with white text, overriding the custom colours.
                CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price_goods_2), bean.getActivity_price(), 11,16, 16, 16);
                break;
            }
        }

        // The limit text appears only for buy_type "1" or "2" with limit_number greater than "0".
        // For example, limit 2 and unit "kg" give "每人限购2kg".
        helper.setVisible(IdRes.tv_price_count, false);
        if ("2".equals(bean.getBuy_type()) || "1".equals(bean.getBuy_type())) {
            if (CommonUtils.isGreaterThan(bean.getLimit_number(), "0")) {
                helper.setVisible(IdRes.tv_price_count, true);
                helper.setText(IdRes.tv_price_count, String.format("每人限购%s%s", bean.getLimit_number(), TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()));
            }
        } else {
            helper.setVisible(IdRes.tv_price_count, false);
        }

        // Background from activityInfo's goods style, or white. activityInfo itself must already
        // be set by updateStyle.
        if (activityInfo.getGoods_style() != null) {
            CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.goods_parent_bg_color), getContext(), activityInfo.getGoods_style().getType(), activityInfo.getGoods_style().getValue(), activityInfo.getGoods_style().getApp_rgba_value());
        } else {
            helper.getViewOrNull(IdRes.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void convert(BaseViewHolder holder, CustomActivityInfoData bean, List payloads) {
        super.convert(holder, bean, payloads);
        Object payload = payloads.get(0);
        if ("notifyTime".equals(payload.toString())) {
            if (TextUtils.isEmpty(bean.getNow_time())) {
                return;
            }
            switch (bean.getStatus()) {
                case "0": {
                    holder.setVisible(IdRes.ll_item_time_layout, true);
                    showCountDown(Integer.parseInt(bean.getNow_time()) - timeOffset, holder);
                    // 距开始
                    holder.setText(IdRes.tv_item_act_horizontal_time_status, "距开始：");
                    break;
                }
                case "1": {
                    holder.setVisible(IdRes.ll_item_time_layout, true);
                    showCountDown(Integer.parseInt(bean.getNow_time()) - timeOffset, holder);
                    // 距结束
                    holder.setText(IdRes.tv_item_act_horizontal_time_status, "距结束：");
                    break;
                }
                case "3": {
                    holder.setGone(IdRes.ll_item_time_layout,true);
                    break;
                }
            }
        }
    }

    /**
     * Writes the getLookTime parts into the day, hour, minute and second views, hiding the day
     * group when it is "0". Time of zero or less leaves the views unchanged.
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
     * Button colours arrive ready-made here instead of being derived from the style params.
     * Nothing is redrawn, so visible rows change only on their next bind.
     */
    public void updateStyle(int timeOffset, CustomActStyleParamsBean styleParamsBean, String btnColor, String btnFontColor, String logoUrl, String soldOutImageUrl, CustomActInfoBean activityInfo) {
        this.btnColor = btnColor;
        this.styleParams = styleParamsBean;
        this.btnFontColor = btnFontColor;
        this.logoUrl = logoUrl;
        this.timeOffset = timeOffset;
        this.soldOutImageUrl = soldOutImageUrl;
        this.activityInfo = activityInfo;
    }
}
