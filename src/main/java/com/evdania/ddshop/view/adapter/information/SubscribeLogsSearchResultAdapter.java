package com.evdania.ddshop.view.adapter.information;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.c_2;
import com.view.text.config.Type;
import l6.a_2;

import java.util.List;

/**
 * description : 订阅日志搜索结果适配器
 */
public class SubscribeLogsSearchResultAdapter extends BaseQuickAdapter<SubscribeLogsBean, BaseViewHolder> {
    /**
     * Each row shows the title with a type label, the subscription name and a poster image.
     */
    public SubscribeLogsSearchResultAdapter(List<SubscribeLogsBean> data) {
        super(LayoutRes.item_subscribe_log_search_result, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeLogsBean item) {
        helper.setText(IdRes.title_tv,item.getTitle());
        helper.setText(IdRes.t_subscribe_name,item.getSubscribe());
        GlideEngine.loadUrlImage(getContext(), item.getPoster(), (ImageView) helper.getView(IdRes.iv_news_image));
        // An empty or null title is replaced by the placeholder "无数据", and the transparent color
        // is then passed for the same title view.
        if(TextUtils.isEmpty(item.getTitle())){
            helper.setText(IdRes.title_tv,"无数据");
            helper.setTextColor(IdRes.title_tv,getContext().getColor(ColorRes.transparent));
        }

        a_2 info = new a_2(Type.TEXT);
        // Only a type of exactly "1" gets 文章. Null or any other value gets 视频.
        info.l0("1".equals(item.getType())?"文章":"视频");
        info.o0(ScreenUtil.dip2px(10));
        info.e0(ScreenUtil.dip2px(3));
        info.Y(ScreenUtil.dip2px(5));
        info.g0(ScreenUtil.dip2px(5));
        info.b0(ScreenUtil.dip2px(2));
        info.p0(ScreenUtil.dip2px(1));
        info.P(ScreenUtil.dip2px(1));

        // This must use the same "1" test as the label text, so each label's text and colors stay
        // paired.
        if("1".equals(item.getType())){
            info.R(Color.parseColor("#FF8400"));
            info.i0(Color.parseColor("#FFB341"));
        }else{
            info.R(Color.parseColor("#027CFF"));
            info.i0(Color.parseColor("#55ADFF"));
        }

        c_2.b((TextView) helper.getView(IdRes.title_tv), info);
    }

}
