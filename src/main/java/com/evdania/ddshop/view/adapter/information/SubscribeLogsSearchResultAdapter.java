/*
 * Binds subscription-log search results into one row layout. Each row shows the title, the
 * subscription name and a poster image loaded through GlideEngine, then attaches a small rounded
 * gradient tag to the title. The tag reads 文章 when the item type is "1" and 视频 otherwise. The
 * title view caches its original text colors on itself, so a reused row that last showed an empty
 * title gets its normal colors back.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.TextHelper;
import com.view.text.config.Type;
import com.view.text.config.TagConfig;

import java.util.List;

/**
 * description : 订阅日志搜索结果适配器
 */
public class SubscribeLogsSearchResultAdapter extends BaseQuickAdapter<SubscribeLogsBean, BaseViewHolder> {
    public SubscribeLogsSearchResultAdapter(List<SubscribeLogsBean> data) {
        super(LayoutRes.item_subscribe_log_search_result, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeLogsBean item) {
        helper.setText(IdRes.title_tv,item.getTitle());
        helper.setText(IdRes.t_subscribe_name,item.getSubscribe());
        GlideEngine.loadUrlImage(getContext(), item.getPoster(), (ImageView) helper.getView(IdRes.iv_news_image));
        TextView titleTv = (TextView) helper.getView(IdRes.title_tv);
        // The first bind of a view stores its layout-defined colors as a tag under the title id;
        // later binds of the same recycled view find the tag and keep that first value.
        if (titleTv.getTag(IdRes.title_tv) == null) titleTv.setTag(IdRes.title_tv, titleTv.getTextColors());
        // Restoring the stored colors on every bind undoes the transparent color set below for an
        // empty title; without this, a reused row would keep an invisible title.
        titleTv.setTextColor((ColorStateList) titleTv.getTag(IdRes.title_tv));
        // An empty or null title shows the placeholder 无数据 (no data) in a transparent color, so
        // the text is laid out but not seen.
        if(TextUtils.isEmpty(item.getTitle())){
            helper.setText(IdRes.title_tv,"无数据");
            helper.setTextColor(IdRes.title_tv,getContext().getColor(ColorRes.transparent));
        }

        // Tag sizes are given in dp and converted to pixels with ScreenUtil.dip2px. A null type or
        // any type other than "1" gets the 视频 (video) label, and calling "1".equals avoids a null
        // check.
        TagConfig info = new TagConfig(Type.TEXT);
        info.setText("1".equals(item.getType())?"文章":"视频");
        info.setTextSize(ScreenUtil.dip2px(10));
        info.setRadius(ScreenUtil.dip2px(3));
        info.setLeftPadding(ScreenUtil.dip2px(5));
        info.setRightPadding(ScreenUtil.dip2px(5));
        info.setMarginRight(ScreenUtil.dip2px(2));
        info.setTopPadding(ScreenUtil.dip2px(1));
        info.setBottomPadding(ScreenUtil.dip2px(1));

        if("1".equals(item.getType())){
            info.setEndGradientBackgroundColor(Color.parseColor("#FF8400"));
            info.setStartGradientBackgroundColor(Color.parseColor("#FFB341"));
        }else{
            info.setEndGradientBackgroundColor(Color.parseColor("#027CFF"));
            info.setStartGradientBackgroundColor(Color.parseColor("#55ADFF"));
        }

        // The tag is added last, once the title text and color are final for this bind.
        TextHelper.addTag((TextView) helper.getView(IdRes.title_tv), info);
    }

}
