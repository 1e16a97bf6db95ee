package com.evdania.ddshop.view.adapter.message;

import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * Adapter for chat rows drawn as grouped white cards, with the shape chosen by position.
 */
public class MessageChatListAdapter extends BaseQuickAdapter<MessageListBean.ChatListBean, BaseViewHolder> {
    public MessageChatListAdapter(List<MessageListBean.ChatListBean> data) {
        super(LayoutRes.rv_message_chat_list, data);
    }
    @Override
    public void convert(BaseViewHolder holder, MessageListBean.ChatListBean item) {
        LinearLayout ll_root_view = (LinearLayout) holder.getView(IdRes.ll_root_view);
        // Position 0 is always a card of its own, with all corners rounded and a 10dp bottom
        // margin. Position 1 is also a card of its own when the list holds exactly two rows.
        if (getItemPosition(item)==0||(getItemPosition(item)==1&&getData().size()==2)){
            ll_root_view.setBackgroundResource(DrawableRes.shape_corner_ffffff_10);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_root_view.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, (int)getContext().getResources().getDimension(Dimens.dp_10));
            ll_root_view.setLayoutParams(layoutParams);
        }else if (getItemPosition(item)==1){
            ll_root_view.setBackgroundResource(DrawableRes.shape_corner_ffffff_10_tl_tr);
        }else if (getItemPosition(item)== (getData().size()-1)){
            ll_root_view.setBackgroundResource(DrawableRes.shape_corner_ffffff_10_bl_br);
        }else {
            ll_root_view.setBackgroundColor(0xFFFFFFFF);
        }
        GlideEngine.loadImage(getContext(),item.getIcon(), (ImageView) holder.getView(IdRes.iv_msg_icon),0);
        holder.setText(IdRes.tv_shop_name,item.getName());
        // Time and preview come from the first notification only. With a null or empty list these
        // fields are not set.
        if (item.getNotify_list()!=null&& item.getNotify_list().size()>0){
            holder.setText(IdRes.tv_message_time,item.getNotify_list().get(0).getSend_time_format());
            holder.setText(IdRes.tv_content,item.getNotify_list().get(0).getTitle());
        }
        // Counts over 99 show "99+", so 120 gives "99+".
        if (item.getNot_read_count()>99){
            holder.setText(IdRes.stv_msg_tran_unread,"99+");
        }else {
            holder.setText(IdRes.stv_msg_tran_unread,""+item.getNot_read_count());
        }

        // The badge is hidden only when the count is exactly zero, compared as text.
        if ("0".equals(""+item.getNot_read_count())){
            holder.setGone(IdRes.stv_msg_tran_unread,true);
        }else {
            holder.setVisible(IdRes.stv_msg_tran_unread,true);
        }
        // The first and last rows have no divider, since each ends a card.
        if (getItemPosition(item)==(getData().size()-1)||getItemPosition(item)==0){
            holder.setGone(IdRes.view_bottom_line,true);
        }else {
            holder.setVisible(IdRes.view_bottom_line,true);
        }

    }
}
