/*
 * Lists information subscriptions with icon, name and description, plus a follow button whose look
 * follows the bean's collect flag. Each bind first sets the unfollowed blue look with its add
 * mark, then overrides it when the bean is collected.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class InformationSubscribeAdapter extends BaseQuickAdapter<InformationSubscribeBean, BaseViewHolder> {

    public InformationSubscribeAdapter(List<InformationSubscribeBean> data) {
        super(LayoutRes.rv_item_information_subscribe, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationSubscribeBean item) {
        GlideEngine.loadUrlImage(getContext(), item.getImage(), (ImageView) helper.getView(IdRes.civ_subscribe_icon));
        helper.setText(IdRes.tv_name, item.getName());
        helper.setText(IdRes.tv_desc, item.getDesc());

        // The unfollowed defaults are set first because a recycled holder may still show another
        // row's followed state.
        ShapeLinearLayout sll_attention = (ShapeLinearLayout) helper.getView(IdRes.sll_attention);
        helper.setVisible(IdRes.tv_add_attention, true);
        sll_attention.setSolid(Color.parseColor("#0062EA"));
        helper.setTextColor(IdRes.stv_attention, Color.parseColor("#ffffff"));
        // A collected subscription hides the add mark and turns the button grey with dark text
        // reading "已关注".
        if (item.isIs_collect()) {
            //已关注
            helper.setGone(IdRes.tv_add_attention, true);
            sll_attention.setSolid(Color.parseColor("#F3F3F5"));
            helper.setTextColor(IdRes.stv_attention, Color.parseColor("#333333"));
            helper.setText(IdRes.stv_attention, "已关注");
        } else {
            helper.setText(IdRes.stv_attention, "关注");
        }
    }
}
