/*
 * Renders message categories as tiles, each with an icon, a name coloured by the item's checked
 * flag, and an unread counter. Every bind also resizes the tile's root layout to a fifth of the
 * screen width. Colours and visibility are set in both branches, so a recycled tile never keeps
 * the previous item's state.
 */
package com.evdania.ddshop.view.adapter.message;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class MessageCategoryListAdapter extends BaseQuickAdapter<MessageCategoryBean, BaseViewHolder> {
    public MessageCategoryListAdapter(List<MessageCategoryBean> data) {
        super(LayoutRes.rv_message_list, data);
    }
    @Override
    public void convert(BaseViewHolder holder, MessageCategoryBean item) {
        GlideEngine.loadImage(getContext(),item.getIcon(), (ImageView) holder.getView(IdRes.iv_msg_icon),0);
        TextView textView = (TextView) holder.getView(IdRes.tv_msg_trans_title);
        textView.setText(item.getName());
        if (item.isChecked()){
            textView.setTextColor(CommonUtils.getColor("#0062EA"));
        }else {
            textView.setTextColor(CommonUtils.getColor("#333333"));
        }
        // Over 99 is tested first and shows the ellipsis. 1 to 99 shows the number, so 7 shows
        // "7". Zero or negative hides the counter as gone, so it takes no space.
        if (item.getUnread()>99){
            holder.setVisible(IdRes.stv_msg_tran_unread,true);
            holder.setText(IdRes.stv_msg_tran_unread,"···");
        }else if (item.getUnread()>0){
            holder.setVisible(IdRes.stv_msg_tran_unread,true);
            holder.setText(IdRes.stv_msg_tran_unread,""+item.getUnread());
        }else {
            holder.setGone(IdRes.stv_msg_tran_unread,true);
        }
        RelativeLayout rl_root_view = (RelativeLayout) holder.getView(IdRes.rl_root_view);
        ViewGroup.LayoutParams layoutParams = rl_root_view.getLayoutParams();
        // The width is the screen width times 0.2, truncated: a 1080 px screen gives 216 px tiles.
        layoutParams.width = (int)(ScreenUtil.getScreenWidth()*0.2);
        rl_root_view.setLayoutParams(layoutParams);
    }
}
