/*
 * Binds each message setting row to its title, its description and a round switch image. The image
 * shows the item's on or off state, and the on state is tinted with the app's main colour.
 */
package com.evdania.ddshop.view.adapter.message;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageSettingBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class MessageSettingAdapter extends BaseQuickAdapter<MessageSettingBean, BaseViewHolder> {
    public MessageSettingAdapter(List<MessageSettingBean> data) {
        super(LayoutRes.rv_item_message_setting, data);
    }
    @Override
    public void convert(BaseViewHolder holder, MessageSettingBean item) {
        holder.setText(IdRes.tv_title, item.getTitle());
        holder.setText(IdRes.tv_description, item.getDescription());
        ImageView view = holder.getView(IdRes.iv_switch);
        // The off state uses the unchecked drawable without a tint.
        if (item.isStateOff()) {
            view.setImageResource(DrawableRes2.ic_switch_round_unchecked);
        } else {
            view.setImageResource(DrawableRes2.ic_switch_round_checked);
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views that load the same resource.
            view.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        }

    }
}
