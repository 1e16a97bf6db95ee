/*
 * Shows messages using two row layouts, chosen per item by its referer field. getDefItemViewType
 * returns a layout resource id as the view type, and onCreateDefViewHolder inflates the layout
 * that id names. convert then fills views that both layouts must contain: title, time, content,
 * the optional image with its goods count, an unread dot and an action row. Each optional view is
 * set in every branch so recycled rows start correct.
 */
package com.evdania.ddshop.view.adapter.message;

import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    public MessageListAdapter(List<MessageListBean> data) {
        // The layout passed here is 0 because getDefItemViewType supplies the real layout for each
        // item.
        super(0, data);
    }
    @Override
    public int getDefItemViewType(int position) {
        // Only the referer "2" gives the article layout. Any other string gives the logistics
        // layout, and a null referer throws here.
        if (getItem(position).getReferer().equals("2")) {
            return LayoutRes.item_msg_article;
        } else {
            return LayoutRes.item_msg_logistics;
        }
    }
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, so it is inflated directly into the parent.
        return new BaseViewHolder(AdapterUtilsKt.getItemView(parent, viewType));
    }
    @Override
    public void convert(BaseViewHolder holder, MessageListBean item) {
        TextView tv_msg_title = holder.getView(IdRes.tv_msg_title);
        tv_msg_title.setText(item.getTitle());
        holder.setText(IdRes.stv_msg_logistics_time, item.getCreated_at_format());
        TextView tv_msg_content = holder.getView(IdRes.tv_msg_content);
        tv_msg_content.setText(item.getContent());
        // Holders are recycled, so the content's minimum height is reset to 0 when there is no
        // image. When there is one, it is raised to 60dp to sit beside the image.
        if (TextUtils.isEmpty(item.getImage_url())) {
            tv_msg_content.setMinHeight(0);
            holder.setGone(IdRes.cv_msg_image, true);
        } else {
            tv_msg_content.setMinHeight((int) getContext().getResources().getDimension(Dimens.dp_60));
            holder.setVisible(IdRes.cv_msg_image, true);
            GlideEngine.loadGoodsImage(getContext(), item.getImage_url(), (ImageView) holder.getView(IdRes.iv_msg_image));
            // The goods count shows only when positive: 3 gives "共3个".
            if (item.getGoods_count() > 0) {
                holder.setVisible(IdRes.tv_goods_num, true);
                holder.setText(IdRes.tv_goods_num, String.format("共%s个", item.getGoods_count()));
            } else {
                holder.setVisible(IdRes.tv_goods_num, false);
            }
        }
        // An is_read of "0" draws a small red rounded square at the end of the title. Any other
        // value, null included, clears it, so a recycled row does not keep the dot.
        if ("0".equals(item.getIs_read())){
            //未读
            GradientDrawable drawable = new GradientDrawable();
            //设置矩形
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.parseColor("#f71111"));
            drawable.setCornerRadius(getContext().getResources().getDimension(Dimens.dp_3));
            //设置大小
            drawable.setBounds(0,0,(int)getContext().getResources().getDimension(Dimens.dp_6),(int)getContext().getResources().getDimension(Dimens.dp_6));
            tv_msg_title.setCompoundDrawablesRelative(null,null,drawable,null);
            tv_msg_title.setCompoundDrawablePadding((int)getContext().getResources().getDimension(Dimens.dp_5));
        }else {
            tv_msg_title.setCompoundDrawablesRelative(null,null,null,null);
        }
        // The action row shows only when there is a button label and at least one of the app URL
        // and the http URL.
        if ((TextUtils.isEmpty(item.getApp_url()) && TextUtils.isEmpty(item.getHttp_url())) || TextUtils.isEmpty(item.getButton())) {
            holder.setGone(IdRes.ll_action, true);
        } else {
            holder.setVisible(IdRes.ll_action, true);
            holder.setText(IdRes.tv_msg_action,item.getButton());
        }

    }
}
