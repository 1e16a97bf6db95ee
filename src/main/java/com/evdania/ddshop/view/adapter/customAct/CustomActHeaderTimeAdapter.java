/*
 * Binds the time-axis header, one cell per activity time slot showing its hour and status text.
 * Every bind first resets the cell to its default look: it sets the width from columnCount,
 * applies the configured default background and font colours or their fallbacks, and gives the
 * pointer triangle a white tint and hides it. Only the item whose class is "active" and whose
 * status is "will", "over" or "onsell" is then repainted with the check colours and shows the
 * triangle. Resetting first matters because holders are recycled, and a reused cell would
 * otherwise keep a previous slot's highlight.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CustomActHeaderTimeAdapter extends BaseQuickAdapter<CustomActivityInfoData, BaseViewHolder> {
    //样式
    public CustomActStyleParamsBean styleParams;
    /**
     * Zero means cells wrap their content; any other value splits the full screen width evenly.
     */
    public int columnCount;

    public CustomActHeaderTimeAdapter(List<CustomActivityInfoData> times, CustomActStyleParamsBean styleParams, int columnCount) {
        super(LayoutRes.item_custom_act_index1_header, times);
        this.styleParams = styleParams;
        this.columnCount = columnCount;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomActivityInfoData activityInfoData) {

        if (columnCount!=0) {
            // With a screen 1080 px wide and a columnCount of 4, each cell is 1080 / 4 = 270 px
            // wide.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(UIUtil.getScreenWidth(getContext()) / columnCount, ViewGroup.LayoutParams.WRAP_CONTENT);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
        }else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
        }
        TextView hourTv = baseViewHolder.getView(IdRes.tv_item_header_time);
        TextView statusTv = baseViewHolder.getView(IdRes.tv_item_header_status);
        ShapeLinearLayout timeLayout = baseViewHolder.getViewOrNull(IdRes.sll_item_time);
        // Fetched with getViewOrNull but used without a check, so the item layout must contain
        // this view, and likewise the time layout.
        TextView triangleIv = baseViewHolder.getViewOrNull(IdRes.iv_selected_trangle);
        triangleIv.getBackground().setTint(Color.parseColor("#ffffff"));
        triangleIv.setVisibility(View.GONE);
        // A value of Integer.MAX_VALUE from colorListToColorInt is treated as "no usable colour",
        // and the code falls back to translucent black #33000000.
        if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_default_color() != null) {
            int bgDefaultColor = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_default_color());
            if (bgDefaultColor != Integer.MAX_VALUE) {
                timeLayout.setSolid(bgDefaultColor);
            } else {
                timeLayout.setSolid(Color.parseColor("#33000000"));
            }
        } else {
            timeLayout.setSolid(Color.parseColor("#33000000"));
        }
        if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_default_color())) {
            // -1 marks a failed parse. Opaque white also parses to -1, but the fallback is white
            // too, so the result is the same either way.
            int bgDefaultFontColor = -1;
            try {
                bgDefaultFontColor = Color.parseColor(styleParams.getTime_axis_style().getFont_default_color());
            }catch (Exception e){
                e.printStackTrace();
            }
            hourTv.setTextColor(bgDefaultFontColor==-1?Color.parseColor("#ffffff"):bgDefaultFontColor);
            statusTv.setTextColor(bgDefaultFontColor==-1? Color.parseColor("#ffffff"):bgDefaultFontColor);
        }else {
            hourTv.setTextColor(Color.parseColor("#ffffff"));
            statusTv.setTextColor(Color.parseColor("#ffffff"));
        }
        //预售、结束
        switch (activityInfoData.getStatus_title()) {
            // The "will" and "over" statuses share this branch. They differ from "onsell" only in
            // the fallback check font colour, #666666 here against #333333.
            case "will":
            case "over":
                if ("active".equals(activityInfoData.getClassX())) {
                    if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_check_color() != null) {
                        int bgDefaultColor = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_check_color());
                        if (bgDefaultColor != Integer.MAX_VALUE) {
                            timeLayout.setSolid(bgDefaultColor);
                            // The triangle takes the same tint as the selected background so the
                            // two look joined; on the white fallback it keeps the white tint from
                            // the reset.
                            triangleIv.getBackground().setTint(bgDefaultColor);
                        } else {
                            timeLayout.setSolid(Color.parseColor("#ffffff"));
                        }
                    } else {
                        timeLayout.setSolid(Color.parseColor("#ffffff"));
                    }

                    if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_check_color())) {
                        // This grey stays in place if parsing the configured check colour throws.
                        int bgDefaultFontColor = Color.parseColor("#666666");
                        try {
                            bgDefaultFontColor = Color.parseColor(styleParams.getTime_axis_style().getFont_check_color());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        hourTv.setTextColor(bgDefaultFontColor);
                        statusTv.setTextColor(bgDefaultFontColor);
                    } else {
                        hourTv.setTextColor(Color.parseColor("#666666"));
                        statusTv.setTextColor(Color.parseColor("#666666"));
                    }
                    triangleIv.setVisibility(View.VISIBLE);
                }
                break;
            // Same as the branch above, but with the darker #333333 fallback for the check font
            // colour.
            case "onsell":
                if ("active".equals(activityInfoData.getClassX())) {
                    if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_check_color() != null) {
                        int bgDefaultColor = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_check_color());
                        if (bgDefaultColor != Integer.MAX_VALUE) {
                            timeLayout.setSolid(bgDefaultColor);
                            triangleIv.getBackground().setTint(bgDefaultColor);
                        } else {
                            timeLayout.setSolid(Color.parseColor("#ffffff"));
                        }

                    } else {
                        timeLayout.setSolid(Color.parseColor("#ffffff"));
                    }

                    if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_check_color())) {
                        int bgDefaultFontColor = Color.parseColor("#333333");
                        try {
                            bgDefaultFontColor = Color.parseColor(styleParams.getTime_axis_style().getFont_check_color());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        hourTv.setTextColor(bgDefaultFontColor);
                        statusTv.setTextColor(bgDefaultFontColor);
                    } else {
                        hourTv.setTextColor(Color.parseColor("#333333"));
                        statusTv.setTextColor(Color.parseColor("#333333"));
                    }

                    triangleIv.setVisibility(View.VISIBLE);
                }
                break;
            // Any other status keeps the default colours and the hidden triangle set above, even
            // when its class is "active".
            default:
        }
        // Texts are set after the switch and whatever the status, so every cell shows its hour and
        // message.
        hourTv.setText(activityInfoData.getHour());
        statusTv.setText(activityInfoData.getStatus_msg());
    }
}
