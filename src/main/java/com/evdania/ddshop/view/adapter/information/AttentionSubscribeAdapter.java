/*
 * Lists information subscriptions with an icon, name, description and a follow button. A source
 * type fixed at construction picks which image field feeds the icon. Each bind first restores the
 * unfollowed look, then switches to the followed look when the bean reports it is followed.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.information.AttentionSubscribeResultData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 资讯-关注订阅：订阅adapter
 */
public class AttentionSubscribeAdapter extends BaseQuickAdapter<AttentionSubscribeResultData.AttentionSubscribeBean, BaseViewHolder> {
    /**
     * 订阅类型：为1时图标用image，否则用poster
     */
    public int sourceType = 0;

    /**
     * The sourceType argument decides for every row which bean field the icon comes from.
     */
    public AttentionSubscribeAdapter(List<AttentionSubscribeResultData.AttentionSubscribeBean> data, int sourceType) {
        super(LayoutRes.rv_item_information_attention_subscribe, data);
        this.sourceType = sourceType;
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionSubscribeResultData.AttentionSubscribeBean item) {
        // The unfollowed blue look is applied first on every bind because recycled holders may
        // still carry the grey followed look.
        ShapeLinearLayout sll_attention = (ShapeLinearLayout) helper.getView(IdRes.sll_attention);
        sll_attention.setSolid(Color.parseColor("#0062EA"));
        helper.setVisible(IdRes.tv_add_attention, true);
        helper.setTextColor(IdRes.stv_attention, Color.parseColor("#ffffff"));
        // With source type 1 the icon comes from the image field; any other value, such as the
        // default 0, uses the poster field.
        String subscribeIcon = (1 == sourceType ? item.getImage() : item.getPoster());
        GlideEngine.loadUrlImage(getContext(), subscribeIcon, (ImageView) helper.getView(IdRes.civ_subscribe_icon));
        if (item.isIs_follow()) {
            //已关注
            helper.setGone(IdRes.tv_add_attention, true);
            sll_attention.setSolid(Color.parseColor("#F3F3F5"));
            helper.setTextColor(IdRes.stv_attention, Color.parseColor("#333333"));
            helper.setText(IdRes.stv_attention, "已关注");
        } else {
            helper.setText(IdRes.stv_attention, "关注");
        }
        helper.setText(IdRes.tv_name, item.getName());
        helper.setText(IdRes.tv_desc, item.getDesc());
    }

    /**
     * This constructor leaves the source type at 0, so icons come from the poster field.
     */
    public AttentionSubscribeAdapter(List<AttentionSubscribeResultData.AttentionSubscribeBean> data) {
        super(LayoutRes.rv_item_information_attention_subscribe, data);
        this.sourceType = 0;
    }
}
