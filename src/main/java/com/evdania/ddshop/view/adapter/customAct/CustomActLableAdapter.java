/*
 * Binds a row of selectable labels that each show a name on a coloured background. Every bind
 * resolves four colours from the time-axis style: default and check backgrounds, and default and
 * check fonts. Each falls back to a fixed colour when the style is missing or unusable. The item
 * at selectedPosition gets the check colours and all others the defaults. setSelectedPosition
 * changes the selection and rebinds the whole list.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CustomActLableAdapter extends BaseQuickAdapter<CustomActStyleParamsBean.LabelListBean, BaseViewHolder> {
    //记录当前选中的下标
    public int selectedPosition;
    public CustomActStyleParamsBean styleParams;
    /**
     * Zero makes each label wrap its content; otherwise the screen width is divided evenly, so 3
     * columns on a 1080 px screen gives 360 px per label.
     */
    public int columnCount;
    public CustomActLableAdapter(List<CustomActStyleParamsBean.LabelListBean> label_list, CustomActStyleParamsBean styleParams, int columnCount) {
        super(LayoutRes.item_custom_act_lable,label_list);
        this.styleParams = styleParams;
        this.columnCount = columnCount;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomActStyleParamsBean.LabelListBean labelListBean) {
        if (columnCount!=0) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(UIUtil.getScreenWidth(getContext()) / columnCount, ViewGroup.LayoutParams.WRAP_CONTENT);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
        }else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
        }

        TextView statusTv = baseViewHolder.getView(IdRes.tv_item_header_status);
        ShapeLinearLayout timeLayout = baseViewHolder.getViewOrNull(IdRes.sll_item_time);
        //默认背景色
        int bgBgdefaultColor = Color.parseColor("#33000000");
        if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_default_color() != null) {
            bgBgdefaultColor = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_default_color());
            // A value of Integer.MAX_VALUE from colorListToColorInt means no usable colour, so the
            // translucent black fallback is restored.
            bgBgdefaultColor=bgBgdefaultColor==Integer.MAX_VALUE? Color.parseColor("#33000000"):bgBgdefaultColor;
        }
        //选中背景色
        int bgBgCheckColor =Color.parseColor("#083baa");
        if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_check_color() != null) {
            bgBgCheckColor = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_check_color());
            bgBgCheckColor=bgBgCheckColor==Integer.MAX_VALUE? Color.parseColor("#083baa"):bgBgCheckColor;
        }
        //默认字体颜色
        int bgDefaultFontColor =Color.parseColor("#46da06");
        if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_default_color())) {
            try {
                bgDefaultFontColor = Color.parseColor(styleParams.getTime_axis_style().getFont_default_color());
            }catch (Exception e){
                e.printStackTrace();
            }
            // If parsing throws, the initial green remains. A parsed value equal to
            // Integer.MAX_VALUE, which "#7FFFFFFF" produces, is also replaced by the green
            // fallback.
            bgDefaultFontColor=bgDefaultFontColor==Integer.MAX_VALUE? Color.parseColor("#46da06"):bgDefaultFontColor;

        }
        //选中色
        int bgCheckFontColor =Color.parseColor("#083baa");
        if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_check_color())) {
            try {
                bgCheckFontColor = Color.parseColor(styleParams.getTime_axis_style().getFont_check_color());
            }catch (Exception e){
                e.printStackTrace();
            }
            // Same rule as the default font: the fallback survives a parse exception, and a result
            // of Integer.MAX_VALUE maps back to #083baa.
            bgCheckFontColor=bgCheckFontColor==Integer.MAX_VALUE? Color.parseColor("#083baa"):bgCheckFontColor;
        }
        // getItemPosition looks up the bound item's index. With selectedPosition set to 2, the
        // third label gets the check colours and every other label the defaults.
        if (getItemPosition(labelListBean)==selectedPosition){
            timeLayout.setSolid(bgBgCheckColor);
            statusTv.setTextColor(bgCheckFontColor);
        }else{
            timeLayout.setSolid(bgBgdefaultColor);
            statusTv.setTextColor(bgDefaultFontColor);
        }

        statusTv.setText(labelListBean.getName());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new selected labels must be
        // redrawn, and this adapter keeps no record of the previous index.
        notifyDataSetChanged();
    }
}
